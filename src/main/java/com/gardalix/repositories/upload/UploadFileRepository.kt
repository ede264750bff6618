package com.gardalix.repositories.upload

import io.reactivex.Single as RxObservable

interface UploadFileRepository {
    /**
     * Zips the local database, uploads it, and emits whether the upload response was successful.
     */
    fun uploadDatabase(): RxObservable<Boolean>
}
