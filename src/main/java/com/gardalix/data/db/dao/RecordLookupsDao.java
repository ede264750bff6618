package com.gardalix.data.db.dao;

import com.gardalix.data.LookupType;
import com.gardalix.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Lookup queries, implemented elsewhere. Most take userId to scope results to one user. Methods
 * taking a LookupType select by that type as well as by id.
 */
public interface RecordLookupsDao {

    RecordLookup getRecordLookupsByServerId(long columnId, long userId, LookupType lookupIdCustom);

    List<RecordLookup> getAllLookups(long userId);

    List<RecordLookup> getLocalLookups(long userId);

    /**
     * Unlike most methods here, this takes no userId and a boxed dataListId.
     */
    List<Long> getDefaultIdsWithMaxTimestamp(Long dataListId);

    Long getLastUpdatedByDataList(Long dataListId, Long userId);

    long[] insert(RecordLookup... lookups);

    void update(RecordLookup... lookups);

    void updateRecordLookups(long userId, RecordLookup... data);

    void insertRecordLookups(long userId, RecordLookup... lookups);

    Flowable<List<RecordLookup>> getRecordLookupsByDataListDefaultId(long userId, long dataListDefaultId);

    Flowable<List<RecordLookup>> getRecordLookupsByDataListDefaultId(long userId, long dataListDefaultId, String condition);

    Flowable<List<RecordLookup>> loadByDataListDefaultIdAndParentId(long userId, long[] columnId, long parentId);

    Flowable<List<RecordLookup>> loadByDataListDefaultIdAndParentId(long userId, long[] columnId, long parentId, String condition);

    Flowable<Integer> countByFullText(long userId, long columnId, String condition);

    Flowable<Integer> countByFullText(long userId, long columnId, String condition, long[] ignore);

    RecordLookup getLookupByLocalId(long androidId, long userId);

    RecordLookup getCustomLookupByLocalId(long androidId, long userId);

    RecordLookup loadByLocalId(long androidId, long userId);

    /**
     * The reactive overload emits results. The overload below returns a list directly and also
     * filters by datalistFieldId.
     */
    Single<List<RecordLookup>> getByLocalIds(long[] androidIds, long userId);

    List<RecordLookup> getByLocalIds(long[] androidIds, long userId, long datalistFieldId);

    List<RecordLookup> getChildes(long userId, long parentDefaultId);

    List<Pair<Long, ArrayList<RecordLookup>>> loadByLocalIdsAndDataListDefaults(long userId, Set<Long> androidIds, long[] datalistDefaultIds);

    RecordLookup getByIdAndLocalTime(long androidId, long userId, long localTime, LookupType type);

    RecordLookup getByServerIdWhereLocalTimeMore(long userId, long typeId, long updatedAt);

    RecordLookup getByServerId(long userId, long typeId, LookupType type);

    void insertOrUpdateDataFromServer(long userId, RecordLookup recordLookup);

    void deleteByServerId(long userId, long typeId, LookupType type);

    List<RecordLookup> getForDeleting(long userId);

    /**
     * Takes the same arguments as getByServerIdWhereLocalTimeMore.
     */
    boolean isLocalTimeMore(long userId, long typeId, long updatedAt);
}
