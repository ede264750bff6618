/*
 * Turns search keystrokes into view updates. submitQuery pushes text into a subject, and the chain
 * built in init, configured with 200 milliseconds on the computation scheduler and with the ui
 * scheduler, ends in onSearchResult. The subscription is added to compositeDisposable, which ties
 * its lifetime to that container.
 */
package com.gardalix.contracts.forms

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import moxy.InjectViewState
import unnamed.FormsView
import unnamed.SchedulerProvider
import java.util.concurrent.TimeUnit
import unnamed.b
import unnamed.e
import unnamed.l
import unnamed.n
import unnamed.R
import unnamed.X

@InjectViewState
class FormsScreenPresenter(schedulerProvider: SchedulerProvider) :
    BaseMvpPresenter<FormsView>(schedulerProvider) {
    private val subjectSearch: Subject<String> by lazy { PublishSubject.create<String>() }

    init {
        subjectSearch
            .l(200L, TimeUnit.MILLISECONDS, schedulerProvider.computation())
            .n()
            .subscribeOn(schedulerProvider.ui())
            .R(schedulerProvider.ui())
            .X(::onSearchResult)
            .let {
                compositeDisposable.b(it)
            }
    }

    /**
     * Both cases pass the text on. Non-empty text hides the loading indicator and shows the clear
     * button, and empty text shows the indicator and hides the button.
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

    fun submitQuery(txt: String) {
        subjectSearch.e(txt)
    }
}
