/*
 * Runs a registration screen with an email/password form and a Google sign-in option. The screen
 * passes raw input to a Moxy presenter and shows whatever the presenter sends back. onCreate wires
 * the text watchers and buttons, so each keystroke goes to the presenter's validators. The
 * presenter answers through the SignUpView callbacks, which set field errors, enable or disable
 * the button, and show or hide loading and messages. The Google path starts an account-picker
 * activity, receives the result in onActivityResult, and hands the account to the presenter.
 */
package com.gardalix.contracts.sign_up

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import com.gardalix.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivitySignupBinding
import unnamed.BaseActivity
import unnamed.ColorUtils
import unnamed.MessageView
import unnamed.PresenterProvider
import unnamed.SignUpView
import unnamed.release
import unnamed.TextColorSpan
import unnamed.ThrottledClickListener

class SignupActivity : BaseActivity(), SignUpView {
    /**
     * Created in onCreate, so any view callback that arrives before then would throw.
     */
    private lateinit var binding: ActivitySignupBinding
    private lateinit var googleSignInClient: GoogleSignInClient

    @InjectPresenter
    lateinit var presenter: SignUpPresenter

    /**
     * Must be assigned before Moxy calls createPresenter; nothing in this class sets it.
     */
    lateinit var presenterProvider: PresenterProvider<SignUpPresenter>

    /**
     * Every loading, content and message state is routed through this one controller, and it is
     * released in onDestroy.
     */
    lateinit var signUpDialogController: MessageView

    /**
     * Moxy calls this to build the presenter instead of using a no-argument constructor, so the
     * instance comes from presenterProvider.
     */
    @ProvidePresenter
    fun createPresenter(): SignUpPresenter = presenterProvider.get()

    override fun showMessage(msg: String) {
        signUpDialogController.showMessage(msg)
    }

    override fun showNetworkError() {
        showMessage(getString(R.string.login_screen_alert_check_check_connection))
    }

    override fun showGenericError() {
        showMessage(getString(R.string.please_try_again))
    }

    /**
     * finishAffinity drops this screen and the rest of the task after opening home, so back
     * navigation cannot return to sign-up.
     */
    override fun openHome() {
        navigator.openHomeFromLogin(true)
        finishAffinity()
    }

    override fun clearPasswordError() {
        binding.contentRegistrationInclude.passwordLayout.error = null
    }

    override fun showLoading() {
        signUpDialogController.showLoading()
    }

    override fun clearConfirmPasswordError() {
        binding.contentRegistrationInclude.confirmPasswordLayout.error = null
    }

    override fun hideLoading() {
        signUpDialogController.hideLoading()
    }

    override fun showContent() {
        signUpDialogController.showContent()
    }

    override fun enableSignUpButton() {
        binding.contentRegistrationInclude.signUpButton.isEnabled = true
    }

    override fun dismiss() {
        signUpDialogController.dismiss()
    }

    override fun clearEmailError() {
        binding.contentRegistrationInclude.emailLayout.error = null
    }

    override fun disableSignUpButton() {
        binding.contentRegistrationInclude.signUpButton.isEnabled = false
    }

    override fun showInvalidEmailError() {
        binding.contentRegistrationInclude.emailLayout.error = getString(R.string.validation_email)
    }

    override fun showConfirmPasswordError() {
        binding.contentRegistrationInclude.confirmPasswordLayout.error = getString(R.string.match_confirm_password_field)
    }

    override fun showEmailAddressRequiredError() {
        binding.contentRegistrationInclude.emailLayout.error = getString(R.string.validation_email_address_field)
    }

    override fun showPasswordLengthError() {
        binding.contentRegistrationInclude.passwordLayout.error = getString(R.string.password_block_must_be_at_least_8)
    }

