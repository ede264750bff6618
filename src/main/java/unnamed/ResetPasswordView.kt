package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The reset password screens. The field error and button state are replayed to a recreated view;
 * progress and dialogs run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ResetPasswordView : MvpView {
    fun showEmailAddressError()
    fun showEmailError()
    fun clearEmailError()
    fun enableButton()
    fun disableButton()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showResetSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoInternet()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String)
}
