/*
 * Packs the local database file into a temporary zip and posts it, with device and account
 * details, to the backup service. uploadDatabase loads the last auth data and looks up the user's
 * company. It then builds the zip through createCompressedZip and sends a multipart form. The
 * returned Single emits whether the HTTP response was successful. The temporary zip is deleted
 * once that upload Single terminates or is disposed.
 */
package com.gardalix.repositories.upload

import com.gardalix.repositories.sync.left
import com.gardalix.repositories.sync.right
import com.gardalix.GardaLixApplication
import com.gardalix.data.db.dao.CompanyDao
import com.gardalix.data.db.tables.AuthData
import com.gardalix.data.preferences.IAuthDataStorage
import com.gardalix.data.remote.BackupService
import com.gardalix.data.remote.dto.company.CompanyRelation
import io.reactivex.Single
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import retrofit2.Response
import io.reactivex.schedulers.Schedulers
import unnamed.PairValue
import unnamed.VersionManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadFileRepositoryImpl(
    private val authDataStorage: IAuthDataStorage,
    private val companyDao: CompanyDao,
    private val backupService: BackupService,
    private val versionManager: VersionManager
) : UploadFileRepository {
    /**
     * Reads the whole database file into one byte array and writes it as a single entry in the
     * zip. Closing zout in finally also closes the passed stream, so callers must not reuse it.
     */
    @Throws(IOException::class)
    fun createCompressedZip(fos: OutputStream) {
        val zout = ZipOutputStream(fos)
        try {
            val filePath =
                GardaLixApplication.instance.getDatabasePath("field_rocket.db")
            val size = filePath.length().toInt()
            val bs = ByteArray(size)
            val `is`: BufferedInputStream
            try {
                `is` = BufferedInputStream(FileInputStream(filePath))
                `is`.read(bs, 0, size)
                `is`.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                // The error is rethrown after logging, so the caller still sees the read failure.
                throw e
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }
            val ze = ZipEntry("field_rocket.db")
            zout.putNextEntry(ze)
            zout.write(bs, 0, size)
            zout.closeEntry()
        } finally {
            zout.close()
        }
    }

    override fun uploadDatabase(): Single<Boolean> {
        try {
            // Turns the stored login and the user's company into one pair. A missing login becomes
            // an empty user_email part.
            return authDataStorage.loadLastDataSingle()
                .map { data: AuthData ->
                    PairValue<String?, CompanyRelation?>(
                        data.login,
                        companyDao.getCompanyByUser(data.userId)
                    )
                }
                .flatMap { pair: PairValue<String?, CompanyRelation?> ->
                    val email: String = pair.left ?: ""
                    // create zip from db
                    val zipFile = File.createTempFile("gesDataBase", ".zip")
                    // No separate close is needed for this stream, because createCompressedZip
                    // closes it through the zip stream.
                    val zipFos = FileOutputStream(zipFile)
                    createCompressedZip(zipFos)

                    // upload this zip to the server as a multipart form
                    val info = "GardaLix " + versionManager.appVersion() + " (Android; API " + versionManager.apiLevel() + "; " + versionManager.deviceName() + ")"
                    // The company_id part uses Kotlin's nullable toString. If no company or
                    // company id is found, the part holds the text "null".
                    val requestBody: MultipartBody =
                        MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("device_meta", info)
                            .addFormDataPart("project", "field_rocket")
                            .addFormDataPart("user_email", email)
                            .addFormDataPart("company_id", pair.right?.company?.companyId.toString())
                            .addFormDataPart("file", "zip", zipFile.asRequestBody("application/octet-stream".toMediaType()))
                            .build()
                    FileInputStream(zipFile).use { fIn ->
                        val file = fIn.channel
                        fIn.read(ByteArray(file.size().toInt()))
                    }

                    // The zip is built before this call, on the thread running flatMap. Only the
                    // network call is moved to the io scheduler. Any response, including error
                    // codes, maps to isSuccessful rather than to an error.
                    backupService.upload(requestBody)
                        .subscribeOn(Schedulers.io())
                        .flatMap { response: Response<Void?> ->
                            Single.just(
                                response.isSuccessful
                            )
                        }
                        .doFinally { zipFile.delete() }
                }
        } catch (e: Exception) {
            // Only exceptions thrown while the chain is being assembled reach this catch. Failures
            // inside map or flatMap happen at subscription and reach the subscriber as onError.
            return Single.just(true)
        }
    }
}
