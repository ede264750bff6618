package com.gardalix.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.n0;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.db.converters.RulesConverter;
import com.gardalix.data.remote.dto.form.FormDto;
import com.gardalix.data.remote.dto.form.FormEntity;
import com.gardalix.data.remote.dto.form.sections.FormSection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import unnamed.it3;
import unnamed.n80;
import unnamed.va0;
import unnamed.w01;
import unnamed.z73;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  private final EntityDeletionOrUpdateAdapter<FormEntity> __updateAdapterOfFormEntity;

  // Returns the single section that matches id, userId and nextVersion. A missing row yields null,
  // not an exception.
  @Override
  public w01<FormSection> loadSectionById(final long id, final int nextVersion,
          final long userId) {
    // The placeholders run id, user_id, next_version, which is not the parameter order, so
    // nextVersion is bound third.
    final String _sql = "SELECT * FROM section WHERE id = ? AND user_id = ?  AND next_version =? LIMIT 1";
    final z73 _statement = z73.m(_sql, 3);
    int _argIndex = 1;
    _statement.J(_argIndex, id);
    _argIndex = 2;
    _statement.J(_argIndex, userId);
    _argIndex = 3;
    _statement.J(_argIndex, nextVersion);
    // The same statement object is reused by every call() and released only in finalize. It
    // therefore keeps its bound arguments for as long as the callable exists.
    return n0.a(__db, false, new String[]{"section"}, new Callable<FormSection>() {
      @Override
      protected void finalize() {
        _statement.B();
      }

      @Override
      public FormSection call() throws Exception {
        final Cursor _cursor = va0.b(__db, _statement, false, null);
        try {
          // Each column position is taken once, by name, before rows are read, so the mapping does
          // not depend on the column order of SELECT *.
          final int _cursorIndexOfId = n80.e(_cursor, "id");
          final int _cursorIndexOfFormId = n80.e(_cursor, "form_id");
          final int _cursorIndexOfAutoload = n80.e(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = n80.e(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = n80.e(_cursor, "sectionLabel");
          final int _cursorIndexOfTitle = n80.e(_cursor, "sectionTitle");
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
          // LIMIT 1 means moveToFirst is the only row that can exist. When it fails, the result is
          // null.
          if (_cursor.moveToFirst()) {
            _result = new FormSection();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpFormId;
            // Nullable columns are checked with isNull first, so SQL NULL stays null and is not
            // read as 0 or an empty value.
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            }
            _result.setFormId(_tmpFormId);
            final boolean _tmpAutoload;
            // autoload is stored as an integer, and any nonzero value counts as true. This matches
            // the autoload = 0 filter used in getSectionsWithoutAutoload.
            _tmpAutoload = _cursor.getInt(_cursorIndexOfAutoload) != 0;
            _result.setAutoload(_tmpAutoload);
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
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setSectionTitle(_tmpTitle);
            // sequenceOrder, next_version, user_id, id and autoload are read without a null check,
            // so this mapping expects those columns to hold values.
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
            // The converter is handed null whenever the properties column is NULL.
            _result.setProperties(__conv.convertSectionProperties(_tmp));
            _result.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChildFormSections);
            }
            // toSections is handed null whenever childFormSections is NULL.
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
        }
      }
    });
  }

  // Applies all given entities in one transaction, so either every update is kept or none is. With
  // no entities, the transaction commits with no changes.
  @Override
  public void update(final FormEntity... formEntity) {
    // Room rejects this blocking transaction when it is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFormEntity.handleMultiple(formEntity);
      __db.setTransactionSuccessful();
    } finally {
      // If handleMultiple throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // updates back.
      __db.endTransaction();
    }
  }

  // Returns the sections whose id is in ids, for one user and nextVersion, leaving out autoload
  // sections and ordering them by sequenceOrder.
  @Override
  public w01<List<FormSection>> getSectionsWithoutAutoload(final int nextVersion,
          final long userId, final long... ids) {
    StringBuilder _stringBuilder = it3.b();
    _stringBuilder.append("SELECT * FROM section WHERE id in (");
    final int _inputSize = ids.length;
    it3.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND autoload = 0  ");
    _stringBuilder.append(" AND next_version =");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by sequenceOrder");
    final String _sql = _stringBuilder.toString();
    // There is one placeholder per id plus one each for user_id and next_version. With 3 ids that
    // makes 5: ids at 1..3, userId at 4, nextVersion at 5.
    final int _argCount = 1 + _inputSize + 1;
    final z73 _statement = z73.m(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.J(_argIndex, _item);
      _argIndex++;
    }
    // userId follows the last id. With an empty ids array it lands at 1 and nextVersion at 2.
    _argIndex = 1 + _inputSize;
    _statement.J(_argIndex, userId);
    _argIndex = 1 + _inputSize + 1;
    _statement.J(_argIndex, nextVersion);
    return n0.a(__db, false, new String[]{"section"}, new Callable<List<FormSection>>() {
      @Override
      protected void finalize() {
        _statement.B();
      }

      @Override
      public List<FormSection> call() throws Exception {
        final Cursor _cursor = va0.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = n80.e(_cursor, "id");
          final int _cursorIndexOfFormId = n80.e(_cursor, "form_id");
          final int _cursorIndexOfAutoload = n80.e(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = n80.e(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = n80.e(_cursor, "sectionLabel");
          final int _cursorIndexOfTitle = n80.e(_cursor, "sectionTitle");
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
          // Capacity is the row count. Order is the sequenceOrder order given by the query.
          final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FormSection _item_1;
            _item_1 = new FormSection();
            _item_1.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpFormId;
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            }
            _item_1.setFormId(_tmpFormId);
            final boolean _tmpAutoload;
            _tmpAutoload = _cursor.getInt(_cursorIndexOfAutoload) != 0;
            _item_1.setAutoload(_tmpAutoload);
            final String _tmpSectionHeader;
            if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
              _tmpSectionHeader = null;
            } else {
              _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
            }
            _item_1.setSectionHeader(_tmpSectionHeader);
            final String _tmpSectionLabel;
            if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
              _tmpSectionLabel = null;
            } else {
              _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
            }
            _item_1.setSectionLabel(_tmpSectionLabel);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setSectionTitle(_tmpTitle);
            _item_1.setSequenceOrder(_cursor.getLong(_cursorIndexOfSequenceOrder));
            final Long _tmpFormSectionId;
            if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
              _tmpFormSectionId = null;
            } else {
              _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
            }
            _item_1.setFormSectionId(_tmpFormSectionId);
            final Long _tmpDataListGroupSectionId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
              _tmpDataListGroupSectionId = null;
            } else {
              _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
            }
            _item_1.setDataListGroupSectionId(_tmpDataListGroupSectionId);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _item_1.setDataListGroupId(_tmpDataListGroupId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProperties);
            }
            // convertSectionProperties must accept null, just as it does in loadSectionById.
            _item_1.setProperties(__conv.convertSectionProperties(_tmp));
            _item_1.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
            _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChildFormSections);
            }
            _item_1.setChildFormSections(__converter.toSections(_tmp_1));
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(_tmpCreatedAt);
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
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Runs FormDao's own update logic inside one transaction, so every write it makes for userId
  // commits or rolls back together.
  @Override
  public void update(final long userId, final FormDto... formDto) {
    __db.beginTransaction();
    try {
      FormDao_Impl.super.update(userId,formDto);
      __db.setTransactionSuccessful();
    } finally {
      // A throw in super.update skips setTransactionSuccessful, so all of its writes are rolled
      // back here.
      __db.endTransaction();
    }
  }
}
