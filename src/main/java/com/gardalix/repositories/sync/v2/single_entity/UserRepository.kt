package com.gardalix.repositories.sync.v2.single_entity

import com.gardalix.data.remote.dto.get_user_data.User
import io.reactivex.Flowable
import io.reactivex.Single

interface UserRepository {
    /**
     * Synchronous; null when no user is stored.
     */
    fun getUser(): User?
    fun changePassword(oldPassword: String, newPassword: String): Single<Boolean>
    fun getUserById(): Single<User>
    /**
     * Emits the stored user again on each change.
     */
    fun getUserByIdFlowable(): Flowable<User>
    fun updateUserDb(user: User): Single<User>
    fun update(user: User)
    fun saveAuthData(authData: String?)
}
