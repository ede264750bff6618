package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A screen that shows the progress events of a sync or a download (FakeProgressPresenter).
 */
interface SyncView<S> : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEvent(event: SyncEvent<S>)
}
