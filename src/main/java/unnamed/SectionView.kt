package unnamed

import com.gardalix.contracts.detail.navigation_drawer.NavigationDrawerFragment.SectionState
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
    fun showSection(section: FormSection?, recordGroupsTree: DataGroup?)
    fun showSectionLoaded(section: FormSection?)
    fun showElements(list: List<FormElement>?)
    fun setHasParent(selected: Boolean)
    fun showRecordGroups(listData: GroupPair<List<String>, List<RecordGroup>>?)
    fun onTreeReady()
    fun showRootLevel()
    fun showSectionGroup(sectionId: Long, group: RecordGroup?)
    fun showCompletionMap(map: HashMap<Long, SectionState?>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showElementError(viewId: Long?, data: String?, delete: Boolean?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showParentError(dataListGroupId: Long, message: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDataListDefault(elementId: String?)
}
