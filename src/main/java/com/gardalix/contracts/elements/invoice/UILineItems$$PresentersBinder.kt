package com.gardalix.contracts.elements.invoice

import com.gardalix.contracts.elements.invoice.line_items.mvp.UILineItemsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `UILineItems$$PresentersBinder` : PresenterBinder<UILineItems>() {
    override fun getPresenterFields(): MutableList<PresenterField<in UILineItems>> {
        return mutableListOf<PresenterField<in UILineItems>>(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<UILineItems>("presenter", null, UILineItemsPresenter::class.java) {
        override fun bind(target: UILineItems, presenter: MvpPresenter<out Any?>?) {
            // Throws ClassCastException if the presenter is not a UILineItemsPresenter.
            target.presenter = presenter as UILineItemsPresenter
        }

        override fun providePresenter(delegateObject: UILineItems): MvpPresenter<out Any?>? {
            return delegateObject.createPresenter()
        }

    }
}
