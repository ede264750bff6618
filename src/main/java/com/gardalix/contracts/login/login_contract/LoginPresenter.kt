/*
 * Drives the login screen: it restores saved credentials, shows the app version, signs in with
 * email and password or a Google ID token, and turns every failure into a view message. Email
 * login goes through loginRepository2.login. When that request fails for lack of internet, it
 * falls back to offline authentication against stored auth data, which counts only if that data
 * holds a refresh token. Both login chains are added to compositeDisposable, drive progress
 * through the view, log analytics, and end in onLoginSucceeded or handleError. The rememberMe flag
 * is shared state read at each email login, and uploadDatabase hands its upload stream to the
 * inherited fakeProgress.
 */
package com.gardalix.contracts.login.login_contract

import android.content.pm.PackageManager
import android.text.TextUtils
import com.apollographql.apollo.exception.ApolloNetworkException
import com.gardalix.contracts.base.syncable.FakeProgressPresenter
import com.gardalix.data.db.tables.AuthData
import com.gardalix.data.exceptions.CompanyNotActiveException
import com.gardalix.data.exceptions.LoginFailedException
import com.gardalix.data.exceptions.NoInternetException
import com.gardalix.data.exceptions.UnauthorizedException
import com.gardalix.data.exceptions.UnsupportedSchemaVersionException
import com.gardalix.data.exceptions.UserNotActiveException
import com.gardalix.repositories.upload.UploadFileRepository
import com.gardalix.util.JsonUtil
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import java.net.ConnectException
import java.net.UnknownHostException
import unnamed.Analytics
import unnamed.LoginRepository
import unnamed.LoginView
import unnamed.Optional
import unnamed.SchedulerProvider
import unnamed.currentEmail
import unnamed.currentPassword
import unnamed.logGoogleLogin
import unnamed.logLogin
import unnamed.SyncEvent
import unnamed.SyncEventType
import unnamed.VersionManager
import unnamed.B
import unnamed.b
import unnamed.c
import unnamed.e
import unnamed.i
import unnamed.k
import unnamed.l
import unnamed.p
import unnamed.v
import unnamed.y

