/*
 * Builds a disk cache configuration from the context's cache directory and a maximum byte size
 * that CacheUtils computes from that directory.
 */
package unnamed

import android.content.Context

import java.io.File

object DiskCacheFactory {
    @JvmStatic
    fun createDiskCache(context: Context): DiskCacheConfig {
        val directory: File = CacheUtils.cacheDirectory(context)
        val maxSizeBytes = CacheUtils.cacheSize(directory)
        return DiskCacheConfig(directory, maxSizeBytes)
    }
}
