package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The sync warnings sheet: the warnings grouped by certificate, and the jump to a bad field.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface WarningView : MvpView {
    fun prepareWarningList()
    fun showWarnings(certificateWarnings: List<CertificateWarning>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCertificateForm(certificateId: Long, formId: Long, kind: Int, firstId: Long, secondId: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeDialog()
}
