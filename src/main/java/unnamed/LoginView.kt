/*
 * Extends SyncView with Boolean events. The interface-level strategy applies to every method
 * declared here without its own annotation, so only showCredentials, showSaveAuthOption and
 * showVersion override it.
 */
package unnamed

import com.gardalix.data.ErrorAlertDto
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The login screen. Dialogs and navigation run once; the restored fields are replayed to a
 * recreated screen.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface LoginView : SyncView<Boolean> {

    /**
     * AddToEndSingle keeps one queued call for each method, so a second showCredentials replaces
     * the first one in the replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCredentials(email: String, password: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSaveAuthOption(state: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showVersion(versionName: String)

    fun showProgress()
    fun hideProgress()
    fun showMessage(message: String)
    fun showGenericError()
    fun showNoConnectionError()
    fun showSignInError()
    fun showErrorAlert(errorAlert: ErrorAlertDto?)
    fun showLoginSuccess()
    fun dismissDialogs()
    fun exitApp()
}
