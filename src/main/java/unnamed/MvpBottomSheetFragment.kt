/*
 * Base bottom-sheet dialog fragment that injects itself with Dagger when attached and forwards its
 * lifecycle to a lazily created Moxy MvpDelegate. The delegate attaches on resume and detaches on
 * stop, on state save and on view destruction. It is destroyed only when the activity is
 * finishing, or when this fragment or any ancestor is being removed. It is kept when the state has
 * been saved.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import moxy.MvpDelegate
import moxy.MvpDelegateHolder

/*
 * <p> Base class for BottomSheets
 * <p> Supports Moxy and Dagger2
 */
open class MvpBottomSheetFragment: BottomSheetDialogFragment(), MvpDelegateHolder, HasAndroidInjector {
    /**
     * Created on the first getMvpDelegate call and reused after that.
     */
    private var mvpDelegate: MvpDelegate<out MvpBottomSheetFragment?>? = null

    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun getMvpDelegate(): MvpDelegate<*> {
        if (mvpDelegate == null) {
            mvpDelegate = MvpDelegate(this)
        }
        return mvpDelegate!!
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so androidInjector is set before the rest of the
        // lifecycle runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    //region ===================== Lifecycle ===================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Throws if the fragment no longer has an activity when it is destroyed.
        val activity = getActivity()!!
        if (activity.isFinishing) {
            getMvpDelegate().onDestroy()
            return
        }

        // Keep the delegate when the state has been saved.
        if (isStateSaved) {
            return
        }

        // ==== Check the state of parent ====
        var anyParentIsRemoving = false
        var parent: Fragment? = parentFragment
        // Walks up the parent chain and stops at the first ancestor that is being removed.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        // Destroy the delegate if this fragment or any parent is being removed
        if (isRemoving || anyParentIsRemoving) {
            getMvpDelegate().onDestroy()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getMvpDelegate().onDetach()
        getMvpDelegate().onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        getMvpDelegate().onAttach()
    }

    override fun onStop() {
        super.onStop()
        getMvpDelegate().onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getMvpDelegate().onSaveInstanceState(outState)
        // Detaches straight after saving, so the delegate is detached once the state has been
        // written.
        getMvpDelegate().onDetach()
    }
    //endregion

}
