/*
 * Lets Moxy create and inject ResetPasswordFragment's presenter. The single PresenterField it
 * lists gets the instance from the fragment's providePresenter, then binds it by casting it to
 * ResetPasswordPresenter and assigning the fragment's presenter property.
 */
package com.gardalix.contracts.reset_password

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ResetPasswordFragment$$PresentersBinder` : PresenterBinder<ResetPasswordFragment>(){
    override fun getPresenterFields(): MutableList<PresenterField<in ResetPasswordFragment>> {

        // Capacity 1 matches the single field added.
        val binders = ArrayList<PresenterField<in ResetPasswordFragment>>(1)
        binders.add(PresenterFieldBinding())
        return binders
    }

    inner class PresenterFieldBinding : PresenterField<ResetPasswordFragment>("presenter", null, ResetPasswordPresenter::class.java) {
        override fun providePresenter(delegateTagClass: ResetPasswordFragment): MvpPresenter<*>? {
            return delegateTagClass.providePresenter()
        }

        override fun bind(delegateTagClass: ResetPasswordFragment, presenter: MvpPresenter<*>) {
            delegateTagClass.presenter = presenter as ResetPasswordPresenter
        }
    }
}
