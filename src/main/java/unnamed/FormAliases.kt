package unnamed

import com.gardalix.data.db.tables.certificate.tables.CertificateEntity
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor

/*
 * The names the certificate form screens read some members by.
 */

/** The certificate being edited, as the Java-style getter the presenters call. */
fun CertificateEditorInteractor.getCertificate(): CertificateDto? = certificate

var CertificateEntity.invalidate: Boolean
    get() = isInvalidate
    set(value) {
        isInvalidate = value
    }

fun <T> OptionalValue<T>.isEmpty(): Boolean = !hasValue()

/** Closes the dialog, also after its host saved its state. */
fun BaseDialogFragment.dismissDialog() = dismissAllowingStateLoss()

/**
 * A value to save, under the names the form screens give its fields: [value] and [data] are both
 * the text, [localGroupId] and [groupId] the record group it belongs to. Each of an element's
 * options is a value of its own whether or not [isMulti]; the saver sets the group links only when
 * given, which is what [isNotNull] asks.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun DataForCertificateSaving(
    formSectionId: Long,
    element: FormElement?,
    isMulti: Boolean = false,
    value: String? = null,
    isNotNull: Boolean = false,
    data: String? = null,
    invoiceItems: List<InvoiceItem>? = null,
    localGroupId: Long? = null,
    groupId: Long? = null,
): com.gardalix.data.DataForCertificateSaving = com.gardalix.data.DataForCertificateSaving(
    sectionId = formSectionId,
    element = element,
    isImage = element?.isImage() == true,
    data = value ?: data,
    invoiceItems = invoiceItems,
    localRecordGroupId = localGroupId,
    serverRecordGroupId = groupId,
)

/** Whether the element is a photo or a signature, read as a property. */
val FormElement.isImage: Boolean
    get() = isImage()
