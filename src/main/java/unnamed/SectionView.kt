package unnamed

import com.gardalix.contracts.detail.navigation_drawer.SectionState
import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.form.sections.FormSection
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * One section of a form: its elements, the record groups it is linked to and each child
 * section's fill state.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SectionView : MvpView {
    fun showSection(section: FormSection?)
    fun showElements(list: List<FormElement>?)
    fun setGroupEnabled(selected: Boolean)
    fun setListData(listData: Pair<List<String>, List<RecordGroup>>?)
    fun updateChildSections()
    fun updateChildSection(sectionId: Long, group: RecordGroup?)
    fun setSectionStates(map: HashMap<Long, SectionState?>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun fillElement(viewId: Long?, data: String?, delete: Boolean?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRecordGroupMessage(dataListGroupId: Long, message: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChooseLookupMessage(elementId: String?)

    /**
     * A child section is a form of its own, filled in with the section's record groups.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChildForm(section: FormSection?, m: RecordStore?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnarchiveDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    fun getRecordGroup(dataListGroupId: Long): RecordGroup?

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideSearch()
}
