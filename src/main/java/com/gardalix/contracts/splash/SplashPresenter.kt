/*
 * Runs splash startup: it fetches remote config, points the REST and GraphQL clients at the
 * fetched URLs, then opens login or main. checkConnection keeps its subscription in disposable so
 * onDestroy can dispose of it if it is still live. navigateNext runs on both success and error, so
 * a failed fetch is logged and startup still goes on.
 */
package com.gardalix.contracts.splash

import android.content.pm.PackageManager
import com.gardalix.data.preferences.UserDataPreferences
import com.gardalix.data.remote.ApolloHelper
import com.gardalix.data.remote.RetrofitHelper
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import moxy.MvpPresenter
import unnamed.Analytics
import unnamed.EndpointsStore
import unnamed.RemoteConfig
import unnamed.SplashView
import unnamed.VersionManager
import unnamed.getVersion

@InjectViewState
class SplashPresenter(
    private val versionManager: VersionManager,
    private val userDataPreferences: UserDataPreferences,
    private val remoteConfig: RemoteConfig,
    private val endpointsStore: EndpointsStore,
    private val analytics: Analytics
) : MvpPresenter<SplashView>() {

    private var disposable: Disposable? = null

    private fun navigateNext() {
        try {
            // The stored version is overwritten only when it differs from the current version
            // code. A NameNotFoundException from the lookup is logged and navigation still
            // proceeds.
            val version = userDataPreferences.getVersion()
            val currentVersion = versionManager.getVersionCode()
            if (version != currentVersion) {
                userDataPreferences.setVersion(currentVersion)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            analytics.logError(e)
        }

        if (!userDataPreferences.isLogin()) {
            viewState.openLogin()
        } else {
            viewState.openMain()
        }
    }

    fun checkConnection() {
        disposable = remoteConfig.fetchConfig()
            .map {
                // it is the fetch result flag. When false, both clients keep their existing URLs,
                // and the flag passes through unchanged.
                if (it) {
                    RetrofitHelper.changeBaseUrlClient(remoteConfig.getBaseUrl())
                    endpointsStore.initEndpoint(remoteConfig.getEndpoints())
                    // The GraphQL client is switched only if the store has a current endpoint
                    // after initEndpoint.
                    endpointsStore.getCurrent()?.let { ApolloHelper.changeApolloClient(it.getGraphqlUrl()) }
                }
                it
            }
            .subscribe(
            { navigateNext() },
            {
                analytics.logError(it)
                navigateNext()
            }
        )
    }

    override fun onDestroy() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }
}
