/*
 * createValue reformats updatedAt, then sends createValueRequest and lets createData merge and
 * store the reply.
 */
package com.gardalix.repositories.sync.v2.base.core

import android.annotation.SuppressLint
import unnamed.Optional as DataOptional
import io.reactivex.Observable

interface ISyncCreate<T> : IMaker<T> {

    fun getLocalValues(): List<T>

    @SuppressLint("unchecked")
    fun createValue(entity: T): Observable<DataOptional<T>> {
        // Called before createValueRequest receives the entity, so the request sees any change
        // made here.
        changeDateFormatOfUpdatedAt(entity)
        return createData(entity, createValueRequest(entity))
    }

    fun createValueRequest(entity: T): Observable<T>

    //it needs to be overriden in child
    fun replaceGlobalConnectionsWithLocal()

}
