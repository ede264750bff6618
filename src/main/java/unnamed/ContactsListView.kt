/*
 * Moxy view contract for a contacts list; AddToEndSingleStrategy keeps only each command's latest
 * call and replays it when the view reattaches.
 */
package unnamed

import com.gardalix.data.remote.dto.ui_response.UiEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ContactsListView: MvpView {
    fun showRefreshing()
    fun showEntities(entities: List<UiEntity>)
    fun showNoContacts()
    fun showCount(count: Int)
    fun hideRefreshing()
    fun showDone()
}
