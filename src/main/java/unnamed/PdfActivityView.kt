package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The certificates screen, told when a certificate it asked to delete is marked deleted.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface PdfActivityView : MvpView {
    fun showDeleteSuccess()
}
