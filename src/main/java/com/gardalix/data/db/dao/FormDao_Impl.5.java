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
import unnamed.CursorColumns;
import unnamed.DbQuery;
import unnamed.SqlQuery;

/**
 * Reads a single ELEMENT row into a FormElement. The flat columns are regrouped into nested Rules,
 * Holder and Limits objects, and each nested object is omitted when all of its columns are NULL.
 */
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;








  /**
   * One instance of each converter is held per DAO object and reused for every row read.
   */
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  @Override
  public FormElement getFormElementById(final long user_id, final int next_version, final long id) {
    final String _sql = "SELECT * FROM ELEMENT WHERE user_id = ? AND id = ?   AND next_version =? LIMIT 1";
    final SqlQuery _statement = SqlQuery.create(_sql, 3);

    // Bind indexes follow the placeholder order in the SQL (user_id, id, next_version), not the
    // parameter order of the method. Reordering the WHERE clause without moving these binds would
    // silently match the wrong columns.
    int _argIndex = 1;

    _statement.bindLong(_argIndex, user_id);

    _argIndex = 2;

    _statement.bindLong(_argIndex, id);

    _argIndex = 3;

    _statement.bindLong(_argIndex, next_version);
    // Room checks that this blocking query is not being run from inside a suspending transaction
    // before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQuery.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the query result has no column of that name. A renamed or dropped
      // column therefore fails on the first call, before any row is read.
      final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorColumns.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMessage = CursorColumns.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfNextVersion = CursorColumns.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = CursorColumns.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = CursorColumns.getColumnIndexOrThrow(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = CursorColumns.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = CursorColumns.getColumnIndexOrThrow(_cursor, "ignore");
      final int _cursorIndexOfSign = CursorColumns.getColumnIndexOrThrow(_cursor, "isSign");
      final int _cursorIndexOfSign_1 = CursorColumns.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfKey = CursorColumns.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLocations = CursorColumns.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfElementLabel = CursorColumns.getColumnIndexOrThrow(_cursor, "elementLabel");
      final int _cursorIndexOfDataListDefaultId = CursorColumns.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = CursorColumns.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorColumns.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorColumns.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfShowIn = CursorColumns.getColumnIndexOrThrow(_cursor, "show_in");
      final int _cursorIndexOfFieldType = CursorColumns.getColumnIndexOrThrow(_cursor, "fieldType");
      final int _cursorIndexOfFieldAction = CursorColumns.getColumnIndexOrThrow(_cursor, "fieldAction");
      final int _cursorIndexOfFieldName = CursorColumns.getColumnIndexOrThrow(_cursor, "fieldName");
      final int _cursorIndexOfSelected = CursorColumns.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfDefaultText = CursorColumns.getColumnIndexOrThrow(_cursor, "defaultText");
      final int _cursorIndexOfOptions = CursorColumns.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfRequired = CursorColumns.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfSymbol = CursorColumns.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfErrorMessage = CursorColumns.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfKeyboard = CursorColumns.getColumnIndexOrThrow(_cursor, "keyboard");
      final int _cursorIndexOfValidate = CursorColumns.getColumnIndexOrThrow(_cursor, "validate");
      final int _cursorIndexOfDataListDefault = CursorColumns.getColumnIndexOrThrow(_cursor, "dataListDefault");
      final int _cursorIndexOfFromTo = CursorColumns.getColumnIndexOrThrow(_cursor, "fromTo");
      final int _cursorIndexOfTotal = CursorColumns.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfMargin = CursorColumns.getColumnIndexOrThrow(_cursor, "margin");
      final int _cursorIndexOfColumn = CursorColumns.getColumnIndexOrThrow(_cursor, "column");
      final int _cursorIndexOfBody = CursorColumns.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfHead = CursorColumns.getColumnIndexOrThrow(_cursor, "head");
      final int _cursorIndexOfTextFormat = CursorColumns.getColumnIndexOrThrow(_cursor, "textFormat");
      final int _cursorIndexOfDefaultOffset = CursorColumns.getColumnIndexOrThrow(_cursor, "defaultOffset");
      final int _cursorIndexOfIcon = CursorColumns.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfAndroid = CursorColumns.getColumnIndexOrThrow(_cursor, "android");
      final int _cursorIndexOfWho = CursorColumns.getColumnIndexOrThrow(_cursor, "who");
      final int _cursorIndexOfField = CursorColumns.getColumnIndexOrThrow(_cursor, "field");
      final int _cursorIndexOfWhere = CursorColumns.getColumnIndexOrThrow(_cursor, "where");
      final int _cursorIndexOfPrefixWho = CursorColumns.getColumnIndexOrThrow(_cursor, "prefix_who");
      final int _cursorIndexOfPrefixField = CursorColumns.getColumnIndexOrThrow(_cursor, "prefix_field");
      final int _cursorIndexOfPrefixWhere = CursorColumns.getColumnIndexOrThrow(_cursor, "prefix_where");
      final int _cursorIndexOfMax = CursorColumns.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfMin = CursorColumns.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMaxInvoiceItems = CursorColumns.getColumnIndexOrThrow(_cursor, "max_invoice_items");
      final int _cursorIndexOfMinInvoiceItems = CursorColumns.getColumnIndexOrThrow(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = CursorColumns.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorColumns.getColumnIndexOrThrow(_cursor, "width");
      final FormElement _result;
      // The query is limited to one row. No match gives a null result, not an exception or an
      // empty element.
      if (_cursor.moveToFirst()) {
        final Rules _tmpRules;
        // The Rules object is built only if at least one of its thirty columns is non-NULL. A row
        // with all of them NULL gets null rules rather than an empty Rules. Any column added to
        // Rules must also be added to this check, or a row holding only that column would lose it.
        if (!(_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldAction) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
          final String _tmpShowIn;
          if (_cursor.isNull(_cursorIndexOfShowIn)) {
            _tmpShowIn = null;
          } else {
            _tmpShowIn = _cursor.getString(_cursorIndexOfShowIn);
          }
          final int _tmpFieldType;
          // Read as a primitive with no NULL branch. When Rules is built because some other column
          // is set, a NULL fieldType cannot come through as null here.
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
          // Any nonzero stored value counts as true, so both 1 and 2 give true.
          _tmpSelected = _tmp != 0;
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
          _tmpOptions_1 = __rulesConverter.convertOptions(_tmpOptions);
          // Boxed Boolean, so the three states stay distinct. NULL stays null, 0 becomes false,
          // and any other integer becomes true.
          final Boolean _tmpRequired;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
          }
          if (_tmp_1 == null) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _tmp_1 != 0;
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
          // Primitive int like fieldType, with no NULL branch. Unlike required, it cannot carry
          // "absent" into Rules.
          _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
          final String _tmpFromTo;
          if (_cursor.isNull(_cursorIndexOfFromTo)) {
            _tmpFromTo = null;
          } else {
            _tmpFromTo = _cursor.getString(_cursorIndexOfFromTo);
          }
          final HashMap<String, String> _tmpFromTo_1;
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
          // The "head" column uses the same Body conversion as "body". Both columns therefore have
          // to hold the same stored shape.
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
          // Format is created only when the "android" column has a value. The inner NULL check
          // therefore always takes the getString branch, and a NULL column yields a null Format
          // rather than a Format around null.
          final Format _tmpAndroid;
          if (!(_cursor.isNull(_cursorIndexOfAndroid))) {
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAndroid)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAndroid);
            }
            _tmpAndroid = new Format(_tmp_2);
          } else {
            _tmpAndroid = null;
          }
          final Holder _tmpHolder;
          // The holder is built if any of who, field or where is non-NULL. Only when all three are
          // NULL does it become null. Inside, each missing part stays null on its own.
          if (!(_cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere))) {
            final String _tmpWho;
            if (_cursor.isNull(_cursorIndexOfWho)) {
              _tmpWho = null;
            } else {
              _tmpWho = _cursor.getString(_cursorIndexOfWho);
            }
            final String _tmpField;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmpField = null;
            } else {
              _tmpField = _cursor.getString(_cursorIndexOfField);
            }
            final String[] _tmpField_1;
            // The "field" text is stored as a single column and expanded into a String[] here. The
            // prefix holder at 323 does the same with "prefix_field".
            _tmpField_1 = __converter.toStringArray(_tmpField);
            final String _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfWhere)) {
              _tmpWhere = null;
            } else {
              _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
            }
            _tmpHolder = new Holder(_tmpWho,_tmpField_1,_tmpWhere);
          } else {
            _tmpHolder = null;
          }
          final Holder _tmpHolder_1;
          // Same rule as the first holder, but over the prefix_ columns. The two holders are
          // independent, so either may be null while the other is set.
          if (!(_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
            final String _tmpPrefixWho;
            if (_cursor.isNull(_cursorIndexOfPrefixWho)) {
              _tmpPrefixWho = null;
            } else {
              _tmpPrefixWho = _cursor.getString(_cursorIndexOfPrefixWho);
            }
            final String _tmpPrefixField;
            if (_cursor.isNull(_cursorIndexOfPrefixField)) {
              _tmpPrefixField = null;
            } else {
              _tmpPrefixField = _cursor.getString(_cursorIndexOfPrefixField);
            }
            final String[] _tmpPrefixField_1;
            _tmpPrefixField_1 = __converter.toStringArray(_tmpPrefixField);
            final String _tmpPrefixWhere;
            if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
              _tmpPrefixWhere = null;
            } else {
              _tmpPrefixWhere = _cursor.getString(_cursorIndexOfPrefixWhere);
            }
            _tmpHolder_1 = new Holder(_tmpPrefixWho,_tmpPrefixField_1,_tmpPrefixWhere);
          } else {
            _tmpHolder_1 = null;
          }
          _tmpRules = new Rules(_tmpShowIn,_tmpFieldType,_tmpFieldAction,_tmpFieldName,_tmpAndroid,_tmpSelected,_tmpDefaultText,_tmpOptions_1,_tmpRequired,_tmpSymbol,_tmpErrorMessage,_tmpDescription,_tmpKeyboard,_tmpValidate,_tmpHolder,_tmpHolder_1,_tmpDataListDefault,_tmpFromTo_1,_tmpTotal_1,_tmpMargin_1,_tmpColumn,_tmpBody_1,_tmpHead_1,_tmpTextFormat_1,_tmpDefaultOffset,_tmpIcon_1);
        } else {
          _tmpRules = null;
        }
        final Limits _tmpLimits;
        // Limits exists if any of its six columns is non-NULL. Each of its three parts is then
        // decided separately by its own pair of columns.
        if (!(_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth))) {
          final CharForForm _tmpCharForForm;
          // A part is created as soon as either side of its pair is present. For example, max = 10
          // with min NULL gives a CharForForm with max 10 and min null. Both NULL gives a null
          // CharForForm inside a non-null Limits, provided another Limits column is set.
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
          // Same pair rule for the invoice item bounds, read from max_invoice_items and
          // min_invoice_items.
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
          final ServerImage _tmpServerImage;
          // Height and width are kept as strings, not numbers. Either one alone is enough to
          // create the ServerImage.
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
        } else {
          _tmpLimits = null;
        }
        // Rules and Limits are assembled from the cursor first and attached at the end. The plain
        // columns in between are set one by one through setters.
        _result = new FormElement();
        final long _tmpId;
        // id, user_id and next_version are read as primitives. All other scalar columns from here
        // on keep NULL as null.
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
        final int _tmpNextVersion;
        _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
        _result.setNextVersion(_tmpNextVersion);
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
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIgnore);
        _tmpIgnore = _tmp_3 != 0;
        _result.setIgnore(_tmpIgnore);
        final boolean _tmpSign;
        // Both "isSign" and "sign" go through setSign. The int column is turned into a boolean and
        // resolves to the boolean overload. The text column at 465 resolves to the String
        // overload. The argument type alone picks which field is set.
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSign);
        _tmpSign = _tmp_4 != 0;
        _result.setSign(_tmpSign);
        final String _tmpSign_1;
        if (_cursor.isNull(_cursorIndexOfSign_1)) {
          _tmpSign_1 = null;
        } else {
          _tmpSign_1 = _cursor.getString(_cursorIndexOfSign_1);
        }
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
        // Locations are stored as one text column and expanded by the converter. A NULL column is
        // handed to the converter as null.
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
        _result.setRules(_tmpRules);
        _result.setLimits(_tmpLimits);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when a column lookup or a converter throws. The cursor is closed and the
      // statement released on every path.
      _cursor.close();
      _statement.release();
    }
  }

}
