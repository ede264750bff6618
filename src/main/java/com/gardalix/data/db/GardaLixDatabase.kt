/*
 * Declares the app's Room database, which exposes one accessor per DAO; Room's generated subclass
 * supplies each implementation.
 */
package com.gardalix.data.db

import androidx.room.RoomDatabase
import com.gardalix.data.db.dao.AuthDataDao
import com.gardalix.data.db.dao.CertificateDao
import com.gardalix.data.db.dao.CompanyDao
import com.gardalix.data.db.dao.DataListDefaultDao
import com.gardalix.data.db.dao.DataListGroupDao
import com.gardalix.data.db.dao.EmailTemplateDao
import com.gardalix.data.db.dao.FormCategoryDao
import com.gardalix.data.db.dao.FormDao
import com.gardalix.data.db.dao.ImageDao
import com.gardalix.data.db.dao.InvoiceDao
import com.gardalix.data.db.dao.RecordGroupDao
import com.gardalix.data.db.dao.RecordLookupsDao
import com.gardalix.data.db.dao.UiDao
import com.gardalix.data.db.dao.UserDao
import com.gardalix.data.db.dao.ValidationWarningDao
import com.gardalix.data.db.dao.certificates.OldCertificateDao

/**
 * Room generates the concrete class and its DAO bodies from these abstract members, so adding a
 * DAO means adding one abstract accessor here.
 */
abstract class GardaLixDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun authDataDao(): AuthDataDao
    abstract fun formDao(): FormDao

    abstract fun emailTemplateDao(): EmailTemplateDao
    abstract fun formCategoryDao(): FormCategoryDao
    abstract fun recordLookupsDao(): RecordLookupsDao
    abstract fun recordGroupDao(): RecordGroupDao
    abstract fun dataListGroupDao(): DataListGroupDao
    abstract fun dataListDefaultDao(): DataListDefaultDao
    abstract fun imageDao(): ImageDao
    abstract fun uiDao(): UiDao
    abstract fun companyDao(): CompanyDao
    /**
     * Reads the legacy certificate table; WatDbCallback empties it into certificateDao on each
     * open from schema version 5 up.
     */
    abstract fun oldCertificateDao(): OldCertificateDao
    /**
     * Destination of the certificate copy made in WatDbCallback.onOpen, which inserts every old
     * row through this DAO.
     */
    abstract fun certificateDao(): CertificateDao
    abstract fun invoiceDao(): InvoiceDao
    /**
     * The accessor name and the DAO type differ; callers reach ValidationWarningDao only through
     * this name.
     */
    abstract fun certificateValidationDao(): ValidationWarningDao
}
