/*
 * Opens, creates and checks the app's SQLite schema through Room, and hands out the data-access
 * objects built on it. Room calls createOpenHelper to get a helper whose callback runs
 * createAllTables on a new file. It runs onValidateSchema when Room must confirm a file's layout,
 * such as after a migration, and runs onOpen on each open to switch on foreign keys and start
 * change tracking before user callbacks run. createInvalidationTracker names the tables whose
 * writes notify observers, and clearAllTables empties them in one transaction and then compacts
 * the file. Deletes cascade down two chains: form_category to form to section to element, with
 * email_template also under form; and certificate_table to certificate_section to
 * certificate_element to invoice_item.
 */
package com.gardalix.data.db;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.gardalix.data.db.dao.AuthDataDao;
import com.gardalix.data.db.dao.AuthDataDao_Impl;
import com.gardalix.data.db.dao.CertificateDao;
import com.gardalix.data.db.dao.CertificateDao_Impl;
import com.gardalix.data.db.dao.CompanyDao;
import com.gardalix.data.db.dao.CompanyDao_Impl;
import com.gardalix.data.db.dao.DataListDefaultDao;
import com.gardalix.data.db.dao.DataListDefaultDao_Impl;
import com.gardalix.data.db.dao.DataListGroupDao;
import com.gardalix.data.db.dao.DataListGroupDao_Impl;
import com.gardalix.data.db.dao.EmailTemplateDao;
import com.gardalix.data.db.dao.EmailTemplateDao_Impl;
import com.gardalix.data.db.dao.FormCategoryDao;
import com.gardalix.data.db.dao.FormCategoryDao_Impl;
import com.gardalix.data.db.dao.FormDao;
import com.gardalix.data.db.dao.FormDao_Impl;
import com.gardalix.data.db.dao.ImageDao;
import com.gardalix.data.db.dao.ImageDao_Impl;
import com.gardalix.data.db.dao.InvoiceDao;
import com.gardalix.data.db.dao.InvoiceDao_Impl;
import com.gardalix.data.db.dao.RecordGroupDao;
import com.gardalix.data.db.dao.RecordGroupDao_Impl;
import com.gardalix.data.db.dao.RecordLookupsDao;
import com.gardalix.data.db.dao.RecordLookupsDao_Impl;
import com.gardalix.data.db.dao.UiDao;
import com.gardalix.data.db.dao.UiDao_Impl;
import com.gardalix.data.db.dao.UserDao;
import com.gardalix.data.db.dao.UserDao_Impl;
import com.gardalix.data.db.dao.ValidationWarningDao;
import com.gardalix.data.db.dao.ValidationWarningDao_Impl;
import com.gardalix.data.db.dao.certificates.OldCertificateDao;
import com.gardalix.data.db.dao.certificates.OldCertificateDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind GardaLixDatabase. It creates the 21 tables of schema version 1 and
 * checks an existing file against them on open. It also clears every table on request and hands
 * out one lazily built instance of each DAO per database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GardaLixDatabase_Impl extends GardaLixDatabase {
  // Cache for userDao(). It stays null until the first call and then holds the one instance for
  // this database object. Being volatile lets the unlocked null check in the getter see a fully
  // constructed object once another thread has published it.
  private volatile UserDao _userDao;

  // Filled once by invoiceDao() and read without the lock on every later call, which is why the
  // field is volatile rather than plain.
  private volatile InvoiceDao _invoiceDao;

  // Holds the CompanyDao built by companyDao(). It is never reset, so it lives as long as this
  // database object.
  private volatile CompanyDao _companyDao;

  // Lazily set by recordGroupDao(). A null value only means no caller has asked for this DAO yet.
  private volatile RecordGroupDao _recordGroupDao;

  // Cached CertificateDao for certificateDao(). During its one-time creation it uses the same
  // monitor (this) as every other DAO cache in the class.
  private volatile CertificateDao _certificateDao;

  // Set on the first authDataDao() call and returned unchanged afterwards. The getter builds
  // AuthDataDao_Impl with this database as its argument.
  private volatile AuthDataDao _authDataDao;

  // Cache for formDao(). It is written only inside the synchronized block and read both inside and
  // outside it.
  private volatile FormDao _formDao;

  // Backs uiDao(). Like the other caches it is written at most once, because the getter re-checks
  // for null after taking the lock.
  private volatile UiDao _uiDao;

  // Backs formCategoryDao() and stays null until that getter first runs.
  private volatile FormCategoryDao _formCategoryDao;

  // Backs dataListGroupDao() and holds the single DataListGroupDao_Impl made for this database
  // object.
  private volatile DataListGroupDao _dataListGroupDao;

  // Backs dataListDefaultDao(). The field and getter names match here, unlike the
  // validation-warning cache further down.
  private volatile DataListDefaultDao _dataListDefaultDao;

  // Backs recordLookupsDao(). No RecordLookupsDao_Impl object exists until that getter runs for
  // the first time.
  private volatile RecordLookupsDao _recordLookupsDao;

  // Backs imageDao(). Once set, the reference never changes for the life of this database object.
  private volatile ImageDao _imageDao;

  // Backs oldCertificateDao(), whose Impl lives in the certificates sub-package. That DAO is also
  // listed in getRequiredTypeConverters.
  private volatile OldCertificateDao _oldCertificateDao;

  // Filled by certificateValidationDao(), not by a method named after the field. Look for that
  // getter when tracing uses of this cache.
  private volatile ValidationWarningDao _validationWarningDao;

  // Backs emailTemplateDao(). It is the last of the sixteen DAO caches in this class.
  private volatile EmailTemplateDao _emailTemplateDao;

  // Room calls this while setting up the database to get the helper that opens the file. It wraps
  // the schema delegate below in a RoomOpenHelper and passes that as the SQLite callback. The
  // factory chosen in configuration then builds the helper. The file itself is opened later, on
  // the first request for a readable or writable database.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, which the SQLite helper compares with the version
    // stored in the file. On a mismatch, RoomOpenHelper looks for migrations in configuration and,
    // depending on its fallback settings, runs them, rebuilds through dropAllTables and
    // createAllTables, or fails. The two strings passed after the delegate are the identity hash
    // and a legacy hash. The identity hash must equal the value createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a fresh file and after a destructive fallback has dropped the tables. Every
      // statement uses IF NOT EXISTS, so a table already present keeps its old definition even if
      // the text here changed; onValidateSchema is what catches that drift. form is created before
      // form_category even though it references it, because SQLite checks foreign-key targets when
      // rows are written, not when a table is created.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // user: the single INTEGER primary key makes userId an alias for the rowid. Inserting a
        // null userId therefore makes SQLite assign one: the largest existing rowid plus 1, or 1
        // on an empty table. localUpdatedAt is the only NOT NULL column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` INTEGER, `email` TEXT, `lastLogin` TEXT, `loginCount` INTEGER, `properties` TEXT, `images` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `localUpdatedAt` INTEGER NOT NULL, `deletedAt` TEXT, PRIMARY KEY(`userId`))");
        // record_group: AUTOINCREMENT on localId makes SQLite record the highest id ever used in
        // sqlite_sequence, so a deleted row's id is not handed out again. For example, if ids 1 to
        // 10 exist and 10 is deleted, the next insert still gets 11. accept, archive, needToDelete
        // and userId may not be null. With no foreign key, dataListGroupId and the linked ids are
        // not checked against any other table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `record_group` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `recordGroupId` INTEGER, `accept` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `createdAt` TEXT, `dataListGroupId` INTEGER, `linkedRecordGroupId` INTEGER, `localLinkedRecordGroupId` INTEGER, `updatedAt` TEXT, `deletedAt` TEXT, `data` TEXT, `localUpdateAt` INTEGER, `needToDelete` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // Twelve non-unique indices follow. Each one's columns, order and unique flag must also
        // appear in the record_group block of onValidateSchema, or validation of the file fails.
        // SQLite can use an index for any query that constrains a leftmost run of its columns, so
        // (recordGroupId, userId, dataListGroupId) also serves a lookup on recordGroupId alone.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId_dataListGroupId` ON `record_group` (`recordGroupId`, `userId`, `dataListGroupId`)");
        // Same leading pair as the index above, with needToDelete placed before dataListGroupId,
        // for queries that also match on needToDelete.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId_needToDelete_dataListGroupId` ON `record_group` (`recordGroupId`, `userId`, `needToDelete`, `dataListGroupId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId_needToDelete` ON `record_group` (`recordGroupId`, `userId`, `needToDelete`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId` ON `record_group` (`recordGroupId`, `userId`)");
        // Leads with userId, so it serves per-user queries that do not name a recordGroupId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_userId_needToDelete` ON `record_group` (`userId`, `needToDelete`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_localId_userId` ON `record_group` (`localId`, `userId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_userId_recordGroupId` ON `record_group` (`userId`, `recordGroupId`)");
        // data is a TEXT column, so this index stores a copy of each row's data value. Its size,
        // and the work done on each write to record_group, grows with the length of those values.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_dataListGroupId_data_userId_localId_archive_localUpdateAt` ON `record_group` (`dataListGroupId`, `data`, `userId`, `localId`, `archive`, `localUpdateAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_dataListGroupId_data_userId_localId_archive` ON `record_group` (`dataListGroupId`, `data`, `userId`, `localId`, `archive`)");
        // Starts with data rather than dataListGroupId, so it suits queries that match on data and
        // localLinkedRecordGroupId. The next index is the same list without localUpdateAt.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_data_localLinkedRecordGroupId_userId_localId_archive_localUpdateAt` ON `record_group` (`data`, `localLinkedRecordGroupId`, `userId`, `localId`, `archive`, `localUpdateAt`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_data_localLinkedRecordGroupId_userId_localId_archive` ON `record_group` (`data`, `localLinkedRecordGroupId`, `userId`, `localId`, `archive`)");
        // Matches on recordGroupId and localUpdateAt before userId. This is the only record_group
        // index with localUpdateAt in second place.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_localUpdateAt_userId` ON `record_group` (`recordGroupId`, `localUpdateAt`, `userId`)");
        // form: the primary key (form_id, user_id, next_version) lets one form id exist per user
        // under several next_version values. The foreign key ties (form_category_id, user_id) to
        // form_category's primary key. Deleting a category deletes its forms and, through the
        // section and element keys, their sections and elements. SQLite skips a composite foreign
        // key when any of its columns is null, so a row with a null form_category_id is not
        // checked at all.
        db.execSQL("CREATE TABLE IF NOT EXISTS `form` (`form_category_id` INTEGER, `email_template_id` INTEGER, `formName` TEXT, `sequenceOrder` INTEGER, `user_id` INTEGER NOT NULL, `locale_updated_at` INTEGER, `form_id` INTEGER NOT NULL, `pages` TEXT, `blankPath` TEXT, `blank` TEXT, `blank_hash` TEXT, `properties` TEXT, `next_version` INTEGER NOT NULL, `is_downloaded` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`form_id`, `user_id`, `next_version`), FOREIGN KEY(`form_category_id`, `user_id`) REFERENCES `form_category`(`form_category_id`, `user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Seven indices for form. The first covers the foreign-key columns, so SQLite can find the
        // child forms quickly when a form_category row is deleted and the cascade runs.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_category_id_user_id` ON `form` (`form_category_id`, `user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_user_id` ON `form` (`form_id`, `user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_user_id_next_version` ON `form` (`form_id`, `user_id`, `next_version`)");
        // Same three columns as the previous index but in another order. SQLite picks the order
        // that lets it use the most leading columns of a query's equality terms.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_next_version_user_id` ON `form` (`form_id`, `next_version`, `user_id`)");
        // Indexes blankPath per user, so a lookup by user_id and blankPath need not scan the
        // table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_user_id_blankPath` ON `form` (`user_id`, `blankPath`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_user_id_next_version_form_id` ON `form` (`user_id`, `next_version`, `form_id`)");
        // Appends sequenceOrder to (form_id, user_id). A query that filters on those two and sorts
        // by sequenceOrder can read rows already in that order.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_user_id_sequenceOrder` ON `form` (`form_id`, `user_id`, `sequenceOrder`)");
        // section: keyed like form by (id, user_id, next_version). Its foreign key (form_id,
        // user_id, next_version) points at form's full primary key in the same order. A section
        // with a non-null form_id therefore belongs to one form version and is removed with it.
        // form_id itself is nullable, and a null there leaves the reference unchecked.
        db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`id` INTEGER NOT NULL, `form_id` INTEGER, `autoload` INTEGER NOT NULL, `sectionHeader` TEXT, `sectionLabel` TEXT, `sectionTitle` TEXT, `sequenceOrder` INTEGER NOT NULL, `formSectionId` INTEGER, `data_list_group_section_id` INTEGER, `data_list_group_id` INTEGER, `properties` TEXT, `next_version` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `childFormSections` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`, `user_id`, `next_version`), FOREIGN KEY(`form_id`, `user_id`, `next_version`) REFERENCES `form`(`form_id`, `user_id`, `next_version`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Twelve section indices. The first matches the foreign-key columns and speeds up the
        // cascade from form.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_user_id_next_version` ON `section` (`form_id`, `user_id`, `next_version`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_next_version_user_id` ON `section` (`id`, `next_version`, `user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_user_id_next_version` ON `section` (`id`, `user_id`, `next_version`)");
        // Several section indices differ only by an appended sequenceOrder. A query that filters
        // on the leading columns and sorts by sequenceOrder can read rows in order from the longer
        // index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_next_version_autoload_user_id` ON `section` (`form_id`, `next_version`, `autoload`, `user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_next_version_autoload_user_id_sequenceOrder` ON `section` (`form_id`, `next_version`, `autoload`, `user_id`, `sequenceOrder`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_next_version_user_id_sequenceOrder` ON `section` (`form_id`, `next_version`, `user_id`, `sequenceOrder`)");
        // deletedAt is nullable TEXT, so a filter such as deletedAt IS NULL on a given form and
        // user can use this index too.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_user_id_deletedAt_autoload_next_version` ON `section` (`form_id`, `user_id`, `deletedAt`, `autoload`, `next_version`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_user_id_deletedAt_autoload_next_version_sequenceOrder` ON `section` (`form_id`, `user_id`, `deletedAt`, `autoload`, `next_version`, `sequenceOrder`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_user_id_autoload_next_version` ON `section` (`id`, `user_id`, `autoload`, `next_version`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_user_id_autoload_next_version_sequenceOrder` ON `section` (`id`, `user_id`, `autoload`, `next_version`, `sequenceOrder`)");
        // These two start with formSectionId, a column separate from id, for lookups by that value
        // within a user and version.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_formSectionId_user_id_autoload_next_version_sequenceOrder` ON `section` (`formSectionId`, `user_id`, `autoload`, `next_version`, `sequenceOrder`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_formSectionId_user_id_autoload_next_version` ON `section` (`formSectionId`, `user_id`, `autoload`, `next_version`)");
        // element: 54 columns, including names that are SQL keywords such as where, column, key
        // and ignore. Every identifier is in backticks because, without them, where alone would
        // stop the statement from parsing. The foreign key maps form_section_id, user_id and
        // next_version onto section's id, user_id and next_version, so deleting a section deletes
        // its elements.
        db.execSQL("CREATE TABLE IF NOT EXISTS `element` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `message` TEXT, `next_version` INTEGER NOT NULL, `sequenceOrder` INTEGER, `form_section_id` INTEGER, `form_section_element_id` INTEGER, `dataListGroupId` INTEGER, `ignore` INTEGER NOT NULL, `isSign` INTEGER NOT NULL, `sign` TEXT, `key` TEXT, `locations` TEXT, `elementLabel` TEXT, `dataListDefaultId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `show_in` TEXT, `fieldType` INTEGER, `fieldAction` TEXT, `fieldName` TEXT, `selected` INTEGER, `defaultText` TEXT, `options` TEXT, `required` INTEGER, `symbol` TEXT, `errorMessage` TEXT, `description` TEXT, `keyboard` TEXT, `validate` TEXT, `dataListDefault` INTEGER, `fromTo` TEXT, `total` TEXT, `margin` TEXT, `column` INTEGER, `body` TEXT, `head` TEXT, `textFormat` TEXT, `defaultOffset` TEXT, `icon` TEXT, `android` TEXT, `who` TEXT, `field` TEXT, `where` TEXT, `prefix_who` TEXT, `prefix_field` TEXT, `prefix_where` TEXT, `max` INTEGER, `min` INTEGER, `max_invoice_items` INTEGER, `min_invoice_items` INTEGER, `height` TEXT, `width` TEXT, PRIMARY KEY(`id`, `user_id`, `next_version`), FOREIGN KEY(`form_section_id`, `user_id`, `next_version`) REFERENCES `section`(`id`, `user_id`, `next_version`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Nine element indices. The first covers the foreign-key columns; the rest combine
        // form_section_id with ignore, deletedAt, next_version, user_id and sequenceOrder in
        // different orders.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_user_id_next_version` ON `element` (`form_section_id`, `user_id`, `next_version`)");
        // Leads with user_id, so it serves lookups of an element by user and id without knowing
        // its section.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_user_id_id_next_version` ON `element` (`user_id`, `id`, `next_version`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_ignore_next_version_user_id` ON `element` (`form_section_id`, `ignore`, `next_version`, `user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_ignore_next_version_user_id_sequenceOrder` ON `element` (`form_section_id`, `ignore`, `next_version`, `user_id`, `sequenceOrder`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_deletedAt_next_version_user_id_ignore_sequenceOrder` ON `element` (`form_section_id`, `deletedAt`, `next_version`, `user_id`, `ignore`, `sequenceOrder`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_deletedAt_next_version_user_id_ignore` ON `element` (`form_section_id`, `deletedAt`, `next_version`, `user_id`, `ignore`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_next_version_user_id_ignore_sequenceOrder` ON `element` (`form_section_id`, `next_version`, `user_id`, `ignore`, `sequenceOrder`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_next_version_user_id_ignore` ON `element` (`form_section_id`, `next_version`, `user_id`, `ignore`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_user_id_next_version_sequenceOrder` ON `element` (`form_section_id`, `user_id`, `next_version`, `sequenceOrder`)");
        // certificate_table: local_id is AUTOINCREMENT, so its ids are not reused after deletes,
        // not even after clearAllTables, which removes rows but leaves sqlite_sequence. The table
        // has no outgoing foreign keys but is the parent of certificate_section. userId is
        // nullable here, whereas record_group declares it NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_table` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `isAccept` INTEGER NOT NULL, `certificateDate` TEXT, `certificateName` TEXT, `formId` INTEGER, `tickBoxStates` TEXT, `issuedAt` TEXT, `userId` INTEGER, `is_installed` INTEGER NOT NULL, `locale_updated_at` INTEGER, `certificatePdfPath` TEXT, `isInvalidate` INTEGER NOT NULL, `need_to_delete` INTEGER NOT NULL, `form_version` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)");
        // Fourteen indices over combinations of id, userId, local_id, need_to_delete,
        // locale_updated_at and issuedAt. Validation expects exactly this set.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id` ON `certificate_table` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId` ON `certificate_table` (`userId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_userId` ON `certificate_table` (`id`, `userId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_local_id` ON `certificate_table` (`userId`, `local_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_local_id_userId` ON `certificate_table` (`local_id`, `userId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_userId_need_to_delete` ON `certificate_table` (`id`, `userId`, `need_to_delete`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete` ON `certificate_table` (`userId`, `need_to_delete`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete_locale_updated_at` ON `certificate_table` (`userId`, `need_to_delete`, `locale_updated_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete_id` ON `certificate_table` (`userId`, `need_to_delete`, `id`)");
        // The longest certificate_table index, with four columns. Its first three also match the
        // three-column index on userId, need_to_delete and local_id order only partly, so both
        // exist as separate entries.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete_local_id_locale_updated_at` ON `certificate_table` (`userId`, `need_to_delete`, `local_id`, `locale_updated_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_local_id_locale_updated_at` ON `certificate_table` (`userId`, `local_id`, `locale_updated_at`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_locale_updated_at_userId` ON `certificate_table` (`id`, `locale_updated_at`, `userId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_need_to_delete_userId` ON `certificate_table` (`id`, `need_to_delete`, `userId`)");
        // Puts issuedAt after userId, so per-user queries that sort or filter by issuedAt can walk
        // the index, with local_id as the last column.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_issuedAt_local_id` ON `certificate_table` (`userId`, `issuedAt`, `local_id`)");
        // certificate_section: local_id is a plain INTEGER primary key without AUTOINCREMENT, so
        // once the highest row is deleted its id can be given out again. The foreign key on
        // local_certificate_id links to certificate_table.local_id, the local id and not the id
        // column, and a delete there removes the section. formSectionId is NOT NULL but has no
        // foreign key, so it is not checked against section.
        db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_section` (`local_id` INTEGER, `local_certificate_id` INTEGER, `id` INTEGER, `formSectionId` INTEGER NOT NULL, `certificateId` INTEGER, `record_group_id` INTEGER, `local_record_group_id` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`local_id`), FOREIGN KEY(`local_certificate_id`) REFERENCES `certificate_table`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_section_id` ON `certificate_section` (`id`)");
        // certificate_element: child of certificate_section through local_section_id. Rows carry
        // both non-local ids (recordGroupId, certificateSectionId) and local ones
        // (localRecordGroupId, local_section_id). Only local_section_id is enforced by SQLite.
        db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_element` (`local_id` INTEGER, `local_section_id` INTEGER, `id` INTEGER, `formSectionElementId` INTEGER NOT NULL, `recordGroupId` INTEGER, `localRecordGroupId` INTEGER, `formSectionId` INTEGER, `certificateSectionId` INTEGER, `data` TEXT, `autoincrement` INTEGER, `imageData` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`local_id`), FOREIGN KEY(`local_section_id`) REFERENCES `certificate_section`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_element_id` ON `certificate_element` (`id`)");
        // ui: primary key (ui_id, user_id). sequenceOrder and server_updated_at default to 0, so
        // an insert that omits them stores 0 instead of failing the NOT NULL check.
        // onValidateSchema expects the default text "0" for both, and the table has no indices.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ui` (`ui_id` INTEGER NOT NULL, `name` TEXT, `sequenceOrder` INTEGER NOT NULL DEFAULT 0, `server_updated_at` INTEGER NOT NULL DEFAULT 0, `user_id` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `ceateButtonName` TEXT, `dataListGroupId` INTEGER, `hidden` TEXT, `module` TEXT, `tabName` TEXT, `tabSlug` TEXT, `childLists` TEXT, `sections` TEXT, `addSections` TEXT, `subPages` TEXT, `subModules` TEXT, `dataGroupInfo` TEXT, `code` TEXT, `icon_name` TEXT, PRIMARY KEY(`ui_id`, `user_id`))");
        // form_category: its primary key (form_category_id, user_id) is the parent key that form's
        // foreign key needs. SQLite requires a primary key or unique index on exactly the
        // referenced columns. If this key changes, writes to form that check the reference fail
        // with a foreign-key mismatch error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `form_category` (`form_category_id` INTEGER NOT NULL, `createdAt` TEXT, `formCategoryName` TEXT, `sequenceOrder` INTEGER, `updatedAt` TEXT, `deletedAt` TEXT, `serverUpdatedAt` INTEGER, `user_id` INTEGER NOT NULL, PRIMARY KEY(`form_category_id`, `user_id`))");
        // Six indices. index_form_category_form_category_id_user_id has the same columns in the
        // same order as the primary key, and onValidateSchema lists it too, so the two places must
        // change together.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_user_id` ON `form_category` (`user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_form_category_id` ON `form_category` (`form_category_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_form_category_id_user_id` ON `form_category` (`form_category_id`, `user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_form_category_id_serverUpdatedAt_user_id` ON `form_category` (`form_category_id`, `serverUpdatedAt`, `user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_user_id_form_category_id` ON `form_category` (`user_id`, `form_category_id`)");
        // Lets SQLite find categories by serverUpdatedAt alone, without a user or category id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_serverUpdatedAt` ON `form_category` (`serverUpdatedAt`)");
        // data_list_group: keyed by (dataListGroupId, userId). parentDataListGroupId is stored but
        // not enforced as a foreign key, so a parent id can name a group that is not present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `data_list_group` (`dataListGroupId` INTEGER NOT NULL, `createdAt` TEXT, `name` TEXT, `parentDataListGroupId` INTEGER, `updatedAt` TEXT, `schema` TEXT, `deletedAt` TEXT, `userId` INTEGER NOT NULL, PRIMARY KEY(`dataListGroupId`, `userId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_group_userId_dataListGroupId` ON `data_list_group` (`userId`, `dataListGroupId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_group_dataListGroupId_userId` ON `data_list_group` (`dataListGroupId`, `userId`)");
        // data_list_defaults: keyed by (dataListDefaultId, userId). linkedDataListDefaultId is
        // likewise stored without a foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `data_list_defaults` (`dataListDefaultId` INTEGER NOT NULL, `createdAt` TEXT, `name` TEXT, `updatedAt` TEXT, `linkedDataListDefaultId` INTEGER, `localUpdateAt` INTEGER, `userId` INTEGER NOT NULL, `deletedAt` TEXT, PRIMARY KEY(`dataListDefaultId`, `userId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_defaults_dataListDefaultId_userId` ON `data_list_defaults` (`dataListDefaultId`, `userId`)");
        // Places localUpdateAt between the two key columns, for lookups that match a default id
        // and its localUpdateAt value within one user.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_defaults_dataListDefaultId_localUpdateAt_userId` ON `data_list_defaults` (`dataListDefaultId`, `localUpdateAt`, `userId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_defaults_userId` ON `data_list_defaults` (`userId`)");
        // record_lookup: localId is a rowid alias, so inserts with a null localId get a new id.
        // Parent links are kept in both local and server form (localParentLookupId,
        // serverParentLookupId) without foreign keys, and needToDelete is the only NOT NULL
        // column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `record_lookup` (`localId` INTEGER, `serverId` INTEGER, `type` INTEGER, `dataListDefaultId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `data` TEXT, `title` TEXT, `userId` INTEGER, `localUpdatedAt` INTEGER, `needToDelete` INTEGER NOT NULL, `localParentLookupId` INTEGER, `serverParentLookupId` INTEGER, `parentType` INTEGER, PRIMARY KEY(`localId`))");
        // Unique over (serverId, type): a second row with the same non-null pair is rejected.
        // SQLite treats nulls as distinct in unique indices, so any number of rows with a null
        // serverId or null type can coexist.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_record_lookup_serverId_type` ON `record_lookup` (`serverId`, `type`)");
        // invoice_item: vat, amount, price and units are REAL NOT NULL with no default, so an
        // insert with any of them null fails. Its foreign key to certificate_element.local_id
        // completes the chain. Deleting one certificate_table row removes its sections, their
        // elements and those elements' invoice items, as long as foreign keys are on (see onOpen).
        db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_item` (`local_id` INTEGER, `id` INTEGER, `certificate_element_local_id` INTEGER, `vat` REAL NOT NULL, `amount` REAL NOT NULL, `price` REAL NOT NULL, `units` REAL NOT NULL, `description` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`local_id`), FOREIGN KEY(`certificate_element_local_id`) REFERENCES `certificate_element`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique on id: two items with the same non-null id cannot both be stored, while many
        // items with a null id can.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_invoice_item_id` ON `invoice_item` (`id`)");
        // auth_data: one row per userId, which is NOT NULL and the primary key. Saving again for
        // the same user needs an update or a replacing insert, or it fails on the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `auth_data` (`userId` INTEGER NOT NULL, `loginPasswordCombination` TEXT, `token` TEXT, `refreshToken` TEXT, `login` TEXT, `password` TEXT, `saveTime` INTEGER, PRIMARY KEY(`userId`))");
        // loginPasswordCombination and saveTime each get a single-column index, one here and one
        // on the next line.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_auth_data_loginPasswordCombination` ON `auth_data` (`loginPasswordCombination`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_auth_data_saveTime` ON `auth_data` (`saveTime`)");
        // company: key (companyId, userId), both NOT NULL. localUpdatedAt is NOT NULL as well, the
        // same as in user.
        db.execSQL("CREATE TABLE IF NOT EXISTS `company` (`companyId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `properties` TEXT, `images` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `localUpdatedAt` INTEGER NOT NULL, `deletedAt` TEXT, PRIMARY KEY(`companyId`, `userId`))");
        // Same columns in the same order as the primary key. It is also listed in
        // onValidateSchema's company block, and the two places must change together.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_company_companyId_userId` ON `company` (`companyId`, `userId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_company_userId` ON `company` (`userId`)");
        // company_form_properties: no indices and no foreign keys, so companyId and formId are
        // plain values that SQLite does not check against company or form.
        db.execSQL("CREATE TABLE IF NOT EXISTS `company_form_properties` (`id` INTEGER NOT NULL, `companyId` INTEGER, `formId` INTEGER, `properties` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        // image: id is a nullable INTEGER primary key, and so a rowid alias.
        db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER, `hash` TEXT, `file_path` TEXT, PRIMARY KEY(`id`))");
        // Covers all three image columns with id first. A query reading only these columns can be
        // answered from the index alone, but a search by hash or file_path without id cannot use
        // its leading column.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_image_id_hash_file_path` ON `image` (`id`, `hash`, `file_path`)");
        // certificate: the same columns as certificate_table plus certificateData in first place,
        // but with no indices. Its AUTOINCREMENT counter in sqlite_sequence is separate from
        // certificate_table's, so local_id values in the two tables can overlap.
        db.execSQL("CREATE TABLE IF NOT EXISTS `certificate` (`certificateData` TEXT, `local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `isAccept` INTEGER NOT NULL, `certificateDate` TEXT, `certificateName` TEXT, `formId` INTEGER, `tickBoxStates` TEXT, `issuedAt` TEXT, `userId` INTEGER, `is_installed` INTEGER NOT NULL, `locale_updated_at` INTEGER, `certificatePdfPath` TEXT, `isInvalidate` INTEGER NOT NULL, `need_to_delete` INTEGER NOT NULL, `form_version` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)");
        // validation_warning: local_certificate_id and type default to 0 when an insert omits
        // them. local_certificate_id has no foreign key, so deleting a certificate_table row
        // leaves matching warnings in this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `validation_warning` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `local_certificate_id` INTEGER NOT NULL DEFAULT 0, `form_element_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `message` TEXT, `type` INTEGER NOT NULL DEFAULT 0, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)");
        // Unique over (local_certificate_id, form_element_id, message). Storing the same warning
        // twice for one certificate and element fails unless the insert uses a conflict strategy
        // that ignores or replaces. Rows whose message is null never collide with each other.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_validation_warning_local_certificate_id_form_element_id_message` ON `validation_warning` (`local_certificate_id`, `form_element_id`, `message`)");
        // email_template: primary key (id, user_id, form_id, next_version). next_version defaults
        // to 2 and user_id to 0 when an insert omits them. The foreign key lists form's key
        // columns in the order form_id, next_version, user_id, and onValidateSchema repeats that
        // order. Deleting a form version deletes its templates.
        db.execSQL("CREATE TABLE IF NOT EXISTS `email_template` (`id` INTEGER NOT NULL, `form_id` INTEGER NOT NULL, `next_version` INTEGER NOT NULL DEFAULT 2, `user_id` INTEGER NOT NULL DEFAULT 0, `subject` TEXT NOT NULL DEFAULT '', `to_email` TEXT NOT NULL DEFAULT '', `cc_email` TEXT NOT NULL DEFAULT '', `message` TEXT NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '', `mapping` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`, `user_id`, `form_id`, `next_version`), FOREIGN KEY(`form_id`, `next_version`, `user_id`) REFERENCES `form`(`form_id`, `next_version`, `user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique over (id, user_id) only, so a template id can belong to just one form and version
        // per user, even though the primary key alone would allow several.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_email_template_id_user_id` ON `email_template` (`id`, `user_id`)");
        // Room's bookkeeping table. dropAllTables does not drop it, clearAllTables does not empty
        // it, and the invalidation tracker does not list it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity string that RoomOpenHelper compares with its expected hash each time
        // the file is opened; a mismatch stops the open with an exception. The fixed row key
        // together with INSERT OR REPLACE keeps a single row however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ab1ec143e2b30cffbe536c8153e9ce8')");
      }

      // Used when Room discards the schema, such as a destructive fallback with no migration path,
      // after which createAllTables rebuilds it. Dropping a table also drops its indices, so no
      // DROP INDEX is needed. room_master_table is kept, and the next createAllTables overwrites
      // its hash.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `record_group`");
        db.execSQL("DROP TABLE IF EXISTS `form`");
        db.execSQL("DROP TABLE IF EXISTS `section`");
        db.execSQL("DROP TABLE IF EXISTS `element`");
        db.execSQL("DROP TABLE IF EXISTS `certificate_table`");
        db.execSQL("DROP TABLE IF EXISTS `certificate_section`");
        db.execSQL("DROP TABLE IF EXISTS `certificate_element`");
        db.execSQL("DROP TABLE IF EXISTS `ui`");
        db.execSQL("DROP TABLE IF EXISTS `form_category`");
        db.execSQL("DROP TABLE IF EXISTS `data_list_group`");
        db.execSQL("DROP TABLE IF EXISTS `data_list_defaults`");
        db.execSQL("DROP TABLE IF EXISTS `record_lookup`");
        db.execSQL("DROP TABLE IF EXISTS `invoice_item`");
        db.execSQL("DROP TABLE IF EXISTS `auth_data`");
        db.execSQL("DROP TABLE IF EXISTS `company`");
        db.execSQL("DROP TABLE IF EXISTS `company_form_properties`");
        db.execSQL("DROP TABLE IF EXISTS `image`");
        db.execSQL("DROP TABLE IF EXISTS `certificate`");
        db.execSQL("DROP TABLE IF EXISTS `validation_warning`");
        db.execSQL("DROP TABLE IF EXISTS `email_template`");
        // mCallbacks holds the callbacks registered on the Room builder and may be null when none
        // were added, hence the check. Callbacks hear about the destructive step only after every
        // table is gone.
        if (mCallbacks != null) {
          // The size is read once before the loop, so a callback added to the list while the loop
          // runs is not visited in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper calls this on a new file after createAllTables has built the tables, so
      // callbacks can insert starting rows into a complete schema.
      @Override
      protected void onCreate(@NonNull SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on each open after creation, migration and identity checks have passed. The
      // connection is stored first, foreign keys are enabled, change tracking is set up on this
      // connection, and only then do user callbacks run. That order means writes made by a
      // callback are both constraint-checked and observed.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase is RoomDatabase's handle to the open connection, and later calls such as
        // isOpen read it.
        mDatabase = db;
        // SQLite starts each connection with foreign-key enforcement off by default, so it is
        // switched on here on each open. Without it, none of the ON DELETE CASCADE clauses above
        // would fire and rows pointing at missing parents could be written.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the per-connection state the invalidation tracker uses to notice writes to the
        // tables named in createInvalidationTracker. Without it, observers would miss changes made
        // on this connection.
        GardaLixDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before migrations. The library call removes Room's full-text-search sync triggers,
      // and createAllTables declares no FTS tables.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because this schema has no FTS triggers to re-create after a migration.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      // Rebuilds the expected shape of each table (columns, foreign keys and indices) and compares
      // it with what TableInfo.read finds in the file. Tables are checked in createAllTables
      // order, and the first mismatch ends the method with a result naming the table, its entity
      // class and both descriptions. RoomOpenHelper turns that result into an exception that stops
      // the open. Any change to a CREATE statement needs the matching change here, and a change to
      // files already on disk needs a migration.
      @Override
      @NonNull
      protected RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase db) {
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key
        // (1-based, 0 when not part of it), default text and origin. The map's initial capacity
        // equals the column count and only sizes the map.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        // userId sits at position 1 of a one-column key and is nullable, matching INTEGER with
        // PRIMARY KEY(`userId`) in createAllTables.
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loginCount", new TableInfo.Column("loginCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // localUpdatedAt is the one column here with notNull set to true, matching the CREATE
        // statement.
        _columnsUser.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the user table in the file must have no foreign keys and no indices
        // either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        // TableInfo equality compares the name, columns, foreign keys and indices. For columns,
        // the declared type is reduced to its SQLite affinity, so INTEGER and INT compare equal.
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "user");
        if (!_infoUser.equals(_existingUser)) {
          // The class name in parentheses appears only in this error text and plays no part in the
          // comparison.
          return new RoomOpenHelper.ValidationResult(false, "user(com.gardalix.data.remote.dto.get_user_data.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsRecordGroup = new HashMap<String, TableInfo.Column>(14);
        // localId is nullable at primary-key position 1, which is how SQLite reports INTEGER
        // PRIMARY KEY AUTOINCREMENT without NOT NULL.
        _columnsRecordGroup.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("recordGroupId", new TableInfo.Column("recordGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("accept", new TableInfo.Column("accept", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("dataListGroupId", new TableInfo.Column("dataListGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("linkedRecordGroupId", new TableInfo.Column("linkedRecordGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("localLinkedRecordGroupId", new TableInfo.Column("localLinkedRecordGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("localUpdateAt", new TableInfo.Column("localUpdateAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("needToDelete", new TableInfo.Column("needToDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordGroup.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordGroup = new HashSet<TableInfo.ForeignKey>(0);
        // Twelve entries, one for each CREATE INDEX on record_group. Each Index gives the name,
        // unique flag, columns and sort orders; the orders are all ASC because the CREATE
        // statements give no direction.
        final HashSet<TableInfo.Index> _indicesRecordGroup = new HashSet<TableInfo.Index>(12);
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_recordGroupId_userId_dataListGroupId", false, Arrays.asList("recordGroupId", "userId", "dataListGroupId"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_recordGroupId_userId_needToDelete_dataListGroupId", false, Arrays.asList("recordGroupId", "userId", "needToDelete", "dataListGroupId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_recordGroupId_userId_needToDelete", false, Arrays.asList("recordGroupId", "userId", "needToDelete"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_recordGroupId_userId", false, Arrays.asList("recordGroupId", "userId"), Arrays.asList("ASC", "ASC")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_userId_needToDelete", false, Arrays.asList("userId", "needToDelete"), Arrays.asList("ASC", "ASC")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_localId_userId", false, Arrays.asList("localId", "userId"), Arrays.asList("ASC", "ASC")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_userId_recordGroupId", false, Arrays.asList("userId", "recordGroupId"), Arrays.asList("ASC", "ASC")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_dataListGroupId_data_userId_localId_archive_localUpdateAt", false, Arrays.asList("dataListGroupId", "data", "userId", "localId", "archive", "localUpdateAt"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_dataListGroupId_data_userId_localId_archive", false, Arrays.asList("dataListGroupId", "data", "userId", "localId", "archive"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_data_localLinkedRecordGroupId_userId_localId_archive_localUpdateAt", false, Arrays.asList("data", "localLinkedRecordGroupId", "userId", "localId", "archive", "localUpdateAt"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_data_localLinkedRecordGroupId_userId_localId_archive", false, Arrays.asList("data", "localLinkedRecordGroupId", "userId", "localId", "archive"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_recordGroupId_localUpdateAt_userId", false, Arrays.asList("recordGroupId", "localUpdateAt", "userId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoRecordGroup = new TableInfo("record_group", _columnsRecordGroup, _foreignKeysRecordGroup, _indicesRecordGroup);
        final TableInfo _existingRecordGroup = TableInfo.read(db, "record_group");
        if (!_infoRecordGroup.equals(_existingRecordGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "record_group(com.gardalix.data.remote.dto.certificates.response.RecordGroup).\n"
                  + " Expected:\n" + _infoRecordGroup + "\n"
                  + " Found:\n" + _existingRecordGroup);
        }
        // Primary-key positions follow PRIMARY KEY(form_id, user_id, next_version): form_id is 1,
        // user_id is 2 and next_version is 3. user_id is put into the map before form_id, but map
        // insertion order does not matter.
        final HashMap<String, TableInfo.Column> _columnsForm = new HashMap<String, TableInfo.Column>(17);
        _columnsForm.put("form_category_id", new TableInfo.Column("form_category_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("email_template_id", new TableInfo.Column("email_template_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("formName", new TableInfo.Column("formName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("sequenceOrder", new TableInfo.Column("sequenceOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("locale_updated_at", new TableInfo.Column("locale_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("form_id", new TableInfo.Column("form_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("pages", new TableInfo.Column("pages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("blankPath", new TableInfo.Column("blankPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("blank", new TableInfo.Column("blank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("blank_hash", new TableInfo.Column("blank_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("next_version", new TableInfo.Column("next_version", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("is_downloaded", new TableInfo.Column("is_downloaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsForm.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForm = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns, paired by position: form_category_id to form_category_id and user_id
        // to user_id.
        _foreignKeysForm.add(new TableInfo.ForeignKey("form_category", "CASCADE", "NO ACTION", Arrays.asList("form_category_id", "user_id"), Arrays.asList("form_category_id", "user_id")));
        // Seven indices, matching the seven CREATE INDEX statements for form one for one.
        final HashSet<TableInfo.Index> _indicesForm = new HashSet<TableInfo.Index>(7);
        _indicesForm.add(new TableInfo.Index("index_form_form_category_id_user_id", false, Arrays.asList("form_category_id", "user_id"), Arrays.asList("ASC", "ASC")));
        _indicesForm.add(new TableInfo.Index("index_form_form_id_user_id", false, Arrays.asList("form_id", "user_id"), Arrays.asList("ASC", "ASC")));
        _indicesForm.add(new TableInfo.Index("index_form_form_id_user_id_next_version", false, Arrays.asList("form_id", "user_id", "next_version"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesForm.add(new TableInfo.Index("index_form_form_id_next_version_user_id", false, Arrays.asList("form_id", "next_version", "user_id"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesForm.add(new TableInfo.Index("index_form_user_id_blankPath", false, Arrays.asList("user_id", "blankPath"), Arrays.asList("ASC", "ASC")));
        _indicesForm.add(new TableInfo.Index("index_form_user_id_next_version_form_id", false, Arrays.asList("user_id", "next_version", "form_id"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesForm.add(new TableInfo.Index("index_form_form_id_user_id_sequenceOrder", false, Arrays.asList("form_id", "user_id", "sequenceOrder"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoForm = new TableInfo("form", _columnsForm, _foreignKeysForm, _indicesForm);
        final TableInfo _existingForm = TableInfo.read(db, "form");
        if (!_infoForm.equals(_existingForm)) {
          return new RoomOpenHelper.ValidationResult(false, "form(com.gardalix.data.remote.dto.form.FormEntity).\n"
                  + " Expected:\n" + _infoForm + "\n"
                  + " Found:\n" + _existingForm);
        }
        // Key positions are id 1, user_id 2 and next_version 3, matching PRIMARY KEY(id, user_id,
        // next_version).
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(17);
        _columnsSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("form_id", new TableInfo.Column("form_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("autoload", new TableInfo.Column("autoload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("sectionHeader", new TableInfo.Column("sectionHeader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("sectionLabel", new TableInfo.Column("sectionLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("sectionTitle", new TableInfo.Column("sectionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("sequenceOrder", new TableInfo.Column("sequenceOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("formSectionId", new TableInfo.Column("formSectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("data_list_group_section_id", new TableInfo.Column("data_list_group_section_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("data_list_group_id", new TableInfo.Column("data_list_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("next_version", new TableInfo.Column("next_version", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("childFormSections", new TableInfo.Column("childFormSections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(1);
        // Child and parent columns have the same names and order here. Swapping either list fails
        // validation even when the file's key is unchanged, because the pairs are compared by
        // position.
        _foreignKeysSection.add(new TableInfo.ForeignKey("form", "CASCADE", "NO ACTION", Arrays.asList("form_id", "user_id", "next_version"), Arrays.asList("form_id", "user_id", "next_version")));
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(12);
        _indicesSection.add(new TableInfo.Index("index_section_form_id_user_id_next_version", false, Arrays.asList("form_id", "user_id", "next_version"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesSection.add(new TableInfo.Index("index_section_id_next_version_user_id", false, Arrays.asList("id", "next_version", "user_id"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesSection.add(new TableInfo.Index("index_section_id_user_id_next_version", false, Arrays.asList("id", "user_id", "next_version"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesSection.add(new TableInfo.Index("index_section_form_id_next_version_autoload_user_id", false, Arrays.asList("form_id", "next_version", "autoload", "user_id"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesSection.add(new TableInfo.Index("index_section_form_id_next_version_autoload_user_id_sequenceOrder", false, Arrays.asList("form_id", "next_version", "autoload", "user_id", "sequenceOrder"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesSection.add(new TableInfo.Index("index_section_form_id_next_version_user_id_sequenceOrder", false, Arrays.asList("form_id", "next_version", "user_id", "sequenceOrder"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesSection.add(new TableInfo.Index("index_section_form_id_user_id_deletedAt_autoload_next_version", false, Arrays.asList("form_id", "user_id", "deletedAt", "autoload", "next_version"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesSection.add(new TableInfo.Index("index_section_form_id_user_id_deletedAt_autoload_next_version_sequenceOrder", false, Arrays.asList("form_id", "user_id", "deletedAt", "autoload", "next_version", "sequenceOrder"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesSection.add(new TableInfo.Index("index_section_id_user_id_autoload_next_version", false, Arrays.asList("id", "user_id", "autoload", "next_version"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesSection.add(new TableInfo.Index("index_section_id_user_id_autoload_next_version_sequenceOrder", false, Arrays.asList("id", "user_id", "autoload", "next_version", "sequenceOrder"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesSection.add(new TableInfo.Index("index_section_formSectionId_user_id_autoload_next_version_sequenceOrder", false, Arrays.asList("formSectionId", "user_id", "autoload", "next_version", "sequenceOrder"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesSection.add(new TableInfo.Index("index_section_formSectionId_user_id_autoload_next_version", false, Arrays.asList("formSectionId", "user_id", "autoload", "next_version"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoSection = new TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(db, "section");
        if (!_infoSection.equals(_existingSection)) {
          return new RoomOpenHelper.ValidationResult(false, "section(com.gardalix.data.remote.dto.form.sections.FormSection).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        // Fifty-four expected columns, with key positions id 1, user_id 2 and next_version 3. Only
        // id, user_id, next_version, ignore and isSign are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsElement = new HashMap<String, TableInfo.Column>(54);
        _columnsElement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("next_version", new TableInfo.Column("next_version", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("sequenceOrder", new TableInfo.Column("sequenceOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("form_section_id", new TableInfo.Column("form_section_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("form_section_element_id", new TableInfo.Column("form_section_element_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("dataListGroupId", new TableInfo.Column("dataListGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("ignore", new TableInfo.Column("ignore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("isSign", new TableInfo.Column("isSign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("locations", new TableInfo.Column("locations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("elementLabel", new TableInfo.Column("elementLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("dataListDefaultId", new TableInfo.Column("dataListDefaultId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("show_in", new TableInfo.Column("show_in", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("fieldType", new TableInfo.Column("fieldType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("fieldAction", new TableInfo.Column("fieldAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("fieldName", new TableInfo.Column("fieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("defaultText", new TableInfo.Column("defaultText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("keyboard", new TableInfo.Column("keyboard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("validate", new TableInfo.Column("validate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("dataListDefault", new TableInfo.Column("dataListDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("fromTo", new TableInfo.Column("fromTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("margin", new TableInfo.Column("margin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("column", new TableInfo.Column("column", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("head", new TableInfo.Column("head", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("textFormat", new TableInfo.Column("textFormat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("defaultOffset", new TableInfo.Column("defaultOffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("android", new TableInfo.Column("android", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("who", new TableInfo.Column("who", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("field", new TableInfo.Column("field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("where", new TableInfo.Column("where", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("prefix_who", new TableInfo.Column("prefix_who", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("prefix_field", new TableInfo.Column("prefix_field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("prefix_where", new TableInfo.Column("prefix_where", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("max", new TableInfo.Column("max", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("min", new TableInfo.Column("min", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("max_invoice_items", new TableInfo.Column("max_invoice_items", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("min_invoice_items", new TableInfo.Column("min_invoice_items", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsElement.put("width", new TableInfo.Column("width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElement = new HashSet<TableInfo.ForeignKey>(1);
        // Pairs form_section_id with section.id, user_id with user_id, and next_version with
        // next_version, in that order.
        _foreignKeysElement.add(new TableInfo.ForeignKey("section", "CASCADE", "NO ACTION", Arrays.asList("form_section_id", "user_id", "next_version"), Arrays.asList("id", "user_id", "next_version")));
        final HashSet<TableInfo.Index> _indicesElement = new HashSet<TableInfo.Index>(9);
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_user_id_next_version", false, Arrays.asList("form_section_id", "user_id", "next_version"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesElement.add(new TableInfo.Index("index_element_user_id_id_next_version", false, Arrays.asList("user_id", "id", "next_version"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_ignore_next_version_user_id", false, Arrays.asList("form_section_id", "ignore", "next_version", "user_id"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_ignore_next_version_user_id_sequenceOrder", false, Arrays.asList("form_section_id", "ignore", "next_version", "user_id", "sequenceOrder"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_deletedAt_next_version_user_id_ignore_sequenceOrder", false, Arrays.asList("form_section_id", "deletedAt", "next_version", "user_id", "ignore", "sequenceOrder"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_deletedAt_next_version_user_id_ignore", false, Arrays.asList("form_section_id", "deletedAt", "next_version", "user_id", "ignore"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_next_version_user_id_ignore_sequenceOrder", false, Arrays.asList("form_section_id", "next_version", "user_id", "ignore", "sequenceOrder"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_next_version_user_id_ignore", false, Arrays.asList("form_section_id", "next_version", "user_id", "ignore"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_user_id_next_version_sequenceOrder", false, Arrays.asList("form_section_id", "user_id", "next_version", "sequenceOrder"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoElement = new TableInfo("element", _columnsElement, _foreignKeysElement, _indicesElement);
        final TableInfo _existingElement = TableInfo.read(db, "element");
        if (!_infoElement.equals(_existingElement)) {
          return new RoomOpenHelper.ValidationResult(false, "element(com.gardalix.data.remote.dto.form.sections.common.elements.FormElement).\n"
                  + " Expected:\n" + _infoElement + "\n"
                  + " Found:\n" + _existingElement);
        }
        // local_id is nullable at primary-key position 1, as in record_group. The fourteen indices
        // below must match the CREATE INDEX list one for one.
        final HashMap<String, TableInfo.Column> _columnsCertificateTable = new HashMap<String, TableInfo.Column>(18);
        _columnsCertificateTable.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("isAccept", new TableInfo.Column("isAccept", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("certificateDate", new TableInfo.Column("certificateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("certificateName", new TableInfo.Column("certificateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("formId", new TableInfo.Column("formId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("tickBoxStates", new TableInfo.Column("tickBoxStates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("issuedAt", new TableInfo.Column("issuedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("locale_updated_at", new TableInfo.Column("locale_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("certificatePdfPath", new TableInfo.Column("certificatePdfPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("isInvalidate", new TableInfo.Column("isInvalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("need_to_delete", new TableInfo.Column("need_to_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("form_version", new TableInfo.Column("form_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateTable.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, because certificate_table only acts as a parent.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificateTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertificateTable = new HashSet<TableInfo.Index>(14);
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_id_userId", false, Arrays.asList("id", "userId"), Arrays.asList("ASC", "ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_local_id", false, Arrays.asList("userId", "local_id"), Arrays.asList("ASC", "ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_local_id_userId", false, Arrays.asList("local_id", "userId"), Arrays.asList("ASC", "ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_id_userId_need_to_delete", false, Arrays.asList("id", "userId", "need_to_delete"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_need_to_delete", false, Arrays.asList("userId", "need_to_delete"), Arrays.asList("ASC", "ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_need_to_delete_locale_updated_at", false, Arrays.asList("userId", "need_to_delete", "locale_updated_at"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_need_to_delete_id", false, Arrays.asList("userId", "need_to_delete", "id"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_need_to_delete_local_id_locale_updated_at", false, Arrays.asList("userId", "need_to_delete", "local_id", "locale_updated_at"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_local_id_locale_updated_at", false, Arrays.asList("userId", "local_id", "locale_updated_at"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_id_locale_updated_at_userId", false, Arrays.asList("id", "locale_updated_at", "userId"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_id_need_to_delete_userId", false, Arrays.asList("id", "need_to_delete", "userId"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_issuedAt_local_id", false, Arrays.asList("userId", "issuedAt", "local_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoCertificateTable = new TableInfo("certificate_table", _columnsCertificateTable, _foreignKeysCertificateTable, _indicesCertificateTable);
        final TableInfo _existingCertificateTable = TableInfo.read(db, "certificate_table");
        if (!_infoCertificateTable.equals(_existingCertificateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate_table(com.gardalix.data.db.tables.certificate.tables.CertificateEntity).\n"
                  + " Expected:\n" + _infoCertificateTable + "\n"
                  + " Found:\n" + _existingCertificateTable);
        }
        // formSectionId is the one NOT NULL column. local_id is the nullable key at position 1.
        final HashMap<String, TableInfo.Column> _columnsCertificateSection = new HashMap<String, TableInfo.Column>(10);
        _columnsCertificateSection.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateSection.put("local_certificate_id", new TableInfo.Column("local_certificate_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateSection.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateSection.put("formSectionId", new TableInfo.Column("formSectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateSection.put("certificateId", new TableInfo.Column("certificateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateSection.put("record_group_id", new TableInfo.Column("record_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateSection.put("local_record_group_id", new TableInfo.Column("local_record_group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateSection.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateSection.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateSection.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificateSection = new HashSet<TableInfo.ForeignKey>(1);
        // Maps local_certificate_id to certificate_table.local_id, with CASCADE on delete and NO
        // ACTION on update.
        _foreignKeysCertificateSection.add(new TableInfo.ForeignKey("certificate_table", "CASCADE", "NO ACTION", Arrays.asList("local_certificate_id"), Arrays.asList("local_id")));
        final HashSet<TableInfo.Index> _indicesCertificateSection = new HashSet<TableInfo.Index>(1);
        _indicesCertificateSection.add(new TableInfo.Index("index_certificate_section_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCertificateSection = new TableInfo("certificate_section", _columnsCertificateSection, _foreignKeysCertificateSection, _indicesCertificateSection);
        final TableInfo _existingCertificateSection = TableInfo.read(db, "certificate_section");
        if (!_infoCertificateSection.equals(_existingCertificateSection)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate_section(com.gardalix.data.db.tables.certificate.tables.CertificateSectionTable).\n"
                  + " Expected:\n" + _infoCertificateSection + "\n"
                  + " Found:\n" + _existingCertificateSection);
        }
        // formSectionElementId is the only NOT NULL column of certificate_element.
        final HashMap<String, TableInfo.Column> _columnsCertificateElement = new HashMap<String, TableInfo.Column>(14);
        _columnsCertificateElement.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("local_section_id", new TableInfo.Column("local_section_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("formSectionElementId", new TableInfo.Column("formSectionElementId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("recordGroupId", new TableInfo.Column("recordGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("localRecordGroupId", new TableInfo.Column("localRecordGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("formSectionId", new TableInfo.Column("formSectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("certificateSectionId", new TableInfo.Column("certificateSectionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("autoincrement", new TableInfo.Column("autoincrement", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("imageData", new TableInfo.Column("imageData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificateElement.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificateElement = new HashSet<TableInfo.ForeignKey>(1);
        // Parent is certificate_section.local_id, one level below the certificate_section check
        // above.
        _foreignKeysCertificateElement.add(new TableInfo.ForeignKey("certificate_section", "CASCADE", "NO ACTION", Arrays.asList("local_section_id"), Arrays.asList("local_id")));
        final HashSet<TableInfo.Index> _indicesCertificateElement = new HashSet<TableInfo.Index>(1);
        _indicesCertificateElement.add(new TableInfo.Index("index_certificate_element_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCertificateElement = new TableInfo("certificate_element", _columnsCertificateElement, _foreignKeysCertificateElement, _indicesCertificateElement);
        final TableInfo _existingCertificateElement = TableInfo.read(db, "certificate_element");
        if (!_infoCertificateElement.equals(_existingCertificateElement)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate_element(com.gardalix.data.db.tables.certificate.tables.CertificateElementEntity).\n"
                  + " Expected:\n" + _infoCertificateElement + "\n"
                  + " Found:\n" + _existingCertificateElement);
        }
        // ui_id at position 1 and user_id at position 2 form the key, and no indices are expected.
        final HashMap<String, TableInfo.Column> _columnsUi = new HashMap<String, TableInfo.Column>(22);
        _columnsUi.put("ui_id", new TableInfo.Column("ui_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text "0" must equal what SQLite reports for DEFAULT 0 in the CREATE
        // statement. Changing the default in one place without the other fails validation.
        _columnsUi.put("sequenceOrder", new TableInfo.Column("sequenceOrder", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("server_updated_at", new TableInfo.Column("server_updated_at", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("ceateButtonName", new TableInfo.Column("ceateButtonName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("dataListGroupId", new TableInfo.Column("dataListGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("hidden", new TableInfo.Column("hidden", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("tabName", new TableInfo.Column("tabName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("tabSlug", new TableInfo.Column("tabSlug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("childLists", new TableInfo.Column("childLists", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("addSections", new TableInfo.Column("addSections", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("subPages", new TableInfo.Column("subPages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("subModules", new TableInfo.Column("subModules", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("dataGroupInfo", new TableInfo.Column("dataGroupInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUi.put("icon_name", new TableInfo.Column("icon_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUi = new TableInfo("ui", _columnsUi, _foreignKeysUi, _indicesUi);
        final TableInfo _existingUi = TableInfo.read(db, "ui");
        if (!_infoUi.equals(_existingUi)) {
          return new RoomOpenHelper.ValidationResult(false, "ui(com.gardalix.data.remote.dto.ui_response.UiEntity).\n"
                  + " Expected:\n" + _infoUi + "\n"
                  + " Found:\n" + _existingUi);
        }
        // Key positions are form_category_id 1 and user_id 2. The six indices listed next match
        // form_category's CREATE INDEX statements.
        final HashMap<String, TableInfo.Column> _columnsFormCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsFormCategory.put("form_category_id", new TableInfo.Column("form_category_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCategory.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCategory.put("formCategoryName", new TableInfo.Column("formCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCategory.put("sequenceOrder", new TableInfo.Column("sequenceOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCategory.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCategory.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCategory.put("serverUpdatedAt", new TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFormCategory.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFormCategory = new HashSet<TableInfo.Index>(6);
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_form_category_id", false, Arrays.asList("form_category_id"), Arrays.asList("ASC")));
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_form_category_id_user_id", false, Arrays.asList("form_category_id", "user_id"), Arrays.asList("ASC", "ASC")));
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_form_category_id_serverUpdatedAt_user_id", false, Arrays.asList("form_category_id", "serverUpdatedAt", "user_id"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_user_id_form_category_id", false, Arrays.asList("user_id", "form_category_id"), Arrays.asList("ASC", "ASC")));
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_serverUpdatedAt", false, Arrays.asList("serverUpdatedAt"), Arrays.asList("ASC")));
        final TableInfo _infoFormCategory = new TableInfo("form_category", _columnsFormCategory, _foreignKeysFormCategory, _indicesFormCategory);
        final TableInfo _existingFormCategory = TableInfo.read(db, "form_category");
        if (!_infoFormCategory.equals(_existingFormCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "form_category(com.gardalix.data.remote.dto.form_category.FormCategoryDto).\n"
                  + " Expected:\n" + _infoFormCategory + "\n"
                  + " Found:\n" + _existingFormCategory);
        }
        // dataListGroupId at position 1 and userId at position 2, both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDataListGroup = new HashMap<String, TableInfo.Column>(8);
        _columnsDataListGroup.put("dataListGroupId", new TableInfo.Column("dataListGroupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListGroup.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListGroup.put("parentDataListGroupId", new TableInfo.Column("parentDataListGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListGroup.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListGroup.put("schema", new TableInfo.Column("schema", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListGroup.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListGroup.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataListGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataListGroup = new HashSet<TableInfo.Index>(2);
        _indicesDataListGroup.add(new TableInfo.Index("index_data_list_group_userId_dataListGroupId", false, Arrays.asList("userId", "dataListGroupId"), Arrays.asList("ASC", "ASC")));
        _indicesDataListGroup.add(new TableInfo.Index("index_data_list_group_dataListGroupId_userId", false, Arrays.asList("dataListGroupId", "userId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDataListGroup = new TableInfo("data_list_group", _columnsDataListGroup, _foreignKeysDataListGroup, _indicesDataListGroup);
        final TableInfo _existingDataListGroup = TableInfo.read(db, "data_list_group");
        if (!_infoDataListGroup.equals(_existingDataListGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "data_list_group(com.gardalix.data.remote.dto.data_list_groups.DataListGroup).\n"
                  + " Expected:\n" + _infoDataListGroup + "\n"
                  + " Found:\n" + _existingDataListGroup);
        }
        // dataListDefaultId at position 1 and userId at position 2. localUpdateAt is nullable
        // here, unlike localUpdatedAt in user and company.
        final HashMap<String, TableInfo.Column> _columnsDataListDefaults = new HashMap<String, TableInfo.Column>(8);
        _columnsDataListDefaults.put("dataListDefaultId", new TableInfo.Column("dataListDefaultId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListDefaults.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListDefaults.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListDefaults.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListDefaults.put("linkedDataListDefaultId", new TableInfo.Column("linkedDataListDefaultId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListDefaults.put("localUpdateAt", new TableInfo.Column("localUpdateAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListDefaults.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataListDefaults.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataListDefaults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataListDefaults = new HashSet<TableInfo.Index>(3);
        _indicesDataListDefaults.add(new TableInfo.Index("index_data_list_defaults_dataListDefaultId_userId", false, Arrays.asList("dataListDefaultId", "userId"), Arrays.asList("ASC", "ASC")));
        _indicesDataListDefaults.add(new TableInfo.Index("index_data_list_defaults_dataListDefaultId_localUpdateAt_userId", false, Arrays.asList("dataListDefaultId", "localUpdateAt", "userId"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesDataListDefaults.add(new TableInfo.Index("index_data_list_defaults_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoDataListDefaults = new TableInfo("data_list_defaults", _columnsDataListDefaults, _foreignKeysDataListDefaults, _indicesDataListDefaults);
        final TableInfo _existingDataListDefaults = TableInfo.read(db, "data_list_defaults");
        if (!_infoDataListDefaults.equals(_existingDataListDefaults)) {
          return new RoomOpenHelper.ValidationResult(false, "data_list_defaults(com.gardalix.data.remote.dto.data_list_defaults.DataListDefault).\n"
                  + " Expected:\n" + _infoDataListDefaults + "\n"
                  + " Found:\n" + _existingDataListDefaults);
        }
        // localId is nullable at key position 1, and needToDelete is the only column checked as
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRecordLookup = new HashMap<String, TableInfo.Column>(15);
        _columnsRecordLookup.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("dataListDefaultId", new TableInfo.Column("dataListDefaultId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("needToDelete", new TableInfo.Column("needToDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("localParentLookupId", new TableInfo.Column("localParentLookupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("serverParentLookupId", new TableInfo.Column("serverParentLookupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordLookup.put("parentType", new TableInfo.Column("parentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordLookup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecordLookup = new HashSet<TableInfo.Index>(1);
        // The true flag marks (serverId, type) as unique, so a file whose index of that name is
        // not unique fails the check.
        _indicesRecordLookup.add(new TableInfo.Index("index_record_lookup_serverId_type", true, Arrays.asList("serverId", "type"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRecordLookup = new TableInfo("record_lookup", _columnsRecordLookup, _foreignKeysRecordLookup, _indicesRecordLookup);
        final TableInfo _existingRecordLookup = TableInfo.read(db, "record_lookup");
        if (!_infoRecordLookup.equals(_existingRecordLookup)) {
          return new RoomOpenHelper.ValidationResult(false, "record_lookup(com.gardalix.data.remote.dto.records_lookups.RecordLookup).\n"
                  + " Expected:\n" + _infoRecordLookup + "\n"
                  + " Found:\n" + _existingRecordLookup);
        }
        // vat, amount, price and units are checked as NOT NULL with REAL affinity.
        final HashMap<String, TableInfo.Column> _columnsInvoiceItem = new HashMap<String, TableInfo.Column>(11);
        _columnsInvoiceItem.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("certificate_element_local_id", new TableInfo.Column("certificate_element_local_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("vat", new TableInfo.Column("vat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("units", new TableInfo.Column("units", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInvoiceItem.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceItem = new HashSet<TableInfo.ForeignKey>(1);
        // Maps certificate_element_local_id to certificate_element.local_id, the last link of the
        // certificate cascade chain.
        _foreignKeysInvoiceItem.add(new TableInfo.ForeignKey("certificate_element", "CASCADE", "NO ACTION", Arrays.asList("certificate_element_local_id"), Arrays.asList("local_id")));
        final HashSet<TableInfo.Index> _indicesInvoiceItem = new HashSet<TableInfo.Index>(1);
        // Unique flag set, matching CREATE UNIQUE INDEX on id.
        _indicesInvoiceItem.add(new TableInfo.Index("index_invoice_item_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoInvoiceItem = new TableInfo("invoice_item", _columnsInvoiceItem, _foreignKeysInvoiceItem, _indicesInvoiceItem);
        final TableInfo _existingInvoiceItem = TableInfo.read(db, "invoice_item");
        if (!_infoInvoiceItem.equals(_existingInvoiceItem)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice_item(com.gardalix.data.remote.dto.certificates.InvoiceItem).\n"
                  + " Expected:\n" + _infoInvoiceItem + "\n"
                  + " Found:\n" + _existingInvoiceItem);
        }
        // userId is NOT NULL at key position 1, and every other auth_data column is nullable.
        final HashMap<String, TableInfo.Column> _columnsAuthData = new HashMap<String, TableInfo.Column>(7);
        _columnsAuthData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthData.put("loginPasswordCombination", new TableInfo.Column("loginPasswordCombination", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthData.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthData.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthData.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthData.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuthData.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthData = new HashSet<TableInfo.Index>(2);
        _indicesAuthData.add(new TableInfo.Index("index_auth_data_loginPasswordCombination", false, Arrays.asList("loginPasswordCombination"), Arrays.asList("ASC")));
        _indicesAuthData.add(new TableInfo.Index("index_auth_data_saveTime", false, Arrays.asList("saveTime"), Arrays.asList("ASC")));
        final TableInfo _infoAuthData = new TableInfo("auth_data", _columnsAuthData, _foreignKeysAuthData, _indicesAuthData);
        final TableInfo _existingAuthData = TableInfo.read(db, "auth_data");
        if (!_infoAuthData.equals(_existingAuthData)) {
          return new RoomOpenHelper.ValidationResult(false, "auth_data(com.gardalix.data.db.tables.AuthData).\n"
                  + " Expected:\n" + _infoAuthData + "\n"
                  + " Found:\n" + _existingAuthData);
        }
        // companyId at position 1 and userId at position 2, both NOT NULL. localUpdatedAt is also
        // expected as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(8);
        _columnsCompany.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompany.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(2);
        _indicesCompany.add(new TableInfo.Index("index_company_companyId_userId", false, Arrays.asList("companyId", "userId"), Arrays.asList("ASC", "ASC")));
        _indicesCompany.add(new TableInfo.Index("index_company_userId", false, Arrays.asList("userId"), Arrays.asList("ASC")));
        final TableInfo _infoCompany = new TableInfo("company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        final TableInfo _existingCompany = TableInfo.read(db, "company");
        if (!_infoCompany.equals(_existingCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "company(com.gardalix.data.remote.dto.company.Company).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
        // id is NOT NULL at key position 1, and the foreign-key and index sets below are empty.
        final HashMap<String, TableInfo.Column> _columnsCompanyFormProperties = new HashMap<String, TableInfo.Column>(7);
        _columnsCompanyFormProperties.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyFormProperties.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyFormProperties.put("formId", new TableInfo.Column("formId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyFormProperties.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyFormProperties.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyFormProperties.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyFormProperties.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyFormProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyFormProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyFormProperties = new TableInfo("company_form_properties", _columnsCompanyFormProperties, _foreignKeysCompanyFormProperties, _indicesCompanyFormProperties);
        final TableInfo _existingCompanyFormProperties = TableInfo.read(db, "company_form_properties");
        if (!_infoCompanyFormProperties.equals(_existingCompanyFormProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "company_form_properties(com.gardalix.data.remote.dto.company.CompanyFormProperty).\n"
                  + " Expected:\n" + _infoCompanyFormProperties + "\n"
                  + " Found:\n" + _existingCompanyFormProperties);
        }
        // Three nullable columns, with id at key position 1.
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(3);
        _columnsImage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImage.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(1);
        _indicesImage.add(new TableInfo.Index("index_image_id_hash_file_path", false, Arrays.asList("id", "hash", "file_path"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoImage = new TableInfo("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(db, "image");
        if (!_infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "image(com.gardalix.data.db.tables.ImageTable).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // Same expectations as certificate_table plus certificateData, but with an empty index
        // set. An index added to certificate must be added both here and in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCertificate = new HashMap<String, TableInfo.Column>(19);
        _columnsCertificate.put("certificateData", new TableInfo.Column("certificateData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("isAccept", new TableInfo.Column("isAccept", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("certificateDate", new TableInfo.Column("certificateDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("certificateName", new TableInfo.Column("certificateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("formId", new TableInfo.Column("formId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("tickBoxStates", new TableInfo.Column("tickBoxStates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("issuedAt", new TableInfo.Column("issuedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("locale_updated_at", new TableInfo.Column("locale_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("certificatePdfPath", new TableInfo.Column("certificatePdfPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("isInvalidate", new TableInfo.Column("isInvalidate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("need_to_delete", new TableInfo.Column("need_to_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("form_version", new TableInfo.Column("form_version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificate.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertificate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertificate = new TableInfo("certificate", _columnsCertificate, _foreignKeysCertificate, _indicesCertificate);
        final TableInfo _existingCertificate = TableInfo.read(db, "certificate");
        if (!_infoCertificate.equals(_existingCertificate)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate(com.gardalix.data.remote.dto.certificates.new_response.CertificateDto).\n"
                  + " Expected:\n" + _infoCertificate + "\n"
                  + " Found:\n" + _existingCertificate);
        }
        // id is a nullable key at position 1. local_certificate_id and type carry the default text
        // "0".
        final HashMap<String, TableInfo.Column> _columnsValidationWarning = new HashMap<String, TableInfo.Column>(9);
        _columnsValidationWarning.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidationWarning.put("local_certificate_id", new TableInfo.Column("local_certificate_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsValidationWarning.put("form_element_id", new TableInfo.Column("form_element_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidationWarning.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidationWarning.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidationWarning.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsValidationWarning.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidationWarning.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsValidationWarning.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValidationWarning = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValidationWarning = new HashSet<TableInfo.Index>(1);
        // Unique over (local_certificate_id, form_element_id, message), as declared in
        // createAllTables.
        _indicesValidationWarning.add(new TableInfo.Index("index_validation_warning_local_certificate_id_form_element_id_message", true, Arrays.asList("local_certificate_id", "form_element_id", "message"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoValidationWarning = new TableInfo("validation_warning", _columnsValidationWarning, _foreignKeysValidationWarning, _indicesValidationWarning);
        final TableInfo _existingValidationWarning = TableInfo.read(db, "validation_warning");
        if (!_infoValidationWarning.equals(_existingValidationWarning)) {
          return new RoomOpenHelper.ValidationResult(false, "validation_warning(com.gardalix.data.db.tables.ValidationWarning).\n"
                  + " Expected:\n" + _infoValidationWarning + "\n"
                  + " Found:\n" + _existingValidationWarning);
        }
        // Key positions are id 1, user_id 2, form_id 3 and next_version 4, following PRIMARY
        // KEY(id, user_id, form_id, next_version) and not the order of the puts.
        final HashMap<String, TableInfo.Column> _columnsEmailTemplate = new HashMap<String, TableInfo.Column>(13);
        _columnsEmailTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailTemplate.put("form_id", new TableInfo.Column("form_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // The default text "2" and key position 4 must both match the CREATE statement.
        _columnsEmailTemplate.put("next_version", new TableInfo.Column("next_version", "INTEGER", true, 4, "2", TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailTemplate.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, "0", TableInfo.CREATED_FROM_ENTITY));
        // Text defaults are compared as written, quotes included.
        _columnsEmailTemplate.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailTemplate.put("to_email", new TableInfo.Column("to_email", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailTemplate.put("cc_email", new TableInfo.Column("cc_email", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailTemplate.put("message", new TableInfo.Column("message", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailTemplate.put("type", new TableInfo.Column("type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailTemplate.put("mapping", new TableInfo.Column("mapping", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailTemplate.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailTemplate.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailTemplate.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmailTemplate = new HashSet<TableInfo.ForeignKey>(1);
        // The column order form_id, next_version, user_id on both sides matches the FOREIGN KEY
        // clause in createAllTables.
        _foreignKeysEmailTemplate.add(new TableInfo.ForeignKey("form", "CASCADE", "NO ACTION", Arrays.asList("form_id", "next_version", "user_id"), Arrays.asList("form_id", "next_version", "user_id")));
        final HashSet<TableInfo.Index> _indicesEmailTemplate = new HashSet<TableInfo.Index>(1);
        // Unique over (id, user_id), matching the CREATE UNIQUE INDEX for email_template.
        _indicesEmailTemplate.add(new TableInfo.Index("index_email_template_id_user_id", true, Arrays.asList("id", "user_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoEmailTemplate = new TableInfo("email_template", _columnsEmailTemplate, _foreignKeysEmailTemplate, _indicesEmailTemplate);
        final TableInfo _existingEmailTemplate = TableInfo.read(db, "email_template");
        if (!_infoEmailTemplate.equals(_existingEmailTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "email_template(com.gardalix.data.db.tables.email_template.EmailTemplate).\n"
                  + " Expected:\n" + _infoEmailTemplate + "\n"
                  + " Found:\n" + _existingEmailTemplate);
        }
        // Reached only when all 21 tables matched. A true result lets RoomOpenHelper go on opening
        // the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ab1ec143e2b30cffbe536c8153e9ce8", "9528f487a7c2d8a8f343df1d442e99c9");
    // name comes from the builder. SupportSQLiteOpenHelper treats a null name as an in-memory
    // database with no file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in configuration builds the helper. No connection exists until Room first asks
    // the helper for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the 21 tables whose writes notify observers, such as observable DAO queries. The
  // shadow-table map is empty because there are no FTS tables, and the view map is empty because
  // the schema declares no views. A new table left out of this list is not reported as changed.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE TABLE names exactly, because the tracker watches writes by table
    // name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","record_group","form","section","element","certificate_table","certificate_section","certificate_element","ui","form_category","data_list_group","data_list_defaults","record_lookup","invoice_item","auth_data","company","company_form_properties","image","certificate","validation_warning","email_template");
  }

  // Deletes every row from the 21 tables in one transaction, then checkpoints the write-ahead log
  // and compacts the file. room_master_table is left alone, so the schema identity survives.
  // AUTOINCREMENT counters in sqlite_sequence are not reset: if record_group's highest localId was
  // 57, the next insert after clearing gets 58, while rowid-alias tables such as
  // certificate_section start again at 1.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes and VACUUM can take long on a large file.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is not open yet, which can run creation or
    // migration before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From API 21 onward, foreign-key checks are deferred inside the transaction. On older
    // versions, enforcement is switched off around the transaction instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Going through super.beginTransaction and endTransaction lets Room's invalidation tracker
      // learn that these tables were written, so observers are told about the cleared tables.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // With deferred checks, foreign-key violations are counted only at commit, so the delete
        // order below does not matter. By commit every table is empty and no violation remains.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The deletes run one table at a time in createAllTables order, each a full-table DELETE
      // with no WHERE clause.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `record_group`");
      // With foreign keys on, deleting form here also cascades into section, element and
      // email_template before their own DELETEs run.
      _db.execSQL("DELETE FROM `form`");
      _db.execSQL("DELETE FROM `section`");
      _db.execSQL("DELETE FROM `element`");
      // Cascades still run immediately under deferral. Deleting certificate_table rows removes the
      // matching certificate_section rows, then their certificate_element rows, then those
      // elements' invoice_item rows.
      _db.execSQL("DELETE FROM `certificate_table`");
      _db.execSQL("DELETE FROM `certificate_section`");
      _db.execSQL("DELETE FROM `certificate_element`");
      _db.execSQL("DELETE FROM `ui`");
      // Deleting form_category would cascade into form, but form was already emptied above. With
      // deferred checks the order has no effect on the outcome.
      _db.execSQL("DELETE FROM `form_category`");
      _db.execSQL("DELETE FROM `data_list_group`");
      _db.execSQL("DELETE FROM `data_list_defaults`");
      _db.execSQL("DELETE FROM `record_lookup`");
      // If the cascade from certificate_table ran, invoice_item is already empty and this
      // statement removes nothing.
      _db.execSQL("DELETE FROM `invoice_item`");
      _db.execSQL("DELETE FROM `auth_data`");
      _db.execSQL("DELETE FROM `company`");
      _db.execSQL("DELETE FROM `company_form_properties`");
      _db.execSQL("DELETE FROM `image`");
      _db.execSQL("DELETE FROM `certificate`");
      _db.execSQL("DELETE FROM `validation_warning`");
      _db.execSQL("DELETE FROM `email_template`");
      // Marks the transaction for commit. If any DELETE throws first, this is skipped and
      // endTransaction rolls back every table; the finally steps still run and the exception then
      // propagates.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction begun above. If the caller already held an outer transaction, this
      // only closes the nested level and nothing is committed yet.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when an outer transaction is still
      // open. In that case the rows are deleted but the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // No automatic migrations are declared, so an empty list is returned. Any migrations come only
  // from the builder's configuration.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList() with no arguments gives an empty fixed-size list that callers cannot add to.
    return Arrays.asList();
  }

  // Empty, because with no automatic migrations there are no specs the builder must supply.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks this
  // map against the converters supplied on the builder and fails during database setup if a
  // required one is missing. All sixteen DAOs are listed; the order differs from the fields, which
  // does not matter for a map.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each Impl's static getRequiredConverters reports its own needs, and an empty list means that
    // DAO needs none.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyDao.class, CompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordGroupDao.class, RecordGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CertificateDao.class, CertificateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OldCertificateDao.class, OldCertificateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormDao.class, FormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UiDao.class, UiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormCategoryDao.class, FormCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataListGroupDao.class, DataListGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataListDefaultDao.class, DataListDefaultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthDataDao.class, AuthDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordLookupsDao.class, RecordLookupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ValidationWarningDao.class, ValidationWarningDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmailTemplateDao.class, EmailTemplateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation. The unlocked read returns the cached DAO on every call after the
  // first. Otherwise the lock on this database object is taken and the field is checked again, so
  // two threads racing on the first call still build only one UserDao_Impl. The volatile field
  // guarantees the unlocked read never sees a partly constructed object.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Second check: another thread may have created the DAO while this one waited for the
        // lock.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy pattern as userDao. Because every DAO getter locks on this, a first call to
  // invoiceDao can wait behind another DAO's first-time creation, but later calls take no lock at
  // all.
  @Override
  public InvoiceDao invoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  // Passes this database to CompanyDao_Impl. A second GardaLixDatabase_Impl object keeps its own
  // separate CompanyDao, since the cache is an instance field.
  @Override
  public CompanyDao companyDao() {
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = new CompanyDao_Impl(this);
        }
        return _companyDao;
      }
    }
  }

  // Returns the field as read inside the lock. A thread that waited while another created the DAO
  // therefore gets that same instance rather than a new one.
  @Override
  public RecordGroupDao recordGroupDao() {
    if (_recordGroupDao != null) {
      return _recordGroupDao;
    } else {
      synchronized(this) {
        if(_recordGroupDao == null) {
          _recordGroupDao = new RecordGroupDao_Impl(this);
        }
        return _recordGroupDao;
      }
    }
  }

  // Lazily creates the CertificateDao once per database object. The cached instance is not cleared
  // by clearAllTables, which only removes rows.
  @Override
  public CertificateDao certificateDao() {
    if (_certificateDao != null) {
      return _certificateDao;
    } else {
      synchronized(this) {
        if(_certificateDao == null) {
          _certificateDao = new CertificateDao_Impl(this);
        }
        return _certificateDao;
      }
    }
  }

  // Once set, the cache is returned without locking. If the AuthDataDao_Impl constructor throws,
  // the field stays null and the next call tries again.
  @Override
  public AuthDataDao authDataDao() {
    if (_authDataDao != null) {
      return _authDataDao;
    } else {
      synchronized(this) {
        if(_authDataDao == null) {
          _authDataDao = new AuthDataDao_Impl(this);
        }
        return _authDataDao;
      }
    }
  }

  // Creation happens at most once per database object. Both null checks are needed: the outer one
  // skips the lock after the first call, and the inner one stops a second construction when
  // threads contend.
  @Override
  public FormDao formDao() {
    if (_formDao != null) {
      return _formDao;
    } else {
      synchronized(this) {
        if(_formDao == null) {
          _formDao = new FormDao_Impl(this);
        }
        return _formDao;
      }
    }
  }

  // Follows the same sequence: unlocked read, lock on this, re-check, create, return. Holding the
  // instance lock during construction means any other code that synchronizes on this database
  // waits until UiDao_Impl is built.
  @Override
  public UiDao uiDao() {
    if (_uiDao != null) {
      return _uiDao;
    } else {
      synchronized(this) {
        if(_uiDao == null) {
          _uiDao = new UiDao_Impl(this);
        }
        return _uiDao;
      }
    }
  }

  // This getter is the only code in the class that writes _formCategoryDao, so it is the single
  // source of the cached FormCategoryDao.
  @Override
  public FormCategoryDao formCategoryDao() {
    if (_formCategoryDao != null) {
      return _formCategoryDao;
    } else {
      synchronized(this) {
        if(_formCategoryDao == null) {
          _formCategoryDao = new FormCategoryDao_Impl(this);
        }
        return _formCategoryDao;
      }
    }
  }

  // After the first call the returned reference is stable, and every later call yields the
  // identical DataListGroupDao object.
  @Override
  public DataListGroupDao dataListGroupDao() {
    if (_dataListGroupDao != null) {
      return _dataListGroupDao;
    } else {
      synchronized(this) {
        if(_dataListGroupDao == null) {
          _dataListGroupDao = new DataListGroupDao_Impl(this);
        }
        return _dataListGroupDao;
      }
    }
  }

  // The first call builds DataListDefaultDao_Impl under the lock. Threads arriving later see the
  // non-null volatile field and skip the lock.
  @Override
  public DataListDefaultDao dataListDefaultDao() {
    if (_dataListDefaultDao != null) {
      return _dataListDefaultDao;
    } else {
      synchronized(this) {
        if(_dataListDefaultDao == null) {
          _dataListDefaultDao = new DataListDefaultDao_Impl(this);
        }
        return _dataListDefaultDao;
      }
    }
  }

  // Returns the shared RecordLookupsDao, building it on the first request. Callers on different
  // threads receive the same object, so the DAO instance itself is shared between them.
  @Override
  public RecordLookupsDao recordLookupsDao() {
    if (_recordLookupsDao != null) {
      return _recordLookupsDao;
    } else {
      synchronized(this) {
        if(_recordLookupsDao == null) {
          _recordLookupsDao = new RecordLookupsDao_Impl(this);
        }
        return _recordLookupsDao;
      }
    }
  }

  // The synchronized block both writes and reads _imageDao, so the value returned there is exactly
  // what this thread, or the thread that won the race, stored.
  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  // Builds the DAO from the certificates sub-package on first use. Its converters are registered
  // in getRequiredTypeConverters like the others.
  @Override
  public OldCertificateDao oldCertificateDao() {
    if (_oldCertificateDao != null) {
      return _oldCertificateDao;
    } else {
      synchronized(this) {
        if(_oldCertificateDao == null) {
          _oldCertificateDao = new OldCertificateDao_Impl(this);
        }
        return _oldCertificateDao;
      }
    }
  }

  // Despite its name, this getter builds and caches a ValidationWarningDao_Impl in
  // _validationWarningDao, with the same double-checked creation as the other getters.
  @Override
  public ValidationWarningDao certificateValidationDao() {
    if (_validationWarningDao != null) {
      return _validationWarningDao;
    } else {
      synchronized(this) {
        if(_validationWarningDao == null) {
          _validationWarningDao = new ValidationWarningDao_Impl(this);
        }
        return _validationWarningDao;
      }
    }
  }

  // Last lazy accessor, using the same double-checked creation as the others and storing
  // EmailTemplateDao_Impl in _emailTemplateDao.
  @Override
  public EmailTemplateDao emailTemplateDao() {
    if (_emailTemplateDao != null) {
      return _emailTemplateDao;
    } else {
      synchronized(this) {
        if(_emailTemplateDao == null) {
          _emailTemplateDao = new EmailTemplateDao_Impl(this);
        }
        return _emailTemplateDao;
      }
    }
  }
}
