/*
 * Declares a mutable, nullable slot holding one certificate being edited.
 */
package com.gardalix.repositories.certificate_editor

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto

interface CertificateEditorInteractor {

    var certificate: CertificateDto?
}
