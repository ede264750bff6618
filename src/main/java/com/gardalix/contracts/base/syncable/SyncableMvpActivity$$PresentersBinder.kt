/*
 * Tells Moxy how to fill the two presenter fields of SyncableMvpActivity. getPresenterFields
 * returns one PresenterField per field. For each field, Moxy gets the instance through
 * providePresenter, which calls the activity's matching provide method, then passes it to bind,
 * which stores it in the lateinit property.
 */
package com.gardalix.contracts.base.syncable

import com.gardalix.contracts.forms.contracts.logout_contract.LogoutPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SyncableMvpActivity$$PresentersBinder` : PresenterBinder<SyncableMvpActivity>() {
    override fun getPresenterFields(): List<PresenterField<in SyncableMvpActivity>> {
        // Capacity 2 matches the two fields added, syncable first, then logout.
        val arrayList: ArrayList<PresenterField<in SyncableMvpActivity>> = ArrayList(2)
        arrayList.add(SyncablePresenterField())
        arrayList.add(LogoutPresenterField())
        return arrayList
    }

    inner class LogoutPresenterField :
        PresenterField<SyncableMvpActivity>("logoutPresenter", null, LogoutPresenter::class.java) {
        override fun bind(activity: SyncableMvpActivity, presenter: MvpPresenter<*>) {
            // The cast expects the instance built by provideLogoutPresenter; any other presenter
            // type throws ClassCastException.
            activity.logoutPresenter = presenter as LogoutPresenter
        }

        override fun providePresenter(activity: SyncableMvpActivity): MvpPresenter<*> {
            return activity.provideLogoutPresenter()
        }
    }

    inner class SyncablePresenterField :
        PresenterField<SyncableMvpActivity>("syncablePresenter", null, SyncablePresenter::class.java) {
        override fun bind(activity: SyncableMvpActivity, presenter: MvpPresenter<*>) {
            activity.syncablePresenter = presenter as SyncablePresenter
        }

        override fun providePresenter(activity: SyncableMvpActivity): MvpPresenter<*> {
            return activity.provideSyncablePresenter()
        }
    }
}
