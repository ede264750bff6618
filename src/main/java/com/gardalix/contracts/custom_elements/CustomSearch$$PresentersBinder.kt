/*
 * Connects CustomSearch to Moxy through one presenter field, named "presenter", of type
 * SearchPresenter. Moxy gets new instances from the view's own providePresenter and writes each
 * bound instance back into the view's presenter property.
 */
package com.gardalix.contracts.custom_elements

import com.gardalix.contracts.custom_elements.search.SearchPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CustomSearch$$PresentersBinder` : PresenterBinder<CustomSearch>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CustomSearch>> {
        val presenterFields = ArrayList<PresenterField<in CustomSearch>>(1)
        presenterFields.add(PresenterFieldBinder())
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<CustomSearch>(
        "presenter",
        null,
        SearchPresenter::class.java
    ) {
        override fun providePresenter(delegateInstance: CustomSearch): MvpPresenter<*> {
            return delegateInstance.providePresenter()
        }

        override fun bind(
            delegateInstance: CustomSearch,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            delegateInstance.presenter = presenter as SearchPresenter
        }
    }
}
