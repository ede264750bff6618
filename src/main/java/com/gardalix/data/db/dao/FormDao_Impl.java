package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.db.converters.EmailTemplateConverter;
import com.gardalix.data.db.converters.RulesConverter;
import com.gardalix.data.db.tables.email_template.EmailTemplate;
import com.gardalix.data.db.tables.email_template.EmailTemplateMapping;
import com.gardalix.data.remote.dto.form.FormDto;
import com.gardalix.data.remote.dto.form.FormEntity;
import com.gardalix.data.remote.dto.form.Holder;
import com.gardalix.data.remote.dto.form.relations.FormRelation;
import com.gardalix.data.remote.dto.form.relations.FormSectionRelation;
import com.gardalix.data.remote.dto.form.sections.FormSection;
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

import io.reactivex.Flowable;
import io.reactivex.Single;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for forms, their sections and their elements. Each adapter binds an entity's
 * fields to positional placeholders, so the bind order must match the column list in its SQL
 * exactly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  /**
   * Converter instances are created once with the DAO and shared by every bind call on all
   * adapters.
   */
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  private final EmailTemplateConverter __emailTemplateConverter = new EmailTemplateConverter();

  private final EntityInsertionAdapter<FormEntity> __insertionAdapterOfFormEntity;

  private final EntityInsertionAdapter<FormSection> __insertionAdapterOfFormSection;

  private final EntityInsertionAdapter<FormElement> __insertionAdapterOfFormElement;

  private final EntityDeletionOrUpdateAdapter<FormEntity> __updateAdapterOfFormEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds one adapter per statement. Each keeps its SQL and binding logic and runs against the
   * given database.
   */
  public FormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormEntity = new EntityInsertionAdapter<FormEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides on a key or unique column is deleted and the new
        // row inserted. A repeated insert of the same form therefore overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `form` (`form_category_id`,`email_template_id`,`formName`,`sequenceOrder`,`user_id`,`locale_updated_at`,`form_id`,`pages`,`blankPath`,`blank`,`blank_hash`,`properties`,`next_version`,`is_downloaded`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormEntity value) {
        if (value.getFormCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFormCategoryId());
        }
        if (value.getEmailTemplateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEmailTemplateId());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormName());
        }
        if (value.getSequenceOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequenceOrder());
        }
        // userId, formId and nextVersion are primitives, so they are always bound as numbers and
        // never NULL here.
        stmt.bindLong(5, value.getUserId());
        if (value.getLocaleUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocaleUpdatedAt());
        }
        stmt.bindLong(7, value.getFormId());
        // pages is stored as a single text column. If the converter returns null, the column gets
        // NULL.
        final String _tmp = __converter.fromMap(value.getPages());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getBlankPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBlankPath());
        }
        if (value.getBlank() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBlank());
        }
        if (value.getBlankHash() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlankHash());
        }
        final String _tmp_1 = __conv.convertProperties(value.getProperties());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        stmt.bindLong(13, value.getNextVersion());
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        final int _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getCreatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfFormSection = new EntityInsertionAdapter<FormSection>(__db) {
      @Override
      public String createQuery() {
        // Same replace behaviour as the form insert. Saving a section again replaces its stored
        // row.
        return "INSERT OR REPLACE INTO `section` (`id`,`form_id`,`autoload`,`sectionHeader`,`sectionLabel`,`sectionTitle`,`sequenceOrder`,`formSectionId`,`data_list_group_section_id`,`data_list_group_id`,`properties`,`next_version`,`user_id`,`childFormSections`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormSection value) {
        stmt.bindLong(1, value.getId());
        if (value.getFormId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getFormId());
        }
        // autoload is a primitive flag stored as 1 or 0, never NULL.
        final int _tmp = value.getAutoload() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getSectionHeader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionHeader());
        }
        if (value.getSectionLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSectionLabel());
        }
        if (value.getSectionTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectionTitle());
        }
        stmt.bindLong(7, value.getSequenceOrder());
        if (value.getFormSectionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFormSectionId());
        }
        if (value.getDataListGroupSectionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDataListGroupSectionId());
        }
        if (value.getDataListGroupId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDataListGroupId());
        }
        final String _tmp_1 = __conv.convertSectionProperties(value.getProperties());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        stmt.bindLong(12, value.getNextVersion());
        stmt.bindLong(13, value.getUserId());
        // All child sections are serialized into the one childFormSections column, not stored as
        // separate section rows by this insert.
        final String _tmp_2 = __converter.fromSections(value.getChildFormSections());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfFormElement = new EntityInsertionAdapter<FormElement>(__db) {
      @Override
      public String createQuery() {
        // Fifty-four placeholders. Columns 19 to 54 come from the nested rules and limits objects
        // rather than from the element itself.
        return "INSERT OR REPLACE INTO `element` (`id`,`user_id`,`message`,`next_version`,`sequenceOrder`,`form_section_id`,`form_section_element_id`,`dataListGroupId`,`ignore`,`isSign`,`sign`,`key`,`locations`,`elementLabel`,`dataListDefaultId`,`createdAt`,`updatedAt`,`deletedAt`,`show_in`,`fieldType`,`fieldAction`,`fieldName`,`selected`,`defaultText`,`options`,`required`,`symbol`,`errorMessage`,`description`,`keyboard`,`validate`,`dataListDefault`,`fromTo`,`total`,`margin`,`column`,`body`,`head`,`textFormat`,`defaultOffset`,`icon`,`android`,`who`,`field`,`where`,`prefix_who`,`prefix_field`,`prefix_where`,`max`,`min`,`max_invoice_items`,`min_invoice_items`,`height`,`width`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormElement value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getNextVersion());
        if (value.getSequenceOrder() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequenceOrder());
        }
        if (value.getFormSectionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFormSectionId());
        }
        if (value.getFormSectionElementId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFormSectionElementId());
        }
        if (value.getDataListGroupId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDataListGroupId());
        }
        final int _tmp = value.getIgnore() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1 = value.isSign() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        if (value.getSign() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSign());
        }
        if (value.getKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getKey());
        }
        // The list of locations is stored as one text column through the converter.
        final String _tmp_2 = __converter.fromListLocation1(value.getLocations());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        if (value.getElementLabel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getElementLabel());
        }
        if (value.getDataListDefaultId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getDataListDefaultId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeletedAt());
        }
        final Rules _tmpRules = value.getRules();
        if (_tmpRules != null) {
          if (_tmpRules.getShowIn() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpRules.getShowIn());
          }
          // fieldType is bound unboxed whenever rules exist, yet it becomes NULL when rules are
          // absent. The column must therefore accept NULL. The same holds for dataListDefault in
          // column 32.
          stmt.bindLong(20, _tmpRules.getFieldType());
          if (_tmpRules.getFieldAction() == null) {
            stmt.bindNull(21);
          } else {
            // The field action is converted to text only when present. An absent action is stored
            // as NULL.
            stmt.bindString(21, __FieldAction_enumToString(_tmpRules.getFieldAction()));
          }
          if (_tmpRules.getFieldName() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpRules.getFieldName());
          }
          final int _tmp_3 = _tmpRules.getSelected() ? 1 : 0;
          stmt.bindLong(23, _tmp_3);
          if (_tmpRules.getDefaultText() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpRules.getDefaultText());
          }
          final String _tmp_4 = __rulesConverter.convertOptions(_tmpRules.getOptions());
          if (_tmp_4 == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_4);
          }
          // required has three states. null stays NULL, true becomes 1 and false becomes 0, so a
          // missing flag is not stored as false.
          final Integer _tmp_5;
          if (_tmpRules.getRequired() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpRules.getRequired() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindLong(26, _tmp_5);
          }
          if (_tmpRules.getSymbol() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpRules.getSymbol());
          }
          if (_tmpRules.getErrorMessage() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpRules.getErrorMessage());
          }
          if (_tmpRules.getDescription() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpRules.getDescription());
          }
          if (_tmpRules.getKeyboard() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpRules.getKeyboard());
          }
          if (_tmpRules.getValidate() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpRules.getValidate());
          }
          stmt.bindLong(32, _tmpRules.getDataListDefault());
          final String _tmp_6 = __converter.fromMap(_tmpRules.getFromTo());
          if (_tmp_6 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_6);
          }
          final String _tmp_7 = __conv.convertTotal(_tmpRules.getTotal());
          if (_tmp_7 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_7);
          }
          final String _tmp_8 = __conv.convertMargin(_tmpRules.getMargin());
          if (_tmp_8 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_8);
          }
          if (_tmpRules.getColumn() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpRules.getColumn());
          }
          final String _tmp_9 = __conv.convertBody(_tmpRules.getBody());
          if (_tmp_9 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_9);
          }
          // head is written with the same converter as body, so columns 37 and 38 use the same
          // text form.
          final String _tmp_10 = __conv.convertBody(_tmpRules.getHead());
          if (_tmp_10 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_10);
          }
          final String _tmp_11 = __conv.convertTextFormat(_tmpRules.getTextFormat());
          if (_tmp_11 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_11);
          }
          if (_tmpRules.getDefaultOffset() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpRules.getDefaultOffset());
          }
          final String _tmp_12 = __conv.convertIcon(_tmpRules.getIcon());
          if (_tmp_12 == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_12);
          }
          // Only the android format is stored. A missing formats object and a missing android
          // value both end up as NULL in column 42.
          final Format _tmpFormats = _tmpRules.getFormats();
          if (_tmpFormats != null) {
            if (_tmpFormats.getAndroid() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpFormats.getAndroid());
            }
          } else {
            stmt.bindNull(42);
          }
          // The holder is spread over who, field and where in columns 43 to 45, and prefix uses
          // the same layout in 46 to 48. A missing object nulls all three of its columns.
          final Holder _tmpHolder = _tmpRules.getHolder();
          if (_tmpHolder != null) {
            if (_tmpHolder.getWho() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpHolder.getWho());
            }
            // The field array is flattened to one text value. A null result from the converter
            // leaves the column NULL.
            final String _tmp_13 = __converter.fromStringArray(_tmpHolder.getField());
            if (_tmp_13 == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmp_13);
            }
            if (_tmpHolder.getWhere() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpHolder.getWhere());
            }
          } else {
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
          }
          final Holder _tmpPrefix = _tmpRules.getPrefix();
          if (_tmpPrefix != null) {
            if (_tmpPrefix.getWho() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpPrefix.getWho());
            }
            final String _tmp_14 = __converter.fromStringArray(_tmpPrefix.getField());
            if (_tmp_14 == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmp_14);
            }
            if (_tmpPrefix.getWhere() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpPrefix.getWhere());
            }
          } else {
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
          }
        } else {
          // With no rules, every rules column from 19 to 48 is set to NULL explicitly. The
          // statement is reused for each entity in a batch and SQLite keeps earlier bindings until
          // they are replaced, so skipping a slot would carry over the previous element's value.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
        }
        // Limits fill columns 49 to 54. The charEl max and min go to the plain max and min
        // columns, items go to max_invoice_items and min_invoice_items, and the image size goes to
        // height and width.
        final Limits _tmpLimits = value.getLimits();
        if (_tmpLimits != null) {
          final CharForForm _tmpCharEl = _tmpLimits.getCharEl();
          if (_tmpCharEl != null) {
            if (_tmpCharEl.getMax() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindLong(49, _tmpCharEl.getMax());
            }
            if (_tmpCharEl.getMin() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindLong(50, _tmpCharEl.getMin());
            }
          } else {
            stmt.bindNull(49);
            stmt.bindNull(50);
          }
          final Items _tmpItems = _tmpLimits.getItems();
          if (_tmpItems != null) {
            if (_tmpItems.getMax() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindLong(51, _tmpItems.getMax());
            }
            if (_tmpItems.getMin() == null) {
              stmt.bindNull(52);
            } else {
              stmt.bindLong(52, _tmpItems.getMin());
            }
          } else {
            stmt.bindNull(51);
            stmt.bindNull(52);
          }
          final ServerImage _tmpImage = _tmpLimits.getImage();
          if (_tmpImage != null) {
            if (_tmpImage.getHeight() == null) {
              stmt.bindNull(53);
            } else {
              // Height and width are stored as text, not numbers.
              stmt.bindString(53, _tmpImage.getHeight());
            }
            if (_tmpImage.getWidth() == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindString(54, _tmpImage.getWidth());
            }
          } else {
            stmt.bindNull(53);
            stmt.bindNull(54);
          }
        } else {
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
      }
    };
    this.__updateAdapterOfFormEntity = new EntityDeletionOrUpdateAdapter<FormEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on form_id, user_id and next_version together, so a row with the same form id
        // but another version or user is not touched. If no row matches, nothing changes; a
        // constraint violation aborts the statement instead of replacing rows.
        return "UPDATE OR ABORT `form` SET `form_category_id` = ?,`email_template_id` = ?,`formName` = ?,`sequenceOrder` = ?,`user_id` = ?,`locale_updated_at` = ?,`form_id` = ?,`pages` = ?,`blankPath` = ?,`blank` = ?,`blank_hash` = ?,`properties` = ?,`next_version` = ?,`is_downloaded` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `form_id` = ? AND `user_id` = ? AND `next_version` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormEntity value) {
        if (value.getFormCategoryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getFormCategoryId());
        }
        if (value.getEmailTemplateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEmailTemplateId());
        }
        if (value.getFormName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormName());
        }
        if (value.getSequenceOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getSequenceOrder());
        }
        stmt.bindLong(5, value.getUserId());
        if (value.getLocaleUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocaleUpdatedAt());
        }
        // form_id, user_id and next_version are bound here and again in WHERE slots 18 to 20 from
        // the same getters. The SET therefore never changes the key of the row it matched.
        stmt.bindLong(7, value.getFormId());
        final String _tmp = __converter.fromMap(value.getPages());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getBlankPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBlankPath());
        }
        if (value.getBlank() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBlank());
        }
        if (value.getBlankHash() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBlankHash());
        }
        final String _tmp_1 = __conv.convertProperties(value.getProperties());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_1);
        }
        stmt.bindLong(13, value.getNextVersion());
        final int _tmp_2 = value.isDownloaded() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getCreatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeletedAt());
        }
        // Key columns of the WHERE clause
        stmt.bindLong(18, value.getFormId());
        stmt.bindLong(19, value.getUserId());
        stmt.bindLong(20, value.getNextVersion());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks a form deleted by setting deletedAt rather than removing the row. Bind order is
        // deletedAt, form_id, next_version, user_id, which differs from the update's WHERE order
        // of form_id, user_id, next_version, so callers must bind next_version third and user_id
        // fourth.
        final String _query = "UPDATE form SET deletedAt = ? WHERE form_id = ? AND next_version =? AND user_id = ?";
        return _query;
      }
    };
  }

  /*
   * Loads related rows for the form queries. Each fetch takes a LongSparseArray keyed by parent id
   * and fills it in place: sections with their elements per form id, elements per section id, and
   * email templates per template id.
   */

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

  /*
   * Room implementation of FormDao. Each query binds its arguments by 1-based index in the order of
   * the placeholders in its SQL.
   */

  @Override
  public void deleteAllExcept(final long[] formIds, final String currentTime, final long userId) {
    // Room throws here if the caller is inside a suspending transaction, since this blocking call
    // would run outside it.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Rows are marked by setting deletedAt rather than removed. A null currentTime binds NULL and
    // clears the mark on every row it reaches.
    _stringBuilder.append("UPDATE form SET deletedAt = ");
    _stringBuilder.append("?");
    // With an empty array no placeholders are appended and the clause becomes "not in ()". SQLite
    // accepts this and treats it as true for every row, so every form row of userId gets the
    // timestamp.
    _stringBuilder.append(" WHERE form_id not in (");
    final int _inputSize = formIds.length;
    // The statement is compiled on every call because the number of placeholders follows
    // formIds.length. For example, ids {7, 9} give "UPDATE form SET deletedAt = ? WHERE form_id
    // not in (?,?) AND user_id = ?", binding the time at 1, 7 at 2, 9 at 3 and userId at 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id = ?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (currentTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currentTime);
    }
    // The ids to keep follow the deletedAt placeholder.
    _argIndex = 2;
    for (long _item : formIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _stmt.bindLong(_argIndex, userId);
    // Arguments are bound before the transaction opens. Only the update runs inside it, and it is
    // committed only when setTransactionSuccessful is reached.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  @Override
  public void deleteById(final long formId, final int version, final long userId, final String time) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is compiled once and handed out by acquire(). It must go back through
    // release() in the finally block, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    // The binding order time, formId, version, userId must match the placeholder order of the
    // shared statement's SQL. Reordering these indexes silently matches the wrong rows.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, formId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, version);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<FormElement> getAutoloadNonIgnoreElementsByFormId(final long formId, final int version,
      final long userId) {
    // The superclass body runs inside one transaction, so every query it makes sees the same
    // database state. If it throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back.
    __db.beginTransaction();
    try {
      List<FormElement> _result = super.getAutoloadNonIgnoreElementsByFormId(formId, version, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrintlyFormElement> getAutoloadNonIgnorePrintElementsByFormId(final long formId,
      final int version, final long userId) {
    // Same wrapping as the element variant: one transaction around the superclass body, rolled
    // back if it throws.
    __db.beginTransaction();
    try {
      List<PrintlyFormElement> _result = super.getAutoloadNonIgnorePrintElementsByFormId(formId, version, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] getAutoloadSectionDtosIds(final long userId, final int nextVersion, final long formId) {
    // Placeholders are bound in SQL order (form_id, next_version, user_id), not in the method's
    // parameter order.
    final String _sql = "SELECT id FROM section WHERE form_id = ? AND next_version = ? AND autoload = 1 AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count, so no match gives a zero-length array, never null.
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final long _item;
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the query object to Room's pool. It must not be touched after this line.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<FormSection>> getChildSectionsByParentId(final long formSectionId,
      final int nextVersion, final long userId) {
    final String _sql = "SELECT * FROM section WHERE formSectionId = ? AND user_id = ? AND autoload = 0 "
        + " AND next_version =?  order by sequenceOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formSectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nextVersion);
    // The Flowable runs the callable again each time the "section" table is invalidated, so the
    // same bound statement is reused across runs. It cannot be released inside call().
    return RxRoom.createFlowable(__db, false, new String[]{"section"}, new Callable<List<FormSection>>() {
      @Override
      public List<FormSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so the column order of SELECT * does not
          // matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          // Rows come back ordered by sequenceOrder, and the list keeps that order.
          final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FormSection _item;
            _item = new FormSection();
            final long _tmpId;
            // id, sequenceOrder, next_version and user_id are read without a null check, so they
            // are treated as non-null columns.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpFormId;
            // Nullable columns are checked with isNull first because getLong and getString cannot
            // report NULL through a primitive.
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            }
            _item.setFormId(_tmpFormId);
            final boolean _tmpAutoload;
            final int _tmp;
            // SQLite has no boolean type; any nonzero stored value counts as true.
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
            // A NULL properties value is still passed to the converter, so the converter decides
            // what a missing value becomes.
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
            // childFormSections is stored as one text column and expanded into sections by the
            // converter.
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
        }
      }

      // The query is released once the callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<FormEntity> getFormByIdFlowable(final long id, final int nextVersion,
      final long userId) {
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version =? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // This query does not filter on deletedAt, so a form marked by deleteAllExcept or deleteById
    // is still emitted. The Single variant below excludes it.
    return RxRoom.createFlowable(__db, false, new String[]{"form"}, new Callable<FormEntity>() {
      @Override
      public FormEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
          final int _cursorIndexOfEmailTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_template_id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
          final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
          final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final FormEntity _result;
          // Only the first row is mapped; any further matching rows are ignored.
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
            // pages is stored as text and turned into a map by the converter, NULL included.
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
            _result.setProperties(__conv.convertProperties(_tmp_1));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _result.setNextVersion(_tmpNextVersion);
            final boolean _tmpDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownloaded);
            // is_downloaded is stored as an integer; nonzero means true.
            _tmpDownloaded = _tmp_2 != 0;
            _result.setDownloaded(_tmpDownloaded);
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
            // No matching row yields null rather than an empty entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because every table invalidation reruns
        // the query with this statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<FormEntity> getFormByIdSingle(final long id, final int nextVersion,
      final long userId) {
    // The deletedAt IS NULL condition makes a soft-deleted form look missing, and the Single then
    // fails with EmptyResultSetException.
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version =? AND user_id = ? "
        + "AND deletedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // Unlike the Flowable queries, this Single runs the query once per subscription and does not
    // watch the table.
    return RxRoom.createSingle(new Callable<FormEntity>() {
      @Override
      public FormEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
          final int _cursorIndexOfEmailTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_template_id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
          final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
          final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final FormEntity _result;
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
            _result.setProperties(__conv.convertProperties(_tmp_1));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _result.setNextVersion(_tmpNextVersion);
            final boolean _tmpDownloaded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownloaded);
            _tmpDownloaded = _tmp_2 != 0;
            _result.setDownloaded(_tmpDownloaded);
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
          // A Single cannot emit null, so an empty result is reported as an error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, because each subscription reruns the query
        // with the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> getFormDefaultIds(final long formId, final int nextVersion, final long userId) {
    // Only the element's user and next_version are bound; the section row is tied in by form_id
    // and the element.form_section_id join. DISTINCT collapses repeated default ids into one
    // entry, and a NULL dataListDefaultId is kept as a null list entry.
    final String _sql = "SELECT DISTINCT element.dataListDefaultId FROM element, section WHERE element.user_id = ? AND section.form_id = ? AND element.form_section_id = section.id AND element.next_version =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nextVersion);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only selected column, dataListDefaultId.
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
      // The query goes back to Room's pool after the cursor is closed.
      _statement.release();
    }
  }

  /*
   * Maps one ELEMENT row into a FormElement. It also rebuilds the embedded Rules and Limits objects
   * from their flattened columns, using the converters held below.
   */

  @Override
  public FormElement getFormElement(long userId, int nextVersion, long id) {
    // The placeholders run user_id, id, next_version, which is not the parameter order of this
    // method. The binds below follow the SQL, so id goes to slot 2 and nextVersion to slot 3.
    // LIMIT 1 means at most one row comes back.
    final String _sql = "SELECT * FROM ELEMENT WHERE user_id = ? AND id = ?   AND next_version =? LIMIT 1";
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind indexes start at 1 and must match the placeholder positions. The count of 3 passed to
    // acquire must equal the number of placeholders.
    _stmt.bindLong(1, userId);
    _stmt.bindLong(2, id);
    _stmt.bindLong(3, nextVersion);
    // This check runs before any cursor is opened, so a failed assertion leaves nothing to close.
    __db.assertNotSuspendingTransaction();
    // The finally block below is the only place the cursor is closed and the statement released.
    // Every exit path, including exceptions thrown by a converter, must pass through it.
    Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Columns are looked up by name rather than position, so the column order of SELECT * does
      // not matter. All lookups happen before the row is read, even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "ignore");
      // Both isSign and sign exist as separate columns. They feed the two setSign overloads
      // further down, boolean first and then String.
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
      final int _cursorIndexOfMax_invoice_items = CursorUtil.getColumnIndexOrThrow(_cursor, "max_invoice_items");
      final int _cursorIndexOfMin_invoice_items = CursorUtil.getColumnIndexOrThrow(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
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

  /*
   * Reads a single ELEMENT row into a FormElement. The flat columns are regrouped into nested Rules,
   * Holder and Limits objects, and each nested object is omitted when all of its columns are NULL.
   */

  @Override
  public FormElement getFormElementById(final long user_id, final int next_version, final long id) {
    final String _sql = "SELECT * FROM ELEMENT WHERE user_id = ? AND id = ?   AND next_version =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);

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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the query result has no column of that name. A renamed or dropped
      // column therefore fails on the first call, before any row is read.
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
      final int _cursorIndexOfMaxInvoiceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "max_invoice_items");
      final int _cursorIndexOfMinInvoiceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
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

  /*
   * Reads form and element rows into entity objects. Each query binds its arguments in placeholder
   * order, finds columns by name, and closes the cursor and releases the statement in a finally
   * block.
   */

  /**
   * Returns the non-deleted form row with the highest next_version for this form and user, or
   * null when no row matches.
   */
  @Override
  public FormEntity getFormOfLatestVersionById(final long formId, final long userId) {
    // The newest version is the highest next_version.
    final String _sql = "SELECT * FROM form WHERE form_id =? AND user_id = ? AND deletedAt IS NULL order by next_version desc limit 1";
    // The 2 is the placeholder count and must stay equal to the number of "?" in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Argument indexes are 1-based and follow the order of the placeholders: form_id first, then
    // user_id.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Room check that this blocking read is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  /*
   * Room DAO implementation for the form and section tables. Blocking reads close their cursor in
   * finally, and soft-deleted forms are filtered by deletedAt IS NULL where the query says so.
   */

  @Override
  public Flowable<FormEntity> getLastFormById(final long formId, final long userId) {
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND user_id = ? AND deletedAt IS NULL ORDER BY next_version DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Positions count from 1 in the order the placeholders appear in _sql: formId first, userId
    // second. Reordering the WHERE clause means renumbering these.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The flow re-runs this callable whenever the "form" table changes, and every run reuses the
    // same _statement with formId and userId bound once. That is why the statement is not touched
    // in the finally block below.
    return RxRoom.createFlowable(__db, false, new String[]{"form"}, new Callable<FormEntity>() {
      @Override
      public FormEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
          final int _cursorIndexOfEmailTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_template_id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
          final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
          final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
        _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, localeUpdatedAt);
    _argIndex = 4;
    _statement.bindLong(_argIndex, userId);
    // Blocking read. Room rejects the call when it runs inside a suspending transaction, so call
    // it from plain transaction code or outside one.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfEmailTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_template_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
      _statement.release();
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
      final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
      final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
      final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
      _statement.release();
    }
  }

  @Override
  public long[] getNonAutoloadSectionDtosIds(final long userId, final int nextVersion,
      final long formId) {
    // Same filter as getNonAutoloadSectionDtos but without ORDER BY, so the id order is not tied
    // to sequenceOrder. Use getNonAutoloadSectionIds when order matters.
    final String _sql = "SELECT id FROM section WHERE form_id = ?  AND next_version = ? AND autoload = 0 AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  @Override
  public List<Long> getNonAutoloadSectionIds(final long userId, final int nextVersion,
      final long formId) {
    // Ordered by sequenceOrder, so the ids line up one-to-one with the sections returned by
    // getNonAutoloadSectionDtos for the same arguments.
    final String _sql = "SELECT id FROM section WHERE form_id = ? AND   next_version = ? AND autoload = 0 AND user_id = ? order by sequenceOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
      _statement.release();
    }
  }

  /*
   * Room DAO for form elements. Each FormElement row is rebuilt from flat columns, and the embedded
   * Rules, Holder and Limits objects are reassembled from their own column groups.
   */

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

  /*
   * Every query binds its values as parameters. Only the number of placeholders depends on the
   * input.
   */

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

  /*
   * FormDao implementation that reads form elements and their print
   * variants from the local database, mapping cursor rows onto DTOs.
   */

    @Override
    public Flowable<List<FormElement>> getNonIgnoreElementsRx(final long user_id, final int is_frst_vrsn, final long section_id) {
        // Placeholders are bound in the order section_id, is_frst_vrsn, user_id. That differs from
        // the parameter order of the method, so a reordered WHERE clause needs its binds moved
        // too.
        final String _sql = "SELECT * FROM element WHERE form_section_id = ? AND next_version =? AND user_id = ? AND `ignore` = 0 order by sequenceOrder";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, section_id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, is_frst_vrsn);
        _argIndex = 3;
        _statement.bindLong(_argIndex, user_id);
        return RxRoom.createFlowable(__db, false, new String[]{"element"}, new Callable<List<FormElement>>() {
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
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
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
                    final int _cursorIndexOfAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "android");
                    final int _cursorIndexOfWho = CursorUtil.getColumnIndexOrThrow(_cursor, "who");
                    final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
                    final int _cursorIndexOfWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "where");
                    final int _cursorIndexOfExtractWho = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_who");
                    final int _cursorIndexOfExtractField = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_field");
                    final int _cursorIndexOfExtractWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_where");
                    final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
                    final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
                    final int _cursorIndexOfMaxInvoiceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "max_invoice_items");
                    final int _cursorIndexOfMinInvoiceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "min_invoice_items");
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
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
                            // __FieldAction_stringToEnum.
                            _tmpFieldAction = __FieldAction_stringToEnum(_cursor.getString(_cursorIndexOfFieldAction));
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
                            _tmpOptions = __rulesConverter.convertOptions(_tmp_1);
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
                            _tmpFromTo = __converter.toMap(_tmp_3);
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfTotal)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfTotal);
                            }
                            final Total _tmpTotal;
                            _tmpTotal = __conv.convertTotal(_tmp_4);
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfMargin)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfMargin);
                            }
                            final Margin _tmpMargin;
                            _tmpMargin = __conv.convertMargin(_tmp_5);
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
                            _tmpBody = __conv.convertBody(_tmp_6);
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfHead)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfHead);
                            }
                            // The head column is parsed with the same body converter as body, so
                            // both share one stored format.
                            final Body _tmpHead;
                            _tmpHead = __conv.convertBody(_tmp_7);
                            final String _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfTextFormat)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(_cursorIndexOfTextFormat);
                            }
                            final TextFormat _tmpTextFormat;
                            _tmpTextFormat = __conv.convertTextFormat(_tmp_8);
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
                            _tmpIcon = __conv.convertIcon(_tmp_9);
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
                                _tmpHolder_field = __converter.toStringArray(_tmp_11);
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
                                _tmpExtractHolder_field = __converter.toStringArray(_tmp_12);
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
                        _tmpLocations = __converter.toListLocation1(_tmp_21);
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
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT id, form_section_id, fieldType, options, symbol, description, who, field, locations, elementLabel, show_in FROM element WHERE form_section_id in (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT form_id FROM form WHERE form_id IN(");
        final int _inputSize = formsIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND user_id = ");
        _stringBuilder.append("?");
        // Rows with any deletedAt value are excluded, even when their id is listed.
        _stringBuilder.append(" AND deletedAt IS NULL");
        _stringBuilder.append(" order by sequenceOrder");
        final String _sql = _stringBuilder.toString();
        // One slot per id plus one for userId. With two ids, userId binds at index 3.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  /*
   * Room-style DAO for forms and their sections. Every section query filters on user_id and
   * next_version as well as its key, so rows of another user or version are never returned.
   */

  // Returns the one section with this id, user and version, or null when no row matches; LIMIT 1
  // keeps only the first row if several match.
  @Override
  public FormSection getSectionById(final long id, final int lastVersion, final long userId) {
    final String _sql = "SELECT * FROM section WHERE id = ? AND user_id = ? "
        + "  AND next_version =? LIMIT 1";
    // The 3 must equal the number of ? placeholders in _sql; each index below is the placeholder's
    // position, counted from 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Binding follows placeholder order in the SQL, not parameter order: id, then userId, then
    // lastVersion for next_version. Reordering the WHERE clause means renumbering these binds.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lastVersion);
    // Room refuses a blocking query while a suspending transaction runs on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so SELECT * keeps working if the table's column order
      // changes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
      final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
      final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
      final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final FormSection _result;
      // Only the first row is read; an empty cursor leaves _result null.
      if (_cursor.moveToFirst()) {
        _result = new FormSection();
        // id, sequenceOrder, next_version and user_id are read without a null check, so a NULL
        // there would come back as 0.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpFormId;
        // Nullable columns are checked first because getLong and getInt return 0 for NULL, which
        // would turn a missing id into 0.
        if (_cursor.isNull(_cursorIndexOfFormId)) {
          _tmpFormId = null;
        } else {
          _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
        }
        _result.setFormId(_tmpFormId);
        // Stored as an integer: any non-zero value reads as true.
        _result.setAutoload((_cursor.getInt(_cursorIndexOfAutoload) != 0));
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
        final String _tmpSectionTitle;
        if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
          _tmpSectionTitle = null;
        } else {
          _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
        }
        _result.setSectionTitle(_tmpSectionTitle);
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
        // The converter receives null when the column is NULL, so it must accept null.
        _result.setProperties(__conv.convertSectionProperties(_tmp));
        _result.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChildFormSections);
        }
        // The stored text is decoded into the child section list; null is passed through to the
        // converter unchanged.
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
      _statement.release();
    }
  }

  // Returns the ids of all sections of one form for this user and version. The order is whatever
  // SQLite yields, and an empty array means no matches.
  @Override
  public long[] getSectionDtosIds(final long userId, final int version, final long formId) {
    final String _sql = "SELECT id FROM section WHERE form_id = ? "
        + "  AND next_version = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Here the placeholder order is form_id, next_version, user_id, which differs from both the
    // parameter order and the order used in getSections.
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, version);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized from getCount before iterating, so every slot is filled exactly once. For example, 4
      // matching rows give a 4-element array.
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final long _item;
        // The query selects only id, so it is always column 0.
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getSectionById, but for every section of a form. Soft-deleted and autoload
  // sections are included, ordered by sequenceOrder.
  @Override
  public List<FormSection> getSections(final long formId, final int version, final long userId) {
    final String _sql = "SELECT * FROM section WHERE form_id = ? AND user_id = ? "
        + " AND next_version =? order by sequenceOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Placeholders are form_id, user_id, next_version, so version is bound last.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, version);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
      final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
      final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
      final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // Presized to the row count; an empty list is returned when nothing matches, never null.
      final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FormSection _item;
        _item = new FormSection();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        final Long _tmpFormId;
        if (_cursor.isNull(_cursorIndexOfFormId)) {
          _tmpFormId = null;
        } else {
          _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
        }
        _item.setFormId(_tmpFormId);
        _item.setAutoload((_cursor.getInt(_cursorIndexOfAutoload) != 0));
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
        _item.setSequenceOrder(_cursor.getLong(_cursorIndexOfSequenceOrder));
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProperties);
        }
        _item.setProperties(__conv.convertSectionProperties(_tmp));
        _item.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfChildFormSections);
        }
        _item.setChildFormSections(__converter.toSections(_tmp_1));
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
      _statement.release();
    }
  }

  // Like getSections, but skips rows with a deletedAt value or with autoload set, and returns a
  // Flowable instead of a list.
  @Override
  public Flowable<List<FormSection>> getSectionsWithoutAutoload(final long formId,
      final int version, final long userId) {
    // The deletedAt and autoload filters are constant in the SQL, so callers cannot include those
    // rows through this method.
    final String _sql = "SELECT * FROM section WHERE form_id = ? AND user_id = ? AND deletedAt is null AND autoload = 0 "
        + " AND next_version =? order by sequenceOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bound once, outside the Callable, so every call of the Callable runs with these same three
    // values.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, version);
    // "section" is the only table named, and it is the table the query reads.
    return RxRoom.createFlowable(__db, false, new String[]{"section"},new Callable<List<FormSection>>() {
      @Override
      public List<FormSection> call() throws Exception {
        // No assertNotSuspendingTransaction here: the Callable runs whenever the flow invokes it,
        // not necessarily on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormSection _item;
            _item = new FormSection();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpFormId;
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            }
            _item.setFormId(_tmpFormId);
            _item.setAutoload((_cursor.getInt(_cursorIndexOfAutoload) != 0));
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
            _item.setSequenceOrder(_cursor.getLong(_cursorIndexOfSequenceOrder));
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProperties);
            }
            _item.setProperties(__conv.convertSectionProperties(_tmp));
            _item.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChildFormSections);
            }
            _item.setChildFormSections(__converter.toSections(_tmp_1));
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
          // Only the cursor is closed per run. The statement must stay bound for the next call, so
          // it is released in finalize.
          _cursor.close();
        }
      }

      // The statement is reused by every re-run of the query, so it is released only here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the FormDao base logic inside one transaction, so all the rows it writes for flockId
  // commit together or not at all.
  @Override
  public void insertForm(final long flockId, final FormDto... formDtos) {
    __db.beginTransaction();
    try {
      super.insertForm(flockId, formDtos);
      // Reached only if the base call returned normally; an exception skips it, and endTransaction
      // then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each insert method wraps its adapter call in its own transaction, so a failure partway through
  // a vararg batch rolls back the whole batch. The same applies to insertFormElements and
  // insertSections.
  @Override
  public void insertFormDtos(final FormEntity... formEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormEntity.insert(formEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFormElements(final FormElement... formElements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormElement.insert(formElements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSections(final FormSection... formSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormSection.insert(formSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base loading logic in one transaction, so the several queries it may issue see the
  // same database state.
  @Override
  public FormDto loadFormById(final long formId, final int version, final long userId) {
    __db.beginTransaction();
    try {
      // The result is kept before marking success so it can be returned after the transaction has
      // been ended in finally.
      FormDto _result = super.loadFormById(formId, version, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /*
   * Reads form elements and forms into their DTOs. Each nullable column is checked with isNull
   * before it is read, because a SQLite cursor returns 0 from getInt and getLong on NULL, which
   * would be indistinguishable from a stored 0.
   */

  /**
   * Looks up one element of one user at one version. The callable returns null when no row
   * matches, so callers must handle a missing element.
   */
  @Override
  public Flowable<FormElement> loadFormElementById(final long userId, final int nextVersion,
      final long id) {
    // The placeholders run user_id, id, next_version, which is not the order of this method's
    // parameters. The bindings below follow the SQL, not the signature.
    final String _sql = "SELECT * FROM ELEMENT WHERE user_id = ? AND id = ?   AND next_version =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, userId);
    // Index 2 is id and index 3 is nextVersion. Both are plain numbers, so swapping them compiles
    // and silently matches the wrong row or none.
    _statement.bindLong(2, id);
    _statement.bindLong(3, nextVersion);
    // ELEMENT is the only table this query reads.
    return RxRoom.createFlowable(__db, false, new String[] {"ELEMENT"}, new Callable<FormElement>() {
      // call() never calls B, so the same statement is reused by every run of call(). B runs only
      // from here, once the callable itself has become unreachable.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FormElement call() throws Exception {
        // Each run opens its own cursor and closes it in the finally block, even when a converter
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so the column order of SELECT * does not matter.
          // Pairs such as max/max_invoice_items and who/prefix_who feed different objects and must
          // not be mixed up.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_section_id");
          final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_section_element_id");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "ignore");
          // isSign and sign are separate columns. The first becomes a boolean and the second a
          // string, and each goes to its own setSign overload.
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
          final int _cursorIndexOfWho_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_who");
          final int _cursorIndexOfField_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_field");
          final int _cursorIndexOfWhere_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_where");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "max_invoice_items");
          final int _cursorIndexOfMin_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "min_invoice_items");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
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
              // The raw string goes to __FieldAction_stringToEnum unchecked and may be null.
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
              _tmpOptions = __rulesConverter.convertOptions(_tmp_1);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bindings follow the placeholders: form_id, next_version, user_id.
    _statement.bindLong(1, id);
    _statement.bindLong(2, nextVersion);
    _statement.bindLong(3, userId);
    // Fails fast if called inside a suspending transaction, where this blocking read must not run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfEmailTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "email_template_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
          _collectionSection.put(_tmpKey, new ArrayList<FormSectionRelation>());
        }
        // A NULL template id adds no key, and duplicate ids collapse to one entry.
        if (!_cursor.isNull(_cursorIndexOfEmailTemplateId)) {
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfEmailTemplateId);
          // The null value is a placeholder for the template fetch to fill.
          _collectionEmailTemplate.put(_tmpKey_1, null);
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
      _statement.release();
    }
  }

  // Returns the single section that matches id, userId and nextVersion. A missing row yields null,
  // not an exception.
  @Override
  public Flowable<FormSection> loadSectionById(final long id, final int nextVersion,
          final long userId) {
    // The placeholders run id, user_id, next_version, which is not the parameter order, so
    // nextVersion is bound third.
    final String _sql = "SELECT * FROM section WHERE id = ? AND user_id = ?  AND next_version =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nextVersion);
    // The same statement object is reused by every call() and released only in finalize. It
    // therefore keeps its bound arguments for as long as the callable exists.
    return RxRoom.createFlowable(__db, false, new String[]{"section"}, new Callable<FormSection>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FormSection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column position is taken once, by name, before rows are read, so the mapping does
          // not depend on the column order of SELECT *.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
  public Flowable<List<FormSection>> getSectionsWithoutAutoload(final int nextVersion,
          final long userId, final long... ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM section WHERE id in (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // userId follows the last id. With an empty ids array it lands at 1 and nextVersion at 2.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, nextVersion);
    return RxRoom.createFlowable(__db, false, new String[]{"section"}, new Callable<List<FormSection>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FormSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
