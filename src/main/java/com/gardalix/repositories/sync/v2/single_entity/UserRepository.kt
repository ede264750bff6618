package com.gardalix.repositories.sync.v2.single_entity

import com.gardalix.data.remote.dto.get_user_data.User
import unnamed.ReactiveFlow
import unnamed.RxObservable

interface UserRepository {
    /**
     * Synchronous and non-null, unlike the stream-based reads below.
     */
    fun getUser(): User
    fun changePassword(oldPassword: String, newPassword: String): RxObservable<Boolean>
    fun getUserById(): RxObservable<User>
    /**
     * May emit null, unlike getUserById.
     */
    fun getUserByIdFlowable(): ReactiveFlow<User>
    fun updateUserDb(user: User): RxObservable<User>
    fun update(user: User)
    fun saveAuthData(authData: String)
}
