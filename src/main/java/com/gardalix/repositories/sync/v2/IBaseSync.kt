/*
 * Declares a generic sync contract in which syncEntity reads the value from getData and passes its
 * content to handleDataFromServer, chaining through p and t.
 */
package com.gardalix.repositories.sync.v2

import com.gardalix.repositories.sync.p
import com.gardalix.repositories.sync.t
import unnamed.Optional as DataOptional
import io.reactivex.Single
import io.reactivex.Completable

interface IBaseSync<T> {

    fun getData(): Single<DataOptional<T>>

    fun handleDataFromServer(data: T): Single<DataOptional<T>>

    fun updateData(customerData: T): Single<DataOptional<T>>

    /**
     * Reads the data property, which calls getData on each syncEntity call.
     */
    fun syncEntity(): Completable =
        data.p {
            handleDataFromServer(it.value)
        }.t()

    fun updateDb(entity: T?)

}

/** The server's copy, read as a property. */
val <T> IBaseSync<T>.data: Single<DataOptional<T>> get() = getData()
