/*
 * A form element that shows a tappable search field and, on request, a full-width dialog listing
 * record groups. Taps on the field or the open button only notify the SearchInteraction. Records
 * reach the view through loadRecords or setData, which build or reuse the dialog, attach the
 * records adapter and show it. Text typed in the dialog goes through a lazily built observable to
 * onSearchQueryChanged, and lists passed to setData are filtered before they reach the adapter.
 * The SearchPresenter is kept under the parent Moxy delegate, is created after the view is
 * attached and injected, and is asked for the group name and for archiving.
 */
package com.gardalix.contracts.custom_elements

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardalix.GardaLixApplication
import com.gardalix.R
import com.gardalix.contracts.custom_elements.search.SearchPresenter
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.entities.DataListGroupEnum
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.CollectionUtils
import unnamed.CustomSearchBinding
import unnamed.CustomSearchDialogBinding
import unnamed.DataListGroupView
import unnamed.KeyedRecordGroups
import unnamed.PresenterProvider
import unnamed.RecordsAdapter
import unnamed.RecordsItemDecoration
import unnamed.ScreenUtils
import unnamed.SearchableElement
import unnamed.ThrottledClickListener
import unnamed.inflater
import unnamed.e
import unnamed.k
import unnamed.n
import unnamed.X

/**
 * Takes a parent MvpDelegate so that its presenter is stored under the hosting screen's delegate;
 * it has no XML-inflation constructor, and the lint suppression covers that.
 */
