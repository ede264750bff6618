/*
 * A Moxy dialog fragment base that injects itself through dagger-android and exposes its injector
 * to child fragments.
 */
package unnamed

import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import moxy.MvpAppCompatDialogFragment

/**
 * Moxy dialog fragment injected on attach, before its presenters are created.
 */
abstract class BaseDialogFragment : MvpAppCompatDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns the lateinit field. Calling this before onAttach has run throws
     * UninitializedPropertyAccessException.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the members are already set when the superclass attach
        // logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
