package com.gardalix.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.n0;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.db.tables.email_template.EmailTemplate;
import com.gardalix.data.remote.dto.form.FormEntity;
import com.gardalix.data.remote.dto.form.Holder;
import com.gardalix.data.remote.dto.form.relations.FormRelation;
import com.gardalix.data.remote.dto.form.relations.FormSectionRelation;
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
import java.util.concurrent.Callable;
import unnamed.n80;
import unnamed.va0;
import unnamed.w01;
import unnamed.z73;

/**
 * Reads form elements and forms into their DTOs. Each nullable column is checked with isNull
 * before it is read, because a SQLite cursor returns 0 from getInt and getLong on NULL, which
 * would be indistinguishable from a stored 0.
 */
public final class FormDao_Impl extends FormDao {

  /**
   * Decodes maps, string arrays and location lists. It is kept apart from __conv, which decodes
   * Total, Margin, Body, TextFormat, Icon and the form properties.
   */
  private final Converter __converter = new Converter();

  private final RoomDatabase __db;

  private final Conv __conv = new Conv();

  /**
   * Looks up one element of one user at one version. The callable returns null when no row
   * matches, so callers must handle a missing element.
   */
  @Override
  public w01<FormElement> loadFormElementById(final long userId, final int nextVersion,
      final long id) {
    // The placeholders run user_id, id, next_version, which is not the order of this method's
    // parameters. The bindings below follow the SQL, not the signature.
    final String _sql = "SELECT * FROM ELEMENT WHERE user_id = ? AND id = ?   AND next_version =? LIMIT 1";
    final z73 _statement = z73.m(_sql, 3);
    _statement.J(1, userId);
    // Index 2 is id and index 3 is nextVersion. Both are plain numbers, so swapping them compiles
    // and silently matches the wrong row or none.
    _statement.J(2, id);
    _statement.J(3, nextVersion);
    // ELEMENT is the only table this query reads.
    return n0.a(__db, false, new String[] {"ELEMENT"}, new Callable<FormElement>() {
      // call() never calls B, so the same statement is reused by every run of call(). B runs only
      // from here, once the callable itself has become unreachable.
      @Override
      protected void finalize() {
        _statement.B();
      }

      @Override
      public FormElement call() throws Exception {
        // Each run opens its own cursor and closes it in the finally block, even when a converter
        // throws.
        final Cursor _cursor = va0.b(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so the column order of SELECT * does not matter.
          // Pairs such as max/max_invoice_items and who/prefix_who feed different objects and must
          // not be mixed up.
          final int _cursorIndexOfId = n80.e(_cursor, "id");
          final int _cursorIndexOfUserId = n80.e(_cursor, "user_id");
          final int _cursorIndexOfMessage = n80.e(_cursor, "message");
          final int _cursorIndexOfNextVersion = n80.e(_cursor, "next_version");
          final int _cursorIndexOfSequenceOrder = n80.e(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = n80.e(_cursor, "form_section_id");
          final int _cursorIndexOfFormSectionElementId = n80.e(_cursor, "form_section_element_id");
          final int _cursorIndexOfDataListGroupId = n80.e(_cursor, "dataListGroupId");
          final int _cursorIndexOfIgnore = n80.e(_cursor, "ignore");
          // isSign and sign are separate columns. The first becomes a boolean and the second a
          // string, and each goes to its own setSign overload.
          final int _cursorIndexOfSign = n80.e(_cursor, "isSign");
          final int _cursorIndexOfSign_1 = n80.e(_cursor, "sign");
          final int _cursorIndexOfKey = n80.e(_cursor, "key");
          final int _cursorIndexOfLocations = n80.e(_cursor, "locations");
          final int _cursorIndexOfElementLabel = n80.e(_cursor, "elementLabel");
          final int _cursorIndexOfDataListDefaultId = n80.e(_cursor, "dataListDefaultId");
          final int _cursorIndexOfCreatedAt = n80.e(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = n80.e(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = n80.e(_cursor, "deletedAt");
          final int _cursorIndexOfShowIn = n80.e(_cursor, "show_in");
          final int _cursorIndexOfFieldType = n80.e(_cursor, "fieldType");
          final int _cursorIndexOfFieldAction = n80.e(_cursor, "fieldAction");
          final int _cursorIndexOfFieldName = n80.e(_cursor, "fieldName");
          final int _cursorIndexOfSelected = n80.e(_cursor, "selected");
          final int _cursorIndexOfDefaultText = n80.e(_cursor, "defaultText");
          final int _cursorIndexOfOptions = n80.e(_cursor, "options");
          final int _cursorIndexOfRequired = n80.e(_cursor, "required");
          final int _cursorIndexOfSymbol = n80.e(_cursor, "symbol");
          final int _cursorIndexOfErrorMessage = n80.e(_cursor, "errorMessage");
          final int _cursorIndexOfDescription = n80.e(_cursor, "description");
          final int _cursorIndexOfKeyboard = n80.e(_cursor, "keyboard");
          final int _cursorIndexOfValidate = n80.e(_cursor, "validate");
          final int _cursorIndexOfDataListDefault = n80.e(_cursor, "dataListDefault");
          final int _cursorIndexOfFromTo = n80.e(_cursor, "fromTo");
          final int _cursorIndexOfTotal = n80.e(_cursor, "total");
          final int _cursorIndexOfMargin = n80.e(_cursor, "margin");
          final int _cursorIndexOfColumn = n80.e(_cursor, "column");
          final int _cursorIndexOfBody = n80.e(_cursor, "body");
          final int _cursorIndexOfHead = n80.e(_cursor, "head");
          final int _cursorIndexOfTextFormat = n80.e(_cursor, "textFormat");
          final int _cursorIndexOfDefaultOffset = n80.e(_cursor, "defaultOffset");
          final int _cursorIndexOfIcon = n80.e(_cursor, "icon");
          final int _cursorIndexOfAndroid = n80.e(_cursor, "android");
          final int _cursorIndexOfWho = n80.e(_cursor, "who");
          final int _cursorIndexOfField = n80.e(_cursor, "field");
          final int _cursorIndexOfWhere = n80.e(_cursor, "where");
          final int _cursorIndexOfWho_1 = n80.e(_cursor, "prefix_who");
          final int _cursorIndexOfField_1 = n80.e(_cursor, "prefix_field");
          final int _cursorIndexOfWhere_1 = n80.e(_cursor, "prefix_where");
          final int _cursorIndexOfMax = n80.e(_cursor, "max");
          final int _cursorIndexOfMin = n80.e(_cursor, "min");
          final int _cursorIndexOfMax_1 = n80.e(_cursor, "max_invoice_items");
          final int _cursorIndexOfMin_1 = n80.e(_cursor, "min_invoice_items");
          final int _cursorIndexOfHeight = n80.e(_cursor, "height");
          final int _cursorIndexOfWidth = n80.e(_cursor, "width");
          final FormElement _result;
          // Only the first row is read; LIMIT 1 means there is at most one.
          if (_cursor.moveToFirst()) {
            final Rules _tmpRules;
            // Rules is null only when all thirty of its columns are NULL. A single non-null
            // column, for example only errorMessage, yields a Rules object whose other fields are
            // null, 0 or false.
            if (_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldAction) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfWho_1) && _cursor.isNull(_cursorIndexOfField_1) && _cursor.isNull(_cursorIndexOfWhere_1)) {
              _tmpRules = null;
            } else {
              final String _tmpShowIn;
              if (_cursor.isNull(_cursorIndexOfShowIn)) {
                _tmpShowIn = null;
              } else {
                _tmpShowIn = _cursor.getString(_cursorIndexOfShowIn);
              }
              final int _tmpType;
              // fieldType is read without a null check, so a NULL type becomes 0.
              _tmpType = _cursor.getInt(_cursorIndexOfFieldType);
              final FieldAction _tmpAction;
              // The raw string goes to stringToFieldAction unchecked and may be null.
              _tmpAction = stringToFieldAction(_cursor.getString(_cursorIndexOfFieldAction));
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfFieldName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfFieldName);
              }
              final boolean _tmpSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSelected);
              // Any non-zero value counts as selected. NULL reads as 0 and so as false.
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
              _tmpOptions = getRulesConverter().convertOptions(_tmp_1);
              final Boolean _tmpRequired;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
              }
              // This is a tri-state. NULL stays null, 0 gives false and any other value gives
              // true; for example, 2 gives true.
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
              // Read as a primitive, so NULL becomes 0.
              _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
              final HashMap<String, String> _tmpFromTo;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfFromTo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfFromTo);
              }
              // Converters here receive null for a NULL column rather than being skipped.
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
              // head is decoded by the same converter as body.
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
              if (!(_cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfAndroid))) {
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
              final Holder _tmpHolder;
              // Holder is null only when who, field and where are all NULL. Otherwise any missing
              // part stays null inside it.
              if ((_cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField)) && _cursor.isNull(_cursorIndexOfWhere)) {
                _tmpHolder = null;
              } else {
                final String _tmpWho;
                if (_cursor.isNull(_cursorIndexOfWho)) {
                  _tmpWho = null;
                } else {
                  _tmpWho = _cursor.getString(_cursorIndexOfWho);
                }
                final String[] _tmpField;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfField)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfField);
                }
                // field stores a whole string array in one column.
                _tmpField = __converter.toStringArray(_tmp_12);
                final String _tmpWhere;
                if (_cursor.isNull(_cursorIndexOfWhere)) {
                  _tmpWhere = null;
                } else {
                  _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
                }
                _tmpHolder = new Holder(_tmpWho, _tmpField, _tmpWhere);
              }
              final Holder _tmpHolder_1;
              // The second Holder uses the prefix_ columns. It is passed after the first one into
              // Rules, so swapping them swaps their roles.
              if ((_cursor.isNull(_cursorIndexOfWho_1) && _cursor.isNull(_cursorIndexOfField_1)) && _cursor.isNull(_cursorIndexOfWhere_1)) {
                _tmpHolder_1 = null;
              } else {
                final String _tmpWho_1;
                if (_cursor.isNull(_cursorIndexOfWho_1)) {
                  _tmpWho_1 = null;
                } else {
                  _tmpWho_1 = _cursor.getString(_cursorIndexOfWho_1);
                }
                final String[] _tmpField_1;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfField_1)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfField_1);
                }
                _tmpField_1 = __converter.toStringArray(_tmp_15);
                final String _tmpWhere_1;
                if (_cursor.isNull(_cursorIndexOfWhere_1)) {
                  _tmpWhere_1 = null;
                } else {
                  _tmpWhere_1 = _cursor.getString(_cursorIndexOfWhere_1);
                }
                _tmpHolder_1 = new Holder(_tmpWho_1, _tmpField_1, _tmpWhere_1);
              }
              // Argument order must match the Rules constructor. android is passed fifth although
              // it is read later, and the two holders sit between validate and dataListDefault.
              _tmpRules = new Rules(_tmpShowIn,_tmpType,_tmpAction,_tmpName,_tmpAndroid,_tmpSelected,_tmpDefaultText,_tmpOptions,_tmpRequired,_tmpSymbol,_tmpErrorMessage,_tmpDescription,_tmpKeyboard,_tmpValidate,_tmpHolder,_tmpHolder_1,_tmpDataListDefault,_tmpFromTo,_tmpTotal,_tmpMargin,_tmpColumn,_tmpBody,_tmpHead,_tmpTextFormat,_tmpDefaultOffset,_tmpIcon);
            }
            final Limits _tmpLimits;
            // Limits is null only when all six size columns are NULL. For example, a row with only
            // width set gives Limits(null, null, ServerImage) with height null.
            if ((_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin)) && (_cursor.isNull(_cursorIndexOfMax_1) && _cursor.isNull(_cursorIndexOfMin_1) && _cursor.isNull(_cursorIndexOfHeight)) && _cursor.isNull(_cursorIndexOfWidth)) {
              _tmpLimits = null;
            } else {
              final CharForForm _tmpCharForForm;
              // max/min feed CharForForm, the invoice-item pair feeds Items and height/width feed
              // ServerImage. Each is null when both of its columns are NULL.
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
              if (_cursor.isNull(_cursorIndexOfMax_1) && _cursor.isNull(_cursorIndexOfMin_1)) {
                _tmpItems = null;
              } else {
                _tmpItems = new Items();
                final Long _tmpMax_1;
                if (_cursor.isNull(_cursorIndexOfMax_1)) {
                  _tmpMax_1 = null;
                } else {
                  _tmpMax_1 = _cursor.getLong(_cursorIndexOfMax_1);
                }
                _tmpItems.setMax(_tmpMax_1);
                final Long _tmpMin_1;
                if (_cursor.isNull(_cursorIndexOfMin_1)) {
                  _tmpMin_1 = null;
                } else {
                  _tmpMin_1 = _cursor.getLong(_cursorIndexOfMin_1);
                }
                _tmpItems.setMin(_tmpMin_1);
              }
              final ServerImage _tmpServerImage;
              if (_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
                _tmpServerImage = null;
              } else {
                _tmpServerImage = new ServerImage();
                final String _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                  _tmpHeight = null;
                } else {
                  // Height and width are kept as strings, not numbers.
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
            _result = new FormElement();
            final long _tmpId;
            // id, user_id and next_version are read as primitives, so NULL would give 0.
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
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfIgnore);
            _tmpIgnore = _tmp_19 != 0;
            _result.setIgnore(_tmpIgnore);
            final boolean _tmpSign;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfSign);
            _tmpSign = _tmp_20 != 0;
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
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfLocations);
            }
            // Locations are decoded from a single column.
            _result.setLocations(__converter.toListLocation1(_tmp_21));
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
            final String _tmpCreateAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreateAt = null;
            } else {
              _tmpCreateAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreateAt);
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
            // Rules and Limits may be null here, following the all-NULL checks above.
            _result.setRules(_tmpRules);
            _result.setLimits(_tmpLimits);
          } else {
            // A missing row gives null, not an empty FormElement.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking lookup of one form together with its sections and email template. Returns null when
   * no row matches.
   */
  @Override
  public FormRelation loadFormRelationById(final long id, final int nextVersion, final long userId) {
    // Rows with a deletedAt value are skipped. There is no LIMIT, so several rows may match; all
    // of them contribute keys to the bulk fetch, but only the first is returned.
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version =? AND user_id = ? AND deletedAt IS NULL";
    final z73 _statement = z73.m(_sql, 3);
    // Bindings follow the placeholders: form_id, next_version, user_id.
    _statement.J(1, id);
    _statement.J(2, nextVersion);
    _statement.J(3, userId);
    // Fails fast if called inside a suspending transaction, where this blocking read must not run.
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
      final int _cursorIndexOfDownloaded = n80.e(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = n80.e(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = n80.e(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = n80.e(_cursor, "deletedAt");
      // Collect the keys of related sections and email templates so they can be fetched in bulk
      final LongSparseArray<ArrayList<FormSectionRelation>> _collectionSection = new LongSparseArray<ArrayList<FormSectionRelation>>();
      final LongSparseArray<EmailTemplate> _collectionEmailTemplate = new LongSparseArray<EmailTemplate>();
      // First pass over all rows. Only keys are gathered here and no objects are built.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfFormId);
        // Every form id gets an empty list up front, so a form without sections ends up with an
        // empty list rather than null.
        if (_collectionSection.get(_tmpKey) == null) {
          _collectionSection.l(_tmpKey, new ArrayList<FormSectionRelation>());
        }
        // A NULL template id adds no key, and duplicate ids collapse to one entry.
        if (!_cursor.isNull(_cursorIndexOfEmailTemplateId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEmailTemplateId);
          // The null value is a placeholder for the template fetch to fill.
          _collectionEmailTemplate.l(_tmpKey_1, null);
        }
      }
      // Rewinds to before the first row once the key pass is done.
      _cursor.moveToPosition(-1);
      // Both fetches must run before any row is mapped, because the mapping reads from these two
      // maps.
      __fetchRelationshipsectionAscomGardalixDataRemoteDtoFormRelationsFormSectionRelation(_collectionSection);
      __fetchRelationshipemailTemplateAscomGardalixDataDbTablesEmailTemplateEmailTemplate(_collectionEmailTemplate);
      final FormRelation _result;
      // Only the first row is mapped.
      if (_cursor.moveToFirst()) {
        final FormEntity _tmpForm;
        // FormEntity is null only when every form column is NULL. Otherwise each NULL column
        // becomes null, 0 or false.
        if (!(_cursor.isNull(_cursorIndexOfFormCategoryId) && _cursor.isNull(_cursorIndexOfEmailTemplateId) && _cursor.isNull(_cursorIndexOfFormName) && _cursor.isNull(_cursorIndexOfSequenceOrder) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLocaleUpdatedAt) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfPages) && _cursor.isNull(_cursorIndexOfBlankPath) && _cursor.isNull(_cursorIndexOfBlank) && _cursor.isNull(_cursorIndexOfBlankHash) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfNextVersion) && _cursor.isNull(_cursorIndexOfDownloaded) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt))) {
          _tmpForm = new FormEntity();
          final Long _tmpForm_formCategoryId;
          if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
            _tmpForm_formCategoryId = null;
          } else {
            _tmpForm_formCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
          }
          _tmpForm.setFormCategoryId(_tmpForm_formCategoryId);
          final Long _tmpForm_emailTemplateId;
          if (_cursor.isNull(_cursorIndexOfEmailTemplateId)) {
            _tmpForm_emailTemplateId = null;
          } else {
            _tmpForm_emailTemplateId = _cursor.getLong(_cursorIndexOfEmailTemplateId);
          }
          _tmpForm.setEmailTemplateId(_tmpForm_emailTemplateId);
          final String _tmpForm_formName;
          if (_cursor.isNull(_cursorIndexOfFormName)) {
            _tmpForm_formName = null;
          } else {
            _tmpForm_formName = _cursor.getString(_cursorIndexOfFormName);
          }
          _tmpForm.setFormName(_tmpForm_formName);
          final Integer _tmpForm_sequenceOrder;
          if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
            _tmpForm_sequenceOrder = null;
          } else {
            _tmpForm_sequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
          }
          _tmpForm.setSequenceOrder(_tmpForm_sequenceOrder);
          final long _tmpForm_userId;
          // user_id, form_id, next_version and is_downloaded are read as primitives, so NULL gives
          // 0 or false.
          _tmpForm_userId = _cursor.getLong(_cursorIndexOfUserId);
          _tmpForm.setUserId(_tmpForm_userId);
          final Long _tmpForm_localeUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
            _tmpForm_localeUpdatedAt = null;
          } else {
            _tmpForm_localeUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
          }
          _tmpForm.setLocaleUpdatedAt(_tmpForm_localeUpdatedAt);
          final long _tmpForm_formId;
          _tmpForm_formId = _cursor.getLong(_cursorIndexOfFormId);
          _tmpForm.setFormId(_tmpForm_formId);
          final HashMap<String, String> _tmpForm_pages;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPages)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPages);
          }
          _tmpForm_pages = __converter.toMap(_tmp);
          _tmpForm.setPages(_tmpForm_pages);
          final String _tmpForm_blankPath;
          if (_cursor.isNull(_cursorIndexOfBlankPath)) {
            _tmpForm_blankPath = null;
          } else {
            _tmpForm_blankPath = _cursor.getString(_cursorIndexOfBlankPath);
          }
          _tmpForm.setBlankPath(_tmpForm_blankPath);
          final String _tmpForm_blank;
          if (_cursor.isNull(_cursorIndexOfBlank)) {
            _tmpForm_blank = null;
          } else {
            _tmpForm_blank = _cursor.getString(_cursorIndexOfBlank);
          }
          _tmpForm.setBlank(_tmpForm_blank);
          final String _tmpForm_blankHash;
          if (_cursor.isNull(_cursorIndexOfBlankHash)) {
            _tmpForm_blankHash = null;
          } else {
            _tmpForm_blankHash = _cursor.getString(_cursorIndexOfBlankHash);
          }
          _tmpForm.setBlankHash(_tmpForm_blankHash);
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfProperties)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
          }
          _tmpForm.setProperties(__conv.convertProperties(_tmp_1));
          final int _tmpForm_nextVersion;
          _tmpForm_nextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
          _tmpForm.setNextVersion(_tmpForm_nextVersion);
          final boolean _tmpForm_downloaded;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfDownloaded);
          _tmpForm_downloaded = _tmp_2 != 0;
          _tmpForm.setDownloaded(_tmpForm_downloaded);
          final String _tmpForm_createdAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpForm_createdAt = null;
          } else {
            _tmpForm_createdAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpForm.setCreatedAt(_tmpForm_createdAt);
          final String _tmpForm_updatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpForm_updatedAt = null;
          } else {
            _tmpForm_updatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpForm.setUpdatedAt(_tmpForm_updatedAt);
          final String _tmpForm_deletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpForm_deletedAt = null;
          } else {
            _tmpForm_deletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpForm.setDeletedAt(_tmpForm_deletedAt);
        }  else  {
          _tmpForm = null;
        }
        final ArrayList<FormSectionRelation> _tmpSections;
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_cursorIndexOfFormId);
        final ArrayList<FormSectionRelation> _tmpSectionsCollection = _collectionSection.get(_tmpKey_2);
        // Falls back to a new empty list when the form id has no entry.
        if (_tmpSectionsCollection == null) {
          _tmpSections = new ArrayList<FormSectionRelation>();
        } else {
          _tmpSections = _tmpSectionsCollection;
        }
        final EmailTemplate _tmpEmailTemplate;
        // No template id means no template. With an id, the result is whatever the fetch stored,
        // which stays null if nothing was found for it.
        if (_cursor.isNull(_cursorIndexOfEmailTemplateId)) {
          _tmpEmailTemplate = null;
        }  else  {
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfEmailTemplateId);
          _tmpEmailTemplate = _collectionEmailTemplate.get(_tmpKey_3);
        }
        _result = new FormRelation(_tmpForm,_tmpSections,_tmpEmailTemplate);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.B();
    }
  }
}
