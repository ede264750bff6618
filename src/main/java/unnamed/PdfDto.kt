/*
 * Bundles a certificate and a form with an optional file that can be attached after construction
 * through setFile.
 */
package unnamed

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.FormDto
import java.io.File

data class PdfDto(private val certificate: CertificateDto?, private val form: FormDto?, private var file: File? = null) {

    fun getCertificate() = certificate

    fun getForm() = form

    fun getFile() = file

    /**
     * The file is a constructor property of this data class, so setting it changes the result of
     * equals and hashCode.
     */
    fun setFile(savedFile: File?) {
        file = savedFile
    }
}
