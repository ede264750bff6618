package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A certificates list titled by its module's UI entity (LoadTitlePresenter).
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface CertificatesListView : MvpView {
    fun showTitle(title: String)
}
