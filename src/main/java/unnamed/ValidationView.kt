package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * An input whose value the invoice ValidationPresenter checks: the error shows until a valid value
 * hides it again.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ValidationView : MvpView {
    fun showError()
    fun hideError()
}
