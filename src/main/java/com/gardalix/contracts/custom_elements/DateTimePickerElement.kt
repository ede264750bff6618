/*
 * Lets the user pick a date, a time or both for a form element, driven by the element's Android
 * format pattern. A click on the field hides the keyboard and, unless the element is read-only,
 * opens a DatePickerDialog, a TimePickerDialog or one after the other. The chosen parts are
 * assembled into a Calendar, formatted with DateParser, shown in the field and passed on through
 * notifyValueChanged. The picked year, month and day are kept in fields so the time listener can
 * combine them with the hour and minute.
 */
package com.gardalix.contracts.custom_elements

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.TimePicker
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import java.util.Calendar

class DateTimePickerElement(
    context: Context,
    element: FormElement?,
    sectionInteraction: FormElementView.SectionInteraction?,
    private var onValueChanged: ((String, Long?) -> Unit)?
) : FormElementView<String?>(context, element, sectionInteraction) {
    private val binding: DateTimePickerElementBinding
    /**
     * Set only by the date listener and never reset, so a later time pick reuses the last picked
     * date.
     */
    private var month: Int? = null
    private var year: Int? = null
    private var dayOfMonth: Int? = null

    init {
        binding = DateTimePickerElementBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        if (!label.isNullOrEmpty()) {
            binding.label.setText(label)
        }
        binding.datePickerElement.setOnClickListener {
            // hide keyboard
            if (context is Activity) {
                KeyboardUtils.hideKeyboard(context as Activity)
            }
            if (!isReadOnly()) {
                val format = data?.rules?.formats?.android
                // No picker opens when the element has no Android format.
                if (!format.isNullOrEmpty() && context != null) {
                    showPickerDialog(context, format)
                }
            }
        }
    }

    private fun showPickerDialog(context: Context, format: String) {
        // The dialogs start at the hour, minute and date of this calendar.
        val calendar = TimeUtils.calendar()
        val timePickerListener =
            TimePickerDialog.OnTimeSetListener { view: TimePicker?, hourOfDay: Int, minute: Int ->
                if (year != null && month != null && dayOfMonth != null) {
                    val result =
                        buildCalendar(year, month, dayOfMonth, hourOfDay, minute)
                    val format = data?.rules?.formats?.android
                    if (format != null) {
                        val value = DateParser.format(format, result)
                        if (!TextUtils.isEmpty(value)) {
                            binding.datePickerElement.setText(value)
                            // callback action
                            notifyValueChanged(value)
                        }
                    }
                } else {
                    val result = buildCalendar(
                        0,
                        0,
                        0,
                        hourOfDay,
                        minute
                    )
                    val format = data?.rules?.formats?.android
                    if (format != null) {
                        val value = DateParser.format(format, result)
                        if (!TextUtils.isEmpty(value)) {
                            binding.datePickerElement.setText(value)
                            // callback action
                            notifyValueChanged(value)
                        }
                    }
                }
            }
        val timePickerDialog = TimePickerDialog(
            context, timePickerListener, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE],
            true
        )
        // Pattern letters y and M mean a date part, and H, m and s mean a time part. For example,
        // "dd.MM.yyyy HH:mm" opens the date picker and then the time picker, while "HH:mm" opens
        // only the time picker. A format with none of these letters opens nothing.
        if (format.contains("y") || format.contains("M") || format.contains("M")) {
            val dateListener =
                DatePickerDialog.OnDateSetListener { view: DatePicker?, y: Int, m: Int, d: Int ->
                    year = y
                    // DatePicker months are zero-based, so the third month arrives as 2 and goes
                    // straight into Calendar.MONTH, which uses the same base.
                    month = m
                    dayOfMonth = d
                    // a format with time parts continues with the time picker
                    if (format.contains("H") || format.contains("m") || format.contains("s")) {
                        timePickerDialog.show()
                    } else {
                        // A date-only pick sets hour and minute to 0.
                        val result = buildCalendar(
                            year, month, dayOfMonth, 0,
                            0
                        )
                        val fmt = data?.rules?.formats?.android
                        if (fmt != null) {
                            val value = DateParser.format(fmt, result)
                            if (!TextUtils.isEmpty(value)) {
                                binding.datePickerElement.setText(value)
                                // callback action
                                notifyValueChanged(value)
                            }
                        }
                    }
                }
            DatePickerDialog(context,
                dateListener, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]).show()
        } else if (format.contains("H") || format.contains("m") || format.contains("s")) {
            timePickerDialog.show()
        }
    }

    /**
     * Starts from TimeUtils.calendar() and overwrites only the arguments that are not null, so
     * every other field keeps that calendar's value; seconds are always set to 0.
     */
    private fun buildCalendar(
        y: Int?,
        m: Int?,
        d: Int?,
        hourOfDay: Int?,
        minute: Int?
    ): Calendar {
        val cldr = TimeUtils.calendar()
        if (y != null) cldr[Calendar.YEAR] = y
        if (m != null) cldr[Calendar.MONTH] = m
        if (d != null) cldr[Calendar.DAY_OF_MONTH] = d
        if (hourOfDay != null) cldr[Calendar.HOUR_OF_DAY] = hourOfDay
        if (minute != null) cldr[Calendar.MINUTE] = minute
        cldr[Calendar.SECOND] = 0
        return cldr
    }

    private fun notifyValueChanged(value: String) {
        // Text is set before validate() so validation sees the new value; the callback also
        // receives localRecordGroupId from the base class.
        text = value
        validate()
        onValueChanged?.invoke(value, localRecordGroupId)
    }

    override fun onEnabled() {
        super.onEnabled()
        // Writes only when the state differs, as onDisabled does.
        if (!binding.datePickerElement.isEnabled) binding.datePickerElement.isEnabled = true
    }

    override fun fillView(text: String?, localId: Long?, serverId: Long?, sign: Boolean?) {
        super.fillView(text, localId, serverId, sign)
        this.setDisplayedValue(text)
        // A null text leaves the text shown in the field unchanged; an empty one clears it.
        if (text != null) {
            binding.datePickerElement.setText(text)
        }
    }

    override fun isTextEmpty(): Boolean {
        // Emptiness is read from the text shown in the field, not from the base class's text.
        return binding.datePickerElement.text.isEmpty()
    }

    override fun setContentDescription(contentDescription: String?) {
        binding.datePickerElement.contentDescription = contentDescription
    }

    override fun clearValue() {
        super.clearValue()
        // Clearing goes through setValue with an empty string and keeps both record group ids.
        setValue("", this.localRecordGroupId, this.serverRecordGroupId)
    }

    override fun onDisabled() {
        super.onDisabled()
        if (binding.datePickerElement.isEnabled) binding.datePickerElement.isEnabled = false
    }

    companion object
}
