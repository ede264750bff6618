/*
 * Declares the reads, writes and counts for record lookups, each scoped by user id and several
 * also by LookupType. The interface holds no logic, so every behaviour comes from its
 * implementation. Callers see both blocking results and RxJava Flowable or Single streams.
 */
package com.gardalix.data.db.dao;

import com.gardalix.data.LookupType;
import com.gardalix.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface RecordLookupsDao {

    RecordLookup getRecordLookupsByServerId(long columnId, long userId, LookupType lookupIdCustom);

    List<RecordLookup> getAllLookups(long userId);

    List<RecordLookup> getLocalLookups(long userId);

    List<Long> getDefaultIdsWithMaxTimestamp(Long userId);

    Long getLastUpdatedByDataList(Long userId, Long dataListId);

    long[] insert(RecordLookup... lookups);

    void update(RecordLookup... lookups);

    void delete(RecordLookup... lookups);

    void updateRecordLookups(long userId, RecordLookup... data);

    void insertRecordLookups(long userId, RecordLookup... lookups);

    Flowable<List<RecordLookup>> getRecordLookupsByDataListDefaultId(long dataListDefaultId, long userId);

    /**
     * Overload of the previous query that also takes a search condition string.
     */
    Flowable<List<RecordLookup>> getRecordLookupsByDataListDefaultId(long dataListDefaultId, long userId, String condition);

    Flowable<List<RecordLookup>> loadByDataListDefaultIdAndParentId(long dataListDefaultId, long[] parentIds, long userId);

    /**
     * Overload of the previous query that also takes a search condition string.
     */
    Flowable<List<RecordLookup>> loadByDataListDefaultIdAndParentId(long dataListDefaultId, long[] parentIds, long userId, String condition);

    Flowable<Integer> countByFullText(long columnId, long userId, String condition);

    /**
     * Same count as the previous method, with an extra long array named ignore.
     */
    Flowable<Integer> countByFullText(long columnId, long userId, String condition, long[] ignore);

    RecordLookup getLookupByLocalId(long androidId, long userId);

    RecordLookup getCustomLookupByLocalId(long androidId, long userId);

    RecordLookup loadByLocalId(long androidId, long userId);

    Single<List<RecordLookup>> getByLocalIds(long[] androidIds, long userId);

    List<RecordLookup> getByLocalIds(long[] androidIds, long userId, long datalistFieldId);

    List<RecordLookup> getChildes(long parentLocalId, long userId);

    List<Pair<Long, ArrayList<RecordLookup>>> loadByLocalIdsAndDataListDefaults(long userId, Set<Long> dataListDefaultIds, long[] androidIds);

    RecordLookup getByIdAndLocalTime(long serverId, long localTime, long userId, LookupType type);

    /**
     * The parameter order here is server id, time, user id, while the RecordGroupDao methods of
     * the same name put the user id first. All three are long, so swapped arguments still compile.
     */
    RecordLookup getByServerIdWhereLocalTimeMore(long serverId, long updatedAt, long userId);

    RecordLookup getByServerId(long serverId, long userId, LookupType type);

    void insertOrUpdateDataFromServer(long userId, RecordLookup recordLookup);

    void deleteByServerId(long serverId, long userId, LookupType type);

    List<RecordLookup> getForDeleting(long userId);

    /**
     * Takes the same parameter order as getByServerIdWhereLocalTimeMore above, with the user id
     * last.
     */
    boolean isLocalTimeMore(long serverId, long updatedAt, long userId);
}
