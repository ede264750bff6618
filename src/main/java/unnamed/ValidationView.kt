package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A field whose text is checked as it is typed (the invoice line's description).
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ValidationView : MvpView {
    fun showDescriptionError()
    fun hideError()
}
