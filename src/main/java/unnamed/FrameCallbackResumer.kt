/*
 * Resumes a waiting coroutine on the next frame with onFrame's result, or with the exception that
 * onFrame throws.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

internal class FrameCallbackResumer<R>(
    private val continuation: CancellableContinuation<R>,
    private val onFrame: (Long) -> R
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
