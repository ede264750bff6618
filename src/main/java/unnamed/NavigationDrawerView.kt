package unnamed

import com.gardalix.contracts.detail.navigation_drawer.SectionState
import com.gardalix.data.remote.dto.form.sections.FormSection
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The drawer of a certificate's sections: the list, each section's fill state and the header that
 * renames the certificate.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface NavigationDrawerView : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showEmpty()
    fun showSections(sections: List<FormSection>?)
    fun setSectionTypes(types: Map<Long, SectionState>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFormNameSaved()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onFormNameChanged(name: String)
}
