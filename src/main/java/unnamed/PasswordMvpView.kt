package unnamed

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A password block of the settings: the rules it breaks, or none.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PasswordMvpView : MvpView {
    fun hideErrors()
    fun showMessages(@StringRes messages: List<Int>)
}
