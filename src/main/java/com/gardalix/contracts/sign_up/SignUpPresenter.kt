/*
 * Runs the sign-up screen. Three validators each set one flag and show or clear a field error,
 * then updateFormState enables the sign-up button only when all three flags are true. Email and
 * Google registration go through RegisterRepository, with loading shown around the call, analytics
 * tracked on success and openHome only when the result is true. Failures are logged and mapped to
 * a network error, the exception message or a generic error.
 */
package com.gardalix.contracts.sign_up

import com.apollographql.apollo.exception.ApolloNetworkException
import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.exceptions.NoInternetException
import com.gardalix.repositories.register.RegisterRepository
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Locale
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.PasswordObservable
import unnamed.SchedulerProvider
import unnamed.SignUpMvpView
import unnamed.EmailValidation

@InjectViewState
class SignUpPresenter(
    private val registerRepository: RegisterRepository,
    private val emailValidation: EmailValidation,
    private val analytics: Analytics,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<SignUpMvpView>(schedulerProvider) {

    /**
     * Runs once per construction, before any view is attached.
     */
    init {
        analytics.trackScreenView()
    }

	/**
	 * All flags start false, so the button is enabled only after each validator has succeeded.
	 */
	private var emailValid = false
	private var passwordValid = false
	private var confirmValid = false

    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        analytics.logError(throwable)
        when {
            // Apollo-wrapped failures count as network errors only for a ConnectException or
            // NoInternetException cause; an UnknownHostException cause falls through to the
            // message branch.
            throwable is ApolloNetworkException && (throwable.cause is ConnectException || throwable.cause is NoInternetException) -> viewState.showNetworkError()
            throwable is NoInternetException -> {
                viewState.showNetworkError()
            }
            throwable is UnknownHostException || throwable is ConnectException -> viewState.showNetworkError()
			else -> if (!throwable.message.isNullOrEmpty()) {
                throwable.message?.let { viewState.showMessage(it) } ?: viewState.showGenericError()
            } else {
                viewState.showGenericError()
            }

        }
    }

    /**
     * A false result leaves the screen as it is and shows no message.
     */
    private fun notifyRegistered(registered: Boolean) {
        if (registered) {
			viewState.openHome()
        }
    }

	fun updateFormState() {
		if (emailValid && passwordValid && confirmValid) {
			viewState.enableSignUpButton()
		} else {
			viewState.disableSignUpButton()
		}
	}

	fun validateEmail(text: String) {
		if (text.isBlank()) {
			emailValid = false
			viewState.showEmailAddressRequiredError()
		} else if (!emailValidation.isValid(text)) {
			emailValid = false
			viewState.showInvalidEmailError()
		} else {
			emailValid = true
			viewState.clearEmailError()
		}
		updateFormState()
	}

	fun validatePassword(text: String) {
		// Blank text, fewer than 8 characters or a pattern mismatch all show the same length
		// error; e.g. "abc" fails on length before the pattern is tried.
		if (text.isBlank() || text.length < 8 || !PasswordObservable.passwordPattern.matcher(text).matches()) {
			passwordValid = false
			viewState.showPasswordLengthError()
		} else {
			passwordValid = true
			viewState.clearPasswordError()
		}
		updateFormState()
	}

	fun validateConfirmPassword(password: String, confirmPassword: String) {
		// Exact, case-sensitive comparison; two empty strings count as a match.
		if (password != confirmPassword) {
			confirmValid = false
			viewState.showConfirmPasswordError()
		} else {
			confirmValid = true
			viewState.clearConfirmPasswordError()
		}
		updateFormState()
	}

    fun signInWithGoogle(account: GoogleSignInAccount) {
        // A null ID token shows the generic error and sends no request.
        val token = account.idToken ?: return viewState.showGenericError()
        // doFinally hides loading after success, error or disposal, and the Google sign-up event
        // is tracked for any success, even a false result that does not open home.
        compositeDisposable.add(
            registerRepository.signUpWithWithGoogle(token)
                .compose(singleSchedulers())
                .doOnSubscribe { viewState.showLoading() }
                .doFinally { viewState.hideLoading() }
                .doOnSuccess { analytics.trackGoogleSignUp() }
                .subscribe({ notifyRegistered(it) }, { handleError(it) })
        )
    }

    fun signUp(email: String, password: String) {
        // Lowercasing with Locale.ROOT keeps the email independent of the device locale, while the
        // password is sent unchanged. The validation flags are not checked here.
        compositeDisposable.add(
            registerRepository.register(
                email.lowercase(Locale.ROOT),
                password
            )
                .compose(singleSchedulers())
                .doOnSubscribe { viewState.showLoading() }
                .doFinally { viewState.hideLoading() }
                .doOnSuccess { analytics.trackSignUpSuccess() }
                .subscribe({ notifyRegistered(it) }, { handleError(it) })
        )
    }
}
