/*
 * Implements the RecordGroupDao queries and writes for the record_group table on top of Room. Each
 * row is read through a Cursor and copied column by column into a RecordGroup, and writes go
 * through bound SQL statements inside Room transactions. Plain methods run on the calling thread.
 * The Flowable, Maybe and Single variants bind their arguments at once but run the query in a
 * Callable when subscribed, and Flowable runs it again each time Room reports a change to
 * record_group. Methods that call super run the superclass method inside one transaction, and the
 * two Single relation searches use __fetchRelationship_1 to attach, to each row, the row whose
 * localId equals its localLinkedRecordGroupId.
 */
package com.gardalix.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.remote.dto.certificates.response.RecordGroup;
import com.gardalix.data.remote.dto.record_groups.RecordGroupRelation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Concrete DAO for record_group that binds its statements, cursors and transactions to the one
 * RoomDatabase handed to the constructor. The userId argument of each lookup and delete limits it
 * to one user. The relation fetch at the end is the only query that matches rows by localId alone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordGroupDao_Impl extends RecordGroupDao {
  // Database that every statement, cursor and transaction in this class uses; it is set once by
  // the constructor and never replaced, so all methods share its connection handling and its
  // invalidation tracking for the Rx variants.
  private final RoomDatabase __db;

  // Binds the fourteen columns of a RecordGroup and runs the INSERT OR REPLACE built in the
  // constructor; insertRecordGroups is its only caller here, and it reuses one compiled statement
  // for every entity in the array.
  private final EntityInsertionAdapter<RecordGroup> __insertionAdapterOfRecordGroup;

  // Single Converter shared by every read and write in this class: fromMap turns the data map into
  // the text stored in the data column, and toMap turns that text back. The data field only
  // survives a save and reload when the two agree.
  private final Converter __converter = new Converter();

  // Reusable DELETE by localId and userId; acquire and release let repeated deleteByLocalId calls
  // share one compiled statement instead of parsing the SQL on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalId;

  // Only wires the insertion adapter and the shared delete statement to the database; neither SQL
  // string is compiled here, because a SharedSQLiteStatement compiles its query on first acquire.
  public RecordGroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordGroup = new EntityInsertionAdapter<RecordGroup>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter positions 1 to 14 that bind uses below, so adding,
        // removing or reordering a column here needs the same change in bind. OR REPLACE makes an
        // insert that hits a uniqueness or key constraint delete the conflicting row and insert
        // this one, so the adapter also serves as an overwrite.
        return "INSERT OR REPLACE INTO `record_group` (`localId`,`recordGroupId`,`accept`,`archive`,`createdAt`,`dataListGroupId`,`linkedRecordGroupId`,`localLinkedRecordGroupId`,`updatedAt`,`deletedAt`,`data`,`localUpdateAt`,`needToDelete`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RecordGroup value) {
        // The null check comes first because bindLong takes a primitive long, and unboxing a null
        // Long would throw NullPointerException; the same pattern protects each boxed column
        // below.
        if (value.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getLocalId());
        }
        if (value.getRecordGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getRecordGroupId());
        }
        // Flags are stored as integers; every reader in this class treats any non-zero value as
        // true, so the 1 and 0 written here read back as true and false.
        final int _tmp = value.getAccept() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final int _tmp_1 = value.getArchive() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        if (value.getCreatedAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCreatedAt());
        }
        if (value.getDataListGroupId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDataListGroupId());
        }
        if (value.getLinkedRecordGroupId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getLinkedRecordGroupId());
        }
        if (value.getLocalLinkedRecordGroupId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getLocalLinkedRecordGroupId());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDeletedAt());
        }
        // The map is turned into text once per bind; if fromMap returns null, the column is stored
        // as NULL and the readers later pass that null straight back to toMap.
        final String _tmp_2 = __converter.fromMap(value.getData());
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        if (value.getLocalUpdateAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getLocalUpdateAt());
        }
        final int _tmp_3 = value.getNeedToDelete() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        // Bound without a null check as the last parameter, so every inserted row carries a
        // numeric userId that the userId filters in the queries of this class can match.
        statement.bindLong(14, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both placeholders must be bound before each run; deleteByLocalId binds the local id to 1
        // and the user to 2, so a row is removed only when both match.
        final String _query = "DELETE FROM record_group WHERE localId = ? AND userId =?";
        return _query;
      }
    };
  }

  // Returns an empty list because this DAO builds its own Converter in a field instead of asking
  // Room to supply converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByLocalId(final long id, final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    // The delete runs in its own transaction: if executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back. When a transaction is
    // already open, this one nests inside it and commits only with the outer one.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLocalId.release(_stmt);
    }
  }

  @Override
  public void deleteByServerId(final long userId, final Long... recordGroupIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM record_group WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND recordGroupId in (");
    // An empty array yields in (), which SQLite accepts and evaluates as false for every row, so a
    // call with no ids deletes nothing.
    final int _inputSize = recordGroupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _query = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_query);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Ids start at position 2 because userId holds position 1. A null element binds NULL, and NULL
    // never equals anything in an IN comparison, so rows whose recordGroupId is NULL are never
    // removed by this method.
    for (Long _item : recordGroupIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement was compiled for this call only, so it is closed here after the transaction
      // ends; an IOException from close is dropped, as the delete has already committed or rolled
      // back by then.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public void findAndAddLocalIds(final long userId, final RecordGroup... rec) {
    __db.beginTransaction();
    try {
      super.findAndAddLocalIds(userId, rec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  List<Long> getAllDataGroupIdFromLocalRecords(final long userId) {
    final String _sql = "SELECT dataListGroupId FROM record_group WHERE recordGroupId IS NULL AND userId=? AND needToDelete = 0 ORDER BY dataListGroupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount makes the cursor count the result once so the list can be sized up front; an
      // empty result yields an empty list, never null.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only selected column; isNull is checked first so that a NULL group is
        // kept as a null element instead of being read as a number.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to RoomSQLiteQuery's pool,
      // and both steps run even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecordGroup getByIdAndLocalTime(final long serverId, final long localUpdateAt,
      final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE recordGroupId = ? AND localUpdateAt = ? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, localUpdateAt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row;
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a
      // schema mismatch fails here instead of producing a half-filled object.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final RecordGroup _result;
      // moveToFirst returns false on an empty result, and that is the only path to the null return
      // below.
      if (_cursor.moveToFirst()) {
        _result = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _result.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        final int _tmp;
        // getInt followed by != 0 turns the stored integer into a boolean; 1 reads as true, 0 as
        // false, and any other non-zero value also as true.
        _tmp = _cursor.getInt(_cursorIndexOfAccept);
        _tmpAccept = _tmp != 0;
        _result.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_1 != 0;
        _result.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _result.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _result.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfData);
        }
        // toMap receives null when the data column is NULL, and whatever it returns for null
        // becomes the data field.
        _result.setData(__converter.toMap(_tmp_2));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
        _tmpNeedToDelete = _tmp_3 != 0;
        _result.setNeedToDelete(_tmpNeedToDelete);
        final long _tmpUserId;
        // userId is read straight into a primitive long with no isNull check, matching the bind
        // side, which always writes a value for it.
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
  public RecordGroup getByLocalId(final long localId, final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE localId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Room's check that throws when this blocking call is made from a context where a suspending
    // transaction is active; it runs before the cursor opens so such a call fails without touching
    // the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final RecordGroup _result;
      if (_cursor.moveToFirst()) {
        _result = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _result.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAccept);
        _tmpAccept = _tmp != 0;
        _result.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_1 != 0;
        _result.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _result.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _result.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__converter.toMap(_tmp_2));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
        _tmpNeedToDelete = _tmp_3 != 0;
        _result.setNeedToDelete(_tmpNeedToDelete);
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
  public Flowable<RecordGroup> getByLocalIdFLowable(final long id, final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE localId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The false argument runs each query outside a transaction; the table array names record_group
    // as the only table whose changes trigger a new run.
    return RxRoom.createFlowable(__db, false, new String[] {"record_group"}, new Callable<RecordGroup>() {
      @Override
      public RecordGroup call() throws Exception {
        // Called once per run of the Flowable; the cursor is closed after each run, while the
        // statement stays bound for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
          final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
          final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
          final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final RecordGroup _result;
          if (_cursor.moveToFirst()) {
            _result = new RecordGroup();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
            final Long _tmpRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
              _tmpRecordGroupId = null;
            } else {
              _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
            }
            _result.setRecordGroupId(_tmpRecordGroupId);
            final boolean _tmpAccept;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAccept);
            _tmpAccept = _tmp != 0;
            _result.setAccept(_tmpAccept);
            final boolean _tmpArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_1 != 0;
            _result.setArchive(_tmpArchive);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _result.setDataListGroupId(_tmpDataListGroupId);
            final Long _tmpLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
              _tmpLinkedRecordGroupId = null;
            } else {
              _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
            }
            _result.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
            final Long _tmpLocalLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              _tmpLocalLinkedRecordGroupId = null;
            } else {
              _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
            }
            _result.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _result.setDeletedAt(_tmpDeletedAt);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__converter.toMap(_tmp_2));
            final Long _tmpLocalUpdateAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
              _tmpLocalUpdateAt = null;
            } else {
              _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
            }
            _result.setLocalUpdateAt(_tmpLocalUpdateAt);
            final boolean _tmpNeedToDelete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
            _tmpNeedToDelete = _tmp_3 != 0;
            _result.setNeedToDelete(_tmpNeedToDelete);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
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

  // One-shot lookup by local id within one user. The query runs when Maybe invokes the
  // callable, not when this method returns.
  @Override
  public Maybe<RecordGroup> getByLocalIdMaybe(final long localId, final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE localId = ? AND userId = ?";
    // The statement is acquired and bound now, so the Maybe always queries with this call's
    // arguments even if it is subscribed much later.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Maybe.fromCallable completes with no value when the callable returns null, so a missing row
    // ends the Maybe empty rather than with an error; unlike the Flowable variant, it does not
    // watch the table and runs once per subscription.
    return Maybe.fromCallable(new Callable<RecordGroup>() {
      @Override
      public RecordGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
          final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
          final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
          final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final RecordGroup _result;
          if (_cursor.moveToFirst()) {
            _result = new RecordGroup();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
            final Long _tmpRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
              _tmpRecordGroupId = null;
            } else {
              _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
            }
            _result.setRecordGroupId(_tmpRecordGroupId);
            final boolean _tmpAccept;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAccept);
            _tmpAccept = _tmp != 0;
            _result.setAccept(_tmpAccept);
            final boolean _tmpArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_1 != 0;
            _result.setArchive(_tmpArchive);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _result.setDataListGroupId(_tmpDataListGroupId);
            final Long _tmpLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
              _tmpLinkedRecordGroupId = null;
            } else {
              _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
            }
            _result.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
            final Long _tmpLocalLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              _tmpLocalLinkedRecordGroupId = null;
            } else {
              _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
            }
            _result.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _result.setDeletedAt(_tmpDeletedAt);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__converter.toMap(_tmp_2));
            final Long _tmpLocalUpdateAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
              _tmpLocalUpdateAt = null;
            } else {
              _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
            }
            _result.setLocalUpdateAt(_tmpLocalUpdateAt);
            final boolean _tmpNeedToDelete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
            _tmpNeedToDelete = _tmp_3 != 0;
            _result.setNeedToDelete(_tmpNeedToDelete);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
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
        // Releases the statement bound above when the callable is garbage collected, because the
        // Maybe may run the query at any time after this method returns.
        _statement.release();
      }
    });
  }

  @Override
  RecordGroup getByServerIdWhereLocalTimeMore(final long serverId, final long localId,
      final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE recordGroupId = ? AND localUpdateAt > ? AND userId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; the result holds zero or one row because of LIMIT 1, so
    // moveToFirst below decides between a mapped object and null.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final RecordGroup _result;
      if (_cursor.moveToFirst()) {
        _result = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _result.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAccept);
        _tmpAccept = _tmp != 0;
        _result.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_1 != 0;
        _result.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _result.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _result.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__converter.toMap(_tmp_2));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
        _tmpNeedToDelete = _tmp_3 != 0;
        _result.setNeedToDelete(_tmpNeedToDelete);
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
  Long getLocalIdByServerId(final long serverId, final long userId) {
    final String _sql = "SELECT localId FROM record_group WHERE recordGroupId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only selected column, so no name lookup is needed; isNull keeps a NULL
        // localId as null rather than a number.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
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
  List<RecordGroup> getLocalParents(final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE recordGroupId IS NULL AND userId=? AND (dataListGroupId = 0 OR dataListGroupId IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // A new RecordGroup is built for each row, and the list keeps cursor order, which this query
      // does not fix since it has no ORDER BY.
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _item.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAccept);
        _tmpAccept = _tmp != 0;
        _item.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_1 != 0;
        _item.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _item.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _item.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(_tmpDeletedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(__converter.toMap(_tmp_2));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _item.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
        _tmpNeedToDelete = _tmp_3 != 0;
        _item.setNeedToDelete(_tmpNeedToDelete);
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

  @Override
  public List<RecordGroup> getLocalRecordByOrder(final long userId,
      final RecordGroupDao.Interaction interaction) {
    __db.beginTransaction();
    try {
      final List<RecordGroup> _result = super.getLocalRecordByOrder(userId, interaction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  List<RecordGroup> getLocalRecords(final long userId, final Long dataListGroupId) {
    final String _sql = "SELECT * FROM record_group WHERE recordGroupId IS NULL AND userId=? AND dataListGroupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (dataListGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dataListGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // One RecordGroup per matching row, in the order SQLite returns them; an empty result
      // produces an empty list.
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _item.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAccept);
        _tmpAccept = _tmp != 0;
        _item.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_1 != 0;
        _item.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _item.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _item.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(_tmpDeletedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(__converter.toMap(_tmp_2));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _item.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
        _tmpNeedToDelete = _tmp_3 != 0;
        _item.setNeedToDelete(_tmpNeedToDelete);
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

  @Override
  public RecordGroup getRecordGroupByServerId(final long serverId, final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE recordGroupId = ? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final RecordGroup _result;
      if (_cursor.moveToFirst()) {
        _result = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _result.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAccept);
        _tmpAccept = _tmp != 0;
        _result.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_1 != 0;
        _result.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _result.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _result.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__converter.toMap(_tmp_2));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
        _tmpNeedToDelete = _tmp_3 != 0;
        _result.setNeedToDelete(_tmpNeedToDelete);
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
  public List<RecordGroup> getRecords(final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE  userId=? order by dataListGroupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list holds one fresh object per row; it is sized from getCount, so a user with no rows
      // gets an empty list.
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _item.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAccept);
        _tmpAccept = _tmp != 0;
        _item.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_1 != 0;
        _item.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _item.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _item.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(_tmpDeletedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(__converter.toMap(_tmp_2));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _item.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
        _tmpNeedToDelete = _tmp_3 != 0;
        _item.setNeedToDelete(_tmpNeedToDelete);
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

  @Override
  public List<RecordGroup> getRecordsForDeleting(final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE userId=? AND needToDelete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // Every returned item has needToDelete read back as true, since the WHERE clause only lets
      // through rows stored with 1.
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _item.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAccept);
        _tmpAccept = _tmp != 0;
        _item.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_1 != 0;
        _item.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _item.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _item.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(_tmpDeletedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(__converter.toMap(_tmp_2));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _item.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
        _tmpNeedToDelete = _tmp_3 != 0;
        _item.setNeedToDelete(_tmpNeedToDelete);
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

  @Override
  List<RecordGroup> getRecordsNotInIds(final long userId, final Long... ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM record_group WHERE recordGroupId not null AND recordGroupId not in (");
    final int _inputSize = ids.length;
    // An empty array produces not in (), which is true for every row, so all of the user's synced,
    // undeleted rows are returned. If any element is null, NOT IN yields NULL for each row it does
    // not match, and such rows are not returned.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND needToDelete = 0 AND userId=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One placeholder per id plus one for userId; the pooled query must be acquired with exactly
    // this count, or binding position 1 + n would fall outside it.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Set explicitly after the loop rather than relying on the loop's final value, so userId
    // always lands on the last placeholder.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The row object is named _item_1 because _item is already the loop variable over ids above;
      // mapping matches the other list queries.
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecordGroup _item_1;
        _item_1 = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item_1.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _item_1.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAccept);
        _tmpAccept = _tmp != 0;
        _item_1.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_1 != 0;
        _item_1.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item_1.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _item_1.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _item_1.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(_tmpDeletedAt);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfData);
        }
        _item_1.setData(__converter.toMap(_tmp_2));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _item_1.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
        _tmpNeedToDelete = _tmp_3 != 0;
        _item_1.setNeedToDelete(_tmpNeedToDelete);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item_1.setUserId(_tmpUserId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecordGroup> getUpdatedRecords(final long localId, final Long... ids) {
    __db.beginTransaction();
    try {
      final List<RecordGroup> _result = super.getUpdatedRecords(localId, ids);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateDataFromServer(final long localId, final RecordGroup... rec) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateDataFromServer(localId, rec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertRecordGroup(final long userId, final RecordGroup... rec) {
    __db.beginTransaction();
    try {
      final long[] _result = super.insertRecordGroup(userId, rec);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  long[] insertRecordGroups(final RecordGroup... rec) {
    __db.assertNotSuspendingTransaction();
    // When a transaction is already open, this one nests inside it, and the inserted rows become
    // permanent only when the outer transaction commits.
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfRecordGroup.insertAndReturnIdsArray(rec);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] safetyInsertRecordGroup(final long localId, final RecordGroup... rec) {
    __db.beginTransaction();
    try {
      final long[] _result = super.safetyInsertRecordGroup(localId, rec);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  Flowable<List<RecordGroup>> searchByDataListGroupId(final long dataListGroupId,
      final long userId, final String local, final long[] recordGroupIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM record_group WHERE dataListGroupId = ");
    _stringBuilder.append("?");
    // The pattern '%' || ? || '%' is assembled inside SQL. The characters % and _ inside local
    // still act as LIKE wildcards, SQLite's LIKE ignores case for ASCII letters by default, and an
    // empty string matches every non-NULL data value.
    _stringBuilder.append(" AND data LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND localId NOT IN (");
    // An empty exclusion array produces NOT IN (), which excludes nothing, so every non-archived
    // match is returned.
    final int _inputSize = recordGroupIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND archive = 0 ORDER BY localUpdateAt");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListGroupId);
    _argIndex = 2;
    // A null local makes the concatenated pattern NULL, so LIKE is never true and each run yields
    // an empty list.
    if (local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    // The exclusions are primitive longs, so unlike the Long varargs methods, no null branch is
    // needed.
    for (long _item : recordGroupIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Room re-runs this callable whenever record_group changes and the Flowable emits a new list
    // each time; the search text and exclusions stay those bound in this call.
    return RxRoom.createFlowable(__db, false, new String[] {"record_group"}, new Callable<List<RecordGroup>>() {
      @Override
      public List<RecordGroup> call() throws Exception {
        // The statement bound above is reused on every run; only the cursor is opened and closed
        // per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
          final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
          final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
          final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordGroup _item;
            _item = new RecordGroup();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final Long _tmpRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
              _tmpRecordGroupId = null;
            } else {
              _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
            }
            _item.setRecordGroupId(_tmpRecordGroupId);
            final boolean _tmpAccept;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAccept);
            _tmpAccept = _tmp != 0;
            _item.setAccept(_tmpAccept);
            final boolean _tmpArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_1 != 0;
            _item.setArchive(_tmpArchive);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _item.setDataListGroupId(_tmpDataListGroupId);
            final Long _tmpLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
              _tmpLinkedRecordGroupId = null;
            } else {
              _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
            }
            _item.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
            final Long _tmpLocalLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              _tmpLocalLinkedRecordGroupId = null;
            } else {
              _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
            }
            _item.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.setDeletedAt(_tmpDeletedAt);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfData);
            }
            _item.setData(__converter.toMap(_tmp_2));
            final Long _tmpLocalUpdateAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
              _tmpLocalUpdateAt = null;
            } else {
              _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
            }
            _item.setLocalUpdateAt(_tmpLocalUpdateAt);
            final boolean _tmpNeedToDelete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
            _tmpNeedToDelete = _tmp_3 != 0;
            _item.setNeedToDelete(_tmpNeedToDelete);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _result.add(_item);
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
  Single<List<RecordGroupRelation>> searchByDataListGroupIdSingle(final long dataListGroupId,
      final long userId, final String local) {
    final String _sql = "SELECT * FROM record_group WHERE dataListGroupId = ? AND data LIKE '%' || ? || '%' AND userId = ? AND archive = 0 ORDER BY localUpdateAt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListGroupId);
    _argIndex = 2;
    if (local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<List<RecordGroupRelation>>() {
      @Override
      public List<RecordGroupRelation> call() throws Exception {
        // The true argument lets DBUtil copy the result into an in-memory cursor when needed; this
        // cursor is read twice, first for keys and then for objects.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
          final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
          final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
          final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Keys are the distinct localLinkedRecordGroupId values of the result, each first mapped
          // to null. __fetchRelationship_1 then replaces a null with the row whose localId equals
          // that key. Rows pointing to the same linked row share one key, one lookup and one
          // RecordGroup instance.
          final LongSparseArray<RecordGroup> _collectionLinkedRecordGroup = new LongSparseArray<RecordGroup>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
              _collectionLinkedRecordGroup.put(_tmpKey, null);
            }
          }
          // Rewinds to before the first row so the second loop starts at row 0; without it
          // moveToNext would return false at once and the result list would be empty.
          _cursor.moveToPosition(-1);
          // Must run before the second loop, which only reads the filled map and issues no further
          // queries.
          __fetchRelationship_1(_collectionLinkedRecordGroup);
          final List<RecordGroupRelation> _result = new ArrayList<RecordGroupRelation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordGroup _tmp;
            // A RecordGroup is built unless every column of the row is NULL, in which case the
            // pair holds a null row; a row with at least one non-NULL column is mapped in full.
            if (!(_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfRecordGroupId) && _cursor.isNull(_cursorIndexOfAccept) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfDataListGroupId) && _cursor.isNull(_cursorIndexOfLinkedRecordGroupId) && _cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfLocalUpdateAt) && _cursor.isNull(_cursorIndexOfNeedToDelete) && _cursor.isNull(_cursorIndexOfUserId))) {
              _tmp = new RecordGroup();
              final Long _tmpLocalId;
              if (_cursor.isNull(_cursorIndexOfLocalId)) {
                _tmpLocalId = null;
              } else {
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              }
              _tmp.setLocalId(_tmpLocalId);
              final Long _tmpRecordGroupId;
              if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
                _tmpRecordGroupId = null;
              } else {
                _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
              }
              _tmp.setRecordGroupId(_tmpRecordGroupId);
              final boolean _tmpAccept;
              final int _tmp_1;
              // Suffixes shift by one here compared with the other mappers, because _tmp holds the
              // RecordGroup itself; the flag conversion is the same.
              _tmp_1 = _cursor.getInt(_cursorIndexOfAccept);
              _tmpAccept = _tmp_1 != 0;
              _tmp.setAccept(_tmpAccept);
              final boolean _tmpArchive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_2 != 0;
              _tmp.setArchive(_tmpArchive);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmp.setCreatedAt(_tmpCreatedAt);
              final Long _tmpDataListGroupId;
              if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
                _tmpDataListGroupId = null;
              } else {
                _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
              }
              _tmp.setDataListGroupId(_tmpDataListGroupId);
              final Long _tmpLinkedRecordGroupId;
              if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
                _tmpLinkedRecordGroupId = null;
              } else {
                _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
              }
              _tmp.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
              final Long _tmpLocalLinkedRecordGroupId;
              if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
                _tmpLocalLinkedRecordGroupId = null;
              } else {
                _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
              }
              _tmp.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmp.setUpdatedAt(_tmpUpdatedAt);
              final String _tmpDeletedAt;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
              } else {
                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
              }
              _tmp.setDeletedAt(_tmpDeletedAt);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfData);
              }
              _tmp.setData(__converter.toMap(_tmp_3));
              final Long _tmpLocalUpdateAt;
              if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
                _tmpLocalUpdateAt = null;
              } else {
                _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
              }
              _tmp.setLocalUpdateAt(_tmpLocalUpdateAt);
              final boolean _tmpNeedToDelete;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedToDelete);
              _tmpNeedToDelete = _tmp_4 != 0;
              _tmp.setNeedToDelete(_tmpNeedToDelete);
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              _tmp.setUserId(_tmpUserId);
            } else  {
              _tmp = null;
            }
            final RecordGroup _tmpLinkedRecordGroup;
            // The key read here is the one collected in the first pass. A key with no matching
            // localId stays null in the map, so the linked part of the pair is null both for a
            // NULL key and for a missing row.
            if (!_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
              _tmpLinkedRecordGroup = _collectionLinkedRecordGroup.get(_tmpKey_1);
            } else {
              _tmpLinkedRecordGroup = null;
            }
            // One RecordGroupRelation per result row, in localUpdateAt order, pairing the row with
            // its linked row or with null.
            _result.add(new RecordGroupRelation(_tmp, _tmpLinkedRecordGroup));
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
  Flowable<List<RecordGroup>> searchByParentRecordGroupId(final long localId,
      final long userId, final String local, final long[] longs) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM record_group WHERE data LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND localLinkedRecordGroupId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND localId NOT IN(");
    final int _inputSize = longs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND archive = 0 ORDER BY localUpdateAt");
    final String _sql = _stringBuilder.toString();
    // Three fixed parameters plus one per exclusion; for example, longs of length 3 give six
    // placeholders in the pooled query.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null local makes the pattern NULL and nothing matches; an empty string matches every row
    // whose data is not NULL.
    if (local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    for (long _item : longs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Re-runs on every change to record_group with the same bound arguments, emitting the full
    // list each time rather than a change set.
    return RxRoom.createFlowable(__db, false, new String[] {"record_group"}, new Callable<List<RecordGroup>>() {
      @Override
      public List<RecordGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
          final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
          final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
          final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordGroup _item_1;
            _item_1 = new RecordGroup();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item_1.setLocalId(_tmpLocalId);
            final Long _tmpRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
              _tmpRecordGroupId = null;
            } else {
              _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
            }
            _item_1.setRecordGroupId(_tmpRecordGroupId);
            final boolean _tmpAccept;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAccept);
            _tmpAccept = _tmp != 0;
            _item_1.setAccept(_tmpAccept);
            final boolean _tmpArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_1 != 0;
            _item_1.setArchive(_tmpArchive);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(_tmpCreatedAt);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _item_1.setDataListGroupId(_tmpDataListGroupId);
            final Long _tmpLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
              _tmpLinkedRecordGroupId = null;
            } else {
              _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
            }
            _item_1.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
            final Long _tmpLocalLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              _tmpLocalLinkedRecordGroupId = null;
            } else {
              _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
            }
            _item_1.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item_1.setDeletedAt(_tmpDeletedAt);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfData);
            }
            _item_1.setData(__converter.toMap(_tmp_2));
            final Long _tmpLocalUpdateAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
              _tmpLocalUpdateAt = null;
            } else {
              _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
            }
            _item_1.setLocalUpdateAt(_tmpLocalUpdateAt);
            final boolean _tmpNeedToDelete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
            _tmpNeedToDelete = _tmp_3 != 0;
            _item_1.setNeedToDelete(_tmpNeedToDelete);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
            _result.add(_item_1);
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
  Single<List<RecordGroupRelation>> searchByParentRecordGroupIdSingle(final long localId,
      final long userId, final String local) {
    final String _sql = "SELECT * FROM record_group WHERE data LIKE '%' || ? || '%' AND localLinkedRecordGroupId = ? AND userId = ? AND archive = 0 ORDER BY localUpdateAt";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (local == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, local);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<List<RecordGroupRelation>>() {
      @Override
      public List<RecordGroupRelation> call() throws Exception {
        // As in searchByDataListGroupIdSingle, DBUtil may copy the result into memory so the two
        // passes over it below read the same rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
          final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
          final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
          final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          // Collects the keys in a first pass; since the WHERE clause fixes
          // localLinkedRecordGroupId, this map ends with at most one key.
          final LongSparseArray<RecordGroup> _collectionLinkedRecordGroup = new LongSparseArray<RecordGroup>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
              _collectionLinkedRecordGroup.put(_tmpKey, null);
            }
          }
          // Rewinds so the mapping loop sees every row again after the key pass consumed the
          // cursor.
          _cursor.moveToPosition(-1);
          __fetchRelationship_1(_collectionLinkedRecordGroup);
          final List<RecordGroupRelation> _result = new ArrayList<RecordGroupRelation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordGroup _tmp;
            // Same all-NULL rule as the other relation search: only a row with every column NULL
            // becomes a null entry in the pair.
            if (!(_cursor.isNull(_cursorIndexOfLocalId) && _cursor.isNull(_cursorIndexOfRecordGroupId) && _cursor.isNull(_cursorIndexOfAccept) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfDataListGroupId) && _cursor.isNull(_cursorIndexOfLinkedRecordGroupId) && _cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt) && _cursor.isNull(_cursorIndexOfData) && _cursor.isNull(_cursorIndexOfLocalUpdateAt) && _cursor.isNull(_cursorIndexOfNeedToDelete) && _cursor.isNull(_cursorIndexOfUserId))) {
              _tmp = new RecordGroup();
              final Long _tmpLocalId;
              if (_cursor.isNull(_cursorIndexOfLocalId)) {
                _tmpLocalId = null;
              } else {
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
              }
              _tmp.setLocalId(_tmpLocalId);
              final Long _tmpRecordGroupId;
              if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
                _tmpRecordGroupId = null;
              } else {
                _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
              }
              _tmp.setRecordGroupId(_tmpRecordGroupId);
              final boolean _tmpAccept;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfAccept);
              _tmpAccept = _tmp_1 != 0;
              _tmp.setAccept(_tmpAccept);
              final boolean _tmpArchive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_2 != 0;
              _tmp.setArchive(_tmpArchive);
              final String _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmp.setCreatedAt(_tmpCreatedAt);
              final Long _tmpDataListGroupId;
              if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
                _tmpDataListGroupId = null;
              } else {
                _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
              }
              _tmp.setDataListGroupId(_tmpDataListGroupId);
              final Long _tmpLinkedRecordGroupId;
              if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
                _tmpLinkedRecordGroupId = null;
              } else {
                _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
              }
              _tmp.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
              final Long _tmpLocalLinkedRecordGroupId;
              if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
                _tmpLocalLinkedRecordGroupId = null;
              } else {
                _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
              }
              _tmp.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
              final String _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
              }
              _tmp.setUpdatedAt(_tmpUpdatedAt);
              final String _tmpDeletedAt;
              if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                _tmpDeletedAt = null;
              } else {
                _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
              }
              _tmp.setDeletedAt(_tmpDeletedAt);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfData)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfData);
              }
              _tmp.setData(__converter.toMap(_tmp_3));
              final Long _tmpLocalUpdateAt;
              if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
                _tmpLocalUpdateAt = null;
              } else {
                _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
              }
              _tmp.setLocalUpdateAt(_tmpLocalUpdateAt);
              final boolean _tmpNeedToDelete;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfNeedToDelete);
              _tmpNeedToDelete = _tmp_4 != 0;
              _tmp.setNeedToDelete(_tmpNeedToDelete);
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              _tmp.setUserId(_tmpUserId);
            } else  {
              _tmp = null;
            }
            final RecordGroup _tmpLinkedRecordGroup;
            // Rows whose key is NULL get no linked row; the rest all read the same map entry
            // filled by __fetchRelationship_1.
            if (!_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
              _tmpLinkedRecordGroup = _collectionLinkedRecordGroup.get(_tmpKey_1);
            } else {
              _tmpLinkedRecordGroup = null;
            }
            _result.add(new RecordGroupRelation(_tmp, _tmpLinkedRecordGroup));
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
  public void updateRecordGroups(final long userId, final boolean isUpdateDataList,
      final RecordGroup... rec) {
    __db.beginTransaction();
    try {
      super.updateRecordGroups(userId, isUpdateDataList, rec);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Fills the map's values in place: on return, each key maps to the record_group row whose
  // localId equals it, or stays null when no row has that localId. The query does not filter by
  // userId, so the linked row is found by localId alone. An empty map returns at once without a
  // query.
  private void __fetchRelationship_1(final LongSparseArray<RecordGroup> _collectionLinkedRecordGroup) {
    if (_collectionLinkedRecordGroup.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 to stay within the SQLite variable limit.
    if (_collectionLinkedRecordGroup.size() > 999) {
      // Example: 2100 keys are fetched in chunks of 999 and 999 inside the loop, then 102 in the
      // block after it. Each chunk has at most 999 keys, so the recursive call takes the
      // single-query path below.
      LongSparseArray<RecordGroup> _tmpInnerCollection = new LongSparseArray<RecordGroup>(999);
      int _tmpIndex = 0;
      int _limit = _collectionLinkedRecordGroup.size();
      int _tmpFetchIndex = 0;
      loop: while (_tmpIndex < _limit) {
        // putAll only rewrites the values of keys the outer map already holds, so its size and the
        // index order used by keyAt stay stable while this loop runs.
        _tmpInnerCollection.put(_collectionLinkedRecordGroup.keyAt(_tmpIndex), null);
        _tmpIndex++;
        _tmpFetchIndex++;
        if (_tmpFetchIndex == 999) {
          _tmpFetchIndex = 0;
          // Recursion fills this chunk's values, then putAll copies them into the outer map and a
          // new empty chunk is allocated for the next keys.
          __fetchRelationship_1(_tmpInnerCollection);
          _collectionLinkedRecordGroup.putAll(_tmpInnerCollection);
          _tmpInnerCollection = new LongSparseArray<RecordGroup>(999);
        }
      }
      // Handles the last partial chunk; when the key count is an exact multiple of 999, the
      // counter is already 0 here and no extra query runs.
      if (_tmpFetchIndex > 0) {
        __fetchRelationship_1(_tmpInnerCollection);
        _collectionLinkedRecordGroup.putAll(_tmpInnerCollection);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named in this exact order so that the fixed indices 0 to 13 below match them;
    // the IN list takes one placeholder per key, at most 999 on this path.
    _stringBuilder.append("SELECT `localId`,`recordGroupId`,`accept`,`archive`,`createdAt`,`dataListGroupId`,`linkedRecordGroupId`,`localLinkedRecordGroupId`,`updatedAt`,`deletedAt`,`data`,`localUpdateAt`,`needToDelete`,`userId` FROM `record_group` WHERE `localId` IN (");
    final int _inputSize = _collectionLinkedRecordGroup.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from position 1 in the map's ascending key order; the statement has no other
    // parameters, which is why the argument count is 0 plus the key count.
    for (int _item = 0; _item < _collectionLinkedRecordGroup.size(); _item++) {
      final long _item_1 = _collectionLinkedRecordGroup.keyAt(_item);
      _stmt.bindLong(_argIndex, _item_1);
      _argIndex++;
    }
    // No assertNotSuspendingTransaction here; the only callers are the two Single callables and
    // this method's own chunking.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "localId");
      // If the result has no localId column, keys cannot be matched to rows, so every value stays
      // null and the pairs get no linked rows.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions are used because the SELECT names the columns in exactly this order; the
      // lookup by name above is only needed for the key column.
      final int _cursorIndexOfLocalId = 0;
      final int _cursorIndexOfRecordGroupId = 1;
      final int _cursorIndexOfAccept = 2;
      final int _cursorIndexOfArchive = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfDataListGroupId = 5;
      final int _cursorIndexOfLinkedRecordGroupId = 6;
      final int _cursorIndexOfLocalLinkedRecordGroupId = 7;
      final int _cursorIndexOfUpdatedAt = 8;
      final int _cursorIndexOfDeletedAt = 9;
      final int _cursorIndexOfData = 10;
      final int _cursorIndexOfLocalUpdateAt = 11;
      final int _cursorIndexOfNeedToDelete = 12;
      final int _cursorIndexOfUserId = 13;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys already in the map receive a value, so the map never gains keys beyond those
          // requested.
          if (_collectionLinkedRecordGroup.containsKey(_tmpKey)) {
            final RecordGroup _item_2;
            _item_2 = new RecordGroup();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item_2.setLocalId(_tmpLocalId);
            final Long _tmpRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
              _tmpRecordGroupId = null;
            } else {
              _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
            }
            _item_2.setRecordGroupId(_tmpRecordGroupId);
            final boolean _tmpAccept;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAccept);
            _tmpAccept = _tmp != 0;
            _item_2.setAccept(_tmpAccept);
            final boolean _tmpArchive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_1 != 0;
            _item_2.setArchive(_tmpArchive);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_2.setCreatedAt(_tmpCreatedAt);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _item_2.setDataListGroupId(_tmpDataListGroupId);
            final Long _tmpLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
              _tmpLinkedRecordGroupId = null;
            } else {
              _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
            }
            _item_2.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
            final Long _tmpLocalLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              _tmpLocalLinkedRecordGroupId = null;
            } else {
              _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
            }
            _item_2.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_2.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item_2.setDeletedAt(_tmpDeletedAt);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfData);
            }
            _item_2.setData(__converter.toMap(_tmp_2));
            final Long _tmpLocalUpdateAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
              _tmpLocalUpdateAt = null;
            } else {
              _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
            }
            _item_2.setLocalUpdateAt(_tmpLocalUpdateAt);
            final boolean _tmpNeedToDelete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedToDelete);
            _tmpNeedToDelete = _tmp_3 != 0;
            _item_2.setNeedToDelete(_tmpNeedToDelete);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item_2.setUserId(_tmpUserId);
            // Replaces the null placeholder for this key; if two rows shared a localId, the one
            // read last would win.
            _collectionLinkedRecordGroup.put(_tmpKey, _item_2);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
