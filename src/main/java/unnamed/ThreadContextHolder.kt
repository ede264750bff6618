/*
 * Keeps one ScopeContext per thread, created by the factory on the first getOrCreate call. peek
 * reads the value without creating one, while clear and set replace the current thread's value.
 */
package unnamed

object ThreadContextHolder {

    private val contextHolder = ThreadLocal<ScopeContext?>()

    fun peek(): ScopeContext? {
        return contextHolder.get()
    }

    fun getOrCreate(): ScopeContext {
        val ctx = contextHolder.get()
        return if (ctx == null) {
            val newCtx = DefaultContextFactory.create()
            contextHolder.set(newCtx)
            newCtx
        } else {
            ctx
        }
    }

    fun clear() {
        contextHolder.set(null)
    }

    fun set(ctx: ScopeContext?) {
        contextHolder.set(ctx)
    }
}
