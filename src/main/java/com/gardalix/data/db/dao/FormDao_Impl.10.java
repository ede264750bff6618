package com.gardalix.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.n0;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.db.converters.RulesConverter;
import com.gardalix.data.remote.dto.form.Holder;
import com.gardalix.data.remote.dto.form.sections.common.CharForForm;
import com.gardalix.data.remote.dto.form.sections.common.Location;
import com.gardalix.data.remote.dto.form.sections.common.Option;
import com.gardalix.data.remote.dto.form.sections.common.TextFormat;
import com.gardalix.data.remote.dto.form.sections.common.elements.FieldAction;
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement;
import com.gardalix.data.remote.dto.form.sections.common.elements.Format;
import com.gardalix.data.remote.dto.form.sections.common.elements.Rules;
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin;
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body.Body;
import com.gardalix.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Total;
import com.gardalix.data.remote.dto.form.sections.common.elements.print.PrintRules;
import com.gardalix.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement;
import com.gardalix.data.remote.dto.form.sections.details.Items;
import com.gardalix.data.remote.dto.form.sections.details.Limits;
import com.gardalix.data.remote.dto.form.sections.signature.ServerImage;
import com.gardalix.data.remote.dto.ui_response.Icon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import unnamed.CursorHelper;
import unnamed.QueryHelper;
import unnamed.ReactiveFlow;
import unnamed.SqlBuilders;
import unnamed.SqlStatement;

/**
 * FormDao implementation that reads form elements and their print
 * variants from the local database, mapping cursor rows onto DTOs.
 */
public final class FormDao_Impl extends FormDao {

    /**
     * Shared by every row of every query in this DAO, for map, array and location columns.
     */
    private final Converter __converter = new Converter();

    /**
     * Shared decoder for the options column in both the element and print queries.
     */
    private final RulesConverter __rulesConverter = new RulesConverter();

    private final RoomDatabase __db;

