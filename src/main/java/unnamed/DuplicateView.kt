package unnamed

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The duplicate dialog; the copy is handed on once it is stored.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface DuplicateView : MvpView {
    fun showDuplicatedCertificate(certificateDto: CertificateDto)
}
