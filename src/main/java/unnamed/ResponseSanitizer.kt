/*
 * Stores, as a coroutine context element, a rebuilt copy of an OkHttp response. The copy has no
 * body, and neither do its cache and network responses, at any depth.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import okhttp3.Response

class ResponseSanitizer(response: Response) : CoroutineContext.Element {

    val response: Response

    init {
        this.response = stripNested(response)
    }

    override val key: CoroutineContext.Key<*> = Key

    // Rebuilds the response without its body, recursing into the nested responses
    private fun stripNested(response: Response): Response {
        return response.newBuilder()
            .apply {
                if (response.body != null) {
                    body(null)
                }
                response.cacheResponse?.let { cacheResponse(stripNested(it)) }
                response.networkResponse?.let { networkResponse(stripNested(it)) }
            }.build()
    }

    /**
     * The companion object is also the lookup key, so coroutineContext[ResponseSanitizer] returns
     * this element.
     */
    companion object Key : CoroutineContext.Key<ResponseSanitizer>
}
