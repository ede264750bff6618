/*
 * Reads and empties the table certificate. getAllOldCertificates runs a blocking query ordered by
 * local_id and maps each row into a CertificateDto through the private cursor converter. Converter
 * turns the certificateData and tickBoxStates text into objects. clearTable deletes every row in
 * one transaction. Both methods block the calling thread and assert they are not inside a
 * suspending transaction. Because clearTable leaves nothing behind, rows must be read with
 * getAllOldCertificates before clearTable is called.
 */
package com.gardalix.data.db.dao.certificates;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for certificates kept in the old single table (table certificate), which
 * WatDbCallback moves into the certificate tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OldCertificateDao_Impl implements OldCertificateDao {
  private final RoomDatabase __db;

  // Parses the text in the certificateData and tickBoxStates columns into their object forms while
  // rows are read.
  private final Converter __converter = new Converter();

  public OldCertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;

  }

  @Override
  public List<CertificateDto> getAllOldCertificates() {
    // Rows come back by ascending local_id. A row with a NULL local_id would sort first in SQLite.
    final String _sql = "SELECT * FROM certificate ORDER BY local_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The pooled statement is acquired before this assert, so a failed assert leaves it
    // unreleased; past this point the finally releases it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateDto> _result = new ArrayList<CertificateDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CertificateDto(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // a row throws.
      _statement.release();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // With no WHERE clause, every row is removed. Running it on an empty table changes nothing.
    final String _sql = "DELETE FROM certificate";
    final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
    __db.beginTransaction();
    try {
      // The number of deleted rows is not used.
      _statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _statement.close();
      } catch (IOException ignored) {
      }
    }
  }

  // Starts from a default-constructed DTO; any column missing from the cursor (index -1) leaves
  // that field at its default.
  private CertificateDto __entityCursorConverter_CertificateDto(Cursor cursor) {
    final CertificateDto _entity = new CertificateDto();
    final int _cursorIndexOfCertificateData = CursorUtil.getColumnIndex(cursor, "certificateData");
    if (_cursorIndexOfCertificateData != -1) {
      // A NULL column is passed to the converter as null, so what the field gets then depends on
      // Converter.
      final String _tmpCertificateData = cursor.isNull(_cursorIndexOfCertificateData) ? null : cursor.getString(_cursorIndexOfCertificateData);
      _entity.setCertificateData(__converter.toCertificateData(_tmpCertificateData));
    }
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    if (_cursorIndexOfLocalId != -1) {
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _entity.setLocalId(null);
      } else {
        _entity.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
      }
    }
    // The column id goes to serverId, while local_id above goes to localId; the two identifiers
    // are kept apart by column name.
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfServerId != -1) {
      if (cursor.isNull(_cursorIndexOfServerId)) {
        _entity.setServerId(null);
      } else {
        _entity.setServerId(cursor.getLong(_cursorIndexOfServerId));
      }
    }
    final int _cursorIndexOfIsAccept = CursorUtil.getColumnIndex(cursor, "isAccept");
    if (_cursorIndexOfIsAccept != -1) {
      // Flags are stored as integers: 0 reads as false and any other value, such as 1 or 2, as
      // true. The same rule holds for is_installed, isInvalidate and need_to_delete.
      _entity.setAccept(cursor.getInt(_cursorIndexOfIsAccept) != 0);
    }
    final int _cursorIndexOfCertificateDate = CursorUtil.getColumnIndex(cursor, "certificateDate");
    if (_cursorIndexOfCertificateDate != -1) {
      if (cursor.isNull(_cursorIndexOfCertificateDate)) {
        _entity.setCertificateDate(null);
      } else {
        _entity.setCertificateDate(cursor.getString(_cursorIndexOfCertificateDate));
      }
    }
    final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndex(cursor, "certificateName");
    if (_cursorIndexOfCertificateName != -1) {
      if (cursor.isNull(_cursorIndexOfCertificateName)) {
        _entity.setCertificateName(null);
      } else {
        _entity.setCertificateName(cursor.getString(_cursorIndexOfCertificateName));
      }
    }
    final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(cursor, "formId");
    if (_cursorIndexOfFormId != -1) {
      if (cursor.isNull(_cursorIndexOfFormId)) {
        _entity.setFormId(null);
      } else {
        _entity.setFormId(cursor.getLong(_cursorIndexOfFormId));
      }
    }
    final int _cursorIndexOfTickBoxStates = CursorUtil.getColumnIndex(cursor, "tickBoxStates");
    if (_cursorIndexOfTickBoxStates != -1) {
      final String _tmpTickBoxStates = cursor.isNull(_cursorIndexOfTickBoxStates) ? null : cursor.getString(_cursorIndexOfTickBoxStates);
      // tickBoxStates is stored as text and parsed by the converter, just as certificateData is.
      _entity.setTickBoxStates(__converter.toTickBoxStates(_tmpTickBoxStates));
    }
    final int _cursorIndexOfIssuedAt = CursorUtil.getColumnIndex(cursor, "issuedAt");
    if (_cursorIndexOfIssuedAt != -1) {
      if (cursor.isNull(_cursorIndexOfIssuedAt)) {
        _entity.setIssuedAt(null);
      } else {
        _entity.setIssuedAt(cursor.getString(_cursorIndexOfIssuedAt));
      }
    }
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    if (_cursorIndexOfUserId != -1) {
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _entity.setUserId(null);
      } else {
        _entity.setUserId(cursor.getLong(_cursorIndexOfUserId));
      }
    }
    final int _cursorIndexOfIsInstalled = CursorUtil.getColumnIndex(cursor, "is_installed");
    if (_cursorIndexOfIsInstalled != -1) {
      _entity.setInstalled(cursor.getInt(_cursorIndexOfIsInstalled) != 0);
    }
    final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndex(cursor, "locale_updated_at");
    if (_cursorIndexOfLocaleUpdatedAt != -1) {
      if (cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
        _entity.setLocaleUpdatedAt(null);
      } else {
        // locale_updated_at is read as a number, while createdAt, updatedAt and deletedAt are read
        // as text.
        _entity.setLocaleUpdatedAt(cursor.getLong(_cursorIndexOfLocaleUpdatedAt));
      }
    }
    final int _cursorIndexOfCertificatePdfPath = CursorUtil.getColumnIndex(cursor, "certificatePdfPath");
    if (_cursorIndexOfCertificatePdfPath != -1) {
      if (cursor.isNull(_cursorIndexOfCertificatePdfPath)) {
        _entity.setCertificatePdfPath(null);
      } else {
        _entity.setCertificatePdfPath(cursor.getString(_cursorIndexOfCertificatePdfPath));
      }
    }
    final int _cursorIndexOfIsInvalidate = CursorUtil.getColumnIndex(cursor, "isInvalidate");
    if (_cursorIndexOfIsInvalidate != -1) {
      _entity.setInvalidate(cursor.getInt(_cursorIndexOfIsInvalidate) != 0);
    }
    final int _cursorIndexOfIsNeedToDelete = CursorUtil.getColumnIndex(cursor, "need_to_delete");
    if (_cursorIndexOfIsNeedToDelete != -1) {
      _entity.setNeedToDelete(cursor.getInt(_cursorIndexOfIsNeedToDelete) != 0);
    }
    final int _cursorIndexOfFormVersion = CursorUtil.getColumnIndex(cursor, "form_version");
    if (_cursorIndexOfFormVersion != -1) {
      // form_version is read with getInt and no null check.
      _entity.setFormVersion(cursor.getInt(_cursorIndexOfFormVersion));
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

  // Lists no converter classes that the database must supply; Converter is created directly in
  // this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
