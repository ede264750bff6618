/*
 * Forwards invoice item operations to InvoiceDao. Insert calls the DAO at once on the caller's
 * thread. Delete and create wait until subscription and run on the subscriber's thread, since no
 * scheduler is set.
 */
package com.gardalix.repositories.invoice

import com.gardalix.data.db.dao.InvoiceDao
import com.gardalix.data.remote.dto.certificates.InvoiceItem
import io.reactivex.Single

class InvoiceRepositoryImpl(private val invoiceDao: InvoiceDao) : InvoiceRepository {
    override fun insertInvoiceItem(vararg invoiceItems: InvoiceItem): List<InvoiceItem> {
        return invoiceDao.insertInvoices(*invoiceItems)
    }

    override fun deleteInvoiceItem(invoiceItem: InvoiceItem): Single<InvoiceItem> {
        return Single.fromCallable {
            invoiceDao.delete(invoiceItem)
            // Emits the argument, not anything returned by the DAO.
            invoiceItem
        }
    }

    override fun createInvoiceItem(invoiceItem: InvoiceItem): Single<InvoiceItem> {
        return Single.fromCallable {
            invoiceDao.create(invoiceItem)
            invoiceItem
        }
    }
}
