/*
 * Looks up a title for the existing-certificates screen among the UI definitions stored in the
 * database and pushes it to the view's showTitle. Failures go to analytics only.
 */
package com.gardalix.contracts.pdf

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl
import javax.inject.Inject
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.SchedulerProvider
import unnamed.SchedulerTransformers
import unnamed.CertificatesListView

@InjectViewState
class LoadTitlePresenter @Inject constructor(
    private val uiModel: UIRepository,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider,
) : BaseMvpPresenter<CertificatesListView>(schedulerProvider) {

    fun loadTitle() {
        // The subscription is kept in compositeDisposable alongside the presenter's other work.
        compositeDisposable.add(
            uiModel.getAllUisFromDb()
                .flattenAsObservable {
                    // Turns the stored list into one item per UI definition.
                    it
                }
                .filter {
                    // Keeps entries whose module matches the existing-certificates module and
                    // whose name is neither null nor empty. firstElement then takes the first
                    // match. With no match, nothing is emitted and the title stays as it was.
                    it.properties?.module == UIRepositoryImpl.Module.EXISTING_CERTIFICATES.module
                            && !it.name.isNullOrEmpty()
                }
                .firstElement()
                .map {
                    it.name
                }
                .compose(SchedulerTransformers.applyMaybeSchedulers(schedulerProvider))
                .subscribe({
                    // The filter has already excluded null names, so the !! never sees null here.
                    viewState.showTitle(it!!)
                }, {
                    analytics.trackError(it)
                })
        )
    }

}
