/*
 * Local store access for record groups scoped to a user: concrete methods wrap abstract queries
 * and match local ids to server ids, and local timestamps to server update times, before writing.
 * Server data enters through insertOrUpdateDataFromServer, which either updates the stored row
 * under its existing local id or goes through safetyInsertRecordGroup. Both routes end in
 * insertRecordGroup, which fills in the user id, local id and local update time and then calls
 * insertRecordGroups. Searches run an abstract query and then filter its results in memory with a
 * case-insensitive substring match on each group's data values. getUpdatedRecords picks out rows
 * whose local update time is later than their server update time.
 */
package com.gardalix.data.db.dao;

import android.text.TextUtils;

import com.gardalix.data.remote.dto.certificates.response.RecordGroup;
import com.gardalix.data.remote.dto.record_groups.RecordGroupRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.CollectionUtils;
import unnamed.DateParser;
import unnamed.ErrorLogger;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import unnamed.TimeUtils;

public abstract class RecordGroupDao {

    /**
     * Builds a mapper that keeps each non-null group whose data map has at least one value
     * containing searchCondition, ignoring case. The inner loop breaks on the first hit, so a
     * group is added at most once. Example: condition "ab" with values "xAB" and "abc" uppercases
     * to "XAB" and "ABC"; the first value matches and the group is added once.
     */
    private Function<List<RecordGroup>, List<RecordGroup>> getMapForSearch(String searchCondition){
        return list -> {
            List<RecordGroup> collection = new ArrayList<>();
            for (RecordGroup group : list) {
                // A group with no data map, or an empty one, can never match, so it is dropped
                // before the value loop.
                if (group == null || group.getData() == null || group.getData().isEmpty()) continue;
                for (String o : group.getData().values()) {
                    if (o.toUpperCase().contains(searchCondition.toUpperCase())) {
                        collection.add(group);
                        break;
                    }
                }
            }
            return collection;
        };
    }

    /**
     * Same filter as getMapForSearch, applied to the record group inside each relation; the
     * relation itself is what gets kept.
     */
    private Function<List<RecordGroupRelation>, List<RecordGroupRelation>> getMapForSearchRelation(String searchCondition){
        return list -> {
            List<RecordGroupRelation> collection = new ArrayList<>();
            for (RecordGroupRelation group : list) {
                if (group == null || group.getRecordGroup().getData() == null || group.getRecordGroup().getData().isEmpty()) continue;
                for (String o : group.getRecordGroup().getData().values()) {
                    if (o.toUpperCase().contains(searchCondition.toUpperCase())) {
                        collection.add(group);
                        break;
                    }
                }
            }
            return collection;
        };
    }

    /**
     * Copies the local id of the stored row onto each passed record that has a server id, matching
     * on server id and user. Records with no stored match keep their current local id, and null
     * entries are skipped.
     */
    public void findAndAddLocalIds(long userId, RecordGroup... records){
        if(CollectionUtils.isEmpty(records)) return;
        for (RecordGroup group : records) {
            if (group == null) continue;
            if(group.getRecordGroupId() == null) continue;
            Long newLocalId = getLocalIdByServerId(group.getRecordGroupId(), userId);
            if(newLocalId != null) group.setLocalId(newLocalId);
        }
    }

    abstract Long getLocalIdByServerId(long recordGroupId, long userId);

    public abstract List<RecordGroup> getRecords(long userId);

    public abstract List<RecordGroup> getRecordsForDeleting(long userId);

    /**
     * Collects the user's local records: every local parent first, then, for each data-list group
     * id in the iteration order of the Set returned by interaction.sort, that group's local
     * records. Returns an empty list when there are no data-list group ids, even if parents exist.
     */
    public List<RecordGroup> getLocalRecordByOrder(long userId, Interaction interaction){
        List<RecordGroup> records = new ArrayList<>();
        List<Long> idsFromLocalRecords = getAllDataGroupIdFromLocalRecords(userId);
        if(idsFromLocalRecords == null || idsFromLocalRecords.isEmpty()) return records;
        Set<Long> dataGroupIds = interaction.sort(idsFromLocalRecords);
        List<RecordGroup> parents = getLocalParents(userId);
        if(parents != null && !parents.isEmpty()) records.addAll(parents);
        for (Long aLong : dataGroupIds) {
            // Null and non-positive ids are skipped, so only positive data-list group ids are
            // queried.
            if(aLong == null || aLong<=0) continue;
            List<RecordGroup> localRecords = getLocalRecords(userId, aLong);
            if (localRecords == null || localRecords.isEmpty()) continue;
            records.addAll(localRecords);
        }
        return records;
    }

