package unnamed

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import io.reactivex.Observable

/**
 * Fetches one whole certificate, with its sections and elements, from the server
 * (GetCertificateQuery). The certificate repository implements it.
 */
interface CertificateDownloader {

    /**
     * id is the server id. An answer without a certificate is an empty Optional.
     */
    fun getById(id: Long): Observable<Optional<CertificateDto>>
}
