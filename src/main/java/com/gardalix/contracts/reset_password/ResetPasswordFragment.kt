/*
 * Shows the first reset step, where the user types an email. Every edit goes to
 * ResetPasswordPresenter.validateEmail, which answers through ResetPasswordView by setting the
 * field error and enabling or disabling the send button. Send passes the text to
 * requestPasswordReset, and its progress, success and error results come back as the dialog
 * callbacks here. ResetPasswordActivity must be the host, reached through a weak reference for
 * toolbar setup and for navigation to sign-up or login. Listeners set in onViewCreated are cleared
 * in onDestroyView.
 */
package com.gardalix.contracts.reset_password

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.gardalix.R
import com.gardalix.contracts.login.LoginActivity
import com.gardalix.contracts.sign_up.SignupActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.FragmentResetPasswordBinding
import unnamed.PresenterProvider
import unnamed.ProgressDialogHelper
import unnamed.ResetPasswordView
import java.lang.ref.WeakReference

class ResetPasswordFragment : BaseFragment(), ResetPasswordView {
    private lateinit var binding: FragmentResetPasswordBinding
    private var activityRef: WeakReference<ResetPasswordActivity>? = null
    /**
     * Must be assigned before Moxy calls providePresenter, or reading this lateinit property
     * throws.
     */
    lateinit var presenterProvider: PresenterProvider<ResetPasswordPresenter>
    private var progressDialog: ProgressDialogHelper? = null
    @InjectPresenter
    lateinit var presenter: ResetPasswordPresenter

    @ProvidePresenter
    fun providePresenter(): ResetPasswordPresenter {
        return presenterProvider.get()
    }

    /**
     * Sends the field as typed; the presenter lowercases it before the request.
     */
    private fun onSendClicked(view: View) {
        val email = binding.includeContent.loginEmailEd.text.toString()
        presenter.requestPasswordReset(email)
    }

    /**
     * Sign-up uses the forward slide; both login routes below use the backward one.
     */
    private fun onSignupClicked(view: View) {
        activityRef?.get()?.navigateTo(SignupActivity::class.java, true)
    }

    private fun onLoginClicked(view: View) {
        activityRef?.get()?.navigateTo(LoginActivity::class.java, false)
    }

    private fun onSuccessContinueClicked(view: View) {
        activityRef?.get()?.navigateTo(LoginActivity::class.java, false)
    }

    /**
     * The dialog callback routes to onSuccessContinueClicked, which returns to LoginActivity.
     */
    override fun showResetSuccess() {
        DialogHelper.showAlertDialog({v -> onSuccessContinueClicked(v)}, getString(R.string.reset_password_success_description),
                getString(R.string.reset_password),context)
    }

    override fun showNoInternet() {
        DialogHelper.showMessageDialog("Please check your internet connection and try again.",
                getString(R.string.reset_password),context)
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
    }

    override fun showProgress() {
        // Does nothing until onViewCreated has built the progress dialog.
        progressDialog?.show()
    }
    override fun enableButton() {
        binding.includeContent.sendButton.isEnabled = true
    }

    override fun clearEmailError() {
        // Null removes the error text from the email layout.
        binding.includeContent.emailLayout.error = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentResetPasswordBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the three listeners drops the lambdas that capture this fragment.
        binding.includeContent.sendButton.setOnClickListener(null)
        binding.includeContent.signupButton.setOnClickListener(null)
        binding.includeContent.loginButton.setOnClickListener(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up acts like Back, so the activity's back animation plays; true marks the item
            // handled.
            android.R.id.home -> { activity?.onBackPressed(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException under any other host. Once the activity is collected, the
        // navigation and toolbar calls through this reference do nothing.
        activityRef = WeakReference(activity as ResetPasswordActivity)
        binding.includeContent.sendButton.setOnClickListener { v -> onSendClicked(v) }
        binding.includeContent.signupButton.setOnClickListener { v -> onSignupClicked(v) }
        binding.includeContent.loginButton.setOnClickListener { v -> onLoginClicked(v) }

        // Runs validation after each edit. Deleting the last character leaves blank text, so the
        // address error appears and the button is disabled.
        binding.includeContent.loginEmailEd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    presenter.validateEmail(it.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The toolbar must be set first, because the supportActionBar block below configures it.
        activityRef?.get()?.setSupportActionBar(binding.toolbar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A null outline removes the app bar shadow; the setter needs API 21.
            binding.appBarLayout.outlineProvider = null
        }
        activityRef?.get()?.apply {
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_back_nav)
                show()
            }
        }
        progressDialog = ProgressDialogHelper(context,R.string.reset_password_progress_dialog_title)
    }

    override fun showError(message: String) {
        // Empty text keeps an empty body and swaps the title for the unknown-error string.
        if (!TextUtils.isEmpty(message)) {
            DialogHelper.showMessageDialog(message,getString(R.string.reset_password),context)
        } else {
            DialogHelper.showMessageDialog(message,getString(R.string.unknown_error),context)
        }
    }

    override fun disableButton() {
        binding.includeContent.sendButton.isEnabled = false
    }
    override fun showEmailError() {
        // Shown for text that is not blank but fails the presenter's email check.
        binding.includeContent.emailLayout.error = getString(R.string.validation_email)
    }

    override fun showEmailAddressError() {
        // Shown when the text is blank.
        binding.includeContent.emailLayout.error = getString(R.string.validation_email_address_field)
    }

    companion object {
        fun newInstance(): ResetPasswordFragment {
            // Arguments start empty; nothing is read from them here.
            val arguments = Bundle()
            val fragment = ResetPasswordFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
