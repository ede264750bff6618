package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends the coroutine for [timeMillis] milliseconds without blocking a thread.
 * Non-positive values return at once.
 *
 * @param timeMillis time in milliseconds.
 */
suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    // intercepted() routes the resume through the context's dispatcher instead of the raw
    // continuation.
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = ResumableContinuation<Unit>(uCont.intercepted(), 1)
        // Set up before scheduling, so the continuation can be cancelled during the wait.
        cont.initCancellability()
        // Long.MAX_VALUE means wait forever, so nothing is scheduled.
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.getDelay().scheduleResumeAfterDelay(timeMillis, cont)
        }
        // Either the result or the suspended marker; for Long.MAX_VALUE nothing here schedules a
        // resume.
        cont.getResult()
    }
}

/**
 * Returns the [DelayScheduler] of the given context, or [DefaultDelay] when it has none.
 */
public fun CoroutineContext.getDelay(): DelayScheduler = get(ContinuationInterceptor) as? DelayScheduler ?: DefaultDelay
