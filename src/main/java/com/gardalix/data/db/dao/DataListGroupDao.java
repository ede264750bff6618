/*
 * Declares the data list group queries and adds user-scoped wrappers. Each wrapper sets the given
 * userId on incoming groups before writing. The insert wrapper keeps only groups that have no
 * stored row, or whose parsed updatedAt is later than the stored one.
 */
package com.gardalix.data.db.dao;

import com.gardalix.data.remote.dto.data_list_groups.DataListGroup;
import com.gardalix.data.remote.dto.data_list_groups.DataListGroupRelation;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateParser;
import io.reactivex.Maybe;

public abstract class DataListGroupDao {

    public abstract DataListGroup load(long id, long userId);

    public abstract Maybe<DataListGroup> loadById(long id, long userId);

    public abstract List<DataListGroup> load(long userId, long... ids);

    public abstract DataListGroup getById(long id, long userId);

    abstract void insertDataListGroups(DataListGroup... dataListGroups);

    public void insertDataListGroups(long userId, DataListGroup... dataListGroups) {
        // Null entries are skipped. The others get userId set before the lookup, even if they are
        // later left out. Example: the stored time parses to 100, so an incoming 100 is dropped
        // and 101 is kept. A stored group with null updatedAt is never replaced.
        List<DataListGroup> insertDataListGroups = new ArrayList<>();
        for (DataListGroup dataListGroup : dataListGroups) {
            if (dataListGroup != null) {
                dataListGroup.setUserId(userId);

                DataListGroup oldData = load(dataListGroup.getDataListGroupId(), userId);
                if (oldData != null && oldData.getUpdatedAt() != null) {
                    if (DateParser.parse(dataListGroup.getUpdatedAt()) > DateParser.parse(oldData.getUpdatedAt()))
                        insertDataListGroups.add(dataListGroup);
                } else if (oldData == null) {
                    insertDataListGroups.add(dataListGroup);
                }
            }
        }

        insertDataListGroups(insertDataListGroups.toArray(new DataListGroup[0]));
    }

    abstract void updateDataListGroups(DataListGroup... dataListGroups);

    public void updateDataListGroups(long userId, DataListGroup... dataListGroups) {
        // userId is set in place on each non-null group, then the whole array, nulls included,
        // goes to the abstract update.
        for (DataListGroup dataListGroup : dataListGroups) {
            if (dataListGroup != null) {
                dataListGroup.setUserId(userId);
            }
        }
        updateDataListGroups(dataListGroups);
    }

    /**
     * Equal times still return the group; a missing group, or one without updatedAt, gives null.
     */
    public DataListGroup getByIdAndTime(long id, long timeLastUpdate, long userId) {
        DataListGroup dataListGroup = getById(id, userId);
        if (dataListGroup != null && dataListGroup.getUpdatedAt() != null) {
            // No result when the given time is later than the stored update time
            if (timeLastUpdate > DateParser.parse(dataListGroup.getUpdatedAt()))
                return null;
            return dataListGroup;
        }
        return null;
    }

    public abstract void deleteById(long id, long userId);

    public abstract Maybe<DataListGroupRelation> loadByIdRelation(long id, long userId);

}
