package com.gardalix.data.db.dao

import com.gardalix.data.db.dao.certificates.CertificateTableDao
import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto

/**
 * The certificates of each user with their sections, elements, invoice lines and images.
 */
abstract class CertificateDao : CertificateTableDao() {

    /**
     * Which local update time the certificates get when they are written.
     */
    enum class UpdateTime {
        /**
         * The time of the write.
         */
        NEW_LOCAL_TIME
    }

    fun updateCertificates(userId: Long, updateTime: UpdateTime, vararg certificates: CertificateDto): Int {
        certificates.forEach {
            it.userId = userId
            if (updateTime == UpdateTime.NEW_LOCAL_TIME) it.localeUpdatedAt = System.currentTimeMillis()
        }
        return updateCertificates(*certificates)
    }
}
