package unnamed

import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

object FormElementChecker {
    /** Field types that only show text (7 and 9) and so hold no value of the certificate. */
    private val DISPLAY_ONLY_TYPES = setOf(7, 9)

    /** Whether the element's value belongs in a certificate: not ignored and not display-only. */
    @JvmStatic
    fun isSavable(element: FormElement): Boolean =
        !element.ignore && element.rules?.fieldType !in DISPLAY_ONLY_TYPES
}
