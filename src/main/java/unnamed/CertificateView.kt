/*
 * Moxy view contract for a certificate screen. The presenter calls these methods, and Moxy's view
 * state queues, replays or drops each call according to its strategy annotation.
 */
package unnamed

import com.gardalix.data.ErrorAlertDto
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation use this strategy: each call is delivered once and then
 * dropped, so it is not replayed to a re-attached view.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CertificateView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyState()

    /**
     * SingleStateStrategy clears every queued command before adding this one, so showing progress
     * resets the replayed state.
     */
    @StateStrategyType(SingleStateStrategy::class)
    fun showProgress()

    fun hideProgress()

    fun showError(message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMessage(message: String)

    /**
     * AddToEndSingleStrategy keeps only the latest call of this method in the queue, at its end.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun <T> showResult(data: T)

    fun showText(text: String)

    fun hideKeyboard()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun clearForm()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDatePicker(
        type: Int,
        reason: Int?,
        certificate: Int?
    )

    fun navigateTo(activityClass: Class<*>?)

    fun onBackPressed2()

    fun hideRefreshing()

    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showToast(description: Int)

    fun showErrorAlert(error: ErrorAlertDto?)

    /**
     * SkipStrategy keeps no record of the call, so a view that is not attached never receives it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun finish2()
}
