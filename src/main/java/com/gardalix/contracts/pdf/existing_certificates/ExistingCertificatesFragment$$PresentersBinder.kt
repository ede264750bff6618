package com.gardalix.contracts.pdf.existing_certificates

import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * The binder Moxy looks up for ExistingCertificatesFragment. The fields come from
 * ExistingCertificatesFragmentPresentersBinder.
 */
class `ExistingCertificatesFragment$$PresentersBinder` : PresenterBinder<ExistingCertificatesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ExistingCertificatesFragment>> =
        ExistingCertificatesFragmentPresentersBinder().presenterFields
}