    /**
     * Any result other than RESULT_OK with the sign-in request code only hides the loading state
     * that the Google button turned on. That includes a cancelled picker and unrelated request
     * codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SIGN_IN) {
            handleSignInResult(data)
        } else {
            hideLoading()
        }
    }

    private fun initGoogleSignIn() {
        // The ID token is requested for the client id kept in resources, and the email scope is
        // requested too, so the account passed to the presenter carries both.
        val gso: GoogleSignInOptions = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    private fun setupTermsText() {
        // Each span opens its own page through the navigator when its stretch of the message is
        // tapped.
        val termsSpan = object : LinkSpan() {
            override fun onClick(widget: View) {
                navigator.openUrl("https://company.example/terms-of-use")
            }
        }
        val policySpan = object : LinkSpan() {
            override fun onClick(widget: View) {
                navigator.openUrl("https://company.example/privacy-policy")
            }
        }

        val text = resources.getString(R.string.terms_and_condition_message)
        val tncSpannable = SpannableString(text)
        // The link range runs from the first "Terms" to just past the first "Use". For example,
        // with "Terms" at index 10 and "Use" at 19, the range is 10 to 22 with the end exclusive.
        val termsIndexStart = text.indexOf("Terms")
        val termsIndexEnd = text.indexOf("Use") + 3
        tncSpannable.setSpan(
            TextColorSpan(ColorUtils.getColor(this, android.R.color.white), "Terms of Use"),
            termsIndexStart,
            termsIndexEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tncSpannable.setSpan(
            termsSpan,
            termsIndexStart,
            termsIndexEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The spans share one range. LinkSpan keeps the paint color, so this span decides the
        // visible white color.
        tncSpannable.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(this, android.R.color.white)),
            termsIndexStart,
            termsIndexEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val policyIndexStart = text.indexOf("Privacy")
        // Adding the length of "Policy" (6) makes the exclusive end fall just after its last
        // letter.
        val policyIndexEnd = text.indexOf("Policy") + 6
        tncSpannable.setSpan(
            policySpan,
            policyIndexStart,
            policyIndexEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tncSpannable.setSpan(
            TextColorSpan(ColorUtils.getColor(this, android.R.color.white), "Privacy Policy"),
            policyIndexStart,
            policyIndexEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tncSpannable.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(this, android.R.color.white)),
            policyIndexStart,
            policyIndexEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.contentRegistrationInclude.termsText.setText(tncSpannable)
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpans.
        binding.contentRegistrationInclude.termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun handleSignInResult(completedTask: Intent?) {
        try {
            // getResult throws ApiException when the sign-in failed, so only a successful account
            // reaches the presenter.
            val task = GoogleSignIn.getSignedInAccountFromIntent(completedTask)
            val result = task.getResult(ApiException::class.java)
            presenter.signInWithGoogle(result)
        } catch (e: ApiException) {
            // The failure just brings the form back; no error message is shown here.
            showContent()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The animation is applied after the default back handling, so the closing transition uses
        // these resources instead of the default.
        overridePendingTransition(R.anim.right_to_left_1, R.anim.right_to_left)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // outlineProvider exists only from API 21. Setting it to null removes the outline that
        // draws the app bar's elevation shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.appBar.outlineProvider = null
        }
        setupActionBar()
        initGoogleSignIn()
        setupTermsText()
        // The click listener reads the field text at tap time and sends it unvalidated to
        // presenter.signUp. The confirm-password field is not sent.
        binding.contentRegistrationInclude.signUpButton.setOnClickListener(
            ThrottledClickListener(1000L) {
                presenter.signUp(
                    binding.contentRegistrationInclude.emailAddressEd.text.toString(),
                    binding.contentRegistrationInclude.passwordEd.text.toString(),
                )
            }
        )
        binding.contentRegistrationInclude.googleSignInButton.setOnClickListener(
            ThrottledClickListener {
                showLoading()
                // Signing out first clears the previously chosen Google account, so the picker is
                // offered again instead of silently reusing it.
                googleSignInClient.signOut()
                val signInIntent = googleSignInClient.signInIntent
                // The result comes back through onActivityResult under REQUEST_CODE_SIGN_IN.
                startActivityForResult(signInIntent, REQUEST_CODE_SIGN_IN)
            }
        )
        binding.contentRegistrationInclude.emailAddressEd.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Validation runs on every edit, so the email error updates while the user types.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    presenter.validateEmail(s.toString())
                }
            }
        })
        binding.contentRegistrationInclude.passwordEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    presenter.validatePassword(s.toString())
                    // The match check is skipped while the confirm field is blank. This keeps a
                    // mismatch error from appearing before the user has typed a confirmation.
                    if (!binding.contentRegistrationInclude.confirmPasswordEd.text.isNullOrBlank()) {
                        presenter.validateConfirmPassword(
                            s.toString(),
                            binding.contentRegistrationInclude.confirmPasswordEd.text.toString()
                        )
                    }
                }
            }
        })
        binding.contentRegistrationInclude.confirmPasswordEd.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // The current password text is read from its field, so edits here are always
                    // compared against the latest password.
                    presenter.validateConfirmPassword(
                        binding.contentRegistrationInclude.passwordEd.text.toString(),
                        s.toString()
                    )
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller is released and the sign-up click listener detached as the activity is
        // destroyed.
        signUpDialogController.release()
        binding.contentRegistrationInclude.signUpButton.setOnClickListener(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow takes the same path as the back key, including the exit
        // animation.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * ClickableSpan's default drawing would set the link color as well as the underline.
     * Overriding it to set only the underline lets the color spans above decide the text color.
     */
    private abstract class LinkSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    companion object {
        /**
         * Tags the Google sign-in request so onActivityResult can tell its result apart from other
         * results.
         */
        private const val REQUEST_CODE_SIGN_IN = 774
    }
}
