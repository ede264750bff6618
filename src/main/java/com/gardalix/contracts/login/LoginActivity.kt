/*
 * Runs the login screen, with email/password login, Google sign-in, field validation feedback and
 * links to sign-up and password reset. Two Moxy presenters drive it. Every edit of the two text
 * fields goes to validationPresenter, whose callbacks set or clear the field errors. Button taps,
 * the remember-me toggle and the Google result go to loginPresenter, whose callbacks show
 * progress, messages, credentials or success. Dialogs are delegated to loginDialogsController. The
 * provider and controller properties are lateinit and are never assigned in this class, so they
 * must be set before Moxy asks for presenters or the screen shows a dialog, or access throws.
 */
package com.gardalix.contracts.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.gardalix.R
import com.gardalix.contracts.base.syncable.SyncableMvpActivity
import com.gardalix.contracts.login.login_contract.LoginPresenter
import com.gardalix.contracts.login.validate_contract.ValidationPresenter
import com.gardalix.contracts.reset_password.ResetPasswordActivity
import com.gardalix.contracts.sign_up.SignupActivity
import com.gardalix.data.ErrorAlertDto
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ListView
import unnamed.LoginBinding
import unnamed.LoginDialogsController
import unnamed.LoginView
import unnamed.PresenterProvider
import unnamed.ThrottledClickListener
import unnamed.SyncEvent
import unnamed.AppLifecycleStorage
import unnamed.setLoggedOut
import unnamed.DialogHelper.showConfirmDialog

class LoginActivity : SyncableMvpActivity(), LoginView, ListView {

    /**
     * Written by the binder's LoginPresenterField from provideLoginPresenter, and never assigned
     * in this class; reading it before binding throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var loginPresenter: LoginPresenter
    lateinit var presenterLoginProvider: PresenterProvider<LoginPresenter>

    @ProvidePresenter
    fun provideLoginPresenter(): LoginPresenter = presenterLoginProvider.get()

    @InjectPresenter
    lateinit var validationPresenter: ValidationPresenter
    lateinit var presenterValidationProvider: PresenterProvider<ValidationPresenter>

    @ProvidePresenter
    fun provideValidationPresenter(): ValidationPresenter = presenterValidationProvider.get()

    lateinit var loginDialogsController: LoginDialogsController

    /** The application, which keeps the app's lifecycle flags. */
    private val appLifecycleStorage: AppLifecycleStorage get() = application as AppLifecycleStorage

    private lateinit var loginBinding: LoginBinding
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Lives only in this activity instance, so it is not saved and restarts at 0 after recreation.
     */
    private var tapCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets an AppCompat process-wide flag, so vector drawables referenced from resources can
        // be loaded through AppCompat on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        loginBinding = LoginBinding.inflate(layoutInflater)
        setContentView(loginBinding.root)

        initGoogleSignInClient()

        // The new checked state is ignored; each change just asks the presenter to toggle its own
        // setting.
        loginBinding.rememberMeCheckBox.setOnCheckedChangeListener { compoundButton, isChecked ->
           loginPresenter.toggleRememberMe()
        }

        loginBinding.resetPasswordButton.visibility = View.VISIBLE
        loginBinding.resetPasswordButton.setOnClickListener(
            ThrottledClickListener {
                openResetPassword()
            }
        )

        loginBinding.loginButton.setOnClickListener(
            ThrottledClickListener {
                submitLogin()
            }
        )

        loginBinding.signupButton.setOnClickListener(
            ThrottledClickListener {
                openSignup()
            }
        )

        loginBinding.googleSignInButton.setOnClickListener(
            ThrottledClickListener {
                showProgress()
                // Signing out first drops the previously chosen account, so the account chooser
                // appears again instead of silently reusing it; the returned Task is not awaited.
                googleSignInClient.signOut()
                val signInIntent = googleSignInClient.signInIntent
                // The result returns in onActivityResult under RC_SIGN_IN; that branch does not
                // call hideProgress itself.
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }
        )

        loginBinding.versionView.setOnClickListener { onVersionClicked(it) }

