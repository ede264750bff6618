/*
 * Moxy binder for a CustomLookup with one presenter field, "presenter" of type
 * LookupElementPresenter. The presenter is obtained from the view's own provider method and bound
 * back onto the view.
 */
package com.gardalix.contracts.custom_elements

import com.gardalix.contracts.custom_elements.lookup.LookupElementPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CustomLookup$$PresentersBinder` : PresenterBinder<CustomLookup>() {

    override // создает массив полей для презинтера
    fun getPresenterFields(): List<PresenterField<in CustomLookup>> {
        val presenters =
            ArrayList<PresenterField<in CustomLookup>>(1)
        presenters.add(
            LookupPresenterField()
        )
        return presenters
    }

    inner class LookupPresenterField :
        PresenterField<CustomLookup>(
            "presenter",
            null,
            LookupElementPresenter::class.java

        ) {
        override fun bind(
            delegated: CustomLookup,
            presenter: MvpPresenter<*>
        ) {
            delegated.presenter =
                presenter as LookupElementPresenter
        }

        override fun providePresenter(
            delegated: CustomLookup
        ): MvpPresenter<*> {
            // Delegates to the view's providePresenter, which reads the injected provider.
            // CustomLookup injects itself in onAttachedToWindow before it calls the delegate's
            // onCreate, so the provider is set by this point.
            return delegated.providePresenter()
        }

    }
}
