package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.db.converters.RulesConverter;
import com.gardalix.data.remote.dto.form.FormEntity;
import com.gardalix.data.remote.dto.form.Holder;
import com.gardalix.data.remote.dto.form.sections.common.CharForForm;
import com.gardalix.data.remote.dto.form.sections.common.Option;
import com.gardalix.data.remote.dto.form.sections.common.TextFormat;
import com.gardalix.data.remote.dto.form.sections.common.elements.FieldAction;
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement;
import com.gardalix.data.remote.dto.form.sections.common.elements.Format;
import com.gardalix.data.remote.dto.form.sections.common.elements.Rules;
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin;
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body.Body;
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Total;
import com.gardalix.data.remote.dto.form.sections.details.Items;
import com.gardalix.data.remote.dto.form.sections.details.Limits;
import com.gardalix.data.remote.dto.form.sections.signature.ServerImage;
import com.gardalix.data.remote.dto.ui_response.Icon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.CursorUtil;
import unnamed.QueryHelper;
import unnamed.SimpleQuery;

/**
 * Reads form and element rows into entity objects. Each query binds its arguments in placeholder
 * order, finds columns by name, and closes the cursor and releases the statement in a finally
 * block.
 */
public final class FormDao_Impl extends FormDao {

  /**
   * The converters are instance fields, so one instance of each serves every row and every call on
   * this object.
   */
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  private final RoomDatabase __db;

