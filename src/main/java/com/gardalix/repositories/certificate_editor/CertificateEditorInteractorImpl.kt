/*
 * Holds the edited certificate in memory; it stays null until assigned.
 */
package com.gardalix.repositories.certificate_editor

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto

class CertificateEditorInteractorImpl : CertificateEditorInteractor {

    override var certificate: CertificateDto? = null
}
