/*
 * Mutable result of a sync pass. It records whether data was deleted and the last page reached,
 * and its setters return this so calls can be chained.
 */
package com.gardalix.data.remote.entities

class BaseSyncResponse {

    private var deleted = false
    var lastPage: Int? = null
        private set

    fun setDeleted(deleted: Boolean): BaseSyncResponse {
        this.deleted = deleted
        return this
    }

    fun setLastPage(lastPage:Int?): BaseSyncResponse {
        this.lastPage = lastPage
        return this
    }

    val isDeleted: Boolean
        get() = deleted

}
