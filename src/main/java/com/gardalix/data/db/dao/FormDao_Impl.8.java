package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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
 * Room DAO for form elements. Each FormElement row is rebuilt from flat columns, and the embedded
 * Rules, Holder and Limits objects are reassembled from their own column groups.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  // Converter instances are created once per DAO and reused for every row and every query.
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  // Every query and the transaction in getNonIgnoreElementsByFormId go through this database.
  private final RoomDatabase __db;

  // Returns the live (deletedAt is null), non-ignored elements of one section for one user and
  // version, ordered by sequenceOrder. An empty list means no row matched.
  @Override
  public List<FormElement> getNonIgnoreElements(final long userId, final int nextVersion,
                                                final long sectionId) {
    // `ignore` is quoted because IGNORE is an SQLite keyword. Since the query uses SELECT *, every
    // column looked up below must still exist in the element table, or the lookup throws.
    final String _sql = "SELECT * FROM element WHERE form_section_id = ? AND deletedAt is null AND next_version =? AND user_id = ? AND `ignore` = 0 order by sequenceOrder";
    // The argument count of 3 must equal the number of ? placeholders, and the bind indexes are
    // 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding follows the placeholder order in the SQL (section, version, user), not the parameter
    // order (userId, nextVersion, sectionId). Swapping these would silently match the wrong rows.
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // This is a blocking query, so Room rejects it when the calling thread is inside a suspending
    // (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails with IllegalArgumentException if a column is renamed or
      // dropped. A schema change therefore breaks the read up front rather than yielding nulls.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "ignore");
      final int _cursorIndexOfIsSign = CursorUtil.getColumnIndexOrThrow(_cursor, "isSign");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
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
      // The Format value lives in a column named "android".
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "android");
      final int _cursorIndexOfHolderWho = CursorUtil.getColumnIndexOrThrow(_cursor, "who");
      final int _cursorIndexOfHolderField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
      final int _cursorIndexOfHolderWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "where");
      final int _cursorIndexOfPrefixWho = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_who");
      final int _cursorIndexOfPrefixField = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_field");
      final int _cursorIndexOfPrefixWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_where");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMaxInvoiceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "max_invoice_items");
      final int _cursorIndexOfMinInvoiceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      // The list is sized from the row count so it never has to grow while filling.
      final List<FormElement> _result = new ArrayList<FormElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Rules _tmpRules;
        // Rules is null only when all 30 of its columns are NULL. If even one is set, a Rules
        // object is built and its NULL columns become null or 0/false field values.
        if (_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldAction) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfHolderWho) && _cursor.isNull(_cursorIndexOfHolderField) && _cursor.isNull(_cursorIndexOfHolderWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
          _tmpRules = null;
        } else {
          final String _tmpShow_in;
          if (_cursor.isNull(_cursorIndexOfShowIn)) {
            _tmpShow_in = null;
          } else {
            _tmpShow_in = _cursor.getString(_cursorIndexOfShowIn);
          }
          final int _tmpType;
          // fieldType has no null check, so a NULL column reads as 0.
          _tmpType = _cursor.getInt(_cursorIndexOfFieldType);
          final FieldAction _tmpAction;
          // getString returns null for a NULL column, so the enum converter can be handed null
          // here.
          _tmpAction = __FieldAction_stringToEnum(_cursor.getString(_cursorIndexOfFieldAction));
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfFieldName);
          }
          final boolean _tmpSelected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfSelected);
          // Any non-zero value means true. NULL reads as 0 and so becomes false.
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
          // A NULL options column passes null to convertOptions, and whatever the converter
          // returns for null is stored as-is.
          _tmpOptions = __rulesConverter.convertOptions(_tmp_1);
          final Boolean _tmpRequired;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
          }
          // required is tri-state: NULL stays null, 0 becomes false, and any other value becomes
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
          // A NULL dataListDefault reads as 0, so "unset" and 0 cannot be told apart afterwards.
          _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
          final HashMap<String, String> _tmpFromTo;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFromTo)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfFromTo);
          }
          _tmpFromTo = __converter.toMap(_tmp_3);
          final Total _tmpTotal;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfTotal);
          }
          _tmpTotal = __conv.convertTotal(_tmp_4);
          final Margin _tmpMargin;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfMargin);
          }
          _tmpMargin = __conv.convertMargin(_tmp_5);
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
          _tmpBody = __conv.convertBody(_tmp_6);
          final Body _tmpHead;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfHead)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfHead);
          }
          // head is decoded with the same Body converter as body.
          _tmpHead = __conv.convertBody(_tmp_7);
          final TextFormat _tmpTextFormat;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfTextFormat)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfTextFormat);
          }
          _tmpTextFormat = __conv.convertTextFormat(_tmp_8);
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
          _tmpIcon = __conv.convertIcon(_tmp_9);
          final Format _tmpFormat;
          // Format is built only when the "android" column is non-NULL; otherwise it stays null.
          if (!(_cursor.isNull(_cursorIndexOfFormat))) {
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfFormat);
            }
            _tmpFormat = new Format(_tmp_10);
          }  else  {
            _tmpFormat = null;
          }
          final Holder _tmpHolder;
          // Holder is null only when who, field and where are all NULL. For example, who = NULL,
          // field = NULL, where = "x" still yields a Holder carrying null who and field.
          if (_cursor.isNull(_cursorIndexOfHolderWho) && _cursor.isNull(_cursorIndexOfHolderField) && _cursor.isNull(_cursorIndexOfHolderWhere)) {
            _tmpHolder = null;
          } else {
            final String _tmpWho;
            if (_cursor.isNull(_cursorIndexOfHolderWho)) {
              _tmpWho = null;
            } else {
              _tmpWho = _cursor.getString(_cursorIndexOfHolderWho);
            }
            final String[] _tmpField;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfHolderField)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfHolderField);
            }
            // field is stored as one string and split into an array by the converter.
            _tmpField = __converter.toStringArray(_tmp_11);
            final String _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfHolderWhere)) {
              _tmpWhere = null;
            } else {
              _tmpWhere = _cursor.getString(_cursorIndexOfHolderWhere);
            }
            _tmpHolder = new Holder(_tmpWho,_tmpField,_tmpWhere);
          }
          final Holder _tmpPrefix;
          // The prefix Holder follows the same all-NULL rule, using the prefix_ columns.
          if (_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
            _tmpPrefix = null;
          } else {
            final String _tmpWho_1;
            if (_cursor.isNull(_cursorIndexOfPrefixWho)) {
              _tmpWho_1 = null;
            } else {
              _tmpWho_1 = _cursor.getString(_cursorIndexOfPrefixWho);
            }
            final String[] _tmpField_1;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPrefixField)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPrefixField);
            }
            _tmpField_1 = __converter.toStringArray(_tmp_12);
            final String _tmpWhere_1;
            if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
              _tmpWhere_1 = null;
            } else {
              _tmpWhere_1 = _cursor.getString(_cursorIndexOfPrefixWhere);
            }
            _tmpPrefix = new Holder(_tmpWho_1,_tmpField_1,_tmpWhere_1);
          }
          // The argument order must match the Rules constructor. Type is int and selected is
          // boolean, so they cannot carry null.
          _tmpRules = new Rules(_tmpShow_in,_tmpType,_tmpAction,_tmpName,_tmpFormat,_tmpSelected,_tmpDefaultText,_tmpOptions,_tmpRequired,_tmpSymbol,_tmpErrorMessage,_tmpDescription,_tmpKeyboard,_tmpValidate,_tmpHolder,_tmpPrefix,_tmpDataListDefault,_tmpFromTo,_tmpTotal,_tmpMargin,_tmpColumn,_tmpBody,_tmpHead,_tmpTextFormat,_tmpDefaultOffset,_tmpIcon);
        }
        final Limits _tmpLimits;
        // Limits is null only when all six limit columns are NULL. Each of its three parts is then
        // decided separately by its own pair of columns.
        if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
          _tmpLimits = null;
        } else {
          final CharForForm _tmpForm;
          // With max = 10 and min = NULL, this produces a CharForForm with max 10 and min null.
          // With both NULL, the form part is null.
          if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin)) {
            _tmpForm = null;
          } else {
            _tmpForm = new CharForForm();
            final Long _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getLong(_cursorIndexOfMax);
            }
            _tmpForm.setMax(_tmpMax);
            final Long _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getLong(_cursorIndexOfMin);
            }
            _tmpForm.setMin(_tmpMin);
          }
          final Items _tmpItems;
          // The invoice item bounds come from max_invoice_items and min_invoice_items, not from
          // max and min.
          if (_cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems)) {
            _tmpItems = null;
          } else {
            _tmpItems = new Items();
            final Long _tmpMax_1;
            if (_cursor.isNull(_cursorIndexOfMaxInvoiceItems)) {
              _tmpMax_1 = null;
            } else {
              _tmpMax_1 = _cursor.getLong(_cursorIndexOfMaxInvoiceItems);
            }
            _tmpItems.setMax(_tmpMax_1);
            final Long _tmpMin_1;
            if (_cursor.isNull(_cursorIndexOfMinInvoiceItems)) {
              _tmpMin_1 = null;
            } else {
              _tmpMin_1 = _cursor.getLong(_cursorIndexOfMinInvoiceItems);
            }
            _tmpItems.setMin(_tmpMin_1);
          }
          final ServerImage _tmpSignature;
          // The signature size is kept as strings, whatever type the height and width columns
          // hold.
          if (_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = new ServerImage();
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpSignature.setHeight(_tmpHeight);
            final String _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpSignature.setWidth(_tmpWidth);
          }
          _tmpLimits = new Limits(_tmpForm,_tmpItems,_tmpSignature);
        }
        final FormElement _item;
        _item = new FormElement();
        final long _tmpId;
        // id, user_id and next_version are read without null checks, so a NULL in any of them
        // reads as 0.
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
        final Long _tmpForm_id;
        if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
          _tmpForm_id = null;
        } else {
          _tmpForm_id = _cursor.getLong(_cursorIndexOfFormSectionId);
        }
        _item.setFormSectionId(_tmpForm_id);
        final Long _tmpForm_element_id;
        if (_cursor.isNull(_cursorIndexOfFormSectionElementId)) {
          _tmpForm_element_id = null;
        } else {
          _tmpForm_element_id = _cursor.getLong(_cursorIndexOfFormSectionElementId);
        }
        _item.setFormSectionElementId(_tmpForm_element_id);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item.setDataListGroupId(_tmpDataListGroupId);
        final boolean _tmpIgnore;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIgnore);
        _tmpIgnore = _tmp_13 != 0;
        _item.setIgnore(_tmpIgnore);
        final boolean _tmpIsSignature;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsSign);
        _tmpIsSignature = _tmp_14 != 0;
        // setSign is called twice with different argument types. The boolean from isSign is set
        // here and the path from the sign column below, and each call keeps its own value.
        _item.setSign(_tmpIsSignature);
        final String _tmpSignature_path;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSignature_path = null;
        } else {
          _tmpSignature_path = _cursor.getString(_cursorIndexOfSign);
        }
        _item.setSign(_tmpSignature_path);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfLocations);
        }
        // The locations string is decoded by toListLocation1, and NULL passes null to it.
        _item.setLocations(__converter.toListLocation1(_tmp_15));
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
        // Rules and Limits are built before the item itself and attached last.
        _item.setRules(_tmpRules);
        _item.setLimits(_tmpLimits);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a column
      // lookup throws. The statement returns to Room's shared pool, so it must not be used after
      // release.
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the inherited getNonIgnoreElementsByFormId inside one transaction, so any queries it
  // issues read a consistent state.
  @Override
  public List<FormElement> getNonIgnoreElementsByFormId(final long userId, final int nextVersion,
      final long sectionId) {
    __db.beginTransaction();
    try {
      final List<FormElement> _result = super.getNonIgnoreElementsByFormId(userId, nextVersion, sectionId);
      // The transaction is marked successful only if the inherited call returns. If it throws,
      // endTransaction rolls back and the exception propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
