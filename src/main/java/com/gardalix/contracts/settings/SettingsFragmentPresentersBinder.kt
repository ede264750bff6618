/*
 * Tells Moxy how to fill SettingsFragment's single presenter field, registered under the name
 * "presenter" with SettingsPresenter as its type. Moxy obtains the instance from providePresenter,
 * which calls the fragment's createPresenter, then passes it to bind, which casts it and assigns
 * the fragment's lateinit presenter.
 */
package com.gardalix.contracts.settings

import com.gardalix.contracts.settings.contract.SettingsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class SettingsFragmentPresentersBinder : PresenterBinder<SettingsFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SettingsFragment>> {
        val list = ArrayList<PresenterField<in SettingsFragment>>(1)
        list.add(PresenterBinding())
        return list
    }

    inner class PresenterBinding : PresenterField<SettingsFragment>("presenter", null, SettingsPresenter::class.java) {
        override fun bind(target: SettingsFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SettingsPresenter
        }
        override fun providePresenter(fragment: SettingsFragment): MvpPresenter<*> {
            return fragment.createPresenter()
        }
    }
}
