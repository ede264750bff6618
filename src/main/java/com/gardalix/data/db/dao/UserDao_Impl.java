/*
 * Stores and reads User records in the SQLite table user through Room. The two adapters built in
 * the constructor bind a User's ten columns into INSERT OR REPLACE and UPDATE statements, turning
 * the properties and images maps into text through the shared Conv instance.
 * __entityCursorConverter_User reverses this when a row is read. Every write runs in a transaction
 * that commits only if the statement completes. Lookups by id come in three forms: a blocking call
 * that returns null for a missing row, a Flowable that re-queries whenever the user table changes,
 * and a Single that fails with EmptyResultSetException when no row matches.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.remote.dto.get_user_data.User;

import io.reactivex.Flowable;
import io.reactivex.Single;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the signed-in users (table user). properties and images are stored as JSON
 * text through Conv.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // The database that every statement, query and transaction in this class goes through.
  private final RoomDatabase __db;

  // One Conv instance is shared by both adapters and the cursor reader, so the map columns are
  // written and read back with the same conversion.
  private final Conv __conv = new Conv();

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 10 follow the column order in the INSERT, so bind must keep that order. OR
    // REPLACE means that a row conflicting on a unique or primary key is replaced instead of
    // failing, so insertUser also overwrites an existing record.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user` (`userId`,`email`,`lastLogin`,`loginCount`,`properties`,`images`,`createdAt`,`updatedAt`,`localUpdatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastLogin());
        }
        if (value.getLoginCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLoginCount());
        }
        // A null map is stored as SQL NULL without calling Conv. Otherwise Conv's text form goes
        // into column 5, and the images column below works the same way.
        final String _tmp5 = value.getProperties() == null ? null : __conv.convertMap(value.getProperties());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
        }
        final String _tmp6 = value.getImages() == null ? null : __conv.convertMapTypeStringString(value.getImages());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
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
        // localUpdatedAt has no null branch, so a number is always bound for it.
        stmt.bindLong(9, value.getLocalUpdatedAt());
        if (value.getDeletedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeletedAt());
        }
      }
    };
    // OR ABORT makes a constraint violation throw out of the update. setTransactionSuccessful in
    // updateUser is then skipped and the transaction rolls back.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `user` SET `userId` = ?,`email` = ?,`lastLogin` = ?,`loginCount` = ?,`properties` = ?,`images` = ?,`createdAt` = ?,`updatedAt` = ?,`localUpdatedAt` = ?,`deletedAt` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getLastLogin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastLogin());
        }
        if (value.getLoginCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLoginCount());
        }
        final String _tmp5 = value.getProperties() == null ? null : __conv.convertMap(value.getProperties());
        if (_tmp5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp5);
        }
        final String _tmp6 = value.getImages() == null ? null : __conv.convertMapTypeStringString(value.getImages());
        if (_tmp6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp6);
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
        stmt.bindLong(9, value.getLocalUpdatedAt());
        if (value.getDeletedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeletedAt());
        }
        // Placeholder 11 feeds the WHERE clause, so the row changed is the one whose userId equals
        // the object's. With a null userId, userId = NULL is never true, nothing is updated and
        // updateUser returns 0.
        if (value.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserId());
        }
      }
    };
  }

  @Override
  void insertUser(final User userData) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(userData);
      // Marking success before endTransaction is what commits the write. If insert throws, this
      // line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void deleteUser(final long userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled on each call and closed in finally. A close error is ignored
    // because the delete has already finished or failed by then. Deleting an id that has no row
    // changes nothing and raises no error.
    final String _sql = "DELETE FROM user WHERE userId = ?";
    final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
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
  public int updateUser(final User userData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with that userId exists and 0
      // otherwise, so a caller can detect a missing record.
      final int _result = __updateAdapterOfUser.handle(userData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getUserById(final long userId) {
    final String _sql = "SELECT * FROM user WHERE userId = ?";
    // Takes a pooled query with one argument slot. It is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final User _result;
      // Only the first row is read. An id that matches no row gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_User(_cursor);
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
  public Flowable<User> getUserByIdFlowable(final long userId) {
    final String _sql = "SELECT * FROM user WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // RxRoom watches the user table and runs call() again after each change to it, including
    // changes to other users' rows. A null result from a missing row is not passed downstream as
    // an item.
    return RxRoom.createFlowable(__db, false, new String[] {"user"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every re-query reuses the same _statement, so it goes back to the pool only when this
      // callable is garbage-collected, not after each call.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<User> getUserByIdSingle(final long userId) {
    final String _sql = "SELECT * FROM user WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_User(_cursor);
          } else {
            _result = null;
          }
          // A missing row becomes an error here. The Single then fails with
          // EmptyResultSetException carrying the query's SQL instead of emitting null, which
          // RxJava does not allow.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Builds a new User from the row the cursor is on, so the caller must position the cursor first.
  // Each column is looked up by name. When a column is absent from the result, the index is -1,
  // the column is skipped and that field keeps the User's default.
  private User __entityCursorConverter_User(Cursor cursor) {
    final User _entity = new User();
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    if (_cursorIndexOfUserId != -1) {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _entity.setUserId(null);
      } else {
        _entity.setUserId(cursor.getLong(_cursorIndexOfUserId));
      }
    }
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    if (_cursorIndexOfEmail != -1) {
      if (cursor.isNull(_cursorIndexOfEmail)) {
        _entity.setEmail(null);
      } else {
        _entity.setEmail(cursor.getString(_cursorIndexOfEmail));
      }
    }
    final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndex(cursor, "lastLogin");
    if (_cursorIndexOfLastLogin != -1) {
      if (cursor.isNull(_cursorIndexOfLastLogin)) {
        _entity.setLastLogin(null);
      } else {
        _entity.setLastLogin(cursor.getString(_cursorIndexOfLastLogin));
      }
    }
    final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndex(cursor, "loginCount");
    if (_cursorIndexOfLoginCount != -1) {
      if (cursor.isNull(_cursorIndexOfLoginCount)) {
        _entity.setLoginCount(null);
      } else {
        // The isNull check above keeps a stored NULL as null instead of reading it as 0.
        _entity.setLoginCount(cursor.getInt(_cursorIndexOfLoginCount));
      }
    }
    final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(cursor, "properties");
    if (_cursorIndexOfProperties != -1) {
      // For the map columns, NULL stays null. Otherwise Conv parses the text back into a map,
      // mirroring what bind wrote.
      final String _tmpProperties = cursor.isNull(_cursorIndexOfProperties) ? null : cursor.getString(_cursorIndexOfProperties);
      _entity.setProperties(_tmpProperties == null ? null : __conv.convertMap(_tmpProperties));
    }
    final int _cursorIndexOfImages = CursorUtil.getColumnIndex(cursor, "images");
    if (_cursorIndexOfImages != -1) {
      final String _tmpImages = cursor.isNull(_cursorIndexOfImages) ? null : cursor.getString(_cursorIndexOfImages);
      _entity.setImages(_tmpImages == null ? null : __conv.convertMapTypeStringString(_tmpImages));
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
    final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndex(cursor, "localUpdatedAt");
    if (_cursorIndexOfLocalUpdatedAt != -1) {
      // This is read without an isNull check, which matches the write side, where a number is
      // always bound.
      _entity.setLocalUpdatedAt(cursor.getLong(_cursorIndexOfLocalUpdatedAt));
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

  // Reports no type converters that Room must supply to this class. The Conv instance is created
  // directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
