package unnamed

import com.gardalix.data.db.tables.certificate.tables.CertificateEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The list of existing certificates: local search and paging by local update time, newest first,
 * and loading older certificates from the server.
 */
interface ExistingCertificatesRepository {

    fun loadAllCertificates(): Single<List<CertificateEntity>>

    /**
     * Certificates updated locally before offset (a local update time in milliseconds).
     */
    fun loadAllCertificatesOlderThan(offset: Long): Single<List<CertificateEntity>>

    /**
     * Asks the server for certificates older than the oldest one stored, and stores them.
     */
    fun loadMore(): Observable<Class<*>>

    fun searchCertificates(query: String): Single<List<CertificateEntity>>

    fun searchCertificatesByLocalRecordGroupId(localRecordGroupId: Long, query: String): Single<List<CertificateEntity>>

    fun searchCertificatesOlderThan(offset: Long, query: String): Single<List<CertificateEntity>>
}

/**
 * The manual certificate repository names the same interface so.
 */
typealias ManualCertificateRepository = ExistingCertificatesRepository
