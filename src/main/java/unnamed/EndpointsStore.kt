package unnamed

/**
 * Holds the GraphQL endpoint the app talks to.
 */
interface EndpointsStore {
    fun getCurrent(): Endpoint?

    /**
     * Stores baseUrl as the production endpoint and makes it current.
     */
    fun initEndpoint(baseUrl: String)
}
