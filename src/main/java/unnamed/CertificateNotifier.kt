package unnamed

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto

/**
 * Marks a certificate as changed when one of its record groups changed, so that it is saved and
 * uploaded again.
 */
object CertificateNotifier {
    @JvmStatic
    fun notifyChanged(certificate: CertificateDto?, recordGroupId: Long?) {
        if (certificate == null || recordGroupId == null) return
        val linked = certificate.certificateData?.any { section ->
            section.localRecordGroupId == recordGroupId || section.recordGroupId == recordGroupId ||
                section.elements?.any { it.localRecordGroupId == recordGroupId || it.recordGroupId == recordGroupId } == true
        } == true
        if (linked) certificate.localeUpdatedAt = TimeUtils.currentTimeMillis()
    }
}
