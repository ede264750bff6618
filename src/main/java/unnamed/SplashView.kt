package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The splash routes once: each command runs on the attached view and is not replayed.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SplashView : MvpView {
    fun openLogin()
    fun openMain()
}
