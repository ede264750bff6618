/*
 * Mirrors ISyncCreate for edits: updateValue reformats updatedAt, sends updateValueRequest and
 * lets createData merge and store the reply.
 */
package com.gardalix.repositories.sync.v2.base.core

import android.annotation.SuppressLint
import unnamed.Optional as DataOptional
import io.reactivex.Observable

interface ISyncUpdate<T> : IMaker<T> {

    @SuppressLint("unchecked")
    fun updateValue(entity: T): Observable<DataOptional<T>> {
        // Must run before updateValueRequest receives the entity.
        changeDateFormatOfUpdatedAt(entity)
        return createData(entity, updateValueRequest(entity))
    }

    fun updateValueRequest(entity: T): Observable<T>

    fun getListForUpdate(entity: T, serverUpdaredAt: Long): List<T>

}
