/*
 * Lets Moxy fill SplashActivity's presenter field. The one listed field asks the activity for a
 * SplashPresenter and writes the presenter it gets back into the field.
 */
package com.gardalix

import com.gardalix.contracts.splash.SplashPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder for the single presenter field of SplashActivity.
 */
class `SplashActivity$$PresentersBinder` : PresenterBinder<SplashActivity>() {

    override fun getPresenterFields(): List<PresenterField<in SplashActivity>> {
        val presenters = ArrayList<PresenterField<in SplashActivity>>(1)
        presenters.add(PresenterBinding())
        return presenters
    }

    /**
     * The tag matches the activity field that bind assigns.
     */
    inner class PresenterBinding : PresenterField<SplashActivity>("presenter", null, SplashPresenter::class.java) {
        override fun bind(target: SplashActivity, presenter: MvpPresenter<*>) {
            // The cast holds only for a SplashPresenter, the class given to this field.
            target.presenter = presenter as SplashPresenter
        }

        override fun providePresenter(delegated: SplashActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
