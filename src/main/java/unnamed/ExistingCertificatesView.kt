/*
 * Declares what the existing certificates screen can be told to show. Calls default to the
 * add-to-end-single strategy, so the latest call of each method is replayed to a re-created view.
 */
package unnamed

import com.gardalix.data.db.tables.certificate.tables.CertificateEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The list of existing certificates with its search and load-more footer.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ExistingCertificatesView : MvpView {
    fun showLoading()
    fun hideLoading()
    fun showEmpty()
    fun hideEmpty()
    fun showList()
    fun hideList()
    fun showCertificates(certificates: List<CertificateEntity>, shouldScrollToTop: Boolean, hasMorePages: Boolean)
    fun setItems(items: List<CertificateEntity>)
    fun hideLoadMore()

    /**
     * Errors and the scroll are one-off: after reaching a view they are not replayed.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun scrollToLatest()
}
