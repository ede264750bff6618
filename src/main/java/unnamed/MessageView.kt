/*
 * A BaseView that shows messages, toggles a loading state, shows content and dismisses itself.
 */
package unnamed

interface MessageView : BaseView {
    fun showMessage(msg: String)
    fun showLoading()
    fun hideLoading()
    fun showContent()
    fun dismiss()
}
