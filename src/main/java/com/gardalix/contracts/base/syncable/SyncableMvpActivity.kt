/*
 * Base activity that follows background sync work from WorkManager and shows it on screen.
 * observeSyncWork feeds each WorkInfo list into onWorkInfoChanged, which parses the events and
 * calls onSyncProgress while some work runs, or onSyncFinished once it stops. Those two publish a
 * SyncingState and pass events to SyncablePresenter. The presenter answers through the view
 * methods, which drive the status bar (text, icon, colors, app bar expansion), one shared
 * SyncDialogFragment for progress and errors, and the warnings sheet. Shared state across calls is
 * syncDialog, progressShown, appBarExpanded and activeWorkIds, and both presenter providers must
 * be assigned before Moxy asks for the presenters.
 */
package com.gardalix.contracts.base.syncable

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.WorkInfo
import com.gardalix.R
import com.gardalix.background.main_sync.SyncWorker
import com.gardalix.contracts.forms.contracts.logout_contract.LogoutPresenter
import com.gardalix.contracts.home.warning_dialog.WarningBottomSheet
import com.gardalix.data.ErrorAlertDto
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.company.Company
import com.gardalix.data.remote.dto.data_list_defaults.DataListDefault
import com.gardalix.data.remote.dto.data_list_groups.DataListGroup
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.data.remote.dto.form_category.FormCategoryDto
import com.gardalix.data.remote.dto.get_user_data.User
import com.gardalix.data.remote.dto.records_lookups.RecordCustomLookup
import com.gardalix.data.remote.dto.records_lookups.RecordSystemLookup
import com.gardalix.data.remote.dto.ui_response.UiEntity
import com.google.android.material.appbar.AppBarLayout
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.CertificateView
import unnamed.ErrorView
import unnamed.MvpAppCompatActivity
import unnamed.PresenterProvider
import unnamed.StateHolder
import unnamed.SyncDialogFragment
import unnamed.SyncEntity
import unnamed.SyncEvent
import unnamed.SyncWorkView
import unnamed.SyncingState
import unnamed.id

