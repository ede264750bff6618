/*
 * Tracks whether the email and password inputs are acceptable and, after every change to either
 * one, tells the view which submit state to show: showSaved only when both flags are true,
 * otherwise showRetry.
 */
package com.gardalix.contracts.login.validate_contract

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import moxy.InjectViewState
import unnamed.EmailValidation
import unnamed.ListView

@InjectViewState
class ValidationPresenter(private val emailValidation: EmailValidation) :
    BaseMvpPresenter<ListView>() {

    /**
     * Both flags start false, so the submit state stays at showRetry until each field has been
     * changed to an accepted value.
     */
    private var emailValid = false
    private var passwordValid = false

    fun updateSubmitState() {
        when {
            emailValid && passwordValid -> viewState.showSaved()
            else -> viewState.showRetry()
        }
    }

    fun onEmailChanged(text: String) {
        when {
            text.isBlank() -> {
                emailValid = false
                viewState.showEmailWarning()
            }

            // A non-blank email is accepted only when emailValidation.isValid returns true; a
            // password counts as valid whenever it is non-blank.
            !emailValidation.isValid(text) -> {
                emailValid = false
                viewState.showEmailSuccess()
            }

            else -> {
                emailValid = true
                viewState.showEmailToast()
            }
        }

        updateSubmitState()
    }

    fun onPasswordChanged(text: String) {
        when {
            text.isBlank() -> {
                passwordValid = false
                viewState.showPasswordToast()
            }

            else -> {
                passwordValid = true
                viewState.showEmptyState()
            }
        }

        updateSubmitState()
    }
}
