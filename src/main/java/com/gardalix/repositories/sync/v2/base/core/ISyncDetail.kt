package com.gardalix.repositories.sync.v2.base.core

import com.gardalix.repositories.sync.O
import unnamed.Optional as DataOptional
import io.reactivex.Observable

interface ISyncDetail<T> : ISyncBaseMethods<T> {

    fun getById(id: Long): Observable<DataOptional<T>> =
        requestById(id).O {
            DataOptional(
                it?.let { detailEntity ->
                    loadFromDbByServerId(detailEntity)?.let {
                        addLocalData(it, detailEntity)
                    } ?: detailEntity
                })
        }


    fun requestById(id: Long): Observable<T>

    fun getIdsForGetById(entities: List<T>): List<Long>

    //data needs to be persisted in DB and return T element which contains all remote and local data
    fun handleGetByIdResponse(entity: T): T

}
