package unnamed

import io.reactivex.Single

/**
 * Where the remote settings come from (RemoteConfigRepository reads Firebase Remote Config).
 */
interface RemoteConfigSource {
    /**
     * Emits true when newly fetched values were activated.
     */
    fun fetchAndActivate(): Single<Boolean>

    fun getBaseUrl(): String

    fun getDbDumpLiveUrl(): String

    fun applyDefaults()
}
