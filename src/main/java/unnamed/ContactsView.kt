/*
 * Moxy view for one contact; SingleStateStrategy clears earlier queued commands, so only the
 * newest call is replayed.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SingleStateStrategy::class)
interface ContactsView: MvpView, BaseView {
    fun showEmpty()
    fun showContact(delayMillis: Long)
    fun showLoading2()
    fun showError()
    fun hideProgress()
}
