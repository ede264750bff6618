/*
 * Tells Moxy how to inject the fragment's single presenter. Its one field binding writes the
 * presenter into RecordGroupFragment.presenter. To get a new instance it asks the fragment's
 * providePresenter, which reads presenterProvider.
 */
package com.gardalix.contracts.record_groups.record_group

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class RecordGroupFragmentPresentersBinder : PresenterBinder<RecordGroupFragment>() {
    override fun getPresenterFields(): List<PresenterField<in RecordGroupFragment>> {
        val presenters: MutableList<PresenterField<in RecordGroupFragment>> = ArrayList(1)
        presenters.add(PresenterFieldBinding())
        return presenters
    }

    /**
     * Registered under the field name presenter with a null tag.
     */
    inner class PresenterFieldBinding :
        PresenterField<RecordGroupFragment>("presenter", null, RecordGroupPresenter::class.java) {
        override fun bind(fragment: RecordGroupFragment, presenter: MvpPresenter<*>) {
            fragment.presenter = presenter as RecordGroupPresenter
        }

        override fun providePresenter(fragment: RecordGroupFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}
