/*
 * Gives Compose frame timing from Android's Choreographer. Each withFrameNanos call posts a
 * one-shot callback that resumes the coroutine, and removes that callback if the coroutine is
 * cancelled.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

internal object ChoreographerFrameClock : MonotonicFrameClock {

    /**
     * Choreographer.getInstance is tied to the calling thread's Looper, so it is fetched on the
     * main thread here.
     */
    val choreographer = runBlocking(Dispatchers.Main.immediate) { Choreographer.getInstance() }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { co ->
            val callback = FrameCallbackResumer(co, onFrame)
            choreographer.postFrameCallback(callback)
            co.invokeOnCancellation(FrameCallbackCanceller(callback))
        }
}
