/*
 * Shows one editable text field of a form, choosing one of two layouts by the element's field type
 * and pulling the label, counter, input and side button out of whichever binding was inflated. The
 * constructor inflates the layout, calls onPostAttach to bind the views, then sets up the
 * keyboard, focus, character limit and editor-action handling. Typing is debounced: each edit
 * restarts a 600 ms timer, after which applyText stores the text and tells the change listener,
 * and validation is posted back to the UI thread. The text watcher is added on attach, and on
 * detach the pending timer is cancelled and view references are dropped.
 */
package com.gardalix.contracts.custom_elements

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gardalix.R
import com.gardalix.data.remote.dto.form.sections.common.elements.FieldAction
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import java.util.Timer
import java.util.TimerTask
import unnamed.AltEditTextBinding
import unnamed.CharLimitWatcher
import unnamed.EditTextBinding
import unnamed.IconFontDrawable
import unnamed.KeyboardUtils
import unnamed.ThrottledClickListener

open class EditTextElement : FormElementView<String>, TextWatcher {
    protected var viewParent: View? = null
    private var labelView: TextView? = null
    private var counterView: TextView? = null
    protected var btnClear: ImageButton? = null
    protected var etTxt: EditText? = null
    private var altBinding: AltEditTextBinding? = null
    protected var editTextBinding: EditTextBinding? = null
    /**
     * Holds the pending debounce task. It is replaced on every edit and cancelled on detach, so at
     * most one applyText is waiting at a time.
     */
    private var timer: Timer? = null
    /**
     * Gets the new text plus the local and server record group ids each time applyText runs.
     */
    protected var textChangeListener: ((String?, Long?, Long?) -> Unit)? = null

    private var phoneListener:((String)->Unit)?=null
    private var emailListener:((String)->Unit)?=null

    constructor(
        context: Context,
        element: FormElement?,
        a1: SectionInteraction?,
        phoneAction:((String)->Unit)?=null,
        emailAction:((String)->Unit)?=null,
        changeListener: ((String?, Long?, Long?) -> Unit)?=null,
    ) : super(context, element, a1) {
        // A field type of 2 picks the alternate layout. The same test is repeated wherever a view
        // is chosen from a binding.
        if(data?.rules?.fieldType==2){
            altBinding= AltEditTextBinding.inflate(
                LayoutInflater.from(
                    context
                ), this, true)}
        else{
            editTextBinding= EditTextBinding.inflate(
                LayoutInflater.from(
                    context
                ), this, true)
        }
        // Must run right after inflation and before the keyboard setup below, because that setup
        // dereferences etTxt with !!, and etTxt is only set inside onPostAttach.
        onPostAttach()

        data?.rules?.keyboard?.let {
            KeyboardUtils.configure(etTxt!!, it,data!!.rules!!.fieldType==2)
        }
        etTxt?.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            onFocusChanged(
                this,
                v,
                hasFocus
            )
        }
        // The side button is visible in every case. Depending on the field action it either clears
        // the text or triggers the phone or email callback.
        btnClear?.visibility = VISIBLE

