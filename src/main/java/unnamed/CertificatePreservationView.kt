/*
 * Lists what the presenter can make the certificate screen do. The interface-level
 * OneExecutionStateStrategy applies to every method, so each call runs once, on the attached view
 * or on the next one to attach.
 */
package unnamed

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The certificate screen's actions (save, issue, duplicate, home) and what follows them.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CertificatePreservationView : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showSaveError()
    fun showMissingData()
    fun showMode(issue: Boolean, localId: Long, formId: Long?, nextVersion: Int)
    fun showHome(localId: Long?)
    fun showDuplicate(certificate: CertificateDto)
}
