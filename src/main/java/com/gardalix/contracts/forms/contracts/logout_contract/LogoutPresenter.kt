package com.gardalix.contracts.forms.contracts.logout_contract

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.ErrorAlertDto
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.ErrorView
import unnamed.LoginRepository
import unnamed.SchedulerProvider

@InjectViewState
class LogoutPresenter constructor(
        private val loginRepository: LoginRepository,
        private val analytics: Analytics,
        schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<ErrorView>(schedulerProvider) {

    /**
     * showError(dto) runs only in the first callback of k, after the logout chain completes; the
     * second callback hands the throwable to analytics.z and shows nothing.
     */
    fun performLogout(dto: ErrorAlertDto? = null) {
        compositeDisposable.add(
                loginRepository.logout()
                        .doOnComplete { loginRepository.removeAllAuthData() }
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            analytics.logout2()
                            viewState.showError(dto)
                        }, { throwable ->
                            analytics.logError(throwable)
                        })
        )
    }
}
