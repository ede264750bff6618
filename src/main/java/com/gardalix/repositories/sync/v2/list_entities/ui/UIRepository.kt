/*
 * Declares the UI lookups: section maps and titles by key, and single UIs by data list group,
 * module or server id, plus a list of every stored UI; only getByModule returns a plain value
 * instead of an Rx type.
 */
package com.gardalix.repositories.sync.v2.list_entities.ui

import com.gardalix.data.remote.dto.ui_response.UiEntity
import com.gardalix.data.remote.dto.ui_response.UiSection
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap

interface UIRepository {

    fun loadSections(key: String?): Single<HashMap<String, UiSection>>
    fun loadTitle(key: String?): Maybe<String>
    fun loadAddSections(key: String?): Single<HashMap<String, UiSection>>

    fun loadByDataListGroupId(dataListGroupId: Long): Maybe<UiEntity>

    fun getAllUisFromDb(): Single<List<UiEntity>>

    /**
     * Returns directly rather than through Rx, so the calling thread does the lookup.
     */
    fun getByModule(module: String?): UiEntity?

    fun requestById(id: Long): Observable<UiEntity?>
}
