package com.gardalix.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.db.tables.email_template.EmailTemplate;
import com.gardalix.data.remote.dto.form.FormDto;
import com.gardalix.data.remote.dto.form.FormEntity;
import com.gardalix.data.remote.dto.form.relations.FormRelation;
import com.gardalix.data.remote.dto.form.relations.FormSectionRelation;
import com.gardalix.data.remote.dto.form.sections.FormSection;
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement;
import com.gardalix.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import unnamed.n80;
import unnamed.va0;
import unnamed.w01;
import unnamed.z73;

/**
 * Room DAO implementation for the form and section tables. Blocking reads close their cursor in
 * finally, and soft-deleted forms are filtered by deletedAt IS NULL where the query says so.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  @Override
  public w01<FormEntity> getLastFormById(final long formId, final long userId) {
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND user_id = ? AND deletedAt IS NULL ORDER BY next_version DESC LIMIT 1";
    final z73 _statement = z73.m(_sql, 2);
    // Positions count from 1 in the order the placeholders appear in _sql: formId first, userId
    // second. Reordering the WHERE clause means renumbering these.
    int _argIndex = 1;
    _statement.J(_argIndex, formId);
    _argIndex = 2;
    _statement.J(_argIndex, userId);
    // The flow re-runs this callable whenever the "form" table changes, and every run reuses the
    // same _statement with formId and userId bound once. That is why the statement is not touched
    // in the finally block below.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"form"}, new Callable<FormEntity>() {
      @Override
      public FormEntity call() throws Exception {
        final Cursor _cursor = va0.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = n80.e(_cursor, "form_category_id");
          final int _cursorIndexOfEmailTemplateId = n80.e(_cursor, "email_template_id");
          final int _cursorIndexOfFormName = n80.e(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = n80.e(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = n80.e(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = n80.e(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = n80.e(_cursor, "form_id");
          final int _cursorIndexOfPages = n80.e(_cursor, "pages");
          final int _cursorIndexOfBlankPath = n80.e(_cursor, "blankPath");
          final int _cursorIndexOfBlank = n80.e(_cursor, "blank");
          final int _cursorIndexOfBlankHash = n80.e(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = n80.e(_cursor, "properties");
          final int _cursorIndexOfNextVersion = n80.e(_cursor, "next_version");
          final int _cursorIndexOfIsDownloaded = n80.e(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = n80.e(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = n80.e(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = n80.e(_cursor, "deletedAt");
          final FormEntity _result;
          // Only the first row is read. With ORDER BY next_version DESC LIMIT 1 that is the
          // highest next_version, for example 3 when versions 1, 2 and 3 exist. No matching row
          // emits null.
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
            // user_id, form_id and next_version are read as primitives without a null check,
            // unlike the boxed columns around them.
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
            // The pages text, or null when the column is null, goes through Converter.toMap; the
            // stored form is whatever that converter reads.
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
            // properties text is converted by Conv.convertProperties. Sections use
            // convertSectionProperties instead, so the two column formats are separate.
            _result.setProperties(__conv.convertProperties(_tmp_1));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _result.setNextVersion(_tmpNextVersion);
            final boolean _tmpIsDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            // is_downloaded is stored as an integer: 0 is false and any other value is true, so 1
            // and 2 both read as downloaded.
            _tmpIsDownloaded = _tmp_2 != 0;
            _result.setDownloaded(_tmpIsDownloaded);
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

      // B() on the shared statement is deferred to finalization because a later table change may
      // still re-run the query. Calling it after each run would break every emission after the
      // first.
      @Override
      protected void finalize() {
        _statement.B();
      }
    });
  }

  @Override
  public List<FormEntity> getLastVersionsOfForms(final Long[] formsIds, final long userId) {
    // Wraps the inherited default so all of its reads share one transaction.
    // setTransactionSuccessful runs only if super returns; an exception leaves it unset, and
    // endTransaction then ends without committing.
    __db.beginTransaction();
    try {
      List<FormEntity> _result = super.getLastVersionsOfForms(formsIds, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FormDto getNewForm(final long userId, final int nextVersion, final long localeUpdatedAt,
      final long LocalFormId) {
    // Same transaction wrapper as above. The result is returned only after the transaction is
    // marked successful, and endTransaction runs on every exit path.
    __db.beginTransaction();
    try {
      FormDto _result = super.getNewForm(userId, nextVersion, localeUpdatedAt, LocalFormId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FormRelation getNewFormRelation(final long formId, final int nextVersion,
      final long localeUpdatedAt, final long userId) {
    // Matches one form version exactly and only rows with locale_updated_at at or after the given
    // value. The timestamp is inclusive, so a row stamped exactly localeUpdatedAt is found.
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version = ? AND locale_updated_at >= ? AND user_id = ? AND deletedAt IS NULL";
    final z73 _statement = z73.m(_sql, 4);
    int _argIndex = 1;
    _statement.J(_argIndex, formId);
    _argIndex = 2;
    _statement.J(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.J(_argIndex, localeUpdatedAt);
    _argIndex = 4;
    _statement.J(_argIndex, userId);
    // Blocking read. Room rejects the call when it runs inside a suspending transaction, so call
    // it from plain transaction code or outside one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = va0.b(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFormCategoryId = n80.e(_cursor, "form_category_id");
      final int _cursorIndexOfEmailTemplateId = n80.e(_cursor, "email_template_id");
      final int _cursorIndexOfFormName = n80.e(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = n80.e(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = n80.e(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = n80.e(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = n80.e(_cursor, "form_id");
      final int _cursorIndexOfPages = n80.e(_cursor, "pages");
      final int _cursorIndexOfBlankPath = n80.e(_cursor, "blankPath");
      final int _cursorIndexOfBlank = n80.e(_cursor, "blank");
      final int _cursorIndexOfBlankHash = n80.e(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = n80.e(_cursor, "properties");
      final int _cursorIndexOfNextVersion = n80.e(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = n80.e(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = n80.e(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = n80.e(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = n80.e(_cursor, "deletedAt");
      final LongSparseArray<ArrayList<FormSectionRelation>> _collectionSectionDto = new LongSparseArray<ArrayList<FormSectionRelation>>();
      final LongSparseArray<EmailTemplate> _collectionEmailTemplate = new LongSparseArray<EmailTemplate>();
      // First pass over all rows gathers the keys for both relationships before anything is
      // mapped, so each relationship is loaded in one batch instead of once per row.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFormId);
        ArrayList<FormSectionRelation> _tmpCollectionSectionDto = _collectionSectionDto.get(_tmpKey);
        if (_tmpCollectionSectionDto == null) {
          _tmpCollectionSectionDto = new ArrayList<FormSectionRelation>();
          _collectionSectionDto.put(_tmpKey, _tmpCollectionSectionDto);
        }
        if (!_cursor.isNull(_cursorIndexOfEmailTemplateId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEmailTemplateId);
          // The template key is stored with a null value as a placeholder. A key the loader leaves
          // unfilled still yields null at lookup below, and rows with a null email_template_id add
          // no key.
          _collectionEmailTemplate.put(_tmpKey_1, null);
        }
      }
      // Rewinds after the key pass. The mapping pass below positions itself again with
      // moveToFirst, and only that first row becomes the result.
      _cursor.moveToPosition(-1);
      // Both relationship maps must be filled before the mapping pass, because the lookups below
      // read only from these maps.
      __fetchRelationshipsectionAscomGardalixDataRemoteDtoFormRelationsFormSectionRelation(_collectionSectionDto);
      __fetchRelationshipemailTemplateAscomGardalixDataDbTablesEmailTemplateEmailTemplate(_collectionEmailTemplate);
      final FormRelation _result;
      if(_cursor.moveToFirst()) {
        final FormEntity _tmpForm;
        final boolean _tmp;
        // The form is null only when every column is null. The WHERE clause requires form_id to
        // equal a bound value, so any row that matched has a non-null form_id and a FormEntity is
        // always built here.
        _tmp = _cursor.isNull(_cursorIndexOfFormCategoryId) && _cursor.isNull(_cursorIndexOfEmailTemplateId) && _cursor.isNull(_cursorIndexOfFormName) && _cursor.isNull(_cursorIndexOfSequenceOrder) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLocaleUpdatedAt) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfPages) && _cursor.isNull(_cursorIndexOfBlankPath) && _cursor.isNull(_cursorIndexOfBlank) && _cursor.isNull(_cursorIndexOfBlankHash) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfNextVersion) && _cursor.isNull(_cursorIndexOfIsDownloaded) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt);
        if (_tmp) {
          _tmpForm = null;
        } else {
          _tmpForm = new FormEntity();
          final Long _tmpFormCategoryId;
          if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
            _tmpFormCategoryId = null;
          } else {
            _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
          }
          _tmpForm.setFormCategoryId(_tmpFormCategoryId);
          final Long _tmpEmailTemplateId;
          if (_cursor.isNull(_cursorIndexOfEmailTemplateId)) {
            _tmpEmailTemplateId = null;
          } else {
            _tmpEmailTemplateId = _cursor.getLong(_cursorIndexOfEmailTemplateId);
          }
          _tmpForm.setEmailTemplateId(_tmpEmailTemplateId);
          final String _tmpFormName;
          if (_cursor.isNull(_cursorIndexOfFormName)) {
            _tmpFormName = null;
          } else {
            _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
          }
          _tmpForm.setFormName(_tmpFormName);
          final Integer _tmpSequenceOrder;
          if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
            _tmpSequenceOrder = null;
          } else {
            _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
          }
          _tmpForm.setSequenceOrder(_tmpSequenceOrder);
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _tmpForm.setUserId(_tmpUserId);
          final Long _tmpLocaleUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
            _tmpLocaleUpdatedAt = null;
          } else {
            _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
          }
          _tmpForm.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
          final long _tmpFormId;
          _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
          _tmpForm.setFormId(_tmpFormId);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfPages)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfPages);
          }
          _tmpForm.setPages(__converter.toMap(_tmp_1));
          final String _tmpBlankPath;
          if (_cursor.isNull(_cursorIndexOfBlankPath)) {
            _tmpBlankPath = null;
          } else {
            _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
          }
          _tmpForm.setBlankPath(_tmpBlankPath);
          final String _tmpBlank;
          if (_cursor.isNull(_cursorIndexOfBlank)) {
            _tmpBlank = null;
          } else {
            _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
          }
          _tmpForm.setBlank(_tmpBlank);
          final String _tmpBlankHash;
          if (_cursor.isNull(_cursorIndexOfBlankHash)) {
            _tmpBlankHash = null;
          } else {
            _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
          }
          _tmpForm.setBlankHash(_tmpBlankHash);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfProperties)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfProperties);
          }
          _tmpForm.setProperties(__conv.convertProperties(_tmp_2));
          final int _tmpNextVersion;
          _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
          _tmpForm.setNextVersion(_tmpNextVersion);
          final boolean _tmpIsDownloaded;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsDownloaded);
          _tmpIsDownloaded = _tmp_3 != 0;
          _tmpForm.setDownloaded(_tmpIsDownloaded);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpForm.setCreatedAt(_tmpCreatedAt);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpForm.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpForm.setDeletedAt(_tmpDeletedAt);
        }
        final ArrayList<FormSectionRelation> _tmpSectionsCollection;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfFormId);
        // Sections are looked up by the row's form_id. A form with no sections gets a new empty
        // list rather than null.
        _tmpSectionsCollection = _collectionSectionDto.get(_tmpKey_2);
        final List<FormSectionRelation> _tmpSections;
        if (_tmpSectionsCollection != null) {
          _tmpSections = _tmpSectionsCollection;
        } else {
          _tmpSections = new ArrayList<FormSectionRelation>();
        }
        final EmailTemplate _tmpEmailTemplate;
        // A null email_template_id gives a null template without a map lookup, matching the key
        // pass that skipped such rows.
        if (!_cursor.isNull(_cursorIndexOfEmailTemplateId)) {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfEmailTemplateId);
          _tmpEmailTemplate = _collectionEmailTemplate.get(_tmpKey_3);
        }  else  {
          _tmpEmailTemplate = null;
        }
        _result = new FormRelation(_tmpForm,_tmpSections,_tmpEmailTemplate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before B() on the statement, and both run on normal return and on
      // exception. Unlike the flow query, this statement serves a single read.
      _cursor.close();
      _statement.B();
    }
  }

  @Override
  public List<FormElement> getNonAutoloadNonIgnoreElementsByFormId(final long userId,
      final int nextVersion, final long formId) {
    // Same transaction wrapper around the inherited element query, so its multiple reads see one
    // consistent state.
    __db.beginTransaction();
    try {
      List<FormElement> _result = super.getNonAutoloadNonIgnoreElementsByFormId(userId, nextVersion, formId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrintlyFormElement> getNonAutoloadNonIgnorePrintElementsByFormId(final long userId,
      final int nextVersion, final long formId) {
    // Same transaction wrapper for the print element variant.
    __db.beginTransaction();
    try {
      List<PrintlyFormElement> _result = super.getNonAutoloadNonIgnorePrintElementsByFormId(userId, nextVersion, formId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FormSection> getNonAutoloadSectionDtos(final long userId, final int nextVersion,
      final long formId) {
    // Excludes autoload sections and, unlike the form queries, has no deletedAt filter. Results
    // follow sequenceOrder.
    final String _sql = "SELECT * FROM section WHERE form_id = ? AND  next_version = ? AND autoload = 0 AND user_id = ? order by sequenceOrder";
    final z73 _statement = z73.m(_sql, 3);
    int _argIndex = 1;
    _statement.J(_argIndex, formId);
    _argIndex = 2;
    _statement.J(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.J(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = va0.b(__db, _statement, false, null);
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
      // The list is presized to the row count. An empty result gives an empty list, never null.
      final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormSection _item;
        _item = new FormSection();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpFormId;
        if (_cursor.isNull(_cursorIndexOfFormId)) {
          _tmpFormId = null;
        } else {
          _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
        }
        _item.setFormId(_tmpFormId);
        final boolean _tmpAutoload;
        final int _tmp;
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
        // sequenceOrder is read as a primitive long with no null check, while the form table's
        // sequenceOrder is a nullable Integer.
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
        // Section properties use convertSectionProperties, not the form converter above.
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
        // childFormSections is stored as text and expanded through Converter.toSections.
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
      _statement.B();
    }
  }

  @Override
  public long[] getNonAutoloadSectionDtosIds(final long userId, final int nextVersion,
      final long formId) {
    // Same filter as getNonAutoloadSectionDtos but without ORDER BY, so the id order is not tied
    // to sequenceOrder. Use getNonAutoloadSectionIds when order matters.
    final String _sql = "SELECT id FROM section WHERE form_id = ?  AND next_version = ? AND autoload = 0 AND user_id = ?";
    final z73 _statement = z73.m(_sql, 3);
    int _argIndex = 1;
    _statement.J(_argIndex, formId);
    _argIndex = 2;
    _statement.J(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.J(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = va0.b(__db, _statement, false, null);
    try {
      // The array is sized from the row count and each row fills the next slot, so its length
      // always equals the number of rows. Column 0 is id, the only selected column.
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        _result[_index] =  _cursor.getLong(0);
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.B();
    }
  }

  @Override
  public List<Long> getNonAutoloadSectionIds(final long userId, final int nextVersion,
      final long formId) {
    // Ordered by sequenceOrder, so the ids line up one-to-one with the sections returned by
    // getNonAutoloadSectionDtos for the same arguments.
    final String _sql = "SELECT id FROM section WHERE form_id = ? AND   next_version = ? AND autoload = 0 AND user_id = ? order by sequenceOrder";
    final z73 _statement = z73.m(_sql, 3);
    int _argIndex = 1;
    _statement.J(_argIndex, formId);
    _argIndex = 2;
    _statement.J(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.J(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = va0.b(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A null id is kept as a null element rather than skipped, so the list size still equals
        // the row count.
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
      _statement.B();
    }
  }
}
