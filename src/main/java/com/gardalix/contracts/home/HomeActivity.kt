/*
 * Hosts the home screen: it lists UI entities from the home presenter in a recycler, opens a
 * screen for a tapped entity based on its module string, and shows sync state in a bar with a time
 * label, a badge that opens warnings and a spinning sync button. WorkManager WorkInfo lists from
 * the foreground and background sync LiveData are parsed into sync events and passed to
 * syncablePresenter. The onSyncProgress and onSyncFinished callbacks drive the button animation
 * and reload the list. On a fresh start from login or splash, a one-shot observer starts a sync
 * only if no sync work is unfinished, and the login flag also decides which sync a retry requests.
 */
package com.gardalix.contracts.home

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import com.gardalix.R
import com.gardalix.background.main_sync.SyncWorker
import com.gardalix.contracts.base.syncable.SyncableMvpActivity
import com.gardalix.contracts.forms.FormsScreenActivity
import com.gardalix.contracts.home.home_contract.HomePresenter
import com.gardalix.contracts.home.submenu.SubmenuActivity
import com.gardalix.contracts.settings.SettingsActivity
import com.gardalix.data.remote.dto.ui_response.UiEntity
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl.Module
import io.intercom.android.sdk.Intercom
import moxy.MvpView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityHomeBinding
import unnamed.ContactsListView
import unnamed.DividerDecoration
import unnamed.IconListAdapter
import unnamed.PermissionChecker
import unnamed.PresenterProvider
import unnamed.RecordGroup
import unnamed.SpinInterpolator
import unnamed.SyncEvent
import unnamed.SyncEntity

class HomeActivity : SyncableMvpActivity(), MvpView, ContactsListView {

    /**
     * Supplies the HomePresenter returned by provideHomePresenter; as a lateinit it must be
     * assigned before the presenter is first requested, or the access throws.
     */
    lateinit var homePresenterProvider: PresenterProvider<HomePresenter>
    lateinit var analyticsPresenterProvider: PresenterProvider<AnalyticsPresenter>
    private lateinit var binding: ActivityHomeBinding
    /**
     * Created lazily on the first progress callback that finds a button icon, reused for later
     * syncs, ended when a sync finishes and released in onDestroy.
     */
    private var syncAnimator: ObjectAnimator? = null
    private var adapter: IconListAdapter? = null
    /**
     * Read from the intent extras on a fresh start; the flags steer the initial sync checks in
     * onCreate and are cleared by onRetrySync, so only the first retry can pick the foreground
     * sync.
     */
    private var isComingFromLogin = false
    private var isComingFromSplash = false


    @InjectPresenter
    lateinit var homePresenter: HomePresenter

    @InjectPresenter
    lateinit var analyticsPresenter: AnalyticsPresenter

    @ProvidePresenter
    fun provideHomePresenter() : HomePresenter {
        return homePresenterProvider.get()
    }
    @ProvidePresenter
    fun provideAnalyticsPresenter() : AnalyticsPresenter {
        return analyticsPresenterProvider.get()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        analyticsPresenter.loadAnalytics()
        homePresenter.refreshWarningsCount()
        setTheme(R.style.AppTheme_NoActionBar)
        setupRecyclerView()
        observeSyncWork(this)

        // Only a fresh start reads the launch extras and runs the initial sync checks; a recreated
        // activity skips them here.
        if (savedInstanceState == null) {
            isComingFromLogin = intent.getBooleanExtra(KEY_FROM_LOGIN, false)
            isComingFromSplash = intent.getBooleanExtra(KEY_FROM_SPLASH, false)

            refreshSyncState()

            // Arriving from login or splash runs the one-shot check that syncs if nothing is
            // running; only login also forwards foreground WorkInfo changes to the presenter.
            if (isComingFromLogin || isComingFromSplash) {
                observeSyncState()
            }

            if (isComingFromLogin) {
                observeSyncWork()
            }
        }

        binding.syncBar.syncButton.setOnClickListener {
            showRefreshing()
        }

        binding.syncBar.badge.setOnClickListener {
            openWarnings()
        }
    }

