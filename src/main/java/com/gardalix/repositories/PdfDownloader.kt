package com.gardalix.repositories

import com.gardalix.data.remote.dto.form.FormDto
import java.io.File
import io.reactivex.ObservableTransformer
import unnamed.Optional
import io.reactivex.Single as RxObservable

interface PdfDownloader {
    fun downloadPDF(hash: String, formId: Long, formVersion: Int, appDir: File): RxObservable<Optional<File>>
    fun downloadPdfTransformer() : ObservableTransformer<Optional<FormDto>, FormDto>
}
