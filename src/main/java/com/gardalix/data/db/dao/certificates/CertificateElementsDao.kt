/*
 * Room DAO that stores certificate elements received as DTOs, together with each element's image
 * row and invoice items. A DTO insert goes through insertCertificateElement(dto): it casts the DTO
 * to the entity and upserts it with REPLACE. The returned local id then becomes the id of the
 * dbImage row and the certificateElementLocalId of each invoice item, which go to insertInvoices
 * from InvoiceDao. The local id also links other reads: deleteAllImagesFromCertificate and
 * getImage look images up by element id, and isImage asks the matching form element.
 */
package com.gardalix.data.db.dao.certificates

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.gardalix.data.db.dao.InvoiceDao
import com.gardalix.data.db.tables.ImageTable
import com.gardalix.data.db.tables.certificate.tables.CertificateElementEntity
import com.gardalix.data.remote.dto.certificates.new_response.CertificateElementDto
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.ErrorLogger

@Dao
interface CertificateElementsDao : InvoiceDao {
    /**
     * Null when no element has this server id.
     */
    @Query("Select CE.id from dbCertificateElement CE where CE.serverId=:serverId")
    fun getLocalElementIdByServerId(serverId: Long): Long?

    @Query("Select FE.* from dbFormElements FE where FE.formId=:formId and FE.sectionType=:type and FE.id=:elementId")
    fun getFormElement(formId: Long, type: Int, elementId: Long): FormElement?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg certificateElementDtos: CertificateElementDto) =
        certificateElementDtos.forEach {
            // Each DTO goes through the transactional overload, so its image and invoices are
            // saved too; the returned ids are dropped.
            insertCertificateElement(it)
        }

    @Update
    fun update(certificateElementEntity: CertificateElementEntity)

    @Update
    fun update(vararg certificateElementEntities: CertificateElementEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCertificateElement(certificateElementEntity: CertificateElementEntity): Long


    @Update
    fun update(vararg certificateElementDtos: CertificateElementDto) {
        certificateElementDtos.forEach {
            update(it)
        }
    }

    @Transaction
    fun insertCertificateElement(certificateElementDto: CertificateElementDto): Long {
        // The cast needs the DTO to be a CertificateElementEntity at runtime; with REPLACE, an
        // existing row with the same key is replaced and the row id comes back.
        val localId = insertCertificateElement(certificateElementDto as CertificateElementEntity)
        with(certificateElementDto) {
            // dbImage's primary key is the element id (foreign key to dbCertificateElement.id), so
            // the image takes localId and each element has at most one image row.
            imageTable?.let {
                it.id = localId
                insert(it)
            }
            // This row also uses localId; insert(ImageTable) has no conflict strategy, so Room's
            // default ABORT applies when a row with that id already exists.
            imageData?.filePath?.let {
                insert(
                    ImageTable(
                        id = localId, filePath = it
                    )
                )
            }
            // map changes each invoice item in place and returns the same objects; an empty list
            // is skipped, so insertInvoices is never called with no items.
            invoiceItems?.map {
                it.certificateElementLocalId = localId
                it
            }?.let {
                if (it.isNotEmpty())
                    insertInvoices(*it.toTypedArray())
            }
        }

        return localId
    }

    @Update
    fun update(certificateElementDto: CertificateElementDto) {
        // Writes through the REPLACE insert rather than an @Update, re-links the image and
        // invoices to the returned id but not imageData's path, and only logs a failure without
        // telling the caller.
        try {
            val localId =
                insertCertificateElement(certificateElementDto as CertificateElementEntity)
            with(certificateElementDto) {
                imageTable?.let {
                    it.id = localId
                    insert(it)
                }
                invoiceItems?.map {
                    it.certificateElementLocalId = localId
                    it
                }?.let {
                    if (it.isNotEmpty())
                        insertInvoices(*it.toTypedArray())
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }

    @Insert
    fun insert(imageTable: ImageTable)

    /**
     * Image ids equal element ids, so this removes the images of every element that belongs to the
     * certificate.
     */
    @Query("delete from dbImage where dbImage.id in (select dbCertificateElement.id from dbCertificateElement where dbCertificateElement.certificateId=:certificateId)")
    fun deleteAllImagesFromCertificate(certificateId: Long)

    @Transaction
    @Query("Select CE.* from dbCertificateElement CE where CE.certificateId=:localCertificateId")
    fun getImagesElementsByLocalCertificateId(localCertificateId: Long): List<CertificateElementEntity>

    @Query("Select I.* from dbImage I where I.id=:imageId")
    fun getImage(imageId: Long): ImageTable?

    fun isImage(formId: Long, type: Int, elementId: Long): Boolean {
        // False when no form element matches the form, section type and element id.
        return getFormElement(formId, type, elementId)?.isImage() ?: false
    }
}
