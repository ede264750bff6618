/*
 * A Moxy view that shows an error alert; its strategy replays only the latest showError call.
 */
package unnamed

import com.gardalix.data.ErrorAlertDto
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ErrorView : MvpView {
    fun showError(error: ErrorAlertDto?)
}
