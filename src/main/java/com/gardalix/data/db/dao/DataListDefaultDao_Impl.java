/*
 * Reads and writes data list default rows in the data_list_defaults table, with each top-level
 * query filtered by user id. Writes go through an insertion adapter and a shared delete statement,
 * both built once in the constructor, and each write runs in its own transaction. Single-row reads
 * bind their arguments, copy the first cursor row into a DataListDefault field by field, and
 * return null when nothing matches. The reactive read builds a relation from three parts: one row,
 * the row its linkedDataListDefaultId points to, and the rows that link back to it. A first pass
 * over the cursor collects keys into two maps, and two batched helper queries then fill those
 * maps.
 */
package com.gardalix.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.gardalix.data.remote.dto.data_list_defaults.DataListDefault;
import com.gardalix.data.remote.dto.data_list_defaults.DataListDefaultRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Flowable;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Holds the database handle and two statement helpers; both helpers are created once per instance
 * and tied to __db.
 */
public final class DataListDefaultDao_Impl extends DataListDefaultDao {
  private final RoomDatabase __db;

  /**
   * Builds and binds the upsert for one entity; the compiled statement is reused across insert
   * calls.
   */
  private final EntityInsertionAdapter<DataListDefault> __insertionAdapterOfDataListDefault;

  /**
   * Delete statement shared across calls: acquire hands out a compiled statement and release gives
   * it back, so every acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DataListDefaultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataListDefault = new EntityInsertionAdapter<DataListDefault>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a unique or primary key and writes
        // the new one, so inserting an existing id overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `data_list_defaults` (`dataListDefaultId`,`createdAt`,`name`,`updatedAt`,`linkedDataListDefaultId`,`localUpdateAt`,`userId`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DataListDefault entity) {
        // Placeholder positions 1 to 8 follow the column list in createQuery, so reordering one
        // side without the other stores values in the wrong columns. Nullable fields bind SQL NULL
        // rather than being unboxed, which would throw NullPointerException.
        if (entity.getDataListDefaultId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDataListDefaultId());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCreatedAt());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUpdatedAt());
        }
        if (entity.getLinkedDataListDefaultId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getLinkedDataListDefaultId());
        }
        if (entity.getLocalUpdateAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getLocalUpdateAt());
        }
        // userId is a primitive long, so it is bound directly and is never stored as NULL.
        statement.bindLong(7, entity.getUserId());
        if (entity.getDeletedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDeletedAt());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows that match both the id and the user; a row with the same id under
        // another user is left in place.
        final String _query = "DELETE  FROM data_list_defaults WHERE dataListDefaultId = ? AND userId = ?";
        return _query;
      }
    };
  }

  @Override
  void insertDataListDefaults(final DataListDefault... dataListDefault) {
    // Room check that rejects calling this blocking method from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole batch shares one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row. An empty array commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataListDefault.insert(dataListDefault);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDataListDefaults(final long userId, final DataListDefault... dataListDefault) {
    // Runs the superclass logic inside one transaction, so any writes it makes commit or roll back
    // together; transactions opened by those writes nest inside this one.
    __db.beginTransaction();
    try {
      super.insertDataListDefaults(userId, dataListDefault);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long defaultId, final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Arguments are bound in placeholder order, id first and user second.
    _stmt.bindLong(_argIndex, defaultId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the shared statement can be reused even when
      // the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  int countOfDataListDefaults(final long userId) {
    final String _sql = "SELECT COUNT(*) FROM data_list_defaults WHERE userId = ?";
    // Takes a pooled query object sized for one argument; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY yields exactly one row; the 0 fallback covers only a cursor that
      // has no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataListDefault getById(final long defaultId, final long userId) {
    // Only the first matching row is mapped; further rows are ignored, and no match gives null.
    final String _sql = "SELECT * FROM data_list_defaults WHERE dataListDefaultId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, defaultId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a column, so a
      // schema mismatch fails here before any row is read.
      final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLinkedDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedDataListDefaultId");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final DataListDefault _result;
      if (_cursor.moveToFirst()) {
        _result = new DataListDefault();
        final Long _tmpDataListDefaultId;
        // Nullable columns are checked with isNull first, because getLong returns a primitive and
        // cannot yield null; the boxed Long keeps NULL distinct from 0.
        if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
          _tmpDataListDefaultId = null;
        } else {
          _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
        }
        _result.setDataListDefaultId(_tmpDataListDefaultId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpLinkedDataListDefaultId;
        if (_cursor.isNull(_cursorIndexOfLinkedDataListDefaultId)) {
          _tmpLinkedDataListDefaultId = null;
        } else {
          _tmpLinkedDataListDefaultId = _cursor.getLong(_cursorIndexOfLinkedDataListDefaultId);
        }
        _result.setLinkedDataListDefaultId(_tmpLinkedDataListDefaultId);
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final long _tmpUserId;
        // userId is read without an isNull check because it maps to a primitive setter.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
      } else {
        // No row for this id and user gives null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataListDefault getByIdAndTimeDataListDefault(final long userId, final long defaultId,
      final long lastTimeUpdate) {
    // localUpdateAt must equal lastTimeUpdate exactly; a stored value that differs in either
    // direction, or is NULL, gives null.
    final String _sql = "SELECT * FROM data_list_defaults WHERE dataListDefaultId = ? AND localUpdateAt = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding follows the placeholders (id, time, user), not the parameter order (user, id, time).
    // Example: userId 3, defaultId 10 and lastTimeUpdate 500 bind as 10, 500, 3.
    _statement.bindLong(_argIndex, defaultId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lastTimeUpdate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping match getById field for field.
      final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLinkedDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedDataListDefaultId");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final DataListDefault _result;
      if (_cursor.moveToFirst()) {
        _result = new DataListDefault();
        final Long _tmpDataListDefaultId;
        if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
          _tmpDataListDefaultId = null;
        } else {
          _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
        }
        _result.setDataListDefaultId(_tmpDataListDefaultId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpLinkedDataListDefaultId;
        if (_cursor.isNull(_cursorIndexOfLinkedDataListDefaultId)) {
          _tmpLinkedDataListDefaultId = null;
        } else {
          _tmpLinkedDataListDefaultId = _cursor.getLong(_cursorIndexOfLinkedDataListDefaultId);
        }
        _result.setLinkedDataListDefaultId(_tmpLinkedDataListDefaultId);
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
      } else {
        // A row is returned only when id, time and user all match.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<DataListDefaultRelation> loadDataDefaultById(final long defaultId,
      final long userId) {
    final String _sql = "SELECT * FROM data_list_defaults WHERE dataListDefaultId = ? AND userId = ?";
    // The query is bound once here and reused on every rerun of the callable below, so it is
    // released in finalize and not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, defaultId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // createFlowable watches the data_list_defaults table and reruns the callable whenever that
    // table is invalidated, so a change to any row triggers a new read.
    return RxRoom.createFlowable(__db, false, new String[]{"data_list_defaults"},
        new Callable<DataListDefaultRelation>() {
          @Override
          public DataListDefaultRelation call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
              final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
              final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
              final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
              final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
              final int _cursorIndexOfLinkedDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedDataListDefaultId");
              final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
              final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
              final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
              // Keyed by each row's own id; each value is a list that the linked helper fills with
              // the rows whose linkedDataListDefaultId points at that id.
              final LongSparseArray<ArrayList<DataListDefault>> _collectionIDefaultForId = new LongSparseArray<ArrayList<DataListDefault>>();
              // Keyed by each row's linkedDataListDefaultId; each value starts as null and is
              // replaced by the referenced row if one exists.
              final LongSparseArray<DataListDefault> _collectionIDefault = new LongSparseArray<DataListDefault>();
              // This first pass only collects keys, so each helper fetches all related rows in
              // batched queries instead of one query per row.
              while (_cursor.moveToNext()) {
                // A NULL link adds no key, so that row gets no referenced entity.
                if (!_cursor.isNull(_cursorIndexOfLinkedDataListDefaultId)) {
                  final long _tmpKey = _cursor.getLong(_cursorIndexOfLinkedDataListDefaultId);
                  _collectionIDefault.put(_tmpKey, null);
                }
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfDataListDefaultId);
                ArrayList<DataListDefault> _tmpList_1 = _collectionIDefaultForId.get(_tmpKey_1);
                // A repeated id reuses its existing list, so each id has exactly one list.
                if (_tmpList_1 == null) {
                  _tmpList_1 = new ArrayList<DataListDefault>();
                  _collectionIDefaultForId.put(_tmpKey_1, _tmpList_1);
                }
              }
              // Puts the cursor back before the first row once the key pass is done.
              _cursor.moveToPosition(-1);
              // Both maps must be filled before the mapping below reads them. Example: the row has
              // id 5 and linkedDataListDefaultId 2, and rows 7 and 9 link to 5. The maps go from
              // {2: null} and {5: []} to {2: row 2} and {5: [row 7, row 9]}, giving the relation
              // (row 5, row 2, [row 7, row 9]).
              fetchDataListDefaultsRelation(_collectionIDefault);
              fetchDataListDefaultsLinkedRelation(_collectionIDefaultForId);
              final DataListDefaultRelation _result;
              // Only the first row becomes the result, and any other rows only contributed keys
              // above; with no row, the callable returns null.
              if (_cursor.moveToFirst()) {
                final DataListDefault _tmpDataListDefault;
                // The entity is null only when all eight columns are NULL; any non-null column
                // produces an object.
                if (_cursor.isNull(_cursorIndexOfDataListDefaultId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfLinkedDataListDefaultId) && _cursor.isNull(_cursorIndexOfLocalUpdateAt) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfDeletedAt)) {
                  _tmpDataListDefault = null;
                } else {
                  _tmpDataListDefault = new DataListDefault();
                  final Long _tmpDataListDefaultId;
                  if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
                    _tmpDataListDefaultId = null;
                  } else {
                    _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
                  }
                  _tmpDataListDefault.setDataListDefaultId(_tmpDataListDefaultId);
                  final String _tmpCreatedAt;
                  if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                  } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                  }
                  _tmpDataListDefault.setCreatedAt(_tmpCreatedAt);
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                  }
                  _tmpDataListDefault.setName(_tmpName);
                  final String _tmpUpdatedAt;
                  if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                  } else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                  }
                  _tmpDataListDefault.setUpdatedAt(_tmpUpdatedAt);
                  final Long _tmpLinkedDataListDefaultId;
                  if (_cursor.isNull(_cursorIndexOfLinkedDataListDefaultId)) {
                    _tmpLinkedDataListDefaultId = null;
                  } else {
                    _tmpLinkedDataListDefaultId = _cursor.getLong(_cursorIndexOfLinkedDataListDefaultId);
                  }
                  _tmpDataListDefault.setLinkedDataListDefaultId(_tmpLinkedDataListDefaultId);
                  final Long _tmpLocalUpdateAt;
                  if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
                    _tmpLocalUpdateAt = null;
                  } else {
                    _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
                  }
                  _tmpDataListDefault.setLocalUpdateAt(_tmpLocalUpdateAt);
                  final long _tmpUserId;
                  _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                  _tmpDataListDefault.setUserId(_tmpUserId);
                  final String _tmpDeletedAt;
                  if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null;
                  } else {
                    _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                  }
                  _tmpDataListDefault.setDeletedAt(_tmpDeletedAt);
                }
                final DataListDefault _tmpDataListDefaultRelation;
                // A NULL link, or a link to an id that has no stored row, leaves the referenced
                // entity null.
                if (!_cursor.isNull(_cursorIndexOfLinkedDataListDefaultId)) {
                  final long _tmpKey_2;
                  _tmpKey_2 = _cursor.getLong(_cursorIndexOfLinkedDataListDefaultId);
                  _tmpDataListDefaultRelation = _collectionIDefault.get(_tmpKey_2);
                } else {
                  _tmpDataListDefaultRelation = null;
                }
                final ArrayList<DataListDefault> _tmpIDefaultId;
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfDataListDefaultId);
                _tmpIDefaultId = _collectionIDefaultForId.get(_tmpKey_3);
                // A missing list is replaced by an empty one, so the relation never receives a
                // null list.
                _result = new DataListDefaultRelation(_tmpDataListDefault,_tmpDataListDefaultRelation,_tmpIDefaultId == null ? new ArrayList<DataListDefault>() : _tmpIDefaultId);
              } else {
                _result = null;
              }
              return _result;
            } finally {
              // Only the cursor is closed on each run; the statement must stay usable for later
              // reruns.
              _cursor.close();
            }
          }

          @Override
          protected void finalize() {
            // The bound statement is shared by every run of this Flowable, so it is released only
            // when the callable is garbage collected.
            _statement.release();
          }
        });
  }

  /**
   * Replaces each key's null value in _map with the row whose dataListDefaultId equals that key;
   * keys with no row keep null. This query matches on id only, not on userId.
   */
  private void fetchDataListDefaultsRelation(
      final LongSparseArray<DataListDefault> _map) {
    // An empty key set returns early rather than building an IN () query with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks of at most 999 keys
    if (_map.size() > 999) {
      // 999 is SQLite's long-standing default cap on bound parameters per statement. Example: 2500
      // keys run as chunks of 999, 999 and 502.
      LongSparseArray<DataListDefault> _tmpInnerMap = new LongSparseArray<DataListDefault>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchDataListDefaultsRelation(_tmpInnerMap);
          // Each chunk is a fresh map, so its results are copied back into _map with putAll;
          // without this, the caller would see only nulls.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DataListDefault>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; it is skipped when the key count is an exact multiple of
      // 999.
      if(_tmpIndex > 0) {
        fetchDataListDefaultsRelation(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from being bound as a single query.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `dataListDefaultId`,`createdAt`,`name`,`updatedAt`,`linkedDataListDefaultId`,`localUpdateAt`,`userId`,`deletedAt` FROM `data_list_defaults` WHERE `dataListDefaultId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated placeholder per key, matching the count bound in the loop below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dataListDefaultId");
      // If the key column is absent, nothing is filled and every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions depend on the SELECT listing the eight columns in exactly this
      // order.
      final int _cursorIndexOfDataListDefaultId = 0;
      final int _cursorIndexOfCreatedAt = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfUpdatedAt = 3;
      final int _cursorIndexOfLinkedDataListDefaultId = 4;
      final int _cursorIndexOfLocalUpdateAt = 5;
      final int _cursorIndexOfUserId = 6;
      final int _cursorIndexOfDeletedAt = 7;
      while(_cursor.moveToNext()) {
        // Rows with a NULL id cannot match a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
          final DataListDefault _item_1;
          // Rows whose id was not requested are ignored, so put only ever replaces an existing
          // placeholder.
          if (_map.containsKey(_tmpKey)) {
            _item_1 = new DataListDefault();
            final Long _tmpDataListDefaultId;
            if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
              _tmpDataListDefaultId = null;
            } else {
              _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
            }
            _item_1.setDataListDefaultId(_tmpDataListDefaultId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(_tmpCreatedAt);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final Long _tmpLinkedDataListDefaultId;
            if (_cursor.isNull(_cursorIndexOfLinkedDataListDefaultId)) {
              _tmpLinkedDataListDefaultId = null;
            } else {
              _tmpLinkedDataListDefaultId = _cursor.getLong(_cursorIndexOfLinkedDataListDefaultId);
            }
            _item_1.setLinkedDataListDefaultId(_tmpLinkedDataListDefaultId);
            final Long _tmpLocalUpdateAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
              _tmpLocalUpdateAt = null;
            } else {
              _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
            }
            _item_1.setLocalUpdateAt(_tmpLocalUpdateAt);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item_1.setDeletedAt(_tmpDeletedAt);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends to each key's list every row whose linkedDataListDefaultId equals that key; keys with
   * no such rows keep their empty list. Matching uses the link only, not userId.
   */
  private void fetchDataListDefaultsLinkedRelation(
      final LongSparseArray<ArrayList<DataListDefault>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in chunks of at most 999 keys
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<DataListDefault>> _tmpInnerMap = new LongSparseArray<ArrayList<DataListDefault>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk holds the same list objects as _map, so rows added during a chunk already
        // appear in the caller's map, and no putAll is needed as in the single-row helper.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchDataListDefaultsLinkedRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DataListDefault>>(999);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        // Sends the last partial chunk; it is skipped when the key count is a multiple of 999.
        fetchDataListDefaultsLinkedRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `dataListDefaultId`,`createdAt`,`name`,`updatedAt`,`linkedDataListDefaultId`,`localUpdateAt`,`userId`,`deletedAt` FROM `data_list_defaults` WHERE `linkedDataListDefaultId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "linkedDataListDefaultId");
      // If the link column is absent, no list receives rows.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfDataListDefaultId = 0;
      final int _cursorIndexOfCreatedAt = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfUpdatedAt = 3;
      final int _cursorIndexOfLinkedDataListDefaultId = 4;
      final int _cursorIndexOfLocalUpdateAt = 5;
      final int _cursorIndexOfUserId = 6;
      final int _cursorIndexOfDeletedAt = 7;
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<DataListDefault> _tmpRelation = _map.get(_tmpKey);
        // Rows that link to an id outside this batch are skipped; several rows with the same key
        // are all appended, in cursor order.
        if (_tmpRelation != null) {
          final DataListDefault _item_1;
          _item_1 = new DataListDefault();
          final Long _tmpDataListDefaultId;
          if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
            _tmpDataListDefaultId = null;
          } else {
            _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
          }
          _item_1.setDataListDefaultId(_tmpDataListDefaultId);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _item_1.setCreatedAt(_tmpCreatedAt);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final Long _tmpLinkedDataListDefaultId;
          if (_cursor.isNull(_cursorIndexOfLinkedDataListDefaultId)) {
            _tmpLinkedDataListDefaultId = null;
          } else {
            _tmpLinkedDataListDefaultId = _cursor.getLong(_cursorIndexOfLinkedDataListDefaultId);
          }
          _item_1.setLinkedDataListDefaultId(_tmpLinkedDataListDefaultId);
          final Long _tmpLocalUpdateAt;
          if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
            _tmpLocalUpdateAt = null;
          } else {
            _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
          }
          _item_1.setLocalUpdateAt(_tmpLocalUpdateAt);
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _item_1.setUserId(_tmpUserId);
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item_1.setDeletedAt(_tmpDeletedAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * No type converters are needed, because every column maps directly to a String, Long or long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
