/*
 * Moxy asks this binder for SignupActivity's presenter fields. The one binding builds the
 * presenter through the activity's createPresenter and then writes it into the activity's
 * presenter property, so createPresenter must be able to run when Moxy first binds.
 */
package com.gardalix.contracts.sign_up

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for the single presenter field of SignupActivity.
 */
class `SignupActivity$$PresentersBinder` : PresenterBinder<SignupActivity>() {

    override fun getPresenterFields(): List<PresenterField<in SignupActivity>> {
        val presenters = ArrayList<PresenterField<in SignupActivity>>(1)
        presenters.add(PresenterBinding())
        return presenters
    }

    inner class PresenterBinding : PresenterField<SignupActivity>("presenter", null, SignUpPresenter::class.java) {
        override fun bind(target: SignupActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SignUpPresenter
        }

        override fun providePresenter(delegated: SignupActivity): MvpPresenter<*> {
            // Called only when Moxy has no stored presenter for this field.
            return delegated.createPresenter()
        }
    }
}
