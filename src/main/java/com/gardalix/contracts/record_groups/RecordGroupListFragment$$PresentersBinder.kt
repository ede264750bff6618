/*
 * Hooks RecordGroupListFragment's presenter field into Moxy. It lists that one field, builds the
 * presenter through the fragment's providePresenter, and assigns the result back to the fragment
 * in bind.
 */
package com.gardalix.contracts.record_groups

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RecordGroupListFragment$$PresentersBinder` : PresenterBinder<RecordGroupListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RecordGroupListFragment>> {
        return mutableListOf<PresenterField<in RecordGroupListFragment>>().apply { add(
            RecordGroupListPresenterField()
        )
        }
    }

    inner class RecordGroupListPresenterField : PresenterField<RecordGroupListFragment>(
        "presenter", null, RecordGroupListPresenter::class.java) {
        override fun bind(target: RecordGroupListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with RecordGroupListPresenter as its
            // presenter class.
            target.presenter = presenter as RecordGroupListPresenter
        }

        override fun providePresenter(
            target: RecordGroupListFragment
        ): MvpPresenter<*> = target.providePresenter()
    }
}
