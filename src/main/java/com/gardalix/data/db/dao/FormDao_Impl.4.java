package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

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
import java.util.HashMap;
import java.util.List;
import unnamed.ColumnIndexes;
import unnamed.CursorQueries;
import unnamed.SqlStatement;

/**
 * Maps one ELEMENT row into a FormElement. It also rebuilds the embedded Rules and Limits objects
 * from their flattened columns, using the converters held below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {

  private final RoomDatabase __db;

  // The converters are created once per DAO and reused for every row this class reads.
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  @Override
  public FormElement getFormElement(long userId, int nextVersion, long id) {
    // The placeholders run user_id, id, next_version, which is not the parameter order of this
    // method. The binds below follow the SQL, so id goes to slot 2 and nextVersion to slot 3.
    // LIMIT 1 means at most one row comes back.
    final String _sql = "SELECT * FROM ELEMENT WHERE user_id = ? AND id = ?   AND next_version =? LIMIT 1";
    final SqlStatement _stmt = SqlStatement.acquire(_sql, 3);
    // Bind indexes start at 1 and must match the placeholder positions. The count of 3 passed to
    // acquire must equal the number of placeholders.
    _stmt.bindLong(1, userId);
    _stmt.bindLong(2, id);
    _stmt.bindLong(3, nextVersion);
    // This check runs before any cursor is opened, so a failed assertion leaves nothing to close.
    __db.assertNotSuspendingTransaction();
    // The finally block below is the only place the cursor is closed and the statement released.
    // Every exit path, including exceptions thrown by a converter, must pass through it.
    Cursor _cursor = CursorQueries.query(__db, _stmt, false, null);
    try {
      // Columns are looked up by name rather than position, so the column order of SELECT * does
      // not matter. All lookups happen before the row is read, even when no row matches.
      final int _cursorIndexOfId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMessage = ColumnIndexes.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfNextVersion = ColumnIndexes.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = ColumnIndexes.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = ColumnIndexes.getColumnIndexOrThrow(_cursor, "ignore");
      // Both isSign and sign exist as separate columns. They feed the two setSign overloads
      // further down, boolean first and then String.
      final int _cursorIndexOfSign = ColumnIndexes.getColumnIndexOrThrow(_cursor, "isSign");
      final int _cursorIndexOfSign_1 = ColumnIndexes.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfKey = ColumnIndexes.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLocations = ColumnIndexes.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfElementLabel = ColumnIndexes.getColumnIndexOrThrow(_cursor, "elementLabel");
      final int _cursorIndexOfDataListDefaultId = ColumnIndexes.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = ColumnIndexes.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = ColumnIndexes.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = ColumnIndexes.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfShowIn = ColumnIndexes.getColumnIndexOrThrow(_cursor, "show_in");
      final int _cursorIndexOfFieldType = ColumnIndexes.getColumnIndexOrThrow(_cursor, "fieldType");
      final int _cursorIndexOfFieldAction = ColumnIndexes.getColumnIndexOrThrow(_cursor, "fieldAction");
      final int _cursorIndexOfFieldName = ColumnIndexes.getColumnIndexOrThrow(_cursor, "fieldName");
      final int _cursorIndexOfSelected = ColumnIndexes.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfDefaultText = ColumnIndexes.getColumnIndexOrThrow(_cursor, "defaultText");
      final int _cursorIndexOfOptions = ColumnIndexes.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfRequired = ColumnIndexes.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfSymbol = ColumnIndexes.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfErrorMessage = ColumnIndexes.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfDescription = ColumnIndexes.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfKeyboard = ColumnIndexes.getColumnIndexOrThrow(_cursor, "keyboard");
      final int _cursorIndexOfValidate = ColumnIndexes.getColumnIndexOrThrow(_cursor, "validate");
      final int _cursorIndexOfDataListDefault = ColumnIndexes.getColumnIndexOrThrow(_cursor, "dataListDefault");
      final int _cursorIndexOfFromTo = ColumnIndexes.getColumnIndexOrThrow(_cursor, "fromTo");
      final int _cursorIndexOfTotal = ColumnIndexes.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfMargin = ColumnIndexes.getColumnIndexOrThrow(_cursor, "margin");
      final int _cursorIndexOfColumn = ColumnIndexes.getColumnIndexOrThrow(_cursor, "column");
      final int _cursorIndexOfBody = ColumnIndexes.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfHead = ColumnIndexes.getColumnIndexOrThrow(_cursor, "head");
      final int _cursorIndexOfTextFormat = ColumnIndexes.getColumnIndexOrThrow(_cursor, "textFormat");
      final int _cursorIndexOfDefaultOffset = ColumnIndexes.getColumnIndexOrThrow(_cursor, "defaultOffset");
      final int _cursorIndexOfIcon = ColumnIndexes.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfAndroid = ColumnIndexes.getColumnIndexOrThrow(_cursor, "android");
      final int _cursorIndexOfWho = ColumnIndexes.getColumnIndexOrThrow(_cursor, "who");
      final int _cursorIndexOfField = ColumnIndexes.getColumnIndexOrThrow(_cursor, "field");
      final int _cursorIndexOfWhere = ColumnIndexes.getColumnIndexOrThrow(_cursor, "where");
      final int _cursorIndexOfPrefixWho = ColumnIndexes.getColumnIndexOrThrow(_cursor, "prefix_who");
      final int _cursorIndexOfPrefixField = ColumnIndexes.getColumnIndexOrThrow(_cursor, "prefix_field");
      final int _cursorIndexOfPrefixWhere = ColumnIndexes.getColumnIndexOrThrow(_cursor, "prefix_where");
      final int _cursorIndexOfMax = ColumnIndexes.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfMin = ColumnIndexes.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMax_invoice_items = ColumnIndexes.getColumnIndexOrThrow(_cursor, "max_invoice_items");
      final int _cursorIndexOfMin_invoice_items = ColumnIndexes.getColumnIndexOrThrow(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = ColumnIndexes.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = ColumnIndexes.getColumnIndexOrThrow(_cursor, "width");
      final FormElement _result;
      // An empty result returns null instead of a FormElement.
      if (_cursor.moveToFirst()) {
        final Rules _tmpRules;
        // Rules becomes null only when all thirty of its columns are NULL. A single non-null
        // column builds a full Rules, and the remaining fields fall back to null or to the
        // defaults read below.
        if (!(_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldAction) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
          final String _tmpShowIn;
          if (_cursor.isNull(_cursorIndexOfShowIn)) {
            _tmpShowIn = null;
          } else {
            _tmpShowIn = _cursor.getString(_cursorIndexOfShowIn);
          }
          final int _tmpFieldType;
          // getInt reads a NULL column as 0, so fieldType and dataListDefault become 0 and
          // selected becomes false whenever Rules exists but those columns are empty.
          _tmpFieldType = _cursor.getInt(_cursorIndexOfFieldType);
          final FieldAction _tmpFieldAction;
          // The raw text goes straight to the enum mapping with no null check of its own. When the
          // column is NULL, that mapping receives null.
          _tmpFieldAction = __FieldAction_stringToEnum(_cursor.getString(_cursorIndexOfFieldAction));
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          final boolean _tmpSelected;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
          // Any non-zero value counts as true. For example, 1 and 2 both give true, and 0 gives
          // false.
          _tmpSelected = _tmp_1 != 0;
          final String _tmpDefaultText;
          if (_cursor.isNull(_cursorIndexOfDefaultText)) {
            _tmpDefaultText = null;
          } else {
            _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
          }
          final String _tmpOptions;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmpOptions = null;
          } else {
            _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
          }
          final List<Option> _tmpOptions_1;
          // The converter is called even when the column is NULL, so it must accept a null
          // argument.
          _tmpOptions_1 = __rulesConverter.convertOptions(_tmpOptions);
          // required is three-valued. NULL stays null, 0 becomes false, and any other number
          // becomes true. This keeps "unset" apart from "false".
          final Boolean _tmpRequired;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
          }
          if (_tmp_2 == null) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _tmp_2 != 0;
          }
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
          _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
          final String _tmpFromTo;
          if (_cursor.isNull(_cursorIndexOfFromTo)) {
            _tmpFromTo = null;
          } else {
            _tmpFromTo = _cursor.getString(_cursorIndexOfFromTo);
          }
          final HashMap<String, String> _tmpFromTo_1;
          // fromTo is stored as a single text value and expanded into a String-to-String map here.
          _tmpFromTo_1 = __converter.toMap(_tmpFromTo);
          final String _tmpTotal;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmpTotal = null;
          } else {
            _tmpTotal = _cursor.getString(_cursorIndexOfTotal);
          }
          final Total _tmpTotal_1;
          _tmpTotal_1 = __conv.convertTotal(_tmpTotal);
          final String _tmpMargin;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmpMargin = null;
          } else {
            _tmpMargin = _cursor.getString(_cursorIndexOfMargin);
          }
          final Margin _tmpMargin_1;
          _tmpMargin_1 = __conv.convertMargin(_tmpMargin);
          final Integer _tmpColumn;
          if (_cursor.isNull(_cursorIndexOfColumn)) {
            _tmpColumn = null;
          } else {
            _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
          }
          final String _tmpBody;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmpBody = null;
          } else {
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
          }
          final Body _tmpBody_1;
          _tmpBody_1 = __conv.convertBody(_tmpBody);
          final String _tmpHead;
          if (_cursor.isNull(_cursorIndexOfHead)) {
            _tmpHead = null;
          } else {
            _tmpHead = _cursor.getString(_cursorIndexOfHead);
          }
          final Body _tmpHead_1;
          // head is decoded with the same converter as body, so both columns must hold the same
          // stored form.
          _tmpHead_1 = __conv.convertBody(_tmpHead);
          final String _tmpTextFormat;
          if (_cursor.isNull(_cursorIndexOfTextFormat)) {
            _tmpTextFormat = null;
          } else {
            _tmpTextFormat = _cursor.getString(_cursorIndexOfTextFormat);
          }
          final TextFormat _tmpTextFormat_1;
          _tmpTextFormat_1 = __conv.convertTextFormat(_tmpTextFormat);
          final String _tmpDefaultOffset;
          if (_cursor.isNull(_cursorIndexOfDefaultOffset)) {
            _tmpDefaultOffset = null;
          } else {
            _tmpDefaultOffset = _cursor.getString(_cursorIndexOfDefaultOffset);
          }
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final Icon _tmpIcon_1;
          _tmpIcon_1 = __conv.convertIcon(_tmpIcon);
          final Format _tmpAndroid;
          // A Format exists only when the android column has a value. Otherwise the field stays
          // null.
          if (!_cursor.isNull(_cursorIndexOfAndroid)) {
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAndroid)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAndroid);
            }
            _tmpAndroid = new Format(_tmp_3);
          } else {
            _tmpAndroid = null;
          }
          final Holder _tmpWho;
          // The who, field and where columns together form one Holder. It is null only when all
          // three are NULL. If any one is set, the other two may still be null inside it.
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
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfField);
            }
            // field holds a list stored as text and becomes a String array here.
            _tmpField = __converter.toStringArray(_tmp_4);
            final String _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfWhere)) {
              _tmpWhere = null;
            } else {
              _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
            }
            _tmpWho = new Holder(_tmpWho_1,_tmpField,_tmpWhere);
          }
          final Holder _tmpWho_2;
          // This is the same grouping applied to the prefix_ columns, producing the second Holder.
          if (_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
            _tmpWho_2 = null;
          } else {
            final String _tmpWho_3;
            if (_cursor.isNull(_cursorIndexOfPrefixWho)) {
              _tmpWho_3 = null;
            } else {
              _tmpWho_3 = _cursor.getString(_cursorIndexOfPrefixWho);
            }
            final String[] _tmpField_1;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPrefixField)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPrefixField);
            }
            _tmpField_1 = __converter.toStringArray(_tmp_5);
            final String _tmpWhere_1;
            if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
              _tmpWhere_1 = null;
            } else {
              _tmpWhere_1 = _cursor.getString(_cursorIndexOfPrefixWhere);
            }
            _tmpWho_2 = new Holder(_tmpWho_3,_tmpField_1,_tmpWhere_1);
          }
          // The arguments are positional and follow the Rules constructor, not the column order.
          // For example, the android Format comes fifth, and the two Holders come right after
          // validate. Reordering either side silently swaps values.
          _tmpRules = new Rules(_tmpShowIn,_tmpFieldType,_tmpFieldAction,_tmpFieldName,_tmpAndroid,_tmpSelected,_tmpDefaultText,_tmpOptions_1,_tmpRequired,_tmpSymbol,_tmpErrorMessage,_tmpDescription,_tmpKeyboard,_tmpValidate,_tmpWho,_tmpWho_2,_tmpDataListDefault,_tmpFromTo_1,_tmpTotal_1,_tmpMargin_1,_tmpColumn,_tmpBody_1,_tmpHead_1,_tmpTextFormat_1,_tmpDefaultOffset,_tmpIcon_1);
        } else {
          _tmpRules = null;
        }
        final Limits _tmpLimits;
        // Limits is null only when all six of its columns are NULL. Each part inside it is built
        // or left null on its own, so a non-null Limits may still hold null parts.
        if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax_invoice_items) && _cursor.isNull(_cursorIndexOfMin_invoice_items) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
          _tmpLimits = null;
        } else {
          final CharForForm _tmpCharForForm;
          // CharForForm is built when either max or min has a value. The missing bound stays null
          // rather than 0.
          if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin)) {
            _tmpCharForForm = null;
          } else {
            _tmpCharForForm = new CharForForm();
            final Long _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getLong(_cursorIndexOfMax);
            }
            _tmpCharForForm.setMax(_tmpMax);
            final Long _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getLong(_cursorIndexOfMin);
            }
            _tmpCharForForm.setMin(_tmpMin);
          }
          final Items _tmpItems;
          // The invoice item bounds follow the same rule. Items is created when either
          // max_invoice_items or min_invoice_items is set.
          if (_cursor.isNull(_cursorIndexOfMax_invoice_items) && _cursor.isNull(_cursorIndexOfMin_invoice_items)) {
            _tmpItems = null;
          } else {
            _tmpItems = new Items();
            final Long _tmpMax_invoice_items;
            if (_cursor.isNull(_cursorIndexOfMax_invoice_items)) {
              _tmpMax_invoice_items = null;
            } else {
              _tmpMax_invoice_items = _cursor.getLong(_cursorIndexOfMax_invoice_items);
            }
            _tmpItems.setMax(_tmpMax_invoice_items);
            final Long _tmpMin_invoice_items;
            if (_cursor.isNull(_cursorIndexOfMin_invoice_items)) {
              _tmpMin_invoice_items = null;
            } else {
              _tmpMin_invoice_items = _cursor.getLong(_cursorIndexOfMin_invoice_items);
            }
            _tmpItems.setMin(_tmpMin_invoice_items);
          }
          final ServerImage _tmpServerImage;
          // height and width are read as text, not numbers. ServerImage is created if either one
          // is present.
          if (_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
            _tmpServerImage = null;
          } else {
            _tmpServerImage = new ServerImage();
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpServerImage.setHeight(_tmpHeight);
            final String _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpServerImage.setWidth(_tmpWidth);
          }
          _tmpLimits = new Limits(_tmpCharForForm,_tmpItems,_tmpServerImage);
        }
        // The embedded objects are finished before the entity is created. They are attached last,
        // through setRules and setLimits.
        _result = new FormElement();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final int _tmpNext_version;
        // next_version is a primitive int, so a NULL here would read as 0.
        _tmpNext_version = _cursor.getInt(_cursorIndexOfNextVersion);
        _result.setNextVersion(_tmpNext_version);
        final Long _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        }
        _result.setSequenceOrder(_tmpSequenceOrder);
        final Long _tmpFormSectionId;
        if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
          _tmpFormSectionId = null;
        } else {
          _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
        }
        _result.setFormSectionId(_tmpFormSectionId);
        final Long _tmpFormSectionElementId;
        if (_cursor.isNull(_cursorIndexOfFormSectionElementId)) {
          _tmpFormSectionElementId = null;
        } else {
          _tmpFormSectionElementId = _cursor.getLong(_cursorIndexOfFormSectionElementId);
        }
        _result.setFormSectionElementId(_tmpFormSectionElementId);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
        final boolean _tmpIgnore;
        final int _tmp_6;
        // ignore and isSign are plain booleans. NULL reads as false, and any non-zero value reads
        // as true.
        _tmp_6 = _cursor.getInt(_cursorIndexOfIgnore);
        _tmpIgnore = _tmp_6 != 0;
        _result.setIgnore(_tmpIgnore);
        final boolean _tmpSign;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfSign);
        _tmpSign = _tmp_7 != 0;
        _result.setSign(_tmpSign);
        final String _tmpSign_1;
        if (_cursor.isNull(_cursorIndexOfSign_1)) {
          _tmpSign_1 = null;
        } else {
          _tmpSign_1 = _cursor.getString(_cursorIndexOfSign_1);
        }
        // This is the String overload of setSign, fed from the sign column. It is separate from
        // the boolean call just above it.
        _result.setSign(_tmpSign_1);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpLocations;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmpLocations = null;
        } else {
          _tmpLocations = _cursor.getString(_cursorIndexOfLocations);
        }
        // The converter gets null when locations is NULL and decides the list value itself.
        _result.setLocations(__converter.toListLocation1(_tmpLocations));
        final String _tmpElementLabel;
        if (_cursor.isNull(_cursorIndexOfElementLabel)) {
          _tmpElementLabel = null;
        } else {
          _tmpElementLabel = _cursor.getString(_cursorIndexOfElementLabel);
        }
        _result.setElementLabel(_tmpElementLabel);
        final Long _tmpDataListDefaultId;
        if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
          _tmpDataListDefaultId = null;
        } else {
          _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
        }
        _result.setDataListDefaultId(_tmpDataListDefaultId);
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
        // Either of these may be null, following the all-NULL rules above.
        _result.setRules(_tmpRules);
        _result.setLimits(_tmpLimits);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, whether the method returns or
      // throws.
      _cursor.close();
      _stmt.release();
    }
  }
}
