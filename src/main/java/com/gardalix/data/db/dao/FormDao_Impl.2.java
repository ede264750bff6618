package com.gardalix.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.db.converters.EmailTemplateConverter;
import com.gardalix.data.db.converters.RulesConverter;
import com.gardalix.data.db.tables.email_template.EmailTemplate;
import com.gardalix.data.db.tables.email_template.EmailTemplateMapping;
import com.gardalix.data.remote.dto.form.Holder;
import com.gardalix.data.remote.dto.form.relations.FormSectionRelation;
import com.gardalix.data.remote.dto.form.sections.FormSection;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Loads related rows for the form queries. Each fetch takes a LongSparseArray keyed by parent id
 * and fills it in place: sections with their elements per form id, elements per section id, and
 * email templates per template id.
 */
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  /**
   * The converters are created once per DAO instance and shared by every fetch in it.
   */
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  private final EmailTemplateConverter __emailTemplateConverter = new EmailTemplateConverter();

  /**
   * Stores the constant's name for each of the four cases and returns null for null. Any other
   * constant throws, so adding a FieldAction constant requires a new case both here and in the
   * reverse mapping.
   */
  private String __FieldAction_enumToString(FieldAction _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case UNKNOWN: return "UNKNOWN";
      case EMAIL: return "EMAIL";
      case PHONE: return "PHONE";
      case GOOGLE_PLACES: return "GOOGLE_PLACES";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * This is the inverse of the mapping above, and it only accepts the exact four upper-case names.
   * It throws for any other string and returns null for null.
   */
  private FieldAction __FieldAction_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "UNKNOWN": return FieldAction.UNKNOWN;
      case "EMAIL": return FieldAction.EMAIL;
      case "PHONE": return FieldAction.PHONE;
      case "GOOGLE_PLACES": return FieldAction.GOOGLE_PLACES;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Fills the pre-created list for each section id with the elements whose `form_section_id`
   * matches. An empty map returns at once without running a query.
   */
  private void __fetchRelationshipelementAscomGardalixDataRemoteDtoFormSectionsCommonElementsFormElement(
      final LongSparseArray<ArrayList<FormElement>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Splits key sets larger than the bind parameter limit into consecutive batches and recurses
    // on each one. Room sets this limit at 999, so 2100 keys are loaded as batches of 999, 999 and
    // 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<FormElement>> _tmpInnerMap = new LongSparseArray<ArrayList<FormElement>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // The batch map holds the same list objects as the caller's map, so rows added during
          // the recursive call land directly in the caller's lists and nothing needs copying back.
          __fetchRelationshipelementAscomGardalixDataRemoteDtoFormSectionsCommonElementsFormElement(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FormElement>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the final partial batch. When the key count is an exact multiple of the
      // limit, the loop has already flushed everything and the counter is zero.
      if (_tmpIndex > 0) {
        __fetchRelationshipelementAscomGardalixDataRemoteDtoFormSectionsCommonElementsFormElement(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly so that the index constants below can address them by
    // position.
    _stringBuilder.append("SELECT `id`,`user_id`,`message`,`next_version`,`sequenceOrder`,`form_section_id`,`form_section_element_id`,`dataListGroupId`,`ignore`,`isSign`,`sign`,`key`,`locations`,`elementLabel`,`dataListDefaultId`,`createdAt`,`updatedAt`,`deletedAt`,`show_in`,`fieldType`,`fieldAction`,`fieldName`,`selected`,`defaultText`,`options`,`required`,`symbol`,`errorMessage`,`description`,`keyboard`,`validate`,`dataListDefault`,`fromTo`,`total`,`margin`,`column`,`body`,`head`,`textFormat`,`defaultOffset`,`icon`,`android`,`who`,`field`,`where`,`prefix_who`,`prefix_field`,`prefix_where`,`max`,`min`,`max_invoice_items`,`min_invoice_items`,`height`,`width` FROM `element` WHERE `form_section_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of parameters, so the argument count equals the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      // SQLite bind indexes start at 1, and the keys are bound in the map's key order.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // This uses no copy and no cancellation signal. The cursor is read in a single pass and closed
    // in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "form_section_id");
      // If the key column is missing from the result, the method returns without filling anything,
      // and the caller's lists stay as they were.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions must stay in step with the column order of the SELECT above. Adding,
      // removing or reordering a column there without updating them makes every later read use the
      // wrong column.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserId = 1;
      final int _cursorIndexOfMessage = 2;
      final int _cursorIndexOfNextVersion = 3;
      final int _cursorIndexOfSequenceOrder = 4;
      final int _cursorIndexOfFormSectionId = 5;
      final int _cursorIndexOfFormSectionElementId = 6;
      final int _cursorIndexOfDataListGroupId = 7;
      final int _cursorIndexOfIgnore = 8;
      final int _cursorIndexOfIsSign = 9;
      final int _cursorIndexOfSign = 10;
      final int _cursorIndexOfKey = 11;
      final int _cursorIndexOfLocations = 12;
      final int _cursorIndexOfElementLabel = 13;
      final int _cursorIndexOfDataListDefaultId = 14;
      final int _cursorIndexOfCreatedAt = 15;
      final int _cursorIndexOfUpdatedAt = 16;
      final int _cursorIndexOfDeletedAt = 17;
      final int _cursorIndexOfShowIn = 18;
      final int _cursorIndexOfFieldType = 19;
      final int _cursorIndexOfFieldAction = 20;
      final int _cursorIndexOfFieldName = 21;
      final int _cursorIndexOfSelected = 22;
      final int _cursorIndexOfDefaultText = 23;
      final int _cursorIndexOfOptions = 24;
      final int _cursorIndexOfRequired = 25;
      final int _cursorIndexOfSymbol = 26;
      final int _cursorIndexOfErrorMessage = 27;
      final int _cursorIndexOfDescription = 28;
      final int _cursorIndexOfKeyboard = 29;
      final int _cursorIndexOfValidate = 30;
      final int _cursorIndexOfDataListDefault = 31;
      final int _cursorIndexOfFromTo = 32;
      final int _cursorIndexOfTotal = 33;
      final int _cursorIndexOfMargin = 34;
      final int _cursorIndexOfColumn = 35;
      final int _cursorIndexOfBody = 36;
      final int _cursorIndexOfHead = 37;
      final int _cursorIndexOfTextFormat = 38;
      final int _cursorIndexOfDefaultOffset = 39;
      final int _cursorIndexOfIcon = 40;
      final int _cursorIndexOfAndroid = 41;
      final int _cursorIndexOfWho = 42;
      final int _cursorIndexOfField = 43;
      final int _cursorIndexOfWhere = 44;
      final int _cursorIndexOfPrefixWho = 45;
      final int _cursorIndexOfPrefixField = 46;
      final int _cursorIndexOfPrefixWhere = 47;
      final int _cursorIndexOfMax = 48;
      final int _cursorIndexOfMin = 49;
      final int _cursorIndexOfMaxInvoiceItems = 50;
      final int _cursorIndexOfMinInvoiceItems = 51;
      final int _cursorIndexOfHeight = 52;
      final int _cursorIndexOfWidth = 53;
      while (_cursor.moveToNext()) {
        // Rows whose section id is null are skipped. So are rows whose section id is not a key in
        // the map, which can happen when the query returns more than was requested.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<FormElement> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Rules _tmpRules;
            // The embedded Rules object is null only when all 30 of its columns are null. If any
            // one of them is set, a Rules object is built from all of them.
            if (!(_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldAction) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
              final String _tmpShowIn;
              if (_cursor.isNull(_cursorIndexOfShowIn)) {
                _tmpShowIn = null;
              } else {
                _tmpShowIn = _cursor.getString(_cursorIndexOfShowIn);
              }
              final int _tmpFieldType;
              _tmpFieldType = _cursor.getInt(_cursorIndexOfFieldType);
              final FieldAction _tmpFieldAction;
              // A null column stays null. A stored name that is not one of the four cases makes
              // the conversion throw IllegalArgumentException, which aborts the whole load.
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
              // Any non-zero stored value counts as true.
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
              // The options column is passed to the converter as raw text or null, and the
              // converter builds the option list.
              _tmpOptions = __rulesConverter.convertOptions(_tmp_1);
              final Boolean _tmpRequired;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
              }
              // Required is tri-state: a null column gives null, 0 gives false, and any other
              // integer gives true.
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
              final HashMap<String, String> _tmpFromTo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfFromTo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfFromTo);
              }
              // The fromTo text is turned into a map by the converter, and null is passed through
              // to it unchanged.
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
              // `body` and `head` share one converter, so they use the same stored text format.
              _tmpBody = __conv.convertBody(_tmp_6);
              final Body _tmpHead;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHead)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfHead);
              }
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
              final Format _tmpAndroid;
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
              // The Holder is null only when `who`, `field` and `where` are all null. Otherwise it
              // is built, and any of its fields may still be null.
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
                // The `field` column holds an encoded string array that the converter parses.
                _tmpField = __converter.toStringArray(_tmp_11);
                final String _tmpWhere;
                if (_cursor.isNull(_cursorIndexOfWhere)) {
                  _tmpWhere = null;
                } else {
                  _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
                }
                _tmpWho = new Holder(_tmpWho_1,_tmpField,_tmpWhere);
              }
              final Holder _tmpPrefix;
              // The same rule applies to the prefix Holder, using the three prefix columns.
              if (_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
                _tmpPrefix = null;
              } else {
                final String _tmpWho_2;
                if (_cursor.isNull(_cursorIndexOfPrefixWho)) {
                  _tmpWho_2 = null;
                } else {
                  _tmpWho_2 = _cursor.getString(_cursorIndexOfPrefixWho);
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
                _tmpPrefix = new Holder(_tmpWho_2,_tmpField_1,_tmpWhere_1);
              }
              _tmpRules = new Rules(_tmpShowIn,_tmpFieldType,_tmpFieldAction,_tmpFieldName,_tmpAndroid,_tmpSelected,_tmpDefaultText,_tmpOptions,_tmpRequired,_tmpSymbol,_tmpErrorMessage,_tmpDescription,_tmpKeyboard,_tmpValidate,_tmpWho,_tmpPrefix,_tmpDataListDefault,_tmpFromTo,_tmpTotal,_tmpMargin,_tmpColumn,_tmpBody,_tmpHead,_tmpTextFormat,_tmpDefaultOffset,_tmpIcon);
            } else {
              _tmpRules = null;
            }
            final Limits _tmpLimits;
            // Limits is null only when all six of its columns are null. Each of its three parts is
            // null unless one of its own two columns is set. For example, a row with only `height`
            // set gives a Limits object whose char and items parts are null and whose image part
            // has height set and width null.
            if (!(_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth))) {
              final CharForForm _tmpLimits_char;
              if (!(_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin))) {
                _tmpLimits_char = new CharForForm();
                final Long _tmpMax;
                if (_cursor.isNull(_cursorIndexOfMax)) {
                  _tmpMax = null;
                } else {
                  _tmpMax = _cursor.getLong(_cursorIndexOfMax);
                }
                _tmpLimits_char.setMax(_tmpMax);
                final Long _tmpMin;
                if (_cursor.isNull(_cursorIndexOfMin)) {
                  _tmpMin = null;
                } else {
                  _tmpMin = _cursor.getLong(_cursorIndexOfMin);
                }
                _tmpLimits_char.setMin(_tmpMin);
              } else {
                _tmpLimits_char = null;
              }
              final Items _tmpLimits_items;
              if (!(_cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems))) {
                _tmpLimits_items = new Items();
                final Long _tmpMax_1;
                if (_cursor.isNull(_cursorIndexOfMaxInvoiceItems)) {
                  _tmpMax_1 = null;
                } else {
                  _tmpMax_1 = _cursor.getLong(_cursorIndexOfMaxInvoiceItems);
                }
                _tmpLimits_items.setMax(_tmpMax_1);
                final Long _tmpMin_1;
                if (_cursor.isNull(_cursorIndexOfMinInvoiceItems)) {
                  _tmpMin_1 = null;
                } else {
                  _tmpMin_1 = _cursor.getLong(_cursorIndexOfMinInvoiceItems);
                }
                _tmpLimits_items.setMin(_tmpMin_1);
              } else {
                _tmpLimits_items = null;
              }
              final ServerImage _tmpLimits_image;
              if (!(_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth))) {
                _tmpLimits_image = new ServerImage();
                final String _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                  _tmpHeight = null;
                } else {
                  _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                }
                _tmpLimits_image.setHeight(_tmpHeight);
                final String _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                  _tmpWidth = null;
                } else {
                  _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
                }
                _tmpLimits_image.setWidth(_tmpWidth);
              } else {
                _tmpLimits_image = null;
              }
              _tmpLimits = new Limits(_tmpLimits_char,_tmpLimits_items,_tmpLimits_image);
            } else {
              _tmpLimits = null;
            }
            // The element's own columns are read after its embedded Rules and Limits have been
            // built, and then attached through setters.
            final FormElement _item_1 = new FormElement();
            final long _tmpId;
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
            _tmpIgnore = _tmp_13 != 0;
            _item_1.setIgnore(_tmpIgnore);
            final boolean _tmpIsSign;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsSign);
            _tmpIsSign = _tmp_14 != 0;
            // setSign is overloaded. This call receives the boolean `isSign` column, and the call
            // below receives the string `sign` column.
            _item_1.setSign(_tmpIsSign);
            final String _tmpSign;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(_cursorIndexOfSign);
            }
            _item_1.setSign(_tmpSign);
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            }
            _item_1.setKey(_tmpKey_1);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfLocations);
            }
            // The raw text of `locations`, which may be null, is handed to the converter, which
            // builds the list value.
            _item_1.setLocations(__converter.toListLocation1(_tmp_15));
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
            // Either of these may be null, as decided by the all-null checks above.
            _item_1.setRules(_tmpRules);
            _item_1.setLimits(_tmpLimits);
            // The element is appended to the list owned by the caller's map. No ORDER BY is used,
            // so elements arrive in whatever order the query returns them.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each id key in the map, stores the email template with that id in place of the key's
   * value. An empty map returns at once.
   */
  private void __fetchRelationshipemailTemplateAscomGardalixDataDbTablesEmailTemplateEmailTemplate(
      final LongSparseArray<EmailTemplate> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit the bind parameter limit and copy the results back
      LongSparseArray<EmailTemplate> _tmpInnerMap = new LongSparseArray<EmailTemplate>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Only the key is carried into the batch. The null value is a placeholder that the
        // recursive call overwrites with the loaded template when a row with that id exists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipemailTemplateAscomGardalixDataDbTablesEmailTemplateEmailTemplate(_tmpInnerMap);
          // The results must be copied back because this fetch replaces map values rather than
          // filling shared lists, so the caller's map would otherwise keep the null placeholders.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<EmailTemplate>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipemailTemplateAscomGardalixDataDbTablesEmailTemplateEmailTemplate(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`form_id`,`next_version`,`user_id`,`subject`,`to_email`,`cc_email`,`message`,`type`,`mapping`,`createdAt`,`updatedAt`,`deletedAt` FROM `email_template` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT above, and they have to change
      // whenever that list changes.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFormId = 1;
      final int _cursorIndexOfNextVersion = 2;
      final int _cursorIndexOfUserId = 3;
      final int _cursorIndexOfSubject = 4;
      final int _cursorIndexOfToEmail = 5;
      final int _cursorIndexOfCcEmail = 6;
      final int _cursorIndexOfMessage = 7;
      final int _cursorIndexOfType = 8;
      final int _cursorIndexOfMapping = 9;
      final int _cursorIndexOfCreatedAt = 10;
      final int _cursorIndexOfUpdatedAt = 11;
      final int _cursorIndexOfDeletedAt = 12;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only requested ids are stored. An id with no matching row keeps its null value, so
          // callers have to expect null entries.
          if (_map.containsKey(_tmpKey)) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpFormId;
            _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpToEmail;
            if (_cursor.isNull(_cursorIndexOfToEmail)) {
              _tmpToEmail = null;
            } else {
              _tmpToEmail = _cursor.getString(_cursorIndexOfToEmail);
            }
            final String _tmpCcEmail;
            if (_cursor.isNull(_cursorIndexOfCcEmail)) {
              _tmpCcEmail = null;
            } else {
              _tmpCcEmail = _cursor.getString(_cursorIndexOfCcEmail);
            }
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final List<EmailTemplateMapping> _tmpMapping;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMapping)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMapping);
            }
            _tmpMapping = __emailTemplateConverter.convertOptions(_tmp);
            // The timestamps are not constructor parameters, so they are set on the new template
            // after it is built.
            final EmailTemplate _value = new EmailTemplate(_tmpId,_tmpFormId,_tmpNextVersion,_tmpUserId,_tmpSubject,_tmpToEmail,_tmpCcEmail,_tmpMessage,_tmpType,_tmpMapping);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _value.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _value.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _value.setDeletedAt(_tmpDeletedAt);
            // Replaces the placeholder for this id. If the same id appeared on more than one row,
            // the last row would win.
            _map.put(_tmpKey, _value);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * For each form id key, appends one FormSectionRelation to that key's list for every section
   * row. Each relation has its elements loaded.
   */
  private void __fetchRelationshipsectionAscomGardalixDataRemoteDtoFormRelationsFormSectionRelation(
      final LongSparseArray<ArrayList<FormSectionRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Fetch in batches that fit the bind parameter limit
      LongSparseArray<ArrayList<FormSectionRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<FormSectionRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectionAscomGardalixDataRemoteDtoFormRelationsFormSectionRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FormSectionRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipsectionAscomGardalixDataRemoteDtoFormRelationsFormSectionRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`form_id`,`autoload`,`sectionHeader`,`sectionLabel`,`sectionTitle`,`sequenceOrder`,`formSectionId`,`data_list_group_section_id`,`data_list_group_id`,`properties`,`next_version`,`user_id`,`childFormSections`,`createdAt`,`updatedAt`,`deletedAt` FROM `section` WHERE `form_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Unlike the other two lookups, this one passes true for the copy flag. The cursor here is
    // walked twice: once to collect section ids and once to build the relations.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "form_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the column order of the SELECT above, and they have to change
      // whenever that list changes.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfFormId = 1;
      final int _cursorIndexOfAutoload = 2;
      final int _cursorIndexOfSectionHeader = 3;
      final int _cursorIndexOfSectionLabel = 4;
      final int _cursorIndexOfSectionTitle = 5;
      final int _cursorIndexOfSequenceOrder = 6;
      final int _cursorIndexOfFormSectionId = 7;
      final int _cursorIndexOfDataListGroupSectionId = 8;
      final int _cursorIndexOfDataListGroupId = 9;
      final int _cursorIndexOfProperties = 10;
      final int _cursorIndexOfNextVersion = 11;
      final int _cursorIndexOfUserId = 12;
      final int _cursorIndexOfChildFormSections = 13;
      final int _cursorIndexOfCreatedAt = 14;
      final int _cursorIndexOfUpdatedAt = 15;
      final int _cursorIndexOfDeletedAt = 16;
      // Collect the section ids whose elements are loaded in one pass
      final LongSparseArray<ArrayList<FormElement>> _collectionelement = new LongSparseArray<ArrayList<FormElement>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<FormElement> _tmpElementRelation = _collectionelement.get(_tmpKey);
          if (_tmpElementRelation == null) {
            _tmpElementRelation = new ArrayList<FormElement>();
            _collectionelement.put(_tmpKey, _tmpElementRelation);
          }
        }
      }
      // Rewinds to before the first row so the second pass starts at row 0 again. This step has to
      // come after the element fetch, because the loop below reads from the lists that fetch has
      // just filled.
      _cursor.moveToPosition(-1);
      // Loads the elements for every collected section id with one query, or in batches for large
      // sets, instead of running one query per section.
      __fetchRelationshipelementAscomGardalixDataRemoteDtoFormSectionsCommonElementsFormElement(_collectionelement);
      while (_cursor.moveToNext()) {
        // Reads the parent form id for the row. The row is only used when that id is one of the
        // requested keys in the caller's map.
        final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FormSectionRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final FormSection _tmpSection;
          // The section object is left null only when all 17 columns are null. A row with any
          // non-null column produces a FormSection. The relation is added either way.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfAutoload) && _cursor.isNull(_cursorIndexOfSectionHeader) && _cursor.isNull(_cursorIndexOfSectionLabel) && _cursor.isNull(_cursorIndexOfSectionTitle) && _cursor.isNull(_cursorIndexOfSequenceOrder) && _cursor.isNull(_cursorIndexOfFormSectionId) && _cursor.isNull(_cursorIndexOfDataListGroupSectionId) && _cursor.isNull(_cursorIndexOfDataListGroupId) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfNextVersion) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChildFormSections) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt))) {
            final FormSection _tmpSectionnull = new FormSection();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpSectionnull.setId(_tmpId);
            final Long _tmpFormId;
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            }
            _tmpSectionnull.setFormId(_tmpFormId);
            final boolean _tmpAutoload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoload);
            _tmpAutoload = _tmp != 0;
            _tmpSectionnull.setAutoload(_tmpAutoload);
            final String _tmpSectionHeader;
            if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
              _tmpSectionHeader = null;
            } else {
              _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
            }
            _tmpSectionnull.setSectionHeader(_tmpSectionHeader);
            final String _tmpSectionLabel;
            if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
              _tmpSectionLabel = null;
            } else {
              _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
            }
            _tmpSectionnull.setSectionLabel(_tmpSectionLabel);
            final String _tmpSectionTitle;
            if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
              _tmpSectionTitle = null;
            } else {
              _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            }
            _tmpSectionnull.setSectionTitle(_tmpSectionTitle);
            final long _tmpSequenceOrder;
            _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
            _tmpSectionnull.setSequenceOrder(_tmpSequenceOrder);
            final Long _tmpFormSectionId;
            if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
              _tmpFormSectionId = null;
            } else {
              _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
            }
            _tmpSectionnull.setFormSectionId(_tmpFormSectionId);
            final Long _tmpDataListGroupSectionId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
              _tmpDataListGroupSectionId = null;
            } else {
              _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
            }
            _tmpSectionnull.setDataListGroupSectionId(_tmpDataListGroupSectionId);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _tmpSectionnull.setDataListGroupId(_tmpDataListGroupId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpSectionnull.setProperties(__conv.convertSectionProperties(_tmp_1));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _tmpSectionnull.setNextVersion(_tmpNextVersion);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _tmpSectionnull.setUserId(_tmpUserId);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfChildFormSections);
            }
            _tmpSectionnull.setChildFormSections(__converter.toSections(_tmp_2));
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _tmpSectionnull.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpSectionnull.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpSectionnull.setDeletedAt(_tmpDeletedAt);
            _tmpSection = _tmpSectionnull;
          } else {
            _tmpSection = null;
          }
          final ArrayList<FormElement> _tmpElementCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpElementCollection = _collectionelement.get(_tmpKey_2);
          } else {
            _tmpElementCollection = null;
          }
          // A section with no elements, or with a null id, gets an empty list instead of null, so
          // every relation added below has a non-null element list.
          final ArrayList<FormElement> _tmpElement = _tmpElementCollection != null ? _tmpElementCollection : new ArrayList<FormElement>();
          // Each row with a requested form id adds exactly one relation, even when its section
          // object is null.
          final FormSectionRelation _item_1 = new FormSectionRelation(_tmpSection,_tmpElement);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because every converter this class uses is created directly in its
   * fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
