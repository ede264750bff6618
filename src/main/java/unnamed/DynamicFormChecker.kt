package unnamed

import com.gardalix.data.remote.dto.form.FormDto

/**
 * A dynamic form has page properties (orientation, margin, background) and is laid out from its
 * sections; the others are printed on their blank PDF.
 */
object DynamicFormChecker {

    @JvmStatic
    fun isDynamic(form: FormDto): Boolean = form.properties != null
}
