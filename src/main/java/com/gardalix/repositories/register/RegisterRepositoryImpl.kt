/*
 * Signs users up through ApolloService and stores the resulting credentials. Both sign-up paths
 * run on the io scheduler and parse the returned access token for a user id. Only then do they
 * call saveAuthData, which updates authDataStorage and inserts an AuthData record. A missing
 * success variant, an unparsed token or an absent user id yields false, not an error.
 */
package com.gardalix.repositories.register

import com.gardalix.data.db.tables.AuthData
import com.gardalix.data.preferences.IAuthDataStorage
import com.gardalix.data.preferences.needToSaveAuthData
import com.gardalix.data.remote.ApolloService
import io.reactivex.Single
import unnamed.Analytics
import unnamed.Encipher
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.TokenParser

class RegisterRepositoryImpl(private val apolloService: ApolloService, private val schedulerProvider: SchedulerProvider,
                             private val authDataStorage: IAuthDataStorage, private val encipher: Encipher,
                             private val analytics: Analytics) : RegisterRepository {

    override fun register(email: String, password: String): Single<Boolean> {
        return apolloService
            .signUp(email, password)
            .map { data ->
                var result = false
                // Any other result variant or null data leaves result false.
                data.data?.result?.asSignUpSuccess?.data?.let {
                    // User and company ids come from the parsed token, not the response body.
                    TokenParser.parse(it.token)?.let { userData ->
                        userData.userId?.let { userId ->
                            saveAuthData(userId, userData.companyId,
                                    it.token, it.refreshToken, email, password, authDataStorage.needToSaveAuthData)
                            result = true
                        }
                    }
                }
                result
            }
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Updates the stored token, user id and credentials, then inserts one timestamped AuthData
     * record.
     */
    override fun saveAuthData(userId: Long, companyId: Long?, accessToken: String, refreshToken: String,
                              login: String?, password: String?, needToSave: Boolean) {
        // An empty access token keeps the previously stored one.
        if (accessToken.isNotEmpty()) {
            authDataStorage.accessToken = accessToken
        }
        authDataStorage.userId = userId
        val authData = AuthData().apply {
            token = accessToken
            this.refreshToken = refreshToken
            this.userId = userId
            this.login = login
        }
        authDataStorage.needToSaveAuthData(needToSave)
        // Google sign-up passes no password, so its record gets no encrypted login-password value.
        password?.let {
            authData.loginPasswordCombination = encipher.encrypt(login + password)
        }
        // Plain credentials are kept only when saving is requested and both are present; otherwise
        // earlier ones are overwritten with empty strings.
        if (needToSave && login != null && password != null) {
            authDataStorage.email = login
            authDataStorage.password = password
        } else {
            authDataStorage.email = ""
            authDataStorage.password = ""
        }
        authData.saveTime = TimeUtils.now()
        authDataStorage.insert(authData)
        analytics.identify(authData.userId, null, authData.login)
    }

    /**
     * Same flow as register, but the login is the email parsed from the token and needToSave is
     * false.
     */
    override fun signUpWithWithGoogle(idToken: String): Single<Boolean> {
        return apolloService
            .signUpWithGoogle(idToken)
            .map { data ->
                var result = false
                data.data?.result?.asGoogleSignUpSuccess?.data?.let {
                    TokenParser.parse(it.token)?.let { userData ->
                        userData.userId?.let { userId ->
                            saveAuthData(userId, userData.companyId,
                                    it.token, it.refreshToken, userData.email, null, false)
                            result = true
                        }
                    }
                }
                result
            }
            .subscribeOn(schedulerProvider.io())
    }
}
