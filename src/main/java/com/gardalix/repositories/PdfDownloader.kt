package com.gardalix.repositories

import com.gardalix.data.remote.dto.form.FormDto
import java.io.File
import unnamed.SingleTransformer
import unnamed.Optional
import unnamed.RxObservable

interface PdfDownloader {
    fun downloadPDF(hash: String, formId: Long, version: Int, dir: File): RxObservable<Optional<File>>
    fun downloadPdfTransformer() : SingleTransformer<Optional<FormDto>, FormDto>
}
