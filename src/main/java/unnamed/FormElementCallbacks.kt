/*
 * Contract for callbacks that form element views invoke. One method streams data groups and one
 * receives an attached FormElementView. The rest report user edits such as text, selected values,
 * toggles, signatures, invoice items and removals, plus finish, reset and clear events.
 */
package unnamed

import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

interface FormElementCallbacks {
    fun observeDataGroups(): ValueStream<DataGroup>
    fun onFinish()
    fun onViewAttached(view: FormElementView<*>)
    fun onDataGroupSelected(dataGroup: DataGroup, elementId: Long, sectionId: Int, pathId: Long, lastUpdated: String)
    fun onTextChanged(element: String, elementId: Int)
    fun onValueSelected(id: Long, element: FormElement, value: String, optionViewId: Long?)
    /**
     * Same as onValueSelected, but it also carries the option id, which may be null.
     */
    fun onValueSelectedWithDetails(id: Long, element: FormElement, value: String, optionViewId: Long?, optionId: Long?)
    fun onElementRemoved(elementId: Long)
    fun onSignatureDrawn(imagePath: String, width: Float, height: Float, orientation: Int)
    fun onToggled(id: Long, element: FormElement, toggleValue: Boolean?)
    fun onInvoiceItemsChanged(id: Long, element: FormElement, invoiceItems: List<InvoiceItem>)

    fun onCleared()

    fun onReset()

    fun onClear()
}
