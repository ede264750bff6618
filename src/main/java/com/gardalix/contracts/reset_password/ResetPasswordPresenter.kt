/*
 * Drives both reset screens. validateEmail maps an email to field-error and button commands.
 * requestPasswordReset runs the repository call, wraps it in progress commands and turns the
 * result into a success or error dialog. All output goes through Moxy's viewState, not a direct
 * view reference.
 */
package com.gardalix.contracts.reset_password

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.exceptions.NoInternetException
import com.gardalix.repositories.reset_pass.ResetPasswordRepository
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.EmailValidation
import unnamed.ResetPasswordView
import unnamed.SchedulerProvider
import java.util.Locale

@InjectViewState
class ResetPasswordPresenter(
        private val passwordRepository: ResetPasswordRepository,
        private val emailValidation: EmailValidation,
        private val analytics: Analytics,
        schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<ResetPasswordView>(schedulerProvider) {

    fun requestPasswordReset(email: String) {
        val lowercaseEmail = email.lowercase(Locale.ROOT)
        // doFinally hides progress after success, error or disposal, pairing with the showProgress
        // from doOnSubscribe.
        val subscription = passwordRepository.resetPassword(lowercaseEmail)
                .compose(singleSchedulers())
                .doOnSubscribe { onRequestStarted() }
                .doFinally { onRequestFinished() }
                .subscribe(
                        { response: String -> onResetSuccess(response) },
                        { throwable: Throwable -> onResetError(throwable) }
                )
        compositeDisposable.add(subscription)
    }

    fun validateEmail(email: String) {
        // Blank is checked before format, so "   " gets the address error, not the format error.
        // Only text that passes both checks clears the error and enables the button.
        when {
            email.isBlank() -> {
                viewState.showEmailAddressError()
                viewState.disableButton()
            }
            !emailValidation.isValid(email) -> {
                viewState.showEmailError()
                viewState.disableButton()
            }
            else -> {
                viewState.clearEmailError()
                viewState.enableButton()
            }
        }
    }

    private fun onRequestStarted() {
        viewState.showProgress()
    }

    private fun onRequestFinished() {
        viewState.hideProgress()
    }

    private fun onResetSuccess(response: String) {
        analytics.logResetSuccess()
        viewState.showResetSuccess()
    }

    private fun onResetError(throwable: Throwable) {
        analytics.logError(throwable)

        // A NoInternetException or an empty message counts as no connection, and a null message
        // shows nothing. Analytics logs every error first.
        if (throwable is NoInternetException || throwable.message?.isEmpty() == true)
            viewState.showNoInternet()
        else throwable.message?.let { viewState.showError(it) }
    }
}
