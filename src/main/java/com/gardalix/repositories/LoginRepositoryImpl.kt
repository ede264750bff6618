/*
 * Handles sign-in and keeps the resulting credentials on the device. Online and Google login call
 * ApolloService, parse the returned token for a user id and pass it to saveAuthData, which writes
 * preferences and a new AuthData record through IAuthDataStorage. offlineAuth looks up a stored
 * record by the encrypted email-plus-password string. refreshToken sends the latest record's
 * tokens to the server, and saveToken writes the new ones back. Every Rx method here subscribes on
 * the io scheduler except logout.
 */
package com.gardalix.repositories

import androidx.room.EmptyResultSetException
import com.gardalix.data.db.tables.AuthData
import com.gardalix.data.exceptions.UnauthorizedException
import com.gardalix.data.preferences.IAuthDataStorage
import com.gardalix.data.preferences.getEmail
import com.gardalix.data.preferences.getPassword
import com.gardalix.data.preferences.needToSaveAuthData
import com.gardalix.data.preferences.setAccessToken
import com.gardalix.data.preferences.setEmail
import com.gardalix.data.preferences.setPassword
import com.gardalix.data.preferences.setUserId
import com.gardalix.data.remote.ApolloService
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import unnamed.Analytics
import unnamed.AuthTokenParser
import unnamed.Encipher
import unnamed.LoginRepository
import unnamed.Optional
import unnamed.SchedulerProvider
import unnamed.TimeUtils
import unnamed.clear

