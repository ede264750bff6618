package unnamed

import com.gardalix.data.DataForCertificateSaving
import com.gardalix.data.db.tables.ImageTable
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateElementDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

/**
 * Writes the values the user enters into the certificate being edited: one section per form
 * section, one value per form element.
 */
object CertificateSaver {

    /**
     * Puts the value into the section of the certificate, creating the section and the value
     * when they don't exist yet. Record group links are only set, never cleared, here.
     */
    @JvmStatic
    fun saveData(certificate: CertificateDto?, data: DataForCertificateSaving): CertificateDto? {
        val element = data.element ?: return certificate
        if (certificate == null) return null
        val section = sectionOf(certificate, data.sectionId)
        val value = valueOf(section, element)
        value.data = data.data
        if (data.isImage || element.isImage()) {
            value.imageTable = if (data.data.isNullOrEmpty()) null else ImageTable(filePath = data.data)
        }
        if (data.invoiceItems != null) value.invoiceItems = data.invoiceItems
        data.localRecordGroupId?.let {
            value.localRecordGroupId = it
            section.localRecordGroupId = it
        }
        data.serverRecordGroupId?.let {
            value.recordGroupId = it
            section.recordGroupId = it
        }
        certificate.localeUpdatedAt = TimeUtils.currentTimeMillis()
        return certificate
    }

    @JvmStatic
    fun saveBooleanData(certificate: CertificateDto?, formSectionId: Long, element: FormElement?, value: Boolean?) {
        saveData(certificate, DataForCertificateSaving(sectionId = formSectionId, element = element, data = value?.toString()))
    }

    /**
     * Links the sections (by form section id) and all their values to the record group that was
     * just stored under a local id. The first non-null id is used.
     */
    @JvmStatic
    fun saveLocalRecordGroups(certificate: CertificateDto?, formSectionIds: Set<Long>?, vararg localRecordGroupIds: Long?) {
        val localId = localRecordGroupIds.firstOrNull { it != null } ?: return
        if (certificate == null || formSectionIds.isNullOrEmpty()) return
        certificate.certificateData?.filter { it.formSectionId in formSectionIds }?.forEach { section ->
            section.localRecordGroupId = localId
            section.elements?.forEach { it.localRecordGroupId = localId }
        }
    }

    private fun sectionOf(certificate: CertificateDto, formSectionId: Long): CertificateSection {
        val sections = certificate.certificateData ?: HashSet<CertificateSection>().also { certificate.certificateData = it }
        return sections.firstOrNull { it.formSectionId == formSectionId } ?: CertificateSection().also {
            it.formSectionId = formSectionId
            it.localCertificateId = certificate.localId
            it.certificateId = certificate.serverId
            it.elements = ArrayList()
            sections.add(it)
        }
    }

    private fun valueOf(section: CertificateSection, element: FormElement): CertificateElementDto {
        val elements = section.elements ?: ArrayList<CertificateElementDto>().also { section.elements = it }
        return elements.firstOrNull { it.formSectionElementId == element.id } ?: CertificateElementDto().also {
            it.formSectionElementId = element.id
            it.formSectionId = section.formSectionId
            it.localCertificateSectionId = section.localId
            it.certificateSectionId = section.id
            elements.add(it)
        }
    }
}

/** The saver under the name the form screen fills defaults with. */
object CertificateDataHelper {
    @JvmStatic
    fun putData(certificate: CertificateDto?, data: DataForCertificateSaving) = CertificateSaver.saveData(certificate, data)
}

/** The saver under the name the form repository fills holder values with. */
object CertificateDataFiller {
    @JvmStatic
    fun fill(certificate: CertificateDto?, data: DataForCertificateSaving) = CertificateSaver.saveData(certificate, data)
}

/** The saver under the name the PDF screen fills shared values with. */
object CertificateDataSaver {
    @JvmStatic
    fun save(certificate: CertificateDto?, data: DataForCertificateSaving) = CertificateSaver.saveData(certificate, data)
}
