/*
 * Fills a form's blank PDF with one certificate's data and writes the result as a new file under
 * appDirectory. generate gets the print elements of the form's next version from formRepository
 * and gets each element's image or text from certificateHelper. It then draws the value at every
 * location of the element on the over-content layer of its page through iText's PdfStamper. The
 * reader is closed in a finally block, and the stamper is closed only after every element is
 * drawn.
 */
package unnamed

import android.content.res.AssetManager
import com.gardalix.data.db.dao.ImageDao
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import java.io.File
import java.io.FileOutputStream

/**
 * The PDF builder of the other forms: each printable element's value is written onto the form's
 * blank PDF at the element's locations (page, and box from the page's top left corner).
 */
class SectionInteraction(
    private val formRepository: SectionPresenter.SectionInteraction,
    appDirectory: File,
    private val imageDao: ImageDao,
    private val assetManager: AssetManager,
    private val certificateHelper: CertificateHelper
) : PdfFontProvider(appDirectory) {

    /**
     * The cache directory passed to create becomes appDirectory, the folder where generate writes
     * its PDFs.
     */
    class Factory(private val formRepository: FormRepositoryImpl) {
        fun create(cacheDir: File, imageDao: ImageDao, assetManager: AssetManager, certificateHelper: CertificateHelper): FileHolder =
            SectionInteraction(FormDependencies().provideSectionInteraction(formRepository), cacheDir, imageDao, assetManager, certificateHelper)
    }

    override fun generate(form: FormDto, certificate: CertificateDto): File? {
        // Returns null before anything is written when the form has no blank path or the path is
        // not an existing regular file.
        val blank = form.blankPath?.let { File(it) }?.takeIf { it.isFile } ?: return null
        val data = certificateHelper.withData(certificate)
        // With localId 42 and formId 7 this gives certificate_42_7.pdf, and a null localId gives
        // certificate_form_7.pdf. A second run for the same pair overwrites the earlier file.
        val file = File(appDirectory, "certificate_${data.localId ?: "form"}_${form.formId}.pdf")
        // The directory must exist before FileOutputStream opens the file, or opening fails.
        file.parentFile?.mkdirs()
        val reader = PdfReader(blank.absolutePath)
        try {
        // The stream is closed by use on leaving this block, after stamper.close has written the
        // document into it.
        FileOutputStream(file).use { out ->
            val stamper = PdfStamper(reader, out)
            formRepository.getPrintElements(form.formId, form.nextVersion).forEach { element ->
                val image = if (element.isImage()) certificateHelper.imageOf(data, element) else null
                // Text is fetched only when no image was found, so an image element without an
                // image falls back to its text, and a drawn image leaves text empty.
                val text = if (image == null) certificateHelper.textOf(data, element) else ""
                element.locations?.forEach { location ->
                    val position = location.position ?: return@forEach
                    // The page defaults to 1 and is clamped to the document: page 0 becomes 1, and
                    // page 9 of a 3-page PDF becomes 3.
                    val page = (position.page ?: 1).coerceIn(1, reader.numberOfPages)
                    val pageSize = reader.getPageSize(page)
                    val x = pageSize.left + (position.x ?: 0f)
                    // A missing width runs to the page's right edge. On a page 595 wide with left
                    // 0 and x 100, the box is 495 wide.
                    val width = position.width ?: (pageSize.width - (position.x ?: 0f))
                    val height = position.height ?: 12f
                    // PDF y grows upward, so the offset from the top is turned into a y value:
                    // page top 842 and y 100 give 742.
                    val top = pageSize.top - (position.y ?: 0f)
                    val canvas = stamper.getOverContent(page)
                    if (image != null) {
                        Image.getInstance(image.absolutePath).apply {
                            scaleToFit(width, height)
                            // scaleToFit keeps the aspect ratio inside width by height. The bottom
                            // is set to top minus the scaled height, so the image hangs from the
                            // box's top edge.
                            setAbsolutePosition(x, top - scaledHeight)
                            canvas.addImage(this)
                        }
                    } else if (text.isNotEmpty()) {
                        val format = location.textFormat
                        // The size falls back to 8 when it is absent or not a plain number; "10pt"
                        // also gives 8.
                        val size = format?.fontSize?.toFloatOrNull() ?: 8f
                        // The match ignores case, and a null weight compares unequal, which gives
                        // a normal font.
                        val style = if (format?.fontWeight.equals("bold", true)) Font.BOLD else Font.NORMAL
                        val shown = format?.textTransform?.let { TextTransform.transform(text, it) } ?: text
                        ColumnText(canvas).apply {
                            // The box spans top - height to top, with leading of 1.2 times the
                            // size. With the default height 12 and size 8, lines are 9.6 apart, so
                            // about one line fits, and go draws only the text that fits. textAlign
                            // takes precedence over alignment.
                            setSimpleColumn(
                                Phrase(shown, Font(getFont(assetManager, format), size, style)),
                                x, top - height, x + width, top, size * 1.2f, alignment(format?.textAlign ?: format?.alignment)
                            )
                            go()
                        }
                    }
                }
            }
            // Closing the stamper is what writes the stamped pages to out. It must happen inside
            // use, before the stream closes.
            stamper.close()
        }
        } finally {
            reader.close()
        }
        return file
    }

    /**
     * The match ignores case; null or any other value gives left alignment.
     */
    private fun alignment(align: String?): Int = when (align?.lowercase()) {
        "center" -> Element.ALIGN_CENTER
        "right" -> Element.ALIGN_RIGHT
        else -> Element.ALIGN_LEFT
    }
}
