/*
 * Holds the picker's current list and replaces it in setContacts with a DiffUtil pass, so
 * RecyclerView gets the computed row changes instead of a full reload. Each row is the platform
 * one-line text item, and its click listener captures the contact bound at that position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The contacts picker's rows: one line per contact (its name, else its company, phone or email);
 * a tap hands the contact to the listener.
 */
class ContactsAdapter(
    private val listener: ContactSelectionListener
) : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    private var contacts: List<Contact> = emptyList()

    fun setContacts(newContacts: List<Contact>) {
        // The diff is computed against the old list before the field is swapped and dispatched
        // after it, so the item counts seen while the updates apply already match the new list.
        val result = DiffUtil.calculateDiff(DiffCallback(contacts, newContacts))
        contacts = newContacts
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = contacts[position]
        holder.text.text = contact.name ?: contact.company ?: contact.phone ?: contact.email
        holder.text.setOnClickListener { listener.onContactSelected(contact) }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
