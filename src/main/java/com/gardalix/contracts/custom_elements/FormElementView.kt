/*
 * A base FrameLayout for one form element whose value has type T. Subclasses render through
 * fillView, which first stores the record group ids, and they keep their value with updateValue.
 * validateAndShow checks `text` against the element's rules and lists any messages in a drop-down
 * PopupWindow. initPopup builds that popup lazily as a container that holds a RecyclerView with a
 * MessageAdapter. onDetachedFromWindow releases these pieces, and the next validation builds them
 * again.
 */
package com.gardalix.contracts.custom_elements

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.ViewCompat
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.R
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.util.UnicodeUtils
import com.gardalix.util.ValidationUtils
import unnamed.MessageAdapter

abstract class FormElementView<T>(
    context: Context,
    var data: FormElement?,
    var sectionInteraction: SectionInteraction?,
) : FrameLayout(context) {
    /**
     * This is the string that validation checks. Subclasses set it, for example to a file path.
     */
    var text: String? = null

    protected var localRecordGroupId: Long? = null
    protected var serverRecordGroupId: Long? = null

    protected var editTextErrorsAdapter: MessageAdapter? = null
    private var container: LinearLayout? = null
    private var popupWindow: PopupWindow? = null
    private var recyclerView: RecyclerView? = null

    /**
     * Alpha changes only while the view has a parent. Disabled elements are drawn at half opacity.
     */
    private fun resetAlpha() {
        if (parent != null) alpha = 1.0f
    }

    private fun dimView() {
        if (parent != null) alpha = 0.5f
    }

    /**
     * This stores itself in container as a side effect. initPopup ignores the return value and
     * relies on that field.
     */
    private fun createContainer(context: Context): LinearLayout =
        LinearLayout(context).apply {
            ViewCompat.setElevation(this, 0f)
            orientation = LinearLayout.VERTICAL
            container = this
        }

    /**
     * The width and height start at 0, and showPopup sets them. Any touch on the popup is consumed
     * and closes it.
     */
    private fun createPopup(container: View): PopupWindow =
        PopupWindow(container, 0, 0, true).apply {
            popupWindow = this
            elevation = 0f
            setTouchInterceptor { v, _ ->
                v.performClick()
                dismissPopup()
                true
            }
        }

    private fun createRecyclerView(context: Context): RecyclerView =
        RecyclerView(context).apply {
            recyclerView = this
            overScrollMode = OVER_SCROLL_NEVER
            // The size is not fixed because the number of error messages changes from one
            // validation to the next.
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
        }

    private fun requestDismiss() {
        sectionInteraction?.onDismiss()
    }

    /**
     * The base implementation only records the ids. Overrides call super first and then render the
     * value.
     */
    open fun fillView(
        value: String?,
        localRecordGroupId: Long?,
        serverRecordGroupId: Long?,
        withSend: Boolean? = null
    ) {
        this.localRecordGroupId = localRecordGroupId
        this.serverRecordGroupId = serverRecordGroupId
    }

    open fun onEnabled() {
        readOnly = false
        resetAlpha()
    }

    open fun onDisabled() {
        readOnly = true
        dimView()
    }

    /** A disabled element (its record group archived or its parent not chosen) only shows its value. */
    private var readOnly = false

    fun isReadOnly(): Boolean = readOnly

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    }

    open fun validate(): Boolean = validateAndShow(false)

    open fun validateAndShow(isSilent: Boolean): Boolean {
        // A detached element always counts as valid and shows nothing.
        if (parent == null) {
            return true
        }
        var isValued = true
        // The popup pieces are built even in silent mode.
        initPopup()
        val messages = mutableListOf<String?>()
        data?.let { element ->
            if (element.rules?.required != null && element.rules?.required == true) {
                if (data?.rules?.required!! && ValidationUtils.isEmpty(text)) {
                    messages.add(context.getString(R.string.validation_required_field))
                }
            }
            element.rules?.let { rules ->
                if (TextUtils.isEmpty(rules.validate).not()) {
                    // validate returns -1 on success and otherwise a string resource id. A
                    // non-empty rules.errorMessage replaces that resource text. Both checks can
                    // fail together, giving two messages.
                    val errorMessage = ValidationUtils.validate(rules.validate, text)
                    if (errorMessage != -1) {
                        if (!TextUtils.isEmpty(rules.errorMessage))
                            messages.add(rules.errorMessage)
                        else
                            messages.add(context.getString(errorMessage))
                    }
                }
            }
        }
        if (messages.isNotEmpty()) {
            isValued = false
            // In silent mode only the result is returned. onValidationResult and the popup are
            // skipped.
            if (!isSilent) {
                onValidationResult(true)
                if (editTextErrorsAdapter == null) {
                    editTextErrorsAdapter = MessageAdapter()
                }
                editTextErrorsAdapter!!.setItems(messages)
                // The error list is anchored under this element.
                showPopup(this)
            }
        } else {
            if (!isSilent) {
                onValidationResult(false)
            }
        }
        return isValued
    }

    open fun isTextEmpty(): Boolean = true

    open fun clearValue() {
    }

    protected abstract fun setContentDescription(text: String?)

    open fun onValidationResult(hasError: Boolean) {
    }

    /**
     * Each piece is built once, in dependency order: the RecyclerView, then the container that
     * holds it, then the popup that wraps the container. The adapter is attached only when it is
     * newly created.
     */
    protected open fun initPopup() {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (recyclerView == null) {
            recyclerView = createRecyclerView(context).apply {
                this.layoutParams = layoutParams
            }
        }
        if (editTextErrorsAdapter == null) {
            editTextErrorsAdapter = MessageAdapter()
            recyclerView?.adapter = editTextErrorsAdapter
        }
        if (container == null) {
            createContainer(context).apply {
                this.layoutParams = layoutParams
                addView(recyclerView, layoutParams)
            }
        }
        if (popupWindow == null) {
            popupWindow = createPopup(container!!)
        }
    }

    protected open fun showPopup(anchor: View?) {
        // A null anchor shows nothing.
        if (anchor != null) {
            container!!.apply {
                // The RecyclerView is removed and added again each time, so the container holds
                // exactly one child.
                removeAllViews()
                addView(recyclerView)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    elevation = 0f
                    anchor.elevation = 0f
                    popupWindow!!.elevation = 0f
                }
            }
            recyclerView!!.setOnClickListener { dismissPopup() }
            popupWindow!!.apply {
                isFocusable = false
                // The popup matches the width of the anchoring element.
                width = anchor.width
                height = WindowManager.LayoutParams.WRAP_CONTENT
                isTouchable = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    setAttachedInDecor(false)
                }
                // An already visible popup is left in place, so repeated validation only refreshes
                // the adapter's items.
                if (!isShowing) {
                    PopupWindowCompat.showAsDropDown(this, anchor, 0, 0, Gravity.BOTTOM)
                }
                // When there is no room below, the popup is placed above the anchor and closed at
                // once, so errors only ever appear below the field.
                if (isAboveAnchor) {
                    dismiss()
                }
            }
        }
    }

    open fun dismissPopup() {
        popupWindow?.dismiss()
    }

    protected open fun onValueChanged(value: T?) {
    }

    /** The element's last value, as its subclass stored it. */
    var value: T? = null
        private set

    protected fun updateValue(value: T?) {
        this.value = value
    }

    protected open fun onPostAttach() {
    }

    /**
     * The result is false when there is no group id, no sectionInteraction or no matching group.
     * Each read that finds an archived group also calls onDismiss.
     */
    val isGroupArchived: Boolean
        get() = data?.dataListGroupId?.let { groupId ->
            sectionInteraction?.findRecordGroup(groupId)?.let { group ->
                if (group.archive) {
                    requestDismiss()
                }
                group.archive
            }
        } ?: false

    open val label: String?
        get() = data?.let { element ->
            var label = element.rules?.description?.let {
                if (TextUtils.isEmpty(it)) element.elementLabel else element.rules?.description
            } ?: element.elementLabel
            if (TextUtils.isEmpty(label).not()) {
                if (label != null) {
                    label = label.replace("\\\\u", "\\u")
                }
                label = UnicodeUtils.unescape(label)
            }
            label
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as View).setOnTouchListener { v, _ ->
            val group = v as ViewGroup
            for (i in 0 until group.childCount) {
                (group.getChildAt(i) as? FormElementView<*>)?.dismissPopup()
            }
            false
        }
        // The subclass hook runs before the label is set as the content description.
        onPostAttach()
        setContentDescription(label)
    }

    /**
     * The popup is closed and the popup pieces and text are dropped. The next validateAndShow
     * builds the popup pieces again.
     */
    override fun onDetachedFromWindow() {
        popupWindow?.let {
            if (it.isShowing) it.dismiss()
        }
        text = null
        container = null
        recyclerView = null
        editTextErrorsAdapter = null
        popupWindow = null
        super.onDetachedFromWindow()
    }

    /**
     * The host section supplies dismissal and the record group lookup used by isGroupArchived.
     */
    interface SectionInteraction {
        fun onDismiss()

        fun findRecordGroup(recordGroupId: Long): RecordGroup?
    }
}
