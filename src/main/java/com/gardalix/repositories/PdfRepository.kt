/*
 * Downloads a form's PDF blank. A GraphQL query by the blank's hash returns a signed URL, which is
 * fetched over an instrumented HttpURLConnection into a subfolder of the given directory.
 * downloadPDF turns every failure into an empty Optional. downloadPdfTransformer uses it to set a
 * form's blankPath before passing the form on.
 */
package com.gardalix.repositories

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.gardalix.data.preferences.LoginPreferences
import com.gardalix.data.remote.dto.form.FormDto
import com.gardalix.generated.graphql.GetPublicFileQuery
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import unnamed.Optional
import unnamed.TimeUtils
import unnamed.isBlankDownloaded
import unnamed.toTransformedObservable

class PdfRepository(
    private val appDirectory: File,
    private val apolloClient: ApolloClient,
    loginPreferences: LoginPreferences
) : PdfDownloader {

    companion object {
        /**
         * Size of the copy buffer: each read moves at most 1,048,576 bytes to the file.
         */
        private const val MEGABYTE = 1024 * 1024
        private const val PDF = ".pdf"
        private const val TAG = "Dir for Pdf blanks"
    }

    private val userId: Long = loginPreferences.userId

    /**
     * Blocking download that always returns a present Optional; I/O errors are thrown and become
     * an empty Optional in downloadPDF.
     */
    private fun download(url: String, filename: String, dir: File): Optional<File> {
        val file = File("${dir.absolutePath}/example_app")
        // The result of mkdir is ignored, so an existing folder is simply reused.
        file.mkdir()
        val pdfFile = File(file, filename)
        val url1 = URL(url)
        val connection = FirebasePerfUrlConnection.instrument(url1.openConnection()) as HttpURLConnection
        try {
            connection.connect()
            connection.inputStream.use { inputStream ->
                FileOutputStream(pdfFile).use { fileOutputStream ->
                    val buffer = ByteArray(MEGABYTE)
                    var bufferLength: Int;
                    // read returns -1 at end of stream, which ends the loop; the connection is
                    // closed in finally even if copying fails.
                    while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                        fileOutputStream.write(buffer, 0, bufferLength)
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        return Optional(pdfFile)
    }

    /**
     * The timestamp keeps each file name unique: formId 42, version 3 and time 1700 give
     * 42_3_1700.pdf.
     */
    override fun downloadPDF(hash: String, formId: Long, formVersion: Int, appDir: File): Single<Optional<File>> {
        var filename = formId.toString()
        val time = TimeUtils.currentTime().toString()
        filename = "${filename}_${formVersion}_$time$PDF"
        return Rx2Apollo.from(apolloClient.query(GetPublicFileQuery(hash)))
            .toTransformedObservable()
            .map {
                return@map it
                    .data?.result?.asGetPublicFilesSuccess?.data?.fragments?.publicFileFragment?.signed_url
                    ?.let { url -> download(url, filename, appDir) } ?: Optional<File>(null)
            }
            .onErrorReturn {
                 // Any error, including a failed download, becomes an empty Optional, as does a
                 // response without a signed URL; firstOrError then takes the first emission.
                 Optional<File>(null)
            }
            .firstOrError()
    }

    /**
     * A null form fails with RuntimeException. A form already marked downloaded, or with no blank
     * hash, passes through unchanged. Otherwise the form is emitted after the download, with
     * blankPath set only when a file came back.
     */
    override fun downloadPdfTransformer(): SingleTransformer<Optional<FormDto>, FormDto> {

        return SingleTransformer { obs ->

            obs.flatMap { res ->
                val form = res.get()
                if (form != null && !form.isBlankDownloaded()) {
                    if(form.blankHash?.isNotEmpty() == true) {
                        downloadPDF(
                            form.blankHash ?: "",
                            form.formId,
                            form.currentVersion,
                            appDirectory,
                        )
                            .map {
                                if (it.get()?.absolutePath?.isNotEmpty() == true) {
                                    form.blankPath = it.get()?.absolutePath
                                }
                                form
                            }

                    } else {
                        Single.just(form)
                    }

                } else {

                    if (form != null) {
                        Single.just(form)
                    } else {
                        Single.error(RuntimeException("Form is null"))
                    }
                }
            }

        }
    }
}
