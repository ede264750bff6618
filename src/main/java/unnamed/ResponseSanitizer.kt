package unnamed

class ResponseSanitizer(response: f63) : kt0.c {

    init {
        stripNested(response)
    }

    /**
     * The key is the companion object, so every instance shares one key.
     */
    override val key: kt0.d<*> = Key

    // Rebuilds the response without its body, recursing into the nested responses
    private fun stripNested(response: f63): f63 {
        return response.n0()
            .apply {
                // The body is cleared only when one is present.
                if (response.a() != null) {
                    b(null)
                }
                response.m()?.let { d(stripNested(it)) }
                response.l0()?.let { n(stripNested(it)) }
            }.c()
    }

    companion object Key : kt0.d<ResponseSanitizer>
}
