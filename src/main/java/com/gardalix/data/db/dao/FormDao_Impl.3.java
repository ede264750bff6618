package com.gardalix.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import com.gardalix.data.remote.dto.form.FormEntity;
import com.gardalix.data.remote.dto.form.sections.FormSection;
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement;
import com.gardalix.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.CursorUtil;
import unnamed.DBUtil;
import unnamed.Flowable;
import unnamed.RoomSQLiteQuery;
import unnamed.Single;
import unnamed.StringUtil;
import unnamed.SupportSQLiteStatement;

/**
 * Room implementation of FormDao. Each query binds its arguments by 1-based index in the order of
 * the placeholders in its SQL.
 */
@SuppressWarnings(value = {"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  // Reused across deleteById calls; only one caller can hold it between acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  @Override
  public void deleteAllExcept(final long[] formIds, final String currentTime) {
    // Room throws here if the caller is inside a suspending transaction, since this blocking call
    // would run outside it.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are marked by setting deletedAt rather than removed. A null currentTime binds NULL and
    // clears the mark on every row it reaches.
    _stringBuilder.append("UPDATE form SET deletedAt = ");
    _stringBuilder.append("?");
    // With an empty array no placeholders are appended and the clause becomes "not in ()". SQLite
    // accepts this and treats it as true for every row, so every form row gets the timestamp.
    _stringBuilder.append(" WHERE form_id not in (");
    final int _inputSize = formIds.length;
    // The statement is compiled on every call because the number of placeholders follows
    // formIds.length. For example, ids {7, 9} give "UPDATE form SET deletedAt = ? WHERE form_id
    // not in (?,?)", binding the time at 1, 7 at 2 and 9 at 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (currentTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentTime);
    }
    // The ids to keep follow the deletedAt placeholder.
    _argIndex = 2;
    for (long _item : formIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Arguments are bound before the transaction opens. Only the update runs inside it, and it is
    // committed only when setTransactionSuccessful is reached.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long formId, final int version, final long userId, final String time) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and handed out by acquire(). It must go back through
    // release() in the finally block, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    // The binding order time, formId, version, userId must match the placeholder order of the
    // shared statement's SQL. Reordering these indexes silently matches the wrong rows.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, formId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, version);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<FormElement> getAutoloadNonIgnoreElementsByFormId(final long formId, final int version,
      final long userId) {
    // The superclass body runs inside one transaction, so every query it makes sees the same
    // database state. If it throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back.
    __db.beginTransaction();
    try {
      List<FormElement> _result = super.getAutoloadNonIgnoreElementsByFormId(formId, version, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrintlyFormElement> getAutoloadNonIgnorePrintElementsByFormId(final long formId,
      final int version, final long userId) {
    // Same wrapping as the element variant: one transaction around the superclass body, rolled
    // back if it throws.
    __db.beginTransaction();
    try {
      List<PrintlyFormElement> _result = super.getAutoloadNonIgnorePrintElementsByFormId(formId, version, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] getAutoloadSectionDtosIds(final long userId, final int nextVersion, final long formId) {
    // Placeholders are bound in SQL order (form_id, next_version, user_id), not in the method's
    // parameter order.
    final String _sql = "SELECT id FROM section WHERE form_id = ? AND next_version = ? AND autoload = 1 AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count, so no match gives a zero-length array, never null.
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final long _item;
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool. It must not be touched after this line.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<FormSection>> getChildSectionsByParentId(final long formSectionId,
      final int nextVersion, final long userId) {
    final String _sql = "SELECT * FROM section WHERE formSectionId = ? AND user_id = ? AND autoload = 0 "
        + " AND next_version =?  order by sequenceOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formSectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nextVersion);
    // The Flowable runs the callable again each time the "section" table is invalidated, so the
    // same bound statement is reused across runs. It cannot be released inside call().
    return RxRoom.createFlowable(__db, false, new String[]{"section"}, new Callable<List<FormSection>>() {
      @Override
      public List<FormSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so the column order of SELECT * does not
          // matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          // Rows come back ordered by sequenceOrder, and the list keeps that order.
          final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FormSection _item;
            _item = new FormSection();
            final long _tmpId;
            // id, sequenceOrder, next_version and user_id are read without a null check, so they
            // are treated as non-null columns.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpFormId;
            // Nullable columns are checked with isNull first because getLong and getString cannot
            // report NULL through a primitive.
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            }
            _item.setFormId(_tmpFormId);
            final boolean _tmpAutoload;
            final int _tmp;
            // SQLite has no boolean type; any nonzero stored value counts as true.
            _tmp = _cursor.getInt(_cursorIndexOfAutoload);
            _tmpAutoload = _tmp != 0;
            _item.setAutoload(_tmpAutoload);
            final String _tmpSectionHeader;
            if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
              _tmpSectionHeader = null;
            } else {
              _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
            }
            _item.setSectionHeader(_tmpSectionHeader);
            final String _tmpSectionLabel;
            if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
              _tmpSectionLabel = null;
            } else {
              _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
            }
            _item.setSectionLabel(_tmpSectionLabel);
            final String _tmpSectionTitle;
            if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
              _tmpSectionTitle = null;
            } else {
              _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            }
            _item.setSectionTitle(_tmpSectionTitle);
            final long _tmpSequenceOrder;
            _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
            _item.setSequenceOrder(_tmpSequenceOrder);
            final Long _tmpFormSectionId;
            if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
              _tmpFormSectionId = null;
            } else {
              _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
            }
            _item.setFormSectionId(_tmpFormSectionId);
            final Long _tmpDataListGroupSectionId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
              _tmpDataListGroupSectionId = null;
            } else {
              _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
            }
            _item.setDataListGroupSectionId(_tmpDataListGroupSectionId);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _item.setDataListGroupId(_tmpDataListGroupId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
            }
            // A NULL properties value is still passed to the converter, so the converter decides
            // what a missing value becomes.
            _item.setProperties(__conv.convertSectionProperties(_tmp_1));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _item.setNextVersion(_tmpNextVersion);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfChildFormSections);
            }
            // childFormSections is stored as one text column and expanded into sections by the
            // converter.
            _item.setChildFormSections(__converter.toSections(_tmp_2));
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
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
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released once the callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<FormEntity> getFormByIdFlowable(final long id, final int nextVersion,
      final long userId) {
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version =? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // This query does not filter on deletedAt, so a form marked by deleteAllExcept or deleteById
    // is still emitted. The Single variant below excludes it.
    return RxRoom.createFlowable(__db, false, new String[]{"form"}, new Callable<FormEntity>() {
      @Override
      public FormEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
          final int _cursorIndexOfEmailTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_template_id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
          final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
          final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final FormEntity _result;
          // Only the first row is mapped; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new FormEntity();
            final Long _tmpFormCategoryId;
            if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
              _tmpFormCategoryId = null;
            } else {
              _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
            }
            _result.setFormCategoryId(_tmpFormCategoryId);
            final Long _tmpEmailTemplateId;
            if (_cursor.isNull(_cursorIndexOfEmailTemplateId)) {
              _tmpEmailTemplateId = null;
            } else {
              _tmpEmailTemplateId = _cursor.getLong(_cursorIndexOfEmailTemplateId);
            }
            _result.setEmailTemplateId(_tmpEmailTemplateId);
            final String _tmpFormName;
            if (_cursor.isNull(_cursorIndexOfFormName)) {
              _tmpFormName = null;
            } else {
              _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
            }
            _result.setFormName(_tmpFormName);
            final Integer _tmpSequenceOrder;
            if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
              _tmpSequenceOrder = null;
            } else {
              _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
            }
            _result.setSequenceOrder(_tmpSequenceOrder);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final Long _tmpLocaleUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
              _tmpLocaleUpdatedAt = null;
            } else {
              _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
            }
            _result.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
            final long _tmpFormId;
            _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            _result.setFormId(_tmpFormId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPages);
            }
            // pages is stored as text and turned into a map by the converter, NULL included.
            _result.setPages(__converter.toMap(_tmp));
            final String _tmpBlankPath;
            if (_cursor.isNull(_cursorIndexOfBlankPath)) {
              _tmpBlankPath = null;
            } else {
              _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
            }
            _result.setBlankPath(_tmpBlankPath);
            final String _tmpBlank;
            if (_cursor.isNull(_cursorIndexOfBlank)) {
              _tmpBlank = null;
            } else {
              _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
            }
            _result.setBlank(_tmpBlank);
            final String _tmpBlankHash;
            if (_cursor.isNull(_cursorIndexOfBlankHash)) {
              _tmpBlankHash = null;
            } else {
              _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
            }
            _result.setBlankHash(_tmpBlankHash);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
            }
            _result.setProperties(__conv.convertProperties(_tmp_1));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _result.setNextVersion(_tmpNextVersion);
            final boolean _tmpDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownloaded);
            // is_downloaded is stored as an integer; nonzero means true.
            _tmpDownloaded = _tmp_2 != 0;
            _result.setDownloaded(_tmpDownloaded);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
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
          } else {
            // No matching row yields null rather than an empty entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because every table invalidation reruns
        // the query with this statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<FormEntity> getFormByIdSingle(final long id, final int nextVersion,
      final long userId) {
    // The deletedAt IS NULL condition makes a soft-deleted form look missing, and the Single then
    // fails with EmptyResultSetException.
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version =? AND user_id = ? "
        + "AND deletedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // Unlike the Flowable queries, this Single runs the query once per subscription and does not
    // watch the table.
    return RxRoom.createSingle(new Callable<FormEntity>() {
      @Override
      public FormEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
          final int _cursorIndexOfEmailTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_template_id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
          final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
          final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final FormEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new FormEntity();
            final Long _tmpFormCategoryId;
            if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
              _tmpFormCategoryId = null;
            } else {
              _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
            }
            _result.setFormCategoryId(_tmpFormCategoryId);
            final Long _tmpEmailTemplateId;
            if (_cursor.isNull(_cursorIndexOfEmailTemplateId)) {
              _tmpEmailTemplateId = null;
            } else {
              _tmpEmailTemplateId = _cursor.getLong(_cursorIndexOfEmailTemplateId);
            }
            _result.setEmailTemplateId(_tmpEmailTemplateId);
            final String _tmpFormName;
            if (_cursor.isNull(_cursorIndexOfFormName)) {
              _tmpFormName = null;
            } else {
              _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
            }
            _result.setFormName(_tmpFormName);
            final Integer _tmpSequenceOrder;
            if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
              _tmpSequenceOrder = null;
            } else {
              _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
            }
            _result.setSequenceOrder(_tmpSequenceOrder);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final Long _tmpLocaleUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
              _tmpLocaleUpdatedAt = null;
            } else {
              _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
            }
            _result.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
            final long _tmpFormId;
            _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            _result.setFormId(_tmpFormId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPages);
            }
            _result.setPages(__converter.toMap(_tmp));
            final String _tmpBlankPath;
            if (_cursor.isNull(_cursorIndexOfBlankPath)) {
              _tmpBlankPath = null;
            } else {
              _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
            }
            _result.setBlankPath(_tmpBlankPath);
            final String _tmpBlank;
            if (_cursor.isNull(_cursorIndexOfBlank)) {
              _tmpBlank = null;
            } else {
              _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
            }
            _result.setBlank(_tmpBlank);
            final String _tmpBlankHash;
            if (_cursor.isNull(_cursorIndexOfBlankHash)) {
              _tmpBlankHash = null;
            } else {
              _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
            }
            _result.setBlankHash(_tmpBlankHash);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
            }
            _result.setProperties(__conv.convertProperties(_tmp_1));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _result.setNextVersion(_tmpNextVersion);
            final boolean _tmpDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_2 != 0;
            _result.setDownloaded(_tmpDownloaded);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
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
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is reported as an error.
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
        // Released only when the callable is collected, because each subscription reruns the query
        // with the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> getFormDefaultIds(final long formId, final int nextVersion, final long userId) {
    // Only the element's user and next_version are bound; the section row is tied in by form_id
    // and the element.form_section_id join. DISTINCT collapses repeated default ids into one
    // entry, and a NULL dataListDefaultId is kept as a null list entry.
    final String _sql = "SELECT DISTINCT element.dataListDefaultId FROM element, section WHERE element.user_id = ? AND section.form_id = ? AND element.form_section_id = section.id AND element.next_version =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nextVersion);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only selected column, dataListDefaultId.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to Room's pool after the cursor is closed.
      _statement.release();
    }
  }
}
