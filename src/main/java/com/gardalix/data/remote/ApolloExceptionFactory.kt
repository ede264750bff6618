/*
 * Converts GraphQL failures into the app's exception types by throwing them. handleFailure tests
 * the failure in a fixed order, and a null failure returns without throwing. throwException always
 * logs and throws a ServerProblemException, so it never actually returns a value.
 */
package com.gardalix.data.remote

import com.apollographql.apollo.api.Response
import com.gardalix.data.exceptions.ClientException
import com.gardalix.data.exceptions.CompanyNotActiveException
import com.gardalix.data.exceptions.LoginFailedException
import com.gardalix.data.exceptions.ServerProblemException
import com.gardalix.data.exceptions.TokenExpiredException
import com.gardalix.data.exceptions.UnauthorizedException
import com.gardalix.data.exceptions.UnsupportedSchemaVersionException
import com.gardalix.data.exceptions.UserNotActiveException
import fragment.Failure
import type.ErrorCode
import unnamed.ErrorLogger

object ApolloExceptionFactory {

    fun handleFailure(failure: Failure?) {
        // Status 400 is checked before any code, so a 400 failure whose code is LOGIN_FAILED
        // throws ClientException, not LoginFailedException.
        if (failure != null && failure.statusCode == 400) {
            throw ClientException(failure.message)
        }

        if (failure?.code == ErrorCode.COMPANY_NOT_ACTIVE)
            throw CompanyNotActiveException(failure.message)

        if (failure?.code == ErrorCode.USER_NOT_ACTIVE)
            throw UserNotActiveException(failure.message)

        // Both token-expiry codes throw exceptions that carry no server message.
        if (failure?.code == ErrorCode.ACCESS_TOKEN_EXPIRED)
            throw TokenExpiredException()

        if (failure?.code == ErrorCode.REFRESH_TOKEN_EXPIRED)
            throw UnauthorizedException()

        if (failure?.code == ErrorCode.LOGIN_FAILED)
            throw LoginFailedException(failure.message)

        if (failure?.code == ErrorCode.UNSUPPORTED_SCHEMA_VERSION)
            throw UnsupportedSchemaVersionException(failure.message)

        // Any remaining non-null failure ends here, whatever its code, and a null message is
        // turned into an empty one.
        if(failure != null) throw ServerProblemException(failure.message ?: "")
    }

    @Throws(RuntimeException::class)
    fun throwException(response: Response<*>): RuntimeException {
        // Error messages are read but not reported
        response.errors?.forEach {
            it.message
        }
        // The exception is logged before it is thrown and has an empty message, whatever the
        // response held.
        val exception = ServerProblemException("")
        ErrorLogger.log(exception)
        throw exception
    }
}
