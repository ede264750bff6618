/*
 * Describes a user in the user-data response and extends BaseData. Gson maps id to userId and
 * login_count to loginCount. Equality and hashing combine the BaseData result with the four fields
 * here.
 */
package com.gardalix.data.remote.dto.get_user_data

import com.gardalix.data.remote.entities.BaseData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Objects

class User : BaseData() {
    @SerializedName(value = "id")
    var userId: Long? = null
    var email: String? = null

    @Expose
    var lastLogin: String? = null

    @SerializedName(value = "login_count")
    var loginCount: Int? = null
    /**
     * Needs the exact same runtime class, then defers to BaseData.equals before it compares
     * userId, email, lastLogin and loginCount. hashCode mixes the same inputs, so equal users hash
     * alike.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        if (!super.equals(o)) return false
        val user: User = o as User
        return (userId == user.userId
                && email == user.email
                && lastLogin == user.lastLogin
                && loginCount == user.loginCount)
    }

    override fun hashCode(): Int {
        return Objects.hash(super.hashCode(), userId, email, lastLogin, loginCount)
    }
}
