package unnamed

/**
 * A named GraphQL server address, stored by EndpointsStoreImpl as JSON.
 */
data class Endpoint(
    val name: String,
    private val url: String
) {
    fun getGraphqlUrl(): String = url

    /**
     * The GraphQL URL, under the name SyncRepository and ApplicationModule call it by.
     */
    fun getUrl(): String = url
}
