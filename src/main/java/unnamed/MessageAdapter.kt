/*
 * Keeps its own list of messages, and setItems replaces the whole list before redrawing every row.
 * Each row is a plain TextView built in code and coloured with colorBorderError, showing the
 * string at its position.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.R

/** The list of a field's error messages in its popup, one line each in the error colour. */
class MessageAdapter : RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    private val messages = mutableListOf<String?>()

    fun setItems(items: List<String?>) {
        // Clearing and refilling means the adapter holds its own list of the elements. Later
        // changes to the caller's list do not reach the rows until setItems is called again.
        messages.clear()
        messages.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context).apply {
        setTextColor(ContextCompat.getColor(parent.context, R.color.colorBorderError))
    })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null message sets null text, which a TextView shows as empty.
        holder.text.text = messages[position]
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
