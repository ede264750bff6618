/*
 * A dialog fragment that lists the device's contacts, filters them as the user types and passes
 * the chosen contact to its host. Control runs like this: onResume asks the presenter to load
 * contacts through the activity's content resolver, and the presenter answers through the view
 * callbacks (showLoading, showContacts, hideLoading and the filter and empty-state methods). Each
 * text change in the search box is sent to presenter.search. A selection is forwarded to the
 * listener found in onAttach, and then the dialog closes. All view callbacks use the lateinit
 * binding, so they depend on onCreateView having run first.
 */
package com.gardalix.contracts.contacts.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardalix.R
import com.gardalix.contracts.contacts.presenter.ContactsPresenter
import moxy.presenter.InjectPresenter
import unnamed.BaseDialogFragment
import unnamed.ContactInfo
import unnamed.ContactSelectionListener
import unnamed.ContactsAdapter
import unnamed.ContactsBinding
import unnamed.ContactsItemDecoration
import unnamed.ContactsView2
import unnamed.ScreenUtils
import unnamed.ViewStyleUtils

class ContactsFragment : BaseDialogFragment(), ContactsView2, ContactSelectionListener, TextWatcher {

    private lateinit var binding: ContactsBinding
    /**
     * Created on first access, which happens in onViewCreated when it is set on the list. It
     * receives this fragment itself.
     */
    private val adapter: ContactsAdapter by lazy { ContactsAdapter(this) }

    /**
     * Set in onAttach. It stays null when neither the activity nor the parent fragment implements
     * the interface, and then a selection only closes the dialog.
     */
    private var listener: ContactSelectionListener? = null

    @InjectPresenter
    lateinit var presenter: ContactsPresenter

    override fun showLoading() {
        ViewStyleUtils.show(binding.contactsProgress)
        ViewStyleUtils.hide(binding.recyclerContacts)
    }

    override fun showContacts(contacts: List<ContactInfo>) {
        adapter.setContacts(contacts)
    }

    override fun hideLoading() {
        ViewStyleUtils.hide(binding.contactsProgress)
        ViewStyleUtils.show(binding.recyclerContacts)
    }

    override fun onFilterCancelled() {
        ScreenUtils.showWithFade(binding.search.searchIcon)
        ScreenUtils.hideWithFade(binding.search.clearButton)
        binding.search.clearButton.setOnClickListener(null)
    }

    override fun showEmptyLayout() {
        binding.search.searchInput.isEnabled = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The activity is checked first. The parent fragment is used only when the activity
            // does not implement the interface.
            listener = activity as? ContactSelectionListener
            if (listener == null) {
                listener = parentFragment as? ContactSelectionListener
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement IOnClickContact")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The back key dismisses the dialog and is reported as consumed. Every other key returns
        // false, so normal handling goes on.
        dialog.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    dialog.dismiss()
                    true
                }
                else -> false
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.header.closeButton.setOnClickListener(null)
        // Removes the listeners set in onViewCreated and onFilterActive, so views that are being
        // destroyed stop calling into this fragment.
        binding.search.searchInput.removeTextChangedListener(this)
        binding.search.clearButton.setOnClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so contacts are read again each time the dialog comes back to
        // the front. It is skipped while there is no activity.
        activity?.contentResolver?.let { presenter.loadContacts(it) }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Screens with the big_tablet flag get a wrap-content width and all others full width.
            // Height is always full.
            val width =
                if (resources.getBoolean(R.bool.big_tablet)) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            // A transparent window background lets the inflated layout draw its own surface in
            // place of the default dialog background.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every edit, including one that empties the box, sends the whole current text as the
        // query. A null sequence sends nothing.
        s?.toString()?.let { presenter.search(it) }
    }

    override fun afterTextChanged(s: Editable?) {
        // do nothing
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerContacts) {
            layoutManager = LinearLayoutManager(activity)
            // Tells the RecyclerView that changes to the adapter's contents do not change its own
            // size.
            setHasFixedSize(true)
            addItemDecoration(ContactsItemDecoration())
            adapter = this@ContactsFragment.adapter
        }
        binding.header.closeButton.setOnClickListener {
            dismiss()
        }
        binding.header.title.setText(R.string.contact_dialog_select_contact)
        binding.search.searchInput.run {
            setHint(R.string.contact_dialog_search_hint_tap_here_to_search_for_contact)
            addTextChangedListener(this@ContactsFragment)
        }
    }

    override fun onContactSelected(contact: ContactInfo) {
        // The host is told before the dialog dismisses itself. With no listener the dialog still
        // closes.
        listener?.onContactSelected(contact)
        dismiss()
    }

    override fun showContactsList() {
        // Turns the search box back on after showEmptyLayout disabled it.
        binding.search.searchInput.isEnabled = true
    }

    override fun onFilterActive() {
        ScreenUtils.hideWithFade(binding.search.searchIcon)
        ScreenUtils.showWithFade(binding.search.clearButton)
        with(binding.search.clearButton) {
            setOnClickListener {
                // Clearing the text fires onTextChanged with "", so the presenter receives an
                // empty query.
                binding.search.searchInput.setText("")
            }
        }
    }

    companion object {
        private fun createFragment(): ContactsFragment {
            return ContactsFragment()
        }

        fun show(fragmentManager: FragmentManager) {
            try {
                val ft = fragmentManager.beginTransaction()
                // Removing any dialog already tagged "Contacts" in the same transaction means a
                // repeated call replaces it instead of stacking a second copy.
                val prev = fragmentManager.findFragmentByTag("Contacts")
                if (prev != null) {
                    ft.remove(prev)
                }
                val fragment = createFragment()
                if (!fragment.isAdded) {
                    // show commits the transaction with a back-stack entry, fade animations and
                    // the same tag that is looked up above.
                    fragment.show(
                        ft.addToBackStack(null)
                            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out),
                        "Contacts"
                    )
                }
            } catch (e: IllegalStateException) {
                // If the commit throws IllegalStateException, for example after the host has saved
                // its state, the error is printed and no dialog appears.
                e.printStackTrace()
            }
        }
    }

}
