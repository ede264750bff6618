/*
 * Reads and writes RecordLookup rows in the record_lookup table through Room; most queries are
 * also filtered by userId. The lookup type and the parent's type are stored as enum ordinals and
 * mapped back through LookupType.values() when read. The nested ParentLookup is flattened into
 * three columns and rebuilt only when at least one of them is non-null. Blocking reads bind
 * arguments into a pooled query and release it in finally. The Flowable and Single reads bind the
 * statement up front, run it in a Callable, and release it only when that Callable is finalized.
 * Several helpers write userId onto the caller's objects before delegating to insert or update.
 */
package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardalix.data.LookupType;
import com.gardalix.data.remote.dto.records_lookups.ParentLookup;
import com.gardalix.data.remote.dto.records_lookups.RecordLookup;

import io.reactivex.Flowable;
import io.reactivex.Single;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Pair;

/**
 * Room data access for system and custom lookups (table record_lookup). A lookup type is stored as
 * its ordinal; the parent lookup is stored in the columns localParentLookupId, serverParentLookupId and
 * parentType. Inserts replace the row with the same server id and type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordLookupsDao_Impl implements RecordLookupsDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE: a row that clashes on a constraint is deleted and replaced instead of the
  // insert failing.
  private final EntityInsertionAdapter<RecordLookup> __insertionAdapterOfRecordLookup;

  // UPDATE OR ABORT keyed on localId. A constraint clash throws, and the surrounding transaction
  // in update() is then rolled back.
  private final EntityDeletionOrUpdateAdapter<RecordLookup> __updateAdapterOfRecordLookup;

  // Deletes by localId only. An object with a null localId deletes nothing, because `= NULL` never
  // matches.
  private final EntityDeletionOrUpdateAdapter<RecordLookup> __deletionAdapterOfRecordLookup;

  public RecordLookupsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordLookup = new EntityInsertionAdapter<RecordLookup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `record_lookup` (`localId`,`serverId`,`type`,`dataListDefaultId`,`createdAt`,`updatedAt`,`deletedAt`,`data`,`title`,`userId`,`localUpdatedAt`,`needToDelete`,`localParentLookupId`,`serverParentLookupId`,`parentType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordLookup value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        // The type is stored as its ordinal. Reordering or inserting LookupType constants changes
        // what every stored row means, because reading maps the number straight back through
        // values().
        final Integer _tmp3 = value.getType() == null ? null : value.getType().ordinal();
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        if (value.getDataListDefaultId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDataListDefaultId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeletedAt());
        }
        if (value.getData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUserId());
        }
        if (value.getLocalUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLocalUpdatedAt());
        }
        // The boolean is stored as 1 or 0, which is what the needToDelete = 0 and needToDelete = 1
        // filters below rely on.
        final int _tmp12 = value.getNeedToDelete() ? 1 : 0;
        stmt.bindLong(12, _tmp12);
        // Each parent column tolerates a missing ParentLookup: with no parent,
        // localParentLookupId, serverParentLookupId and parentType are all bound as NULL.
        if ((value.getParentLookup() == null ? null : value.getParentLookup().getLocalParentLookupId()) == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, (value.getParentLookup() == null ? null : value.getParentLookup().getLocalParentLookupId()));
        }
        if ((value.getParentLookup() == null ? null : value.getParentLookup().getServerParentLookupId()) == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, (value.getParentLookup() == null ? null : value.getParentLookup().getServerParentLookupId()));
        }
        // The parent's type is stored as an ordinal too, and is null when either the parent or its
        // type is missing.
        final Integer _tmp15 = (value.getParentLookup() == null ? null : value.getParentLookup().getParentType()) == null ? null : (value.getParentLookup() == null ? null : value.getParentLookup().getParentType()).ordinal();
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
      }
    };
    this.__deletionAdapterOfRecordLookup = new EntityDeletionOrUpdateAdapter<RecordLookup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `record_lookup` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordLookup value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    this.__updateAdapterOfRecordLookup = new EntityDeletionOrUpdateAdapter<RecordLookup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `record_lookup` SET `localId` = ?,`serverId` = ?,`type` = ?,`dataListDefaultId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`data` = ?,`title` = ?,`userId` = ?,`localUpdatedAt` = ?,`needToDelete` = ?,`localParentLookupId` = ?,`serverParentLookupId` = ?,`parentType` = ? WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordLookup value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        final Integer _tmp3 = value.getType() == null ? null : value.getType().ordinal();
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        if (value.getDataListDefaultId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDataListDefaultId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeletedAt());
        }
        if (value.getData() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getData());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUserId());
        }
        if (value.getLocalUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLocalUpdatedAt());
        }
        final int _tmp12 = value.getNeedToDelete() ? 1 : 0;
        stmt.bindLong(12, _tmp12);
        if ((value.getParentLookup() == null ? null : value.getParentLookup().getLocalParentLookupId()) == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, (value.getParentLookup() == null ? null : value.getParentLookup().getLocalParentLookupId()));
        }
        if ((value.getParentLookup() == null ? null : value.getParentLookup().getServerParentLookupId()) == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, (value.getParentLookup() == null ? null : value.getParentLookup().getServerParentLookupId()));
        }
        final Integer _tmp15 = (value.getParentLookup() == null ? null : value.getParentLookup().getParentType()) == null ? null : (value.getParentLookup() == null ? null : value.getParentLookup().getParentType()).ordinal();
        if (_tmp15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp15);
        }
        // Slot 16 is the WHERE localId and gets the same value as slot 1, so the row is updated in
        // place. A lookup without a localId updates nothing.
        if (value.getLocalId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getLocalId());
        }
      }
    };
  }

  // The first argument is compared with serverId. The type is bound via ordinal(), so a null
  // LookupType throws NullPointerException before the query runs.
  @Override
  public RecordLookup getRecordLookupsByServerId(final long columnId, final long userId, final LookupType lookupIdCustom) {
    final String _sql = "SELECT * FROM record_lookup WHERE serverId = ? AND userId = ? AND type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, columnId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lookupIdCustom.ordinal());
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RecordLookup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_RecordLookup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for the user, including rows flagged needToDelete; the list is empty when
  // the user has none.
  @Override
  public List<RecordLookup> getAllLookups(final long userId) {
    final String _sql = "SELECT * FROM record_lookup WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_RecordLookup(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecordLookup> getLocalLookups(final long userId) {
    // Keeps only rows with no server id that are not flagged for deletion.
    final String _sql = "SELECT * FROM record_lookup WHERE userId = ? AND serverId IS NULL AND needToDelete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_RecordLookup(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getDefaultIdsWithMaxTimestamp(final Long userId) {
    // Reads the data_list_defaults table, not record_lookup, ordered by localUpdateAt with the
    // newest first. A null userId binds NULL, which `= ?` never matches, so the list is empty.
    final String _sql = "SELECT dataListDefaultId FROM data_list_defaults WHERE userId = ? ORDER BY localUpdateAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // A NULL dataListDefaultId is added to the list as a null element rather than skipped.
        _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getLastUpdatedByDataList(final Long userId, final Long dataListId) {
    // MAX over zero rows still returns one row holding NULL. The isNull check below therefore
    // turns "no matching lookups" into a null result, not 0.
    final String _sql = "SELECT MAX(localUpdatedAt) FROM record_lookup WHERE userId = ? AND dataListDefaultId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    _argIndex = 2;
    if (dataListId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dataListId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long[] insert(final RecordLookup... lookups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row ids in argument order, all written in one transaction.
      final long[] _result = __insertionAdapterOfRecordLookup.insertAndReturnIdsArray(lookups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RecordLookup... lookups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Applies the UPDATE once per lookup inside a single transaction; lookups whose localId
      // matches no row are skipped.
      __updateAdapterOfRecordLookup.handleMultiple(lookups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecordLookup... lookups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecordLookup.handleMultiple(lookups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes userId onto each caller-owned object before updating. Because the update matches on
  // localId only, this overwrites the stored userId rather than filtering by it.
  @Override
  public void updateRecordLookups(final long userId, final RecordLookup... data) {
    for (RecordLookup _lookup : data) {
      _lookup.setUserId(userId);
    }
    update(data);
  }

  @Override
  public void insertRecordLookups(final long userId, final RecordLookup... lookups) {
    // Writes userId onto each caller-owned object before inserting, so the caller's array now
    // carries that user.
    for (RecordLookup _lookup : lookups) {
      _lookup.setUserId(userId);
    }
    insert(lookups);
  }

  @Override
  public Flowable<List<RecordLookup>> getRecordLookupsByDataListDefaultId(final long dataListDefaultId, final long userId) {
    // Lookups that are not flagged for deletion, sorted by title. The Flowable runs the query on
    // subscription and again each time Room reports a change to record_lookup.
    final String _sql = "SELECT * FROM record_lookup WHERE dataListDefaultId = ? AND userId = ? AND needToDelete = 0 ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListDefaultId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The statement is bound once here and reused on every re-run, so it cannot go back to the
    // pool after the first query.
    return RxRoom.createFlowable(__db, false, new String[] {"record_lookup"}, new Callable<List<RecordLookup>>() {
      @Override
      public List<RecordLookup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_RecordLookup(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when the Callable is garbage-collected, because every
      // re-run of the Flowable needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<RecordLookup>> getRecordLookupsByDataListDefaultId(final long dataListDefaultId, final long userId, final String condition) {
    // The condition is wrapped in '%' on both sides and matched against data or title. For
    // example, "ab" matches the title "Cable". A null condition makes each LIKE yield NULL, so no
    // row matches.
    final String _sql = "SELECT * FROM record_lookup WHERE dataListDefaultId = ? AND userId = ? AND needToDelete = 0 AND (data LIKE '%' || ? || '%' OR title LIKE '%' || ? || '%') ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListDefaultId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    // The same value is bound twice, once for each LIKE placeholder.
    if (condition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, condition);
    }
    _argIndex = 4;
    if (condition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, condition);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"record_lookup"}, new Callable<List<RecordLookup>>() {
      @Override
      public List<RecordLookup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_RecordLookup(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<RecordLookup>> loadByDataListDefaultIdAndParentId(final long dataListDefaultId, final long[] parentIds, final long userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list is built at run time with one placeholder per parent id. A null array becomes IN
    // (NULL), which matches no row.
    _stringBuilder.append("SELECT * FROM record_lookup WHERE dataListDefaultId = ? AND localParentLookupId IN (");
    final int _inputSize = parentIds == null ? 1 : parentIds.length;
    if (parentIds == null) {
      _stringBuilder.append("NULL");
    } else {
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    }
    _stringBuilder.append(") AND userId = ? AND needToDelete = 0 ORDER BY title");
    final String _sql = _stringBuilder.toString();
    // One slot for dataListDefaultId, one per parent id, and one for userId. For parentIds {4, 9}:
    // slot 1 is dataListDefaultId, slots 2 and 3 are 4 and 9, and slot 4 is userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize + 1);
    _statement.bindLong(1, dataListDefaultId);
    int _argIndex = 2;
    if (parentIds == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (long _item : parentIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    // userId takes the slot after the last parent id, so its position moves with the array length.
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    return RxRoom.createFlowable(__db, false, new String[] {"record_lookup"}, new Callable<List<RecordLookup>>() {
      @Override
      public List<RecordLookup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_RecordLookup(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<RecordLookup>> loadByDataListDefaultIdAndParentId(final long dataListDefaultId, final long[] parentIds, final long userId, final String condition) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM record_lookup WHERE dataListDefaultId = ? AND localParentLookupId IN (");
    final int _inputSize = parentIds == null ? 1 : parentIds.length;
    if (parentIds == null) {
      _stringBuilder.append("NULL");
    } else {
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    }
    _stringBuilder.append(") AND userId = ? AND needToDelete = 0 AND (data LIKE '%' || ? || '%' OR title LIKE '%' || ? || '%') ORDER BY title");
    final String _sql = _stringBuilder.toString();
    // Three fixed slots follow the list. With three parent ids, userId is slot 5, the condition
    // fills slots 6 and 7, and the total is 1 + 3 + 3 = 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + _inputSize + 3);
    _statement.bindLong(1, dataListDefaultId);
    int _argIndex = 2;
    if (parentIds == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (long _item : parentIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    if (condition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, condition);
    }
    _argIndex++;
    if (condition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, condition);
    }
    _argIndex++;
    return RxRoom.createFlowable(__db, false, new String[] {"record_lookup"}, new Callable<List<RecordLookup>>() {
      @Override
      public List<RecordLookup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_RecordLookup(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> countByFullText(final long columnId, final long userId, final String condition) {
    // The first argument is compared with dataListDefaultId. count(*) always returns exactly one
    // non-null row, so the Flowable emits 0 rather than null when nothing matches.
    final String _sql = "SELECT count(*) FROM record_lookup WHERE dataListDefaultId = ? AND userId = ? AND needToDelete = 0 AND (data LIKE '%' || ? || '%' OR title LIKE '%' || ? || '%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, columnId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    if (condition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, condition);
    }
    _argIndex = 4;
    if (condition == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, condition);
    }
    return RxRoom.createFlowable(__db, false, new String[] {"record_lookup"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Integer> countByFullText(final long columnId, final long userId, final String condition, final long[] ignore) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Also excludes every localId in ignore. For ignore {7}, the clause is NOT IN (?) with 7 bound
    // at slot 5. A null ignore array becomes NOT IN (NULL), which is never true, so the count is
    // 0.
    _stringBuilder.append("SELECT count(*) FROM record_lookup WHERE dataListDefaultId = ? AND userId = ? AND needToDelete = 0 AND (data LIKE '%' || ? || '%' OR title LIKE '%' || ? || '%') AND localId NOT IN (");
    final int _inputSize = ignore == null ? 1 : ignore.length;
    if (ignore == null) {
      _stringBuilder.append("NULL");
    } else {
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Four fixed slots come before the list and none after it, so the ignore ids start at slot 5.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4 + _inputSize + 0);
    _statement.bindLong(1, columnId);
    _statement.bindLong(2, userId);
    _statement.bindString(3, condition);
    _statement.bindString(4, condition);
    int _argIndex = 5;
    if (ignore == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (long _item : ignore) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    return RxRoom.createFlowable(__db, false, new String[] {"record_lookup"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public RecordLookup getLookupByLocalId(final long androidId, final long userId) {
    // Matches the local key plus the user, with no type filter, so it returns system and custom
    // lookups alike.
    final String _sql = "SELECT * FROM record_lookup WHERE localId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, androidId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RecordLookup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_RecordLookup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecordLookup getCustomLookupByLocalId(final long androidId, final long userId) {
    // Returns a row only if its type is CUSTOM. A non-custom lookup with the same localId yields
    // null.
    final String _sql = "SELECT * FROM record_lookup WHERE localId = ? AND userId = ? AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, androidId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, LookupType.CUSTOM.ordinal());
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RecordLookup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_RecordLookup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecordLookup loadByLocalId(final long androidId, final long userId) {
    // Runs the same query as getLookupByLocalId and returns null when nothing matches.
    final String _sql = "SELECT * FROM record_lookup WHERE localId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, androidId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RecordLookup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_RecordLookup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<RecordLookup>> getByLocalIds(final long[] androidIds, final long userId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A null androidIds array becomes IN (NULL) and returns an empty list.
    _stringBuilder.append("SELECT * FROM record_lookup WHERE localId IN (");
    final int _inputSize = androidIds == null ? 1 : androidIds.length;
    if (androidIds == null) {
      _stringBuilder.append("NULL");
    } else {
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    }
    _stringBuilder.append(") AND userId = ?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize + 1);
    int _argIndex = 1;
    if (androidIds == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (long _item : androidIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    // The Single runs the query once per subscription and does not re-run on table changes. The
    // statement is released when the Callable is finalized, so resubscribing can reuse it.
    return RxRoom.createSingle(new Callable<List<RecordLookup>>() {
      @Override
      public List<RecordLookup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_RecordLookup(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<RecordLookup> getByLocalIds(final long[] androidIds, final long userId, final long datalistFieldId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM record_lookup WHERE localId IN (");
    final int _inputSize = androidIds == null ? 1 : androidIds.length;
    if (androidIds == null) {
      _stringBuilder.append("NULL");
    } else {
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    }
    // Also restricts to one dataListDefaultId, the value passed as datalistFieldId, bound in the
    // last slot.
    _stringBuilder.append(") AND userId = ? AND dataListDefaultId = ?");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize + 2);
    int _argIndex = 1;
    if (androidIds == null) {
      _statement.bindNull(_argIndex);
      _argIndex++;
    } else {
      for (long _item : androidIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    _statement.bindLong(_argIndex, userId);
    _argIndex++;
    _statement.bindLong(_argIndex, datalistFieldId);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_RecordLookup(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecordLookup> getChildes(final long parentLocalId, final long userId) {
    // Returns only direct children, matched by the parent's local id. Rows flagged needToDelete
    // are included.
    final String _sql = "SELECT * FROM record_lookup WHERE localParentLookupId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentLocalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_RecordLookup(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * For each data list default in dataListDefaultIds, the lookups among androidIds that belong to it.
   */
  @Override
  public List<Pair<Long, ArrayList<RecordLookup>>> loadByLocalIdsAndDataListDefaults(final long userId, final Set<Long> dataListDefaultIds, final long[] androidIds) {
    final List<Pair<Long, ArrayList<RecordLookup>>> _result = new ArrayList<Pair<Long, ArrayList<RecordLookup>>>();
    // A null set returns an empty list without querying.
    if (dataListDefaultIds == null) {
      return _result;
    }
    // Loads all requested lookups with a single query, blocking the calling thread until the
    // Single completes; a null id array is treated as empty.
    final List<RecordLookup> _lookups = getByLocalIds(androidIds == null ? new long[0] : androidIds, userId).blockingGet();
    // Produces one pair per set element in iteration order. A default with no matching lookups
    // gets an empty list, and lookups whose dataListDefaultId is not in the set are dropped. The
    // cost is set size times lookup count comparisons.
    for (Long _dataListDefaultId : dataListDefaultIds) {
      final ArrayList<RecordLookup> _items = new ArrayList<RecordLookup>();
      for (RecordLookup _lookup : _lookups) {
        // A null set element, or a lookup with a null dataListDefaultId, never matches, so that
        // element's pair holds an empty list.
        if (_dataListDefaultId != null && _dataListDefaultId.equals(_lookup.getDataListDefaultId())) {
          _items.add(_lookup);
        }
      }
      _result.add(new Pair<Long, ArrayList<RecordLookup>>(_dataListDefaultId, _items));
    }
    return _result;
  }

  @Override
  public RecordLookup getByIdAndLocalTime(final long serverId, final long localTime, final long userId, final LookupType type) {
    // The comparison is inclusive. A row stored with localUpdatedAt 100 matches localTime 100
    // here, but not updatedAt 100 in getByServerIdWhereLocalTimeMore.
    final String _sql = "SELECT * FROM record_lookup WHERE serverId = ? AND localUpdatedAt >= ? AND userId = ? AND type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, localTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, type.ordinal());
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RecordLookup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_RecordLookup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecordLookup getByServerIdWhereLocalTimeMore(final long serverId, final long updatedAt, final long userId) {
    // The comparison is strict, and there is no type filter, so a row of any LookupType with this
    // serverId counts.
    final String _sql = "SELECT * FROM record_lookup WHERE serverId = ? AND localUpdatedAt > ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, updatedAt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RecordLookup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_RecordLookup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecordLookup getByServerId(final long serverId, final long userId, final LookupType type) {
    // Returns at most one row; insertOrUpdateDataFromServer uses this to decide between insert and
    // update.
    final String _sql = "SELECT * FROM record_lookup WHERE serverId = ? AND userId = ? AND type = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, type.ordinal());
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RecordLookup _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_RecordLookup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A lookup the server sent is stored over the local row with the same server id and type, or added.
   */
  @Override
  public void insertOrUpdateDataFromServer(final long userId, final RecordLookup recordLookup) {
    // userId is set before the lookup so that both the search and the written row use it. A null
    // serverId or type skips the search and always inserts.
    recordLookup.setUserId(userId);
    final RecordLookup _stored = recordLookup.getServerId() == null || recordLookup.getType() == null ? null
        : getByServerId(recordLookup.getServerId(), userId, recordLookup.getType());
    if (_stored == null) {
      insert(recordLookup);
    } else {
      // Copies the stored localId so that the UPDATE's WHERE localId hits the existing row instead
      // of matching nothing.
      recordLookup.setLocalId(_stored.getLocalId());
      update(recordLookup);
    }
  }

  @Override
  public void deleteByServerId(final long serverId, final long userId, final LookupType type) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM record_lookup WHERE serverId = ? AND userId = ? AND type = ?";
    // Compiled directly rather than taken from the query pool, so it is closed in the finally
    // below. An IOException from close is ignored.
    final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, type.ordinal());
    __db.beginTransaction();
    try {
      // Deletes every row with this serverId, userId and type, with no limit.
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _statement.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public List<RecordLookup> getForDeleting(final long userId) {
    // Only rows flagged needToDelete = 1.
    final String _sql = "SELECT * FROM record_lookup WHERE userId = ? AND needToDelete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_RecordLookup(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isLocalTimeMore(final long serverId, final long updatedAt, final long userId) {
    // True when a row with this serverId has localUpdatedAt strictly greater than updatedAt. For
    // example, a stored 200 gives true for 150 and false for 200. A NULL localUpdatedAt never
    // compares greater.
    return getByServerIdWhereLocalTimeMore(serverId, updatedAt, userId) != null;
  }

  private RecordLookup __entityCursorConverter_RecordLookup(Cursor cursor) {
    final RecordLookup _entity = new RecordLookup();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "localId");
    if (_cursorIndexOfLocalId != -1) {
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _entity.setLocalId(null);
      } else {
        _entity.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
      }
    }
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "serverId");
    if (_cursorIndexOfServerId != -1) {
      if (cursor.isNull(_cursorIndexOfServerId)) {
        _entity.setServerId(null);
      } else {
        _entity.setServerId(cursor.getLong(_cursorIndexOfServerId));
      }
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    if (_cursorIndexOfType != -1) {
      // The stored ordinal indexes LookupType.values() directly, so a number outside the enum's
      // range throws ArrayIndexOutOfBoundsException.
      final Integer _tmpType = cursor.isNull(_cursorIndexOfType) ? null : cursor.getInt(_cursorIndexOfType);
      _entity.setType(_tmpType == null ? null : LookupType.values()[_tmpType]);
    }
    final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndex(cursor, "dataListDefaultId");
    if (_cursorIndexOfDataListDefaultId != -1) {
      if (cursor.isNull(_cursorIndexOfDataListDefaultId)) {
        _entity.setDataListDefaultId(null);
      } else {
        _entity.setDataListDefaultId(cursor.getLong(_cursorIndexOfDataListDefaultId));
      }
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    if (_cursorIndexOfCreatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _entity.setCreatedAt(null);
      } else {
        _entity.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
      }
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    if (_cursorIndexOfUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _entity.setUpdatedAt(null);
      } else {
        _entity.setUpdatedAt(cursor.getString(_cursorIndexOfUpdatedAt));
      }
    }
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    if (_cursorIndexOfDeletedAt != -1) {
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _entity.setDeletedAt(null);
      } else {
        _entity.setDeletedAt(cursor.getString(_cursorIndexOfDeletedAt));
      }
    }
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    if (_cursorIndexOfData != -1) {
      if (cursor.isNull(_cursorIndexOfData)) {
        _entity.setData(null);
      } else {
        _entity.setData(cursor.getString(_cursorIndexOfData));
      }
    }
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(cursor, "title");
    if (_cursorIndexOfTitle != -1) {
      if (cursor.isNull(_cursorIndexOfTitle)) {
        _entity.setTitle(null);
      } else {
        _entity.setTitle(cursor.getString(_cursorIndexOfTitle));
      }
    }
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    if (_cursorIndexOfUserId != -1) {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _entity.setUserId(null);
      } else {
        _entity.setUserId(cursor.getLong(_cursorIndexOfUserId));
      }
    }
    final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndex(cursor, "localUpdatedAt");
    if (_cursorIndexOfLocalUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
        _entity.setLocalUpdatedAt(null);
      } else {
        _entity.setLocalUpdatedAt(cursor.getLong(_cursorIndexOfLocalUpdatedAt));
      }
    }
    final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndex(cursor, "needToDelete");
    if (_cursorIndexOfNeedToDelete != -1) {
      // Any nonzero value reads as true.
      _entity.setNeedToDelete(cursor.getInt(_cursorIndexOfNeedToDelete) != 0);
    }
    final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndex(cursor, "localParentLookupId");
    final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndex(cursor, "serverParentLookupId");
    final int _cursorIndexOfParentType = CursorUtil.getColumnIndex(cursor, "parentType");
    // The parent is rebuilt only when all three parent columns are in the projection and at least
    // one of them is non-null. Otherwise parentLookup stays as the RecordLookup constructor left
    // it.
    if (_cursorIndexOfLocalParentLookupId != -1 && _cursorIndexOfServerParentLookupId != -1 && _cursorIndexOfParentType != -1
        && !(cursor.isNull(_cursorIndexOfLocalParentLookupId) && cursor.isNull(_cursorIndexOfServerParentLookupId) && cursor.isNull(_cursorIndexOfParentType))) {
      _entity.setParentLookup(new ParentLookup(
          cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : cursor.getLong(_cursorIndexOfLocalParentLookupId),
          cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : cursor.getLong(_cursorIndexOfServerParentLookupId),
          cursor.isNull(_cursorIndexOfParentType) ? null : LookupType.values()[cursor.getInt(_cursorIndexOfParentType)]));
    }
    return _entity;
  }

  // This DAO uses no type converters; the enum ordinals are converted inline above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
