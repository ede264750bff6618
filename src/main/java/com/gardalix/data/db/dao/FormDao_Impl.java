package com.gardalix.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardalix.data.db.converters.Conv;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.db.converters.EmailTemplateConverter;
import com.gardalix.data.db.converters.RulesConverter;
import com.gardalix.data.remote.dto.form.FormEntity;
import com.gardalix.data.remote.dto.form.Holder;
import com.gardalix.data.remote.dto.form.sections.FormSection;
import com.gardalix.data.remote.dto.form.sections.common.CharForForm;
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement;
import com.gardalix.data.remote.dto.form.sections.common.elements.Format;
import com.gardalix.data.remote.dto.form.sections.common.elements.Rules;
import com.gardalix.data.remote.dto.form.sections.details.Items;
import com.gardalix.data.remote.dto.form.sections.details.Limits;
import com.gardalix.data.remote.dto.form.sections.signature.ServerImage;

/**
 * Room data access for forms, their sections and their elements. Each adapter binds an entity's
 * fields to positional placeholders, so the bind order must match the column list in its SQL
 * exactly.
 */
@SuppressWarnings("unchecked")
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
        final String _tmp = FormDao_Impl.getConverter(FormDao_Impl.this).fromMap(value.getPages());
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
        final String _tmp_1 = FormDao_Impl.getConv(FormDao_Impl.this).convertProperties(value.getProperties());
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
        final String _tmp_1 = FormDao_Impl.getConv(FormDao_Impl.this).convertSectionProperties(value.getProperties());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        stmt.bindLong(12, value.getNextVersion());
        stmt.bindLong(13, value.getUserId());
        // All child sections are serialized into the one childFormSections column, not stored as
        // separate section rows by this insert.
        final String _tmp_2 = FormDao_Impl.getConverter(FormDao_Impl.this).fromSections(value.getChildFormSections());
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
        final String _tmp_2 = FormDao_Impl.getConverter(FormDao_Impl.this).fromListLocation1(value.getLocations());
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
            stmt.bindString(21, FormDao_Impl.fieldActionToString(FormDao_Impl.this, _tmpRules.getFieldAction()));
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
          final String _tmp_4 = FormDao_Impl.getRulesConverter(FormDao_Impl.this).convertOptions(_tmpRules.getOptions());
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
          final String _tmp_6 = FormDao_Impl.getConverter(FormDao_Impl.this).fromMap(_tmpRules.getFromTo());
          if (_tmp_6 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_6);
          }
          final String _tmp_7 = FormDao_Impl.getConv(FormDao_Impl.this).convertTotal(_tmpRules.getTotal());
          if (_tmp_7 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_7);
          }
          final String _tmp_8 = FormDao_Impl.getConv(FormDao_Impl.this).convertMargin(_tmpRules.getMargin());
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
          final String _tmp_9 = FormDao_Impl.getConv(FormDao_Impl.this).convertBody(_tmpRules.getBody());
          if (_tmp_9 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmp_9);
          }
          // head is written with the same converter as body, so columns 37 and 38 use the same
          // text form.
          final String _tmp_10 = FormDao_Impl.getConv(FormDao_Impl.this).convertBody(_tmpRules.getHead());
          if (_tmp_10 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_10);
          }
          final String _tmp_11 = FormDao_Impl.getConv(FormDao_Impl.this).convertTextFormat(_tmpRules.getTextFormat());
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
          final String _tmp_12 = FormDao_Impl.getConv(FormDao_Impl.this).convertIcon(_tmpRules.getIcon());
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
            final String _tmp_13 = FormDao_Impl.getConverter(FormDao_Impl.this).fromStringArray(_tmpHolder.getField());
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
            final String _tmp_14 = FormDao_Impl.getConverter(FormDao_Impl.this).fromStringArray(_tmpPrefix.getField());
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
        final String _tmp = FormDao_Impl.getConverter(FormDao_Impl.this).fromMap(value.getPages());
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
        final String _tmp_1 = FormDao_Impl.getConv(FormDao_Impl.this).convertProperties(value.getProperties());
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
}
