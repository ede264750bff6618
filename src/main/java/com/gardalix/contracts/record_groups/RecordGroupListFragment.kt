/*
 * Shows a searchable list of one chain's record groups. Arguments from newInstance are read into
 * fields in onCreate, and each onResume asks the presenter to load the list. The presenter answers
 * through the RecordGroupView methods, which toggle the list, progress and empty views and submit
 * lists to the adapter. Taps, the add button and typed searches go back to the presenter, and
 * navigation requests go on to the hosting RecordGroupHost. The adapter and layout manager live
 * until onDestroy, so they survive view recreation, while the listeners tied to the view are
 * removed in onDestroyView.
 */
package com.gardalix.contracts.record_groups

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardalix.R
import com.gardalix.data.remote.dto.ui_response.data_group.UiRecordGroupButton
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseMvpFragment
import unnamed.IconFontDrawable
import unnamed.PresenterProvider
import unnamed.RecordGroup2
import unnamed.RecordGroup3
import unnamed.RecordGroupAdapter2
import unnamed.RecordGroupHost
import unnamed.RecordGroupListBinding
import unnamed.RecordGroupView
import unnamed.ThrottledClickListener
import unnamed.TypefaceProvider
import unnamed.styleUp
import androidx.appcompat.content.res.AppCompatResources

/**
 * As a ListListener, the fragment learns when the adapter has applied a submitted list, which it
 * needs to scroll only after the new items are in place.
 */
