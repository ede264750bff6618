/*
 * Maps ImageTable objects to and from rows of the image table through Room. Writes go through two
 * statement adapters that are built once in the constructor and kept for the DAO's lifetime, and
 * each write runs in its own transaction. Reads bind an id into a pooled RoomSQLiteQuery and turn
 * the first matching row into a new ImageTable with the shared cursor converter. They hand the
 * statement back to the pool in a finally block, and return null rather than throwing when nothing
 * matches.
 */
package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardalix.data.db.tables.ImageTable;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for stored images (table image), keyed by the id of the element they belong to.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl implements ImageDao {
  private final RoomDatabase __db;

  // OR ABORT: if the insert breaks a constraint, the statement throws, insert() never reaches
  // setTransactionSuccessful, and endTransaction rolls the write back.
  private final EntityInsertionAdapter<ImageTable> __insertionAdapterOfImageTable;

  // Matches the row by the id read from the object itself. An ImageTable with a null id binds NULL
  // in the WHERE clause, and since `id = NULL` is never true, nothing is updated.
  private final EntityDeletionOrUpdateAdapter<ImageTable> __updateAdapterOfImageTable;

  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageTable = new EntityInsertionAdapter<ImageTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `image` (`id`,`hash`,`file_path`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageTable value) {
        // Slots follow the INSERT column list (1 id, 2 hash, 3 file_path), and any null field is
        // written as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHash());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
      }
    };
    this.__updateAdapterOfImageTable = new EntityDeletionOrUpdateAdapter<ImageTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `image` SET `id` = ?,`hash` = ?,`file_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHash());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        // Slot 4 is the WHERE id and gets the same value as slot 1, so an update rewrites the row
        // in place and cannot move it to a different id.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
  }

  @Override
  public ImageTable getById(final long imageId) {
    final String _sql = "SELECT * FROM image WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imageId);
    // Room check that rejects this blocking call while a coroutine-based transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ImageTable _result;
      // Only the first row is read; if several rows matched, the rest would be ignored.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ImageTable(_cursor);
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
  public ImageTable getByIdFilePathNotNull(final long imageId, final String filePath) {
    // Rows whose file_path is NULL are excluded, so an image row stored without a path returns
    // null here even though getById would return it.
    final String _sql = "SELECT * FROM image WHERE id = ? AND file_path IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ImageTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ImageTable(_cursor);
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
  public void insert(final ImageTable imageTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageTable.insert(imageTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ImageTable imageTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageTable.handle(imageTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up each column by name and sets a field only when the column is in the result (index -1
  // means absent). A projection with fewer columns leaves the missing fields as the ImageTable
  // constructor set them.
  private ImageTable __entityCursorConverter_ImageTable(Cursor cursor) {
    final ImageTable _entity = new ImageTable();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.setId(null);
      } else {
        _entity.setId(cursor.getLong(_cursorIndexOfId));
      }
    }
    final int _cursorIndexOfHash = CursorUtil.getColumnIndex(cursor, "hash");
    if (_cursorIndexOfHash != -1) {
      if (cursor.isNull(_cursorIndexOfHash)) {
        _entity.setHash(null);
      } else {
        _entity.setHash(cursor.getString(_cursorIndexOfHash));
      }
    }
    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(cursor, "file_path");
    if (_cursorIndexOfFilePath != -1) {
      if (cursor.isNull(_cursorIndexOfFilePath)) {
        _entity.setFilePath(null);
      } else {
        _entity.setFilePath(cursor.getString(_cursorIndexOfFilePath));
      }
    }
    return _entity;
  }

  // No type converters are used by this DAO, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
