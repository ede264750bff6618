/*
 * Passes a coroutine exception to every CoroutineExceptionHandler found through ServiceLoader,
 * then to the current thread's uncaught-exception handler.
 */
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext

/**
 * Loaded once, when the file's top-level state is first initialized, and never reloaded.
 */
private val handlers = ServiceLoader.load(
    CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader
).iterator().asSequence().toList()

internal fun handleException(context: CoroutineContext, exception: Throwable) {
    handlers.forEach {
        try {
            it.handleException(context, exception)
        } catch (suppressed: Throwable) {
            // A handler that throws has its error attached as suppressed to the original, unless
            // it is the same object, since addSuppressed rejects self-suppression. The result is
            // reported at once, and the loop goes on to the next handler.
            val exceptionWithSuppressed = exception.apply { if (suppressed !== this) addSuppressed(suppressed) }
            Thread.currentThread().let { thread ->
                thread.uncaughtExceptionHandler.uncaughtException(thread, exceptionWithSuppressed)
            }
        }
    }
    Thread.currentThread().let { thread ->
        thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
    }
}
