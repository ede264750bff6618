/*
 * Moxy reads the field list from getPresenterFields, calls the fragment's providePresenter to
 * obtain the presenter, and then calls bind to store it in the fragment's presenter property. The
 * list and its binding object are built anew on each call, and the cast in bind fails for any
 * presenter that is not a SignaturePresenter.
 */
package com.gardalix.contracts.signature

import com.gardalix.contracts.signature.contract.SignaturePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * The binder Moxy looks up for SignatureDialogFragment: the single presenter field, created
 * through providePresenter.
 */
class `SignatureDialogFragment$$PresentersBinder` : PresenterBinder<SignatureDialogFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SignatureDialogFragment>> =
        listOf(object : PresenterField<SignatureDialogFragment>("presenter", null, SignaturePresenter::class.java) {
            override fun bind(target: SignatureDialogFragment, presenter: MvpPresenter<*>) {
                target.presenter = presenter as SignaturePresenter
            }

            override fun providePresenter(delegated: SignatureDialogFragment): MvpPresenter<*> = delegated.providePresenter()
        })
}
