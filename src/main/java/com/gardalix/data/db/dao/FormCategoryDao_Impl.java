/*
 * Reads and writes the form_category table through Room, and reads the form and user rows that the
 * base class needs to list categories with their forms. Each read acquires a pooled
 * RoomSQLiteQuery, binds its arguments by index and runs it with DBUtil.query, then closes the
 * cursor and releases the query in a finally block. Each write compiles or adapts a statement and
 * runs it inside its own transaction. insertFormCategories wraps the base class's
 * update-then-insert loop in one outer transaction, and the per-row transactions nest inside it.
 * Two cursor converters copy columns to entity fields by name.
 */
package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.remote.dto.form.FormEntity;
import com.gardalix.data.remote.dto.form_category.FormCategoryDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for form categories (table form_category) and the forms listed under them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormCategoryDao_Impl extends FormCategoryDao {
  // Every query, statement and transaction here runs against this database, and the adapters below
  // are built on the same instance.
  private final RoomDatabase __db;

  // Parses the properties column of form rows into the value set on FormEntity; it is not called
  // when that column is NULL.
  private final Conv __conv = new Conv();

  // Turns the pages column of form rows into the map set on FormEntity.
  private final Converter __converter = new Converter();

  // INSERT OR ABORT makes an insert fail with a constraint error, rather than replace the stored
  // row, when a row with the same key already exists. That is why the base class tries an update
  // first and inserts only when nothing matched.
  private final EntityInsertionAdapter<FormCategoryDto> __insertionAdapterOfFormCategoryDto;

  // Matches rows by both form_category_id and user_id, so the same category id stored for another
  // user is never touched; its result is the number of rows changed.
  private final EntityDeletionOrUpdateAdapter<FormCategoryDto> __updateAdapterOfFormCategoryDto;

  public FormCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormCategoryDto = new EntityInsertionAdapter<FormCategoryDto>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 8 below, so the list and the binds must
        // change together.
        return "INSERT OR ABORT INTO `form_category` (`form_category_id`,`createdAt`,`formCategoryName`,`sequenceOrder`,`updatedAt`,`deletedAt`,`serverUpdatedAt`,`user_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormCategoryDto value) {
        // The id and user id are bound as plain longs; every other value may be null, and a null
        // is bound as SQL NULL.
        stmt.bindLong(1, value.getFormCategoryId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getFormCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormCategoryName());
        }
        if (value.getSequenceOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequenceOrder());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeletedAt());
        }
        if (value.getServerUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getServerUpdatedAt());
        }
        stmt.bindLong(8, value.getUserId());
      }
    };
    this.__updateAdapterOfFormCategoryDto = new EntityDeletionOrUpdateAdapter<FormCategoryDto>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 set every column and 9 and 10 pick the row. Because all columns are
        // overwritten, a null field in the DTO clears the stored value.
        return "UPDATE OR ABORT `form_category` SET `form_category_id` = ?,`createdAt` = ?,`formCategoryName` = ?,`sequenceOrder` = ?,`updatedAt` = ?,`deletedAt` = ?,`serverUpdatedAt` = ?,`user_id` = ? WHERE `form_category_id` = ? AND `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormCategoryDto value) {
        stmt.bindLong(1, value.getFormCategoryId());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getFormCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormCategoryName());
        }
        if (value.getSequenceOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequenceOrder());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeletedAt());
        }
        if (value.getServerUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getServerUpdatedAt());
        }
        stmt.bindLong(8, value.getUserId());
        // The WHERE parameters repeat the DTO's own id and user id, so the key columns are set to
        // the values they already hold.
        stmt.bindLong(9, value.getFormCategoryId());
        stmt.bindLong(10, value.getUserId());
      }
    };
  }

  @Override
  List<FormCategoryDto> loadFormCategories(final long userId) {
    // Rows with deletedAt set are left out. In SQLite's ascending order, a NULL sequenceOrder
    // sorts before every number.
    final String _sql = "SELECT * FROM form_category WHERE user_id = ? AND deletedAt IS NULL ORDER BY sequenceOrder";
    // The second argument is the number of bind parameters. The query comes from a shared pool and
    // must be released, which the finally block does even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Capacity is taken from the row count, so the list doesn't grow while it fills.
      final List<FormCategoryDto> _result = new ArrayList<FormCategoryDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_FormCategoryDto(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  List<FormEntity> loadLastVersionsOfForms(final long userId, final long formCategoryId, final String searchText) {
    // For each form_id, the subquery keeps only the row whose next_version equals the highest
    // next_version among that user's undeleted rows of the same form_id, in any category. Example:
    // form 7 has rows with next_version 1, 2 and 3, and 3 is deleted; only the row with 2 is
    // returned, and only if it lies in this category. Rows that tie for the highest are all
    // returned. The name test matches searchText anywhere in formName: an empty searchText matches
    // every non-null name, and % or _ inside it act as LIKE wildcards.
    final String _sql = "SELECT * FROM form WHERE user_id = ? AND form_category_id = ? AND deletedAt IS NULL AND formName LIKE '%' || ? || '%' AND next_version = (SELECT MAX(latest.next_version) FROM form AS latest WHERE latest.form_id = form.form_id AND latest.user_id = form.user_id AND latest.deletedAt IS NULL) ORDER BY sequenceOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formCategoryId);
    _argIndex = 3;
    // A null searchText makes the concatenated pattern NULL, so LIKE matches no row; the base
    // class passes an empty string instead.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FormEntity> _result = new ArrayList<FormEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_FormEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  String loadUserProperties(final long userId) {
    // Reads one column of the single user row with this id.
    final String _sql = "SELECT properties FROM user WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no user row exists and when its properties are NULL. The base class
      // then treats the user as having no hidden and no favourite forms.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getString(0);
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
  public void insertFormCategories(final long userId, final FormCategoryDto... formCategories) {
    // Opens one transaction for the whole call. If any update or insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every category this call
    // had already written.
    __db.beginTransaction();
    try {
      // The update-or-insert of each category runs in one transaction, so that two syncs at once
      // don't both insert the same category.
      super.insertFormCategories(userId, formCategories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insertFormCategory(final FormCategoryDto formCategory) {
    __db.assertNotSuspendingTransaction();
    // When called from insertFormCategories, this transaction nests inside the outer one and
    // commits only with it; called alone, it commits by itself.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormCategoryDto.insert(formCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  int updateFormCategory(final FormCategoryDto formCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE changed. A result of 0 means this user has no row
      // with this id, which the base class takes as the cue to insert.
      final int _result = __updateAdapterOfFormCategoryDto.handle(formCategory);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllExcept(final long[] ids, final String date, final long userId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Marks rows as deleted by setting deletedAt rather than removing them, with the placeholder
    // list sized to ids. For ids {3, 5} the SQL reads NOT IN (?,?): date binds at 1, 3 and 5 at 2
    // and 3, and userId at 4. Rows already marked get their deletedAt replaced by date, and a null
    // date clears deletedAt so those rows are listed again.
    _stringBuilder.append("UPDATE form_category SET deletedAt = ? WHERE form_category_id NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.length);
    _stringBuilder.append(") AND user_id = ?");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    if (date == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, date);
    }
    int _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Here _argIndex stands one past the last id, so userId always takes the final placeholder
    // whatever the array length.
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // Returns the count of rows changed, which this method does not use.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The compiled statement is closed even when the update threw, and an IOException from close
      // is swallowed so it cannot replace an exception already in flight.
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public void delete(final long userId, final long formCategoryId, final String date) {
    __db.assertNotSuspendingTransaction();
    // Soft-deletes one category of one user, with the same date rules as deleteAllExcept; an id
    // this user has no row for changes nothing.
    final String _sql = "UPDATE form_category SET deletedAt = ? WHERE form_category_id = ? AND user_id = ?";
    final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, formCategoryId);
    _argIndex = 3;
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
  public FormCategoryDto getFormCategoryById(final long formCategoryId, final long userId) {
    // There is no deletedAt filter, so a category marked deleted is still returned; the result is
    // null when the user has no row with this id.
    final String _sql = "SELECT * FROM form_category WHERE form_category_id = ? AND user_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formCategoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FormCategoryDto _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FormCategoryDto(_cursor);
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
  public FormCategoryDto getNewFormCategory(final long formCategoryId, final long expansionDate, final long userId) {
    // A row whose serverUpdatedAt is NULL never matches, because comparing NULL is never true.
    // Example: serverUpdatedAt 1000 matches an expansionDate of 1000 or less; with 1001 the method
    // returns null.
    final String _sql = "SELECT * FROM form_category WHERE form_category_id = ? AND serverUpdatedAt >= ? AND user_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formCategoryId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, expansionDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FormCategoryDto _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FormCategoryDto(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks each column up by name and skips any column the cursor lacks (index -1), leaving that
  // field at the entity's default; with SELECT * every column is present.
  private FormCategoryDto __entityCursorConverter_FormCategoryDto(Cursor cursor) {
    final FormCategoryDto _entity = new FormCategoryDto();
    final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndex(cursor, "form_category_id");
    if (_cursorIndexOfFormCategoryId != -1) {
      _entity.setFormCategoryId(cursor.getLong(_cursorIndexOfFormCategoryId));
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    if (_cursorIndexOfCreatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _entity.setCreatedAt(null);
      } else {
        _entity.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
      }
    }
    final int _cursorIndexOfFormCategoryName = CursorUtil.getColumnIndex(cursor, "formCategoryName");
    if (_cursorIndexOfFormCategoryName != -1) {
      if (cursor.isNull(_cursorIndexOfFormCategoryName)) {
        _entity.setFormCategoryName(null);
      } else {
        _entity.setFormCategoryName(cursor.getString(_cursorIndexOfFormCategoryName));
      }
    }
    final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(cursor, "sequenceOrder");
    if (_cursorIndexOfSequenceOrder != -1) {
      if (cursor.isNull(_cursorIndexOfSequenceOrder)) {
        _entity.setSequenceOrder(null);
      } else {
        // sequenceOrder is read as a long here, but as an int for forms below.
        _entity.setSequenceOrder(cursor.getLong(_cursorIndexOfSequenceOrder));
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
    final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndex(cursor, "serverUpdatedAt");
    if (_cursorIndexOfServerUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
        _entity.setServerUpdatedAt(null);
      } else {
        _entity.setServerUpdatedAt(cursor.getLong(_cursorIndexOfServerUpdatedAt));
      }
    }
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(cursor.getLong(_cursorIndexOfUserId));
    }
    return _entity;
  }

  // Copies only stored columns. The hidden and favourite flags are not read here; the base class
  // sets them afterwards from the user's properties.
  private FormEntity __entityCursorConverter_FormEntity(Cursor cursor) {
    final FormEntity _entity = new FormEntity();
    final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndex(cursor, "form_category_id");
    if (_cursorIndexOfFormCategoryId != -1) {
      if (cursor.isNull(_cursorIndexOfFormCategoryId)) {
        _entity.setFormCategoryId(null);
      } else {
        _entity.setFormCategoryId(cursor.getLong(_cursorIndexOfFormCategoryId));
      }
    }
    final int _cursorIndexOfEmailTemplateId = CursorUtil.getColumnIndex(cursor, "email_template_id");
    if (_cursorIndexOfEmailTemplateId != -1) {
      if (cursor.isNull(_cursorIndexOfEmailTemplateId)) {
        _entity.setEmailTemplateId(null);
      } else {
        _entity.setEmailTemplateId(cursor.getLong(_cursorIndexOfEmailTemplateId));
      }
    }
    final int _cursorIndexOfFormName = CursorUtil.getColumnIndex(cursor, "formName");
    if (_cursorIndexOfFormName != -1) {
      if (cursor.isNull(_cursorIndexOfFormName)) {
        _entity.setFormName(null);
      } else {
        _entity.setFormName(cursor.getString(_cursorIndexOfFormName));
      }
    }
    final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(cursor, "sequenceOrder");
    if (_cursorIndexOfSequenceOrder != -1) {
      if (cursor.isNull(_cursorIndexOfSequenceOrder)) {
        _entity.setSequenceOrder(null);
      } else {
        _entity.setSequenceOrder(cursor.getInt(_cursorIndexOfSequenceOrder));
      }
    }
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(cursor.getLong(_cursorIndexOfUserId));
    }
    final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndex(cursor, "locale_updated_at");
    if (_cursorIndexOfLocaleUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
        _entity.setLocaleUpdatedAt(null);
      } else {
        _entity.setLocaleUpdatedAt(cursor.getLong(_cursorIndexOfLocaleUpdatedAt));
      }
    }
    final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(cursor, "form_id");
    if (_cursorIndexOfFormId != -1) {
      _entity.setFormId(cursor.getLong(_cursorIndexOfFormId));
    }
    final int _cursorIndexOfPages = CursorUtil.getColumnIndex(cursor, "pages");
    if (_cursorIndexOfPages != -1) {
      final String _tmpPages = cursor.isNull(_cursorIndexOfPages) ? null : cursor.getString(_cursorIndexOfPages);
      // The column text, null included, goes to Converter.toMap, and its result is set as is.
      _entity.setPages(__converter.toMap(_tmpPages));
    }
    final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndex(cursor, "blankPath");
    if (_cursorIndexOfBlankPath != -1) {
      if (cursor.isNull(_cursorIndexOfBlankPath)) {
        _entity.setBlankPath(null);
      } else {
        _entity.setBlankPath(cursor.getString(_cursorIndexOfBlankPath));
      }
    }
    final int _cursorIndexOfBlank = CursorUtil.getColumnIndex(cursor, "blank");
    if (_cursorIndexOfBlank != -1) {
      if (cursor.isNull(_cursorIndexOfBlank)) {
        _entity.setBlank(null);
      } else {
        _entity.setBlank(cursor.getString(_cursorIndexOfBlank));
      }
    }
    final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndex(cursor, "blank_hash");
    if (_cursorIndexOfBlankHash != -1) {
      if (cursor.isNull(_cursorIndexOfBlankHash)) {
        _entity.setBlankHash(null);
      } else {
        _entity.setBlankHash(cursor.getString(_cursorIndexOfBlankHash));
      }
    }
    final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(cursor, "properties");
    if (_cursorIndexOfProperties != -1) {
      final String _tmpProperties = cursor.isNull(_cursorIndexOfProperties) ? null : cursor.getString(_cursorIndexOfProperties);
      // A NULL properties column leaves the entity's properties null without calling the
      // converter.
      _entity.setProperties(_tmpProperties == null ? null : __conv.convertProperties(_tmpProperties));
    }
    final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(cursor, "next_version");
    if (_cursorIndexOfNextVersion != -1) {
      // This is the value that the latest-version subquery compares, read here as an int.
      _entity.setNextVersion(cursor.getInt(_cursorIndexOfNextVersion));
    }
    final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndex(cursor, "is_downloaded");
    if (_cursorIndexOfIsDownloaded != -1) {
      // Stored as an integer: any nonzero value reads as true and 0 as false.
      _entity.setDownloaded(cursor.getInt(_cursorIndexOfIsDownloaded) != 0);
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

  // Returns an empty list because the only converters used here, Conv and Converter, are created
  // directly in this class's fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
