/*
 * Writes `EmailTemplate` objects into the `email_template` table through one insertion adapter
 * that replaces any conflicting row. The adapter binds thirteen columns in the order listed in its
 * SQL. The four numeric fields are always bound as integers, text fields bind NULL when absent,
 * and `mapping` is first turned into a string by `EmailTemplateConverter`. `insert` writes all
 * given templates in a single transaction.
 */
package com.gardalix.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.gardalix.data.db.converters.EmailTemplateConverter;
import com.gardalix.data.db.tables.email_template.EmailTemplate;

import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmailTemplateDao_Impl extends EmailTemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmailTemplate> __insertionAdapterOfEmailTemplate;

  // Used only to turn `mapping` into its stored string form.
  private final EmailTemplateConverter __emailTemplateConverter = new EmailTemplateConverter();

  public EmailTemplateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmailTemplate = new EntityInsertionAdapter<EmailTemplate>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the slot numbers used in `bind`; `next_version` is filled
        // from `getNextFormVersion`.
        return "INSERT OR REPLACE INTO `email_template` (`id`,`form_id`,`next_version`,`user_id`,`subject`,`to_email`,`cc_email`,`message`,`type`,`mapping`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmailTemplate value) {
        // The first four values are bound without null checks, so their getters must return
        // numbers.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFormId());
        stmt.bindLong(3, value.getNextFormVersion());
        stmt.bindLong(4, value.getUserId());
        if (value.getSubject() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubject());
        }
        if (value.getToEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToEmail());
        }
        if (value.getCcEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCcEmail());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMessage());
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
        final String _tmp;
        // If the converted mapping is null, NULL is stored.
        _tmp = __emailTemplateConverter.convertOptions(value.getMapping());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeletedAt());
        }
      }
    };
  }

  @Override
  public void insert(final EmailTemplate... infos) {
    // All templates are inserted in one transaction, so either every row is written or none is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmailTemplate.insert(infos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list, because the converter is created in this class's own field rather than
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }
}
