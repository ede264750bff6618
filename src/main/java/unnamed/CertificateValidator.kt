package unnamed

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

/**
 * Checks the values of a certificate against the rules of the form's elements.
 */
object CertificateValidator {

    /**
     * True when every value entered for the elements matches the element's validation pattern.
     * Empty values pass: whether they are required is [isComplete]'s question.
     */
    @JvmStatic
    fun isValid(certificate: CertificateDto?, elements: List<FormElement?>?): Boolean {
        if (certificate == null || elements.isNullOrEmpty()) return true
        return elements.filterNotNull().all { element ->
            val pattern = element.rules?.validate
            val data = CertificateUtils.findValue(certificate, element)?.data
            pattern.isNullOrEmpty() || data.isNullOrEmpty() ||
                com.gardalix.util.ValidationUtils.isValid(pattern, data)
        }
    }

    /**
     * True when every required element has a value and all values are valid.
     */
    @JvmStatic
    fun isComplete(certificate: CertificateDto?, elements: List<FormElement?>?): Boolean {
        if (elements.isNullOrEmpty()) return true
        val filled = elements.filterNotNull().filter { ElementUtils.isRequired(it) }
            .all { CertificateUtils.isFilled(CertificateUtils.findValue(certificate, it)) }
        return filled && isValid(certificate, elements)
    }
}

/** The validator under the name the section presenter uses. */
typealias Validator = CertificateValidator

/** The validator under the name the navigation drawer uses (not com.gardalix.util.ValidationUtils). */
typealias ValidationUtils = CertificateValidator