@Suppress("UNCHECKED_CAST")
abstract class SyncableMvpActivity : MvpAppCompatActivity(),
    SyncDialogFragment.RetryListener,
    SyncDialogFragment.RefreshListener,
    CertificateView, ErrorView, SyncWorkView<List<SyncEntity>>, SyncDialogFragment.IActivityInteraction {

    companion object {}

    /**
     * Filled by SyncableMvpActivity$$PresentersBinder from provideSyncablePresenter; reading it
     * before binding throws because it is lateinit.
     */
    @InjectPresenter
    lateinit var  syncablePresenter: SyncablePresenter

    @InjectPresenter
    lateinit var logoutPresenter: LogoutPresenter

    /**
     * Created on the first openWarnings call and reused afterwards; protected so subclasses reach
     * the same sheet.
     */
    protected var warningBottomSheet: WarningBottomSheet? = null

    /**
     * Set true by onSyncProgress and back to false through setProgressShown. While false, a
     * WorkInfo list with nothing running does not call onSyncFinished, and onSyncProgress writes
     * the 0% text.
     */
    private var progressShown = false
    /**
     * True after showEmptyState and false after clearForm. It picks the warning or normal bar
     * style in syncTextView and makes onSyncProgress switch back to the normal style.
     */
    private var appBarExpanded = false
    /**
     * The one dialog used for both progress and errors. It is null until initDialog builds it and
     * again after hideSyncDialog or onDestroy, and it is refilled from the fragment manager in
     * onCreate.
     */
    private var syncDialog: SyncDialogFragment? = null

    /**
     * Ids of events whose work is not finished yet. The set is cleared and refilled on every
     * WorkInfo change and passed into each SyncingState the activity publishes.
     */
    val activeWorkIds: MutableSet<Long> = mutableSetOf()

    /**
     * Subclasses restart their sync here; showProgress routes to it.
     */
    abstract override fun onRetrySync()

    /**
     * Any exception while parsing is printed and turned into null, so one unreadable WorkInfo
     * yields no event instead of crashing the observer.
     */
    private fun parseOutputData(data: Data): SyncEvent<List<SyncEntity>>? {
        return try {
            SyncWorker.parseResultData(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same as parseOutputData, but reads the progress Data a running worker has reported.
     */
    private fun parseProgressData(data: Data): SyncEvent<List<SyncEntity>>? {
        return try {
            SyncWorker.parseProgressData(data)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Creates the sync dialog once (as an error dialog when both texts are given) and shows it if it is not shown yet.
    private fun initDialog(progress: Int? = null, title: String? = null,
                           subTitle: String? = null
    ) {
        if (syncDialog == null) {
            // The style is chosen only on creation. When a progress update built the dialog first,
            // a later error reuses it and showErrorDialog switches it with setError.
            syncDialog = if (title != null && subTitle != null) SyncDialogFragment.newErrorInstance(
                progress,
                SyncDialogFragment.Style.ERROR,
                title,
                subTitle
            ) else SyncDialogFragment.newInstance(progress)
        } else {}
        val dialog = syncDialog
        // Both flags are checked so a dialog that is already attached, or attached but not yet
        // visible, is not shown a second time.
        if (dialog != null && !dialog.isVisible && !dialog.isAdded) {
            showSyncDialog(dialog)
        } else {}
    }

    // Collects the ids of unfinished work and reports either the running event or the most recent one.
    private fun onWorkInfoChanged(list: List<WorkInfo>?) {
        activeWorkIds.clear()
        var runningEvent: SyncEvent<List<SyncEntity>>? = null
        var latestEvent: SyncEvent<List<SyncEntity>>? = null
        var finishedCount = 0
        if (!list.isNullOrEmpty()) {
            for (workInfo in list) {
                // Progress Data without either key means the worker has published no progress, so
                // the event comes from outputData instead.
                val startKey = workInfo.progress.getString("start_key")
                val progressKey = workInfo.progress.getString("progress_key")
                val event: SyncEvent<List<SyncEntity>>? = if (startKey == null && progressKey == null) {
                    this.parseOutputData(workInfo.outputData)
                } else {
                    this.parseProgressData(workInfo.progress)
                }
                val state = workInfo.state
                // latestEvent starts as the first item's event and is taken again while it is
                // still null. After that it changes only for a strictly newer timestamp, so for
                // timestamps 5, 9, 7 it ends at 9.
                if (latestEvent == null) {
                    latestEvent = event
                } else {}
                if (event != null && !state.isFinished()) {
                    activeWorkIds.add(event.id)
                } else {}
                // With several RUNNING items, the last one in the list wins.
                if (workInfo.state === WorkInfo.State.RUNNING) {
                    runningEvent = event
                } else {}
                if (state.isFinished) {
                    finishedCount++
                } else {}
                val eventTime = event?.timestamp
                val latestTime = latestEvent?.timestamp
                if (eventTime != null && latestTime != null && eventTime > latestTime) {
                    latestEvent = event
                } else {}
            }
        } else {}
        // Example: three items, one RUNNING and one SUCCEEDED, give onSyncProgress(event, 3, 1).
        // With nothing running, onSyncFinished gets allFinished true only when every item is
        // finished, so one ENQUEUED item of three gives false.
        if (runningEvent != null) {
            this.onSyncProgress(runningEvent, list?.size, finishedCount)
        } else {
            // Without an earlier onSyncProgress this branch does nothing, so idle lists seen
            // before any progress do not report a finish.
            if (progressShown) {
                this.onSyncFinished(latestEvent, list!!.size == finishedCount)
            } else {}
        }
    }

    private fun onSyncTextClicked(view: View) {
        openWarnings()
    }

    /**
     * Brings the sync bar's text in line with the current state: the warning style while warnings
     * are shown (expanded bar), the normal style otherwise.
     */
    open fun syncTextView() {
        if (appBarExpanded) applyWarningStyle() else applyNormalStyle()
    }

    private fun showSyncDialog(dialog: SyncDialogFragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // A fragment still under the tag, such as one restored after recreation, is removed in the
        // same transaction that adds the new dialog, so two dialogs do not share the tag.
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("sync dialog")
        if (fragment != null) {
            transaction.remove(fragment)
        } else {}
        // Set before showing so retry and refresh taps reach this activity.
        dialog.setListener(this)
        dialog.show(transaction, "sync dialog")
        // Committed at once, so the next event in the same loop sees the dialog added and does not add it again.
        supportFragmentManager.executePendingTransactions()
    }

    private fun updateDialogProgress(progress: Int) {
        // initDialog creates and shows the dialog when needed, so the progress lands on a dialog
        // that exists.
        this.initDialog(progress)
        val dialog = syncDialog
        if (dialog != null) {
            dialog.setProgress(progress)
        } else {}
    }

    private fun showWarningSheet(sheet: WarningBottomSheet) {
        // The removal is queued with commit() ahead of show's own transaction, so the old sheet
        // under the tag goes before the new one is added.
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("WarningBottomSheet")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        } else {}
        sheet.show(supportFragmentManager, "WarningBottomSheet")
    }

    /**
     * Each view may be missing from the subclass layout, so every step checks for null and is
     * skipped on its own. The bar text is left unchanged because the progress methods write it.
     */
    private fun applyNormalStyle() {
        val appBar = appBarView
        if (appBar != null) {
            appBar.setExpanded(false)
        } else {}
        val view = syncImageView
        if (view != null) {
            view.visibility = View.GONE
        } else {}
        val syncText = syncTextView
        if (syncText != null) {
            syncText.isClickable = false
        } else {}
        val textView = syncTextView
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(baseContext, android.R.color.white))
        } else {}
        window.statusBarColor = ContextCompat.getColor(baseContext, R.color.colorPrimaryDark)
        val layout = containerView
        if (layout != null) {
            layout.setBackgroundColor(ContextCompat.getColor(baseContext, R.color.colorPrimary))
        } else {}
    }

    /**
     * Making the text clickable lets the onStart listener open the warnings sheet through
     * onSyncTextClicked.
     */
    private fun applyWarningStyle() {
        val view = syncTextView
        if (view != null) {
            view.text = getString(R.string.syncing_warnings_button)
        } else {}
        val image = syncImageView
        if (image != null) {
            image.visibility = View.VISIBLE
        } else {}
        val clickableText = syncTextView
        if (clickableText != null) {
            clickableText.isClickable = true
        } else {}
        val coloredText = syncTextView
        if (coloredText != null) {
            coloredText.setTextColor(ContextCompat.getColor(baseContext, android.R.color.black))
        } else {}
        // One color for both the status bar and the container keeps the two matching.
        val warningColor = ContextCompat.getColor(baseContext, R.color.colorValidationWarning);
        window.statusBarColor = warningColor
        val layout = containerView
        if (layout != null) {
            layout.setBackgroundColor(warningColor)
        } else {}
        val appBar = appBarView
        if (appBar != null) {
            appBar.setExpanded(true)
        } else {}
    }

    /**
     * Both work-info overrides call the SyncWorkView default bodies, named explicitly with
     * super<SyncWorkView>.
     */
    override fun getSyncWorkInfo(): LiveData<List<WorkInfo>> {
        return super<SyncWorkView>.getSyncWorkInfo()
    }

    fun showRefreshing() {
        syncablePresenter.loadIfConnected()
    }

    override fun getSyncWorkInfoAll(): LiveData<List<WorkInfo>> {
        return super<SyncWorkView>.getSyncWorkInfoAll()
    }

    override fun onRefresh() {
        syncablePresenter.refreshIfConnected()
    }

    /**
     * Reports a missing connection through the sync dialog in error style.
     */
    override fun hideRefreshing() {
        this.showErrorDialog(getString(R.string.internet_alert), getString(R.string.check_internet_connection))
    }

    override fun showError(mes: String) {
        this.showErrorDialog(getString(R.string.failed_to_load_data), mes)
    }

    /**
     * After a forced logout the sync notice is dismissed and the login screen shows the alert.
     */
    override fun showError(dto: ErrorAlertDto?) {
        dismissSyncNotice()
        appNavigator.openLogin(false, dto)
    }

    /**
     * Sync errors reuse the same dialog with a fixed title.
     */
    override fun showText(mes: String) {
        this.showErrorDialog(getString(R.string.syncing_errors), mes)
    }

    /**
     * A warning tapped in the warnings sheet opens its certificate at the field (kind is the form's version).
     */
    override fun openCertificateFromWarning(certificateId: Long, formId: Long, kind: Int, firstId: Long, secondId: Long) {
        appNavigator.openFormSection(certificateId, formId, kind, firstId, secondId)
    }

    /**
     * The presenter is told first, then the one sheet is shown unless it is already added or
     * visible.
     */
    protected fun openWarnings() {
        syncablePresenter.disableWarning()
        if (warningBottomSheet == null) {
            warningBottomSheet = WarningBottomSheet.newInstance()
        } else {}
        val sheet = warningBottomSheet
        if (sheet != null && !sheet.isVisible && !sheet.isAdded) {
            showWarningSheet(sheet)
        } else {}
    }

    /**
     * Hands a progress request to the subclass's onRetrySync.
     */
    override fun showProgress() {
        this.onRetrySync()
    }

    /**
     * The sync bar and dialog hide themselves when the work ends; screens with their own progress
     * override this.
     */
    override fun hideProgress() {
    }

    /**
     * Example: percent 40, workCount 3 and finishedCount 1 format the count string with 2, 3 and
     * 40, since the running item is one past the finished ones. A null or single workCount shows
     * only the percent.
     */
    override fun showDatePicker(percent: Int, workCount: Int?, finishedCount: Int?) {
        if (workCount != null && finishedCount != null && workCount > 1) {
            val textView = syncTextView
            if (textView != null) {
                textView.text = getString(R.string.synchronizing_with_percent_and_count,
                    finishedCount + 1, workCount, percent
                )
            } else {}
        } else {
            val view = syncTextView
            if (view != null) {
                view.text = getString(R.string.synchronizing_with_percent, percent)
            } else {}
        }
    }

    /**
     * Subclasses must call this; until then no work updates reach onWorkInfoChanged. The observer
     * lives only as long as the given owner.
     */
    open fun observeSyncWork(lifecycleOwner: LifecycleOwner) {
        getSyncWorkInfo().observe(lifecycleOwner) { list -> onWorkInfoChanged(list) }
    }

    /**
     * Classes are matched by exact equality, so a subclass of a listed DTO, an unlisted class or
     * null all give the plain please_try_again text. Example: Company::class.java formats
     * failed_to_synchronize_entities with the company name and please_try_again.
     */
    override fun navigateTo(entityClass: Class<*>?) {
        val message: String
        if (entityClass == null) {
            message = getString(R.string.please_try_again)
        } else {
            var entityName: String? = null
            if (entityClass == User::class.java) {
                entityName = getString(R.string.user)
            } else {
                if (entityClass == Company::class.java) {
                    entityName = getString(R.string.company)
                } else {
                    if (entityClass == RecordSystemLookup::class.java) {
                        entityName = getString(R.string.system_lookups)
                    } else {
                        if (entityClass == RecordCustomLookup::class.java) {
                            entityName = getString(R.string.custom_lookups)
                        } else {
                            if (entityClass == CertificateDto::class.java) {
                                entityName = getString(R.string.certificates)
                            } else {
                                if (entityClass == FormDto::class.java) {
                                    entityName = getString(R.string.forms)
                                } else {
                                    if (entityClass == UiEntity::class.java) {
                                        entityName = getString(R.string.ui)
                                    } else {
                                        if (entityClass == RecordGroup::class.java) {
                                            entityName = getString(R.string.record_groups)
                                        } else {
                                            if (entityClass == DataListGroup::class.java) {
                                                entityName = getString(R.string.data_list_groups)
                                            } else {
                                                if (entityClass == DataListDefault::class.java) {
                                                    entityName = getString(R.string.data_list_defaults)
                                                } else {
                                                    if (entityClass == FormCategoryDto::class.java) {
                                                        entityName = getString(R.string.form_categories)
                                                    } else {}
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (entityName != null) {
                message = getString(R.string.failed_to_synchronize_entities, entityName, getString(R.string.please_try_again))
            } else {
                message = getString(R.string.please_try_again)
            }
        }
        this.showErrorDialog(getString(R.string.failed_to_load_data), message)
    }

    /**
     * Shows the request_too_large message in the error dialog.
     */
    override fun onBackPressed2() {
        this.showErrorDialog(getString(R.string.failed_to_load_data), getString(R.string.request_too_large))
    }

    /**
     * Moxy reaches both provide methods through the binder. Each reads a lateinit provider, which
     * must be assigned first or the access throws.
     */
    @ProvidePresenter
    open fun provideLogoutPresenter(): LogoutPresenter {
        return logoutPresenterProvider.get()
    }

    @ProvidePresenter
    open fun provideSyncablePresenter(): SyncablePresenter {
        return syncablePresenterProvider.get()
    }

    /**
     * onSyncFinished clears the flag here. Callers may also set it to control whether a WorkInfo
     * list with nothing running reports a finish.
     */
    fun setProgressShown(shown: Boolean) {
        progressShown = shown
    }

    /**
     * Passing both texts makes a new dialog start in error style; an existing dialog is switched
     * with setError.
     */
    fun showErrorDialog(title: String, mes: String) {
        this.initDialog(title = title, subTitle = mes)
        val dialog = syncDialog
        if (dialog != null) {
            dialog.setError(title, mes)
        } else {}
    }

    /**
     * Logout runs first with the alert, then the sync notice is dismissed.
     */
    override fun showErrorAlert(dto: ErrorAlertDto?) {
        logoutPresenter.performLogout(dto)
        dismissSyncNotice()
    }

    /**
     * Clearing the flag makes later syncTextView and onSyncProgress calls keep the normal style.
     */
    override fun clearForm() {
        appBarExpanded = false
        val appBar = appBarView
        if (appBar != null) {
            appBar.setExpanded(false)
        } else {}
        applyNormalStyle()
    }

    /**
     * Builds a log-in-again alert and sends it down the same logout path as showErrorAlert.
     */
    override fun hideKeyboard() {
        showErrorAlert(
            ErrorAlertDto(
                getString(R.string.alert),
                getString(R.string.please_login_again),
                getString(R.string.ok),
                "",
                null)
        )
    }

    /**
     * Setting the flag first means a later syncTextView call repeats the warning style.
     */
    override fun showEmptyState() {
        appBarExpanded = true
        val appBar = appBarView
        if (appBar != null) {
            appBar.setExpanded(true)
        } else {}
        applyWarningStyle()
    }

    override fun showLoading() {
        this.hideSyncDialog()
    }

    /**
     * Only a dialog whose window is showing and which is not being removed is updated in place.
     * Every other case goes through updateDialogProgress, which creates or shows the dialog first.
     */
    override fun showToast(progress: Int) {
        val syncFragment = syncDialog
        if (syncFragment != null) {
            val dialog = syncFragment.dialog
            if (dialog != null) {
                if (dialog.isShowing) {
                    if (!syncFragment.isRemoving) {
                        syncFragment.updateProgress(progress)
                        return
                    } else {
                        this.updateDialogProgress(progress)
                    }
                } else {
                    this.updateDialogProgress(progress)
                }
            } else {
                this.updateDialogProgress(progress)
            }
        } else {
            this.updateDialogProgress(progress)
        }
    }

    /**
     * initDialog makes and shows a progress dialog when there is none, so dismissDialog has a
     * target.
     */
    override fun finish2() {
        this.initDialog()
        val dialog = syncDialog
        if (dialog != null) {
            dialog.dismissDialog()
        } else {}
    }

    /**
     * The result value is not used; completion is reported through the presenter.
     */
    override fun <T> showResult(result: T) {
        syncablePresenter.showSyncComplete()
    }

    override fun showMessage(syncTime: String) {

    }

    /**
     * After recreation the fragment manager restores the dialog, so the reference and its listener
     * are reattached to this new instance.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (bundle != null) {
            val dialog = supportFragmentManager.findFragmentByTag("sync dialog") as SyncDialogFragment?
            syncDialog = dialog
            if (dialog != null) {
                dialog.setListener(this)
            } else {}
        } else {}
    }

    /**
     * The reference is dropped so the finished activity does not keep the fragment.
     */
    override fun onDestroy() {
        if (syncDialog != null) {
            syncDialog = null
        } else {}
        super.onDestroy()
    }

    /**
     * The listener is set here and removed in onStop, so bar taps only act while the activity is
     * started.
     */
    override fun onStart() {
        super.onStart()
        val view = syncTextView
        if (view != null) {
            view.setOnClickListener { clicked -> onSyncTextClicked(clicked) }
        } else {}
    }

    override fun onStop() {
        val view = syncTextView
        if (view != null) {
            view.setOnClickListener(null)
        } else {}
        super.onStop()
    }

    /**
     * Clearing the field makes the next initDialog build a fresh dialog.
     */
    override fun hideSyncDialog() {
        val dialog = syncDialog
        if (dialog != null) {
            dialog.dismissSafely()
        } else {}
        syncDialog = null
    }

    override fun dismissSyncNotice() {
        super<SyncWorkView>.dismissSyncNotice()
    }

    /**
     * Each lookup runs once on first access, and its result, null included, is cached. The first
     * access must come after the layout is set, or null stays.
     */
    private val containerView: LinearLayout? by lazy { this.findViewById<LinearLayout?>(R.id.container) }

    private val syncTextView: TextView? by lazy { this.findViewById<TextView?>(R.id.sync_text) }

    private val syncImageView: ImageView? by lazy { this.findViewById<ImageView?>(R.id.sync_img) }

    private val appBarView: AppBarLayout? by lazy { this.findViewById<AppBarLayout?>(R.id.app_bar) }

    /**
     * Publishes FINISHED with the current ids. Exceptions from the presenter are printed and do
     * not stop the bar from collapsing. progressShown is reset only when there was an event, and
     * the notice is dismissed only when all work is finished.
     */
    override fun onSyncFinished(event: SyncEvent<List<SyncEntity>>?, allFinished: Boolean) {
        syncStateHolder.setValue(SyncingState(SyncStatus.FINISHED, activeWorkIds))
        if (event != null) {
            try {
                setProgressShown(false)
                syncablePresenter.handleSyncEvent(event)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {}
        val appBar = appBarView
        if (appBar != null) {
            appBar.setExpanded(false)
        } else {}
        if (allFinished) {
            dismissSyncNotice()
        } else {}
    }

    /**
     * Publishes SYNCING and drops the warning style without clearing appBarExpanded. On the first
     * progress since a reset it writes 0%; for example, workCount 4 and finishedCount 2 format the
     * count string with 3, 4 and 0. The bar then expands.
     */
    override fun onSyncProgress(event: SyncEvent<List<SyncEntity>>?, workCount: Int?, finishedCount: Int?) {
        syncStateHolder.setValue(SyncingState(SyncStatus.SYNCING, activeWorkIds))
        if (appBarExpanded) {
            applyNormalStyle()
        }  else {}
        if (!progressShown) {
            if (workCount != null && finishedCount != null && workCount > 1) {
                val textView = syncTextView
                if (textView != null) {
                    textView.text = getString(R.string.synchronizing_with_percent_and_count,
                        finishedCount + 1, workCount, 0
                    )
                } else {}
            } else {
                val view = syncTextView
                if (view != null) {
                    view.text = getString(R.string.synchronizing_with_percent, 0)
                } else {}
            }
        }  else {}
        if (event != null) {
            syncablePresenter.handleSyncEvent(event, workCount, finishedCount)
        } else { }
        progressShown = true
        val appBar = appBarView
        if (appBar != null) {
            appBar.setExpanded(true)
        } else {  }
    }

    /**
     * Built on first use with INITIAL status and activeWorkIds; onSyncProgress and onSyncFinished
     * replace its value.
     */
    protected val syncStateHolder: StateHolder<SyncingState> by lazy {
        StateHolder(SyncingState(SyncStatus.INITIAL, activeWorkIds))
    }

    /**
     * Both providers must hold a value before the matching provide method runs, since they are
     * lateinit.
     */
    lateinit var syncablePresenterProvider: PresenterProvider<SyncablePresenter>

    lateinit var logoutPresenterProvider: PresenterProvider<LogoutPresenter>
}
