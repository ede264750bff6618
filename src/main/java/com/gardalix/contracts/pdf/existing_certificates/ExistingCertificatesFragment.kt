/*
 * Shows a searchable, paged list of certificate entities for an optional parent record group, as
 * the view side of two Moxy presenters. The presenter pushes data through setItems and
 * showCertificates into CertificatesAdapter. The adapter calls back onCurrentListChanged, which
 * applies any pending scroll and decides whether the load-more footer appears. Typing, the
 * footer's load-more callback and the first load all go back to the presenter with the current
 * search text. Results posted under two fragment-result keys remove or refresh a row by position,
 * and the adapters and layout manager outlive the view so they are reused when it is recreated.
 */
package com.gardalix.contracts.pdf.existing_certificates

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardalix.R
import com.gardalix.contracts.pdf.LoadTitlePresenter
import com.gardalix.data.db.tables.certificate.tables.CertificateEntity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseMvpFragment
import unnamed.CertificatesAdapter
import unnamed.CertificatesListView
import unnamed.ExistingCertificatesBinding
import unnamed.ExistingCertificatesView
import unnamed.PresenterProvider

class ExistingCertificatesFragment : BaseMvpFragment(), ExistingCertificatesView,
    CertificatesListView, AsyncListDiffer.ListListener<CertificateEntity> {

    companion object {
        /**
         * A null id is stored as a null entry, which getLong in onCreate reads back as its default
         * of -1, the same as having no group.
         */
        fun newInstance(parentRecordGroupId: Long?): ExistingCertificatesFragment {
            return ExistingCertificatesFragment().apply {
                arguments = bundleOf("parent_record_group_id" to parentRecordGroupId)
            }
        }
    }

    private lateinit var binding: ExistingCertificatesBinding

    /**
     * Must be assigned before Moxy asks for the presenter, because createPresenter reads it and
     * reading an unassigned lateinit property throws.
     */
    lateinit var presenterProvider: PresenterProvider<ExistingCertificatesPresenter>

    @InjectPresenter
    lateinit var presenter: ExistingCertificatesPresenter

    @ProvidePresenter
    fun createPresenter(): ExistingCertificatesPresenter = presenterProvider.get()

    lateinit var loadTitlePresenterProvider: PresenterProvider<LoadTitlePresenter>

    @InjectPresenter
    lateinit var loadTitlePresenter: LoadTitlePresenter

    @ProvidePresenter
    fun createLoadTitlePresenter(): LoadTitlePresenter = loadTitlePresenterProvider.get()

    private var listener: OnInteractionListener? = null
    private var adapter: CertificatesAdapter? = null
    private var loadMoreAdapter: LoadMoreAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * -1 means no parent group; only values of 0 or below let the load-more footer appear in
     * onCurrentListChanged.
     */
    private var parentRecordGroupId: Long = -1
    /**
     * Set by showCertificates and consumed once by the next onCurrentListChanged, so the scroll
     * happens after the new list is applied.
     */
    private var scrollToTopPending = false
    /**
     * Tells the next list change to show the load-more footer; it is cleared as soon as the footer
     * is shown.
     */
    private var hasItems = false

    // MARK: - Lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast targets a nullable type, so a null activity leaves listener null, while an
            // activity that does not implement OnInteractionListener throws and is rethrown with a
            // plain message.
            listener = activity as OnInteractionListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement OnFragmentInteraction")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are tied to this fragment's lifecycle, so results are delivered only while
        // it is at least started; the bundle's position names the affected row.
        parentFragmentManager.setFragmentResultListener("certificate_delete_key", this) { key, bundle ->
            onDeleteResult(bundle)
        }
        parentFragmentManager.setFragmentResultListener("certificate_installed_key", this) { key, bundle ->
            onInstalledResult(bundle)
        }
        parentRecordGroupId = this.arguments?.getLong("parent_record_group_id", -1) ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ExistingCertificatesBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onDestroy() {
        // Drops results still stored under the two keys so that no later listener receives them.
        parentFragmentManager.clearFragmentResult("certificate_delete_key")
        parentFragmentManager.clearFragmentResult("certificate_installed_key")
        // The adapters and layout manager survive view recreation and are released only here.
        layoutManager = null
        adapter = null
        loadMoreAdapter = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Both callbacks touch the binding, so they are removed before the view goes away.
        adapter?.unregisterListener(this)
        searchWatcher?.let { binding.searchInclude.mainSearchEd.removeTextChangedListener(it) }
        searchWatcher = null

        // A LinearLayoutManager can belong to only one RecyclerView, so it is detached here so
        // that setupRecyclerView can attach it to the next view.
        binding.recyclerView.layoutManager = null
        binding.recyclerView.adapter = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadTitlePresenter.loadTitle()

        // Must run before loadCertificates, which requests data only when an adapter exists and is
        // empty.
        setupRecyclerView()
        setupSearch()
        loadCertificates()
    }

    override fun showTitle(title: String) {
        listener?.showTitle(title)
    }

    // MARK: - Fragment Result Listeners

    private fun onDeleteResult(bundle: Bundle) {
        // -1 marks a bundle without a position, and such a bundle is ignored.
        val position = bundle.getInt("position", -1)
        if (position >= 0) {
            adapter?.removeAt(position)
        }
    }

    private fun onInstalledResult(bundle: Bundle) {
        val position = bundle.getInt("position", -1)
        if (position >= 0) {
            adapter?.refreshAt(position)
        }
    }

    // MARK: - Search

    private var searchWatcher: TextWatcher? = null

    private fun setupSearch() {
        with(binding.searchInclude) {
            mainSearchEd.hint = getString(R.string.certificates_search_hint)

            searchWatcher = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Only user input in the focused field triggers a search
                    val hasFocus = binding.searchInclude.mainSearchEd.hasFocus()
                    editable?.toString()?.let {
                        if (hasFocus) {
                            presenter.requestSearch(parentRecordGroupId, it, true)
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }
            mainSearchEd.addTextChangedListener(searchWatcher)
        }
    }

    private fun loadCertificates() {
        // A null adapter, or a retained one that already holds rows after the view is recreated,
        // skips the request.
        if (adapter?.itemCount?.equals(0) == true) {
            val search = binding.searchInclude.mainSearchEd.text?.toString().orEmpty()
            presenter.requestSearch(parentRecordGroupId, search)
        }
    }

    // MARK: - RecyclerView

    private fun setupRecyclerView() {
        if (adapter == null) {
            adapter = CertificatesAdapter { index, item ->
                if (item.localId != null && item.formId != null) {
                    listener?.onCertificateSelected(item, index)
                }
            }.also {
                it.addListener(this)
            }
        } else {
            adapter?.addListener(this)
        }

        if (loadMoreAdapter == null) {
            loadMoreAdapter = LoadMoreAdapter {
                // Asks for the page after the last row, keyed by its localeUpdatedAt, or null when
                // the list is empty; with 30 rows the key comes from index 29.
                presenter.loadCertificates(
                    adapter?.takeIf { it.itemCount > 0 }
                        ?.getItemAt(adapter?.itemCount?.dec() ?: 0)?.let { it.localeUpdatedAt },
                    binding.searchInclude.mainSearchEd.text?.toString().orEmpty())
            }
        }

        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }

        with(binding.recyclerView) {
            layoutManager = this@ExistingCertificatesFragment.layoutManager
            setHasFixedSize(false)
            // Certificates come first and the load-more footer follows them in one list; the !!
            // holds because both adapters were created above.
            adapter = ConcatAdapter(this@ExistingCertificatesFragment.adapter!!, loadMoreAdapter!!)
        }
    }

    override fun setItems(items: List<CertificateEntity>) {
        // Unlike showCertificates, any non-empty list here counts as possibly having more.
        hasItems = items.size > 0
        adapter?.setItems(items)
    }

    override fun onCurrentListChanged(
        previousList: MutableList<CertificateEntity>,
        currentList: MutableList<CertificateEntity>
    ) {
        if (scrollToTopPending) {
            scrollToTopPending = false
            binding.recyclerView.layoutManager?.scrollToPosition(0)
        }

        // Example: 20 rows with hasMorePages true and no parent group (-1) show the footer, while
        // the same rows under group 5, or with hasMorePages false, hide it.
        if (hasItems && parentRecordGroupId <= 0) {
            hasItems = false
            loadMoreAdapter?.showLoadMore()
        } else {
            loadMoreAdapter?.hideLoadMore()
        }
    }

    override fun showCertificates(
        certificates: List<CertificateEntity>,
        shouldScrollToTop: Boolean,
        hasMorePages: Boolean
    ) {
        // Both flags are set before submitList so that the list-change callback can read them.
        hasItems = certificates.size > 0 && hasMorePages
        scrollToTopPending = shouldScrollToTop
        adapter?.submitList(certificates)
    }

    override fun showError() {
        loadMoreAdapter?.showError()
    }

    override fun hideError() {
        loadMoreAdapter?.resetLoadState()
    }

    override fun hideLoadMore() {
        loadMoreAdapter?.hideLoadMore()
    }

    override fun scrollToLatest() {
        adapter?.apply {
            if (itemCount > 0) {
                // Scrolls to the last index, itemCount - 1.
                binding.recyclerView.scrollToPosition(itemCount.dec())
            }
        }
    }

    override fun showLoading() {
        // With rows already shown, progress appears in the footer; with none, it appears in the
        // full-screen loading view.
        if (adapter?.itemCount ?: 0 > 0) {
            loadMoreAdapter?.showLoading()
        } else {
            if (binding.loadingView.visibility != View.VISIBLE) {
                binding.loadingView.visibility = View.VISIBLE
            }
        }
    }

    override fun hideLoading() {
        // The footer is reset only when rows exist, and the full-screen view is hidden in either
        // case.
        if (adapter?.itemCount ?: 0 > 0) {
            loadMoreAdapter?.resetLoadState()
        }
        if (binding.loadingView.visibility != View.GONE) {
            binding.loadingView.visibility = View.GONE
        }
    }

    override fun showEmpty() {
        if (binding.emptyView.visibility != View.VISIBLE) {
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    override fun hideEmpty() {
        if (binding.emptyView.visibility != View.GONE) {
            binding.emptyView.visibility = View.GONE
        }
    }

    override fun showList() {
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun hideList() {
        // INVISIBLE keeps the list's layout space, unlike the GONE used for the loading and empty
        // views.
        binding.recyclerView.visibility = View.INVISIBLE
    }

    // MARK: - OnInteractionListener

    interface OnInteractionListener {
        fun showTitle(title: String)
        /**
         * position is the row index in the certificates adapter, and the fragment sends only items
         * that have both localId and formId set.
         */
        fun onCertificateSelected(certificate: CertificateEntity?, position: Int)
    }
}
