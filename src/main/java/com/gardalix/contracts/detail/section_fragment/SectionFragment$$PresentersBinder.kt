/*
 * Tells Moxy how to create and inject SectionFragment's presenter through one field named
 * "presenter". providePresenter defers to the fragment's own providePresenter, and bind casts the
 * result to SectionPresenter and assigns it to the fragment.
 */
package com.gardalix.contracts.detail.section_fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SectionFragment$$PresentersBinder` : PresenterBinder<SectionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SectionFragment>> {
        return arrayListOf(SectionPresenterField())
    }

    inner class SectionPresenterField : PresenterField<SectionFragment>("presenter", null, SectionPresenter::class.java) {
        override fun bind(target: SectionFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SectionPresenter
        }

        override fun providePresenter(delegateTag: SectionFragment): MvpPresenter<*> {
            return delegateTag.providePresenter()
        }
    }
}
