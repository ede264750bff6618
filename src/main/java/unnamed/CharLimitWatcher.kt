package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.gardalix.R

/** Shows in the counter how many of the field's max characters are left as the text changes. */
class CharLimitWatcher(
    private val editText: EditText,
    private val counter: TextView,
    private val max: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        counter.text = editText.context.getString(R.string.edit_text_max_symbols, max - (s?.length ?: 0))
    }
}
