/*
 * Drives the validation messages of one password field. bindPassword must run first, because it
 * sets the lateinit observable and type that every other method reads. It then loads the last
 * stored login data into the observable and listens for password state changes on the main
 * scheduler. Text edits go into the observable, whose state stream then triggers message display,
 * while focus and explicit refresh decide whether the view gets real messages or an empty list.
 */
package com.gardalix.contracts.settings.password_block.contract

import com.gardalix.GardaLixApplication
import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.remote.entities.ElementAdapter
import com.gardalix.repositories.AuthDataModel
import moxy.InjectViewState
import unnamed.ErrorLogger
import unnamed.PasswordMvpView
import unnamed.PasswordObservable
import unnamed.PasswordState
import unnamed.PasswordStateChecks
import unnamed.SchedulerUtils
import unnamed.UiSchedulers

@InjectViewState
class PasswordUiPresenter : BaseMvpPresenter<PasswordMvpView>() {

    private lateinit var passwordObservable: PasswordObservable
    private lateinit var passwordType: ElementAdapter.PasswordType
    private var emailMode: Boolean = true
    private val authDataModel: AuthDataModel by lazy {
        AuthDataModel(GardaLixApplication.database.authDataDao())
    }
    private var focused: Boolean = false

    /**
     * An empty state hides errors for every type except EMAIL. Otherwise the observable's messages
     * decide the outcome: none hides errors, and some are sent to showMessages, replaced by an
     * empty list when the field is unfocused and allValidation is false.
     */
    private fun showValidationMessages(allValidation: Boolean = false, state: PasswordState? = null) {
        if (state != null && PasswordStateChecks.isEmptyState(state) && passwordType != ElementAdapter.PasswordType.EMAIL) {
            viewState.hideErrors()
            return
        }
        val validationList = passwordObservable.validationMessages(passwordType, emailMode)
        if (validationList.isNullOrEmpty()) {
            viewState.hideErrors()
        } else {
            //messages are shown only while the field has focus or when full validation is requested
            val messages = validationList.takeIf { focused || allValidation } ?: mutableListOf()
            viewState.showMessages(messages)
        }
    }

    fun bindPassword(
        passwordObservable: PasswordObservable,
        passwordType: ElementAdapter.PasswordType,
        conditions: String? = null
    ) {
        // Any other conditions value, null included, leaves emailMode as it was (true on a new
        // presenter), and nothing here sets it back to true.
        if (conditions == "email") emailMode = false
        this.passwordObservable = passwordObservable
        this.passwordType = passwordType
        // Calling bindPassword again adds another pair of subscriptions next to the existing ones.
        compositeDisposable.addAll(
            authDataModel.loadLastAuthData()
                .subscribeOn(SchedulerUtils.ioScheduler())
                .subscribe(
                    {
                        // Copies the stored login and loginPasswordCombination onto the
                        // observable; a failed load is only logged and leaves both unchanged.
                        passwordObservable.login = it.login
                        passwordObservable.loginPasswordCombination = it.loginPasswordCombination

                    }, { ErrorLogger.log(it) }
                ),
            passwordObservable.passwordStateChanges()
                .observeOn(UiSchedulers.main())
                .subscribe({
                    // Each emitted state takes the non-full path, so messages appear only while
                    // the field has focus.
                    showValidationMessages(state = it)
                }, { ErrorLogger.log(it) })
        )
    }

    fun onPasswordChanged(passwordValue: String?) {
        passwordObservable.setPassword(passwordValue, passwordType)
    }

    /**
     * Only stores the flag; nothing is re-rendered until the next state change or
     * refreshValidation.
     */
    fun setFocused(focused: Boolean) {
        this.focused = focused
    }

    /**
     * Full validation on the current state shows messages regardless of focus, though an empty
     * state of a non-EMAIL type still hides errors.
     */
    fun refreshValidation() {
        showValidationMessages(allValidation = true, passwordObservable.currentState())
    }
}
