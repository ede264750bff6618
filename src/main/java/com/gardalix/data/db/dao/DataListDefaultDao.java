/*
 * Abstract per-user access to data list defaults. The public insert stamps every row with the
 * given user id before passing the same array to the abstract bulk insert, and emptiness is
 * derived from a per-user count.
 */
package com.gardalix.data.db.dao;

import com.gardalix.data.remote.dto.data_list_defaults.DataListDefault;
import com.gardalix.data.remote.dto.data_list_defaults.DataListDefaultRelation;

import io.reactivex.Flowable;

public abstract class DataListDefaultDao {

    abstract void insertDataListDefaults(DataListDefault... dataListDefaults);

    /**
     * Stores the rows as this user's.
     */
    public void insertDataListDefaults(long userId, DataListDefault... dataListDefaults) {
        for (DataListDefault dataListDefault : dataListDefaults) {
            dataListDefault.setUserId(userId);
        }
        insertDataListDefaults(dataListDefaults);
    }

    public abstract void delete(long defaultId, long userId);

    abstract int countOfDataListDefaults(long userId);

    public boolean isDataListDefaultsEmpty(long userId) {
        // True only when the count is exactly zero, as it is for a user who has no rows stored.
        return countOfDataListDefaults(userId) == 0;
    }

    public abstract DataListDefault getById(long defaultId, long userId);

    public abstract DataListDefault getByIdAndTimeDataListDefault(long userId, long defaultId, long lastTimeUpdate);

    public abstract Flowable<DataListDefaultRelation> loadDataDefaultById(long defaultId, long userId);
}
