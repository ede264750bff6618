package unnamed

import com.gardalix.contracts.custom_elements.FormElementView
import com.gardalix.contracts.detail.FormFillingPresenter
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

/**
 * What a certificate section asks of the screen that fills the certificate in (FormActivity).
 */
interface IIActivityInteraction {
    fun saveElementValue(sectionId: Long, element: FormElement?, value: String?, localRecordGroupId: Long?, recordGroupId: Long?)

    /**
     * A photo or signature: value is the path of its file.
     */
    fun saveFileElement(sectionId: Long, element: FormElement?, value: String?, localRecordGroupId: Long?)

    fun saveInvoiceItems(sectionId: Long, element: FormElement?, items: List<InvoiceItem>?)

    fun onAttachmentChanged(sectionId: Long, element: FormElement?, needToSave: Boolean?)

    fun openPhoto(filePath: String?, requestCode: Int)

    fun openPhotoDetails(filePath: String?, latitude: Float, longitude: Float, requestCode: Int)

    fun onSearchStart()

    fun onSearchEnd()

    fun onElementsBuilt()

    /**
     * The open section has shown its fields (or its child sections).
     */
    fun onSectionFieldsReady()

    fun openChildForm(dataGroup: DataGroup?, formId: Long, nextVersion: Int, sectionId: Long, sectionTitle: String?)

    fun scrollToElement(view: FormElementView<*>?)

    fun confirmRecordGroup(dataListGroupId: Long)

    /**
     * The certificate being edited, shared by all sections of the screen.
     */
    fun getSharedState(): FormFillingPresenter?
}

/**
 * A screen with the drawer of certificate sections.
 */
interface INavigationDrawerController {
    fun closeDrawer()
}

/**
 * Told when a section has built its elements.
 */
interface InfoInteraction {
    fun onSectionBuilt()
}

/**
 * A screen that hosts the drawer of sections and follows the sections picked in it.
 */
interface NavigationDrawerHost

/**
 * Told when the user confirmed the copy of a certificate.
 */
interface DuplicateListener {
    fun onDuplicateConfirmed(certificate: CertificateDto)
}