  /**
   * Returns the non-deleted form row with the highest sequenceOrder for this form and user, or
   * null when no row matches.
   */
  @Override
  public FormEntity getFormOfLatestVersionById(final long formId, final long userId) {
    // The newest version is taken as the highest sequenceOrder. In SQLite a NULL sorts lowest, so
    // with DESC a row with NULL sequenceOrder is chosen only when no other row matches. Among rows
    // with equal sequenceOrder, LIMIT 1 returns whichever row SQLite reaches first.
    final String _sql = "SELECT * FROM form WHERE form_id =? AND user_id = ? AND deletedAt IS NULL order by sequenceOrder desc limit 1";
    // The 2 is the placeholder count and must stay equal to the number of "?" in the SQL above.
    final SimpleQuery _statement = SimpleQuery.acquire(_sql, 2);
    // Argument indexes are 1-based and follow the order of the placeholders: form_id first, then
    // user_id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Room check that this blocking read is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryHelper.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, so the reads below do not depend on the column
      // order that SELECT * returns.
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndex(_cursor, "form_category_id");
      final int _cursorIndexOfEmailTemplateId = CursorUtil.getColumnIndex(_cursor, "email_template_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndex(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndex(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndex(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndex(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndex(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndex(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndex(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
      final FormEntity _item;
      // An empty result makes moveToFirst return false, and the method then returns null instead
      // of throwing.
      if (_cursor.moveToFirst()) {
        _item = new FormEntity();
        // Each nullable column is tested with isNull and read into a boxed type. getLong would
        // give a number, never null, for a NULL cell.
        final Long _tmpFormCategoryId;
        if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
          _tmpFormCategoryId = null;
        } else {
          _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
        }
        _item.setFormCategoryId(_tmpFormCategoryId);
        final Long _tmpEmailTemplateId;
        if (_cursor.isNull(_cursorIndexOfEmailTemplateId)) {
          _tmpEmailTemplateId = null;
        } else {
          _tmpEmailTemplateId = _cursor.getLong(_cursorIndexOfEmailTemplateId);
        }
        _item.setEmailTemplateId(_tmpEmailTemplateId);
        final String _tmpFormName;
        if (_cursor.isNull(_cursorIndexOfFormName)) {
          _tmpFormName = null;
        } else {
          _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
        }
        _item.setFormName(_tmpFormName);
        final Integer _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
        }
        _item.setSequenceOrder(_tmpSequenceOrder);
        // user_id is read as a primitive with no isNull test, so this column is treated as always
        // present.
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Long _tmpLocaleUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
          _tmpLocaleUpdatedAt = null;
        } else {
          _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
        }
        _item.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
        final long _tmpFormId;
        _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
        _item.setFormId(_tmpFormId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        // The raw text, or null, is passed to the converter. Whether null comes back as null or as
        // an empty map depends on the converter.
        final HashMap<String, String> _tmpPages;
        _tmpPages = __converter.toMap(_tmp);
        _item.setPages(_tmpPages);
        final String _tmpBlankPath;
        if (_cursor.isNull(_cursorIndexOfBlankPath)) {
          _tmpBlankPath = null;
        } else {
          _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
        }
        _item.setBlankPath(_tmpBlankPath);
        final String _tmpBlank;
        if (_cursor.isNull(_cursorIndexOfBlank)) {
          _tmpBlank = null;
        } else {
          _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
        }
        _item.setBlank(_tmpBlank);
        final String _tmpBlankHash;
        if (_cursor.isNull(_cursorIndexOfBlankHash)) {
          _tmpBlankHash = null;
        } else {
          _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
        }
        _item.setBlankHash(_tmpBlankHash);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
        }
        _item.setProperties(__conv.convertProperties(_tmp_1));
        // next_version is read as a primitive int with no isNull test.
        final int _tmpNextVersion;
        _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
        _item.setNextVersion(_tmpNextVersion);
        final boolean _tmpDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownloaded);
        // Booleans are stored as integers. 0 reads as false, and any other value, such as 1 or 2,
        // reads as true.
        _tmpDownloaded = _tmp_2 != 0;
        _item.setDownloaded(_tmpDownloaded);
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
      } else {
        // A caller of this method must handle null, which means no live row for this form and
        // user.
        _item = null;
      }
      return _item;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the elements of one section for one user and version, ordered by ascending
   * sequenceOrder. When nothing matches it returns an empty list, never null.
   */
  @Override
  public List<FormElement> getFormElements(final long id, final int nextVersion, final long userId) {
    final String _sql = "SELECT * FROM element WHERE form_section_id =?  AND user_id = ? AND next_version =? order by sequenceOrder";
    final SimpleQuery _statement = SimpleQuery.acquire(_sql, 3);
    // The binding order is id, userId, nextVersion. This follows the SQL placeholders, not the
    // order of the method parameters, so reordering either side needs the other to change too.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    // The int nextVersion is widened to long for binding, and this does not change its value.
    _statement.bindLong(_argIndex, nextVersion);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryHelper.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndex(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = CursorUtil.getColumnIndex(_cursor, "ignore");
      // "isSign" and "sign" are separate columns: the first is read as a boolean, the second as
      // text.
      final int _cursorIndexOfSign = CursorUtil.getColumnIndex(_cursor, "isSign");
      final int _cursorIndexOfSign_1 = CursorUtil.getColumnIndex(_cursor, "sign");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndex(_cursor, "locations");
      final int _cursorIndexOfElementLabel = CursorUtil.getColumnIndex(_cursor, "elementLabel");
      final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndex(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
      final int _cursorIndexOfShowIn = CursorUtil.getColumnIndex(_cursor, "show_in");
      final int _cursorIndexOfFieldType = CursorUtil.getColumnIndex(_cursor, "fieldType");
      final int _cursorIndexOfFieldAction = CursorUtil.getColumnIndex(_cursor, "fieldAction");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(_cursor, "fieldName");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(_cursor, "selected");
      final int _cursorIndexOfDefaultText = CursorUtil.getColumnIndex(_cursor, "defaultText");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndex(_cursor, "options");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndex(_cursor, "required");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndex(_cursor, "errorMessage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfKeyboard = CursorUtil.getColumnIndex(_cursor, "keyboard");
      final int _cursorIndexOfValidate = CursorUtil.getColumnIndex(_cursor, "validate");
      final int _cursorIndexOfDataListDefault = CursorUtil.getColumnIndex(_cursor, "dataListDefault");
      final int _cursorIndexOfFromTo = CursorUtil.getColumnIndex(_cursor, "fromTo");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(_cursor, "total");
      final int _cursorIndexOfMargin = CursorUtil.getColumnIndex(_cursor, "margin");
      final int _cursorIndexOfColumn = CursorUtil.getColumnIndex(_cursor, "column");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndex(_cursor, "body");
      final int _cursorIndexOfHead = CursorUtil.getColumnIndex(_cursor, "head");
      final int _cursorIndexOfTextFormat = CursorUtil.getColumnIndex(_cursor, "textFormat");
      final int _cursorIndexOfDefaultOffset = CursorUtil.getColumnIndex(_cursor, "defaultOffset");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfAndroid = CursorUtil.getColumnIndex(_cursor, "android");
      final int _cursorIndexOfWho = CursorUtil.getColumnIndex(_cursor, "who");
      final int _cursorIndexOfField = CursorUtil.getColumnIndex(_cursor, "field");
      final int _cursorIndexOfWhere = CursorUtil.getColumnIndex(_cursor, "where");
      // The prefix_ columns hold a second who/field/where group, read into its own Holder below.
      final int _cursorIndexOfWho_1 = CursorUtil.getColumnIndex(_cursor, "prefix_who");
      final int _cursorIndexOfField_1 = CursorUtil.getColumnIndex(_cursor, "prefix_field");
      final int _cursorIndexOfWhere_1 = CursorUtil.getColumnIndex(_cursor, "prefix_where");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndex(_cursor, "max");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndex(_cursor, "min");
      // These invoice-item bounds are separate columns from max and min and feed a different
      // Limits part.
      final int _cursorIndexOfMax_1 = CursorUtil.getColumnIndex(_cursor, "max_invoice_items");
      final int _cursorIndexOfMin_1 = CursorUtil.getColumnIndex(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(_cursor, "width");
      // The list is sized to the row count so that adding rows does not grow it.
      final List<FormElement> _result = new ArrayList<FormElement>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row, including the
      // first.
      while(_cursor.moveToNext()) {
        final FormElement _item;
        _item = new FormElement();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final int _tmpNextVersion;
        _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
        _item.setNextVersion(_tmpNextVersion);
        final Long _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        }
        _item.setSequenceOrder(_tmpSequenceOrder);
        final Long _tmpFormSectionId;
        if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
          _tmpFormSectionId = null;
        } else {
          _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
        }
        _item.setFormSectionId(_tmpFormSectionId);
        final Long _tmpFormSectionElementId;
        if (_cursor.isNull(_cursorIndexOfFormSectionElementId)) {
          _tmpFormSectionElementId = null;
        } else {
          _tmpFormSectionElementId = _cursor.getLong(_cursorIndexOfFormSectionElementId);
        }
        _item.setFormSectionElementId(_tmpFormSectionElementId);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item.setDataListGroupId(_tmpDataListGroupId);
        final boolean _tmpIgnore;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIgnore);
        _tmpIgnore = _tmp != 0;
        _item.setIgnore(_tmpIgnore);
        // The two setSign calls take different argument types (boolean here, String below), so
        // each column goes to its own overload.
        final boolean _tmpSign;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSign);
        _tmpSign = _tmp_1 != 0;
        _item.setSign(_tmpSign);
        final String _tmpSign_1;
        if (_cursor.isNull(_cursorIndexOfSign_1)) {
          _tmpSign_1 = null;
        } else {
          _tmpSign_1 = _cursor.getString(_cursorIndexOfSign_1);
        }
        _item.setSign(_tmpSign_1);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLocations);
        }
        _item.setLocations(__converter.toListLocation1(_tmp_2));
        final String _tmpElementLabel;
        if (_cursor.isNull(_cursorIndexOfElementLabel)) {
          _tmpElementLabel = null;
        } else {
          _tmpElementLabel = _cursor.getString(_cursorIndexOfElementLabel);
        }
        _item.setElementLabel(_tmpElementLabel);
        final Long _tmpDataListDefaultId;
        if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
          _tmpDataListDefaultId = null;
        } else {
          _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
        }
        _item.setDataListDefaultId(_tmpDataListDefaultId);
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
        final Rules _tmpRules;
        // Rules is null only when all 30 of its columns are NULL. If even one is set, for example
        // only symbol, a Rules object is built and the other columns take their null or zero
        // values.
        if (_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType)
            && _cursor.isNull(_cursorIndexOfFieldAction) && _cursor.isNull(_cursorIndexOfFieldName)
            && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText)
            && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired)
            && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage)
            && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard)
            && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault)
            && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal)
            && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn)
            && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead)
            && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset)
            && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfAndroid)
            && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField)
            && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfWho_1)
            && _cursor.isNull(_cursorIndexOfField_1) && _cursor.isNull(_cursorIndexOfWhere_1)) {
          _tmpRules = null;
        } else {
          final String _tmpShowIn;
          if (_cursor.isNull(_cursorIndexOfShowIn)) {
            _tmpShowIn = null;
          } else {
            _tmpShowIn = _cursor.getString(_cursorIndexOfShowIn);
          }
          // fieldType is read as a primitive int with no isNull test, unlike most columns in this
          // group.
          final int _tmpFieldType;
          _tmpFieldType = _cursor.getInt(_cursorIndexOfFieldType);
          final FieldAction _tmpFieldAction;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfFieldAction);
          _tmpFieldAction = __FieldAction_stringToEnum(_tmp_3);
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          final boolean _tmpSelected;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmp_4 != 0;
          final String _tmpDefaultText;
          if (_cursor.isNull(_cursorIndexOfDefaultText)) {
            _tmpDefaultText = null;
          } else {
            _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
          }
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfOptions);
          }
          final List<Option> _tmpOptions;
          _tmpOptions = __rulesConverter.convertOptions(_tmp_5);
          // required has three states. NULL stays null, 0 becomes false, and any other value
          // becomes true.
          final Boolean _tmpRequired;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfRequired);
          }
          _tmpRequired = _tmp_6 == null ? null : _tmp_6 != 0;
          final String _tmpSymbol;
          if (_cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpErrorMessage;
          if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpKeyboard;
          if (_cursor.isNull(_cursorIndexOfKeyboard)) {
            _tmpKeyboard = null;
          } else {
            _tmpKeyboard = _cursor.getString(_cursorIndexOfKeyboard);
          }
          final String _tmpValidate;
          if (_cursor.isNull(_cursorIndexOfValidate)) {
            _tmpValidate = null;
          } else {
            _tmpValidate = _cursor.getString(_cursorIndexOfValidate);
          }
          // dataListDefault is read as a primitive int, unlike dataListDefaultId, which is a
          // nullable Long.
          final int _tmpDataListDefault;
          _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfFromTo)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfFromTo);
          }
          final HashMap<String, String> _tmpFromTo;
          _tmpFromTo = __converter.toMap(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfTotal);
          }
          final Total _tmpTotal;
          _tmpTotal = __conv.convertTotal(_tmp_8);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfMargin);
          }
          final Margin _tmpMargin;
          _tmpMargin = __conv.convertMargin(_tmp_9);
          final Integer _tmpColumn;
          if (_cursor.isNull(_cursorIndexOfColumn)) {
            _tmpColumn = null;
          } else {
            _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
          }
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfBody);
          }
          final Body _tmpBody;
          // body and head share one stored shape, so both go through convertBody.
          _tmpBody = __conv.convertBody(_tmp_10);
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfHead)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfHead);
          }
          final Body _tmpHead;
          _tmpHead = __conv.convertBody(_tmp_11);
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfTextFormat)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfTextFormat);
          }
          final TextFormat _tmpTextFormat;
          _tmpTextFormat = __conv.convertTextFormat(_tmp_12);
          final String _tmpDefaultOffset;
          if (_cursor.isNull(_cursorIndexOfDefaultOffset)) {
            _tmpDefaultOffset = null;
          } else {
            _tmpDefaultOffset = _cursor.getString(_cursorIndexOfDefaultOffset);
          }
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfIcon);
          }
          final Icon _tmpIcon;
          _tmpIcon = __conv.convertIcon(_tmp_13);
          // A Format is built only when the android column is non-NULL. Otherwise the argument
          // stays null.
          final Format _tmpAndroid;
          if (!(_cursor.isNull(_cursorIndexOfAndroid))) {
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfAndroid)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfAndroid);
            }
            _tmpAndroid = new Format(_tmp_14);
          } else {
            _tmpAndroid = null;
          }
          // The who Holder is null only when who, field and where are all NULL. If any one is set,
          // a Holder is built with the other two left null.
          final Holder _tmpWho;
          if (((_cursor.isNull(_cursorIndexOfWho)) && (_cursor.isNull(_cursorIndexOfField))) && (_cursor.isNull(_cursorIndexOfWhere))) {
            _tmpWho = null;
          } else {
            final String _tmpWho_1;
            if (_cursor.isNull(_cursorIndexOfWho)) {
              _tmpWho_1 = null;
            } else {
              _tmpWho_1 = _cursor.getString(_cursorIndexOfWho);
            }
            final String[] _tmpField;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfField);
            }
            // The field column is stored as text and converted to a String array.
            _tmpField = __converter.toStringArray(_tmp_15);
            final String _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfWhere)) {
              _tmpWhere = null;
            } else {
              _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
            }
            _tmpWho = new Holder(_tmpWho_1,_tmpField,_tmpWhere);
          }
          // This follows the same all-NULL rule as the who Holder, but applied to the prefix_
          // columns.
          final Holder _tmpPrefix;
          if (((_cursor.isNull(_cursorIndexOfWho_1)) && (_cursor.isNull(_cursorIndexOfField_1))) && (_cursor.isNull(_cursorIndexOfWhere_1))) {
            _tmpPrefix = null;
          } else {
            final String _tmpWho_2;
            if (_cursor.isNull(_cursorIndexOfWho_1)) {
              _tmpWho_2 = null;
            } else {
              _tmpWho_2 = _cursor.getString(_cursorIndexOfWho_1);
            }
            final String[] _tmpField_1;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfField_1)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfField_1);
            }
            _tmpField_1 = __converter.toStringArray(_tmp_16);
            final String _tmpWhere_1;
            if (_cursor.isNull(_cursorIndexOfWhere_1)) {
              _tmpWhere_1 = null;
            } else {
              _tmpWhere_1 = _cursor.getString(_cursorIndexOfWhere_1);
            }
            _tmpPrefix = new Holder(_tmpWho_2,_tmpField_1,_tmpWhere_1);
          }
          // The argument order follows the Rules constructor, not the order the columns were read.
          // For example, android is the fifth argument, and who and prefix come after validate. A
          // change on either side must keep the two aligned.
          _tmpRules = new Rules(_tmpShowIn,_tmpFieldType,_tmpFieldAction,_tmpFieldName,_tmpAndroid,_tmpSelected,_tmpDefaultText,_tmpOptions,_tmpRequired,_tmpSymbol,_tmpErrorMessage,_tmpDescription,_tmpKeyboard,_tmpValidate,_tmpWho,_tmpPrefix,_tmpDataListDefault,_tmpFromTo,_tmpTotal,_tmpMargin,_tmpColumn,_tmpBody,_tmpHead,_tmpTextFormat,_tmpDefaultOffset,_tmpIcon);
        }
        _item.setRules(_tmpRules);
        final Limits _tmpLimits;
        // Limits is null only when all six limit columns are NULL. Each part is then built
        // separately, so a Limits can hold null parts. For example, only height = "200" gives
        // Limits(null, null, an image with height "200" and width null).
        if (((((_cursor.isNull(_cursorIndexOfMax)) && (_cursor.isNull(_cursorIndexOfMin))) && (_cursor.isNull(_cursorIndexOfMax_1))) && (_cursor.isNull(_cursorIndexOfMin_1))) && ((_cursor.isNull(_cursorIndexOfHeight)) && (_cursor.isNull(_cursorIndexOfWidth)))) {
          _tmpLimits = null;
        } else {
          final CharForForm _tmpLimitsForm;
          // A CharForForm is built only when max or min is non-NULL, and a NULL bound stays null
          // inside it.
          if ((_cursor.isNull(_cursorIndexOfMax)) && (_cursor.isNull(_cursorIndexOfMin))) {
            _tmpLimitsForm = null;
          } else {
            _tmpLimitsForm = new CharForForm();
            final Long _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getLong(_cursorIndexOfMax);
            }
            _tmpLimitsForm.setMax(_tmpMax);
            final Long _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getLong(_cursorIndexOfMin);
            }
            _tmpLimitsForm.setMin(_tmpMin);
          }
          final Items _tmpLimitsForm_invoice_items;
          // An Items object is built only when one of the invoice-item bounds is non-NULL.
          if ((_cursor.isNull(_cursorIndexOfMax_1)) && (_cursor.isNull(_cursorIndexOfMin_1))) {
            _tmpLimitsForm_invoice_items = null;
          } else {
            _tmpLimitsForm_invoice_items = new Items();
            final Long _tmpMax_invoice_items;
            if (_cursor.isNull(_cursorIndexOfMax_1)) {
              _tmpMax_invoice_items = null;
            } else {
              _tmpMax_invoice_items = _cursor.getLong(_cursorIndexOfMax_1);
            }
            _tmpLimitsForm_invoice_items.setMax(_tmpMax_invoice_items);
            final Long _tmpMin_invoice_items;
            if (_cursor.isNull(_cursorIndexOfMin_1)) {
              _tmpMin_invoice_items = null;
            } else {
              _tmpMin_invoice_items = _cursor.getLong(_cursorIndexOfMin_1);
            }
            _tmpLimitsForm_invoice_items.setMin(_tmpMin_invoice_items);
          }
          final ServerImage _tmpLimitsImage;
          // height and width are stored and read as text, not numbers.
          if ((_cursor.isNull(_cursorIndexOfHeight)) && (_cursor.isNull(_cursorIndexOfWidth))) {
            _tmpLimitsImage = null;
          } else {
            _tmpLimitsImage = new ServerImage();
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpLimitsImage.setHeight(_tmpHeight);
            final String _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpLimitsImage.setWidth(_tmpWidth);
          }
          // The argument order is char limits, then invoice items, then image.
          _tmpLimits = new Limits(_tmpLimitsForm,_tmpLimitsForm_invoice_items,_tmpLimitsImage);
        }
        _item.setLimits(_tmpLimits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