class RecordGroupListFragment : BaseMvpFragment(), RecordGroupView,
    AsyncListDiffer.ListListener<RecordGroup2> {

    @InjectPresenter
    lateinit var presenter: RecordGroupListPresenter

    /**
     * Moxy calls this through the generated binder, so presenterProvider must already be injected
     * when the presenter is first created.
     */
    @ProvidePresenter
    fun providePresenter() = presenterProvider.get()

    @Inject
    lateinit var presenterProvider: PresenterProvider<RecordGroupListPresenter>

    private lateinit var binding: RecordGroupListBinding

    private var chain: RecordGroup3? = null
    /**
     * -1 means there is no parent group.
     */
    private var parentId: Long = -1L
    /**
     * Holds the last typed query so that reloads in onResume repeat it.
     */
    private var searchQuery = ""
    private var recordGroupAdapter: RecordGroupAdapter2? = null
    private var recordGroupsLayoutManager: LinearLayoutManager? = null
    private var listener: RecordGroupHost? = null
    private var searchWatcher: TextWatcher? = null
    /**
     * Set with each submitted list and consumed once in onCurrentListChanged.
     */
    private var scrollToTopOnNextList = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A null activity casts to null. An activity that does not implement RecordGroupHost
            // is rethrown with its own message.
            listener = activity as RecordGroupHost?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement OnFragmentInteraction")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A null parentId stored by newInstance reads back as -1 here, because getLong returns
            // the default for a missing or null value.
            parentId = it.getLong(ARG_PARENT_RECORD_GROUP_ID, -1)
            chain = it.getParcelable(ARG_CHAIN_RECORD_GROUP)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecordGroupListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The adapter and layout manager outlive the view, so they are dropped only here.
        recordGroupsLayoutManager = null
        recordGroupAdapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The retained adapter would otherwise keep calling onCurrentListChanged, which touches
        // the binding of a view that no longer exists.
        recordGroupAdapter?.removeListListener(this)
        searchWatcher?.let {
            binding.searchInclude.mainSearchEd.removeTextChangedListener(it)
        }
        searchWatcher = null
        // Detaching the layout manager and adapter keeps the retained objects from holding on to
        // the old RecyclerView.
        binding.rvRecordGroups.layoutManager = null
        binding.rvRecordGroups.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so coming back from a detail screen refreshes it with
        // the current query.
        loadRecordGroups()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupSearch()
    }

    private fun loadRecordGroups() {
        // Nothing loads unless there is a chain with a positive id.
        if (chain != null && chain!!.id > 0) {
            // parentId counts only for nested roots. For example, with parentId 12 and a root that
            // is not nested, -1 is sent.
            presenter.loadDataList(chain!!.id, if (chain!!.root.isNested) parentId else -1, searchQuery)
        }
    }

    private fun setupRecyclerView() {
        // The adapter is created once and reused on view recreation, so it keeps its submitted
        // list.
        if (recordGroupAdapter == null) {
            recordGroupAdapter = RecordGroupAdapter2 { _, group ->
                presenter.openRecordGroup(chain, group)
            }
        }
        // The listener is added on each view creation, matching its removal in onDestroyView.
        recordGroupAdapter?.addListListener(this)
        val recyclerView = binding.rvRecordGroups
        if (recordGroupsLayoutManager == null) {
            recordGroupsLayoutManager = LinearLayoutManager(context)
        }
        val layoutManager = recordGroupsLayoutManager!!
        recyclerView.layoutManager = layoutManager
        // The binding is new for each view, so this decoration is added once per RecyclerView.
        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        AppCompatResources.getDrawable(requireContext(), R.drawable.record_group_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.setHasFixedSize(false)
        recyclerView.adapter = recordGroupAdapter
    }

    private fun setupSearch() {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val hasFocus = binding.searchInclude.mainSearchEd.hasFocus()
                // Only edits made while the field has focus start a search; text set while it is
                // unfocused does not.
                if (s != null && hasFocus) {
                    presenter.search(parentId, s.toString(), true)
                    // The query is stored after searching so that the next onResume reload uses
                    // it.
                    searchQuery = s.toString()
                }
            }
        }
        binding.searchInclude.mainSearchEd.addTextChangedListener(watcher)
        searchWatcher = watcher
    }

    override fun showList() {
        binding.rvRecordGroups.visibility = View.VISIBLE
    }

    override fun hideList() {
        // INVISIBLE keeps the list's layout space, unlike the GONE used for the progress and empty
        // views.
        binding.rvRecordGroups.visibility = View.INVISIBLE
    }

    override fun showProgress() {
        if (binding.progressView.visibility != View.VISIBLE) {
            binding.progressView.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        if (binding.progressView.visibility != View.GONE) {
            binding.progressView.visibility = View.GONE
        }
    }

    override fun showEmptyView() {
        if (binding.emptyView.visibility != View.VISIBLE) {
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    override fun hideEmptyView() {
        if (binding.emptyView.visibility != View.GONE) {
            binding.emptyView.visibility = View.GONE
        }
    }

    override fun showTitle(title: String) {
        listener?.setToolbarTitle(title)
        // The search hint is the search_hint string formatted with the title.
        binding.searchInclude.mainSearchEd.hint = getString(R.string.search_hint, title)
    }

    override fun showRecordGroups(recordGroups: List<RecordGroup2>, isNewSearch: Boolean) {
        recordGroupAdapter?.submitList(recordGroups)
        // The flag is read in onCurrentListChanged once the adapter applies this list.
        scrollToTopOnNextList = isNewSearch
    }

    override fun showRecordGroupList(chain: RecordGroup3, id: Long?) {
        listener?.openRecordGroupList(chain, id)
    }

    override fun showRecordGroupDetails(chain: RecordGroup3, id: Long?) {
        listener?.showRecordGroup(chain, id, parentId)
    }

    override fun onCurrentListChanged(
        previousList: MutableList<RecordGroup2>,
        currentList: MutableList<RecordGroup2>
    ) {
        // The flag is cleared before scrolling, so only the first list applied after a new search
        // jumps to position 0 and later refreshes keep the scroll position.
        if (scrollToTopOnNextList) {
            scrollToTopOnNextList = false
            binding.rvRecordGroups.layoutManager?.scrollToPosition(0)
        }
    }

    override fun showAddButton(button: UiRecordGroupButton) {
        binding.btnAdd.text = button.text
        binding.btnAdd.styleUp()
        // A click asks the presenter to show the items of the current chain.
        binding.btnAdd.setOnClickListener(ThrottledClickListener { presenter.showGroupItems(chain) })
        val iconString = button.icon?.code
        if (!iconString.isNullOrEmpty()) {
            // The icon code is read as hexadecimal and turned into one code point. For example,
            // "41" gives 0x41, which is the string "A". Text that is not hexadecimal makes
            // parseInt throw NumberFormatException.
            val icon = String(Character.toChars(Integer.parseInt(iconString, 16)))
            binding.btnAdd.icon =
                IconFontDrawable(requireContext(), icon, TypefaceProvider.initTypeFace(requireContext()))
        }
    }

    /**
     * The list leaves the way the back key does; the view's own goBack is for the single group.
     */
    override fun goBack() = super<BaseMvpFragment>.goBack()

    companion object {
        private const val ARG_CHAIN_RECORD_GROUP = "chain_record_group"
        private const val ARG_PARENT_RECORD_GROUP_ID = "parent_record_group_id"

        // parentId may be null; onCreate then reads it back as -1.
        fun newInstance(chain: RecordGroup3, parentId: Long?) =
            RecordGroupListFragment().apply {
                val bundle = bundleOf(
                    ARG_CHAIN_RECORD_GROUP to chain,
                    ARG_PARENT_RECORD_GROUP_ID to parentId
                )
                arguments = bundle
            }
    }
}
