/*
 * Exposes the most recent stored authentication record from the DAO as an Rx Maybe, unchanged.
 */
package com.gardalix.repositories

import com.gardalix.data.db.dao.AuthDataDao
import com.gardalix.data.db.tables.AuthData
import io.reactivex.Maybe

class AuthDataModel(private val authDataDao: AuthDataDao) {
    fun loadLastAuthData(): Maybe<AuthData> {
        return authDataDao.loadLastData()
    }

}
