/*
 * Reads two URL settings from Firebase Remote Config and wraps its fetch in an RxJava Single. The
 * fetch starts on subscription: fetchConfig calls Firebase and sends its success or failure to the
 * emitter through the companion helpers. applyDefaults supplies in-app values for both keys, which
 * the getters return until fetched values are activated. The getters call getInstance directly;
 * the rest uses the lazy instance.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.LinkedHashMap

class RemoteConfigRepository : RemoteConfigSource {

    private val configLazy: Lazy<FirebaseRemoteConfig> = lazy { FirebaseRemoteConfig.getInstance() }

    override fun fetchAndActivate(): Single<Boolean> {
        return Single.create { fetchConfig(it) }
    }

    override fun getBaseUrl(): String {
        return FirebaseRemoteConfig.getInstance().getString("base_url")
    }

    override fun getDbDumpLiveUrl(): String {
        return FirebaseRemoteConfig.getInstance().getString("db_dump_live_url")
    }

    override fun applyDefaults() {
        // A zero minimum interval lets every fetch reach the server instead of reusing a recent
        // result.
        getRemoteConfig().setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build())
        getRemoteConfig().setDefaultsAsync(
            LinkedHashMap<String, Any>().apply {
                put("base_url", "https://api.service.example/graphql")
                put("db_dump_live_url", "https://dump.service.example/v1/")
            }
        )
    }

    private fun getRemoteConfig(): FirebaseRemoteConfig {
        return configLazy.value
    }

    private fun fetchConfig(
        emitter: SingleEmitter<Boolean>
    ) {
        this
            .getRemoteConfig()
            .fetchAndActivate()
            .addOnSuccessListener { onFetchSuccess(emitter, it) }
            .addOnFailureListener { onFetchFailure(emitter, it) }
    }

    companion object {

        private fun onFetchSuccess(
            emitter: SingleEmitter<Boolean>,
            aBoolean: Boolean
        ) {
            emitter.onSuccess(aBoolean)
        }

        private fun onFetchFailure(
            emitter: SingleEmitter<Boolean>,
            e: Exception
        ) {
            emitter.onError(e)
        }
    }
}
