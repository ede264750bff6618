package com.gardalix.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.n0;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.remote.dto.form.FormDto;
import com.gardalix.data.remote.dto.form.FormEntity;
import com.gardalix.data.remote.dto.form.sections.FormSection;
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import unnamed.DbUtil;
import unnamed.ReactiveFlow;
import unnamed.RoomSqlStatement;
import unnamed.n80;

/**
 * Room-style DAO for forms and their sections. Every section query filters on user_id and
 * next_version as well as its key, so rows of another user or version are never returned.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FormEntity> __insertionAdapterOfFormEntity;

  private final EntityInsertionAdapter<FormElement> __insertionAdapterOfFormElement;

  private final EntityInsertionAdapter<FormSection> __insertionAdapterOfFormSection;

  // Decodes the childFormSections column, while __conv decodes the properties column; both are
  // created here and shared by all reads.
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  // Returns the one section with this id, user and version, or null when no row matches; LIMIT 1
  // keeps only the first row if several match.
  @Override
  public FormSection getSectionById(final long id, final int lastVersion, final long userId) {
    final String _sql = "SELECT * FROM section WHERE id = ? AND user_id = ? "
        + "  AND next_version =? LIMIT 1";
    // The 3 must equal the number of ? placeholders in _sql; each index below is the placeholder's
    // position, counted from 1.
    final RoomSqlStatement _statement = RoomSqlStatement.acquire(_sql, 3);
    // Binding follows placeholder order in the SQL, not parameter order: id, then userId, then
    // lastVersion for next_version. Reordering the WHERE clause means renumbering these binds.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lastVersion);
    // Room refuses a blocking query while a suspending transaction runs on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so SELECT * keeps working if the table's column order
      // changes.
      final int _cursorIndexOfId = n80.e(_cursor, "id");
      final int _cursorIndexOfFormId = n80.e(_cursor, "form_id");
      final int _cursorIndexOfAutoload = n80.e(_cursor, "autoload");
      final int _cursorIndexOfSectionHeader = n80.e(_cursor, "sectionHeader");
      final int _cursorIndexOfSectionLabel = n80.e(_cursor, "sectionLabel");
      final int _cursorIndexOfSectionTitle = n80.e(_cursor, "sectionTitle");
      final int _cursorIndexOfSequenceOrder = n80.e(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = n80.e(_cursor, "formSectionId");
      final int _cursorIndexOfDataListGroupSectionId = n80.e(_cursor, "data_list_group_section_id");
      final int _cursorIndexOfDataListGroupId = n80.e(_cursor, "data_list_group_id");
      final int _cursorIndexOfProperties = n80.e(_cursor, "properties");
      final int _cursorIndexOfNextVersion = n80.e(_cursor, "next_version");
      final int _cursorIndexOfUserId = n80.e(_cursor, "user_id");
      final int _cursorIndexOfChildFormSections = n80.e(_cursor, "childFormSections");
      final int _cursorIndexOfCreatedAt = n80.e(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = n80.e(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = n80.e(_cursor, "deletedAt");
      final FormSection _result;
      // Only the first row is read; an empty cursor leaves _result null.
      if (_cursor.moveToFirst()) {
        _result = new FormSection();
        // id, sequenceOrder, next_version and user_id are read without a null check, so a NULL
        // there would come back as 0.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpFormId;
        // Nullable columns are checked first because getLong and getInt return 0 for NULL, which
        // would turn a missing id into 0.
        if (_cursor.isNull(_cursorIndexOfFormId)) {
          _tmpFormId = null;
        } else {
          _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
        }
        _result.setFormId(_tmpFormId);
        // Stored as an integer: any non-zero value reads as true.
        _result.setAutoload((_cursor.getInt(_cursorIndexOfAutoload) != 0));
        final String _tmpSectionHeader;
        if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
          _tmpSectionHeader = null;
        } else {
          _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
        }
        _result.setSectionHeader(_tmpSectionHeader);
        final String _tmpSectionLabel;
        if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
          _tmpSectionLabel = null;
        } else {
          _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
        }
        _result.setSectionLabel(_tmpSectionLabel);
        final String _tmpSectionTitle;
        if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
          _tmpSectionTitle = null;
        } else {
          _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        }
        _result.setSectionTitle(_tmpSectionTitle);
        _result.setSequenceOrder(_cursor.getLong(_cursorIndexOfSequenceOrder));
        final Long _tmpFormSectionId;
        if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
          _tmpFormSectionId = null;
        } else {
          _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
        }
        _result.setFormSectionId(_tmpFormSectionId);
        final Long _tmpDataListGroupSectionId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
          _tmpDataListGroupSectionId = null;
        } else {
          _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
        }
        _result.setDataListGroupSectionId(_tmpDataListGroupSectionId);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProperties);
        }
        // The converter receives null when the column is NULL, so it must accept null.
        _result.setProperties(__conv.convertSectionProperties(_tmp));
        _result.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChildFormSections);
        }
        // The stored text is decoded into the child section list; null is passed through to the
        // converter unchanged.
        _result.setChildFormSections(__converter.toSections(_tmp_1));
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ids of all sections of one form for this user and version. The order is whatever
  // SQLite yields, and an empty array means no matches.
  @Override
  public long[] getSectionDtosIds(final long userId, final int version, final long formId) {
    final String _sql = "SELECT id FROM section WHERE form_id = ? "
        + "  AND next_version = ? AND user_id = ?";
    final RoomSqlStatement _statement = RoomSqlStatement.acquire(_sql, 3);
    int _argIndex = 1;
    // Here the placeholder order is form_id, next_version, user_id, which differs from both the
    // parameter order and the order used in getSections.
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // Sized from getCount before iterating, so every slot is filled exactly once. For example, 4
      // matching rows give a 4-element array.
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final long _item;
        // The query selects only id, so it is always column 0.
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getSectionById, but for every section of a form. Soft-deleted and autoload
  // sections are included, ordered by sequenceOrder.
  @Override
  public List<FormSection> getSections(final long formId, final int version, final long userId) {
    final String _sql = "SELECT * FROM section WHERE form_id = ? AND user_id = ? "
        + " AND next_version =? order by sequenceOrder";
    final RoomSqlStatement _statement = RoomSqlStatement.acquire(_sql, 3);
    // Placeholders are form_id, user_id, next_version, so version is bound last.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, version);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = n80.e(_cursor, "id");
      final int _cursorIndexOfFormId = n80.e(_cursor, "form_id");
      final int _cursorIndexOfAutoload = n80.e(_cursor, "autoload");
      final int _cursorIndexOfSectionHeader = n80.e(_cursor, "sectionHeader");
      final int _cursorIndexOfSectionLabel = n80.e(_cursor, "sectionLabel");
      final int _cursorIndexOfSectionTitle = n80.e(_cursor, "sectionTitle");
      final int _cursorIndexOfSequenceOrder = n80.e(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = n80.e(_cursor, "formSectionId");
      final int _cursorIndexOfDataListGroupSectionId = n80.e(_cursor, "data_list_group_section_id");
      final int _cursorIndexOfDataListGroupId = n80.e(_cursor, "data_list_group_id");
      final int _cursorIndexOfProperties = n80.e(_cursor, "properties");
      final int _cursorIndexOfNextVersion = n80.e(_cursor, "next_version");
      final int _cursorIndexOfUserId = n80.e(_cursor, "user_id");
      final int _cursorIndexOfChildFormSections = n80.e(_cursor, "childFormSections");
      final int _cursorIndexOfCreatedAt = n80.e(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = n80.e(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = n80.e(_cursor, "deletedAt");
      // Presized to the row count; an empty list is returned when nothing matches, never null.
      final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormSection _item;
        _item = new FormSection();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpFormId;
        if (_cursor.isNull(_cursorIndexOfFormId)) {
          _tmpFormId = null;
        } else {
          _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
        }
        _item.setFormId(_tmpFormId);
        _item.setAutoload((_cursor.getInt(_cursorIndexOfAutoload) != 0));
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
        _item.setSequenceOrder(_cursor.getLong(_cursorIndexOfSequenceOrder));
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProperties);
        }
        _item.setProperties(__conv.convertSectionProperties(_tmp));
        _item.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChildFormSections);
        }
        _item.setChildFormSections(__converter.toSections(_tmp_1));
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
      _statement.release();
    }
  }

  // Like getSections, but skips rows with a deletedAt value or with autoload set, and returns a
  // ReactiveFlow instead of a list.
  @Override
  public ReactiveFlow<List<FormSection>> getSectionsWithoutAutoload(final long formId,
      final int version, final long userId) {
    // The deletedAt and autoload filters are constant in the SQL, so callers cannot include those
    // rows through this method.
    final String _sql = "SELECT * FROM section WHERE form_id = ? AND user_id = ? AND deletedAt is null AND autoload = 0 "
        + " AND next_version =? order by sequenceOrder";
    final RoomSqlStatement _statement = RoomSqlStatement.acquire(_sql, 3);
    // Bound once, outside the Callable, so every call of the Callable runs with these same three
    // values.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, version);
    // "section" is the only table named, and it is the table the query reads.
    return n0.a(__db, false, new String[]{"section"},new Callable<List<FormSection>>() {
      @Override
      public List<FormSection> call() throws Exception {
        // No assertNotSuspendingTransaction here: the Callable runs whenever the flow invokes it,
        // not necessarily on the caller's thread.
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n80.e(_cursor, "id");
          final int _cursorIndexOfFormId = n80.e(_cursor, "form_id");
          final int _cursorIndexOfAutoload = n80.e(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = n80.e(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = n80.e(_cursor, "sectionLabel");
          final int _cursorIndexOfSectionTitle = n80.e(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = n80.e(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = n80.e(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = n80.e(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = n80.e(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = n80.e(_cursor, "properties");
          final int _cursorIndexOfNextVersion = n80.e(_cursor, "next_version");
          final int _cursorIndexOfUserId = n80.e(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = n80.e(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = n80.e(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = n80.e(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = n80.e(_cursor, "deletedAt");
          final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormSection _item;
            _item = new FormSection();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpFormId;
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            }
            _item.setFormId(_tmpFormId);
            _item.setAutoload((_cursor.getInt(_cursorIndexOfAutoload) != 0));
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
            _item.setSequenceOrder(_cursor.getLong(_cursorIndexOfSequenceOrder));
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProperties);
            }
            _item.setProperties(__conv.convertSectionProperties(_tmp));
            _item.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChildFormSections);
            }
            _item.setChildFormSections(__converter.toSections(_tmp_1));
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
          // Only the cursor is closed per run. The statement must stay bound for the next call, so
          // it is released in finalize.
          _cursor.close();
        }
      }

      // The statement is reused by every re-run of the query, so it is released only here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the FormDao base logic inside one transaction, so all the rows it writes for flockId
  // commit together or not at all.
  @Override
  public void insertForm(final long flockId, final FormDto... formDtos) {
    __db.beginTransaction();
    try {
      super.insertForm(flockId, formDtos);
      // Reached only if the base call returned normally; an exception skips it, and endTransaction
      // then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each insert method wraps its adapter call in its own transaction, so a failure partway through
  // a vararg batch rolls back the whole batch. The same applies to insertFormElements and
  // insertSections.
  @Override
  public void insertFormDtos(final FormEntity... formEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormEntity.insert(formEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFormElements(final FormElement... formElements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormElement.insert(formElements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSections(final FormSection... formSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormSection.insert(formSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base loading logic in one transaction, so the several queries it may issue see the
  // same database state.
  @Override
  public FormDto loadFormById(final long formId, final int version, final long userId) {
    __db.beginTransaction();
    try {
      // The result is kept before marking success so it can be returned after the transaction has
      // been ended in finally.
      FormDto _result = super.loadFormById(formId, version, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
