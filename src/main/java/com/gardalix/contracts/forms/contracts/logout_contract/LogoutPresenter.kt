/*
 * Logs out through LoginRepository and, once that chain succeeds, shows the given alert on the
 * ErrorView. The chain starts with loginRepository.logout() and passes removeAllAuthData to d. It
 * takes two schedulers from schedulerProvider and is registered with compositeDisposable.b. The
 * success path and the failure path each call analytics.
 */
package com.gardalix.contracts.forms.contracts.logout_contract

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.ErrorAlertDto
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.ErrorView
import unnamed.LoginRepository
import unnamed.SchedulerProvider
import unnamed.b
import unnamed.d
import unnamed.i
import unnamed.k
import unnamed.m
import unnamed.c
import unnamed.a
import unnamed.e
import unnamed.z

@InjectViewState
class LogoutPresenter constructor(
        private val loginRepository: LoginRepository,
        private val analytics: Analytics,
        schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<ErrorView>(schedulerProvider) {

    /**
     * dto defaults to null, and that value reaches viewState.showError unchanged.
     */
    fun performLogout(dto: ErrorAlertDto? = null) {
        compositeDisposable.b(
                loginRepository.logout()
                        .d { loginRepository.removeAllAuthData() }
                        .m(schedulerProvider.c())
                        .i(schedulerProvider.a())
                        .k({
                            // analytics.e runs before the view is touched, so it is called even
                            // when dto is null.
                            analytics.e()
                            viewState.showError(dto)
                        }, { throwable ->
                            analytics.z(throwable)
                        })
        )
    }
}
