/*
 * Gives IntentService subclasses one shared CompositeDisposable, disposed when the service is
 * destroyed or its task is removed from recents.
 */
package unnamed

import android.app.IntentService
import android.content.Intent
import io.reactivex.disposables.CompositeDisposable

abstract class DisposingIntentService protected constructor() : IntentService(null) {

    /**
     * Made on first use, so a service that never subscribes makes none.
     */
    private val disposableLazy: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }
    protected val disposable: CompositeDisposable
        get() = disposableLazy.value

    /**
     * Reading disposable here creates it if it was never used, and a second call skips dispose
     * once it is already disposed.
     */
    private fun disposeSubscription() {
        if (!disposable.isDisposed)
            disposable.dispose()
    }

    override fun onDestroy() {
        disposeSubscription()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        disposeSubscription()
        super.onTaskRemoved(rootIntent)
    }

}
