package com.gardalix.repositories.sync.v2

import com.gardalix.repositories.sync.p
import com.gardalix.repositories.sync.t
import unnamed.Optional as DataOptional
import io.reactivex.Single as fn3
import io.reactivex.Completable as oy

interface IBaseSync<T> {

    fun getData(): fn3<DataOptional<T>>

    fun handleDataFromServer(data: T): fn3<DataOptional<T>>

    fun updateData(customerData: T): fn3<DataOptional<T>>

    fun syncEntity(): oy =
        data.p {
            // Passes the wrapped value, not the DataOptional itself, to handleDataFromServer.
            handleDataFromServer(it.value)
        }.t()

    fun updateDb(entity: T?)

}

/** The server's copy, read as a property. */
val <T> IBaseSync<T>.data: fn3<DataOptional<T>> get() = getData()
