/*
 * Hosts the settings screen for one module: it reads a module key from the launching intent,
 * attaches a single settings fragment under a tag, and turns the fragment's callbacks into
 * navigation or closing. A sync-state observer keeps a syncing flag that gates the logout menu
 * item, and a Boolean result from the base presenter triggers a fragment refresh. Back presses ask
 * the fragment to submit rather than closing, and closing later hides the keyboard before
 * finishing.
 */
package com.gardalix.contracts.settings

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.gardalix.R
import com.gardalix.contracts.base.syncable.SyncStatus
import com.gardalix.contracts.base.syncable.SyncableMvpActivity
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl
import unnamed.ActivitySettingsBinding
import unnamed.AppNavigator
import unnamed.DialogHelper
import unnamed.SyncEvent
import unnamed.SyncingState
import unnamed.IntentInteraction
import unnamed.KeyboardUtils

class SettingsActivity : SyncableMvpActivity(), SettingsFragment.SettingsInteraction, IntentInteraction {
    private lateinit var binding: ActivitySettingsBinding
    private var settingsFragment: SettingsFragment? = null
    /**
     * Mirrors the latest sync status: true only while it equals SYNCING, and read when logout is
     * chosen.
     */
    private var syncing: Boolean = false
    /**
     * Empty when the intent carries no module key, in which case the logout menu is not inflated.
     */
    private var moduleKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        initToolbar()

        observeSyncWork(this)
        observeSyncState()

        moduleKey = intent.getStringExtra(MODULE_KEY) ?: ""

        // The fragment is created only on a fresh start; after recreation the framework restores
        // it, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            settingsFragment = SettingsFragment.newInstance(moduleKey)
            settingsFragment?.let {
                supportFragmentManager.beginTransaction()
                    .add(R.id.settings_container, it, SETTINGS_TAG)
                    .commit()
            }
        } else {
            // Recovered by tag so later callbacks reach the restored instance; stays null if no
            // fragment carries the tag.
            settingsFragment = supportFragmentManager.findFragmentByTag(SETTINGS_TAG) as SettingsFragment?
        }
    }

    private fun observeSyncState() {
        syncStateHolder.observe(this) { syncingState ->
            updateSyncState(syncingState)
        }
    }

    private fun updateSyncState(syncingState: SyncingState) {
        syncing = syncingState.status == SyncStatus.SYNCING
    }

    override fun onSyncStateChanged(syncEvent: SyncEvent<Boolean>) {
        syncablePresenter.handleSyncEvent(syncEvent)
    }

    override fun <T> showResult(t: T) {
        super.showResult(t)

        // Only Boolean results refresh the fragment, such as the true emitted after a password
        // change.
        if (t is Boolean) {
            settingsFragment?.requestRefresh()
        }
    }

    override fun onRetrySync() {
        settingsFragment?.requestRefresh()
    }

    fun provideNavigator(): AppNavigator = appNavigator

    /**
     * Choosing yes discards the edits and closes the screen; choosing no only dismisses the
     * dialog.
     */
    override fun showUnsavedChangesDialog() {
        DialogHelper.showOkCancelDialogWithText(
            { onDiscardClicked(it) },
            getString(R.string.dialog_unsaved_changes_description),
            getString(R.string.dialog_unsaved_changes_title),
            getString(R.string.yes),
            getString(R.string.no),
            this
        )
    }

    private fun onDiscardClicked(view: View) {
        closeSettings()
    }

    override fun onDone() = closeSettings()

    override fun hideLoading() {
    }

    fun closeSettings() {
        KeyboardUtils.hide(this)
        finish()
    }

    override fun onTitleChanged(title: String) = setScreenTitle(title)

    fun setScreenTitle(title: String?) {
        setTitle(title)
    }

    override fun onOptionSelected(fileId: String?, fileSize: Int) = editPhoto(fileId, fileSize)

    fun editPhoto(path: String?, index: Int) {
        provideNavigator().openPhotoEditor(path, false, index)
    }


    fun onRefreshRequested() {
        showRefreshing()
    }

    override fun onLocationPicked(address: String?, lat: Float, lng: Float, zip: Int) = editPhotoWithSize(address, lat, lng, zip)

    fun editPhotoWithSize(path: String?, width: Float, height: Float, index: Int) {
        provideNavigator()
            .openPhotoEditorWithSize(
                path,
                false,
                width,
                height,
                index
            )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Logout is offered only for the app-settings module; other modules get no items but still
        // return true.
        if (moduleKey == UIRepositoryImpl.Module.SETTINGS_APP.module) {
            menuInflater.inflate(R.menu.menu_logout, menu)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The fragment receives the result before the base class does.
        settingsFragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button goes through the same submit path as the back button.
            android.R.id.home -> onBackPressed()
            R.id.logOut ->
                if (syncing) {
                    Toast.makeText(this, R.string.wait_sync_to_edit, Toast.LENGTH_SHORT).show()
                    return true
                } else {
                    // Disabled before logging out so repeated taps cannot start a second logout.
                    item.isEnabled = false
                    logoutPresenter.performLogout()
                }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onBackPressed() {
        // The base implementation is not called, so back never finishes the activity directly;
        // finishing happens only through closeSettings, via onDone or the discard dialog.
        settingsFragment?.submitSettings()
    }

    companion object {
        private const val MODULE_KEY = "module_key"
        private const val SETTINGS_TAG = "setting_tag"
    }
}
