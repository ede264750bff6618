/*
 * Keeps the last sync timestamps that subclasses advance and builds a from/to window for sync
 * requests: from is the converted last-sync value plus one, to comes from getToTime, which is the
 * current time unless overridden.
 */
package com.gardalix.repositories.sync

import com.gardalix.data.remote.ApolloExceptionFactory
import fragment.Failure
import unnamed.PairValue
import unnamed.TimeUtils

abstract class BaseRepository {
    protected var lastTimestamp = 0L
    protected var lastDeletedTimestamp = 0L

    companion object {
        const val FIRST_PAGE = 0
        private const val FROM = "from"
        private const val TO = "to"
        private const val PARAM_MAP_CAPACITY = 2
    }

    open fun getToTime(): Long = TimeUtils.getCurrentTimestamp()

    protected fun getFromToParams(lastSyncTimestamp: Long): PairValue<Int, Int> {
        val from =
            TimeUtils.convertTimestamp(lastSyncTimestamp) + 1
        val to = getToTime()

        // toInt keeps only the low 32 bits, so both values must fit in the Int range to survive
        // the narrowing.
        return PairValue(from.toInt(), to.toInt())
    }

    protected fun handleFailure(failure: Failure) {
        ApolloExceptionFactory.handleFailure(failure)
    }
}
