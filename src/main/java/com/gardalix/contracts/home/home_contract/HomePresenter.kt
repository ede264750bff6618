/*
 * Drives the home screen's contacts-list view. It checks connectivity to toggle the refresh
 * indicator, streams the validation-warning count into a badge, and loads UI entities from the
 * local database. Each Rx subscription is added to the compositeDisposable inherited from
 * BaseMvpPresenter. Errors from the streams go to analytics.
 */
package com.gardalix.contracts.home.home_contract

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.InternetConnection
import com.gardalix.data.preferences.SyncInfoPreferences
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository
import com.gardalix.repositories.validation_warning.ValidationWarningRepository
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.ContactsListView
import unnamed.SchedulerProvider
import unnamed.applySingleSchedulers

@InjectViewState
class HomePresenter(
    private val connectionService: InternetConnection,
    private val syncInfoPreferences: SyncInfoPreferences,
    private val uiRepository: UIRepository,
    private val validationWarningRepository: ValidationWarningRepository,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<ContactsListView>(schedulerProvider) {

    /**
     * Online shows the refresh indicator. Offline with lastSyncTime 0 (no recorded sync) hides it.
     * Offline after an earlier sync leaves the indicator as it is.
     */
    fun checkConnectionAndSync() {
        if (connectionService.checkInternetConnection()) {
            viewState.showRefreshing()
        } else if (syncInfoPreferences.lastSyncTime == 0L) {
            viewState.hideRefreshing()
        }
    }

    fun observeWarningsCount() {
        validationWarningRepository.listenWarningsCount()
            .compose(flowableSchedulers())
            .subscribe(::updateWarningsBadge, ::reportWarningsCountError)
            .also(compositeDisposable::add)
    }

    private fun updateWarningsBadge(integer: Int) {
        // A count of 3 shows a badge of 3. A count of 0 or below shows the no-contacts state
        // instead.
        if (integer > 0) {
            viewState.showCount(integer)
        } else {
            viewState.showNoContacts()
        }
    }

    private fun reportWarningsCountError(throwable: Throwable) {
        throwable.printStackTrace()
        analytics.logError(throwable)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showDone()
    }

    /**
     * Each call opens a new subscription to the warnings count and adds one more disposable to the
     * composite.
     */
    fun refreshWarningsCount() {
        observeWarningsCount()
    }

    fun loadUis() {
        uiRepository.getAllUisFromDb()
            .compose(schedulerProvider.applySingleSchedulers())
            .subscribe({ uis -> viewState.showEntities(uis.orEmpty().toMutableList()) }, ::reportUiLoadError)
            .apply {
                compositeDisposable.add(this)
            }
    }

    /**
     * Unlike reportWarningsCountError, this logs to analytics without printing the stack trace.
     */
    private fun reportUiLoadError(throwable: Throwable) {
        analytics.logError(throwable)
    }
}
