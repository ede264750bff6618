/*
 * Tells Moxy that PasswordUiView has one presenter field: it builds a new PasswordUiPresenter with
 * no arguments and assigns it to the view's presenter property.
 */
package com.gardalix.contracts.settings.password_block.contract

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PasswordUiView$$PresentersBinder`: PresenterBinder<PasswordUiView>() {

	override fun getPresenterFields(): MutableList<PresenterField<in PasswordUiView>> {
		return mutableListOf<PresenterField<in PasswordUiView>>().apply {
			this.add(PresenterFieldBinder())
		}
	}



	inner class PresenterFieldBinder : PresenterField<PasswordUiView>(
			"presenter",
			null,
			PasswordUiPresenter::class.java
	) {

		override fun bind(target: PasswordUiView, presenter: MvpPresenter<*>) {
			// The cast throws ClassCastException if Moxy passes a presenter of any other class.
			target.presenter = presenter as PasswordUiPresenter
		}


		override fun providePresenter(delegateView: PasswordUiView): MvpPresenter<*> {
			return PasswordUiPresenter()
		}
	}
}
