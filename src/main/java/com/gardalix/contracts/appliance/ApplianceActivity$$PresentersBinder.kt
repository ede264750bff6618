/*
 * Tells Moxy how to fill ApplianceActivity's presenter field. The field binder creates the
 * presenter through the activity's createPresenter and assigns it back. The returned list also
 * holds the binders of SyncableMvpActivity, so presenter fields declared there are bound as well.
 */
package com.gardalix.contracts.appliance

import com.gardalix.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ApplianceActivity$$PresentersBinder` : PresenterBinder<ApplianceActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ApplianceActivity>> {
        val presenterFields = mutableListOf<PresenterField<in ApplianceActivity>>()
        presenterFields.add(PresenterFieldBinder())
        presenterFields.addAll(`SyncableMvpActivity$$PresentersBinder`().presenterFields)
        return presenterFields
    }

    inner class PresenterFieldBinder : PresenterField<ApplianceActivity>(
            "presenter",
            null,
            AppliancePresenter::class.java
    ) {
        override fun bind(
                target: ApplianceActivity,
                presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if a presenter of another type is passed.
            target.presenter = presenter as AppliancePresenter
        }

        override fun providePresenter(target: ApplianceActivity): MvpPresenter<*> {
            return target.createPresenter()
        }
    }
}
