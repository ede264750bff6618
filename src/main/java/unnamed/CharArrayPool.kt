/*
 * Keeps a synchronized stack of char buffers for reuse. recycle pushes a buffer only while the
 * pooled total stays under the limit, which comes from a system property or defaults to 1048576
 * chars. obtain pops the most recently recycled buffer, or makes a new 128-char array when the
 * pool is empty.
 */
package unnamed

import kotlin.collections.ArrayDeque as ObjectDeque

/**
 * A pool of [CharArray] buffers whose total pooled size stays below a configurable limit.
 */
object CharArrayPool {

    private val maxPoolSize: Int = runCatching {
        System.getProperty("kotlinx.serialization.json.pool.size").toInt()
    }.getOrNull() ?: 1048576

    private val pool: ObjectDeque<CharArray> = ObjectDeque()

    private var pooledSize: Int = 0

    fun recycle(array: CharArray) {
        synchronized(this) {
            // The check uses a strict less-than, so a buffer that would make the total exactly
            // equal to the limit is dropped rather than pooled.
            if (pooledSize + array.size < maxPoolSize) {
                pooledSize += array.size
                pool.addLast(array)
            }
        }
    }

    fun obtain(): CharArray = synchronized(this) {
        pool.removeLastOrNull()?.also {
            pooledSize -= it.size
        }
    } ?: CharArray(128)

}
