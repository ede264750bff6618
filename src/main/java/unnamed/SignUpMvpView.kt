/*
 * Moxy view contract for sign-up. Under the default strategy the newest call of each method is
 * kept for a recreated screen. Because show and clear, or enable and disable, are separate
 * methods, both of a pair can stay queued and are replayed in the order they were last called.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The sign-up screen. Field errors and the button state are replayed to a recreated screen;
 * messages, loading and navigation run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SignUpMvpView : MvpView {
    fun showEmailAddressRequiredError()
    fun showInvalidEmailError()
    fun clearEmailError()
    fun showPasswordLengthError()
    fun clearPasswordError()
    fun showConfirmPasswordError()
    fun clearConfirmPasswordError()
    /**
     * enable, disable, enable leaves disable then enable queued, so a recreated screen ends with
     * the button enabled.
     */
    fun enableSignUpButton()
    fun disableSignUpButton()

    /**
     * One-shot from here down: delivered once, then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showContent()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(msg: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGenericError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun dismiss()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openHome()
}
