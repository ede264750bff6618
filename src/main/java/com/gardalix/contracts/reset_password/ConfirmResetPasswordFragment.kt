/*
 * Handles the code-and-new-password step of the reset flow. It reads a verification code and two
 * password entries, checks them locally on submit, and shows as dialogs the results that
 * ResetPasswordPresenter sends through the ResetPasswordView callbacks. It must be hosted by
 * ResetPasswordActivity, which it reaches through a weak reference to set up the toolbar and to
 * open LoginActivity. onViewCreated wires the listener, toolbar and progress dialog after
 * onCreateView has inflated the binding.
 */
package com.gardalix.contracts.reset_password

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.gardalix.R
import com.gardalix.contracts.login.LoginActivity
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseFragment
import unnamed.DialogHelper
import unnamed.FragmentConfirmResetPasswordBinding
import unnamed.PresenterProvider
import unnamed.ProgressDialogHelper
import unnamed.ResetPasswordView
import java.lang.ref.WeakReference

class ConfirmResetPasswordFragment : BaseFragment(), ResetPasswordView {

    private lateinit var binding: FragmentConfirmResetPasswordBinding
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
     * Checks run in a fixed order and only the first failure is shown: empty code, then blank
     * password, then blank confirmation, then mismatch. The code uses isEmpty, so a code of spaces
     * passes while a password of spaces does not. Passwords "abc" and "abd" reach the last check
     * and show the match error.
     */
    private fun validateInput(view: View) {
        val code = binding.includeContent.codeEd.text.toString()
        val password = binding.includeContent.passwordEd.text.toString()
        val confirmPassword = binding.includeContent.confirmPasswordEd.text.toString()
        if (code.isEmpty()) {
            showErrorMessage(R.string.reset_password_validate_verification_code)
        } else if (password.isBlank()) {
            showErrorMessage(R.string.validation_password_field)
        } else if (confirmPassword.isBlank()) {
            showErrorMessage(R.string.validation_confirm_password_field)
        } else if (password != confirmPassword) {
            showErrorMessage(R.string.match_confirm_password_field)
        }
    }

    private fun onLoginClicked(view: View) {
        activityRef?.get()?.navigateTo(LoginActivity::class.java, false)
    }


    /**
     * The dialog's callback goes to onLoginClicked, which opens LoginActivity with the backward
     * slide and the clear-top flag.
     */
    override fun showResetSuccess() {
        DialogHelper.showAlertDialog({v -> onLoginClicked(v)}, getString(R.string.reset_password_success),
                getString(R.string.reset_password),context)
    }

    override fun showNoInternet() {
        DialogHelper.showMessageDialog("Please check your internet connection and try again.",
                getString(R.string.reset_password),context)
    }

    fun showErrorMessage(message: Int) {
        DialogHelper.showErrorDialog(getString(message),context)
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
    }

    override fun showProgress() {
        // Does nothing if called before onViewCreated has created the progress dialog.
        progressDialog?.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the toolbar's home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentConfirmResetPasswordBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener lambda, which captures this fragment, once the view is destroyed.
        binding.includeContent.submitButton.setOnClickListener(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow acts like Back, so ResetPasswordActivity plays its back animation;
            // returning true marks the item handled.
            android.R.id.home -> { activity?.onBackPressed(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if another activity hosts this fragment. The weak reference
        // lets the activity be collected, after which every navigation and toolbar call through it
        // does nothing.
        activityRef = WeakReference(activity as ResetPasswordActivity)
        binding.includeContent.submitButton.setOnClickListener { v -> validateInput(v) }
        // Must come before the supportActionBar block, which refers to this toolbar only once it
        // is set.
        activityRef?.get()?.setSupportActionBar(binding.toolbar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing the outline removes the app bar's elevation shadow; the setter exists only
            // from API 21, hence the check.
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
        // For an empty message the title switches to the unknown-error string while the body stays
        // empty.
        if (!TextUtils.isEmpty(message)) {
            DialogHelper.showMessageDialog(message,getString(R.string.reset_password),context)
        } else {
            DialogHelper.showMessageDialog(message,getString(R.string.unknown_error),context)
        }
    }
    /**
     * These email and button callbacks do nothing on this screen.
     */
    override fun showEmailError() {
    }

    override fun disableButton() {
    }

    override fun enableButton() {

    }

    override fun clearEmailError() {
    }

    override fun showEmailAddressError() {
    }

    companion object
}