    /**
     * Returns the records not listed in clientIds whose local update time is later than their
     * parsed server updatedAt; records missing either timestamp are skipped. Returns null, not an
     * empty list, when nothing qualifies. Example: localUpdateAt 2000 against a server time that
     * parses to 1500 is included, while equal times are not.
     */
    public List<RecordGroup> getUpdatedRecords(long userId, Long... clientIds){
        // A null varargs array becomes an empty one, so the query gets an empty exclusion list.
        if(clientIds == null) clientIds = new Long[0];
        List<RecordGroup> recordsByOrder = getRecordsNotInIds(userId, clientIds);
        List<RecordGroup> records = null;
        if (recordsByOrder != null) {
            for (RecordGroup recordByOrder : recordsByOrder) {
                if(recordByOrder == null) continue;
                if(recordByOrder.getUpdatedAt() == null) continue;
                if(recordByOrder.getLocalUpdateAt() == null) continue;
                long serverUpdateAt = DateParser.parse(recordByOrder.getUpdatedAt());
                if(recordByOrder.getLocalUpdateAt() > serverUpdateAt){
                    if(records == null) records = new ArrayList<>();
                    records.add(recordByOrder);
                }
            }
        }
        return records;
    }

    public abstract RecordGroup getRecordGroupByServerId(long recordGroupId, long userId);

    abstract RecordGroup getByServerIdWhereLocalTimeMore(long userId, long recordGroupId, long localTime);

    /**
     * Every record first gets its local update time from its server updatedAt. Records without a
     * server id stop there and are not written.
     */
    public void insertOrUpdateDataFromServer(long userId, RecordGroup... RecordGroups) {
        for (RecordGroup recordGroup : RecordGroups) {
            recordGroup.setLocalUpdateAt(DateParser.parse(recordGroup.getUpdatedAt()));
            if (recordGroup.getRecordGroupId() == null) continue;
            RecordGroup byServerId = getRecordGroupByServerId(recordGroup.getRecordGroupId(), userId);
            if (byServerId != null) {
                recordGroup.setLocalId(byServerId.getLocalId());
                // Passing false keeps the server-derived local time set above instead of replacing
                // it with the current time.
                updateRecordGroups(userId, false, recordGroup);
            } else {
                safetyInsertRecordGroup(userId, recordGroup);
            }
        }
    }

    /**
     * Prepares each record before the batch insert. It stamps the user id, takes the local id of
     * any stored row with the same server id, and raises the local update time to the server time
     * when it is missing or older. Example: localUpdateAt 100 with server time 200 becomes 200,
     * while 300 stays 300. Returns whatever insertRecordGroups returns for the whole array.
     */
    public long[] insertRecordGroup(long userId, RecordGroup... RecordGroups){
        for (RecordGroup recordGroup : RecordGroups) {
            recordGroup.setUserId(userId);
            if (recordGroup.getRecordGroupId() != null) {
                RecordGroup byServerId = getRecordGroupByServerId(recordGroup.getRecordGroupId(), userId);
                if(byServerId != null) recordGroup.setLocalId(byServerId.getLocalId());
            }
            if(!TextUtils.isEmpty(recordGroup.getUpdatedAt())) {
                long serverTime = DateParser.parse(recordGroup.getUpdatedAt());
                if(recordGroup.getLocalUpdateAt() == null || recordGroup.getLocalUpdateAt()<serverTime) recordGroup.setLocalUpdateAt(serverTime);
            }
        }
        return insertRecordGroups(RecordGroups);
    }

    /**
     * True when getByServerIdWhereLocalTimeMore finds a row for this user, server id and local
     * time.
     */
    public boolean isLocalTimeMore(long userId, long serverId, long localTime){
        return getByServerIdWhereLocalTimeMore(userId, serverId, localTime) != null;
    }

    abstract long[] insertRecordGroups(RecordGroup... RecordGroups);

    public abstract void deleteByServerId(long userId, Long... serverIds);

    public abstract void deleteByLocalId(long userId, long localId);

    /**
     * The Flowable's query results are filtered again in memory with the same condition, so each
     * emitted list holds only groups with a matching data value.
     */
    public Flowable<List<RecordGroup>> loadByDataListGroupId(long userId, long id, String condition, long[] ignore){
        return searchByDataListGroupId(userId, id, condition, ignore).map(getMapForSearch(condition));
    }

