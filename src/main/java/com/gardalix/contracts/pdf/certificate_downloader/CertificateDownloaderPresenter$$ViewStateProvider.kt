/*
 * Supplies Moxy with a new CertificateDownloaderViewState each time a view state is requested for
 * the certificate downloader presenter.
 */
package com.gardalix.contracts.pdf.certificate_downloader

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import unnamed.CertificateDownloaderViewState

open class `CertificateDownloaderPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return CertificateDownloaderViewState()
	}
}
