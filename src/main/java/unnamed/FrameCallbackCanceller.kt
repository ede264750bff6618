package unnamed

import android.view.Choreographer

// Removes the pending frame callback when the waiting coroutine is cancelled
internal class FrameCallbackCanceller(
    private val callback: Choreographer.FrameCallback
) : Function1<Throwable?, Unit> {
    /**
     * Runs for any cancellation cause; removing an already-fired callback does nothing.
     */
    override fun invoke(cause: Throwable?) {
        ChoreographerFrameClock.choreographer.removeFrameCallback(callback)
    }
}
