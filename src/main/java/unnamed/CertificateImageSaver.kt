package unnamed

import com.gardalix.data.db.tables.ImageTable
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import java.io.File
import java.util.UUID

/**
 * Gives a copied certificate its own copy of an image (photo or signature), so that editing one
 * certificate's picture leaves the other's alone.
 */
object CertificateImageSaver {
    @JvmStatic
    fun copyImage(certificate: CertificateDto, elementId: Long, appDirectory: File) {
        certificate.certificateData?.forEach { section ->
            section.elements?.filter { it.formSectionElementId == elementId }?.forEach { value ->
                val source = (value.imageTable?.filePath ?: value.data)?.let { File(it) }
                if (source != null && source.isFile) {
                    appDirectory.mkdirs()
                    val target = File(appDirectory, UUID.randomUUID().toString() + source.extension.let { if (it.isEmpty()) "" else ".$it" })
                    source.copyTo(target)
                    value.data = target.path
                    value.imageTable = ImageTable(filePath = target.path)
                }
            }
        }
    }
}
