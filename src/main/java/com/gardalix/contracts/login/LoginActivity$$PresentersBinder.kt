/*
 * Creates and injects the login screen's two presenters for Moxy. Each nested PresenterField gives
 * the activity property name and the presenter class. To get a new presenter it calls the
 * activity's @ProvidePresenter method, and it writes the presenter Moxy hands back into the
 * matching lateinit property. getPresenterFields lists the login field first, then the validation
 * field, then everything the parent activity's binder reports.
 */
package com.gardalix.contracts.login

import com.gardalix.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import com.gardalix.contracts.login.login_contract.LoginPresenter
import com.gardalix.contracts.login.validate_contract.ValidationPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `LoginActivity$$PresentersBinder` : PresenterBinder<LoginActivity>() {
    override fun getPresenterFields(): List<PresenterField<in LoginActivity>?> {
        val fields: MutableList<PresenterField<in LoginActivity>?> = ArrayList(2)
        fields.add(LoginPresenterField())
        fields.add(ValidationPresenterField())
        // Appending the parent binder's fields means presenters declared on SyncableMvpActivity
        // are also created and bound for this screen.
        fields.addAll(`SyncableMvpActivity$$PresentersBinder`().presenterFields)
        return fields
    }

    inner class ValidationPresenterField :
        PresenterField<LoginActivity>(
            "validationPresenter",
            null,
            ValidationPresenter::class.java
        ) {
        override fun bind(target: LoginActivity, presenter: MvpPresenter<*>) {
            // The unchecked cast relies on Moxy passing the presenter built for the class given to
            // this field's constructor.
            target.validationPresenter = presenter as ValidationPresenter
        }

        override fun providePresenter(delegated: LoginActivity): MvpPresenter<*> {
            return delegated.provideValidationPresenter()
        }
    }

    inner class LoginPresenterField :
        PresenterField<LoginActivity>("loginPresenter", null, LoginPresenter::class.java) {
        override fun bind(target: LoginActivity, presenter: MvpPresenter<*>) {
            target.loginPresenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegated: LoginActivity): MvpPresenter<*> {
            return delegated.provideLoginPresenter()
        }
    }
}
