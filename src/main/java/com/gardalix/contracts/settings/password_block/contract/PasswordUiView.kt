/*
 * A password text input that hands validation to PasswordUiPresenter through Moxy. Typed text goes
 * to the presenter, which answers through hideErrors or showMessages, and the view turns message
 * resource ids into strings shown in a popup. Its MvpDelegate is built lazily and nested under the
 * parent delegate. Attaching creates and attaches the delegate, binds the presenter, masks the
 * input and forwards focus, while detaching removes the focus listener and detaches the delegate.
 */
package com.gardalix.contracts.settings.password_block.contract

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import com.gardalix.contracts.custom_elements.TextInputElement
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import com.gardalix.data.remote.entities.ElementAdapter
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import moxy.presenter.InjectPresenter
import unnamed.PasswordMvpView
import unnamed.PasswordObservable

@SuppressLint("ViewConstructor")
class PasswordUiView(
    context: Context,
	element: FormElement?,
    parentDelegate: MvpDelegate<*>,
    passwordType: ElementAdapter.PasswordType,
    passwordObservable: PasswordObservable
) : TextInputElement(context, element), MvpDelegateHolder,
    PasswordMvpView {

	@InjectPresenter
	lateinit var presenter: PasswordUiPresenter
    private var mvpDelegateCache: MvpDelegate<PasswordUiView>? = null
    private var parentDelegate: MvpDelegate<*> = parentDelegate
    private var passwordType: ElementAdapter.PasswordType? = passwordType
    private var passwordObservable: PasswordObservable? = passwordObservable

    /**
     * Only asks the presenter for full validation; the result is always false whatever messages
     * follow.
     */
    override fun validate(): Boolean {
        presenter.refreshValidation()
        return false
    }

    /**
     * Passes false to onValidationResult, where showMessages passes true, and closes any open
     * popup.
     */
    override fun hideErrors() {
        onValidationResult(false)
        dismissPopup()
    }

    /**
     * An empty list, sent when the field is unfocused, still passes true to onValidationResult but
     * opens no popup.
     */
    override fun showMessages(messages: List<Int>) {
        onValidationResult(true)
        if (messages.isNotEmpty() && context != null) {
            val localizedMessages = messages.map { context.getString(it) }
            showErrors(localizedMessages)
        }
    }

    private fun showErrors(messages: List<String>) {
        initPopup()
        editTextErrorsAdapter?.setMessages(messages)
        showPopup(this)
    }

	/**
	 * Built once and cached, so later calls reuse the same delegate and parent link.
	 */
	override fun getMvpDelegate(): MvpDelegate<PasswordUiView> {
        return mvpDelegateCache ?: kotlin.run {
            MvpDelegate(this).apply {
                mvpDelegateCache = this
                // The key is passwordType's ordinal as a string, e.g. ordinal 1 gives "1", and a
                // null type gives "null".
                setParentDelegate(parentDelegate, passwordType?.ordinal.toString())
            }
        }
    }

	/**
	 * Each change is forwarded as is, null included; results come back later through the
	 * observable's state stream.
	 */
	override fun applyText(text: String?) {
        presenter.onPasswordChanged(text)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onCreate and onAttach run before bindPassword because the delegate is what creates and
        // injects the presenter field.
        mvpDelegate.onCreate()
        mvpDelegate.onAttach()
        // Both fields start from non-null constructor values and are never cleared here, so
        // bindPassword runs on every attach.
        if (passwordObservable != null && passwordType != null) {
            presenter.bindPassword(passwordObservable!!, passwordType!!)
        }
        etTxt?.inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD
        etTxt?.setOnFocusChangeListener { v, hasFocus ->
            presenter.setFocused(hasFocus)
        }
    }

    /**
     * The listener is removed before the delegate detaches, so focus changes during teardown no
     * longer reach the presenter.
     */
    override fun onDetachedFromWindow() {
       etTxt?.onFocusChangeListener = null
        mvpDelegate.onDetach()
        super.onDetachedFromWindow()
    }
}
