package unnamed

/**
 * The font assets of the PDFs, by the font family a text format names.
 */
object PdfFontFamily {

    private const val SANS = "fonts/pdf_sans.ttf"

    private val families = mapOf(
        "serif" to "fonts/pdf_serif.ttf",
        "times" to "fonts/pdf_serif.ttf",
        "georgia" to "fonts/pdf_serif.ttf",
        "monospace" to "fonts/pdf_mono.ttf",
        "courier" to "fonts/pdf_mono.ttf"
    )

    @JvmStatic
    fun getAssetName(fontFamily: String?): String {
        val name = fontFamily?.lowercase() ?: return SANS
        return families.entries.firstOrNull { name.contains(it.key) }?.value ?: SANS
    }
}
