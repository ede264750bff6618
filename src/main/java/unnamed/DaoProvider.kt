/*
 * Lazily creates and caches the app database handle and one instance of each DAO. Callers get the
 * database from database() and pass it to a DAO getter. Each getter calls the matching factory on
 * that database only while its field is null, then keeps returning the stored object. Nothing is
 * ever reset, so each field holds its first non-null value for the life of this provider.
 */
package unnamed

import com.gardalix.GardaLixApplication
import com.gardalix.data.db.GardaLixDatabase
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

class DaoProvider {

    /**
     * Stays null until database() sees a non-null application database. After that, later changes
     * to GardaLixApplication.database are not picked up.
     */
    private var database: GardaLixDatabase? = null
    /**
     * Each DAO field below starts null and is filled by the first call to its getter.
     */
    private var userDao: UserDao? = null
    private var authDataDao: AuthDataDao? = null
    private var imageDao: ImageDao? = null
    private var uiDao: UiDao? = null
    private var companyDao: CompanyDao? = null
    private var invoiceDao: InvoiceDao? = null
    private var recordGroupDao: RecordGroupDao? = null
    private var certificateDao: CertificateDao? = null
    private var formDao: FormDao? = null
    private var formCategoryDao: FormCategoryDao? = null
    private var dataListGroupDao: DataListGroupDao? = null
    private var dataListDefaultDao: DataListDefaultDao? = null
    private var recordLookupsDao: RecordLookupsDao? = null
    private var validationWarningDao: ValidationWarningDao? = null
    private var emailTemplateDao: EmailTemplateDao? = null

    /**
     * Read from GardaLixApplication once and cached. The cast throws if that value is still
     * null.
     */
    fun database(): GardaLixDatabase {

        // If the application value is still null, the field stays null, so the next call reads it
        // again rather than caching the null.
        if (database == null) {
            database = GardaLixApplication.database
        }

        return database as GardaLixDatabase
    }

    /**
     * The database argument only matters on the first call. Once the field is set, any database
     * passed later is ignored.
     */
    fun userDao(database: GardaLixDatabase): UserDao {

        // Example: userDao(dbA) followed by userDao(dbB) returns dbA's UserDao both times, because
        // the second call finds the field already set.
        if (userDao == null) {
            userDao = database.userDao()
        }

        return userDao as UserDao
    }

    /**
     * Follows the same first-call-wins caching as userDao, as do all getters below.
     */
    fun authDataDao(database: GardaLixDatabase): AuthDataDao {
        if (authDataDao == null) {
            authDataDao = database.authDataDao()
        }
        return authDataDao as AuthDataDao
    }

    fun imageDao(database: GardaLixDatabase): ImageDao {
        if (imageDao == null) {
            imageDao = database.imageDao()
        }
        return imageDao as ImageDao
    }

    fun uiDao(database: GardaLixDatabase): UiDao {
        if (uiDao == null) {
            uiDao = database.uiDao()
        }
        return uiDao as UiDao
    }

    fun companyDao(database: GardaLixDatabase): CompanyDao {
        if (companyDao == null) {
            companyDao = database.companyDao()
        }
        return companyDao as CompanyDao
    }

    fun invoiceDao(database: GardaLixDatabase): InvoiceDao {
        if (invoiceDao == null) {
            invoiceDao = database.invoiceDao()
        }
        return invoiceDao as InvoiceDao
    }

    fun recordGroupDao(database: GardaLixDatabase): RecordGroupDao {
        if (recordGroupDao == null) {
            recordGroupDao = database.recordGroupDao()
        }
        return recordGroupDao as RecordGroupDao
    }

    fun certificateDao(database: GardaLixDatabase): CertificateDao {
        if (certificateDao == null) {
            certificateDao = database.certificateDao()
        }
        return certificateDao as CertificateDao
    }

    fun formDao(database: GardaLixDatabase): FormDao {
        if (formDao == null) {
            formDao = database.formDao()
        }
        return formDao as FormDao
    }

    fun formCategoryDao(database: GardaLixDatabase): FormCategoryDao {
        if (formCategoryDao == null) {
            formCategoryDao = database.formCategoryDao()
        }
        return formCategoryDao as FormCategoryDao
    }

    fun dataListGroupDao(database: GardaLixDatabase): DataListGroupDao {
        if (dataListGroupDao == null) {
            dataListGroupDao = database.dataListGroupDao()
        }
        return dataListGroupDao as DataListGroupDao
    }

    fun dataListDefaultDao(database: GardaLixDatabase): DataListDefaultDao {
        if (dataListDefaultDao == null) {
            dataListDefaultDao = database.dataListDefaultDao()
        }
        return dataListDefaultDao as DataListDefaultDao
    }

    fun recordLookupsDao(database: GardaLixDatabase): RecordLookupsDao {
        if (recordLookupsDao == null) {
            recordLookupsDao = database.recordLookupsDao()
        }
        return recordLookupsDao as RecordLookupsDao
    }

    fun validationWarningDao(database: GardaLixDatabase): ValidationWarningDao {
        if (validationWarningDao == null) {
            // The instance comes from the database's certificateValidationDao() factory rather
            // than a factory named after this field.
            validationWarningDao = database.certificateValidationDao()
        }
        return validationWarningDao as ValidationWarningDao
    }

    /**
     * In every getter, if the factory returns null the field stays null and the cast on the return
     * line throws.
     */
    fun emailTemplateDao(database: GardaLixDatabase): EmailTemplateDao {
        if (emailTemplateDao == null) {
            emailTemplateDao = database.emailTemplateDao()
        }
        return emailTemplateDao as EmailTemplateDao
    }
}
