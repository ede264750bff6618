/*
 * Stores InvoiceItem objects in the invoice_item table through Room and reads them back by
 * local_id. Inserts go through a REPLACE adapter, so a conflicting row is overwritten instead of
 * the write failing; deletes go through a second adapter that matches rows by local_id alone.
 * Every write opens and ends its own transaction, so a batch is committed all together or not at
 * all. The single read binds one id into a pooled query and converts at most one row. create and
 * insertInvoices have no body here; they forward to the interface's default implementations in
 * InvoiceDao.DefaultImpls, with this DAO passed as the receiver.
 */
package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardalix.data.remote.dto.certificates.InvoiceItem;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for invoice lines (table invoice_item).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InvoiceDao_Impl implements InvoiceDao {
  private final RoomDatabase __db;

  // OR REPLACE: on a constraint conflict, SQLite deletes the clashing row and inserts the new one,
  // so the returned row ids belong to the freshly inserted rows.
  private final EntityInsertionAdapter<InvoiceItem> __insertionAdapterOfInvoiceItem;

  private final EntityDeletionOrUpdateAdapter<InvoiceItem> __deletionAdapterOfInvoiceItem;

  public InvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceItem = new EntityInsertionAdapter<InvoiceItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `invoice_item` (`local_id`,`id`,`certificate_element_local_id`,`vat`,`amount`,`price`,`units`,`description`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceItem value) {
        // Slot numbers follow the INSERT column list; nullable ids and text columns are written as
        // NULL when absent.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getCertificateElementLocalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCertificateElementLocalId());
        }
        // vat, amount, price and units are bound as doubles with no null check, unlike every other
        // column here.
        stmt.bindDouble(4, value.getVat());
        stmt.bindDouble(5, value.getAmount());
        stmt.bindDouble(6, value.getPrice());
        stmt.bindDouble(7, value.getUnits());
        if (value.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDescription());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeletedAt());
        }
      }
    };
    // Deletes by local_id alone. An item whose localId is null binds NULL, matches no row, and is
    // skipped without error.
    this.__deletionAdapterOfInvoiceItem = new EntityDeletionOrUpdateAdapter<InvoiceItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `invoice_item` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceItem value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
  }

  @Override
  public List<Long> insert(final InvoiceItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item, in argument order. If any insert throws, the transaction is
      // not marked successful and every row from this call is rolled back.
      final List<Long> _result = __insertionAdapterOfInvoiceItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final InvoiceItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, which is then committed by
      // setTransactionSuccessful and endTransaction.
      final long _result = __insertionAdapterOfInvoiceItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InvoiceItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per item inside one transaction; items whose local_id matches no row
      // are passed over silently.
      __deletionAdapterOfInvoiceItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public InvoiceItem get(final long id) {
    // Matches on local_id, the local key, not on the id column. It returns null when no row
    // matches.
    final String _sql = "SELECT * FROM invoice_item WHERE local_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final InvoiceItem _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_InvoiceItem(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public InvoiceItem create(final InvoiceItem item) {
    // The body comes from the interface's default implementation, reached through DefaultImpls
    // with this DAO passed as the receiver.
    return InvoiceDao.DefaultImpls.create(this, item);
  }

  @Override
  public List<InvoiceItem> insertInvoices(final InvoiceItem... invoiceItems) {
    // Forwards to the interface's default insertInvoices in the same way, passing the varargs
    // array through unchanged.
    return InvoiceDao.DefaultImpls.insertInvoices(this, invoiceItems);
  }

  // Sets only the fields whose columns appear in the cursor. The four double columns are read
  // without the isNull check that the nullable columns get.
  private InvoiceItem __entityCursorConverter_InvoiceItem(Cursor cursor) {
    final InvoiceItem _entity = new InvoiceItem();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    if (_cursorIndexOfLocalId != -1) {
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _entity.setLocalId(null);
      } else {
        _entity.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
      }
    }
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.setId(null);
      } else {
        _entity.setId(cursor.getLong(_cursorIndexOfId));
      }
    }
    final int _cursorIndexOfCertificateElementLocalId = CursorUtil.getColumnIndex(cursor, "certificate_element_local_id");
    if (_cursorIndexOfCertificateElementLocalId != -1) {
      if (cursor.isNull(_cursorIndexOfCertificateElementLocalId)) {
        _entity.setCertificateElementLocalId(null);
      } else {
        _entity.setCertificateElementLocalId(cursor.getLong(_cursorIndexOfCertificateElementLocalId));
      }
    }
    final int _cursorIndexOfVat = CursorUtil.getColumnIndex(cursor, "vat");
    if (_cursorIndexOfVat != -1) {
      _entity.setVat(cursor.getDouble(_cursorIndexOfVat));
    }
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
    if (_cursorIndexOfAmount != -1) {
      _entity.setAmount(cursor.getDouble(_cursorIndexOfAmount));
    }
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    if (_cursorIndexOfPrice != -1) {
      _entity.setPrice(cursor.getDouble(_cursorIndexOfPrice));
    }
    final int _cursorIndexOfUnits = CursorUtil.getColumnIndex(cursor, "units");
    if (_cursorIndexOfUnits != -1) {
      _entity.setUnits(cursor.getDouble(_cursorIndexOfUnits));
    }
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    if (_cursorIndexOfDescription != -1) {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _entity.setDescription(null);
      } else {
        _entity.setDescription(cursor.getString(_cursorIndexOfDescription));
      }
    }
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    if (_cursorIndexOfCreatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _entity.setCreatedAt(null);
      } else {
        _entity.setCreatedAt(cursor.getString(_cursorIndexOfCreatedAt));
      }
    }
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    if (_cursorIndexOfUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _entity.setUpdatedAt(null);
      } else {
        _entity.setUpdatedAt(cursor.getString(_cursorIndexOfUpdatedAt));
      }
    }
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    if (_cursorIndexOfDeletedAt != -1) {
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _entity.setDeletedAt(null);
      } else {
        _entity.setDeletedAt(cursor.getString(_cursorIndexOfDeletedAt));
      }
    }
    return _entity;
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
