package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.db.converters.RulesConverter;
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

/**
 * Every query binds its values as parameters. Only the number of placeholders depends on the
 * input.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  // Each converter is a single instance shared by every query on this DAO, so they are reused
  // across calls.
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  private final RoomDatabase __db;

  // This method returns non-ignored elements for several sections, filtered to one user and one
  // nextVersion. The whole element row, including the embedded Rules and Limits, is decoded.
  @Override
  public List<FormElement> getNonIgnoreElementsBySectionsIds(final long userId,
      final int nextVersion, final long... formSections) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM element WHERE form_section_id in (");
    final int _inputSize = formSections.length;
    // With an empty formSections array no placeholders are written and the clause becomes "in ()".
    // SQLite accepts that and matches no rows, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // ignore is a keyword in SQLite, so the column name has to be backtick-quoted here.
    _stringBuilder.append(") AND `ignore` = 0 ");
    _stringBuilder.append(" AND next_version = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append(" user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    // Rows come back in ascending sequenceOrder. Rows whose sequenceOrder is NULL sort first in
    // SQLite.
    _stringBuilder.append(" order by sequenceOrder");
    final String _sql = _stringBuilder.toString();
    // The element ids fill placeholders 1..n, nextVersion takes n+1 and userId takes n+2. For
    // example, three section ids bind to 1..3, nextVersion to 4 and userId to 5, so the count is
    // 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : formSections) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The later indices are computed from _inputSize, so they stay correct whatever length
    // formSections has.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    // This is a blocking query. Room's assertion makes it fail if it is run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory before it is read, and no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up once, before the loop. A renamed or missing column throws
      // here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "ignore");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "isSign");
      final int _cursorIndexOfSign_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfElementLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "elementLabel");
      final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfShowIn = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in");
      final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
      final int _cursorIndexOfFieldAction = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldAction");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfDefaultText = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultText");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfKeyboard = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboard");
      final int _cursorIndexOfValidate = CursorUtil.getColumnIndexOrThrow(_cursor, "validate");
      final int _cursorIndexOfDataListDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefault");
      final int _cursorIndexOfFromTo = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTo");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "margin");
      final int _cursorIndexOfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
      final int _cursorIndexOfTextFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "textFormat");
      final int _cursorIndexOfDefaultOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultOffset");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "android");
      final int _cursorIndexOfWho = CursorUtil.getColumnIndexOrThrow(_cursor, "who");
      final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
      final int _cursorIndexOfWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "where");
      final int _cursorIndexOfPrefixWho = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_who");
      final int _cursorIndexOfPrefixField = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_field");
      final int _cursorIndexOfPrefixWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_where");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      // The second max/min pair belongs to Items and is read from the max_invoice_items and
      // min_invoice_items columns. Items must not share the column names that CharForForm uses.
      final int _cursorIndexOfMax_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "max_invoice_items");
      final int _cursorIndexOfMin_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      // The list is pre-sized to the row count, so adding the rows does not cause any regrowth.
      final List<FormElement> _result = new ArrayList<FormElement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormElement _item_1;
        final Rules _tmpRules;
        // Rules is left null only when every one of its columns is NULL. If any single column
        // holds a value, a Rules object is built and the other fields fall back to null, 0 or
        // false.
        if (!(_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldAction) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
          final String _tmpShowIn;
          if (_cursor.isNull(_cursorIndexOfShowIn)) {
            _tmpShowIn = null;
          } else {
            _tmpShowIn = _cursor.getString(_cursorIndexOfShowIn);
          }
          final int _tmpFieldType;
          // fieldType is read as a primitive int, so a NULL in a row that still gets Rules reads
          // as 0.
          _tmpFieldType = _cursor.getInt(_cursorIndexOfFieldType);
          final FieldAction _tmpFieldAction;
          _tmpFieldAction = __FieldAction_stringToEnum(_cursor.getString(_cursorIndexOfFieldAction));
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          final boolean _tmpSelected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
          // SQLite has no boolean type. Any non-zero integer reads as true, and NULL reads as 0,
          // which gives false.
          _tmpSelected = _tmp != 0;
          final String _tmpDefaultText;
          if (_cursor.isNull(_cursorIndexOfDefaultText)) {
            _tmpDefaultText = null;
          } else {
            _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
          }
          final List<Option> _tmpOptions;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfOptions);
          }
          // The raw JSON text is passed to the converter even when it is null. The converter
          // decides what a null options column becomes.
          _tmpOptions = this.__rulesConverter.convertOptions(_tmp_1);
          final Boolean _tmpRequired;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
          }
          // A NULL in required stays null rather than turning into false. Any non-zero value is
          // true.
          _tmpRequired = _tmp_2 == null ? null : _tmp_2 != 0;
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
          final int _tmpDataListDefault;
          // dataListDefault is a primitive int, so NULL reads as 0.
          _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
          final HashMap<String, String> _tmpFromTo;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFromTo)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfFromTo);
          }
          _tmpFromTo = this.__converter.toMap(_tmp_3);
          final Total _tmpTotal;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfTotal);
          }
          _tmpTotal = this.__conv.convertTotal(_tmp_4);
          final Margin _tmpMargin;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfMargin);
          }
          _tmpMargin = this.__conv.convertMargin(_tmp_5);
          final Integer _tmpColumn;
          if (_cursor.isNull(_cursorIndexOfColumn)) {
            _tmpColumn = null;
          } else {
            _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
          }
          final Body _tmpBody;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfBody);
          }
          _tmpBody = this.__conv.convertBody(_tmp_6);
          // head has the same shape as body and goes through the same converter.
          final Body _tmpHead;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfHead)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfHead);
          }
          _tmpHead = this.__conv.convertBody(_tmp_7);
          final TextFormat _tmpTextFormat;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfTextFormat)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfTextFormat);
          }
          _tmpTextFormat = this.__conv.convertTextFormat(_tmp_8);
          final String _tmpDefaultOffset;
          if (_cursor.isNull(_cursorIndexOfDefaultOffset)) {
            _tmpDefaultOffset = null;
          } else {
            _tmpDefaultOffset = _cursor.getString(_cursorIndexOfDefaultOffset);
          }
          final Icon _tmpIcon;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfIcon);
          }
          _tmpIcon = this.__conv.convertIcon(_tmp_9);
          final Format _tmpAndroid;
          // Format is constructed only when the android column is non-null. Otherwise the field
          // stays null.
          if (!_cursor.isNull(_cursorIndexOfAndroid)) {
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAndroid)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAndroid);
            }
            _tmpAndroid = new Format(_tmp_10);
          } else {
            _tmpAndroid = null;
          }
          final Holder _tmpWho;
          // Holder is null only when who, field and where are all NULL. If any one of them is set,
          // the missing parts are passed to the constructor as null.
          if (_cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere)) {
            _tmpWho = null;
          } else {
            final String _tmpWho_1;
            if (_cursor.isNull(_cursorIndexOfWho)) {
              _tmpWho_1 = null;
            } else {
              _tmpWho_1 = _cursor.getString(_cursorIndexOfWho);
            }
            final String[] _tmpField;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfField);
            }
            // field is stored as text and is turned into a String array by the converter. A NULL
            // column is passed through to the converter as null.
            _tmpField = this.__converter.toStringArray(_tmp_11);
            final String _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfWhere)) {
              _tmpWhere = null;
            } else {
              _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
            }
            _tmpWho = new Holder(_tmpWho_1, _tmpField, _tmpWhere);
          }
          final Holder _tmpPrefixWho;
          // Same rule as the who Holder, applied to the prefix_* columns.
          if (_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
            _tmpPrefixWho = null;
          } else {
            final String _tmpPrefixWho_1;
            if (_cursor.isNull(_cursorIndexOfPrefixWho)) {
              _tmpPrefixWho_1 = null;
            } else {
              _tmpPrefixWho_1 = _cursor.getString(_cursorIndexOfPrefixWho);
            }
            final String[] _tmpPrefixField;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPrefixField)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPrefixField);
            }
            _tmpPrefixField = this.__converter.toStringArray(_tmp_12);
            final String _tmpPrefixWhere;
            if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
              _tmpPrefixWhere = null;
            } else {
              _tmpPrefixWhere = _cursor.getString(_cursorIndexOfPrefixWhere);
            }
            _tmpPrefixWho = new Holder(_tmpPrefixWho_1, _tmpPrefixField, _tmpPrefixWhere);
          }
          _tmpRules = new Rules(_tmpShowIn, _tmpFieldType, _tmpFieldAction, _tmpFieldName, _tmpAndroid, _tmpSelected, _tmpDefaultText, _tmpOptions, _tmpRequired, _tmpSymbol, _tmpErrorMessage, _tmpDescription, _tmpKeyboard, _tmpValidate, _tmpWho, _tmpPrefixWho, _tmpDataListDefault, _tmpFromTo, _tmpTotal, _tmpMargin, _tmpColumn, _tmpBody, _tmpHead, _tmpTextFormat, _tmpDefaultOffset, _tmpIcon);
        } else {
          _tmpRules = null;
        }
        final Limits _tmpLimits;
        // Limits is null only when all six of its columns are NULL. Each nested group inside it is
        // then built or left null on its own pair of columns.
        if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax_1) && _cursor.isNull(_cursorIndexOfMin_1) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
          _tmpLimits = null;
        } else {
          final CharForForm _tmpCharForForm;
          // CharForForm is built when either max or min is present. The one that is absent is set
          // to null.
          if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin)) {
            _tmpCharForForm = null;
          } else {
            final CharForForm _tmpCharForForm_1 = new CharForForm();
            final Long _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getLong(_cursorIndexOfMax);
            }
            _tmpCharForForm_1.setMax(_tmpMax);
            final Long _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getLong(_cursorIndexOfMin);
            }
            _tmpCharForForm_1.setMin(_tmpMin);
            _tmpCharForForm = _tmpCharForForm_1;
          }
          final Items _tmpItems;
          if (_cursor.isNull(_cursorIndexOfMax_1) && _cursor.isNull(_cursorIndexOfMin_1)) {
            _tmpItems = null;
          } else {
            final Items _tmpItems_1 = new Items();
            final Long _tmpMax_1;
            if (_cursor.isNull(_cursorIndexOfMax_1)) {
              _tmpMax_1 = null;
            } else {
              _tmpMax_1 = _cursor.getLong(_cursorIndexOfMax_1);
            }
            _tmpItems_1.setMax(_tmpMax_1);
            final Long _tmpMin_1;
            if (_cursor.isNull(_cursorIndexOfMin_1)) {
              _tmpMin_1 = null;
            } else {
              _tmpMin_1 = _cursor.getLong(_cursorIndexOfMin_1);
            }
            _tmpItems_1.setMin(_tmpMin_1);
            _tmpItems = _tmpItems_1;
          }
          final ServerImage _tmpServerImage;
          // ServerImage keeps height and width as strings, exactly as they are stored.
          if (_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
            _tmpServerImage = null;
          } else {
            final ServerImage _tmpServerImage_1 = new ServerImage();
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpServerImage_1.setHeight(_tmpHeight);
            final String _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpServerImage_1.setWidth(_tmpWidth);
            _tmpServerImage = _tmpServerImage_1;
          }
          _tmpLimits = new Limits(_tmpCharForForm, _tmpItems, _tmpServerImage);
        }
        // FormElement is filled through setters. Rules and Limits are built first and attached at
        // the end.
        _item_1 = new FormElement();
        final long _tmpId;
        // id and user_id are read as primitive longs, so NULL would read as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item_1.setUserId(_tmpUserId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item_1.setMessage(_tmpMessage);
        final int _tmpNextVersion;
        _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
        _item_1.setNextVersion(_tmpNextVersion);
        final Long _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        }
        _item_1.setSequenceOrder(_tmpSequenceOrder);
        final Long _tmpFormSectionId;
        if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
          _tmpFormSectionId = null;
        } else {
          _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
        }
        _item_1.setFormSectionId(_tmpFormSectionId);
        final Long _tmpFormSectionElementId;
        if (_cursor.isNull(_cursorIndexOfFormSectionElementId)) {
          _tmpFormSectionElementId = null;
        } else {
          _tmpFormSectionElementId = _cursor.getLong(_cursorIndexOfFormSectionElementId);
        }
        _item_1.setFormSectionElementId(_tmpFormSectionElementId);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item_1.setDataListGroupId(_tmpDataListGroupId);
        final boolean _tmpIgnore;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIgnore);
        // ignore is still mapped here even though the WHERE clause only lets through rows where it
        // is 0.
        _tmpIgnore = _tmp_13 != 0;
        _item_1.setIgnore(_tmpIgnore);
        final boolean _tmpSign;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfSign);
        _tmpSign = _tmp_14 != 0;
        // The isSign column goes to the boolean overload of setSign. The sign column is passed to
        // the String overload at the next setter.
        _item_1.setSign(_tmpSign);
        final String _tmpSign_1;
        if (_cursor.isNull(_cursorIndexOfSign_1)) {
          _tmpSign_1 = null;
        } else {
          _tmpSign_1 = _cursor.getString(_cursorIndexOfSign_1);
        }
        _item_1.setSign(_tmpSign_1);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item_1.setKey(_tmpKey);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfLocations);
        }
        // The locations text is decoded into a list by the converter on every row.
        _item_1.setLocations(this.__converter.toListLocation1(_tmp_15));
        final String _tmpElementLabel;
        if (_cursor.isNull(_cursorIndexOfElementLabel)) {
          _tmpElementLabel = null;
        } else {
          _tmpElementLabel = _cursor.getString(_cursorIndexOfElementLabel);
        }
        _item_1.setElementLabel(_tmpElementLabel);
        final Long _tmpDataListDefaultId;
        if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
          _tmpDataListDefaultId = null;
        } else {
          _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
        }
        _item_1.setDataListDefaultId(_tmpDataListDefaultId);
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
        _item_1.setRules(_tmpRules);
        _item_1.setLimits(_tmpLimits);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is released even if mapping a row throws. After
      // release the statement goes back to Room's pool and must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  // This is the id-only counterpart for one section. It uses the same filters and ordering, so the
  // ids line up with the full query for that section.
  @Override
  public List<Long> getNonIgnoreElementsIds(final long userId, final int nextVersion,
      final long formSection) {
    // Parameter order is form section, then nextVersion, then userId. The bind calls below must
    // follow that same order.
    final String _sql = "SELECT id FROM element WHERE form_section_id = ? " + " AND next_version =? AND user_id = ? AND `ignore` = 0 order by sequenceOrder";
    // Exactly three placeholders appear in the SQL, so the argument count is fixed at 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formSection);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The returned ids follow sequenceOrder, the same ordering as
    // getNonIgnoreElementsBySectionsIds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only selected column, id. A NULL id is added to the list as null rather
        // than being skipped.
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
      _statement.release();
    }
  }

}
