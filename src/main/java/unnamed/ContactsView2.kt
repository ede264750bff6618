package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The phone's contacts to fill a customer from, with a search field that is usable only when
 * there are contacts.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ContactsView2 : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showContacts(contacts: List<ContactInfo>)
    fun showContactsList()
    fun showEmptyLayout()
    fun onFilterActive()
    fun onFilterCancelled()
}
