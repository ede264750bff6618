/*
 * Declares invoice item storage: insert returns a list at once, while delete and create return
 * Singles that emit the given item.
 */
package com.gardalix.repositories.invoice

import com.gardalix.data.remote.dto.certificates.InvoiceItem
import io.reactivex.Single

interface InvoiceRepository {

    fun insertInvoiceItem(vararg invoiceItems: InvoiceItem): List<InvoiceItem>

    fun deleteInvoiceItem(invoiceItem: InvoiceItem): Single<InvoiceItem>

    fun createInvoiceItem(invoiceItem: InvoiceItem): Single<InvoiceItem>
}
