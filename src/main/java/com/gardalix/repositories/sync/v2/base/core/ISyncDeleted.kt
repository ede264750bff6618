/*
 * Deletion sync contract: deleteValue chains deleteRequest for an id with a step that deletes that
 * id locally and emits an empty DataOptional.
 */
package com.gardalix.repositories.sync.v2.base.core

import com.gardalix.repositories.sync.O
import com.gardalix.data.remote.entities.TransformedData
import io.reactivex.Observable
import unnamed.DataOptional
import unnamed.toArray

interface ISyncDeleted<T,I,D> : ISyncBaseMethods<T> {

    fun getLocalDeletedValues(): List<T>

    fun deleteValue(id: I): Observable<DataOptional<Any?>> =
        deleteRequest(id).O {
            // The single id is wrapped with toArray because deleteFromDb takes an array of ids,
            // which may be null.
            deleteFromDb(id.toArray())
            DataOptional<Any?>(null)
        }

    fun deleteRequest(id: I): Observable<TransformedData<D>>

    fun deleteFromDb(idForDelete: Array<I>?)

    fun getIdForDelete(entity: T): I

    fun getDeletedFromServer(localEntity: T, serverDeleted: Long): I

}

/** The rows waiting for deletion, read as a property. */
val <T> ISyncDeleted<T, *, *>.localDeletedValues: List<T> get() = getLocalDeletedValues()
