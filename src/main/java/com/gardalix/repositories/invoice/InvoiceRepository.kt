package com.gardalix.repositories.invoice

import com.gardalix.data.remote.dto.certificates.InvoiceItem
import io.reactivex.Single as RxObservable

interface InvoiceRepository {

    fun insertInvoiceItem(vararg invoiceItems: InvoiceItem): List<InvoiceItem>

    fun deleteInvoiceItem(invoiceItem: InvoiceItem): RxObservable<InvoiceItem>

    fun createInvoiceItem(invoiceItem: InvoiceItem): RxObservable<InvoiceItem>
}
