/*
 * Moxy view whose SingleStateStrategy keeps only the latest command, here showCount.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SingleStateStrategy::class)
interface SingleStateView:MvpView {
  fun showCount(count: Int)
}
