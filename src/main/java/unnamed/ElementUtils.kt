package unnamed

import androidx.collection.LongSparseArray
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

/**
 * Counts and checks over a section's form elements, for the progress shown beside each section.
 */
object ElementUtils {

    @JvmStatic
    fun isPresent(value: Any?): Boolean = value != null

    @JvmStatic
    fun isEmptyList(list: Collection<*>?): Boolean = list.isNullOrEmpty()

    @JvmStatic
    fun isEmptyArray(array: LongSparseArray<*>?): Boolean = array == null || array.isEmpty

    @JvmStatic
    fun isRequired(element: FormElement?): Boolean = element?.rules?.required == true

    /**
     * [start] plus the number of required elements.
     */
    @JvmStatic
    fun countRequired(elements: List<FormElement?>?, start: Int): Int =
        start + (elements?.count { isRequired(it) } ?: 0)

    /**
     * [start] plus the number of required elements that hold a value in the certificate. Unless
     * the section was [touched], a value that is only the element's default text doesn't count.
     */
    @JvmStatic
    fun countCompleted(certificate: CertificateDto?, elements: List<FormElement?>?, start: Int, touched: Boolean): Int =
        start + (elements?.filterNotNull()?.count { element ->
            val value = CertificateUtils.findValue(certificate, element)
            isRequired(element) && CertificateUtils.isFilled(value) &&
                (touched || element.rules?.defaultText.isNullOrEmpty() || value?.data != element.rules?.defaultText)
        } ?: 0)
}

/** The counts under the names the navigation drawer uses. */
object ProgressUtils {
    @JvmStatic
    fun countRequired(elements: List<FormElement?>?, start: Int): Int = ElementUtils.countRequired(elements, start)

    @JvmStatic
    fun countFilled(certificate: CertificateDto?, elements: List<FormElement?>?, start: Int, touched: Boolean): Int =
        ElementUtils.countCompleted(certificate, elements, start, touched)
}

object FormElementUtils {
    /**
     * Elements that take a value in the certificate: all but text labels (field type 9).
     */
    @JvmStatic
    fun isFillable(element: FormElement?): Boolean =
        element?.rules != null && element.rules!!.fieldType != 9
}

/** Emptiness checks under the names the section screen uses. */
object CollectionChecks {
    @JvmStatic
    fun isListEmpty(list: Collection<*>?): Boolean = list.isNullOrEmpty()

    @JvmStatic
    fun isArrayEmpty(array: LongSparseArray<*>?): Boolean = ElementUtils.isEmptyArray(array)
}