class LoginRepositoryImpl(
    private val authDataStorage: IAuthDataStorage,
    private val schedulerProvider: SchedulerProvider,
    private val encipher: Encipher,
    private val apolloService: ApolloService,
    private val analytics: Analytics

) : LoginRepository {
    /**
     * Inserts a fresh AuthData record, updates preferences and identifies the user to analytics;
     * login and loginWithGoogle call it inside their response mapping.
     */
    fun saveAuthData(
        userId: Long,
        companyId: Long?,
        accessToken: String,
        refreshToken: String,
        login: String?,
        password: String?,
        needToSave: Boolean
    ) {
        // An empty token leaves the previous access-token preference in place, while the user id
        // below is always overwritten.
        if (accessToken.isNotEmpty()) {
            authDataStorage.setAccessToken(accessToken)
        }
        authDataStorage.setUserId(userId)
        val authData = AuthData()
        authData.token = accessToken
        authData.refreshToken = refreshToken
        authData.userId = userId
        authData.login = login
        // The flag is stored even when credentials are missing, so needToSaveAuthData() reports
        // the caller's choice, not whether anything was kept.
        authDataStorage.needToSaveAuthData(needToSave)

        // Only the encrypted login-plus-password string goes into the record, and only when a
        // password is given; Google logins pass null.
        password?.let {
            val combination = login + password
            val loginPasswordCombination = encipher.encrypt(combination)
            authData.loginPasswordCombination = loginPasswordCombination
        }
        // Plain email and password stay in preferences only when saving is requested and both are
        // present; otherwise both are overwritten with empty strings, which getCurrentEmail and
        // getCurrentPassword then return.
        if (needToSave && login != null && password != null) {
            authDataStorage.setEmail(login)
            authDataStorage.setPassword(password)
        } else {
            authDataStorage.setEmail("")
            authDataStorage.setPassword("")

        }
        authData.saveTime = TimeUtils.currentTime()
        authDataStorage.insert(authData)
        // companyId comes from the parsed token here, whereas saveToken and offlineAuth pass null.
        analytics.setUser(authData.userId, companyId, authData.login)
    }

    /**
     * Rewrites the latest stored record with the new token pair; if no record exists, only the
     * access-token preference changes.
     */
    fun saveToken(accessToken: String, refreshToken: String) {
        if (accessToken.isNotEmpty()) {
            authDataStorage.setAccessToken(accessToken)
        }
        val authData: AuthData? = authDataStorage.getLastData()
        authData?.let {
            authData.token = accessToken
            authData.refreshToken = refreshToken
            authData.saveTime = TimeUtils.currentTime()
            authDataStorage.insert(authData)
            authDataStorage.setUserId(authData.userId)
            analytics.setUser(authData.userId, null, authData.login)
        }
    }

    /**
     * Emits true only when the response holds a LoginSuccess payload whose token parses to a user
     * id; any other response gives false rather than an error, while request errors still
     * propagate.
     */
    override fun login(
        email: String,
        password: String,
        needToSave: Boolean
    ): Single<Boolean> {
        return apolloService.login(email, password)
            .map { obj ->
                val data = obj.data

                val result = data?.result

                val token = result?.asLoginSuccess?.data

                token?.let {
                    val tokenAuth = AuthTokenParser.parse(token.token)
                    // A token without a user id counts as a failed login, and nothing is saved.
                    tokenAuth?.userId?.let { userId ->
                        saveAuthData(
                            userId,
                            tokenAuth.companyId,
                            token.token,
                            token.refreshToken,
                            email,
                            password,
                            needToSave
                        )
                        true
                    } ?: run {
                        false
                    }

                } ?: run {
                    false
                }

            }
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * Follows the same flow as login, but the email comes from the parsed token and there is no
     * password, with saving off. The stored email and password are therefore cleared.
     */
    override fun loginWithGoogle(idToken: String): Single<Boolean> {
        return apolloService.loginWithGoogle(idToken)
            .map { obj ->
                val data = obj.data
                val result = data?.result
                val res = result?.asGoogleLoginSuccess?.data

                res?.let {
                    val tokenAuth = AuthTokenParser.parse(res.token)
                    tokenAuth?.userId?.let { userId ->
                        saveAuthData(
                            userId,
                            tokenAuth.companyId,
                            res.token,
                            res.refreshToken,
                            tokenAuth.email,
                            null,
                            false
                        )
                        true
                    } ?: run {
                        false
                    }
                } ?: run {
                    false
                }
            }
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * clear() runs when the Completable is subscribed, before the storage wipe; if nothing
     * subscribes, neither step runs.
     */
    override fun logout(): Completable {
        return clearData().doOnSubscribe { clear() }
    }


    override fun getCurrentEmail(): String {
        return authDataStorage.getEmail()
    }

    override fun getCurrentPassword(): String {
        return authDataStorage.getPassword()
    }

    private fun clearData(): Completable {
        return Completable.fromAction {
            authDataStorage.cleanAuthData()
        }

    }

    /**
     * Empty email or password, or a null encryption result, throws UnauthorizedException. An
     * encrypted string that matches no record yields an empty Optional instead.
     */
    override fun offlineAuth(
        email: String,
        password: String,
        isAuth: Boolean
    ): Single<Optional<AuthData>> {

        return Single.fromCallable<Optional<AuthData>> {
            if (email.isNotEmpty() && password.isNotEmpty()) {
                val combinationForSearch = email + password
                val encryptPair = encipher.encrypt(combinationForSearch)
                encryptPair?.let {
                    // For email "a@b" and password "pw", the lookup key is the encryption of
                    // "a@bpw", the same concatenation that saveAuthData encrypts.
                    val userData: AuthData? = authDataStorage.loadAuthData(it)
                    userData?.let { data ->
                        data.token?.let {
                            if (it.isNotEmpty()) {
                                authDataStorage.setAccessToken(
                                    data.token
                                )
                            }
                        }
                        analytics.setUser(
                            data.userId,
                            null, data.login
                        )
                        authDataStorage.setUserId(data.userId)
                        // After the token, user id and save flag are restored to preferences, the
                        // record is re-inserted with a new save time and the entered email as its
                        // login.
                        authDataStorage.needToSaveAuthData(isAuth)
                        data.saveTime = TimeUtils.currentTime()
                        data.login = email
                        authDataStorage.insert(data)
                    }
                    return@fromCallable Optional(userData)
                }
            }
            throw UnauthorizedException()
        }
            .subscribeOn(schedulerProvider.io())

    }

    /**
     * A missing record (Room's EmptyResultSetException) or a record lacking either token becomes
     * UnauthorizedException; other errors pass through unchanged.
     */
    override fun refreshToken(): Single<Boolean> {
        return authDataStorage.loadLastDataSingle()
            .flatMap { authData ->
                val token = authData.token
                val refreshToken = authData.refreshToken

                if (token != null && refreshToken != null) {
                    apolloService.refreshToken(token, refreshToken)
                } else {
                    throw UnauthorizedException()

                }

            }.onErrorResumeNext { throwable: Throwable ->
                Single.error(
                    if (throwable is EmptyResultSetException) UnauthorizedException() else throwable
                )
            }
            .map {
                // A RefreshSuccess payload is saved through saveToken and yields true; any other
                // result leaves storage untouched and yields false.
                it.data?.result?.asRefreshSuccess?.data?.let { data ->
                    saveToken(data.token, data.refreshToken)
                    return@map true
                }
                return@map false
            }
            .subscribeOn(schedulerProvider.io())

    }

    override fun needToSaveAuthData(): Boolean {
        return authDataStorage.needToSaveAuthData
    }

    override fun restoreAuthData(): Maybe<AuthData> {
        return authDataStorage.loadLastData().subscribeOn(schedulerProvider.io())

    }

    /**
     * Runs synchronously on the calling thread, as does removeCombination below, unlike logout's
     * deferred Completable.
     */
    override fun removeAllAuthData() {
        authDataStorage.removeAllAuthData()
    }

    fun removeCombination() {
        authDataStorage.removeCombination()
    }
}
