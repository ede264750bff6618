/*
 * Reads every row of dbCertificate as CertificateDto in ascending localId order, and empties that
 * table with a single delete.
 */
package com.gardalix.data.db.dao.certificates

import androidx.room.Dao
import androidx.room.Query
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto

@Dao
interface OldCertificateDao {
    @Query("SELECT * FROM dbCertificate ORDER BY localId ASC")
    fun getAllOldCertificates(): List<CertificateDto>

    @Query("DELETE FROM dbCertificate")
    fun clearTable()
}
