package com.gardalix.contracts.settings

import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * The binder Moxy looks up for SettingsFragment. The fields come from
 * SettingsFragmentPresentersBinder.
 */
class `SettingsFragment$$PresentersBinder` : PresenterBinder<SettingsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SettingsFragment>> =
        SettingsFragmentPresentersBinder().presenterFields
}
