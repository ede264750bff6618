/*
 * Maps `DataListGroup` objects to rows of the `data_list_group` table and back through Room and
 * SQLite. Writes go through two adapters built in the constructor: an insert that replaces rows on
 * conflict, and an update keyed by `dataListGroupId` and `userId`. Each write runs in its own
 * transaction. Reads select rows by id and user, either at once or lazily through an RxJava
 * `Maybe`, and copy each column into a new object. The schema column passes through the shared
 * `Converter` in both directions. `loadByIdRelation` also does a second query that matches other
 * groups on `parentDataListGroupId` against the loaded row's id, batched when the key count
 * exceeds Room's bind parameter limit.
 */
package com.gardalix.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.remote.dto.data_list_groups.DataListGroup;
import com.gardalix.data.remote.dto.data_list_groups.DataListGroupRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import io.reactivex.Maybe;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataListGroupDao_Impl extends DataListGroupDao {
  // All statements, cursors and transactions in this class run against this database.
  private final RoomDatabase __db;

  // Writes whole objects with `INSERT OR REPLACE`, so an insert that hits an existing key replaces
  // that row rather than failing.
  private final EntityInsertionAdapter<DataListGroup> __insertionAdapterOfDataListGroup;

  // A single converter instance shared by both write adapters and every read path, used only for
  // the `schema` column.
  private final Converter __converter = new Converter();

  // Updates rows matched on both `dataListGroupId` and `userId`, so one user's write cannot change
  // another user's row with the same id.
  private final EntityDeletionOrUpdateAdapter<DataListGroup> __updateAdapterOfDataListGroup;

  // Compiled once and reused: each delete acquires it, binds fresh values and releases it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public DataListGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataListGroup = new EntityInsertionAdapter<DataListGroup>(__db) {
      @Override
      public String createQuery() {
        // The eight placeholders are bound in `bind` in this same column order, so any column
        // added or moved here must be matched there.
        return "INSERT OR REPLACE INTO `data_list_group` (`dataListGroupId`,`createdAt`,`name`,`parentDataListGroupId`,`updatedAt`,`schema`,`deletedAt`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataListGroup value) {
        // Nullable fields bind SQL NULL when absent; a non-null `Long` id is unboxed and bound as
        // an integer.
        if (value.getDataListGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDataListGroupId());
        }

        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }

        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }

        if (value.getParentDataListGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentDataListGroupId());
        }

        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }

        final String _tmp;
        // The schema object is turned into a string before binding; if the converter returns null
        // the column gets NULL.
        _tmp = __converter.fromStringUIElement(value.getSchema());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }

        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeletedAt());
        }

        // `userId` is a primitive `long`, so it is always bound and never NULL.
        stmt.bindLong(8, value.getUserId());
      }
    };
    this.__updateAdapterOfDataListGroup = new EntityDeletionOrUpdateAdapter<DataListGroup>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint violation fail the statement, and the surrounding
        // transaction is then not marked successful.
        return "UPDATE OR ABORT `data_list_group` SET `dataListGroupId` = ?,`createdAt` = ?,`name` = ?,`parentDataListGroupId` = ?,`updatedAt` = ?,`schema` = ?,`deletedAt` = ?,`userId` = ? WHERE `dataListGroupId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataListGroup value) {
        if (value.getDataListGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDataListGroupId());
        }

        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }

        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }

        if (value.getParentDataListGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentDataListGroupId());
        }

        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }

        final String _tmp;
        _tmp = __converter.fromStringUIElement(value.getSchema());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }

        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeletedAt());
        }

        stmt.bindLong(8, value.getUserId());
        // Slots 9 and 10 fill the WHERE clause from the same object, so the row updated is the one
        // whose stored id and user equal the object's current values. If the id is null, NULL is
        // bound, and in SQL `= NULL` never matches, so nothing is updated.
        if (value.getDataListGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDataListGroupId());
        }

        stmt.bindLong(10, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `userId` comes first in this statement, the reverse of `deleteById`'s parameter order,
        // so the binding there follows this order and not the signature.
        final String _query = "DELETE FROM data_list_group WHERE userId = ? AND dataListGroupId = ?";
        return _query;
      }
    };
  }

  @Override
  void insertDataListGroups(final DataListGroup... dataListGroups) {
    // Inserts every given group in one transaction, so either all of them are written or none is.
    // An empty array inserts nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataListGroup.insert(dataListGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateDataListGroups(final DataListGroup... dataListGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` runs the update once per element and adds up the affected rows; the sum
      // is not returned here.
      __updateAdapterOfDataListGroup.handleMultiple(dataListGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDataListGroups(final long userId, final DataListGroup... dataListGroups) {
    // Wraps the inherited implementation in a transaction, so every write it performs commits or
    // rolls back together. It calls the inner insert, which opens its own transaction.
    __db.beginTransaction();
    try {
      super.insertDataListGroups(userId, dataListGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDataListGroups(final long userId, final DataListGroup... dataListGroups) {
    // Same transaction wrapping as the user-scoped insert, here around the inherited update logic.
    __db.beginTransaction();
    try {
      super.updateDataListGroups(userId, dataListGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long dataListGroupId, final long userId) {
    __db.assertNotSuspendingTransaction();
    // Binds `userId` to slot 1 and the group id to slot 2, to match the SQL's placeholder order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dataListGroupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, including when the delete
      // throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public Maybe<DataListGroup> loadById(final long dataListGroupId, final long userId) {
    // Bound once here, when the `Maybe` is created; the query itself runs on each subscription, on
    // the subscribing thread.
    final String _sql = "SELECT * FROM data_list_group WHERE dataListGroupId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Under RxJava's `Maybe.fromCallable`, a null return completes the `Maybe` empty, so a missing
    // row gives no value rather than an error.
    return Maybe.fromCallable(new Callable<DataListGroup>() {
      @Override
      public DataListGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDataListGroupId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final DataListGroup _result;
          // Only the first row is read; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new DataListGroup();
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _result.setDataListGroupId(_tmpDataListGroupId);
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
            final Long _tmpParentDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfParentDataListGroupId)) {
              _tmpParentDataListGroupId = null;
            } else {
              _tmpParentDataListGroupId = _cursor.getLong(_cursorIndexOfParentDataListGroupId);
            }
            _result.setParentDataListGroupId(_tmpParentDataListGroupId);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchema)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchema);
            }
            // The stored string is passed to the converter even when it is null, so the converter
            // decides how an absent schema is represented.
            _result.setSchema(DataListGroupDao_Impl.this.__converter.toStringUIElement(_tmp));
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _result.setDeletedAt(_tmpDeletedAt);
            final long _tmpUserId;
            // `userId` is read without a null check because the entity field is a primitive.
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
          } else {
            // No row for this id and user: null, which the `Maybe` turns into completion with no
            // value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is held for the life of the callable so that every subscription can reuse
      // it, and is handed back to the pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<DataListGroupRelation> loadByIdRelation(final long dataListGroupId,
      final long userId) {
    // Same lookup as `loadById`, but the result is paired with a group found by a second query on
    // `parentDataListGroupId`.
    final String _sql = "SELECT * FROM data_list_group WHERE dataListGroupId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return Maybe.fromCallable(new Callable<DataListGroupRelation>() {
      @Override
      public DataListGroupRelation call() throws Exception {
        // The `true` flag lets `DBUtil` copy the cursor into memory before use, so the second
        // query can run while this cursor's data is still read.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDataListGroupId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Keys are the ids of the loaded rows, starting with null values. The fetch helper fills
          // in a group for each key whose id appears as some row's `parentDataListGroupId`.
          final LongSparseArray<DataListGroup> _collectionDataListGroupChildren = new LongSparseArray<DataListGroup>();
          while (_cursor.moveToNext()) {
            final long _key;
            _key = _cursor.getLong(_cursorIndexOfDataListGroupId);
            _collectionDataListGroupChildren.put(_key, null);
          }
          // Rewinds to before the first row after the key-gathering pass, so the mapping pass
          // starts from a known position.
          _cursor.moveToPosition(-1);
          // Must run before the rows are mapped, because the child group is looked up in this map
          // below.
          __fetchRelationshipdataListGroupAscomGardalixDataRemoteDtoDataListGroupsDataListGroup(_collectionDataListGroupChildren);
          final DataListGroupRelation _result;
          if(_cursor.moveToFirst()) {
            final DataListGroup _tmpRelementGroup;
            // The element group is built only if at least one column is non-null; a row of all
            // NULLs yields a null element inside a non-null relation.
            if ((!_cursor.isNull(_cursorIndexOfDataListGroupId) || !_cursor.isNull(_cursorIndexOfCreatedAt) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfParentDataListGroupId) || !_cursor.isNull(_cursorIndexOfUpdatedAt) || !_cursor.isNull(_cursorIndexOfSchema) || !_cursor.isNull(_cursorIndexOfDeletedAt) || !_cursor.isNull(_cursorIndexOfUserId))) {
              _tmpRelementGroup = new DataListGroup();
              final Long _tmpDataListGroupId;
              if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
                _tmpDataListGroupId = null;
              } else {
                _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
              }
              _tmpRelementGroup.setDataListGroupId(_tmpDataListGroupId);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpRelementGroup.setCreatedAt(_tmpCreatedAt);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _tmpRelementGroup.setName(_tmpName);
              final Long _tmpParentDataListGroupId;
              if (_cursor.isNull(_cursorIndexOfParentDataListGroupId)) {
                _tmpParentDataListGroupId = null;
              } else {
                _tmpParentDataListGroupId = _cursor.getLong(_cursorIndexOfParentDataListGroupId);
              }
              _tmpRelementGroup.setParentDataListGroupId(_tmpParentDataListGroupId);
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmpRelementGroup.setUpdatedAt(_tmpUpdatedAt);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfSchema)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfSchema);
              }
              _tmpRelementGroup.setSchema(DataListGroupDao_Impl.this.__converter.toStringUIElement(_tmp));
              final String _tmpDeletedAt;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
              } else {
                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
              }
              _tmpRelementGroup.setDeletedAt(_tmpDeletedAt);
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              _tmpRelementGroup.setUserId(_tmpUserId);
            }  else  {
              _tmpRelementGroup = null;
            }
            final DataListGroup _tmpCollectionChildGroup;
            final long _tmpKey;
            // The loaded row's id is the lookup key. A key that the fetch found no match for
            // leaves the child null.
            _tmpKey = _cursor.getLong(_cursorIndexOfDataListGroupId);
            _tmpCollectionChildGroup = _collectionDataListGroupChildren.get(_tmpKey);
            // Pairs the loaded group with the matched group. Either one may be null, but the
            // relation object itself is built whenever a row exists.
            _result = new DataListGroupRelation(_tmpRelementGroup,_tmpCollectionChildGroup);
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
  public DataListGroup load(final long dataListGroupId, final long userId) {
    // Blocking variant of `loadById`: it runs at once on the calling thread and returns null if
    // there is no match.
    final String _sql = "SELECT * FROM data_list_group WHERE dataListGroupId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Room's guard against running this blocking query inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDataListGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final DataListGroup _result;
      if(_cursor.moveToFirst()) {
        _result = new DataListGroup();
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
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
        final Long _tmpParentDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfParentDataListGroupId)) {
          _tmpParentDataListGroupId = null;
        } else {
          _tmpParentDataListGroupId = _cursor.getLong(_cursorIndexOfParentDataListGroupId);
        }
        _result.setParentDataListGroupId(_tmpParentDataListGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchema)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchema);
        }
        _result.setSchema(__converter.toStringUIElement(_tmp));
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is returned to the pool as soon as the cursor closes, unlike the `Maybe`
      // paths that release it on finalization.
      _statement.release();
    }
  }

  @Override
  public DataListGroup getById(final long dataListGroupId, final long userId) {
    // Same query and mapping as `load(dataListGroupId, userId)`; both blocking single-row lookups
    // behave the same way.
    final String _sql = "SELECT * FROM data_list_group WHERE dataListGroupId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDataListGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final DataListGroup _result;
      if(_cursor.moveToFirst()) {
        _result = new DataListGroup();
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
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
        final Long _tmpParentDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfParentDataListGroupId)) {
          _tmpParentDataListGroupId = null;
        } else {
          _tmpParentDataListGroupId = _cursor.getLong(_cursorIndexOfParentDataListGroupId);
        }
        _result.setParentDataListGroupId(_tmpParentDataListGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchema)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchema);
        }
        _result.setSchema(__converter.toStringUIElement(_tmp));
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
  public List<DataListGroup> load(final long userId, final long... dataListGroupIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM data_list_group WHERE dataListGroupId in (");
    // One placeholder is added per requested id. For example, ids {4, 9, 12} give `IN (?,?,?) AND
    // userId = ?`.
    final int _inputSize = dataListGroupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND userId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The ids fill slots 1 to n and the user id takes slot n+1. For three ids, slots 1 to 3
    // receive 4, 9 and 12, and slot 4 receives `userId`.
    final int _argCount = _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _id : dataListGroupIds) {
      _statement.bindLong(_argIndex, _id);
      _argIndex ++;
    }
    // the user id takes the last placeholder, after all ids
    _argIndex = _argCount;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDataListGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // Sized from the cursor's row count. There is no ORDER BY, so the list follows SQLite's row
      // order, not the order of the requested ids, and an id with no row is simply absent.
      final List<DataListGroup> _result = new ArrayList<DataListGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataListGroup _item;
        _item = new DataListGroup();
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item.setDataListGroupId(_tmpDataListGroupId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Long _tmpParentDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfParentDataListGroupId)) {
          _tmpParentDataListGroupId = null;
        } else {
          _tmpParentDataListGroupId = _cursor.getLong(_cursorIndexOfParentDataListGroupId);
        }
        _item.setParentDataListGroupId(_tmpParentDataListGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchema)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchema);
        }
        _item.setSchema(__converter.toStringUIElement(_tmp));
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(_tmpDeletedAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private void __fetchRelationshipdataListGroupAscomGardalixDataRemoteDtoDataListGroupsDataListGroup(
      final LongSparseArray<DataListGroup> _map) {
    // Nothing to look up: the map is left unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: fetch them in batches that stay under the bind parameter limit
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys are copied into sub-maps of at most `MAX_BIND_PARAMETER_CNT` entries, and each
      // sub-map is resolved by a recursive call. With a limit L and 2L+5 keys, this makes three
      // queries of L, L and 5 keys.
      LongSparseArray<DataListGroup> _tmpInnerMap = new LongSparseArray<DataListGroup>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null
        );
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdataListGroupAscomGardalixDataRemoteDtoDataListGroupsDataListGroup(_tmpInnerMap);
          // Copies the resolved values of the full batch back into the caller's map, overwriting
          // the null placeholders for those keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DataListGroup>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Resolves the final partial batch left when the key count is not a multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipdataListGroupAscomGardalixDataRemoteDtoDataListGroupsDataListGroup(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Matches on `parentDataListGroupId` rather than on the group's own id, so each key is treated
    // as a parent id.
    _stringBuilder.append("SELECT `dataListGroupId`,`createdAt`,`name`,`parentDataListGroupId`,`updatedAt`,`schema`,`deletedAt`,`userId` FROM `data_list_group` WHERE `parentDataListGroupId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key: each key from the map is bound in index order to slots 1 to n.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor has no parent-id column, the method returns early and every value in the map
      // stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentDataListGroupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are valid because the SELECT above lists the eight columns explicitly in
      // this order.
      final int _cursorIndexOfDataListGroupId = 0;
      final int _cursorIndexOfCreatedAt = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfParentDataListGroupId = 3;
      final int _cursorIndexOfUpdatedAt = 4;
      final int _cursorIndexOfSchema = 5;
      final int _cursorIndexOfDeletedAt = 6;
      final int _cursorIndexOfUserId = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows whose parent id is one of the requested keys are mapped; other rows are
        // skipped.
        if (_map.containsKey(_tmpKey)) {
          final DataListGroup _item_1;
          final Long _tmpDataListGroupId;
          if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
            _tmpDataListGroupId = null;
          } else {
            _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
          }
          _item_1 = new DataListGroup();
          _item_1.setDataListGroupId(_tmpDataListGroupId);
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
          final Long _tmpParentDataListGroupId;
          if (_cursor.isNull(_cursorIndexOfParentDataListGroupId)) {
            _tmpParentDataListGroupId = null;
          } else {
            _tmpParentDataListGroupId = _cursor.getLong(_cursorIndexOfParentDataListGroupId);
          }
          _item_1.setParentDataListGroupId(_tmpParentDataListGroupId);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _item_1.setUpdatedAt(_tmpUpdatedAt);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfSchema)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfSchema);
          }
          _item_1.setSchema(__converter.toStringUIElement(_tmp));
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _item_1.setDeletedAt(_tmpDeletedAt);
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _item_1.setUserId(_tmpUserId);
          // Stores the mapped group under its parent-id key, replacing the null placeholder put in
          // by the caller.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: no converter has to be supplied from outside, since the one this class
  // uses is created in its own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
