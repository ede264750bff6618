package unnamed

import com.gardalix.data.ElementTypes
import com.gardalix.data.db.dao.CertificateDao
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateElementDto
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import java.io.File

/**
 * What the PDF builders print for each form element of a certificate.
 */
class CertificateHelper(private val certificateDao: CertificateDao) {

    /**
     * The certificate's values, read from the database when the copy given has none.
     */
    fun withData(certificate: CertificateDto): CertificateDto {
        if (certificate.certificateData.isNullOrEmpty()) {
            val localId = certificate.localId
            val userId = certificate.userId
            if (localId != null && userId != null) {
                certificateDao.getCertificateDtoByLocalId(localId, userId)?.let { return it }
            }
        }
        return certificate
    }

    fun elementsOf(certificate: CertificateDto, element: FormElement): List<CertificateElementDto> =
        certificate.certificateData
            ?.filter { element.formSectionId == null || it.formSectionId == element.formSectionId }
            ?.flatMap { it.elements ?: mutableListOf() }
            ?.filter { it.formSectionElementId == element.id }
            ?: emptyList()

    /**
     * The printed text: options by their label, ticks as Yes/No, several values joined.
     */
    fun textOf(certificate: CertificateDto, element: FormElement): String {
        val rules = element.rules
        return elementsOf(certificate, element).mapNotNull { it.data?.takeIf { data -> data.isNotEmpty() } }
            .map { data ->
                when (rules?.fieldType) {
                    ElementTypes.TICK_BOX, ElementTypes.CHECK_BOX -> if (data.toBooleanStrictOrNull() == true) "Yes" else if (data == "false") "No" else data
                    else -> rules?.options?.firstOrNull { it.value == data }?.getLabel() ?: data
                }
            }
            .joinToString(", ")
    }

    /**
     * The local file of a photo or signature, when there is one.
     */
    fun imageOf(certificate: CertificateDto, element: FormElement): File? =
        elementsOf(certificate, element)
            .mapNotNull { it.imageTable?.filePath ?: it.imageData?.filePath ?: it.data }
            .map { File(it) }
            .firstOrNull { it.isFile }
}
