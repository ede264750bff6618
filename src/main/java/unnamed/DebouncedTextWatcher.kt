/*
 * Text watcher that turns edits into calls to onChange: afterTextChanged pushes each edit's text
 * into a BehaviorSubject. The chain built at construction, with a 50 ms argument and main-thread
 * schedulers, calls onChange with no argument.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class DebouncedTextWatcher(private val onChange: () -> Unit) : TextWatcher {
    private val subject: BehaviorSubject<String> = BehaviorSubject.create()
    private val subscription: Disposable

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable?.let { subject.e(it.toString()) }
    }

    private fun notifyChanged(s: String) {
        onChange()
    }

    /**
     * cancel disposes the chain so onChange stops firing; calling it again does nothing.
     */
    fun cancel() {
        if (!subscription.isDisposed) {
            subscription.dispose()
        }
    }

    init {
        subscription = subject
                .k(50, TimeUnit.MILLISECONDS)
                .n()
                .subscribeOn(AndroidSchedulers.mainThread())
                .R(AndroidSchedulers.mainThread())
                .X { notifyChanged(it) }
    }
}
