/*
 * A Dagger factory for InvoiceRepositoryImpl, whose one dependency is an InvoiceDao. create() only
 * wraps the provider. Each get() resolves a DAO and builds a repository around it through
 * newInstance.
 */
package com.gardalix.repositories.invoice;

import com.gardalix.data.db.dao.InvoiceDao;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds InvoiceRepositoryImpl from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class InvoiceRepositoryImpl_Factory implements Factory<InvoiceRepositoryImpl> {
  private final Provider<InvoiceDao> invoiceDaoProvider;

  public InvoiceRepositoryImpl_Factory(Provider<InvoiceDao> invoiceDaoProvider) {
    this.invoiceDaoProvider = invoiceDaoProvider;
  }

  @Override
  public InvoiceRepositoryImpl get() {
    // The provider is asked again on every call, so two repositories share a DAO only if the
    // provider returns the same one.
    return newInstance(invoiceDaoProvider.get());
  }

  public static InvoiceRepositoryImpl_Factory create(Provider<InvoiceDao> invoiceDaoProvider) {
    return new InvoiceRepositoryImpl_Factory(invoiceDaoProvider);
  }

  public static InvoiceRepositoryImpl newInstance(InvoiceDao invoiceDao) {
    return new InvoiceRepositoryImpl(invoiceDao);
  }
}
