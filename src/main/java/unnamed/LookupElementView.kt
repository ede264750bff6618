package unnamed

import com.gardalix.data.remote.dto.data_list_defaults.DataListDefaultRelation
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A lookup element, given the data list it picks its values from.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface LookupElementView : MvpView {
    fun setDataListDefaults(dataListDefault: DataListDefaultRelation)
}
