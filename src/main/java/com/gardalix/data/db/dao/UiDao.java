/*
 * Reads and writes UI definitions for a user, with concrete methods layered over abstract queries.
 * insertUis and updateUis compare each incoming entity with the stored one that has the same ui
 * id, and write only new or differing entities in one batch call. Section data is loaded as a
 * string and converted into a HashMap of UiSection by Converter. getByModule scans all of the
 * user's entities for a module name.
 */
package com.gardalix.data.db.dao;

import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.remote.dto.ui_response.UiEntity;
import com.gardalix.data.remote.dto.ui_response.UiSection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CollectionUtils;
import io.reactivex.Maybe;
import io.reactivex.Single;

public abstract class UiDao {

    public abstract List<UiEntity> getAllUis(long userId);

    public abstract Single<List<UiEntity>> getAllUisFlowable(long userId);

    public abstract UiEntity getUiById(long uiId, long userId);

    /**
     * Returns the first entity whose properties' module equals module after both are trimmed,
     * ignoring case, or null if none match or the user has no UIs. Example: stored " Sales"
     * matches "sales ". module is trimmed unconditionally, so it must be non-null.
     */
    public UiEntity getByModule(long userId, String module){
        List<UiEntity> allUis = getAllUis(userId);
        if(allUis == null || allUis.isEmpty()) return null;
        for (UiEntity ui : allUis) {
            if(ui == null) continue;
            if(ui.getProperties() == null) continue;
            if(ui.getProperties().getModule() == null) continue;
            if(!ui.getProperties().getModule().trim().equalsIgnoreCase(module.trim())) continue;
            return ui;
        }
        return null;
    }

    abstract void updateUis(UiEntity... uiEntities);

    abstract void insertUis(UiEntity... uiEntities);

    public abstract void delete(long uiId, long userId, String gridType);

    public abstract void deleteAllExcept(long[] uiIds, String gridType, long userId);

    public abstract Maybe<UiEntity> getByDataListGroupId(long dataListGroupId, long userId);

    abstract Single<String> loadUiSections(long userId, String module);

    abstract Single<String> loadUiAddSections(long userId, String module);

    public abstract Maybe<String> loadTitle(long userId, String module);

    public abstract UiEntity getNewUI(long dataListId, long parentRecordId, long userId);

    public void insertUis(long userId, UiEntity... data){
        List<UiEntity> toChange = new ArrayList<>();
        for (UiEntity ui : data) {
            if(ui == null) continue;
            ui.setUserId(userId);
            UiEntity uiById = getUiById(ui.getUiId(), userId);
            // When the incoming entity has no properties, the stored copy's properties are cleared
            // too. The comparison below is then made as if the stored entity also had none.
            if(ui.getProperties() == null && uiById != null) uiById.setProperties(null);
            // An entity is queued when nothing is stored under its ui id or the stored copy is not
            // equal to it.
            if(uiById == null || !uiById.equals(ui)){
                toChange.add(ui);
            }
        }
        // Nothing is written when every entity matches its stored copy.
        if(CollectionUtils.isEmpty(toChange)) return;
        insertUis(CollectionUtils.toArray(toChange));
    }

    /**
     * Same change detection as insertUis, ending in the abstract batch update instead of the
     * insert.
     */
    public void updateUis(long userId, UiEntity... data){
        List<UiEntity> toUpdate = new ArrayList<>();
        for (UiEntity ui : data) {
            ui.setUserId(userId);
            UiEntity uiById = getUiById(ui.getUiId(), userId);
            if(ui.getProperties() == null && uiById != null) uiById.setProperties(null);
            if(uiById == null || !uiById.equals(ui)){
                toUpdate.add(ui);
            }
        }
        if(CollectionUtils.isEmpty(toUpdate)) return;
        updateUis(CollectionUtils.toArray(toUpdate));
    }

    /**
     * A new Converter parses each emitted string into the section map; loadSections below does the
     * same for the other query.
     */
    public Single<HashMap<String, UiSection>> loadAddSections(long userId, String module){
        return loadUiAddSections(userId, module)
                .map(s -> new Converter().toUiSections(s));
    }

    public Single<HashMap<String, UiSection>> loadSections(long userId, String module){
        return loadUiSections(userId, module)
                .map(s -> new Converter().toUiSections(s));
    }
}