@InjectViewState
class LoginPresenter(
    private val versionManager: VersionManager,
    private val schedulerProvider3: SchedulerProvider,
    private val loginRepository2: LoginRepository,
    private val uploadFileRepository: UploadFileRepository,
    private val analytics5: Analytics
) : FakeProgressPresenter<LoginView, Boolean>(schedulerProvider3, loginRepository2, analytics5) {

    /**
     * Starts true and is flipped by toggleRememberMe; login and offlineFallback pass whatever
     * value it holds when they are called.
     */
    private var rememberMe = true
    /**
     * Exposes the constructor's provider through the inherited schedulerProvider property.
     */
    override val schedulerProvider: SchedulerProvider get() = schedulerProvider3

    private fun resolveOfflineAuth(
        e: Throwable,
        qh: Optional<AuthData>
    ): Single<Boolean> {
        // True only for a present AuthData whose refresh token is non-null and non-empty; a
        // missing or empty stored token re-emits the original error e, so the user still sees the
        // no-connection message.
        val hasRefreshToken = !qh.isEmpty && qh.get()?.refreshToken != null &&
            !TextUtils.isEmpty(qh.get()!!.refreshToken!!)
        return if (hasRefreshToken) Single.just(true) else Single.error(e)
    }

    private fun fillCredentials(data: AuthData) {
        // Missing values become empty strings, so the checks below only need isNotEmpty.
        val email = loginRepository2.currentEmail ?: ""
        val password = loginRepository2.currentPassword ?: ""
        val refreshToken = data.refreshToken ?: ""
        // Email and password are prefilled together only when a refresh token was also stored;
        // otherwise only the email is shown, and nothing at all when the email is empty.
        if (email.isNotEmpty() && password.isNotEmpty() && refreshToken.isNotEmpty()) {
            viewState.showCredentials(email, password)
        } else if (email.isNotEmpty()) {
            viewState.showCredentials(email, "")
        }
    }

    private fun onRestoreError(e: Throwable) {
        handleError(e)
    }

    private fun onGoogleLoginResult(b: Boolean) {
        onLoginSucceeded(b)
    }

    private fun onGoogleLoginError(e: Throwable) {
        handleError(e)
    }

    private fun showGoogleProgress(d: Disposable) {
        viewState.showProgress()
    }

    private fun hideGoogleProgress() {
        viewState.hideProgress()
    }

    private fun trackGoogleLoginSuccess(b: Boolean) {
        analytics5.logGoogleLogin()
    }

    // Without internet, falls back to the locally stored credentials
    private fun offlineFallback(
        email: String,
        password: String,
        e: Throwable
    ): Single<Boolean> {
        // Only a network exception caused by NoInternetException takes the offline path; any other
        // error, including one caused by ConnectException, is re-emitted unchanged and ends in
        // handleError.
        return if (e is ApolloNetworkException && e.cause is NoInternetException) {
            // The email is lowercased here as in login, so the offline lookup uses the same form
            // as the online request.
            loginRepository2.offlineAuth(email.lowercase(), password, rememberMe)
                .p { qh -> resolveOfflineResult(e, qh) }
        } else {
            Single.error(e)
        }
    }

    private fun resolveOfflineResult(
        e: Throwable,
        qh: Optional<AuthData>
    ): Single<Boolean> {
        return resolveOfflineAuth(e, qh)
    }

    private fun showLoginProgress(d: Disposable) {
        viewState.showProgress()
    }

    private fun hideLoginProgress() {
        viewState.hideProgress()
    }

    private fun trackLoginSuccess(b: Boolean) {
        analytics5.logLogin()
    }

    private fun onLoginResult(b: Boolean) {
        onLoginSucceeded(b)
    }

    private fun onLoginError(e: Throwable) {
        handleError(e)
    }

    private fun handleError(e: Throwable) {
        viewState.hideProgress()
        e.printStackTrace()
        // LoginFailedException is kept out of error analytics; every other failure is logged.
        if (e !is LoginFailedException) analytics5.logError(e)

        // This is checked before the when so that a wrapped connection failure shows the
        // no-connection error; an ApolloNetworkException with any other cause falls to the else
        // branch and its message.
        if (e is ApolloNetworkException && (e.cause is ConnectException || e.cause is NoInternetException)) {
            viewState.showNoConnectionError()
        } else when (e) {
            is UnauthorizedException -> {
                // Stored auth is wiped, then loadSessionAndVersion re-reads the now empty store
                // and refreshes the save-auth option and version display.
                loginRepository2.removeAllAuthData()
                loadSessionAndVersion()
                e.message?.let { viewState.showMessage(it) } ?: viewState.showGenericError()
            }

            is NoInternetException -> {
                viewState.showNoConnectionError()
            }

            is UnknownHostException,
            is ConnectException -> {
                viewState.showNoConnectionError()
            }

            is CompanyNotActiveException,
            is UserNotActiveException,
            is UnsupportedSchemaVersionException -> {
                // The message is parsed as JSON into an alert; a null message or a null parse
                // result falls back to the generic error.
                e.message
                    ?.let { JsonUtil.parseErrorAlert(it) }
                    ?.let { viewState.showErrorAlert(it) }
                    ?: viewState.showGenericError()
            }

            else -> e.message
                ?.takeIf { it.isNotEmpty() }
                ?.let { viewState.showMessage(it) }
                ?: viewState.showGenericError()
        }
    }

    private fun onLoginSucceeded(success: Boolean) {
        // A false result shows nothing more; the error paths never reach this method.
        if (success) {
            viewState.showLoginSuccess()
        }
    }

    private fun buildUploadState(b: Boolean): SyncEvent<Boolean> {
        return SyncEvent<Boolean>(SyncEventType.SUCCESS_FINISH).apply {
            data = b
            code = 101
        }
    }

    /**
     * Ignores the event, so every upload event becomes true before the stream reaches
     * fakeProgress.
     */
    private fun mapToTrue(event: SyncEvent<Boolean>): Boolean = true

    fun loadSessionAndVersion() {
        // The save-auth option is set synchronously, before the asynchronous restore below
        // delivers any credentials.
        viewState.showSaveAuthOption(loginRepository2.needToSaveAuthData())

        compositeDisposable.b(
            loginRepository2.restoreAuthData()
                .c(maybeSchedulers())
                .l(
                    { response -> fillCredentials(response) },
                    { e -> onRestoreError(e) })
        )

        try {
            val versionName = versionManager.getVersionName()
            val versionCode = versionManager.getVersionCode()
            // For example, name "2.1" and code 57 give "2.1 (57)", while a null or blank name
            // gives "(57)"; the same string goes to analytics and the view.
            val fullInfoForAnalytics = if (versionName.isNullOrBlank()) {
                "($versionCode)"
            } else {
                "$versionName ($versionCode)"
            }
            analytics5.setAppVersion(fullInfoForAnalytics)
            viewState.showVersion(fullInfoForAnalytics)
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the error is logged and no version is shown.
            analytics5.logError(e)
        }
    }

    fun loginWithGoogle(account: GoogleSignInAccount) {
        val idToken = account.idToken
        // Without an ID token no request is made and the view only shows a generic error.
        if (idToken == null) {
            viewState.showGenericError()
            return
        }
        compositeDisposable.b(
            loginRepository2.loginWithGoogle(idToken)
                .e(singleSchedulers())
                .k { d -> showGoogleProgress(d) }
                .i { hideGoogleProgress() }
                .l { b -> trackGoogleLoginSuccess(b) }
                .B({ b -> onGoogleLoginResult(b) }, { e -> onGoogleLoginError(e) })
        )
    }

    fun login(email: String, password: String) {
        compositeDisposable.b(
            loginRepository2.login(email.lowercase(), password, rememberMe)
                .y { e ->
                    offlineFallback(email, password, e)
                }
                .e(singleSchedulers())
                .k { d -> showLoginProgress(d) }
                .i { hideLoginProgress() }
                .l { b -> trackLoginSuccess(b) }
                .B({ b -> onLoginResult(b) }, { e -> onLoginError(e) })
        )
    }

    /**
     * Called when the screen starts afresh (also after a forced logout that brought the user here):
     * a sign-in dialog left open from before is closed.
     */
    fun onSignInIntentError() {
        viewState.dismissDialogs()
    }

    fun toggleRememberMe() {
        rememberMe = !rememberMe
    }

    fun clearAuthData() {
        loginRepository2.removeAllAuthData()
    }

    fun uploadDatabase() {
        val stream = uploadFileRepository.uploadDatabase()
            .v { b -> buildUploadState(b) }
            .v { state -> mapToTrue(state) }
        fakeProgress(stream, 150L)
    }
}
