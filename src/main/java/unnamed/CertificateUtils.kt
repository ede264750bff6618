package unnamed

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateElementDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateSection
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

/**
 * Finds the sections and values of a certificate by the ids of the form they fill in.
 */
object CertificateUtils {

    @JvmStatic
    fun findSection(formSectionId: Long?, certificate: CertificateDto?): CertificateSection? =
        certificate?.certificateData?.firstOrNull { it.formSectionId == formSectionId }

    @JvmStatic
    fun findElement(formElementId: Long?, section: CertificateSection?): CertificateElementDto? =
        section?.elements?.firstOrNull { it.formSectionElementId == formElementId }

    /**
     * The stored value of a form element: looked up in the element's own section, or in any
     * section when the element names none.
     */
    @JvmStatic
    fun findValue(certificate: CertificateDto?, element: FormElement?): CertificateElementDto? {
        if (certificate == null || element == null) return null
        return certificate.certificateData
            ?.filter { element.formSectionId == null || it.formSectionId == element.formSectionId }
            ?.firstNotNullOfOrNull { findElement(element.id, it) }
    }

    /**
     * A value is filled when it holds text, an image file or invoice lines.
     */
    @JvmStatic
    fun isFilled(value: CertificateElementDto?): Boolean =
        value != null && (!value.data.isNullOrEmpty() ||
            !value.imageTable?.filePath.isNullOrEmpty() ||
            !value.invoiceItems.isNullOrEmpty())

    /**
     * A record group with no data entered: nothing worth saving.
     */
    @JvmStatic
    fun isEmptyRecordGroup(group: RecordGroup?): Boolean =
        group == null || group.data.isNullOrEmpty() || group.data!!.values.all { it.isEmpty() }
}
