package com.gardalix.contracts.appliance

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.gardalix.contracts.base.syncable.SyncableMvpActivity
import com.gardalix.contracts.detail.section_fragment.SectionFragment
import com.gardalix.contracts.detail.validation.CertificateEditorPresenter
import io.reactivex.Observable
import unnamed.Analytics
import unnamed.DataGroup

// Names the appliance screen and its presenter use, pointed at the members that do the work.

/** The certificate's record groups tree, as each change of it arrives. */
fun CertificateEditorPresenter<*>.getTreeObservable(): Observable<DataGroup>? = observeTree()

fun Analytics.logRemovedGroup(dataListGroupId: Long) = setGroupId(dataListGroupId)

fun ActionBar.x(resId: Int) = setHomeAsUpIndicator(resId)

fun ActionBar.t(showHomeAsUp: Boolean) = setDisplayHomeAsUpEnabled(showHomeAsUp)

fun ActionBar.C() = show()

fun ActionBar.A(title: CharSequence?) = setTitle(title)

/** After a reset every field of the section can be edited again. */
fun SectionFragment.setEditable(editable: Boolean) {
    val views = viewMap ?: return
    for (i in 0 until views.size()) {
        val view = views.valueAt(i) ?: continue
        if (editable) view.onEnabled() else view.onDisabled()
    }
}

/** "Clear all": every field of the section is emptied. */
fun SectionFragment.refreshFields() {
    val views = viewMap ?: return
    for (i in 0 until views.size()) {
        views.valueAt(i)?.clearValue()
    }
}

/** The section shown in the screen's frame is swapped for a new one, as BaseActivity does it. */
fun FragmentActivity.replaceFragment(id: Int, fragment: Fragment?) {
    if (fragment != null) {
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(id, fragment)
            .commit()
    }
}

/** After a save the screen closes; whatever sync dialog it showed goes with it. */
fun SyncableMvpActivity.hideLoading() = hideSyncDialog()
