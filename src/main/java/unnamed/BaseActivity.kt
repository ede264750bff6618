/*
 * Base activity giving subclasses Dagger injection, a shared CompositeDisposable, a lazily built
 * AppNavigator and common lifecycle handling. onCreate injects before the superclass runs, so
 * injected fields are set before any later setup, and onDestroy disposes the disposable that
 * subclasses fill. The keyboard is hidden on resume, on finish and on taps outside text fields.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.gardalix.R
import moxy.MvpAppCompatActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

abstract class BaseActivity : MvpAppCompatActivity(), View.OnClickListener, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Both are lazy, so nothing is built at construction; the navigator receives this
     * activity.
     */
    private val compositeDisposableLazy = lazy { CompositeDisposable() }
    private val navigatorLazy = lazy { AppNavigator.create(this) }

    protected val compositeDisposable: CompositeDisposable by compositeDisposableLazy
    protected open val navigator: AppNavigator by navigatorLazy

    protected open fun navigateBack() {
        // Back navigation opens the home screen instead of popping the back stack; subclasses
        // override this to change it.
        navigator.openHome()
    }

    protected open fun hideKeyboard() {
        KeyboardUtils.hide(this)
    }

    override fun onClick(view: View) {
        // Taps on an EditText keep the keyboard open; any other view registered with this listener
        // hides it.
        if (view !is EditText) {
            hideKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        ScreenUtils.unlockOrientation(this)

        super.onCreate(savedInstanceState)

        // The action bar is hidden only on first creation, not when the activity is restored from
        // saved state.
        if (savedInstanceState == null) {
            supportActionBar?.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // compositeDisposable is lazy, so reading it here builds it if it was never used; disposal
        // happens after super.onDestroy.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Every fragment in the manager gets the permission result as well; null entries are
        // skipped.
        supportFragmentManager.fragments.forEach {
            it?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()

        KeyboardUtils.hide(this)
    }

    protected fun replaceFragment(id: Int, fragment: Fragment?) {
        // A null fragment is ignored; otherwise the current one is replaced and the transaction
        // goes on the back stack, so pressing back returns to it.
        if (fragment != null) {
            supportFragmentManager
                    .beginTransaction()
                    .addToBackStack(null)
                    .replace(id, fragment)
                    .commit()
        }
    }

    protected fun setupBackButton() {
        supportActionBar?.let { bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            bar.setHomeAsUpIndicator(R.drawable.ic_back_nav)
            bar.show()
        }
    }

    /** The toolbar set as the action bar shows a back button (the screens handle android.R.id.home). */
    protected fun setupActionBar() = setupBackButton()

    protected fun initToolbar() = setupBackButton()

    protected fun setupToolbar() = setupBackButton()

    protected fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    override fun finish() {
        super.finish()
        // The exit animation is set right after super.finish, so it applies to this closing
        // transition.
        overridePendingTransition(R.anim.right_to_left_1, R.anim.right_to_left)
        hideKeyboard()
    }

    val isLandscape: Boolean get() = resources.getBoolean(R.bool.landscape)
    val isBigTablet: Boolean get() = resources.getBoolean(R.bool.big_tablet)
}
