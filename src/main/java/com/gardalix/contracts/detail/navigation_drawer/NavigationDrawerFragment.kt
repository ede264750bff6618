/*
 * Shows a form's sections as a list in a navigation drawer and reports which section the user
 * picks to the hosting activity. newInstance packs the form details into arguments, and
 * onViewCreated reads them, builds the adapter, wires the buttons and asks the Moxy presenter to
 * load sections. The presenter calls back through showSections, setSectionTypes, the loading
 * methods and the form-name methods, and the fragment passes selections on through
 * NavigationListener. The listener exists only between onAttach and onDetach, and the adapter only
 * between onViewCreated and onDestroyView, so methods that use adapter?. or listener?. do nothing
 * outside those windows.
 */
package com.gardalix.contracts.detail.navigation_drawer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.R
import com.gardalix.data.remote.dto.form.sections.FormSection
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseFragment
import unnamed.FragmentNavigationDrawerBinding
import unnamed.NavigationDrawerHost
import unnamed.NavigationDrawerView
import unnamed.PresenterProvider
import unnamed.SectionsAdapter
import unnamed.items

/**
 * The position key goes into saved state; the other keys are arguments written by newInstance and
 * read in onViewCreated.
 */
private const val KEY_SELECTED_NAVIGATION_DRAWER_POSITION = "selected_navigation_drawer_position"
private const val KEY_NEXT_FORM_VERSION = "next_form_version"
private const val KEY_FORM_ID = "form_id"
private const val KEY_IS_NEW_CERTIFICATE = "is_new_certificate"
private const val KEY_FORM_NAME = "form_name"
private const val KEY_INVALID_SECTION_ID = "invalid_section_id"

@Suppress("DEPRECATION")
class NavigationDrawerFragment : BaseFragment(), NavigationDrawerView {

    /**
     * Index of the highlighted section. It is restored in onCreate, changed by the two select
     * methods, and read by showSections to decide which section to report.
     */
    private var selectedPosition: Int = 0
    /**
     * Invoked by setSectionTypes after section states are copied and before the adapter is told to
     * redraw.
     */
    private var dataChangedCallback: (() -> Unit)? = null

    private var adapter: SectionsAdapter? = null

    /**
     * The last list given to showSections, kept even when it is null or empty.
     */
    var sections: List<FormSection>? = null
        private set

    @InjectPresenter
    lateinit var presenter: NavigationDrawerPresenter

    /**
     * Must be assigned before Moxy calls createPresenter, otherwise reading this lateinit property
     * throws.
     */
    lateinit var presenterProvider: PresenterProvider<NavigationDrawerPresenter>

    @ProvidePresenter
    fun createPresenter(): NavigationDrawerPresenter {
        return presenterProvider.get()
    }

    private lateinit var binding: FragmentNavigationDrawerBinding
    private var listener: NavigationListener? = null
    /**
     * Starts at -1 and is overwritten from the arguments. showSections and item clicks pass it on
     * to onSectionSelected, while selectSectionByGroupId passes -1 instead.
     */
    private var invalidSectionId: Long = -1

    private fun applySections(list: List<FormSection>) {
        adapter?.updateItems(list)
    }

    /**
     * Contract the host activity must implement; onAttach casts the activity to it.
     */
    interface NavigationListener {
        fun onSectionSelected(sectionNumber: Int, sectionCount: Int, section: FormSection?, invalidSectionId: Long)
        fun onSectionsRefreshed()
        fun onSectionTitleChanged(title: String)
        fun onFormNameChanged(name: String)
    }

    /**
     * The presenter marks the position as touched and the adapter highlights it before the bounds
     * check. With 3 items and position 3, both happen, but selectedPosition stays the same and no
     * title is sent. This method never calls onSectionSelected.
     */
    fun selectSection(position: Int) {
        presenter.markSectionTouched(position)

        adapter?.let { adapter ->
            adapter.selectItem(position)
            val sections = adapter.items
            if (sections.isEmpty() || sections.size <= position) {
                return
            }

            selectedPosition = position
            val section = sections[position] ?: return
            val sectionTitle = section.sectionTitle
            if (!sectionTitle.isNullOrEmpty()) {
                listener?.onSectionTitleChanged(sectionTitle)
            }
        }
    }

