package unnamed

import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import moxy.MvpAppCompatFragment

/**
 * Moxy fragment injected on attach, before its presenters are created.
 */
abstract class BaseFragment : MvpAppCompatFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Leaves the screen the way the back key does: the back stack first, then the activity. It
     * skips onBackPressed, which a host may hand back to this fragment's goBack.
     */
    open fun goBack() {
        activity?.run { if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finish() }
    }

    protected fun hideKeyboard() {
        KeyboardUtils.hide(activity)
    }

    /** Takes the focus from the view that holds it, e.g. an edited field. */
    protected fun clearFocus() {
        activity?.currentFocus?.clearFocus()
    }

    protected fun showMessage(message: String) {
        DialogHelper.showMessageDialog(message, getString(com.gardalix.R.string.alert), context)
    }
}