    abstract Flowable<List<RecordGroup>> searchByDataListGroupId(long userId, long id, String condition, long[] ignore);

    public Single<List<RecordGroupRelation>> loadByDataListGroupIdSingle(long userId, long id, String condition){
        return searchByDataListGroupIdSingle(userId, id, condition)
                .map(getMapForSearchRelation(condition));
    }

    abstract Single<List<RecordGroupRelation>> searchByDataListGroupIdSingle(long userId, long id, String condition);

    public Flowable<List<RecordGroup>> loadByParentRecordGroupId(long userId, long id, String condition, long[] ignore){
        return searchByParentRecordGroupId(userId, id, condition, ignore).map(getMapForSearch(condition));
    }

    abstract Flowable<List<RecordGroup>>  searchByParentRecordGroupId(long userId, long id, String condition, long[] ignore);

    public abstract RecordGroup getByIdAndLocalTime(long userId, long serverId, long localUpdateAt);

    public Single<List<RecordGroupRelation>> loadByParentRecordGroupIdSingle(long userId, long id, String condition){
        return searchByParentRecordGroupIdSingle(userId, id, condition)
                .map(getMapForSearchRelation(condition));
    }

    abstract Single<List<RecordGroupRelation>>  searchByParentRecordGroupIdSingle(long userId, long id, String condition);

    /**
     * Before delegating to insertRecordGroup, each record that has a local id but no server id
     * takes the server id already stored for that local id, so a re-insert keeps a server id
     * assigned earlier. Records without a local id are logged with their data-list group id and
     * passed on unchanged.
     */
    public long[] safetyInsertRecordGroup(long userId, RecordGroup... records){
        if(!CollectionUtils.isEmpty(records)){
            for (RecordGroup record : records) {
                if(record.getLocalId() == null) ErrorLogger.logError(record.getDataListGroupId());
                if(record.getRecordGroupId() != null || record.getLocalId() == null) continue;
                RecordGroup data = getByLocalId(record.getLocalId(), userId);
                if(data == null || data.getRecordGroupId() == null) continue;
                record.setRecordGroupId(data.getRecordGroupId());
            }
        }
        return insertRecordGroup(userId, records);
    }

    public abstract RecordGroup getByLocalId(long localId, long userId);

    abstract List<RecordGroup> getRecordsNotInIds(long userId, Long... ids);

    public abstract Flowable<RecordGroup> getByLocalIdFLowable(long localId, long userId);

    public abstract Maybe<RecordGroup> getByLocalIdMaybe(long localId, long userId);

    /**
     * Stamps the user id on every record and, when updateLocalTime is true, sets the local update
     * time to now. Records are then split by whether they have a local id; those that do are
     * logged and written first, then the rest. Both batches go through safetyInsertRecordGroup,
     * and null data does nothing.
     */
    public void updateRecordGroups(long userId, boolean updateLocalTime, RecordGroup... data){
        if (data != null) {
            List<RecordGroup> toInsert = null;
            List<RecordGroup> toUpdate = null;
            for (RecordGroup RecordGroup : data) {
                RecordGroup.setUserId(userId);
                if(updateLocalTime) RecordGroup.setLocalUpdateAt(TimeUtils.now());
                if(RecordGroup.getLocalId() != null){
                    ErrorLogger.logWarning(RecordGroup.getDataListGroupId());
                    if (toUpdate == null) toUpdate = new ArrayList<>();
                    toUpdate.add(RecordGroup);
                }else{
                    if (toInsert == null) toInsert = new ArrayList<>();
                    toInsert.add(RecordGroup);

                }
            }
            if(toUpdate != null) safetyInsertRecordGroup(userId, toUpdate.toArray(new RecordGroup[0]));
            if(toInsert != null) safetyInsertRecordGroup(userId, toInsert.toArray(new RecordGroup[0]));
        }
    }

    abstract List<Long> getAllDataGroupIdFromLocalRecords(long userId);

    abstract List<RecordGroup> getLocalParents(long userId);

    abstract List<RecordGroup> getLocalRecords(long userId, Long datalistGroupId);

    /**
     * Supplies the order in which getLocalRecordByOrder visits data-list group ids; duplicate ids
     * collapse in the returned Set.
     */
    public interface Interaction{
        Set<Long> sort(List<Long> dataListGroupIds);
    }

}
