/*
 * Room entity for dbImage; its primary key is also a foreign key to dbCertificateElement.id, so
 * deleting an element or changing its id cascades to the image row. filePath is stored in the
 * imagePath column.
 */
package com.gardalix.data.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.gardalix.data.db.tables.certificate.tables.CertificateElementEntity

@Entity(
    tableName = "dbImage",
    foreignKeys = [ForeignKey(
        entity = CertificateElementEntity::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("id"),
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE
    )]
)
data class ImageTable(
    @PrimaryKey var id: Long? = null, var hash: String? = null, @ColumnInfo(name = "imagePath")
    var filePath: String? = null
)
