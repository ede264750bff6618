/*
 * Loads a data list default relation by id and hands it to a LookupElementView. The repository
 * result is fetched on the io scheduler and delivered on the ui scheduler. The subscription is
 * kept in compositeDisposable. A success goes to the view; a failure is only logged through
 * analytics.
 */
package com.gardalix.contracts.custom_elements.lookup

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.remote.dto.data_list_defaults.DataListDefaultRelation
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.LookupElementView
import unnamed.SchedulerProvider

@InjectViewState
class LookupElementPresenter(private val dataListDefaulRepositoryImpl: DataListDefaultRepositoryImpl, private val analytics: Analytics,
                             schedulerProvider: SchedulerProvider
) :
    BaseMvpPresenter<LookupElementView>(schedulerProvider)   {

    /**
     * Loads the data list default relation and passes it to the view
     */
    fun loadDataListDefault(dataListDefaultId: Long) {
        // With no view attached, nothing is loaded and no subscription is created.
        viewState ?: return

        // The disposable is added to compositeDisposable so the pending load is tracked together
        // with the presenter's other subscriptions.
        compositeDisposable.add(dataListDefaulRepositoryImpl
            .loadDataListDefaultById(dataListDefaultId).toObservable()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ result -> acceptDataListDefaults(result) }, { error -> onLoadError(error) })
        )
    }

    private fun acceptDataListDefaults(relation: DataListDefaultRelation) {
        viewState?.setDataListDefaults(relation)
    }

    /**
     * The view gets no error callback, so on failure it keeps whatever it showed before.
     */
    private fun onLoadError(throwable: Throwable) {
        analytics.logError(throwable)
    }
}
