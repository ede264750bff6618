/*
 * A form checkbox that shows the element's label and, only when the element's rules hold a
 * non-empty fromTo map, reports each check change to a CheckListener. The change handler is kept
 * in checkedListener. Callers can call detachCheckedListener, change the state with
 * setCheckBoxState, showCheckbox or hideCheckbox without firing callbacks, then call
 * restoreCheckedListener to attach the same handler again. onEnabled and onDisabled carry the base
 * class's read-only state over to the inner checkbox.
 */
package com.gardalix.contracts.custom_elements

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.CheckboxFieldBinding
import unnamed.KeyboardUtils2

class CheckboxField(
    context: Context,
    data: FormElement?,
    sectionInteraction: FormElementView.SectionInteraction?,
    private var listener: CheckListener?,
): FormElementView<String>(context, data, sectionInteraction) {

    private val binding: CheckboxFieldBinding

    private var checkedListener: CompoundButton.OnCheckedChangeListener?

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = CheckboxFieldBinding.inflate(LayoutInflater.from(context), this, true)
        checkedListener = null
        // label comes from the base class getter: the rules description if it is non-empty, else
        // elementLabel, then unescaped.
        data?.let {
            label?.let { label ->
                if (label.isNotEmpty()) {
                    binding.checkbox.text = label
                }
            }
            // Only elements with a non-empty fromTo map get a handler, so other checkboxes fire no
            // callbacks and restoreCheckedListener does nothing for them.
            if (it.rules?.fromTo?.isNotEmpty() == true) {
                if (checkedListener == null) {
                    checkedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                        if (context is Activity) {
                            KeyboardUtils2.hideKeyboard(context)
                        }
                        // onCheckChanged always runs before the fromTo callbacks. The map is read
                        // from this.data when the change happens, not from the constructor
                        // argument.
                        listener?.onCheckChanged(this.data, isChecked)
                        this.data?.rules?.fromTo?.let {
                            if (it.isNotEmpty()) {
                                // Checking reports the map as filled and unchecking reports it as
                                // cleared, e.g. true leads to onFromToFilled(map).
                                if (isChecked) {
                                    listener?.onFromToFilled(it)
                                } else {
                                    listener?.onFromToCleared(it)
                                }
                            }
                        }
                    }
                }
                binding.checkbox.setOnCheckedChangeListener(checkedListener)
            }
        }
    }

    /**
     * This puts back the handler built in init, after detachCheckedListener removed it.
     */
    fun restoreCheckedListener() {
        checkedListener?.let { listener ->
            binding.checkbox.setOnCheckedChangeListener(listener)
        }
    }

    /**
     * CompoundButton fires its listener only when the state really changes. If the box was checked
     * and the handler is attached, hiding it reports onCheckChanged(false) and onFromToCleared.
     * Detach first to avoid that.
     */
    fun hideCheckbox() {
        binding.checkbox.isChecked = false
        binding.root.visibility = View.GONE
    }

    fun detachCheckedListener() {
        binding.checkbox.setOnCheckedChangeListener(null)
    }

    /**
     * Showing the box always resets it to unchecked, with the same callback effect as
     * hideCheckbox.
     */
    fun showCheckbox() {
        binding.checkbox.isChecked = false
        binding.root.visibility = View.VISIBLE
    }

    fun setCheckBoxState(isChecked: Boolean) {
        binding.checkbox.isChecked = isChecked
    }

    override fun onEnabled() {
        super.onEnabled()
        // The checkbox is only written when its state differs from the target.
        if (binding.checkbox.isEnabled.not()) {
            binding.checkbox.isEnabled = true
        }
    }

    override fun onDisabled() {
        super.onDisabled()
        if (binding.checkbox.isEnabled) {
            binding.checkbox.isEnabled = false
        }
    }

    override fun setContentDescription(text: String?) {
        binding.checkbox.contentDescription = text
    }

    interface CheckListener {
        fun onCheckChanged(data: FormElement?, isChecked: Boolean)
        fun onFromToFilled(fromTo: HashMap<String, String>)
        fun onFromToCleared(fromTo: HashMap<String, String>)
    }

    /** CheckListener under the names the record group screen gives it. */
    interface Listener : CheckListener {
        fun onValuesSelected(map: HashMap<String, String>?)
        fun onValuesCleared(map: HashMap<String, String>?)
        fun onElementChecked(element: FormElement?, checked: Boolean)

        /**
         * Each CheckListener callback is forwarded to the matching name, so implementers only
         * write the three abstract methods.
         */
        override fun onCheckChanged(data: FormElement?, isChecked: Boolean) = onElementChecked(data, isChecked)
        override fun onFromToFilled(fromTo: HashMap<String, String>) = onValuesSelected(fromTo)
        override fun onFromToCleared(fromTo: HashMap<String, String>) = onValuesCleared(fromTo)
    }
}
