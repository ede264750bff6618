/*
 * Immutable session identity: a user id, a company id and an email, each nullable.
 */
package com.gardalix.data.remote.dto.login

import com.google.gson.annotations.SerializedName

data class AuthSessionDto(
    @SerializedName("user_id")
    val userId: Long?,

    @SerializedName("company_id")
    val companyId: Long?,

    val email: String?
)
