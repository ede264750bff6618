/*
 * Wraps a certificate element entity with its optional invoice items, which are stored unordered.
 */
package com.gardalix.data.db.tables.certificate.tables.relations

import com.gardalix.data.db.tables.certificate.tables.CertificateElementEntity
import com.gardalix.data.remote.dto.certificates.InvoiceItem

class CertificateElementRelation(
    var certificateElementEntity: CertificateElementEntity,
    val invoiceItemsNotSorted: List<InvoiceItem>? = null,
) {
    fun getInvoiceItems(): List<InvoiceItem>? {
        // Sorts into a new list by ascending id on every call; a null list stays null.
        return invoiceItemsNotSorted?.sortedBy { it.id }
    }
}