    @Override
    public ReactiveFlow<List<FormElement>> getNonIgnoreElementsRx(final long user_id, final int is_frst_vrsn, final long section_id) {
        // Placeholders are bound in the order section_id, is_frst_vrsn, user_id. That differs from
        // the parameter order of the method, so a reordered WHERE clause needs its binds moved
        // too.
        final String _sql = "SELECT * FROM element WHERE form_section_id = ? AND next_version =? AND user_id = ? AND `ignore` = 0 order by sequenceOrder";
        final SqlStatement _statement = SqlStatement.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, section_id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, is_frst_vrsn);
        _argIndex = 3;
        _statement.bindLong(_argIndex, user_id);
        return n0.a(__db, false, new String[]{"element"}, new Callable<List<FormElement>>() {
            // The same statement is bound once and reused on every call of this callable, so it is
            // released only when the callable itself is collected, not after each query. Releasing
            // it inside call() would leave any later call with a released statement.
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List<FormElement> call() throws Exception {
                // With SELECT * the column order depends on the table definition. That is why
                // every index below is looked up by name instead of being fixed as in the print
                // query.
                final Cursor _cursor = QueryHelper.query(FormDao_Impl.getDb(FormDao_Impl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorHelper.columnIndex(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorHelper.columnIndex(_cursor, "user_id");
                    final int _cursorIndexOfMessage = CursorHelper.columnIndex(_cursor, "message");
                    final int _cursorIndexOfNextVersion = CursorHelper.columnIndex(_cursor, "next_version");
                    final int _cursorIndexOfSequenceOrder = CursorHelper.columnIndex(_cursor, "sequenceOrder");
                    final int _cursorIndexOfFormSectionId = CursorHelper.columnIndex(_cursor, "form_section_id");
                    final int _cursorIndexOfFormSectionElementId = CursorHelper.columnIndex(_cursor, "form_section_element_id");
                    final int _cursorIndexOfDataListGroupId = CursorHelper.columnIndex(_cursor, "dataListGroupId");
                    final int _cursorIndexOfIgnore = CursorHelper.columnIndex(_cursor, "ignore");
                    final int _cursorIndexOfIsSign = CursorHelper.columnIndex(_cursor, "isSign");
                    final int _cursorIndexOfSign = CursorHelper.columnIndex(_cursor, "sign");
                    final int _cursorIndexOfKey = CursorHelper.columnIndex(_cursor, "key");
                    final int _cursorIndexOfLocations = CursorHelper.columnIndex(_cursor, "locations");
                    final int _cursorIndexOfElementLabel = CursorHelper.columnIndex(_cursor, "elementLabel");
                    final int _cursorIndexOfDataListDefaultId = CursorHelper.columnIndex(_cursor, "dataListDefaultId");
                    final int _cursorIndexOfCreatedAt = CursorHelper.columnIndex(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorHelper.columnIndex(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorHelper.columnIndex(_cursor, "deletedAt");
                    final int _cursorIndexOfShowIn = CursorHelper.columnIndex(_cursor, "show_in");
                    final int _cursorIndexOfFieldType = CursorHelper.columnIndex(_cursor, "fieldType");
                    final int _cursorIndexOfFieldAction = CursorHelper.columnIndex(_cursor, "fieldAction");
                    final int _cursorIndexOfFieldName = CursorHelper.columnIndex(_cursor, "fieldName");
                    final int _cursorIndexOfSelected = CursorHelper.columnIndex(_cursor, "selected");
                    final int _cursorIndexOfDefaultText = CursorHelper.columnIndex(_cursor, "defaultText");
                    final int _cursorIndexOfOptions = CursorHelper.columnIndex(_cursor, "options");
                    final int _cursorIndexOfRequired = CursorHelper.columnIndex(_cursor, "required");
                    final int _cursorIndexOfSymbol = CursorHelper.columnIndex(_cursor, "symbol");
                    final int _cursorIndexOfErrorMessage = CursorHelper.columnIndex(_cursor, "errorMessage");
                    final int _cursorIndexOfDescription = CursorHelper.columnIndex(_cursor, "description");
                    final int _cursorIndexOfKeyboard = CursorHelper.columnIndex(_cursor, "keyboard");
                    final int _cursorIndexOfValidate = CursorHelper.columnIndex(_cursor, "validate");
                    final int _cursorIndexOfDataListDefault = CursorHelper.columnIndex(_cursor, "dataListDefault");
                    final int _cursorIndexOfFromTo = CursorHelper.columnIndex(_cursor, "fromTo");
                    final int _cursorIndexOfTotal = CursorHelper.columnIndex(_cursor, "total");
                    final int _cursorIndexOfMargin = CursorHelper.columnIndex(_cursor, "margin");
                    final int _cursorIndexOfColumn = CursorHelper.columnIndex(_cursor, "column");
                    final int _cursorIndexOfBody = CursorHelper.columnIndex(_cursor, "body");
                    final int _cursorIndexOfHead = CursorHelper.columnIndex(_cursor, "head");
                    final int _cursorIndexOfTextFormat = CursorHelper.columnIndex(_cursor, "textFormat");
                    final int _cursorIndexOfDefaultOffset = CursorHelper.columnIndex(_cursor, "defaultOffset");
                    final int _cursorIndexOfIcon = CursorHelper.columnIndex(_cursor, "icon");
                    final int _cursorIndexOfAndroid = CursorHelper.columnIndex(_cursor, "android");
                    final int _cursorIndexOfWho = CursorHelper.columnIndex(_cursor, "who");
                    final int _cursorIndexOfField = CursorHelper.columnIndex(_cursor, "field");
                    final int _cursorIndexOfWhere = CursorHelper.columnIndex(_cursor, "where");
                    final int _cursorIndexOfExtractWho = CursorHelper.columnIndex(_cursor, "prefix_who");
                    final int _cursorIndexOfExtractField = CursorHelper.columnIndex(_cursor, "prefix_field");
                    final int _cursorIndexOfExtractWhere = CursorHelper.columnIndex(_cursor, "prefix_where");
                    final int _cursorIndexOfMax = CursorHelper.columnIndex(_cursor, "max");
                    final int _cursorIndexOfMin = CursorHelper.columnIndex(_cursor, "min");
                    final int _cursorIndexOfMaxInvoiceItems = CursorHelper.columnIndex(_cursor, "max_invoice_items");
                    final int _cursorIndexOfMinInvoiceItems = CursorHelper.columnIndex(_cursor, "min_invoice_items");
                    final int _cursorIndexOfHeight = CursorHelper.columnIndex(_cursor, "height");
                    final int _cursorIndexOfWidth = CursorHelper.columnIndex(_cursor, "width");
                    // Sized from the row count so the list does not regrow while rows are added.
                    final List<FormElement> _result = new ArrayList<FormElement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Rules _tmpRules;
                        // Rules stays null only when every one of these thirty columns is NULL. A
                        // single non-NULL column builds a full Rules, and then the primitive
                        // fields read with getInt (fieldType, selected, dataListDefault) come out
                        // as 0 or false when their own column is NULL.
                        if (_cursor.isNull(_cursorIndexOfShowIn)
                                && _cursor.isNull(_cursorIndexOfFieldType)
                                && _cursor.isNull(_cursorIndexOfFieldAction)
                                && _cursor.isNull(_cursorIndexOfFieldName)
                                && _cursor.isNull(_cursorIndexOfSelected)
                                && _cursor.isNull(_cursorIndexOfDefaultText)
                                && _cursor.isNull(_cursorIndexOfOptions)
                                && _cursor.isNull(_cursorIndexOfRequired)
                                && _cursor.isNull(_cursorIndexOfSymbol)
                                && _cursor.isNull(_cursorIndexOfErrorMessage)
                                && _cursor.isNull(_cursorIndexOfDescription)
                                && _cursor.isNull(_cursorIndexOfKeyboard)
                                && _cursor.isNull(_cursorIndexOfValidate)
                                && _cursor.isNull(_cursorIndexOfDataListDefault)
                                && _cursor.isNull(_cursorIndexOfFromTo)
                                && _cursor.isNull(_cursorIndexOfTotal)
                                && _cursor.isNull(_cursorIndexOfMargin)
                                && _cursor.isNull(_cursorIndexOfColumn)
                                && _cursor.isNull(_cursorIndexOfBody)
                                && _cursor.isNull(_cursorIndexOfHead)
                                && _cursor.isNull(_cursorIndexOfTextFormat)
                                && _cursor.isNull(_cursorIndexOfDefaultOffset)
                                && _cursor.isNull(_cursorIndexOfIcon)
                                && _cursor.isNull(_cursorIndexOfAndroid)
                                && _cursor.isNull(_cursorIndexOfWho)
                                && _cursor.isNull(_cursorIndexOfField)
                                && _cursor.isNull(_cursorIndexOfWhere)
                                && _cursor.isNull(_cursorIndexOfExtractWho)
                                && _cursor.isNull(_cursorIndexOfExtractField)
                                && _cursor.isNull(_cursorIndexOfExtractWhere)) {
                            _tmpRules = null;
                        } else {
                            final String _tmpShow_in;
                            if (_cursor.isNull(_cursorIndexOfShowIn)) {
                                _tmpShow_in = null;
                            } else {
                                _tmpShow_in = _cursor.getString(_cursorIndexOfShowIn);
                            }
                            // No null check. On an Android cursor a NULL integer column reads as
                            // 0, so a NULL fieldType becomes 0.
                            final int _tmpFieldType;
                            _tmpFieldType = _cursor.getInt(_cursorIndexOfFieldType);
                            final FieldAction _tmpFieldAction;
                            // Read without a null check. A NULL column passes null to
                            // stringToFieldAction.
                            _tmpFieldAction = FormDao_Impl.stringToFieldAction(FormDao_Impl.this, _cursor.getString(_cursorIndexOfFieldAction));
                            final String _tmpFieldName;
                            if (_cursor.isNull(_cursorIndexOfFieldName)) {
                                _tmpFieldName = null;
                            } else {
                                _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
                            }
                            // Stored as an integer. Any non-zero value means true, and NULL reads
                            // as false.
                            final boolean _tmpSelected;
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfSelected);
                            _tmpSelected = _tmp != 0;
                            final String _tmpDefaultText;
                            if (_cursor.isNull(_cursorIndexOfDefaultText)) {
                                _tmpDefaultText = null;
                            } else {
                                _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
                            }
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfOptions)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfOptions);
                            }
                            final List<Option> _tmpOptions;
                            _tmpOptions = FormDao_Impl.getRulesConverter(FormDao_Impl.this).convertOptions(_tmp_1);
                            // Kept as a three-state Boolean. NULL stays null instead of becoming
                            // false, so callers can tell "not set" from "not required".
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
                            // Primitive int, so a NULL dataListDefault becomes 0 and cannot be
                            // told apart from a stored 0.
                            final int _tmpDataListDefault;
                            _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfFromTo)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfFromTo);
                            }
                            final HashMap<String, String> _tmpFromTo;
                            // toMap receives null when fromTo is NULL. Its result is passed on
                            // unchanged.
                            _tmpFromTo = FormDao_Impl.getConverter(FormDao_Impl.this).toMap(_tmp_3);
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfTotal)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfTotal);
                            }
                            final Total _tmpTotal;
                            _tmpTotal = FormDao_Impl.getConv(FormDao_Impl.this).convertTotal(_tmp_4);
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfMargin)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfMargin);
                            }
                            final Margin _tmpMargin;
                            _tmpMargin = FormDao_Impl.getConv(FormDao_Impl.this).convertMargin(_tmp_5);
                            final Integer _tmpColumn;
                            if (_cursor.isNull(_cursorIndexOfColumn)) {
                                _tmpColumn = null;
                            } else {
                                _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
                            }
                            final String _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfBody)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(_cursorIndexOfBody);
                            }
                            final Body _tmpBody;
                            _tmpBody = FormDao_Impl.getConv(FormDao_Impl.this).convertBody(_tmp_6);
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfHead)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfHead);
                            }
                            // The head column is parsed with the same body converter as body, so
                            // both share one stored format.
                            final Body _tmpHead;
                            _tmpHead = FormDao_Impl.getConv(FormDao_Impl.this).convertBody(_tmp_7);
                            final String _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfTextFormat)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfTextFormat);
                            }
                            final TextFormat _tmpTextFormat;
                            _tmpTextFormat = FormDao_Impl.getConv(FormDao_Impl.this).convertTextFormat(_tmp_8);
                            final String _tmpDefaultOffset;
                            if (_cursor.isNull(_cursorIndexOfDefaultOffset)) {
                                _tmpDefaultOffset = null;
                            } else {
                                _tmpDefaultOffset = _cursor.getString(_cursorIndexOfDefaultOffset);
                            }
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfIcon)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfIcon);
                            }
                            final Icon _tmpIcon;
                            _tmpIcon = FormDao_Impl.getConv(FormDao_Impl.this).convertIcon(_tmp_9);
                            // Format is created only for a non-NULL android column. Otherwise the
                            // field stays null rather than holding an empty Format.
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
                            // Holder is null only when who, field and where are all NULL. With any
                            // one present, the missing parts are null and field goes through
                            // toStringArray.
                            final Holder _tmpHolder;
                            if (((_cursor.isNull(_cursorIndexOfWho)) 
                                && (_cursor.isNull(_cursorIndexOfField))) 
                                && (_cursor.isNull(_cursorIndexOfWhere))) {
                                _tmpHolder = null;
                            } else {
                                final String _tmpHolder_who;
                                if (_cursor.isNull(_cursorIndexOfWho)) {
                                    _tmpHolder_who = null;
                                } else {
                                    _tmpHolder_who = _cursor.getString(_cursorIndexOfWho);
                                }
                                final String _tmp_11;
                                if (_cursor.isNull(_cursorIndexOfField)) {
                                    _tmp_11 = null;
                                } else {
                                    _tmp_11 = _cursor.getString(_cursorIndexOfField);
                                }
                                final String[] _tmpHolder_field;
                                _tmpHolder_field = FormDao_Impl.getConverter(FormDao_Impl.this).toStringArray(_tmp_11);
                                final String _tmpHolder_where;
                                if (_cursor.isNull(_cursorIndexOfWhere)) {
                                    _tmpHolder_where = null;
                                } else {
                                    _tmpHolder_where = _cursor.getString(_cursorIndexOfWhere);
                                }
                                _tmpHolder = new Holder(_tmpHolder_who,_tmpHolder_field,_tmpHolder_where);
                            }
                            
                            // Same rule as the holder above, but built from the prefix_ columns,
                            // so the two holders never share values.
                            final Holder _tmpExtractHolder;
                            if (((_cursor.isNull(_cursorIndexOfExtractWho)) 
                                && (_cursor.isNull(_cursorIndexOfExtractField))) 
                                && (_cursor.isNull(_cursorIndexOfExtractWhere))) {
                                _tmpExtractHolder = null;
                            } else {
                                final String _tmpExtractHolder_who;
                                if (_cursor.isNull(_cursorIndexOfExtractWho)) {
                                    _tmpExtractHolder_who = null;
                                } else {
                                    _tmpExtractHolder_who = _cursor.getString(_cursorIndexOfExtractWho);
                                }
                                final String _tmp_12;
                                if (_cursor.isNull(_cursorIndexOfExtractField)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = _cursor.getString(_cursorIndexOfExtractField);
                                }
                                final String[] _tmpExtractHolder_field;
                                _tmpExtractHolder_field = FormDao_Impl.getConverter(FormDao_Impl.this).toStringArray(_tmp_12);
                                final String _tmpExtractHolder_where;
                                if (_cursor.isNull(_cursorIndexOfExtractWhere)) {
                                    _tmpExtractHolder_where = null;
                                } else {
                                    _tmpExtractHolder_where = _cursor.getString(_cursorIndexOfExtractWhere);
                                }
                                _tmpExtractHolder = new Holder(_tmpExtractHolder_who,_tmpExtractHolder_field,_tmpExtractHolder_where);
                            }
                            
                            // The constructor order differs from the read order above. The android
                            // Format goes right after fieldName, and both holders go after
                            // validate. Match the Rules constructor, not the order of the columns.
                            _tmpRules = new Rules(_tmpShow_in,_tmpFieldType,_tmpFieldAction,_tmpFieldName,_tmpAndroid,_tmpSelected,_tmpDefaultText,_tmpOptions,_tmpRequired,_tmpSymbol,_tmpErrorMessage,_tmpDescription,_tmpKeyboard,_tmpValidate,_tmpHolder,_tmpExtractHolder,_tmpDataListDefault,_tmpFromTo,_tmpTotal,_tmpMargin,_tmpColumn,_tmpBody,_tmpHead,_tmpTextFormat,_tmpDefaultOffset,_tmpIcon);
                        }
                        // Limits is null only when all six columns are NULL. Inside it, each part
                        // is null when both of its own columns are NULL.
                        final Limits _tmpLimits;
                        if ((((((_cursor.isNull(_cursorIndexOfMax)) 
                            && (_cursor.isNull(_cursorIndexOfMin))) 
                            && (_cursor.isNull(_cursorIndexOfMaxInvoiceItems))) 
                            && (_cursor.isNull(_cursorIndexOfMinInvoiceItems))) 
                            && (_cursor.isNull(_cursorIndexOfHeight))) 
                            && (_cursor.isNull(_cursorIndexOfWidth))) {
                            _tmpLimits = null;
                        } else {
                            final CharForForm _tmpLimits_char;
                            if ((_cursor.isNull(_cursorIndexOfMax)) && (_cursor.isNull(_cursorIndexOfMin))) {
                                _tmpLimits_char = null;
                            } else {
                                // Filled through setters, so when only one of max and min is
                                // stored the other stays null.
                                _tmpLimits_char = new CharForForm();
                                final Long _tmp_13;
                                if (_cursor.isNull(_cursorIndexOfMax)) {
                                    _tmp_13 = null;
                                } else {
                                    _tmp_13 = _cursor.getLong(_cursorIndexOfMax);
                                }
                                _tmpLimits_char.setMax(_tmp_13);
                                final Long _tmp_14;
                                if (_cursor.isNull(_cursorIndexOfMin)) {
                                    _tmp_14 = null;
                                } else {
                                    _tmp_14 = _cursor.getLong(_cursorIndexOfMin);
                                }
                                _tmpLimits_char.setMin(_tmp_14);
                            }
                            final Items _tmpLimits_invoiceItems;
                            if ((_cursor.isNull(_cursorIndexOfMaxInvoiceItems)) && (_cursor.isNull(_cursorIndexOfMinInvoiceItems))) {
                                _tmpLimits_invoiceItems = null;
                            } else {
                                _tmpLimits_invoiceItems = new Items();
                                final Long _tmp_15;
                                if (_cursor.isNull(_cursorIndexOfMaxInvoiceItems)) {
                                    _tmp_15 = null;
                                } else {
                                    _tmp_15 = _cursor.getLong(_cursorIndexOfMaxInvoiceItems);
                                }
                                _tmpLimits_invoiceItems.setMax(_tmp_15);
                                final Long _tmp_16;
                                if (_cursor.isNull(_cursorIndexOfMinInvoiceItems)) {
                                    _tmp_16 = null;
                                } else {
                                    _tmp_16 = _cursor.getLong(_cursorIndexOfMinInvoiceItems);
                                }
                                _tmpLimits_invoiceItems.setMin(_tmp_16);
                            }
                            // Height and width are read as strings, not numbers, and passed
                            // through unchanged.
                            final ServerImage _tmpLimits_serverImage;
                            if ((_cursor.isNull(_cursorIndexOfHeight)) && (_cursor.isNull(_cursorIndexOfWidth))) {
                                _tmpLimits_serverImage = null;
                            } else {
                                _tmpLimits_serverImage = new ServerImage();
                                final String _tmp_17;
                                if (_cursor.isNull(_cursorIndexOfHeight)) {
                                    _tmp_17 = null;
                                } else {
                                    _tmp_17 = _cursor.getString(_cursorIndexOfHeight);
                                }
                                _tmpLimits_serverImage.setHeight(_tmp_17);
                                final String _tmp_18;
                                if (_cursor.isNull(_cursorIndexOfWidth)) {
                                    _tmp_18 = null;
                                } else {
                                    _tmp_18 = _cursor.getString(_cursorIndexOfWidth);
                                }
                                _tmpLimits_serverImage.setWidth(_tmp_18);
                            }
                            _tmpLimits = new Limits(_tmpLimits_char,_tmpLimits_invoiceItems,_tmpLimits_serverImage);
                        }
                        // The element is created after Rules and Limits have been decoded, and
                        // both are attached last. id, user_id and next_version are primitives, so
                        // NULL in those columns reads as 0.
                        final FormElement _item = new FormElement();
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
                        final int _tmp_19;
                        _tmp_19 = _cursor.getInt(_cursorIndexOfIgnore);
                        _tmpIgnore = _tmp_19 != 0;
                        _item.setIgnore(_tmpIgnore);
                        // Two setSign overloads exist. This int flag goes to the boolean one, and
                        // the sign text below goes to the String one, so the argument types select
                        // which field is set.
                        final boolean _tmpIsSign;
                        final int _tmp_20;
                        _tmp_20 = _cursor.getInt(_cursorIndexOfIsSign);
                        _tmpIsSign = _tmp_20 != 0;
                        _item.setSign(_tmpIsSign);
                        final String _tmpSign;
                        if (_cursor.isNull(_cursorIndexOfSign)) {
                            _tmpSign = null;
                        } else {
                            _tmpSign = _cursor.getString(_cursorIndexOfSign);
                        }
                        _item.setSign(_tmpSign);
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        _item.setKey(_tmpKey);
                        final String _tmp_21;
                        if (_cursor.isNull(_cursorIndexOfLocations)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getString(_cursorIndexOfLocations);
                        }
                        final List<Location> _tmpLocations;
                        // Receives null when locations is NULL. The decoded list is stored as
                        // returned.
                        _tmpLocations = FormDao_Impl.getConverter(FormDao_Impl.this).toListLocation1(_tmp_21);
                        _item.setLocations(_tmpLocations);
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
                        _item.setRules(_tmpRules);
                        _item.setLimits(_tmpLimits);
                        _result.add(_item);
                    }
                    // The cursor is closed in finally on every path. The statement is not released
                    // here, because the callable may run again.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Runs the base implementation inside one transaction, so everything it reads comes from one
     * consistent state. It commits only when the call returns normally. An exception skips
     * setTransactionSuccessful, and endTransaction then rolls back.
     */
    @Override
    public List<PrintlyFormElement> getNonIgnorePrintElementsByFormId(final long userId,
            final int nextVersion, final long formId) {
        __db.beginTransaction();
        try {
            List<PrintlyFormElement> __result = super.getNonIgnorePrintElementsByFormId(userId, nextVersion, formId);
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Builds an IN list with one placeholder per section id. The ids take indices 1..n,
     * nextVersion takes n+1 and userId takes n+2. For example, three ids give "in (?,?,?)",
     * nextVersion at 4 and userId at 5. Rows come back in sequenceOrder across all sections, not
     * grouped by the order of the ids.
     */
    @Override
    public List<PrintlyFormElement> getNonIgnorePrintElementsBySectionsIds(
            final long userId, final int nextVersion, final long... ids) {
        final StringBuilder _stringBuilder = SqlBuilders.newBuilder();
        _stringBuilder.append("SELECT id, form_section_id, fieldType, options, symbol, description, who, field, locations, elementLabel, show_in FROM element WHERE form_section_id in (");
        final int _inputSize = ids.length;
        SqlBuilders.appendPlaceholders(_stringBuilder, _inputSize);
        // Ignored elements are filtered in SQL, so they never reach the mapping loop.
        _stringBuilder.append(") AND `ignore` = 0 ");
        _stringBuilder.append(" AND next_version = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        _stringBuilder.append(" AND user_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        _stringBuilder.append("order by sequenceOrder");
        final String _sql = _stringBuilder.toString();
        // One slot for nextVersion, one per id and one for userId, so n + 2 in total. This must
        // match the placeholders appended above, or binding goes past the end or leaves slots
        // unbound.
        final int _argCount = 1 + _inputSize + 1;
        final SqlStatement _statement = SqlStatement.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : ids) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        _statement.bindLong(_argIndex, nextVersion);
        _argIndex = 2 + _inputSize;
        _statement.bindLong(_argIndex, userId);
        // This query runs directly on the calling thread, so it is checked against being called
        // inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryHelper.query(__db, _statement, false, null);
        try {
            final List<PrintlyFormElement> result = new ArrayList<PrintlyFormElement>(_cursor.getCount());
            // Column indices follow the order of the SELECT list above.
            while (_cursor.moveToNext()) {
                final long id;
                // Both id and form_section_id are primitives, so a NULL in either reads as 0.
                id = _cursor.getLong(0);

                final long formSectionId;
                formSectionId = _cursor.getLong(1);

                final String _tmpLocations;
                if (_cursor.isNull(8)) {
                    _tmpLocations = null;
                } else {
                    _tmpLocations = _cursor.getString(8);
                }

                final List<Location> locations;
                locations = __converter.toListLocation1(_tmpLocations);

                final String elementLabel;
                if (_cursor.isNull(9)) {
                    elementLabel = null;
                } else {
                    elementLabel = _cursor.getString(9);
                }

                PrintRules printRules;
                // PrintRules is null only when fieldType, options, symbol, description, show_in,
                // who and field are all NULL. Otherwise it is built, and a NULL fieldType reads as
                // 0.
                if(_cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5)
                        && _cursor.isNull(10) && _cursor.isNull(6) && _cursor.isNull(7))
                    printRules = null;
                else {

                    final int format_id;
                    // The fieldType column is carried into PrintRules as format_id.
                    format_id = _cursor.getInt(2);

                    final String _tmp;
                    if (_cursor.isNull(3)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(3);
                    }

                    final List<Option> options;
                    // convertOptions receives null when options is NULL, the same as in the full
                    // element query.
                    options = __rulesConverter.convertOptions(_tmp);

                    final String symbol;
                    if (_cursor.isNull(4)) {
                        symbol = null;
                    } else {
                        symbol = _cursor.getString(4);
                    }

                    final String description;
                    if (_cursor.isNull(5)) {
                        description = null;
                    } else {
                        description = _cursor.getString(5);
                    }

                    final String show_in;
                    if (_cursor.isNull(10)) {
                        show_in = null;
                    } else {
                        show_in = _cursor.getString(10);
                    }

                    Holder post;
                    // The where column is not selected by this query, so post_where is always null
                    // here. The holder is built whenever who or field is present.
                    if (_cursor.isNull(6) && _cursor.isNull(7)) {
                        post = null;
                    } else {
                        final String post_who;
                        if (_cursor.isNull(6)) {
                            post_who = null;
                        } else {
                            post_who = _cursor.getString(6);
                        }

                        final String _tmp_1;
                        if (_cursor.isNull(7)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(7);
                        }

                        final String[] post_field;
                        post_field = __converter.toStringArray(_tmp_1);

                        final String post_where;

                        post_where = null;
                        post = new Holder(post_who, post_field, post_where);
                    }
                    printRules = new PrintRules(format_id, description, symbol, options, post, show_in);
                }
                final PrintlyFormElement _item;
                // The fifth argument is always null from this query. Location and label are passed
                // whether or not PrintRules was built.
                _item = new PrintlyFormElement(id, formSectionId, locations, printRules, null, elementLabel);
                result.add(_item);
            }
            return result;
        } finally {
            _cursor.close();
            // The cursor is closed before the statement is released, and both happen even when
            // mapping throws.
            _statement.release();
        }
    }

    /**
     * The result follows sequenceOrder, not the order of formsIds. Ids with no row for this user,
     * or whose deletedAt is set, are left out. A repeated id still yields its row once, because IN
     * tests membership.
     */
    @Override
    public List<Long> getOrderedFormsIdsByIdsLastVersions(final Long[] formsIds, final long userId) {
        final StringBuilder _stringBuilder = SqlBuilders.newBuilder();
        _stringBuilder.append("SELECT form_id FROM form WHERE form_id IN(");
        final int _inputSize = formsIds.length;
        SqlBuilders.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND user_id = ");
        _stringBuilder.append("?");
        // Rows with any deletedAt value are excluded, even when their id is listed.
        _stringBuilder.append(" AND deletedAt IS NULL");
        _stringBuilder.append(" order by sequenceOrder");
        final String _sql = _stringBuilder.toString();
        // One slot per id plus one for userId. With two ids, userId binds at index 3.
        final int _argCount = 1 + _inputSize;
        final SqlStatement _statement = SqlStatement.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (Long _item : formsIds) {
            // A null entry is bound as SQL NULL, and form_id IN (..., NULL) is never true for it,
            // so a null id matches no row rather than failing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = QueryHelper.query(__db, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item_1;
                // form_id is read as a nullable Long, so the list type allows null entries.
                if (_cursor.isNull(0)) {
                    _item_1 = null;
                } else {
                    _item_1 = _cursor.getLong(0);
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
