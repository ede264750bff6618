package unnamed

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.gardalix.R
import moxy.MvpAppCompatActivity

abstract class BaseActivity : MvpAppCompatActivity(), View.OnClickListener {
    /**
     * Both are lazy, so nothing is built at construction; the router factory receives this
     * activity.
     */
    private val presenterLazy = lazy { z00() }
    private val routerLazy = lazy { AppNavigator.factory.create(this) }

    protected val presenter: z00 by presenterLazy
    protected open val router: AppNavigator by routerLazy

    protected open fun navigateBack() {
        router.openHome()
    }

    protected open fun hideKeyboard() {
        KeyboardUtils.hide(this)
    }

    override fun onClick(view: View) {
        // Taps on an EditText keep the keyboard open; any other clicked view hides it.
        if (view !is EditText) {
            hideKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is unlocked before super.onCreate creates the window and restores state.
        ScreenUtils.unlockOrientation(this)

        super.onCreate(savedInstanceState)

        // savedInstanceState is null only on first creation, so recreation after rotation or
        // restore skips this.
        if (savedInstanceState == null) {
            supportActionBar?.l()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // presenter is lazy, so reading it here builds it if it was never used; disposal happens
        // after super.onDestroy.
        if (!presenter.isDisposed) {
            presenter.dispose()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Every attached fragment gets the permission result; null entries are skipped.
        supportFragmentManager.fragments.forEach {
            it?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()

        KeyboardUtils.hide(this)
    }

    protected fun replaceFragment(id: Int, fragment: Fragment?) {
        // A null fragment starts no transaction.
        if (fragment != null) {
            supportFragmentManager
                    .l()
                    .g(null)
                    .s(id, fragment)
                    .i()
        }
    }

    protected fun setupBackButton() {
        supportActionBar?.let { bar ->
            bar.t(true)
            bar.x(R.drawable.ic_back_nav)
            bar.C()
        }
    }

    protected fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    override fun finish() {
        super.finish()
        // The exit animation is set after super.finish, then the keyboard is hidden.
        overridePendingTransition(R.anim.right_to_left_1, R.anim.right_to_left)
        hideKeyboard()
    }

    /**
     * Resource booleans depend on configuration qualifiers and are reread on every access.
     */
    val isLandscape: Boolean get() = resources.getBoolean(R.bool.landscape)
    val isBigTablet: Boolean get() = resources.getBoolean(R.bool.big_tablet)
}
