package unnamed

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto

/**
 * The screen that follows CertificateDownloaderPresenter's download of one certificate.
 */
interface CertificateDownloaderView : SyncView<CertificateDto>
