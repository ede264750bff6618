/*
 * Requests a password reset through ApolloService and emits the success data, or an empty string
 * if it is absent; no scheduler is set here.
 */
package com.gardalix.repositories.reset_pass

import com.gardalix.data.remote.ApolloService
import io.reactivex.Single

class ResetPasswordRepositoryImpl(private val apolloService: ApolloService) : ResetPasswordRepository {

    override fun resetPassword(email: String): Single<String> {
        return apolloService.resetPassword(email)
            .map { response ->
                response.data?.result?.asRestorePasswordSuccess?.data ?: ""
            }
    }

}
