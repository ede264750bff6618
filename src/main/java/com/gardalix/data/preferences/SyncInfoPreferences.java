package com.gardalix.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import com.gardalix.repositories.SyncInfoStorage;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;

/**
 * When each kind of entity was last synced for a user (updated and deleted records apart, as the
 * server's timestamps), and when the last whole sync finished.
 */
public class SyncInfoPreferences implements SyncInfoStorage {
    private static final String FILE_NAME = "sync_info";
    private static final String LAST_SYNC_TIME = "last_sync_time";
    private final Context context;

    @Inject
    public SyncInfoPreferences(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static String key(long userId, Class<?> clazz, String what) {
        return userId + "_" + clazz.getName() + "_" + what;
    }

    /** When the last whole sync finished, 0 before the first. */
    public long getLastSyncTime() {
        return prefs().getLong(LAST_SYNC_TIME, 0L);
    }

    public void setLastSyncTime(long lastSyncTime) {
        prefs().edit().putLong(LAST_SYNC_TIME, lastSyncTime).apply();
    }

    @Override
    public long getLastSyncTime(long userId, @NotNull Class<?> clazz) {
        return prefs().getLong(key(userId, clazz, "updated"), 0L);
    }

    @Override
    public void setLastSyncTime(long userId, long lastSyncTime, @NotNull Class<?> clazz) {
        prefs().edit().putLong(key(userId, clazz, "updated"), lastSyncTime).apply();
    }

    @Override
    public long getLastDeletedSyncTime(long userId, @NotNull Class<?> clazz) {
        return prefs().getLong(key(userId, clazz, "deleted"), 0L);
    }

    @Override
    public void setLastDeletedSyncTime(long userId, long lastDeletedSyncTime, @NotNull Class<?> clazz) {
        prefs().edit().putLong(key(userId, clazz, "deleted"), lastDeletedSyncTime).apply();
    }

    /** The lookups of one data list default are synced up to this time. */
    public void setLastSyncDataListDefault(long userId, long dataListDefaultId, long lastSyncTime) {
        prefs().edit().putLong(userId + "_data_list_default_" + dataListDefaultId, lastSyncTime).apply();
    }
}
