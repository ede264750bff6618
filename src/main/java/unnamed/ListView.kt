/*
 * Moxy view of one-shot messages; OneExecutionStateStrategy runs each command once and never
 * replays it to a reattached view.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface ListView: MvpView {
    fun showEmailToast()
    fun showSaved()
    fun showRetry()
    fun showEmailSuccess()
    fun showEmptyState()
    fun showEmailWarning()
    fun showPasswordToast()
}
