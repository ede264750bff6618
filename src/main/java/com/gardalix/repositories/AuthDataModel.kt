package com.gardalix.repositories

import com.gardalix.data.db.dao.AuthDataDao
import com.gardalix.data.db.tables.AuthData
import io.reactivex.Maybe as ReactiveSource

class AuthDataModel(private val authDataDao: AuthDataDao) {
    fun loadLastAuthData(): ReactiveSource<AuthData> {
        return authDataDao.loadLastData()
    }

}
