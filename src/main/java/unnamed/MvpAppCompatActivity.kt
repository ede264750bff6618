package unnamed

import android.os.Bundle
import com.gardalix.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Moxy activity of the app's synced screens: it is injected before it is created, hands the
 * injector on to its fragments and gives them one navigator.
 */
abstract class MvpAppCompatActivity : moxy.MvpAppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    val appNavigator: AppNavigator by lazy { AppNavigator.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    /** The toolbar set as the action bar shows a back button (the screens handle android.R.id.home). */
    protected fun setupActionBar() {
        supportActionBar?.let { bar ->
            bar.setDisplayHomeAsUpEnabled(true)
            bar.setHomeAsUpIndicator(R.drawable.ic_back_nav)
            bar.show()
        }
    }

    protected fun initToolbar() = setupActionBar()

    protected fun setupToolbar() = setupActionBar()
}
