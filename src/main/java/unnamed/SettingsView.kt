/*
 * Moxy view contract for the settings screen, with SettingsViewState doing the recording and
 * replay. Under the default strategy only the latest call of each display method is kept. A
 * reattached screen therefore redraws with the newest user, company, title and sections. showEvent
 * comes from SyncView.
 */
package unnamed

import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.remote.dto.get_user_data.User
import com.gardalix.data.remote.dto.ui_response.UiSection
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The settings form: the loaded user, company, title and sections are replayed to a recreated
 * screen; confirmations and closing run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SettingsView : SyncView<Boolean> {
    fun displayUser(user: User)
    fun displayCompany(company: CompanyDto)
    fun displayTitle(title: String)
    /**
     * The view state keeps this list by reference, so changes made later to the same list appear
     * on replay.
     */
    fun displaySections(sections: MutableList<ValuePair<String, UiSection>>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showValidationError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun confirmPasswordChange()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun confirmDiscardChanges()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeWithoutSaving()

    /**
     * Once it has been delivered, a screen recreated afterwards does not receive finish again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finish()
}