    private fun observeSyncWork() {
        foregroundSyncLiveData.observe(this) { workInfo -> onWorkInfoChanged(workInfo)  }
    }

    /**
     * Only the first WorkInfo in the list is used: a finished one yields its output data as a
     * result event, an unfinished one its progress data, and a null parse result is dropped. An
     * empty list does nothing.
     */
    private fun onWorkInfoChanged(workInfo: List<WorkInfo>) {
        if (workInfo.isNotEmpty()) {
            val work = workInfo[0]
            if (work.state.isFinished) {
                val event = SyncWorker.parseResultData(work.outputData)
                if(event != null) syncablePresenter.handleSyncEvent(event)
            } else {
                val event = SyncWorker.parseProgressData<List<SyncEntity>>(work.progress)
                if(event != null) syncablePresenter.handleSyncEvent(event)
            }
        }
    }

    // Starts a sync once neither the background nor the foreground sync work is running
    private fun observeSyncState() {
        // True when any work in the list is still unfinished; an empty list gives false.
        val syncInMemory: (List<WorkInfo>) -> Boolean = {
            it.any { !it.state.isFinished }
        }
        val syncWorkInfoInWork: LiveData<Boolean> = Transformations.map(backgroundSyncLiveData) { syncInMemory(it) }
        val isFrgRunningSyncLiveData: LiveData<Boolean> = Transformations.map(foregroundSyncLiveData) {syncInMemory(it)}
        // While background work is unfinished the result is a constant true; otherwise it follows
        // whether foreground work is unfinished. Example: background finished and foreground
        // running gives true, so no new sync starts.
        val switchLiveData = Transformations.switchMap(syncWorkInfoInWork, { isInWork -> switchSyncLiveData(isFrgRunningSyncLiveData, isInWork) })

        // The observer removes itself after its first value, whatever that value is, so the
        // connection check and sync are tried at most once per call.
        switchLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(syncInMemory: Boolean?) {
                if(syncInMemory != null && !syncInMemory) {
                    homePresenter.checkConnectionAndSync()
                }
                switchLiveData.removeObserver(this)
            }
        })
    }

    private fun switchSyncLiveData(
        isFrgRunningSyncLiveData: LiveData<Boolean>,
        isInWork: Boolean
    ): LiveData<Boolean> {
        // A new MutableLiveData holding true hides the foreground state while background work is
        // unfinished.
        return if (isInWork) MutableLiveData<Boolean>().apply { value = true } else isFrgRunningSyncLiveData
    }

    private fun refreshSyncState(){
        syncablePresenter.showLastSyncTime()
        homePresenter.loadUis()
    }

    /**
     * Background sync starts at once only if both read and write storage permissions are held;
     * otherwise the system prompt is shown and onRequestPermissionsResult continues the flow.
     */
    private fun requestStoragePermissions() {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val granted = permissions.all { PermissionChecker.hasPermission(this, it) }

        if (granted) {
            startBackgroundSync()
        } else {
            ActivityCompat.requestPermissions(this,
                permissions, REQUEST_CODE_PERMISSIONS)
        }
    }

    private fun onExistingCertificatesRequested() {
        requestStoragePermissions()
    }

    private fun startFormsScreen() {
        val intent = Intent(this, FormsScreenActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    private fun startBackgroundSync() {
        appNavigator.openNewRecordGroup()
        showRefreshing()
    }

    private fun openRecordGroupScreen(id: Long?) {
        // A null id is ignored, so no screen opens.
        id?.let { appNavigator.openRecordGroup(RecordGroup(it)) }
    }

    private fun openSettingsScreen(module: String) {
        val intent = Intent(this, SettingsActivity::class.java)
        intent.putExtra(KEY_SETTINGS_MODULE, module)
        startActivity(intent)
        overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    private fun openSubmenuScreen(entity: UiEntity) {
        val intent = Intent(this, SubmenuActivity::class.java)
        intent.putExtra(KEY_SUBMENU_TITLE, entity.name)
        // The submodules are copied into an ArrayList because putParcelableArrayListExtra takes
        // that type.
        val subModules = ArrayList(entity.properties?.subModules)
        intent.putParcelableArrayListExtra(KEY_SUBMENU_ITEMS, subModules)
        startActivity(intent)
        overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    private fun setupRecyclerView() {
        // Taps with a null entity or a null or empty module string are ignored. The module is then
        // matched against the Module module strings, and a module that matches none of them does
        // nothing. The non-null assertion below holds because of this guard.
        adapter = IconListAdapter { entity -> if(entity == null || entity.properties?.module.isNullOrEmpty()) {return@IconListAdapter}

            when(entity.properties!!.module){
            Module.CREATE_NEW_CERTIFICATE.module-> {
                startFormsScreen()
            }
            Module.EXISTING_CERTIFICATES.module-> {
                onExistingCertificatesRequested()
            }
            Module.SETTINGS.module-> {
                openSettingsScreen(Module.SETTINGS.module)
            }
            Module.SETTINGS_APP.module-> {
                openSettingsScreen(Module.SETTINGS_APP.module)
            }
            Module.TOOLS.module-> {
                openSubmenuScreen(entity)
            }
            Module.RECORD_GROUPS.module-> {
                openRecordGroupScreen(entity.properties?.dataListGroupId)
            }
        } }
        binding.recycler.adapter = adapter
        binding.recycler.setHasFixedSize(false)
        // The divider height is read in pixels from the dimension resource and passed to
        // DividerDecoration.
        val dividerHeight = resources.getDimensionPixelSize(R.dimen.dividerHeight)
        binding.recycler.addItemDecoration(DividerDecoration(dividerHeight))
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.isNestedScrollingEnabled = false
    }

    override fun showMessage(syncTime: String) {
        binding.syncBar.syncTimeText.visibility = View.VISIBLE
        binding.syncBar.syncTimeText.text = getString(R.string.colon_with_text, syncTime)
    }

    /**
     * Any count, zero included, makes the badge visible and tappable; a tap opens warnings through
     * the listener set in onCreate.
     */
    override fun showCount(count: Int) {
        binding.syncBar.badge.text = count.toString()
        binding.syncBar.badge.visibility = View.VISIBLE
        binding.syncBar.badge.isClickable = true
    }

    /**
     * Reverses showCount: the badge is hidden, its text reset to 0 and it can no longer be tapped.
     */
    override fun showNoContacts() {
        binding.syncBar.badge.visibility = View.GONE
        binding.syncBar.badge.text = "0"
        binding.syncBar.badge.isClickable = false
    }

    fun showIntercomLauncher() {
        // The padding dimension is converted to pixels and truncated to Int; for example, 56.7 px
        // becomes 56.
        Intercom.client().setBottomPadding(resources.getDimension(R.dimen.intercom_bottom_padding).toInt())
        Intercom.client().setLauncherVisibility(Intercom.Visibility.VISIBLE)
    }

    override fun showEntities(uiEntities: List<UiEntity>) {
        adapter?.updateItems(uiEntities)
    }

    /**
     * A retry after coming from login requests a foreground sync, otherwise a full sync. Both
     * flags are then cleared, so any later retry requests a full sync.
     */
    override fun onRetrySync() {
        if(isComingFromLogin) {
            appNavigator.requestForegroundSync()
        } else {
            appNavigator.requestFullSync()
        }

        isComingFromLogin = false
        isComingFromSplash = false
    }

    override fun onDestroy() {
        // The animator repeats without end, so it is ended and dropped here before the activity is
        // destroyed; the sync button's click listener is cleared as well.
        if(syncAnimator != null && (syncAnimator!!.isRunning || syncAnimator!!.isStarted))
            syncAnimator!!.end()
        syncAnimator = null


        binding.syncBar.syncButton.setOnClickListener(null)
        super.onDestroy()
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the activity but returns false, reporting the key as unhandled; Home is
        // consumed by returning true; all other keys get the default handling.
        return when(keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                false
            }

            KeyEvent.KEYCODE_HOME -> true

            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The Intercom launcher is hidden on pause and shown again in onResume, so it is visible only
     * while this screen is resumed.
     */
    override fun onPause() {
        hideIntercomLauncher()
        super.onPause()
    }

    fun hideIntercomLauncher() {
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            // Only exactly two results in the requested order, read then write, both granted,
            // count as success. The call back into requestStoragePermissions then finds both held
            // and starts background sync. Any other outcome, including a denied or cancelled
            // prompt, shows an error toast.
            if (
                    permissions.size == 2 &&
                    permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE, true) &&
                    grantResults[0] == PERMISSION_GRANTED &&
                    permissions[1].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE, true) &&
                    grantResults[1] == PERMISSION_GRANTED
            ) {
                requestStoragePermissions()
            } else {
                Toast.makeText(this, R.string.permission_result_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onResume() {
        // The last sync time is refreshed on every resume, before the base class resumes.
        syncablePresenter.showLastSyncTime()
        super.onResume()
        showIntercomLauncher()
    }

    /**
     * After the base handling of a result, the UI list is reloaded from the presenter.
     */
    override fun <T> showResult(result: T) {
        super.showResult(result)
        homePresenter.loadUis()
    }

    override fun onSyncProgress(event: SyncEvent<List<SyncEntity>>?, attemptNumber: Int?, max: Int?) {
        super.onSyncProgress(event, attemptNumber, max)
        binding.syncBar.syncButton.text = getString(R.string.sync_in_progress)

        // The spin animator is built once. If the button has no icon, none is made and a later
        // progress call tries again. It animates the drawable level from 0 to 10000, the full
        // level range, every 700 ms without end.
        if (syncAnimator == null) {
            val icon = binding.syncBar.syncButton.icon
            if (icon != null) {
                syncAnimator = ObjectAnimator.ofInt(icon, "level", 0, 10000).apply {
                    duration = 700
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = SpinInterpolator()
                }
            }
        }

        // Repeated progress callbacks start the animator only while it is idle, so the spin is not
        // restarted mid-cycle.
        if (syncAnimator != null && !syncAnimator!!.isStarted && !syncAnimator!!.isRunning) {
            syncAnimator!!.start()
        }
    }

    /**
     * Re-enables the button at full opacity with its idle label, reloads the sync time and list,
     * and stops the spin. The animator is kept, so the next sync's progress starts it again.
     */
    override fun onSyncFinished(event: SyncEvent<List<SyncEntity>>?, isSaved: Boolean) {
        super.onSyncFinished(event, isSaved)
        binding.syncBar.syncButton.isEnabled = true
        binding.syncBar.syncButton.alpha = 1f
        binding.syncBar.syncButton.text = getString(R.string.sync_data)

        refreshSyncState()

        if (syncAnimator != null && (syncAnimator!!.isRunning || syncAnimator!!.isStarted)) {
            syncAnimator!!.end()
        }
    }

    override fun showDone() {
        Intercom.client().handlePushMessage()
    }

    /**
     * Saves both flags, the displayed sync time text and, when the adapter has any, a copy of its
     * items.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_FROM_LOGIN, isComingFromLogin)
        outState.putBoolean(KEY_FROM_SPLASH, isComingFromSplash)
        if (binding.syncBar.syncTimeText.text != null) {
            outState.putString(KEY_SYNC_TIME, binding.syncBar.syncTimeText.text.toString())
        }
        val items: List<UiEntity?>? = adapter?.items
        if (!items.isNullOrEmpty()) {
            outState.putParcelableArrayList(KEY_ITEMS, ArrayList(items))
        }
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val KEY_FROM_LOGIN = "from_login"
        private const val KEY_FROM_SPLASH = "from_splash"
        private const val KEY_SYNC_TIME = "sync_time_key"
        private const val KEY_ITEMS = "items_key"
        private const val KEY_SUBMENU_TITLE = "title"
        private const val KEY_SUBMENU_ITEMS = "submodule"
        private const val KEY_SETTINGS_MODULE = "module_key"

        /**
         * The same code tags the permission request and selects its result in
         * onRequestPermissionsResult.
         */
        private const val REQUEST_CODE_PERMISSIONS = 112
    }
}
