/*
 * Registers WarningBottomSheet's single presenter field, "presenter", typed WarningPresenter, with
 * Moxy. providePresenter delegates creation to the fragment's @ProvidePresenter method. bind
 * stores the resulting presenter back into the field.
 */
package com.gardalix.contracts.home.warning_dialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `WarningBottomSheet$$PresentersBinder` : PresenterBinder<WarningBottomSheet>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WarningBottomSheet>> =
        arrayListOf(
            PresenterFieldBinding()
        )

    inner class PresenterFieldBinding : PresenterField<WarningBottomSheet>(
        "presenter",
        null,
        WarningPresenter::class.java
    ) {
        override fun bind(target: WarningBottomSheet?, presenter: MvpPresenter<*>?) {
            target?.presenter = (presenter as WarningPresenter)
        }

        override fun providePresenter(delegateTo: WarningBottomSheet?): MvpPresenter<*> {
            // A null fragment throws here.
            return delegateTo!!.providePresenter()
        }
    }
}
