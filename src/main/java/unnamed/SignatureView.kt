package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The signature dialog while the drawn signature is saved to a file.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SignatureView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun onSignatureSaved(path: String)
}