        if (data?.limits?.charEl != null) {
            counterView?.visibility = VISIBLE
            data?.limits?.charEl?.max?.let {
                counterView?.text = context.getString(R.string.edit_text_max_symbols, it)
                // The length filter stops input at the limit. For a max of 50, the 51st character
                // is rejected, and CharLimitWatcher keeps the counter in step with the text.
                etTxt?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it.toInt()))
                if (etTxt != null) {
                    etTxt?.addTextChangedListener(
                        CharLimitWatcher(
                            etTxt!!, counterView!!,
                            it.toInt()
                        )
                    )
                }
            }

        } else {
            counterView?.visibility = GONE
        }
        if (!label.isNullOrEmpty()) labelView?.text = label
        etTxt?.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            onEditorAction(
                v,
                actionId,
                event
            )
        }
        textChangeListener = changeListener
        // The click lambdas set up in onPostAttach read these fields when clicked, so assigning
        // them here, after onPostAttach, still takes effect.
        phoneListener=phoneAction
        emailListener=emailAction
    }

    override fun onEnabled() {
        super.onEnabled()
        val isAlt=data?.rules?.fieldType==2
        etTxt?.let {
            // The state is only flipped when it differs, so repeated enable calls do nothing.
            if (!it.isEnabled) {
                it.isEnabled = true
                if(isAlt) altBinding?.root?.isEnabled=true else editTextBinding?.root?.isEnabled=true
                btnClear!!.isEnabled = true
            }
        }
    }

    override fun onDisabled() {
        super.onDisabled()
        val isAlt=data?.rules?.fieldType==2
        etTxt?.let {
            if (it.isEnabled) {
                it.isEnabled = false
                if(isAlt) altBinding?.root?.isEnabled=false else editTextBinding?.root?.isEnabled=false
                btnClear!!.isEnabled= false
            }
        }
    }

    override fun fillView(value: String?, groupId: Long?, childId: Long?, clean: Boolean?) {
        super.fillView(value, groupId, childId, clean)
        // A null value leaves the current text as it is. setText goes through the text watcher, so
        // a filled value also reaches applyText after the debounce delay.
        if (value != null) etTxt?.setText(value)
    }

    override fun afterTextChanged(v: Editable?) {
        val v = v?.toString() ?: return
        // Cancelling the previous timer means that a burst of keystrokes less than 600 ms apart
        // ends in a single applyText with the final text.
        timer?.cancel()
        timer = null
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // This runs on the Timer thread. The text was read on the UI thread at the last
                // edit, so it is the latest. Validation is posted back to the UI thread.
                applyText(v)

                etTxt?.post{
                    // The view may have been detached or its data removed while the timer ran, so
                    // validation is skipped in that case.
                    if (parent != null && etTxt != null && data != null) {
                        validate()
                    }
                }
            }
        },600)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        dismissPopup()

        if (isGroupArchived) {
            // Re-apply the current text without notifying this watcher
            etTxt?.removeTextChangedListener(this)
            etTxt?.setText(etTxt?.text)
            etTxt?.addTextChangedListener(this)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        dismissPopup()
    }

    override fun isTextEmpty(): Boolean {
        return TextUtils.isEmpty(etTxt!!.text.toString())
    }

    protected open fun applyText(text: String?) {
        // Null and empty input both end up as "" in text, and the listener always gets the same
        // value that is stored.
        if (text != null && text.length > 0) {
            textChangeListener?.invoke(
                text,
                localRecordGroupId,
                serverRecordGroupId
            )
            this.text = text
        } else {
            this.text = ""
            textChangeListener?.invoke(
                this.text,
                localRecordGroupId,
                serverRecordGroupId
            )
        }
    }

    override fun onValidationResult(valid: Boolean) {
        if(context!=null){
        viewParent?.background =
            ContextCompat.getDrawable(context, if (valid) R.drawable.edit_text_background_err else R.drawable.edit_text_background)}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        etTxt?.addTextChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        etTxt?.removeTextChangedListener(this)
        labelView=null
        etTxt=null
        btnClear?.setOnClickListener(null)
        btnClear=null
        viewParent=null
        timer=null

        super.onDetachedFromWindow()
    }

    final override fun onPostAttach() {
        val isAlt=data?.rules?.fieldType==2
        counterView=if(isAlt) altBinding?.counter else editTextBinding?.counter
        labelView=if(isAlt) altBinding?.label else editTextBinding?.label
        etTxt=if(isAlt) altBinding?.editText else editTextBinding?.editText
        btnClear=if(isAlt) altBinding?.clearButton else editTextBinding?.clearButton
        // For phone or email actions, the side button becomes an action button and shows an icon
        // instead of clearing the field.
        if(data?.rules?.fieldAction==FieldAction.PHONE||data?.rules?.fieldAction==FieldAction.EMAIL){
            // The icon code is read as a hexadecimal code point, so "e0b0" becomes the single
            // character U+E0B0 in the icon font. An empty code leaves the button's existing image
            // in place.
            val iconCode=if(data?.rules?.fieldAction?.iconCode?.isNotEmpty()==true) String(
                Character.toChars(
                    data!!.rules!!.fieldAction!!.iconCode!!.toInt(
                        16
                    )
                )
            ) else null
            val icon=iconCode?.let { icon->IconFontDrawable(context, icon)
                .setSizeRes(R.dimen.field_action_icon_size)
                .setColorRes(R.color.colorAccentBtn)}

            when(data?.rules?.fieldAction){
                FieldAction.PHONE -> btnClear?.setOnClickListener(ThrottledClickListener {
                    // The current stored text is passed on, with null turned into "".
                    phoneListener?.invoke((text ?: ""))})
                FieldAction.EMAIL -> btnClear?.setOnClickListener(ThrottledClickListener {
                    emailListener?.invoke((text ?: ""))})

                else -> {}
            }
            if(icon!=null)btnClear?.setImageDrawable(icon)
        }
        else btnClear?.setOnClickListener(ThrottledClickListener {
            // Clearing the field fires the watcher, but applyText is also called directly so the
            // empty value is stored and reported at once instead of after the delay.
            etTxt?.setText("")
            applyText("")
        })
        viewParent=if(isAlt) altBinding?.layout else editTextBinding?.layout
    }

    override fun setContentDescription(value: String?) {
        etTxt?.contentDescription = value
        // Gives the button its own accessibility label derived from the field's, so "name" becomes
        // "clear_name".
        btnClear?.contentDescription = "clear_$value"
    }

    override fun clearValue() {
        super.clearValue()
        // Clearing goes through fillView with "", so the watcher and the debounced applyText run
        // just as they do for typed input.
        fillView("", localRecordGroupId, serverRecordGroupId)
    }

    companion object {
        private fun onFocusChanged(view: EditTextElement, v: View, hasFocus: Boolean) {
            if (hasFocus) {
                // Validation is posted so it runs after the focus change has finished being
                // handled.
                view.etTxt?.post { notifyValueChanged(view) }
            }
        }

        private fun notifyValueChanged(view: EditTextElement) {
            view.validate()
        }

        private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
            }
            // Returning false lets the framework also run its default handling for the action.
            return false
        }
    }
}
