/*
 * Holds one insert, update or delete adapter for each written table, and each adapter binds entity
 * fields to numbered SQL parameters in column order. The two converters turn tickBoxStates and
 * imageData into text. Each write wraps one adapter call in its own transaction, while each read
 * binds ids into a pooled RoomSQLiteQuery and maps rows through a private cursor converter.
 * Methods that return a full certificate or element call __certificateRelation or
 * __certificateElementRelation, which run a further query for each certificate, section and
 * element they read. The Flowable reads run this whole tree again whenever certificate_table,
 * certificate_section, certificate_element or invoice_item changes.
 */
package com.gardalix.data.db.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gardalix.data.db.converters.CertificateElementConverter;
import com.gardalix.data.db.converters.Converter;
import com.gardalix.data.db.tables.ImageTable;
import com.gardalix.data.db.tables.certificate.tables.CertificateElementEntity;
import com.gardalix.data.db.tables.certificate.tables.CertificateEntity;
import com.gardalix.data.db.tables.certificate.tables.CertificateSectionTable;
import com.gardalix.data.db.tables.certificate.tables.relations.CertificateElementRelation;
import com.gardalix.data.db.tables.certificate.tables.relations.CertificateRelation;
import com.gardalix.data.db.tables.certificate.tables.relations.CertificateSectionRelation;
import com.gardalix.data.remote.dto.certificates.InvoiceItem;
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement;
import com.gardalix.data.remote.dto.form.sections.common.elements.Rules;

