package com.gardalix.repositories.sync.v2.base.core

interface ISyncBaseMethods<T> {

    /**
     * Null means no stored row matches, and callers fall back to the server entity.
     */
    fun loadFromDbByServerId(entity: T?): T?

    fun updateInDb(entity: T)

    //need to be overriden in child with all server response and all local responses in DB
    fun addLocalData(localValue: T?, serverValue: T?): T?

    fun insertValue(values: Array<out T>?)

}
