/*
 * Room DAO for certificate sections in dbSection, plus lookups of certificate elements by
 * certificate, form and server id. The LongArray helpers run the per-certificate query once for
 * each id and join the results in the order of the array. Both inserts use ABORT, so a clashing
 * primary key throws instead of replacing a row. The Limit 1 lookups map a form element or section
 * id back to a stored row within one form.
 */
package com.gardalix.data.db.dao.certificates

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.gardalix.data.db.tables.certificate.tables.CertificateElementEntity
import com.gardalix.data.db.tables.certificate.tables.CertificateSectionTable

@Dao
interface CertificateSectionTableDao {
    /**
     * Null when no section matches; with several matches only the first row's id is returned.
     */
    @Query("Select s.id from dbSection s where s.certificateId=:certificateLocalId and s.formId=:formId")
    fun getLocalSectionIdByCertificateLocalId(certificateLocalId: Long, formId: Long): Long?

    @Query("Select CS.* from dbSection CS where CS.certificateId=:certificateLocalId and CS.formId=:formId")
    fun getLocalSectionByCertificateLocalId(certificateLocalId: Long, formId: Long): List<CertificateSectionTable>

    /**
     * Null when no section has this server id.
     */
    @Query("Select s.id from dbSection s where s.serverId=:serverId")
    fun getLocalSectionIdByServerId(serverId: Long): Long?

    @Query("SELECT ce.id FROM dbCertificateElement ce where ce.certificateId=:certificateLocalId and ce.formId=:formId")
    fun getLocalElementIdByCertificateLocalId(
        certificateLocalId: Long, formId: Long
    ): Long?

    @Query("SELECT * FROM dbCertificateElement ce where ce.certificateId=:certificateLocalId and ce.formId=:formId")
    fun getLocalElementsByCertificateLocalId(
        certificateLocalId: Long, formId: Long
    ): List<CertificateElementEntity>


    /**
     * One query per id; an empty array gives an empty list. For ids [3, 7] the result is
     * certificate 3's elements, then certificate 7's.
     */
    fun getLocalElementsByCertificatesLocalIds(
        certificatesIds: LongArray, formId: Long
    ): List<CertificateElementEntity> =
        certificatesIds.map { getLocalElementsByCertificateLocalId(it, formId) }.flatten()

    fun getLocalSectionsByCertificatesLocalIds(
        certificatesIds: LongArray, formId: Long
    ): List<CertificateSectionTable> =
        certificatesIds.map { getLocalSectionByCertificateLocalId(it, formId) }.flatten()

    /**
     * Returns the new row id; a row with an existing primary key makes the insert throw.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(certificateSectionTable: CertificateSectionTable): Long

    @Update
    fun update(vararg certificateSectionTables: CertificateSectionTable)

    /**
     * Counts rows of dbCertificateElement, not dbSection, for the certificate across all forms.
     */
    @Transaction
    @Query("Select count(*) from dbCertificateElement ce where certificateId=:certificateLocalId")
    fun getSectionsCount(certificateLocalId: Long): Int

    /**
     * Without ORDER BY, any one of several matching rows may come back; null when none match.
     */
    @Query("SELECT * from dbCertificateElement ce where ce.elementId = :fromElementId and ce.formId=:formId Limit 1")
    fun getElementByFromElementId(fromElementId: Long, formId: Long): CertificateElementEntity?

    @Query("SELECT * from dbSection ce where ce.sectionId = :formSectionId and ce.formId=:formId Limit 1")
    fun getSectionByFormSectionId(formSectionId: Long, formId: Long): CertificateSectionTable?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(vararg certificateSectionTables: CertificateSectionTable): LongArray
}
