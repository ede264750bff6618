/*
 * Wraps DaoModule.provideEmailTemplateDao as a Factory. get() asks databaseProvider for a
 * database, then the static method passes it to the module and checks that an EmailTemplateDao
 * came back.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.EmailTemplateDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideEmailTemplateDao. Each get() calls the module again; nothing is
 * cached.
 */
public final class DaoModule_ProvideEmailTemplateDaoFactory implements Factory<EmailTemplateDao> {
  private final DaoModule module;

  /**
   * Consulted on each get(); nothing from an earlier call is reused.
   */
  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideEmailTemplateDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EmailTemplateDao get() {
    return provideEmailTemplateDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideEmailTemplateDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideEmailTemplateDaoFactory(module, databaseProvider);
  }

  public static EmailTemplateDao provideEmailTemplateDao(DaoModule instance,
      GardaLixDatabase database) {
    // checkNotNullFromProvides throws NullPointerException on a null result, so callers of get()
    // can rely on a non-null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailTemplateDao(database));
  }
}
