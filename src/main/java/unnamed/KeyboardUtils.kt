/*
 * Every path that hides the keyboard ends in hideFrom(), which asks the InputMethodManager to hide
 * input for the chosen view's window token. configure() is separate and only sets an input type.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Hides the soft keyboard and sets an edit text's keyboard from a form element's rules.
 */
object KeyboardUtils {

    fun hide(activity: Activity?) = hideKeyboard(activity)

    fun hideKeyboard(activity: Activity?) {
        activity ?: return
        // Prefers the focused view and falls back to the window's decor view; if neither exists,
        // nothing is hidden.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        hideFrom(activity, view)
    }

    fun hideKeyboard(view: View) = hideFrom(view.context, view)

    internal fun hideFrom(context: Context, view: View) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The element's keyboard rule picks the input type; a multiline element keeps its line breaks.
     */
    fun configure(editText: EditText, keyboard: String, multiline: Boolean) {
        // Matched without regard to case: "Decimal" gives the number class with the decimal flag,
        // while an empty or unknown name gets text with sentence capitalisation.
        var type = when (keyboard.lowercase()) {
            "number", "numeric", "integer" -> InputType.TYPE_CLASS_NUMBER
            "decimal" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            "phone" -> InputType.TYPE_CLASS_PHONE
            "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }
        // Only the text class takes the multi-line flag: "email" with multiline gains it, while
        // "phone" or "decimal" stays single line.
        if (multiline && type and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_TEXT) {
            type = type or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        editText.inputType = type
    }
}