    /**
     * Linear scan without a break, so the last matching section wins: if items 1 and 4 share the
     * group id, index 4 is selected. If nothing matches, no listener call is made.
     */
    fun selectSectionByGroupId(groupId: Long) {
        var index: Int? = null
        var tempSection: FormSection? = null

        val sectionsAdapter = adapter ?: return
        val items = sectionsAdapter.items
        if (items.isNullOrEmpty()) {
            return
        }

        for (i in items.indices) {
            val section = items[i]

            if (section?.dataListGroupId == groupId) {
                index = i
                tempSection = section
            }
        }

        if (index != null) {
            sectionsAdapter.selectItem(index)
            selectedPosition = index
            listener?.onSectionSelected(index, sectionsAdapter.itemCount, tempSection, -1)
            listener?.onSectionsRefreshed()
        }
    }

    fun setDataChangedCallback(callback: (() -> Unit)?) {
        dataChangedCallback = callback
    }

    /**
     * Statuses are reloaded only while a host listener is attached.
     */
    fun reloadSections() {
        if (listener != null) {
            presenter.loadSectionStatuses()
        }
    }

    /**
     * Switches the header to show the form name instead of the title label and puts the name in
     * the edit field, the reverse of showFormNameSaved.
     */
    override fun onFormNameChanged(name: String) {
        binding.actionButton.setImageResource(R.drawable.ic_edit)
        binding.titleLabel.visibility = View.GONE
        binding.formNameView.visibility = View.VISIBLE
        binding.searchEditText.setText(name)
        binding.formNameView.text = name
        listener?.onFormNameChanged(name)
    }

