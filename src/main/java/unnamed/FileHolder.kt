package unnamed

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.FormDto
import java.io.File

/**
 * Makes the PDF file of a certificate of a form: FormFile lays out a dynamic form, SectionInteraction
 * writes the values onto the form's blank PDF.
 */
interface FileHolder {

    /**
     * The PDF file, or null when none could be made.
     */
    fun generate(form: FormDto, certificate: CertificateDto): File?
}