@SuppressLint("ViewConstructor")
class CustomSearch(
    context: Context,
    element: FormElement?,
    private val parentDelegate: MvpDelegate<*>,
    sectionInteraction: FormElementView.SectionInteraction?
) : FormElementView<Any>(
    context, element, sectionInteraction
), MvpDelegateHolder, DataListGroupView, SearchableElement {
    private var binding: CustomSearchBinding
    /**
     * Assigned only in createDialog, so reading it before the first dialog is built throws;
     * setData checks isInitialized for that reason.
     */
    private lateinit var dialogBinding: CustomSearchDialogBinding

    /**
     * Every query leaves this view through onSearchQueryChanged; the view itself loads no records.
     */
    interface SearchInteraction {
        fun onDialogClosed()
        fun onSearchOpened()
        fun onRecordSelected(recordGroup: RecordGroup)
        fun onAddNewRequested(dataListGroupId: Long?)
        fun onSearchRequested()
        fun onViewBound(view: CustomSearch)
        fun onSearchQueryChanged(dataListGroupId: Long?, query: String?)
    }

    /**
     * The click listeners in init dereference this with !!, so setInteraction must be called
     * before the user taps the field or the open button.
     */
    private var interaction: SearchInteraction? = null

    fun setInteraction(interaction: SearchInteraction?) {
        this.interaction = interaction
    }

    private var mvpDelegate: MvpDelegate<CustomSearch>? = null

    override fun getMvpDelegate(): MvpDelegate<CustomSearch> {
        if (mvpDelegate != null) return mvpDelegate!!
        // Built once on first use; the parent key is data?.id.toString(), so a missing data or id
        // gives the literal key "null".
        mvpDelegate = MvpDelegate(this)

        // Presenters are bound under the parent delegate, keyed by the element id
        mvpDelegate!!.setParentDelegate(
            parentDelegate,
            data?.id.toString()
        )
        return mvpDelegate!!
    }

    /**
     * Created in bindRecords and cleared when the dialog closes; createDialog also checks it to
     * decide whether the current dialog is kept.
     */
    private var recordsAdapter: RecordsAdapter? = null
    private var dialog: Dialog? = null

    @ProvidePresenter
    fun providePresenter(): SearchPresenter {
        // presenterProvider is lateinit and set by injection in onAttachedToWindow, so a presenter
        // must not be requested before that.
        return presenterProvider.get()
    }

    @InjectPresenter
    lateinit var presenter: SearchPresenter

    lateinit var presenterProvider: PresenterProvider<SearchPresenter>

    init {
        val inflater = LayoutInflater.from(context)
        binding = CustomSearchBinding.inflate(inflater, this, true)

        // The open button is shown only for the customers data list group
        if (data?.dataListGroupId == DataListGroupEnum.CUSTOMERS.id)
            binding.btnOpen.visibility = View.VISIBLE

        binding.btnOpen.setOnClickListener {
            interaction!!.onSearchOpened()
        }

        if (!label.isNullOrEmpty()) {
            binding.searchField.hint = label
        }

        binding.searchField.setOnClickListener {
            // Makes the next setData rebuild and reopen the dialog even when the results are not
            // empty; only resetAndSearch clears it.
            forceSearch = true;
            interaction!!.onSearchRequested()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Injection must run before the delegate's onCreate, because a new presenter comes through
        // providePresenter and the lateinit presenterProvider.
        GardaLixApplication.instance.androidInjector()?.inject(this)

        getMvpDelegate().onCreate()
        getMvpDelegate().onAttach()
    }

    override fun onDetachedFromWindow() {
        // Runs in the reverse order of attach, and before super.
        getMvpDelegate().onSaveInstanceState()
        getMvpDelegate().onDetach()

        super.onDetachedFromWindow()
    }

    /**
     * Declared after init, but init only assigns it inside a click listener, which runs after this
     * initializer.
     */
    private var forceSearch: Boolean = false

    /**
     * Returns false when the layout manager or adapter is null; otherwise true when i2 reaches the
     * last index, for example 10 items and a position of 9. An empty adapter gives a threshold of
     * -1.
     */
    private fun isAtBottom(recyclerView: RecyclerView): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        var atBottom = false
        if (layoutManager != null) {
            val pos = layoutManager.i2()
            val adapter = recyclerView.adapter
            if (adapter != null && pos >= adapter.itemCount - 1) {
                atBottom = true
            }
        }
        return atBottom
    }

    // Emits the search text after the user stops typing for the debounce period
    private val searchTextChangeObservable by lazy {
        // dialogBinding is read inside the create block, not when the lazy value is built, so the
        // listener goes on whichever dialog binding exists at that time.
        Observable.create<String> { e ->
            dialogBinding.searchInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {
                    // The icon and clear button swap: empty text shows the search icon, and any
                    // text shows the clear button.
                    dialogBinding.searchIcon.visibility =
                        if (TextUtils.isEmpty(editable.toString())) View.VISIBLE
                        else View.GONE
                    dialogBinding.btnClear.visibility =
                        if (TextUtils.isEmpty(editable.toString())) View.GONE
                        else View.VISIBLE
                    e.e(editable.toString())
                }
            })
        }.k(debounceMillis, TimeUnit.MILLISECONDS).n()
    }

    /**
     * The query parameter is not read; the current input text is sent, with empty text mapped to
     * null, and nothing is sent while data is null.
     */
    private fun onSearchTextChanged(query: String) {
        data?.let {
            interaction?.onSearchQueryChanged(
                it.dataListGroupId,
                dialogBinding.searchInput.text.toString().ifEmpty { null }
            )
        }
    }

    private fun onClearClicked(view: View) {
        // setText also fires afterTextChanged, which swaps the icons; the call below sends a null
        // query straight away, without going through the text observable.
        dialogBinding.searchInput.setText("")
        interaction?.onSearchQueryChanged(
            data?.dataListGroupId,
            dialogBinding.searchInput.text.toString().ifEmpty { null }
        )
    }

    /**
     * Opens the dialog with no initial list; bindRecords then requests records for the element's
     * group with a null query.
     */
    fun loadRecords(context: Context) {
        bindRecords(context, null)
    }

    private fun bindRecords(context: Context, keyedGroupList: KeyedRecordGroups<List<String>, List<RecordGroup>>?) {
        interaction?.onViewBound(this)
        // An existing adapter is kept along with its original keys, and a new list is only
        // submitted to it below.
        if (keyedGroupList != null && recordsAdapter == null) {
            recordsAdapter = RecordsAdapter(keyedGroupList.keys,
                object : RecordsAdapter.Listener {
                    override fun onRecordSelected(recordsGroup: RecordGroup) {
                        interaction?.onRecordSelected(recordsGroup)
                    }

                    fun archiveRecordGroup(localId: Long) {
                        presenter.archiveRecordGroupByLocalId(localId)
                    }

                    override fun onArchiveRequested(item: Long?) {
                        // Throws if the adapter reports a null id.
                        archiveRecordGroup(item!!)
                    }

                    override fun onDismissRequested() {
                        dismissDialog()
                    }
                })
        }

        // Must come before every dialogBinding access below, since it may inflate a new binding.
        createDialog();
        dialogBinding.rvRecords.setHasFixedSize(false)
        dialogBinding.rvRecords.layoutManager = LinearLayoutManager(context)
        // Runs only for a recycler that has no item decorations yet, such as one from a newly
        // inflated binding; a reused binding skips the block.
        if (dialogBinding.rvRecords.itemDecorationCount == 0) {
            dialogBinding.rvRecords.h(RecordsItemDecoration())
            dialogBinding.rvRecords.l(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (isAtBottom(recyclerView)) {
                        // The chevron fades out once the last item is reached and fades back in
                        // when the list is scrolled away from it.
                        ScreenUtils.hideWithFade(dialogBinding.dialogRecordsChevron)
                    } else {
                        ScreenUtils.showWithFade(dialogBinding.dialogRecordsChevron)
                    }
                }
            })
        }
        // Replaced on every call; it acts on the current adapter and does nothing when that
        // adapter is null or empty.
        dialogBinding.dialogRecordsChevron.setOnClickListener(ThrottledClickListener {
            recordsAdapter?.let {
                if (it.itemCount > 0) {
                    dialogBinding.rvRecords.m1(it.itemCount - 1)
                }
            }
        })

        if (keyedGroupList != null) {
            // Preload the adapter with initial group list
            dialogBinding.rvRecords.adapter = recordsAdapter
            recordsAdapter?.submitList(keyedGroupList.groups)
        } else if (data != null) {
            // Without a list, records are requested with a null query, and no adapter is attached
            // to the recycler here.
            interaction?.onSearchQueryChanged(
                data!!.dataListGroupId,
                null
            )
        }

        dialog?.let {
            // A dialog that is already showing is left as it is, so repeated calls do not reopen
            // it.
            if (!it.isShowing)
                it.show()
        }
    }

    fun resetAndSearch() {
        // With no group id, nothing is requested and forceSearch stays set.
        if (data?.dataListGroupId != null) {
            interaction?.onSearchQueryChanged(data!!.dataListGroupId, null)
            forceSearch = false
        }
    }

    override fun refreshSearchQuery() {
        // Empty input is sent as null, like the other query paths; dialogBinding must already
        // exist, or this throws.
        val text = dialogBinding.searchInput.text?.let {
            if (TextUtils.isEmpty(it))
                null
            else
                it.toString()
        }
        interaction?.onSearchQueryChanged(data?.dataListGroupId, text)
    }

    /**
     * Keeps a group only if it has non-empty data and at least one key maps to a value that is not
     * empty after trimming; null groups are skipped.
     */
    override fun setData(keyedList: KeyedRecordGroups<List<String>, List<RecordGroup>>?) {
        val recordDataKeys = keyedList?.keys
        val recordGroups = keyedList?.groups
        if (recordGroups != null && recordDataKeys != null) {
            val filteredGroups: MutableList<RecordGroup> = ArrayList()
            for (recordGroup in recordGroups) {
                if (recordGroup == null || CollectionUtils.isEmpty(
                        recordGroup.data
                    )
                ) continue
                for (recordDataKey in recordDataKeys) {
                    if (recordGroup.data?.containsKey(recordDataKey) == true) {
                        val value = recordGroup.data?.get(recordDataKey)
                        if (value != null) {
                            // Trim leading and trailing characters up to and including space
                            val valueFiltered = run {
                                // Moves i forward past leading characters at or below space, then
                                // end backward past trailing ones. Example: "  ab " gives i = 2
                                // and end = 3, so the result is "ab"; "   " ends with i = 3 and
                                // end = 2, which gives an empty string.
                                var end = value.length - 1
                                var i = 0
                                var y = 0
                                while (i <= end) {
                                    val check = if (y == 0) value[i] else value[end]
                                    if (y == 0) {
                                        if (check.code <= ' '.code) i++ else y = 1
                                    } else {
                                        if (check.code <= ' '.code) end-- else break
                                    }
                                }
                                value.subSequence(i, end + 1).toString()
                            }

                            // One usable key is enough, and break skips the remaining keys.
                            // Example: keys [name, phone] with name "  " and phone "x" keep the
                            // group because of phone.
                            if (!TextUtils.isEmpty(valueFiltered)) {
                                filteredGroups.add(recordGroup)
                                break
                            }
                        }
                    }
                }
            }
            if (recordDataKeys.isNotEmpty()) {
                // The dialog is rebuilt when a search was forced or nothing matched; otherwise the
                // existing adapter, if there is one, only gets the new list. An empty key list
                // skips both branches.
                if (forceSearch || !CollectionUtils.isNotEmpty(filteredGroups)) {
                    bindRecords(context, KeyedRecordGroups(recordDataKeys, filteredGroups))
                } else {
                    recordsAdapter?.submitList(filteredGroups)
                }
            }
        }
        // Runs even when the list was null, whenever a dialog binding exists.
        if (::dialogBinding.isInitialized) {
            dialogBinding.searchInput.isEnabled = true
            dialogBinding.progressBar.visibility = View.INVISIBLE
        }
    }

    private fun dismissDialog() {
        dialog?.let {
            it.dismiss()
        }
    }

    private fun createDialog() {
        // A dialog that was dismissed, or whose adapter was cleared by dismiss, is dropped, so the
        // next open builds a new dialog and binding.
        if (dialog != null && (recordsAdapter == null || !dialog!!.isShowing)) {
            dialog = null
        }

        if (dialog == null) {
            dialog = Dialog(context, R.style.CustomSearchDialogTheme)
            dialogBinding = CustomSearchDialogBinding.inflate(dialog!!.context.inflater())
            dialog!!.setContentView(dialogBinding.root)
            dialog!!.window?.let {
                val layoutParams = WindowManager.LayoutParams()
                if (it.attributes != null) {
                    // Copies the current attributes so that only width, gravity and input mode
                    // change.
                    layoutParams.copyFrom(it.attributes)
                }
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes = layoutParams
                it.setGravity(Gravity.TOP)
                // With adjustResize the window shrinks when the keyboard opens, instead of the
                // keyboard covering the list.
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
            dialog!!.setCanceledOnTouchOutside(true)

            dialogBinding.btnClear.setOnClickListener { onClearClicked(it) }

            // Get the name of the data list group configured in Form Configuration
            val dataListGroupId = data?.dataListGroupId
            if (dataListGroupId != null) {
                // The name comes back through setDataListGroupName, which updates the texts only
                // while the dialog is showing.
                presenter.loadDataListGroupName(dataListGroupId)
            }

            val searchTextChangeDisposable = searchTextChangeObservable.X { query -> onSearchTextChanged(query) }

            // Lets dismiss run once: Android's Dialog calls the dismiss listener after a cancel,
            // so both listeners fire for a single close.
            var closed = false

            fun dismiss() {
                if (closed) return
                closed = true
                // With the adapter cleared, the next createDialog drops this dialog and builds a
                // new one.
                recordsAdapter = null
                interaction?.onDialogClosed()
                // Stops this dialog's text changes from reaching onSearchTextChanged.
                searchTextChangeDisposable.dispose()
            }

            dialog!!.setOnCancelListener { dismiss() }

            dialog!!.setOnDismissListener {
                dismiss()
            }

            dialogBinding.btnAddNewCustomer.root.setOnClickListener(ThrottledClickListener {
                data?.let {
                    if (it.dataListGroupId != null) {
                        interaction?.onAddNewRequested(it.dataListGroupId)
                        dialog?.let { dialog ->
                            if (dialog.isShowing) dialog.dismiss()
                        }
                    }
                }
            })
        }
    }

    /**
     * An archived record leaves the results, so the search runs again.
     */
    override fun showArchived() = refreshSearchQuery()

    override fun setDataListGroupName(name: String?) {
        // dialogBinding is read first, so this throws if no dialog was ever built; a name that
        // arrives while the dialog is hidden is dropped.
        val zj = dialogBinding
        if (dialog?.isShowing == true) {
            val context = zj.btnAddNewCustomer.root.context
            zj.btnAddNewCustomer.btnText.text = context.getString(R.string.add_new_btn, name)
            zj.searchInput.hint = context.getString(R.string.search_view_records, name)
        }
    }

    override fun setContentDescription(contentDescription: String?) {
        // Set on the collapsed search field, not on the element view.
        binding.searchField.contentDescription = contentDescription
    }

    companion object {
        /**
         * Passed to k in milliseconds by the text observable.
         */
        val debounceMillis = 500L
    }
}
