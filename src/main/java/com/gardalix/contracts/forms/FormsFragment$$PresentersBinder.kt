/*
 * Tells Moxy how to fill FormsFragment's presenter field. It returns one binding that names the
 * field "presenter", builds the presenter by calling the fragment's createPresenter, and writes
 * the result back into the fragment's field.
 */
package com.gardalix.contracts.forms

import com.gardalix.contracts.forms.contracts.forms_contract.FormsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `FormsFragment$$PresentersBinder` : PresenterBinder<FormsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in FormsFragment>> {
        // The capacity of 1 matches the single field bound below.
        val presenterFields = ArrayList<PresenterField<in FormsFragment>>(1)
        presenterFields.add(PresenterFieldBinding())
        return presenterFields
    }

    inner class PresenterFieldBinding : PresenterField<FormsFragment>("presenter", null, FormsPresenter::class.java) {
        override fun providePresenter(delegateTarget: FormsFragment): MvpPresenter<*> {
            return delegateTarget.createPresenter()
        }

        override fun bind(delegateTarget: FormsFragment, presenter: MvpPresenter<*>) {
            // The cast requires the presenter to be a FormsPresenter, otherwise it throws.
            delegateTarget.presenter = presenter as FormsPresenter
        }
    }
}
