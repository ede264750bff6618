/*
 * Implements IAuthDataStorage with no state of its own. Session values (access token, email,
 * password, user id and the save flag) and the clearing calls are forwarded to
 * UserDataPreferences. Stored AuthData rows are read, inserted and removed through AuthDataDao.
 */
package com.gardalix.data.preferences

import com.gardalix.data.db.dao.AuthDataDao
import com.gardalix.data.db.tables.AuthData
import io.reactivex.Maybe
import io.reactivex.Single

class AuthDataStorage(
    private val userDataPreferences: UserDataPreferences,
    private val authDataDao: AuthDataDao
) : IAuthDataStorage {

    override fun cleanAuthData() {
        userDataPreferences.cleanAuthData()
    }

    override var accessToken: String?
        get() = userDataPreferences.accessToken
        set(value) = userDataPreferences.setAccessToken(value)

    override var email: String?
        get() = userDataPreferences.email
        set(value) = userDataPreferences.setEmail(value)

    /**
     * Reads the same DAO data as loadLastData and loadLastDataSingle, but returns it directly as a
     * nullable value instead of wrapping it in a Maybe or Single.
     */
    override fun getLastData(): AuthData? {
        return authDataDao.lastData
    }

    override fun getNeedToSaveAuthData(): Boolean {
        return userDataPreferences.needToSaveAuthData
    }

    override fun needToSaveAuthData(needToSaveAuthData: Boolean) {
        userDataPreferences.needToSaveAuthData(needToSaveAuthData)
    }

    override var password: String?
        get() = userDataPreferences.password
        set(value) = userDataPreferences.setPassword(value)

    /**
     * Unlike the other session values, userId is a non-null Long, so the preferences must supply a
     * number even when none was saved.
     */
    override var userId: Long
        get() = userDataPreferences.userId
        set(value) = userDataPreferences.setUserId(value)

    override fun insert(authData: AuthData) {
        authDataDao.insert(authData)
    }

    override fun loadAuthData(combination: String): AuthData? {
        return authDataDao.loadAuthData(combination)
    }

    override fun loadLastData(): Maybe<AuthData> {
        return authDataDao.loadLastData()
    }

    override fun loadLastDataSingle(): Single<AuthData> {
        return authDataDao.loadLastDataSingle()
    }

    override fun removeAllAuthData() {
        userDataPreferences.removeAllAuthData()
    }

    /**
     * Goes to the DAO rather than to UserDataPreferences, unlike removeAllAuthData and
     * cleanAuthData.
     */
    override fun removeCombination() {
        authDataDao.removeCombination()
    }
}
