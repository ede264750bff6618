/*
 * Shared save step for create and update: a server reply is merged with the local entity, stored
 * when non-empty, and returned.
 */
package com.gardalix.repositories.sync.v2.base.core

import com.gardalix.repositories.sync.O
import unnamed.Optional as DataOptional
import unnamed.toArray
import io.reactivex.Observable

interface IMaker<T> : ISyncBaseMethods<T> {

    fun createData(entity: T, requestObservable: Observable<T>): Observable<DataOptional<T>> =
        requestObservable.O {
            it?.let {
                val entityWithLocalFields = addLocalData(entity, it)
                val values = entityWithLocalFields.toArray()
                // If toArray gives null or an empty array, nothing is inserted, but the merged
                // entity is still returned.
                if (values?.isNotEmpty() == true)
                    insertValue(values)
                DataOptional(entityWithLocalFields)
            } ?: run {
                DataOptional(null)
            }
        }

    fun changeDateFormatOfUpdatedAt(entity: T)

}
