/*
 * Operation that runs once and yields a value: execute guards against reuse and wraps failures,
 * while subclasses supply perform. wrap builds one that just returns a given value.
 */
package unnamed

import com.apollographql.apollo.exception.ApolloException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

abstract class StoreOperation<T> protected constructor(dispatcher: Executor) {
    companion object {
        fun <T> wrap(o: T): StoreOperation<T> {
            val executor = executor
            return ConstantOperation(o, executor)
        }

        val executor: Executor
            get() = Executor { runnable -> runDirect(runnable) }

        // Submitted tasks are dropped; operations run on the calling thread.
        private fun runDirect(runnable: Runnable) {}

        class ConstantOperation<T>(private val value: T, executor: Executor) : StoreOperation<T>(executor) {
            override fun perform(): T {
                return value
            }

        }
    }

    init {
        AtomicReference<Any?>()
    }

    private val executed = AtomicBoolean()

    private fun markExecuted() {
        if (!executed.compareAndSet(false, true)) {
            throw IllegalStateException("Already Executed")
        }
    }

    @Throws(ApolloException::class)
    fun execute(): T {
        // The flag flips atomically, so only the first execute call proceeds, even across threads.
        // Later calls get IllegalStateException, which is not wrapped because this runs outside
        // the try.
        markExecuted()
        return try {
            perform()
        } catch (e: Exception) {
            throw ApolloException("Failed to perform store operation", e)
        }
    }

    protected abstract fun perform(): T
}
