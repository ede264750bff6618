package com.gardalix.contracts.pdf

import com.gardalix.GardaLixApplication
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import com.gardalix.data.remote.dto.form.FormDto
import unnamed.PdfDto
import java.io.File

// PdfDto's parts, read and set as properties.
internal var PdfDto.file: File?
    get() = getFile()
    set(value) = setFile(value)

internal val PdfDto.certificate: CertificateDto? get() = getCertificate()

internal val PdfDto.form: FormDto? get() = getForm()

/** The running application, as the Java-style accessor the viewer calls. */
internal fun GardaLixApplication.Companion.getInstance(): GardaLixApplication = instance
