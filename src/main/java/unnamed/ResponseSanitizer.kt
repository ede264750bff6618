package unnamed

import kotlin.coroutines.CoroutineContext as kt0
import okhttp3.Response as f63

class ResponseSanitizer(response: f63) : kt0.Element {

    val response: f63

    init {
        this.response = stripNested(response)
    }

    /**
     * The key is the companion object, so every instance shares one key.
     */
    override val key: kt0.Key<*> = Key

    // Rebuilds the response without its body, recursing into the nested responses
    private fun stripNested(response: f63): f63 {
        return response.newBuilder()
            .apply {
                // The body is cleared only when one is present.
                if (response.body != null) {
                    body(null)
                }
                response.cacheResponse?.let { cacheResponse(stripNested(it)) }
                response.networkResponse?.let { networkResponse(stripNested(it)) }
            }.build()
    }

    companion object Key : kt0.Key<ResponseSanitizer>
}
