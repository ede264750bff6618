/*
 * Declares the contract for uploading the app database as a backup.
 */
package com.gardalix.repositories.upload

import io.reactivex.Single

interface UploadFileRepository {
    fun uploadDatabase(): Single<Boolean>
}
