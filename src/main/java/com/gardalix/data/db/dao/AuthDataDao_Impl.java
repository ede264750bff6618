/*
 * Carries out the saved-login queries on the auth_data table through Room. insert writes through
 * one adapter that binds the seven columns in the order of its column list. The three last-login
 * reads run the same ORDER BY saveTime DESC LIMIT 1 query but report an empty table differently:
 * null, an empty Maybe or a failed Single. Every read maps its row through
 * __entityCursorConverter_AuthData.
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

import com.gardalix.data.db.tables.AuthData;

import io.reactivex.Maybe;
import io.reactivex.Single;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the saved logins (table auth_data).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthDataDao_Impl extends AuthDataDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert.
  private final EntityInsertionAdapter<AuthData> __insertionAdapterOfAuthData;

  public AuthDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE: a row that clashes with an existing row on a unique or primary key replaces that
    // row instead of failing.
    this.__insertionAdapterOfAuthData = new EntityInsertionAdapter<AuthData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `auth_data` (`userId`,`loginPasswordCombination`,`token`,`refreshToken`,`login`,`password`,`saveTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthData value) {
        // Parameters 1 to 7 follow the column list. userId is a primitive and always bound; the
        // other values bind NULL when absent.
        stmt.bindLong(1, value.getUserId());
        if (value.getLoginPasswordCombination() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLoginPasswordCombination());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefreshToken());
        }
        if (value.getLogin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLogin());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassword());
        }
        if (value.getSaveTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSaveTime());
        }
      }
    };
  }

  @Override
  public AuthData getLastData() {
    // SQLite sorts NULL lowest, so rows with a NULL saveTime come last in DESC order and are
    // chosen only when no row has a time.
    final String _sql = "SELECT * FROM auth_data ORDER BY saveTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AuthData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_AuthData(_cursor);
      } else {
        // An empty table gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final AuthData authData) {
    // The insert runs in its own transaction; an exception skips setTransactionSuccessful, so
    // endTransaction rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAuthData.insert(authData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AuthData loadAuthData(final String combination) {
    final String _sql = "SELECT * FROM auth_data WHERE loginPasswordCombination = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null combination binds NULL, and "= NULL" is never true in SQL, so the result is then
    // null.
    if (combination == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, combination);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final AuthData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_AuthData(_cursor);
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
  public Maybe<AuthData> loadLastData() {
    final String _sql = "SELECT * FROM auth_data ORDER BY saveTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on each subscription, not here. Maybe.fromCallable completes without a value
    // when the callable returns null, so an empty table gives an empty Maybe.
    return Maybe.fromCallable(new Callable<AuthData>() {
      @Override
      public AuthData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AuthData _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_AuthData(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every subscription and returned to the pool only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<AuthData> loadLastDataSingle() {
    final String _sql = "SELECT * FROM auth_data ORDER BY saveTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike loadLastData, an empty table makes this Single fail with EmptyResultSetException.
    return RxRoom.createSingle(new Callable<AuthData>() {
      @Override
      public AuthData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AuthData _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_AuthData(_cursor);
          } else {
            _result = null;
          }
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

  @Override
  public void removeCombination() {
    // Deletes every row with one statement inside a transaction. The compiled statement is closed
    // afterwards, and an IOException while closing it is ignored.
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM auth_data";
    final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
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

  // A column the cursor lacks (index -1) leaves the entity's default, and a NULL text or time
  // column becomes null.
  private AuthData __entityCursorConverter_AuthData(Cursor cursor) {
    final AuthData _entity = new AuthData();
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    if (_cursorIndexOfUserId != -1) {
      // userId is read without a NULL check, because its setter takes a primitive.
      _entity.setUserId(cursor.getLong(_cursorIndexOfUserId));
    }
    final int _cursorIndexOfLoginPasswordCombination = CursorUtil.getColumnIndex(cursor, "loginPasswordCombination");
    if (_cursorIndexOfLoginPasswordCombination != -1) {
      if (cursor.isNull(_cursorIndexOfLoginPasswordCombination)) {
        _entity.setLoginPasswordCombination(null);
      } else {
        _entity.setLoginPasswordCombination(cursor.getString(_cursorIndexOfLoginPasswordCombination));
      }
    }
    final int _cursorIndexOfToken = CursorUtil.getColumnIndex(cursor, "token");
    if (_cursorIndexOfToken != -1) {
      if (cursor.isNull(_cursorIndexOfToken)) {
        _entity.setToken(null);
      } else {
        _entity.setToken(cursor.getString(_cursorIndexOfToken));
      }
    }
    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndex(cursor, "refreshToken");
    if (_cursorIndexOfRefreshToken != -1) {
      if (cursor.isNull(_cursorIndexOfRefreshToken)) {
        _entity.setRefreshToken(null);
      } else {
        _entity.setRefreshToken(cursor.getString(_cursorIndexOfRefreshToken));
      }
    }
    final int _cursorIndexOfLogin = CursorUtil.getColumnIndex(cursor, "login");
    if (_cursorIndexOfLogin != -1) {
      if (cursor.isNull(_cursorIndexOfLogin)) {
        _entity.setLogin(null);
      } else {
        _entity.setLogin(cursor.getString(_cursorIndexOfLogin));
      }
    }
    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(cursor, "password");
    if (_cursorIndexOfPassword != -1) {
      if (cursor.isNull(_cursorIndexOfPassword)) {
        _entity.setPassword(null);
      } else {
        _entity.setPassword(cursor.getString(_cursorIndexOfPassword));
      }
    }
    final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndex(cursor, "saveTime");
    if (_cursorIndexOfSaveTime != -1) {
      if (cursor.isNull(_cursorIndexOfSaveTime)) {
        _entity.setSaveTime(null);
      } else {
        _entity.setSaveTime(cursor.getLong(_cursorIndexOfSaveTime));
      }
    }
    return _entity;
  }

  // None of this table's columns needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
