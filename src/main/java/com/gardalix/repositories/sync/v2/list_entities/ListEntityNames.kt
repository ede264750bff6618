package com.gardalix.repositories.sync.v2.list_entities

import com.gardalix.repositories.sync.v2.base.only_read.BaseSyncRepositoryR

/** The page size of a list sync, under the getter name the list repositories call. */
fun BaseSyncRepositoryR<*, *>.getRequestInterval(): Int = requestInterval