        loginBinding.loginEmailEd.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // This runs for every edit, including the setText calls in showCredentials, so restored
            // credentials are validated too.
            override fun afterTextChanged(editable: Editable?) {
                editable?.toString()?.let {
                    validationPresenter.onEmailChanged(it)
                }
            }
        })

        loginBinding.loginPasswordEd.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                editable?.toString()?.let {
                    validationPresenter.onPasswordChanged(it)
                }
            }
        })

        // Only on first creation; after recreation the version text comes back through
        // onRestoreInstanceState, so repeating these calls would reshow the intent alert and
        // reload.
        if (savedInstanceState == null) {
            showIntentErrorAlert()
            loginPresenter.onSignInIntentError()
            loginPresenter.loadSessionAndVersion()
        }
    }

    private fun showIntentErrorAlert() {
        if (intent != null) {
            // An absent extra yields null, and then nothing is shown.
            intent.getParcelableExtra<ErrorAlertDto>("error_alert")?.let {
                showErrorAlert(it)
            }
        }
    }

    // Every 20th tap on the version label asks whether to send the database.
    private fun onVersionClicked(view: View) {
        tapCount++
        if (tapCount == 20) {
            showConfirmDialog(this, getString(R.string.alert), getString(R.string.send_database)) {
                loginPresenter.uploadDatabase()
            }
            tapCount = 0
        }
    }

    override fun showSaveAuthOption(state: Boolean) {
        loginBinding.rememberMeCheckBox.isChecked = state
    }

    override fun showVersion(versionName: String) {
        // Stores the fully formatted string, and that formatted text is what onSaveInstanceState
        // saves.
        loginBinding.versionNameTextView.text = getString(R.string.login_screen_version_name, versionName)
    }

    override fun onDestroy() {
        loginDialogsController.clear()
        loginBinding.resetPasswordButton.setOnClickListener(null)
        loginBinding.resetPasswordButton.setOnClickListener(null)
        loginBinding.loginButton.setOnClickListener(null)
        loginBinding.signupButton.setOnClickListener(null)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The saved value already includes the resource formatting, so the restore path sets it
        // directly without formatting it again.
        if (loginBinding.versionNameTextView.text != null)
            outState.putString(SAVED_STATE_VERSION_NAME, loginBinding.versionNameTextView.text.toString())
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        val versionName = savedInstanceState.getString(SAVED_STATE_VERSION_NAME)
        // isEmpty covers both a missing key (null) and an empty string; in either case the text
        // the layout already has is kept.
        if (!TextUtils.isEmpty(versionName)) {
            loginBinding.versionNameTextView.text = versionName
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun showCredentials(email: String, password: String) {
        // Each setText fires the TextWatchers above, so restored values are validated as if typed.
        loginBinding.loginEmailEd.setText(email)
        loginBinding.loginPasswordEd.setText(password)
        // The cursor goes to the length of the trimmed text, so for a password "abc  " (length 5,
        // trimmed to "abc") it lands at 3, before the trailing spaces.
        loginBinding.loginPasswordEd.text.toString().trim { it <= ' ' }.also {
            loginBinding.loginPasswordEd.setSelection(it.length)
        }
        loginBinding.loginEmailEd.text.toString().trim { it <= ' ' }.also {
            loginBinding.loginEmailEd.setSelection(it.length)
        }
    }

    /**
     * showEmailWarning and showEmailSuccess both set an error text on emailLayout and
     * showEmailToast clears it, while showPasswordToast sets the password error and showEmptyState
     * clears it.
     */
    override fun showEmailWarning() {
        loginBinding.emailLayout.error = getString(R.string.validation_email_address_field)
    }

    override fun showEmailSuccess() {
        loginBinding.emailLayout.error = getString(R.string.validation_email)
    }

    override fun showEmailToast() {
        loginBinding.emailLayout.error = null
    }

    override fun showPasswordToast() {
        loginBinding.passwordLayout.error = getString(R.string.validation_password_field)
    }

    override fun showRetry() {
        // showRetry disables the login button and showSaved enables it again, so the presenter
        // controls whether login can be submitted.
        loginBinding.loginButton.isEnabled = false
    }

    override fun showSaved() {
        loginBinding.loginButton.isEnabled = true
    }

    override fun showEmptyState() {
        loginBinding.passwordLayout?.error = null
    }

    override fun exitApp() {
        // Stores the flag on the application object before finishAffinity closes this activity and
        // the ones below it in the task with the same affinity.
        appLifecycleStorage.setLoggedOut(true)
        finishAffinity()
        overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    override fun onRetrySync() {
        // Same upload as the confirmed version-tap dialog.
        loginPresenter.uploadDatabase()
    }

    private fun submitLogin() {
        // Raw field text, not trimmed here, is handed to the presenter.
        val email = loginBinding.loginEmailEd.text.toString()
        val password = loginBinding.loginPasswordEd.text.toString()
        loginPresenter.login(email, password)
    }

    private fun openSignup() {
        // With CLEAR_TOP, any activities above an existing sign-up instance in the task are
        // finished; this activity stays, so Back returns to login.
        val signupIntent = Intent(this, SignupActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(signupIntent)
        overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    private fun openResetPassword() {
        val intent = Intent(this, ResetPasswordActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
    }

    override fun showProgress() {
        loginDialogsController.showProgress()
    }

    override fun hideProgress() {
        loginDialogsController.hideProgress()
    }

    override fun showMessage(message: String) {
        loginDialogsController.showMessage(message)
    }

    override fun showSignInError() {
        loginDialogsController.showSignInError()
    }

    override fun showErrorAlert(errorAlert: ErrorAlertDto?) {
        loginDialogsController.showErrorAlert(errorAlert)
    }

    override fun showGenericError() {
        showMessage(getString(R.string.please_try_again))
    }

    override fun showLoginSuccess() {
        appNavigator.openHomeFromLogin(true)
        // As after sign-up, Back from home cannot return to the login screen.
        finishAffinity()
    }

    override fun showNoConnectionError() {
        showMessage(getString(R.string.login_screen_alert_check_check_connection))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes only hide the progress.
        if (requestCode == RC_SIGN_IN) {
            handleSignInResult(data)
        } else {
            hideProgress()
        }
    }

    private fun handleSignInResult(data: Intent?) {
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult rethrows a failed or cancelled sign-in as ApiException, which ends in
            // showSignInError instead of reaching the presenter.
            val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
            loginPresenter.loginWithGoogle(account)
        } catch (e: ApiException) {
            showSignInError()
        }
    }

    override fun dismissDialogs() {
        loginDialogsController.dismiss()
    }

    private fun initGoogleSignInClient() {
        // requestIdToken makes the returned account carry an ID token for the given OAuth client
        // ID, and requestEmail adds the email address; loginWithGoogle receives that account.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    override fun showEvent(syncEvent: SyncEvent<Boolean>) {
        // Sync events are forwarded unchanged to the parent class's syncablePresenter.
        syncablePresenter.handleSyncEvent(syncEvent)
    }

    companion object {
        /**
         * Only needs to differ from other request codes this activity starts with, since
         * onActivityResult routes on it.
         */
        private const val RC_SIGN_IN = 773
        private const val SAVED_STATE_VERSION_NAME = "version_name"
    }
}