    /**
     * Copies each state onto the section with the same id. Sections with id -1 or without an entry
     * keep their value. An empty map or an empty adapter skips both the callback and the redraw.
     * notifyDataSetChanged also fires any one-shot observer registered by an item click.
     */
    override fun setSectionTypes(types: Map<Long, SectionState>) {
        types.takeIf { it.isNotEmpty() }?.also { types ->
            adapter?.takeIf { adapter -> !adapter.items.isNullOrEmpty() }?.let { adapter ->
                for (section in adapter.items) {
                    if (section != null && section.id != -1L && types.containsKey(section.id)) {
                        section.sectionTypesOfFill = types[section.id]
                    }
                }
                dataChangedCallback?.invoke()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Visibility is changed only when it differs from the target.
     */
    override fun showLoading() {
        if (binding.loadingView.visibility != View.VISIBLE) {
            binding.loadingView.visibility = View.VISIBLE
        }
    }

    /**
     * The list is stored even when it is empty, but the adapter changes only while an activity
     * exists and the list has items. With a listener present, statuses are reloaded and the
     * section at selectedPosition in the new list is reported, after a negative position is
     * clamped to 0.
     */
    override fun showSections(sections: List<FormSection>?) {
        this.sections = sections

        adapter?.takeIf {
            activity != null && null != sections && sections.isNotEmpty()
        }?.let { adapter: SectionsAdapter ->
            applySections(sections!!)

            listener?.let { listener ->
                presenter.loadSectionStatuses()

                if (selectedPosition <= -1) {
                    selectedPosition = 0
                }

                listener.onSectionSelected(
                    selectedPosition, adapter.itemCount, sections[selectedPosition], invalidSectionId
                )
            }
        }
    }

    override fun hideLoading() {
        if (binding.loadingView.visibility != View.GONE) {
            binding.loadingView.visibility = View.GONE
        }
    }

    override fun showFormNameSaved() {
        binding.actionButton.setImageResource(R.drawable.ic_check_circle_outline)
        binding.titleLabel.visibility = View.VISIBLE
        binding.formNameView.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The nullable cast lets a null activity give a null listener. An activity that does not
     * implement the interface causes a ClassCastException with a fixed message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = activity as NavigationListener?
        } catch (t: ClassCastException) {
            throw ClassCastException("Must implement INavigationInteraction")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps fields such as sections across configuration changes, while
        // selectedPosition also comes back from the bundle.
        retainInstance = true

        savedInstanceState?.also {
            selectedPosition = it.getInt(KEY_SELECTED_NAVIGATION_DRAWER_POSITION)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNavigationDrawerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Click listeners and the adapter are cleared so that later presenter callbacks use a null
        // adapter and do nothing.
        binding.actionButton.setOnClickListener(null)
        binding.clearButton.setOnClickListener(null)
        adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_SELECTED_NAVIGATION_DRAWER_POSITION, selectedPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All setup, including the adapter, runs only when arguments exist.
        arguments?.let {
            val isNewCertificate: Boolean = requireArguments().getBoolean(KEY_IS_NEW_CERTIFICATE)
            invalidSectionId = requireArguments().getLong(KEY_INVALID_SECTION_ID)

            // Item click handler: it marks the section touched, may register a one-shot observer,
            // then selects the row through selectSection.
            adapter = SectionsAdapter(object : (Int, FormSection) -> Unit {
                override fun invoke(position: Int, section: FormSection) {
                    presenter.markSectionTouched(position)

                    if (activity != null && activity is NavigationDrawerHost) {
                        // When the host is a NavigationDrawerHost, the selection is reported only
                        // at the next full data change, such as setSectionTypes redrawing after
                        // statuses load. The observer then unregisters itself.
                        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                            override fun onChanged() {
                                adapter?.unregisterAdapterDataObserver(this)
                                listener?.onSectionSelected(position, adapter!!.itemCount, section, invalidSectionId)
                                listener?.onSectionsRefreshed()
                            }
                        })
                    }

                    selectSection(position)
                }
            })

            binding.recyclerView.layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter

            binding.actionButton.setOnClickListener {
                // The action button sends the edit field's current text to the presenter.
                presenter.onSearchTextChanged(binding.searchEditText.text.toString())
            }

            binding.clearButton.setOnClickListener {
                binding.searchEditText.setText("")
            }

            val formName = requireArguments().getString(KEY_FORM_NAME)
            if (!formName.isNullOrEmpty()) {
                binding.formNameView.text = formName
                binding.searchEditText.setText(formName)
            }

            // Falls back to 2 when the argument is absent.
            val nextFormVersion: Int = requireArguments().getInt(KEY_NEXT_FORM_VERSION, 2)

            // A form id of -1 means no sections are requested, so the list stays empty.
            if (requireArguments().getLong(KEY_FORM_ID, -1L) == -1L) {
                return
            }

            val formId: Long = requireArguments().getLong(KEY_FORM_ID, -1L)
            // Read under a literal key that newInstance does not write, so it is null unless the
            // arguments are filled some other way.
            val sectionIds: LongArray? = requireArguments().getLongArray("sections_ids")
            presenter.loadSections(formId, nextFormVersion, sectionIds, isNewCertificate)
        }
    }

    /**
     * Intentionally empty: an empty result leaves the drawer unchanged.
     */
    override fun showEmpty() {}

    companion object {
        /**
         * Builds the argument bundle read in onViewCreated. formName may be null, and then the
         * name views are left untouched.
         */
        fun newInstance(
            formId: Long, nextFormVersion: Int, formName: String?, invalidSectionId: Long, isNewCertificate: Boolean
        ): NavigationDrawerFragment {
            val fragment = NavigationDrawerFragment()
            val args = Bundle()
            args.putLong(KEY_FORM_ID, formId)
            args.putInt(KEY_NEXT_FORM_VERSION, nextFormVersion)
            args.putBoolean(KEY_IS_NEW_CERTIFICATE, isNewCertificate)
            args.putString(KEY_FORM_NAME, formName)
            args.putLong(KEY_INVALID_SECTION_ID, invalidSectionId)
            fragment.arguments = args
            return fragment
        }
    }
}