import io.reactivex.Flowable;
import io.reactivex.Single;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for certificates (table certificate_table), their sections (certificate_section),
 * elements (certificate_element), invoice lines (invoice_item) and images (image). A relation is read one
 * level at a time: the sections of a certificate, the elements of each section, the invoice lines of
 * each element.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CertificateDao_Impl extends CertificateDao {
  // Every transaction, compiled statement and query below goes through this database.
  private final RoomDatabase __db;

  // Used to write tickBoxStates as JSON for certificates and to parse locations for form elements.
  private final Converter __converter = new Converter();

  // Turns an element's imageData to and from its text column; it is called only when the value is
  // not null.
  private final CertificateElementConverter __certificateElementConverter = new CertificateElementConverter();

  // Each table and operation has one adapter, created in the constructor and reused by every call.
  private final EntityInsertionAdapter<CertificateEntity> __insertionAdapterOfCertificateEntity;

  private final EntityDeletionOrUpdateAdapter<CertificateEntity> __updateAdapterOfCertificateEntity;

  private final EntityDeletionOrUpdateAdapter<CertificateEntity> __deletionAdapterOfCertificateEntity;

  private final EntityInsertionAdapter<CertificateSectionTable> __insertionAdapterOfCertificateSectionTable;

  private final EntityDeletionOrUpdateAdapter<CertificateSectionTable> __updateAdapterOfCertificateSectionTable;

  private final EntityInsertionAdapter<CertificateElementEntity> __insertionAdapterOfCertificateElementEntity;

  private final EntityDeletionOrUpdateAdapter<CertificateElementEntity> __updateAdapterOfCertificateElementEntity;

  private final EntityInsertionAdapter<ImageTable> __insertionAdapterOfImageTable;

  private final EntityInsertionAdapter<InvoiceItem> __insertionAdapterOfInvoiceItem;

  private final EntityDeletionOrUpdateAdapter<InvoiceItem> __deletionAdapterOfInvoiceItem;

  // All adapters are built here. In each adapter, parameter n in bind fills the n-th ? of its
  // createQuery text, so the two must list the columns in the same order.
  public CertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT: a constraint clash makes SQLite abort the statement, and the insert method
    // throws. The element and invoice adapters replace the clashing row instead.
    this.__insertionAdapterOfCertificateEntity = new EntityInsertionAdapter<CertificateEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `certificate_table` (`local_id`,`id`,`isAccept`,`certificateDate`,`certificateName`,`formId`,`tickBoxStates`,`issuedAt`,`userId`,`is_installed`,`locale_updated_at`,`certificatePdfPath`,`isInvalidate`,`need_to_delete`,`form_version`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificateEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        // getServerId fills the column named id; localId fills local_id.
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        // Booleans are stored as 1 or 0, so isAccept is never NULL.
        final int _tmp3 = value.isAccept() ? 1 : 0;
        stmt.bindLong(3, _tmp3);
        if (value.getCertificateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCertificateDate());
        }
        if (value.getCertificateName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCertificateName());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFormId());
        }
        // tickBoxStates is stored as JSON text, or as NULL when the map is null.
        final String _tmp7 = __converter.fromTickBoxStates(value.getTickBoxStates());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp7);
        }
        if (value.getIssuedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIssuedAt());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
        final int _tmp10 = value.isInstalled() ? 1 : 0;
        stmt.bindLong(10, _tmp10);
        if (value.getLocaleUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLocaleUpdatedAt());
        }
        if (value.getCertificatePdfPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCertificatePdfPath());
        }
        final int _tmp13 = value.isInvalidate() ? 1 : 0;
        stmt.bindLong(13, _tmp13);
        final int _tmp14 = value.isNeedToDelete() ? 1 : 0;
        stmt.bindLong(14, _tmp14);
        // form_version is a primitive int and is always bound.
        stmt.bindLong(15, value.getFormVersion());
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
      }
    };
    // Binds the 18 SET values and then local_id again as parameter 19 for the WHERE clause. An
    // entity whose localId is null binds NULL there, which matches no row, so the update changes
    // nothing and reports 0.
    this.__updateAdapterOfCertificateEntity = new EntityDeletionOrUpdateAdapter<CertificateEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `certificate_table` SET `local_id` = ?,`id` = ?,`isAccept` = ?,`certificateDate` = ?,`certificateName` = ?,`formId` = ?,`tickBoxStates` = ?,`issuedAt` = ?,`userId` = ?,`is_installed` = ?,`locale_updated_at` = ?,`certificatePdfPath` = ?,`isInvalidate` = ?,`need_to_delete` = ?,`form_version` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificateEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServerId());
        }
        final int _tmp3 = value.isAccept() ? 1 : 0;
        stmt.bindLong(3, _tmp3);
        if (value.getCertificateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCertificateDate());
        }
        if (value.getCertificateName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCertificateName());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFormId());
        }
        final String _tmp7 = __converter.fromTickBoxStates(value.getTickBoxStates());
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp7);
        }
        if (value.getIssuedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIssuedAt());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
        final int _tmp10 = value.isInstalled() ? 1 : 0;
        stmt.bindLong(10, _tmp10);
        if (value.getLocaleUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLocaleUpdatedAt());
        }
        if (value.getCertificatePdfPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCertificatePdfPath());
        }
        final int _tmp13 = value.isInvalidate() ? 1 : 0;
        stmt.bindLong(13, _tmp13);
        final int _tmp14 = value.isNeedToDelete() ? 1 : 0;
        stmt.bindLong(14, _tmp14);
        stmt.bindLong(15, value.getFormVersion());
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
        // Parameter 19 is the WHERE key and holds the same local_id as parameter 1.
        if (value.getLocalId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getLocalId());
        }
      }
    };
    // Deletes by local_id alone; the other fields of the entity passed in play no part.
    this.__deletionAdapterOfCertificateEntity = new EntityDeletionOrUpdateAdapter<CertificateEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `certificate_table` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificateEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
      }
    };
    // A section stores the local and the server id of both its certificate and its record group.
    // formSectionId is a primitive and always bound.
    this.__insertionAdapterOfCertificateSectionTable = new EntityInsertionAdapter<CertificateSectionTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `certificate_section` (`local_id`,`local_certificate_id`,`id`,`formSectionId`,`certificateId`,`record_group_id`,`local_record_group_id`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificateSectionTable value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getLocalCertificateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocalCertificateId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        stmt.bindLong(4, value.getFormSectionId());
        if (value.getCertificateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCertificateId());
        }
        if (value.getRecordGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRecordGroupId());
        }
        if (value.getLocalRecordGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLocalRecordGroupId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeletedAt());
        }
      }
    };
    // Binds the same ten values as the insert, then local_id as parameter 11 for the WHERE clause.
    this.__updateAdapterOfCertificateSectionTable = new EntityDeletionOrUpdateAdapter<CertificateSectionTable>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `certificate_section` SET `local_id` = ?,`local_certificate_id` = ?,`id` = ?,`formSectionId` = ?,`certificateId` = ?,`record_group_id` = ?,`local_record_group_id` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificateSectionTable value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getLocalCertificateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocalCertificateId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        stmt.bindLong(4, value.getFormSectionId());
        if (value.getCertificateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCertificateId());
        }
        if (value.getRecordGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getRecordGroupId());
        }
        if (value.getLocalRecordGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLocalRecordGroupId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeletedAt());
        }
        if (value.getLocalId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLocalId());
        }
      }
    };
    // Element inserts use OR REPLACE. SQLite handles a clash with an existing key by deleting the
    // old row and inserting the new one.
    this.__insertionAdapterOfCertificateElementEntity = new EntityInsertionAdapter<CertificateElementEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `certificate_element` (`local_id`,`local_section_id`,`id`,`formSectionElementId`,`recordGroupId`,`localRecordGroupId`,`formSectionId`,`certificateSectionId`,`data`,`autoincrement`,`imageData`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificateElementEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        // local_section_id links the element to its section's local id; the relation reads follow
        // this link.
        if (value.getLocalCertificateSectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocalCertificateSectionId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        // formSectionElementId is a primitive and always bound.
        stmt.bindLong(4, value.getFormSectionElementId());
        if (value.getRecordGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRecordGroupId());
        }
        if (value.getLocalRecordGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocalRecordGroupId());
        }
        if (value.getFormSectionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFormSectionId());
        }
        if (value.getCertificateSectionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCertificateSectionId());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        // autoincrement has three states: null is stored as NULL, true as 1 and false as 0.
        final Integer _tmp10 = value.getAutoincrement() == null ? null : (value.getAutoincrement() ? 1 : 0);
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        // imageData is converted to text only when it is present.
        final String _tmp11 = value.getImageData() == null ? null : __certificateElementConverter.convertImgData(value.getImageData());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeletedAt());
        }
      }
    };
    // Element updates abort on a constraint clash, even though element inserts replace. local_id
    // is bound again as parameter 15 for the WHERE clause.
    this.__updateAdapterOfCertificateElementEntity = new EntityDeletionOrUpdateAdapter<CertificateElementEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `certificate_element` SET `local_id` = ?,`local_section_id` = ?,`id` = ?,`formSectionElementId` = ?,`recordGroupId` = ?,`localRecordGroupId` = ?,`formSectionId` = ?,`certificateSectionId` = ?,`data` = ?,`autoincrement` = ?,`imageData` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CertificateElementEntity value) {
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getLocalCertificateSectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocalCertificateSectionId());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        stmt.bindLong(4, value.getFormSectionElementId());
        if (value.getRecordGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRecordGroupId());
        }
        if (value.getLocalRecordGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocalRecordGroupId());
        }
        if (value.getFormSectionId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getFormSectionId());
        }
        if (value.getCertificateSectionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCertificateSectionId());
        }
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        final Integer _tmp10 = value.getAutoincrement() == null ? null : (value.getAutoincrement() ? 1 : 0);
        if (_tmp10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp10);
        }
        final String _tmp11 = value.getImageData() == null ? null : __certificateElementConverter.convertImgData(value.getImageData());
        if (_tmp11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp11);
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDeletedAt());
        }
        if (value.getLocalId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLocalId());
        }
      }
    };
    // An image row holds id, hash and file path; a clash aborts the insert.
    this.__insertionAdapterOfImageTable = new EntityInsertionAdapter<ImageTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `image` (`id`,`hash`,`file_path`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHash());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
      }
    };
    // An invoice line that clashes replaces the old line. vat, amount, price and units are
    // primitives and are always bound as doubles.
    this.__insertionAdapterOfInvoiceItem = new EntityInsertionAdapter<InvoiceItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `invoice_item` (`local_id`,`id`,`certificate_element_local_id`,`vat`,`amount`,`price`,`units`,`description`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InvoiceItem value) {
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
        // certificate_element_local_id ties the line to its element's local id, and
        // __certificateElementRelation queries by that value.
        if (value.getCertificateElementLocalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCertificateElementLocalId());
        }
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
    // Removes invoice lines by local_id only.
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

  // Returns the certificate with this local id only when it belongs to userId. A certificate of
  // another user, or no row at all, gives null.
  @Override
  public CertificateEntity getById(final long localId, final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE local_id = ? AND userId = ?";
    // acquire takes a pooled statement sized for two parameters, and release in the finally block
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks it until the cursor has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateEntity _result;
      // Only the first row is read; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CertificateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // This one-argument overload reads a section, not a certificate, by local id, with no user
  // check.
  @Override
  public CertificateSectionTable getById(final long localId) {
    final String _sql = "SELECT * FROM certificate_section WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateSectionTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CertificateSectionTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Walks from an element's local id to its section and then to the certificate that owns it. A
  // missing element, or a broken link in the chain, gives null.
  @Override
  public CertificateEntity getCertificateByElementId(final long elementId) {
    final String _sql = "SELECT certificate_table.* FROM certificate_element JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_element.local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, elementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CertificateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by the server id column, id, limited to userId, and returns the certificate with all
  // its sections, elements and invoice lines.
  @Override
  public CertificateRelation getFullCertificateByServerId(final long serverId, final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // serverId fills the first parameter and userId the second, in the order of the SQL.
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateRelation _result;
      if (_cursor.moveToFirst()) {
        // The nested section, element and invoice queries run while this cursor is still open.
        _result = __certificateRelation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query as getById(localId, userId) and returns only the certificate row.
  @Override
  public CertificateEntity getCertificateByLocalId(final long localId, final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE local_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CertificateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the full certificate on subscription and again after each write to the four listed
  // tables, with the query running on Room's query executor. A missing certificate gives a null
  // result, which is dropped rather than emitted, so the stream stays silent until the row exists.
  @Override
  public Flowable<CertificateRelation> getFullCertificateByLocalIdFlowable(final long localId, final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE local_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Writes to the image table are not in this list, so they cause no new emission.
    return RxRoom.createFlowable(__db, false, new String[] {"certificate_table", "certificate_section", "certificate_element", "invoice_item"}, new Callable<CertificateRelation>() {
      @Override
      public CertificateRelation call() throws Exception {
        // Each rerun queries from scratch, so every emission carries a new object tree.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CertificateRelation _result;
          if (_cursor.moveToFirst()) {
            _result = __certificateRelation(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement is reused by every rerun and returned to the pool only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists the user's certificates that are not marked for deletion, most recently changed first.
  // Rows with a NULL locale_updated_at come last, because SQLite sorts NULL lowest. Each
  // certificate costs further queries: two certificates with three sections of two elements each
  // take 1 + 2 + 6 + 12 = 21 queries per emission.
  @Override
  public Flowable<List<CertificateRelation>> loadAllCertificatesFullOrderByLocalUpdateTime(final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createFlowable(__db, false, new String[] {"certificate_table", "certificate_section", "certificate_element", "invoice_item"}, new Callable<List<CertificateRelation>>() {
      @Override
      public List<CertificateRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front, so it does not grow while rows are added.
          final List<CertificateRelation> _result = new ArrayList<CertificateRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__certificateRelation(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Works like the full list above but keeps only rows changed strictly before time. A row whose
  // locale_updated_at equals time is left out, and a NULL locale_updated_at never compares as
  // true, so such rows never appear.
  @Override
  public Flowable<List<CertificateRelation>> loadAllCertificatesRelationsOlderThanOrderByLocalUpdateTime(final long time, final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 AND locale_updated_at < ? ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Parameters bind in SQL order, userId first and then time, although the method takes time
    // first.
    _statement.bindLong(_argIndex, time);
    return RxRoom.createFlowable(__db, false, new String[] {"certificate_table", "certificate_section", "certificate_element", "invoice_item"}, new Callable<List<CertificateRelation>>() {
      @Override
      public List<CertificateRelation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CertificateRelation> _result = new ArrayList<CertificateRelation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__certificateRelation(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Matches names that contain query anywhere, so "boil" finds "Boiler check", because LIKE
  // ignores ASCII case by default. A % or _ inside query acts as a wildcard. A null query turns
  // the pattern into NULL and returns no rows, and a NULL certificateName never matches.
  @Override
  public Single<List<CertificateEntity>> searchCertificates(final long userId, final String query) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 AND certificateName LIKE '%' || ? || '%' ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The query runs when the Single is subscribed; no match gives an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<CertificateEntity>>() {
      @Override
      public List<CertificateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CertificateEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot list of bare certificate rows, without sections, using the same filter and order as
  // the full Flowable list.
  @Override
  public Single<List<CertificateEntity>> loadAllCertificatesOrderByLocalUpdateTime(final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<List<CertificateEntity>>() {
      @Override
      public List<CertificateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CertificateEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the user's certificates that are not marked for deletion, whose name contains query and
  // that have at least one section in the given local record group. DISTINCT keeps a certificate
  // with two sections in that group from appearing twice.
  @Override
  public Single<List<CertificateEntity>> searchCertificatesByLocalRecordGroupId(final long userId, final long localRecordGroupId, final String query) {
    final String _sql = "SELECT DISTINCT certificate_table.* FROM certificate_table JOIN certificate_section ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_table.userId = ? AND certificate_table.need_to_delete = 0 AND certificate_section.local_record_group_id = ? AND certificate_table.certificateName LIKE '%' || ? || '%' ORDER BY certificate_table.locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, localRecordGroupId);
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<CertificateEntity>>() {
      @Override
      public List<CertificateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CertificateEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Certificates marked installed that have no issue time yet. The query does not filter on
  // need_to_delete and has no ORDER BY, so rows come in whatever order SQLite returns.
  @Override
  public List<CertificateEntity> loadInstalledCertificatesWithoutIssuedAt(final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND is_installed = 1 AND issuedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CertificateEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same rows as loadInstalledCertificatesWithoutIssuedAt, each with its sections, elements
  // and invoice lines.
  @Override
  public List<CertificateRelation> loadFullInstalledCertificatesWithoutIssuedAt(final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND is_installed = 1 AND issuedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateRelation> _result = new ArrayList<CertificateRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__certificateRelation(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Combines the name search with the strict locale_updated_at < time cut; parameters bind as
  // userId, time, query.
  @Override
  public Single<List<CertificateEntity>> searchCertificatesOlderThanOrderByLocalUpdateTime(final long userId, final long time, final String query) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 AND locale_updated_at < ? AND certificateName LIKE '%' || ? || '%' ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<CertificateEntity>>() {
      @Override
      public List<CertificateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CertificateEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A one-shot list of certificates not marked for deletion and changed strictly before time,
  // newest first, without their sections.
  @Override
  public Single<List<CertificateEntity>> loadAllCertificatesOlderThanOrderByLocalUpdateTime(final long userId, final long time) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 AND locale_updated_at < ? ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    return RxRoom.createSingle(new Callable<List<CertificateEntity>>() {
      @Override
      public List<CertificateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_CertificateEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the rowid SQLite gives the new row. A clash throws out of insertAndReturnId before
  // setTransactionSuccessful, so endTransaction rolls the insert back.
  @Override
  public long insertCertificateEntity(final CertificateEntity certificate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCertificateEntity.insertAndReturnId(certificate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All certificates go in one transaction. Their ids come back in argument order, and a clash on
  // any one of them rolls back the whole batch.
  @Override
  public long[] insertCertificateEntity(final CertificateEntity... certificate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfCertificateEntity.insertAndReturnIdsArray(certificate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 1 when local_id matches and 0 when it does not match or is
  // null.
  @Override
  public int update(final CertificateEntity certificate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the UPDATE touched.
      final int _result = __updateAdapterOfCertificateEntity.handle(certificate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes only the certificate_table row with this local_id; the count from handle is discarded.
  @Override
  public void delete(final CertificateEntity certificate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCertificateEntity.handle(certificate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same lookup as getCertificateByLocalId but returns the full tree.
  @Override
  public CertificateRelation getFullCertificateByLocalId(final long localId, final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE local_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateRelation _result;
      if (_cursor.moveToFirst()) {
        _result = __certificateRelation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user's least recently changed certificate with its tree. A NULL locale_updated_at
  // sorts first in ASC order, so such a row is chosen first, and rows marked for deletion are
  // included.
  @Override
  public CertificateRelation getFullOldestCertificate(final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? ORDER BY locale_updated_at ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateRelation _result;
      if (_cursor.moveToFirst()) {
        _result = __certificateRelation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every certificate of the user marked need_to_delete = 1, each with its sections, elements and
  // invoice lines.
  @Override
  public List<CertificateRelation> getFullCertificateForDeleting(final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateRelation> _result = new ArrayList<CertificateRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__certificateRelation(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The same rows as getFullCertificateForDeleting, without their sections.
  @Override
  public List<CertificateEntity> getCertificatesForDeleting(final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CertificateEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Picks the same row as getFullOldestCertificate but returns only the certificate row.
  @Override
  public CertificateEntity getOldestCertificate(final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? ORDER BY locale_updated_at ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CertificateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only column 0, the server id. A missing row and a row whose id is still NULL both give a
  // null result, and the Single then fails with EmptyResultSetException instead of emitting.
  @Override
  public Single<Long> getServerIdByLocalId(final long localId, final long userId) {
    final String _sql = "SELECT id FROM certificate_table WHERE local_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // isNull(0) tells a NULL server id apart from a real 0, which getLong would also return.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getLong(0);
          } else {
            _result = null;
          }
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
        _statement.release();
      }
    });
  }

  // Among the user's elements built from the given form element id, picks the one in the most
  // recently changed certificate and returns it with its invoice lines.
  @Override
  public CertificateElementRelation getElementRelationByFromElementId(final long id, final long userId) {
    // ORDER BY DESC followed by LIMIT 1 keeps the element from the newest certificate; on a tie,
    // which one is kept is not fixed.
    final String _sql = "SELECT certificate_element.* FROM certificate_element JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_element.formSectionElementId = ? AND certificate_table.userId = ? ORDER BY certificate_table.locale_updated_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateElementRelation _result;
      if (_cursor.moveToFirst()) {
        _result = __certificateElementRelation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query and returns the same result as getFullCertificateByLocalId.
  @Override
  public CertificateRelation getLocaleCertificate(final long localId, final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE local_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateRelation _result;
      if (_cursor.moveToFirst()) {
        _result = __certificateRelation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Certificates with no server id yet and not marked for deletion, oldest change first, each with
  // its tree.
  @Override
  public List<CertificateRelation> getLocaleCertificates(final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 AND id IS NULL ORDER BY locale_updated_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateRelation> _result = new ArrayList<CertificateRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__certificateRelation(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The argument, named localId, is matched against the server id column id, with no user check
  // and only the first match kept.
  @Override
  public CertificateElementRelation getFullElementByServerId(final long localId) {
    final String _sql = "SELECT * FROM certificate_element WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateElementRelation _result;
      if (_cursor.moveToFirst()) {
        _result = __certificateElementRelation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches certificate_element.id the same way, but the two joins limit it to elements whose
  // certificate belongs to userId.
  @Override
  public CertificateElementRelation getFullElementByServerId(final long localId, final long userId) {
    final String _sql = "SELECT certificate_element.* FROM certificate_element JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_element.id = ? AND certificate_table.userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateElementRelation _result;
      if (_cursor.moveToFirst()) {
        _result = __certificateElementRelation(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One element row by local id, without its invoice lines; null when absent.
  @Override
  public CertificateElementEntity getElementByLocalId(final long localId) {
    final String _sql = "SELECT * FROM certificate_element WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateElementEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CertificateElementEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the local id of a section of this certificate, provided the certificate's formId
  // equals formId. With several sections and no ORDER BY, which one comes back is not fixed, and a
  // different formId gives null.
  @Override
  public Long getLocalSectionIdByCertificateLocalId(final long certificateLocalId, final long formId) {
    final String _sql = "SELECT certificate_section.local_id FROM certificate_section JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_section.local_certificate_id = ? AND certificate_table.formId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateLocalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      // A missing row and a NULL column both give null.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All sections of the certificate when its formId matches, and an empty list otherwise.
  @Override
  public List<CertificateSectionTable> getLocalSectionByCertificateLocalId(final long certificateLocalId, final long formId) {
    final String _sql = "SELECT certificate_section.* FROM certificate_section JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_section.local_certificate_id = ? AND certificate_table.formId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateLocalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateSectionTable> _result = new ArrayList<CertificateSectionTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CertificateSectionTable(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps a section's server id to its local id; null when nothing matches.
  @Override
  public Long getLocalSectionIdByServerId(final long serverId) {
    final String _sql = "SELECT local_id FROM certificate_section WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works one level below getLocalSectionIdByCertificateLocalId: it returns one element local id
  // from any of the certificate's sections, provided the formId matches.
  @Override
  public Long getLocalElementIdByCertificateLocalId(final long certificateLocalId, final long formId) {
    final String _sql = "SELECT certificate_element.local_id FROM certificate_element JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_section.local_certificate_id = ? AND certificate_table.formId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateLocalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // All element rows of the certificate's sections when the formId matches.
  @Override
  public List<CertificateElementEntity> getLocalElementsByCertificateLocalId(final long certificateLocalId, final long formId) {
    final String _sql = "SELECT certificate_element.* FROM certificate_element JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_section.local_certificate_id = ? AND certificate_table.formId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateLocalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateElementEntity> _result = new ArrayList<CertificateElementEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CertificateElementEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the new section's rowid; a clash aborts the insert and rolls it back.
  @Override
  public long insert(final CertificateSectionTable certificateSectionTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCertificateSectionTable.insertAndReturnId(certificateSectionTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each section, matched by its local_id, in one transaction; no counts are returned.
  @Override
  public void update(final CertificateSectionTable... certificateSectionTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateSectionTable.handleMultiple(certificateSectionTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Counts element rows, not section rows, across the certificate's sections: two sections holding
  // three and four elements give 7. count(*) always yields one row, so the 0 fallback is used only
  // if the cursor is empty.
  @Override
  public int getSectionsCount(final long certificateLocalId) {
    final String _sql = "SELECT count(*) FROM certificate_element JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id WHERE certificate_section.local_certificate_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateLocalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The first element built from fromElementId in any certificate that uses formId, whatever its
  // user.
  @Override
  public CertificateElementEntity getElementByFromElementId(final long fromElementId, final long formId) {
    final String _sql = "SELECT certificate_element.* FROM certificate_element JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_element.formSectionElementId = ? AND certificate_table.formId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromElementId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateElementEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CertificateElementEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The first section built from formSectionId in any certificate that uses formId, whatever its
  // user.
  @Override
  public CertificateSectionTable getSectionByFormSectionId(final long formSectionId, final long formId) {
    final String _sql = "SELECT certificate_section.* FROM certificate_section JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_section.formSectionId = ? AND certificate_table.formId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formSectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateSectionTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_CertificateSectionTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts all sections in one transaction and returns their rowids in argument order.
  @Override
  public long[] insert(final CertificateSectionTable... certificateSectionTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long[] _result = __insertionAdapterOfCertificateSectionTable.insertAndReturnIdsArray(certificateSectionTables);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Maps an element's server id to its local id; null when absent.
  @Override
  public Long getLocalElementIdByServerId(final long serverId) {
    final String _sql = "SELECT local_id FROM certificate_element WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads from the element table. The first argument is bound to user_id, the second to
  // next_version and the third to id, in that order.
  @Override
  public FormElement getFormElement(final long formId, final int type, final long elementId) {
    final String _sql = "SELECT * FROM element WHERE user_id = ? AND next_version = ? AND id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    _argIndex = 3;
    _statement.bindLong(_argIndex, elementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FormElement _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_FormElement(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Updates one element by local_id; the count is discarded.
  @Override
  public void update(final CertificateElementEntity certificateElementEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateElementEntity.handle(certificateElementEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates several elements in one transaction, each matched by its local_id.
  @Override
  public void update(final CertificateElementEntity... certificateElementEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateElementEntity.handleMultiple(certificateElementEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid of the row written. Under OR REPLACE a clash removes the old row first, so
  // the id is that of the new row.
  @Override
  public long insertCertificateElement(final CertificateElementEntity certificateElementEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCertificateElementEntity.insertAndReturnId(certificateElementEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one image row; a clash aborts and rolls the insert back.
  @Override
  public void insert(final ImageTable imageTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageTable.insert(imageTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the image rows whose id equals the local id of any element in the certificate's
  // sections; the element rows themselves remain.
  @Override
  public void deleteAllImagesFromCertificate(final long certificateId) {
    __db.assertNotSuspendingTransaction();
    final String _sql = "DELETE FROM image WHERE id IN (SELECT certificate_element.local_id FROM certificate_element JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id WHERE certificate_section.local_certificate_id = ?)";
    final SupportSQLiteStatement _statement = __db.compileStatement(_sql);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateId);
    // The statement is compiled before the transaction begins and closed after it ends; an
    // IOException while closing is ignored.
    __db.beginTransaction();
    try {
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

  // Returns every element row of the certificate, whether or not it holds image data.
  @Override
  public List<CertificateElementEntity> getImagesElementsByLocalCertificateId(final long localCertificateId) {
    final String _sql = "SELECT certificate_element.* FROM certificate_element JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id WHERE certificate_section.local_certificate_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localCertificateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateElementEntity> _result = new ArrayList<CertificateElementEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_CertificateElementEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One image row by id; null when absent.
  @Override
  public ImageTable getImage(final long imageId) {
    final String _sql = "SELECT * FROM image WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ImageTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ImageTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes all lines in one transaction and returns their rowids in argument order.
  @Override
  public List<Long> insert(final InvoiceItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList gives the ids as a List<Long> rather than an array.
      final List<Long> _result = __insertionAdapterOfInvoiceItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the rowid of the new line; a clash replaces the old line.
  @Override
  public long insert(final InvoiceItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfInvoiceItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each line that matches its local_id, all in one transaction.
  @Override
  public void delete(final InvoiceItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInvoiceItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One invoice line by local id, or null.
  @Override
  public InvoiceItem get(final long id) {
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

  // Turns the cursor's current row into a certificate and then queries its sections, building each
  // section's elements before moving to the next section. bindLong unboxes getLocalId(), so the
  // row must carry a local_id. Sections come in the order SQLite returns them, as the query has no
  // ORDER BY.
  private CertificateRelation __certificateRelation(Cursor cursor) {
    final CertificateEntity _certificate = __entityCursorConverter_CertificateEntity(cursor);
    final List<CertificateSectionRelation> _sections = new ArrayList<CertificateSectionRelation>();
    // This is a separate pooled statement, released once the sections are built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM certificate_section WHERE local_certificate_id = ?", 1);
    _statement.bindLong(1, _certificate.getLocalId());
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      while (_cursor.moveToNext()) {
        final CertificateSectionTable _section = __entityCursorConverter_CertificateSectionTable(_cursor);
        // Each section's elements, and their invoice lines, are read before the next section row.
        _sections.add(new CertificateSectionRelation(_section, __certificateElementRelations(_section.getLocalId())));
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    // A certificate without sections gets an empty list, never null.
    return new CertificateRelation(_certificate, _sections);
  }

  // All elements of one section, each with its invoice lines; an empty section gives an empty
  // list.
  private List<CertificateElementRelation> __certificateElementRelations(long localSectionId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM certificate_element WHERE local_section_id = ?", 1);
    _statement.bindLong(1, localSectionId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateElementRelation> _result = new ArrayList<CertificateElementRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__certificateElementRelation(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Converts the current element row and attaches its invoice lines. The finally block still
  // closes the inner cursor and releases the statement after the return value is built.
  private CertificateElementRelation __certificateElementRelation(Cursor cursor) {
    final CertificateElementEntity _element = __entityCursorConverter_CertificateElementEntity(cursor);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM invoice_item WHERE certificate_element_local_id = ?", 1);
    _statement.bindLong(1, _element.getLocalId());
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized by the row count; an element without lines gets an empty list.
      final List<InvoiceItem> _invoiceItems = new ArrayList<InvoiceItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _invoiceItems.add(__entityCursorConverter_InvoiceItem(_cursor));
      }
      return new CertificateElementRelation(_element, _invoiceItems);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fills only the columns present in the cursor, so joins that select certificate_table.* map
  // cleanly, and absent columns keep the entity's defaults.
  private CertificateEntity __entityCursorConverter_CertificateEntity(Cursor cursor) {
    final CertificateEntity _entity = new CertificateEntity();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    if (_cursorIndexOfLocalId != -1) {
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _entity.setLocalId(null);
      } else {
        _entity.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
      }
    }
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
      // Any non-zero integer counts as true, so a stored 2 reads as true.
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
      // A NULL column is passed on as null instead of being skipped, so the converter decides the
      // result.
      final String _tmpTickBoxStates = cursor.isNull(_cursorIndexOfTickBoxStates) ? null : cursor.getString(_cursorIndexOfTickBoxStates);
      // Parsed from JSON by the shared converter; NULL gives a null map.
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

  // Maps a certificate_section row, including both the local and the server ids of its certificate
  // and record group.
  private CertificateSectionTable __entityCursorConverter_CertificateSectionTable(Cursor cursor) {
    final CertificateSectionTable _entity = new CertificateSectionTable();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    if (_cursorIndexOfLocalId != -1) {
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _entity.setLocalId(null);
      } else {
        _entity.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
      }
    }
    final int _cursorIndexOfLocalCertificateId = CursorUtil.getColumnIndex(cursor, "local_certificate_id");
    if (_cursorIndexOfLocalCertificateId != -1) {
      if (cursor.isNull(_cursorIndexOfLocalCertificateId)) {
        _entity.setLocalCertificateId(null);
      } else {
        _entity.setLocalCertificateId(cursor.getLong(_cursorIndexOfLocalCertificateId));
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
    // formSectionId is read without a NULL check, because its setter takes a primitive.
    final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(cursor, "formSectionId");
    if (_cursorIndexOfFormSectionId != -1) {
      _entity.setFormSectionId(cursor.getLong(_cursorIndexOfFormSectionId));
    }
    final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndex(cursor, "certificateId");
    if (_cursorIndexOfCertificateId != -1) {
      if (cursor.isNull(_cursorIndexOfCertificateId)) {
        _entity.setCertificateId(null);
      } else {
        _entity.setCertificateId(cursor.getLong(_cursorIndexOfCertificateId));
      }
    }
    final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndex(cursor, "record_group_id");
    if (_cursorIndexOfRecordGroupId != -1) {
      if (cursor.isNull(_cursorIndexOfRecordGroupId)) {
        _entity.setRecordGroupId(null);
      } else {
        _entity.setRecordGroupId(cursor.getLong(_cursorIndexOfRecordGroupId));
      }
    }
    final int _cursorIndexOfLocalRecordGroupId = CursorUtil.getColumnIndex(cursor, "local_record_group_id");
    if (_cursorIndexOfLocalRecordGroupId != -1) {
      if (cursor.isNull(_cursorIndexOfLocalRecordGroupId)) {
        _entity.setLocalRecordGroupId(null);
      } else {
        _entity.setLocalRecordGroupId(cursor.getLong(_cursorIndexOfLocalRecordGroupId));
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

  // Maps a certificate_element row; imageData goes through the element converter only when its
  // column is not NULL.
  private CertificateElementEntity __entityCursorConverter_CertificateElementEntity(Cursor cursor) {
    final CertificateElementEntity _entity = new CertificateElementEntity();
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    if (_cursorIndexOfLocalId != -1) {
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _entity.setLocalId(null);
      } else {
        _entity.setLocalId(cursor.getLong(_cursorIndexOfLocalId));
      }
    }
    final int _cursorIndexOfLocalCertificateSectionId = CursorUtil.getColumnIndex(cursor, "local_section_id");
    if (_cursorIndexOfLocalCertificateSectionId != -1) {
      if (cursor.isNull(_cursorIndexOfLocalCertificateSectionId)) {
        _entity.setLocalCertificateSectionId(null);
      } else {
        _entity.setLocalCertificateSectionId(cursor.getLong(_cursorIndexOfLocalCertificateSectionId));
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
    final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndex(cursor, "formSectionElementId");
    if (_cursorIndexOfFormSectionElementId != -1) {
      _entity.setFormSectionElementId(cursor.getLong(_cursorIndexOfFormSectionElementId));
    }
    final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndex(cursor, "recordGroupId");
    if (_cursorIndexOfRecordGroupId != -1) {
      if (cursor.isNull(_cursorIndexOfRecordGroupId)) {
        _entity.setRecordGroupId(null);
      } else {
        _entity.setRecordGroupId(cursor.getLong(_cursorIndexOfRecordGroupId));
      }
    }
    final int _cursorIndexOfLocalRecordGroupId = CursorUtil.getColumnIndex(cursor, "localRecordGroupId");
    if (_cursorIndexOfLocalRecordGroupId != -1) {
      if (cursor.isNull(_cursorIndexOfLocalRecordGroupId)) {
        _entity.setLocalRecordGroupId(null);
      } else {
        _entity.setLocalRecordGroupId(cursor.getLong(_cursorIndexOfLocalRecordGroupId));
      }
    }
    final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(cursor, "formSectionId");
    if (_cursorIndexOfFormSectionId != -1) {
      if (cursor.isNull(_cursorIndexOfFormSectionId)) {
        _entity.setFormSectionId(null);
      } else {
        _entity.setFormSectionId(cursor.getLong(_cursorIndexOfFormSectionId));
      }
    }
    final int _cursorIndexOfCertificateSectionId = CursorUtil.getColumnIndex(cursor, "certificateSectionId");
    if (_cursorIndexOfCertificateSectionId != -1) {
      if (cursor.isNull(_cursorIndexOfCertificateSectionId)) {
        _entity.setCertificateSectionId(null);
      } else {
        _entity.setCertificateSectionId(cursor.getLong(_cursorIndexOfCertificateSectionId));
      }
    }
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    if (_cursorIndexOfData != -1) {
      if (cursor.isNull(_cursorIndexOfData)) {
        _entity.setData(null);
      } else {
        _entity.setData(cursor.getString(_cursorIndexOfData));
      }
    }
    final int _cursorIndexOfAutoincrement = CursorUtil.getColumnIndex(cursor, "autoincrement");
    if (_cursorIndexOfAutoincrement != -1) {
      if (cursor.isNull(_cursorIndexOfAutoincrement)) {
        _entity.setAutoincrement(null);
      } else {
        // A stored 1 or 0 reads back as true or false; NULL stays null.
        _entity.setAutoincrement(cursor.getInt(_cursorIndexOfAutoincrement) != 0);
      }
    }
    final int _cursorIndexOfImageData = CursorUtil.getColumnIndex(cursor, "imageData");
    if (_cursorIndexOfImageData != -1) {
      final String _tmpImageData = cursor.isNull(_cursorIndexOfImageData) ? null : cursor.getString(_cursorIndexOfImageData);
      _entity.setImageData(_tmpImageData == null ? null : __certificateElementConverter.convertImgData(_tmpImageData));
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

  // Maps an invoice_item row; the four amounts are read as doubles without a NULL check.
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

  // Maps an image row; each of its three fields may be null.
  private ImageTable __entityCursorConverter_ImageTable(Cursor cursor) {
    final ImageTable _entity = new ImageTable();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _entity.setId(null);
      } else {
        _entity.setId(cursor.getLong(_cursorIndexOfId));
      }
    }
    final int _cursorIndexOfHash = CursorUtil.getColumnIndex(cursor, "hash");
    if (_cursorIndexOfHash != -1) {
      if (cursor.isNull(_cursorIndexOfHash)) {
        _entity.setHash(null);
      } else {
        _entity.setHash(cursor.getString(_cursorIndexOfHash));
      }
    }
    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(cursor, "file_path");
    if (_cursorIndexOfFilePath != -1) {
      if (cursor.isNull(_cursorIndexOfFilePath)) {
        _entity.setFilePath(null);
      } else {
        _entity.setFilePath(cursor.getString(_cursorIndexOfFilePath));
      }
    }
    return _entity;
  }

  // Maps an element-table row. The entity comes with a new Rules object, so the rule columns from
  // show_in onward can be written into getRules().
  private FormElement __entityCursorConverter_FormElement(Cursor cursor) {
    final FormElement _entity = __newFormElement();
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    if (_cursorIndexOfId != -1) {
      _entity.setId(cursor.getLong(_cursorIndexOfId));
    }
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "user_id");
    if (_cursorIndexOfUserId != -1) {
      _entity.setUserId(cursor.getLong(_cursorIndexOfUserId));
    }
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(cursor, "message");
    if (_cursorIndexOfMessage != -1) {
      if (cursor.isNull(_cursorIndexOfMessage)) {
        _entity.setMessage(null);
      } else {
        _entity.setMessage(cursor.getString(_cursorIndexOfMessage));
      }
    }
    final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(cursor, "next_version");
    if (_cursorIndexOfNextVersion != -1) {
      _entity.setNextVersion(cursor.getInt(_cursorIndexOfNextVersion));
    }
    final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(cursor, "sequenceOrder");
    if (_cursorIndexOfSequenceOrder != -1) {
      if (cursor.isNull(_cursorIndexOfSequenceOrder)) {
        _entity.setSequenceOrder(null);
      } else {
        _entity.setSequenceOrder(cursor.getLong(_cursorIndexOfSequenceOrder));
      }
    }
    final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(cursor, "form_section_id");
    if (_cursorIndexOfFormSectionId != -1) {
      if (cursor.isNull(_cursorIndexOfFormSectionId)) {
        _entity.setFormSectionId(null);
      } else {
        _entity.setFormSectionId(cursor.getLong(_cursorIndexOfFormSectionId));
      }
    }
    final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndex(cursor, "form_section_element_id");
    if (_cursorIndexOfFormSectionElementId != -1) {
      if (cursor.isNull(_cursorIndexOfFormSectionElementId)) {
        _entity.setFormSectionElementId(null);
      } else {
        _entity.setFormSectionElementId(cursor.getLong(_cursorIndexOfFormSectionElementId));
      }
    }
    final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(cursor, "dataListGroupId");
    if (_cursorIndexOfDataListGroupId != -1) {
      if (cursor.isNull(_cursorIndexOfDataListGroupId)) {
        _entity.setDataListGroupId(null);
      } else {
        _entity.setDataListGroupId(cursor.getLong(_cursorIndexOfDataListGroupId));
      }
    }
    final int _cursorIndexOfIgnore = CursorUtil.getColumnIndex(cursor, "ignore");
    if (_cursorIndexOfIgnore != -1) {
      _entity.setIgnore(cursor.getInt(_cursorIndexOfIgnore) != 0);
    }
    // setSign takes a boolean here and a String for the sign column below; Java chooses the
    // overload by argument type.
    final int _cursorIndexOfIsSign = CursorUtil.getColumnIndex(cursor, "isSign");
    if (_cursorIndexOfIsSign != -1) {
      _entity.setSign(cursor.getInt(_cursorIndexOfIsSign) != 0);
    }
    final int _cursorIndexOfSign = CursorUtil.getColumnIndex(cursor, "sign");
    if (_cursorIndexOfSign != -1) {
      if (cursor.isNull(_cursorIndexOfSign)) {
        _entity.setSign(null);
      } else {
        _entity.setSign(cursor.getString(_cursorIndexOfSign));
      }
    }
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    if (_cursorIndexOfKey != -1) {
      if (cursor.isNull(_cursorIndexOfKey)) {
        _entity.setKey(null);
      } else {
        _entity.setKey(cursor.getString(_cursorIndexOfKey));
      }
    }
    final int _cursorIndexOfLocations = CursorUtil.getColumnIndex(cursor, "locations");
    if (_cursorIndexOfLocations != -1) {
      final String _tmpLocations = cursor.isNull(_cursorIndexOfLocations) ? null : cursor.getString(_cursorIndexOfLocations);
      // locations is parsed from JSON by the shared converter; NULL gives null.
      _entity.setLocations(__converter.toListLocation1(_tmpLocations));
    }
    final int _cursorIndexOfElementLabel = CursorUtil.getColumnIndex(cursor, "elementLabel");
    if (_cursorIndexOfElementLabel != -1) {
      if (cursor.isNull(_cursorIndexOfElementLabel)) {
        _entity.setElementLabel(null);
      } else {
        _entity.setElementLabel(cursor.getString(_cursorIndexOfElementLabel));
      }
    }
    final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndex(cursor, "dataListDefaultId");
    if (_cursorIndexOfDataListDefaultId != -1) {
      if (cursor.isNull(_cursorIndexOfDataListDefaultId)) {
        _entity.setDataListDefaultId(null);
      } else {
        _entity.setDataListDefaultId(cursor.getLong(_cursorIndexOfDataListDefaultId));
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
    // The columns from here on fill the nested Rules object, not the element itself.
    final int _cursorIndexOfRulesshowIn = CursorUtil.getColumnIndex(cursor, "show_in");
    if (_cursorIndexOfRulesshowIn != -1) {
      if (cursor.isNull(_cursorIndexOfRulesshowIn)) {
        _entity.getRules().setShowIn(null);
      } else {
        _entity.getRules().setShowIn(cursor.getString(_cursorIndexOfRulesshowIn));
      }
    }
    final int _cursorIndexOfRulesfieldType = CursorUtil.getColumnIndex(cursor, "fieldType");
    if (_cursorIndexOfRulesfieldType != -1) {
      // fieldType is read without a NULL check, as an int.
      _entity.getRules().setFieldType(cursor.getInt(_cursorIndexOfRulesfieldType));
    }
    final int _cursorIndexOfRulesfieldName = CursorUtil.getColumnIndex(cursor, "fieldName");
    if (_cursorIndexOfRulesfieldName != -1) {
      if (cursor.isNull(_cursorIndexOfRulesfieldName)) {
        _entity.getRules().setFieldName(null);
      } else {
        _entity.getRules().setFieldName(cursor.getString(_cursorIndexOfRulesfieldName));
      }
    }
    final int _cursorIndexOfRulesdefaultText = CursorUtil.getColumnIndex(cursor, "defaultText");
    if (_cursorIndexOfRulesdefaultText != -1) {
      if (cursor.isNull(_cursorIndexOfRulesdefaultText)) {
        _entity.getRules().setDefaultText(null);
      } else {
        _entity.getRules().setDefaultText(cursor.getString(_cursorIndexOfRulesdefaultText));
      }
    }
    final int _cursorIndexOfRulessymbol = CursorUtil.getColumnIndex(cursor, "symbol");
    if (_cursorIndexOfRulessymbol != -1) {
      if (cursor.isNull(_cursorIndexOfRulessymbol)) {
        _entity.getRules().setSymbol(null);
      } else {
        _entity.getRules().setSymbol(cursor.getString(_cursorIndexOfRulessymbol));
      }
    }
    final int _cursorIndexOfRulesdescription = CursorUtil.getColumnIndex(cursor, "description");
    if (_cursorIndexOfRulesdescription != -1) {
      if (cursor.isNull(_cursorIndexOfRulesdescription)) {
        _entity.getRules().setDescription(null);
      } else {
        _entity.getRules().setDescription(cursor.getString(_cursorIndexOfRulesdescription));
      }
    }
    return _entity;
  }

  // Gives each new element its own Rules object, which the cursor converter then fills.
  private FormElement __newFormElement() {
    final FormElement _element = new FormElement();
    _element.setRules(new Rules());
    return _element;
  }

  // None of this class's queries needs an additional converter class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
