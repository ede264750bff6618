/*
 * Declares per-user, per-class storage of the last sync time and the last deleted-sync time, both
 * as Long values.
 */
package com.gardalix.repositories

interface SyncInfoStorage {

    fun getLastSyncTime(userId: Long, clazz: Class<*>): Long
    fun getLastDeletedSyncTime(userId: Long, clazz: Class<*>): Long
    fun setLastDeletedSyncTime(
        userId: Long, lastDeletedSyncTime: Long, clazz: Class<*>
    )

    fun setLastSyncTime(userId: Long, lastSyncTime: Long, clazz: Class<*>)

}
