package unnamed

import com.gardalix.data.remote.dto.certificates.new_response.CertificateDto
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The certificate being filled in: the loaded certificate, the section to open and the result of
 * an issue.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface FormFillingView : MvpView, CertificateEditorView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onCertificateLoaded(sectionId: Long, certificateName: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCertificate(certificate: CertificateDto)

    fun openSection(position: Int)
    fun scrollToElement(position: Int, elementId: Long)
    fun showIssueSuccess()
    fun showIssueError()
}
