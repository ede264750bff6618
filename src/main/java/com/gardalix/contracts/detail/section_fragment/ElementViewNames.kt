package com.gardalix.contracts.detail.section_fragment

import android.app.Activity
import android.content.Intent
import com.gardalix.contracts.custom_elements.CheckboxField
import com.gardalix.contracts.custom_elements.CustomLookup
import com.gardalix.contracts.custom_elements.CustomSearch
import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.elements.invoice.UILineItems
import com.gardalix.data.remote.dto.records_lookups.RecordLookup

/*
 * The element views' members under the names the section screen calls them by.
 */

fun FormElementView<*>.fillValue(value: String?, localRecordGroupId: Long?, serverRecordGroupId: Long?, withSend: Boolean? = null) =
    fillView(value, localRecordGroupId, serverRecordGroupId, withSend)

fun FormElementView<*>.enableInput() = onEnabled()

fun FormElementView<*>.disableInput() = onDisabled()

fun FormElementView<*>.handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
    onActivityResult(requestCode, resultCode, data)

/** Checks the element's value; with [showErrors] the element shows what is wrong. */
fun FormElementView<*>.validate(showErrors: Boolean): Boolean = validateAndShow(!showErrors)

fun FormElementView<*>.clearError() = onValidationResult(false)

/** Whether the element shows a value. */
fun FormElementView<*>.isLoaded(): Boolean = !isTextEmpty()

/** Clears what the element shows, for it to be filled anew. */
fun FormElementView<*>.reload() = clearValue()

fun CheckboxField.checkGroup() = setCheckBoxState(true)

fun CheckboxField.uncheckGroup() = setCheckBoxState(false)

/** A saved state is set without it being reported as a change. */
fun CheckboxField.beginStateUpdate() = detachCheckedListener()

fun CheckboxField.endStateUpdate() = restoreCheckedListener()

fun CustomLookup.applyLookups(lookups: List<RecordLookup>) = setLookupText(lookups)

fun CustomLookup.setSelectedLookups(lookups: List<RecordLookup>?) {
    selectedLookups = lookups
}

/** Opens the record search. */
fun CustomSearch.expand() = loadRecords(context)

fun CustomSearch.closeSearch(@Suppress("UNUSED_PARAMETER") activity: Activity) = dismissPopup()

/** The extras InvoiceActivity takes the line items' holders under. */
fun UILineItems.Companion.holderKeys(): List<String> = keys.toList()
