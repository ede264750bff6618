/*
 * Tells Moxy how to fill ConfirmResetPasswordFragment's presenter field. It lists a single
 * PresenterField: its providePresenter asks the fragment's own @ProvidePresenter method for an
 * instance, and its bind casts that instance and stores it in the fragment.
 */
package com.gardalix.contracts.reset_password

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ConfirmResetPasswordFragment$$PresentersBinder` : PresenterBinder<ConfirmResetPasswordFragment>(){
    override fun getPresenterFields(): MutableList<PresenterField<in ConfirmResetPasswordFragment>> {

        val binders = ArrayList<PresenterField<in ConfirmResetPasswordFragment>>(1)
        binders.add(PresenterFieldBinding())
        return binders
    }

    inner class PresenterFieldBinding : PresenterField<ConfirmResetPasswordFragment>("presenter", null, ResetPasswordPresenter::class.java) {
        override fun providePresenter(delegateTagClass: ConfirmResetPasswordFragment): MvpPresenter<*>? {
            return delegateTagClass.providePresenter()
        }

        override fun bind(delegateTagClass: ConfirmResetPasswordFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if Moxy hands over a presenter of another type.
            delegateTagClass.presenter = presenter as ResetPasswordPresenter
        }
    }
}
