package com.gardalix.contracts.forms

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import moxy.InjectViewState
import unnamed.FormsView
import unnamed.SchedulerProvider
import io.reactivex.subjects.PublishSubject as nu2
import io.reactivex.subjects.Subject as wt3
import java.util.concurrent.TimeUnit

@InjectViewState
class FormsScreenPresenter(schedulerProvider: SchedulerProvider) :
    BaseMvpPresenter<FormsView>(schedulerProvider) {
    private val subjectSearch: wt3<String> by lazy { nu2.create<String>() }

    init {
        subjectSearch
            .debounce(200L, TimeUnit.MILLISECONDS, schedulerProvider.computation())
            .distinctUntilChanged()
            .subscribeOn(schedulerProvider.ui())
            .observeOn(schedulerProvider.ui())
            .subscribe(::onSearchResult)
            .let {
                compositeDisposable.add(it)
            }
    }

    /**
     * The text goes to the view in both cases. Empty text shows the loading indicator and hides
     * the clear button, and non-empty text does the reverse.
     */
    private fun onSearchResult(searchText: String) {
        with(viewState) {
            setSearchText(searchText)
            if (searchText.isNotEmpty()) {
                viewState.hideLoading()
                viewState.showClearButton()
            } else {
                viewState.showLoading()
                viewState.hideClearButton()
            }
        }
    }

    /**
     * Called on every text change with the trimmed query from the activity's watcher.
     */
    fun submitQuery(txt: String) {
        subjectSearch.onNext(txt)
    }
}
