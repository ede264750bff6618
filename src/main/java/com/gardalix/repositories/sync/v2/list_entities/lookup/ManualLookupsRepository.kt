/*
 * Declares a single syncEntities operation over data-list default ids, returning sync responses or
 * null.
 */
package com.gardalix.repositories.sync.v2.list_entities.lookup

import com.gardalix.data.remote.entities.BaseSyncResponse
import io.reactivex.Observable

interface ManualLookupsRepository {
    fun syncEntities(defaultIds: List<Long>?): Observable<BaseSyncResponse>?
}
