/*
 * Supplies the GardaLixDatabase and the DAOs taken from it. provideDatabase reads the database
 * from GardaLixApplication's companion on every call. Each DAO method takes a database as its
 * argument and returns the matching accessor's result. The module has no fields, so a DAO depends
 * only on the database passed in.
 */
package unnamed;

import com.gardalix.GardaLixApplication;
import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.AuthDataDao;
import com.gardalix.data.db.dao.CertificateDao;
import com.gardalix.data.db.dao.CompanyDao;
import com.gardalix.data.db.dao.DataListDefaultDao;
import com.gardalix.data.db.dao.DataListGroupDao;
import com.gardalix.data.db.dao.EmailTemplateDao;
import com.gardalix.data.db.dao.FormCategoryDao;
import com.gardalix.data.db.dao.FormDao;
import com.gardalix.data.db.dao.ImageDao;
import com.gardalix.data.db.dao.InvoiceDao;
import com.gardalix.data.db.dao.RecordGroupDao;
import com.gardalix.data.db.dao.RecordLookupsDao;
import com.gardalix.data.db.dao.UiDao;
import com.gardalix.data.db.dao.UserDao;
import com.gardalix.data.db.dao.ValidationWarningDao;

/**
 * Hands out the database that GardaLixApplication opened before building the graph, and its DAOs.
 */
public class DaoModule {
  public GardaLixDatabase provideDatabase() {
    // A null here is not passed on: DaoModule_ProvideDatabaseFactory turns it into a
    // NullPointerException.
    return GardaLixApplication.Companion.getDatabase();
  }

  public AuthDataDao provideAuthDataDao(GardaLixDatabase database) {
    // Uses only the database it is given and does not read the application itself, so a caller or
    // test can pass any GardaLixDatabase.
    return database.authDataDao();
  }

  public CertificateDao provideCertificateDao(GardaLixDatabase database) {
    return database.certificateDao();
  }

  public CompanyDao provideCompanyDao(GardaLixDatabase database) {
    return database.companyDao();
  }

  public DataListDefaultDao provideDataListDefaultDao(GardaLixDatabase database) {
    return database.dataListDefaultDao();
  }

  public DataListGroupDao provideDataListGroupDao(GardaLixDatabase database) {
    return database.dataListGroupDao();
  }

  public EmailTemplateDao provideEmailTemplateDao(GardaLixDatabase database) {
    return database.emailTemplateDao();
  }

  public FormCategoryDao provideFormCategoryDao(GardaLixDatabase database) {
    return database.formCategoryDao();
  }

  public FormDao provideFormDao(GardaLixDatabase database) {
    return database.formDao();
  }

  public ImageDao provideImageDao(GardaLixDatabase database) {
    return database.imageDao();
  }

  public InvoiceDao provideInvoiceDao(GardaLixDatabase database) {
    return database.invoiceDao();
  }

  public RecordGroupDao provideRecordGroupDao(GardaLixDatabase database) {
    return database.recordGroupDao();
  }

  public RecordLookupsDao provideRecordLookupsDao(GardaLixDatabase database) {
    return database.recordLookupsDao();
  }

  public UiDao provideUiDao(GardaLixDatabase database) {
    return database.uiDao();
  }

  public UserDao provideUserDao(GardaLixDatabase database) {
    return database.userDao();
  }

  public ValidationWarningDao provideValidationWarningDao(GardaLixDatabase database) {
    // Returns what certificateValidationDao() gives, typed as ValidationWarningDao; no accessor
    // named after ValidationWarningDao is called.
    return database.certificateValidationDao();
  }
}
