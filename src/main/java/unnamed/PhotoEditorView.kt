package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The photo editor while the drawn photo is written to its file.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface PhotoEditorView : MvpView {
    fun showProgress()
    fun hideProgress()
    fun onPhotoSaved(path: String)
    fun showSaveError()
}
