/*
 * Stores and reads validation warnings through one RoomDatabase. insert binds a ValidationWarning
 * into the nine-column INSERT through the adapter built in the constructor. The reads wrap their
 * queries in RxJava Single, Maybe and Flowable, and run them only when subscribed. Every row read
 * goes through the private cursor converter, and the warning type passes through Conv in both
 * directions as an Integer in the type column. The blocking insert and delete first assert they
 * are not inside a suspending transaction, then do their work inside a transaction.
 */
package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.tables.ValidationWarning;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the validation warnings of certificates (table validation_warning).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ValidationWarningDao_Impl implements ValidationWarningDao {
  // Shared by the insertion adapter and every query below; all reads and writes go to this one
  // database.
  private final RoomDatabase __db;

  // Converts between ValidationWarning.Type and the Integer stored in the type column, both when
  // binding an insert and when reading a row.
  private final Conv __conv = new Conv();

  // Holds the INSERT text and the field-to-placeholder binding; insert calls it through
  // insertAndReturnId.
  private final EntityInsertionAdapter<ValidationWarning> __insertionAdapterOfValidationWarning;

  public ValidationWarningDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValidationWarning = new EntityInsertionAdapter<ValidationWarning>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row that breaks a constraint, such as an existing id, fail the
        // statement with an error rather than replace the old row. The placeholders are numbered 1
        // to 9 in this column order, and bind must use the same order.
        return "INSERT OR ABORT INTO `validation_warning` (`id`,`local_certificate_id`,`form_element_id`,`user_id`,`message`,`type`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ValidationWarning value) {
        // A null id is bound as SQL NULL. The three ids after it are bound with bindLong and no
        // null check.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getLocalCertificateId());
        stmt.bindLong(3, value.getFormElementId());
        stmt.bindLong(4, value.getUserId());
        if (value.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessage());
        }
        // The type is converted first, and a null result from Conv is stored as NULL.
        final Integer _tmp6 = __conv.convertWarningType(value.getType());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp6);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeletedAt());
        }
      }
    };
  }

  @Override
  public long insert(final ValidationWarning warning) {
    // Blocking call: it must not run inside a suspending transaction, which this assert checks
    // before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the new row. If the insert throws, setTransactionSuccessful is
      // skipped and endTransaction in the finally rolls the insert back.
      final long _result = __insertionAdapterOfValidationWarning.insertAndReturnId(warning);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<ValidationWarning>> getAll() {
    // STRFTIME('%s', createdAt) turns the createdAt text into Unix seconds, so rows sort by time
    // with the newest first rather than by string order. A createdAt that strftime cannot parse
    // gives NULL, which SQLite sorts last under DESC.
    final String _sql = "SELECT * FROM validation_warning ORDER BY STRFTIME('%s', createdAt) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ValidationWarning>>() {
      @Override
      public List<ValidationWarning> call() throws Exception {
        // The cursor is closed in the finally whether mapping the rows succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count, so adding every row needs no regrowth.
          final List<ValidationWarning> _result = new ArrayList<ValidationWarning>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_ValidationWarning(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same pooled statement serves every subscription to the returned Single. It can
        // therefore be released only when the callable itself is collected, not after one call.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Integer> getWarningsCount() {
    // Reads the count once per subscription, unlike listenWarningsCount, which repeats it on every
    // change.
    final String _sql = "SELECT count(*) FROM validation_warning";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always yields one non-null row, so an empty table gives 0 rather than null. A
          // null here would make the Maybe complete with no value.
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
  public void deleteByCertificateId(final long certificateId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM validation_warning WHERE local_certificate_id = ?";
    // The statement is compiled and bound outside the transaction and closed in the finally, after
    // the transaction ends. An IOException on close is ignored.
    final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateId);
    __db.beginTransaction();
    try {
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
  public Flowable<Integer> listenWarningsCount() {
    final String _sql = "SELECT count(*) FROM validation_warning";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the validation_warning table. The count is queried on subscription and again after
    // each change to that table, so a subscriber sees the new count after every insert or delete.
    return RxRoom.createFlowable(__db, false, new String[] {"validation_warning"}, new Callable<Integer>() {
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

  // Starts from an entity filled with placeholders: a null id, zero ids, a null message and
  // Type.UNKNOWN. Each column is looked up by name, and any column absent from the cursor (index
  // -1) leaves its placeholder in place.
  private ValidationWarning __entityCursorConverter_ValidationWarning(Cursor cursor) {
    final ValidationWarning _entity = new ValidationWarning(null, 0, 0, 0, null, ValidationWarning.Type.UNKNOWN);
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.setId(null);
      } else {
        _entity.setId(cursor.getLong(_cursorIndexOfId));
      }
    }
    final int _cursorIndexOfLocalCertificateId = CursorUtil.getColumnIndex(cursor, "local_certificate_id");
    if (_cursorIndexOfLocalCertificateId != -1) {
      // The three id columns are read with getLong and no null check.
      _entity.setLocalCertificateId(cursor.getLong(_cursorIndexOfLocalCertificateId));
    }
    final int _cursorIndexOfFormElementId = CursorUtil.getColumnIndex(cursor, "form_element_id");
    if (_cursorIndexOfFormElementId != -1) {
      _entity.setFormElementId(cursor.getLong(_cursorIndexOfFormElementId));
    }
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(cursor.getLong(_cursorIndexOfUserId));
    }
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "message");
    if (_cursorIndexOfMessage != -1) {
      if (cursor.isNull(_cursorIndexOfMessage)) {
        _entity.setMessage(null);
      } else {
        _entity.setMessage(cursor.getString(_cursorIndexOfMessage));
      }
    }
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    if (_cursorIndexOfType != -1) {
      final Integer _tmpType = cursor.isNull(_cursorIndexOfType) ? null : cursor.getInt(_cursorIndexOfType);
      // A NULL type is passed to Conv as 0, so the stored Integer 0 and a missing value map to the
      // same Type.
      _entity.setType(__conv.convertWarningType(_tmpType == null ? 0 : _tmpType));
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
    return _entity;
  }

  // Lists no converter classes that the database must supply; Conv is created directly in this
  // class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
