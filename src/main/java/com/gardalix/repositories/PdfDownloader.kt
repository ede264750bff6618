/*
 * Declares how a form's PDF blank is fetched into a file and how a form stream gets that download
 * attached.
 */
package com.gardalix.repositories

import com.gardalix.data.remote.dto.form.FormDto
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.io.File
import unnamed.Optional

interface PdfDownloader {
    fun downloadPDF(hash: String, formId: Long, version: Int, dir: File): Single<Optional<File>>
    fun downloadPdfTransformer() : SingleTransformer<Optional<FormDto>, FormDto>
}
