package unnamed

import android.content.res.AssetManager
import android.graphics.Color
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import com.gardalix.util.TextFormatter
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable

/**
 * Builder for one PDF text cell. Setters return this for chaining, and the set values persist
 * across toPdfCell calls.
 */
class PdfCellBuilder(
    val text: String,
    private val baseFont: BaseFont,
) {
    private var fontSize: Float = 8f
    private var textTransform: String? = null
    private var fontStyle: Int = 0
    private var alignment: Int = 0
    /**
     * Defaults to opaque black; setColor replaces it with an ARGB int.
     */
    private var color: Int = Color.parseColor("#000000")
    private var margin: Margin? = null
    private var font: Font? = null

    /**
     * Puts the paragraph in a one-column table inside an outer cell. That way margins become outer
     * padding and never touch the text cell.
     */
    fun toPdfCell(assetManager:AssetManager): PdfPCell {
        // Apply color and style logic
        val textColor = color

        // Create font for the text cell
        font = Font(baseFont, fontSize, fontStyle, BaseColor(textColor))

        // Apply text transform if specified, falling back to the plain text
        val textToRender = when {
           // A null transform result leaves the text as given.
           textTransform != null -> TextTransform.transform(text, textTransform!!) ?: text
            else -> text
        }

        // Create chunk and format text
        val chunk = Chunk(TextFormatter.format(textToRender), font)

        // 1. Create the inner cell holding the paragraph
        val contentCell = PdfPCell().apply {
            border = Rectangle.NO_BORDER
            isUseAscender = true
            val paragraph = Paragraph(chunk).apply {
                setAlignment(this@PdfCellBuilder.alignment)
            }
            addElement(paragraph)
            // Set padding to 0 on inner cell
            setPadding(0f)
        }
        val innerTable = PdfPTable(1).apply {
            // The inner table fills the outer cell's full width.
            widthPercentage = 100f
            addCell(contentCell)
        }
        // 2. Outer wrapper cell
        val outerCell = PdfPCell().apply {
            border = Rectangle.NO_BORDER
            // Apply margins as padding
            margin?.let {
                // Only margin sides that are set change the padding; unset sides keep the cell's
                // default padding.
                it.bottom?.let { bottomMargin ->  paddingBottom = bottomMargin.toFloat() }
                it.top?.let { topMargin ->  paddingTop = topMargin.toFloat() }
                it.left?.let { leftMargin ->  paddingLeft = leftMargin.toFloat() }
                it.right?.let { rightMargin ->  paddingRight = rightMargin.toFloat() }
            }
             disableBorderSide(Rectangle.LEFT)
             disableBorderSide(Rectangle.RIGHT)
             disableBorderSide(Rectangle.BOTTOM)
             disableBorderSide(Rectangle.TOP)
            verticalAlignment = Element.ALIGN_BASELINE
            isUseAscender = true
            // Font-based spacing is added on top of the margin. For example, fontSize 8 with top
            // margin 2 gives paddingTop 6, and bottom margin 1 gives paddingBottom 3.4.
            paddingTop = paddingTop+(fontSize*.5f)
            paddingBottom = paddingBottom+(fontSize*.3f)
            // Add the inner table as content of the wrapper
            addElement(innerTable)
        }

        // Return the wrapper cell
        return outerCell
    }

    // Methods to set cell attributes
    fun setFontStyle(style: Int): PdfCellBuilder {
        this.fontStyle = style
        return this
    }

    fun setAlignment(align: Int): PdfCellBuilder {
        this.alignment = align
        return this
    }

    fun setFontSize(size: Float): PdfCellBuilder {
        // Sizes below 1, including zero, negatives and NaN, are raised to 1, so 0.5 becomes 1.
        this.fontSize = if (size >= 1f) size else 1f
        return this
    }

    // Color as an ARGB int
    fun setColor(color: Int): PdfCellBuilder {
        this.color = color
        return this
    }

    fun setMargin(margin: Margin): PdfCellBuilder {
        this.margin = margin
        return this
    }

    fun setTextTransform(transform: String): PdfCellBuilder {
        textTransform = transform
        return this
    }
}
