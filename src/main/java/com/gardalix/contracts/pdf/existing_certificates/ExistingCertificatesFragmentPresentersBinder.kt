/*
 * Lets Moxy fill the fragment's two @InjectPresenter fields by returning one PresenterField for
 * each of them. Each PresenterField is tagged with its field name, creates its presenter through
 * the fragment's matching @ProvidePresenter method, and assigns the result back by cast. Both
 * factory methods read lateinit provider fields, so those fields must be set on the fragment
 * before Moxy calls providePresenter.
 */
package com.gardalix.contracts.pdf.existing_certificates

import com.gardalix.contracts.pdf.LoadTitlePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class ExistingCertificatesFragmentPresentersBinder :
    PresenterBinder<ExistingCertificatesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ExistingCertificatesFragment>> {
        val presenters: MutableList<PresenterField<in ExistingCertificatesFragment>> =
            ArrayList<PresenterField<in ExistingCertificatesFragment>>(2)
        presenters.add(LoadTitlePresenterField())
        presenters.add(ExistingCertificatesPresenterField())
        return presenters
    }

    inner class ExistingCertificatesPresenterField() : PresenterField<ExistingCertificatesFragment>(
        "presenter",
        null,
        ExistingCertificatesPresenter::class.java
    ) {
        override fun bind(
            `object`: ExistingCertificatesFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws if a presenter of any other type is passed in.
            `object`.presenter = presenter as ExistingCertificatesPresenter
        }

        override fun providePresenter(`object`: ExistingCertificatesFragment): MvpPresenter<*> {
            return `object`.createPresenter()
        }
    }

    inner class LoadTitlePresenterField() : PresenterField<ExistingCertificatesFragment>(
        "loadTitlePresenter",
        null,
        LoadTitlePresenter::class.java
    ) {
        override fun bind(
            `object`: ExistingCertificatesFragment,
            presenter: MvpPresenter<*>?
        ) {
            `object`.loadTitlePresenter = presenter as LoadTitlePresenter
        }

        override fun providePresenter(`object`: ExistingCertificatesFragment): MvpPresenter<*> {
            // The fragment builds the presenter through loadTitlePresenterProvider.
            return `object`.createLoadTitlePresenter()
        }
    }
}
