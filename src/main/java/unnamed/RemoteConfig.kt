package unnamed

import io.reactivex.Single
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The server addresses the app may receive through remote config. Until a fetch has activated new
 * values, the REST base (the database upload) sits beside the current GraphQL endpoint, so both
 * follow the endpoint setting of EndpointsStore.
 */
class RemoteConfig(
    private val source: RemoteConfigSource,
    private val endpointsStore: EndpointsStore
) {
    @Volatile
    private var activated = false

    /**
     * Emits true when new values were activated; callers then switch to getEndpoints and
     * getBaseUrl.
     */
    fun fetchConfig(): Single<Boolean> = Single.defer {
        source.applyDefaults()
        source.fetchAndActivate()
    }.doOnSuccess { if (it) activated = true }

    /**
     * fetchConfig under the name GardaLixApplication and SyncRepository call it by.
     */
    fun fetch(): Single<Boolean> = fetchConfig()

    /**
     * The GraphQL endpoint from remote config.
     */
    fun getEndpoints(): String = source.getBaseUrl()

    /**
     * getEndpoints under the name SyncRepository calls it by.
     */
    fun endpoint(): String = getEndpoints()

    /**
     * The REST base URL, ending in "/": remote config's once activated, else "v1/" on the host of
     * the current endpoint.
     */
    fun getBaseUrl(): String = if (activated) {
        source.getDbDumpLiveUrl()
    } else {
        endpointsStore.getCurrent()!!.getGraphqlUrl().toHttpUrl().resolve("v1/").toString()
    }
}
