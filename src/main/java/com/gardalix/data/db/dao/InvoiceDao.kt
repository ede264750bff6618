/*
 * Stores invoice items with REPLACE and hands them back with local ids filled in: create writes
 * the row id Room returns into localId, and insertInvoices does that for each item in turn,
 * keeping input order.
 */
package com.gardalix.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.gardalix.data.remote.dto.certificates.InvoiceItem

@Dao
interface InvoiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg items: InvoiceItem): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: InvoiceItem?): Long

    @Delete
    fun delete(vararg items: InvoiceItem)

    @Query("SELECT * FROM invoice_items WHERE local_id = :id LIMIT 1")
    fun get(id: Long): InvoiceItem

    fun create(item: InvoiceItem?): InvoiceItem? {
        val localId = insert(item)
        item?.localId = localId
        return item
    }

    fun insertInvoices(vararg invoiceItems: InvoiceItem): List<InvoiceItem> = invoiceItems.mapNotNull {
        return@mapNotNull create(it)
    }

}
