package unnamed

import com.gardalix.data.remote.dto.records_lookups.RecordLookup
import io.reactivex.Flowable
import io.reactivex.Observable

/** The record lookups of a data list, as the lookups screen loads, counts, creates and deletes them. */
interface RecordLookupsRepository {
    fun loadCountRecordsByText(dataListDefaultId: Long, indexId: LongArray?, text: String?): Flowable<Int>

    fun loadByDataListDefaultIdAndParentId(
        dataListDefaultId: Long,
        lookUpsIds: LongArray?,
        text: String?
    ): Flowable<List<RecordLookup>>

    fun loadByDataListDefaultId(dataListDefaultId: Long, text: String?): Flowable<List<RecordLookup>>

    fun markAsDelete(recordLookup: RecordLookup?): Observable<Boolean>

    fun createRecordLookup(data: String?, dataListDefaultId: Long, parentLookupLocalId: Long?): Observable<RecordLookup>
}

/** LookupsRepositoryImpl names the interface so. */
typealias LookupsRepository = RecordLookupsRepository
