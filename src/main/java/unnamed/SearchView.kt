package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A record-group search element: the name of its data list group, and the archive of a record.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SearchView : MvpView {
    fun setDataListGroupName(name: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showArchived()
}
