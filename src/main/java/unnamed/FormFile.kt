/*
 * Writes a dynamic form and one of its certificates to a PDF file. generate opens an A4 document
 * and adds a title table. For each section, in sequence order, it then adds a table whose rows
 * pair a bold label cell with a value cell. Sections and elements come from the form object when
 * it carries them, and otherwise from the form repository. Each value cell is an image, a nested
 * invoice table or formatted text, chosen per element by valueCell.
 */
package unnamed

import android.content.res.AssetManager
import android.graphics.Color
import com.gardalix.data.ElementTypes
import com.gardalix.data.db.dao.ImageDao
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.SectionDto
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream

/**
 * The PDF builder of dynamic forms: the certificate's name, then each section with a title row and
 * its elements as label and value cells in the section's columns; photos and signatures as
 * pictures, invoice lines as a table.
 */
class FormFile(
    private val formRepository: FormPresenter.FormInteraction,
    appDirectory: File,
    private val imageDao: ImageDao,
    private val assetManager: AssetManager,
    private val certificateHelper: CertificateHelper
) : PdfFontProvider(appDirectory) {

    /**
     * Wraps the form repository in FormInteractionAdapter so that FormFile can read sections and
     * elements through FormPresenter.FormInteraction. The cache directory becomes the output
     * directory.
     */
    class Factory(private val formRepository: FormRepositoryImpl) {
        fun create(cacheDir: File, imageDao: ImageDao, assetManager: AssetManager, certificateHelper: CertificateHelper): FileHolder =
            FormFile(FormInteractionAdapter(formRepository), cacheDir, imageDao, assetManager, certificateHelper)
    }

    override fun generate(form: FormDto, certificate: CertificateDto): File? {
        val data = certificateHelper.withData(certificate)
        // The name comes from the certificate's local id and the form id: localId 12 with formId 5
        // gives certificate_12_5.pdf, and a null localId gives certificate_form_5.pdf. An existing
        // file with that name is overwritten.
        val file = File(appDirectory, "certificate_${data.localId ?: "form"}_${form.formId}.pdf")
        file.parentFile?.mkdirs()
        // A null orientation compares as not equal, so the page stays portrait. Any missing margin
        // falls back to 36 points.
        val landscape = form.properties?.orientation.equals("landscape", ignoreCase = true)
        val margin = form.properties?.margin
        val document = Document(
            if (landscape) PageSize.A4.rotate() else PageSize.A4,
            margin?.left?.toFloat() ?: 36f, margin?.right?.toFloat() ?: 36f,
            margin?.top?.toFloat() ?: 36f, margin?.bottom?.toFloat() ?: 36f
        )
        // The writer must be attached before open(). close() runs inside use so that the PDF is
        // finished before the stream closes. An exception is not caught here and goes to the
        // caller.
        FileOutputStream(file).use { out ->
            PdfWriter.getInstance(document, out)
            document.open()
            val font = getFont(assetManager, null)
            document.add(PdfPTable(1).apply {
                widthPercentage = 100f
                // The title falls back from the certificate name to the form name, then to an
                // empty string.
                addCell(PdfCellBuilder(data.certificateName ?: form.formName ?: "", font)
                    .setFontSize(16f).setFontStyle(Font.BOLD).toPdfCell(assetManager))
            })
            sectionsOf(form).forEach { section -> document.add(sectionTable(section, elementsOf(form, section), data)) }
            document.close()
        }
        return file
    }

    private fun sectionsOf(form: FormDto): List<FormSection> =
        (form.sections?.takeIf { it.isNotEmpty() } ?: formRepository.getSections(form.formId, form.nextVersion))
            .sortedBy { it.sequenceOrder }

    private fun elementsOf(form: FormDto, section: FormSection): List<FormElement> =
        ((section as? SectionDto)?.elements ?: formRepository.getElements(section.id, form.nextVersion)
            .filter { it.formSectionId == null || it.formSectionId == section.id })
            .filter { !it.ignore }
            .sortedBy { it.sequenceOrder ?: 0L }

    private fun sectionTable(section: FormSection, elements: List<FormElement>, certificate: CertificateDto): PdfPTable {
        // Each column takes two cells, a label and a value. A value of 3 gives 6 cells per row; 0
        // becomes 1 and 9 becomes 4.
        val columns = (section.properties?.columns ?: 2).coerceIn(1, 4)
        val table = PdfPTable(columns * 2).apply {
            widthPercentage = 100f
            spacingBefore = 8f
        }
        val font = getFont(assetManager, null)
        val title = section.sectionTitle ?: section.sectionLabel ?: section.sectionHeader ?: ""
        table.addCell(PdfCellBuilder(title, font).setFontSize(11f).setFontStyle(Font.BOLD)
            .setColor(Color.WHITE).toPdfCell(assetManager).apply {
                // The title spans every cell of the row, in white bold text on a fixed fill
                // colour.
                colspan = columns * 2
                backgroundColor = com.itextpdf.text.BaseColor(0x33, 0x4E, 0x68)
            })
        elements.forEach { element ->
            val format = element.rules?.textFormat ?: element.locations?.firstOrNull()?.textFormat
            val elementFont = getFont(assetManager, format)
            table.addCell(PdfCellBuilder(element.elementLabel ?: "", elementFont).setFontStyle(Font.BOLD).toPdfCell(assetManager))
            table.addCell(valueCell(element, certificate, elementFont))
        }
        // Pads the last row with empty cells, since iText leaves out rows that are not complete.
        // For example, 3 columns and 7 elements give 14 cells, and 4 more fill the third row.
        table.completeRow()
        return table
    }

    private fun valueCell(element: FormElement, certificate: CertificateDto, font: com.itextpdf.text.pdf.BaseFont): PdfPCell {
        if (element.isImage()) {
            // An image element with no file falls through to the invoice and text cases below.
            certificateHelper.imageOf(certificate, element)?.let { file ->
                val size = getImageSize(android.net.Uri.fromFile(file))
                val image = Image.getInstance(file.absolutePath)
                // Width over height. A 400 by 200 picture gives 2.0; an unknown size or a zero
                // height gives 1, and the picture is then fitted inside 160 by 80.
                val ratio = if (size != null && size.second > 0) size.first.toFloat() / size.second else 1f
                val fit = fitSize(ratio, 160f, 80f)
                image.scaleAbsolute(fit.first, fit.second)
                return PdfPCell(image, false).apply { border = Rectangle.NO_BORDER; setPadding(4f) }
            }
        }
        if (element.rules?.fieldType == ElementTypes.INVOICE) {
            return PdfPCell(invoiceTable(element, certificate, font)).apply { border = Rectangle.NO_BORDER }
        }
        val rules = element.rules
        val builder = PdfCellBuilder(certificateHelper.textOf(certificate, element), font)
        rules?.margin?.let { builder.setMargin(it) }
        rules?.textFormat?.textTransform?.let { builder.setTextTransform(it) }
        // Only a number is applied: "12" sets 12, while "12px" is ignored.
        rules?.textFormat?.fontSize?.toFloatOrNull()?.let { builder.setFontSize(it) }
        // Color.parseColor throws on an unknown colour string, and runCatching keeps the default
        // colour in that case.
        rules?.textFormat?.color?.let { runCatching { builder.setColor(Color.parseColor(it)) } }
        return builder.toPdfCell(assetManager)
    }

    private fun invoiceTable(element: FormElement, certificate: CertificateDto, font: com.itextpdf.text.pdf.BaseFont): PdfPTable {
        // Relative widths 4:1:1.5:1:1.5, so the description takes 4/9 of the table.
        val table = PdfPTable(floatArrayOf(4f, 1f, 1.5f, 1f, 1.5f)).apply { widthPercentage = 100f }
        listOf("Description", "Units", "Price", "VAT %", "Amount").forEach {
            table.addCell(PdfCellBuilder(it, font).setFontStyle(Font.BOLD).toPdfCell(assetManager))
        }
        // Joins the invoice items of every value the helper returns for this element. Null fields
        // print empty; the description is left-aligned and the numbers right-aligned.
        certificateHelper.elementsOf(certificate, element).flatMap { it.invoiceItems ?: emptyList() }.forEach { item ->
            listOf(item.description ?: "", "${item.units ?: ""}", "${item.price ?: ""}", "${item.vat ?: ""}", "${item.amount ?: ""}")
                .forEachIndexed { index, text ->
                    table.addCell(PdfCellBuilder(text, font).setAlignment(if (index == 0) Element.ALIGN_LEFT else Element.ALIGN_RIGHT)
                        .toPdfCell(assetManager))
                }
        }
        return table
    }
}
