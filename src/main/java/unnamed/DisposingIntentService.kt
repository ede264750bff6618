package unnamed

import android.app.IntentService
import android.content.Intent

abstract class DisposingIntentService protected constructor() : IntentService(null) {

    /**
     * Reading disposable before this is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var disposableLazy: Lazy<z00>
    protected val disposable: z00
        get() = disposableLazy.value

    /**
     * Both onDestroy and onTaskRemoved call this, so the isDisposed check lets either run first.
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
