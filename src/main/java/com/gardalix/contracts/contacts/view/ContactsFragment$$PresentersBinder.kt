/*
 * Moxy binder that tells the delegate of a ContactsFragment about its one presenter: the field
 * named "presenter", created fresh as a ContactsPresenter here and then assigned back to the
 * fragment.
 */
package com.gardalix.contracts.contacts.view

import com.gardalix.contracts.contacts.presenter.ContactsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ContactsFragment$$PresentersBinder` : PresenterBinder<ContactsFragment>() {

    override // создает массив полей для презинтера
    fun getPresenterFields(): List<PresenterField<in ContactsFragment>> {
        val presenters =
            ArrayList<PresenterField<in ContactsFragment>>(
                1
            )
        presenters.add(
            ContactsPresenterField()
        )
        return presenters
    }

    inner class ContactsPresenterField :
        PresenterField<ContactsFragment>(
            "presenter",
            null,
            ContactsPresenter::class.java

        ) {
        override fun bind(
            delegated: ContactsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because providePresenter below is what supplies this field's
            // presenter.
            delegated.presenter =
                presenter as ContactsPresenter
        }

        override fun providePresenter(
            delegated: ContactsFragment
        ): MvpPresenter<*> {
            return ContactsPresenter()
        }

    }
}
