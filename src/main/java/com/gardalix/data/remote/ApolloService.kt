/*
 * Runs each GraphQL operation through the injected ApolloClient: it builds the generated operation
 * object, calls mutate for writes or query for reads, and turns the Apollo call into an RxJava 2
 * Observable with Rx2Apollo. That Observable is narrowed to a Single and passed to
 * toTransformedData. The client is the only state, so calls need no particular order. Mutations
 * and queries differ only in how they take their one result.
 */
package com.gardalix.data.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import com.gardalix.data.remote.dto.company.CompanyDto
import com.gardalix.data.toEmailData
import com.gardalix.data.toFormPropertiesInput
import com.gardalix.data.toMutateCompany
import com.gardalix.generated.graphql.GetCompanyQuery
import com.gardalix.generated.graphql.GetEmailTemplateQuery
import com.gardalix.generated.graphql.LoginGoogleMutation
import com.gardalix.generated.graphql.LoginMutation
import com.gardalix.generated.graphql.RefreshTokenMutation
import com.gardalix.generated.graphql.RestorePasswordMutation
import com.gardalix.generated.graphql.SendEmailMutation
import com.gardalix.generated.graphql.SignUpGoogleMutation
import com.gardalix.generated.graphql.SignUpMutation
import com.gardalix.generated.graphql.UpdateCompanyMutation

import com.apollographql.apollo.api.Input
import unnamed.SendEmailRequest
import unnamed.toTransformedData

class ApolloService(
    private val apolloClient: ApolloClient
) {
    /**
     * Mutations use singleOrError: an empty stream, or a second emission, becomes an error instead
     * of a value.
     */
    fun signUp(email: String, password: String) = Rx2Apollo.from(
        apolloClient.mutate(
            SignUpMutation(
                email, password
            )
        )
    ).singleOrError().toTransformedData()

    fun signUpWithGoogle(idToken: String) = Rx2Apollo.from(
        apolloClient.mutate(
            SignUpGoogleMutation(
                idToken
            )
        )
    ).singleOrError().toTransformedData()

    fun loginWithGoogle(idToken: String) = Rx2Apollo.from(
        apolloClient.mutate(
            LoginGoogleMutation(
                idToken
            )
        )
    ).singleOrError().toTransformedData()

    /**
     * Queries use firstOrError: the first response is kept and any later emission from the same
     * call is dropped; an empty stream becomes an error.
     */
    fun getCompany() = Rx2Apollo.from(
        apolloClient.query(
            GetCompanyQuery()
        )
    ).firstOrError().toTransformedData()

    fun resetPassword(email: String) = Rx2Apollo.from(
        apolloClient.mutate(
            RestorePasswordMutation(
                email
            )
        )
    ).singleOrError().toTransformedData()

    /**
     * The Long id is narrowed with toInt, which keeps only the low 32 bits, so 4294967297 would be
     * sent as 1; ids have to fit in an Int.
     */
    fun getEmailTemplate(id: Long) = Rx2Apollo.from(
        apolloClient.query(
            GetEmailTemplateQuery(
                id.toInt()
            )
        )
    ).firstOrError().toTransformedData()

    fun login(email: String, password: String) = Rx2Apollo.from(
        apolloClient.mutate(
            LoginMutation(
                email, password
            )
        )
    ).singleOrError().toTransformedData()

    fun refreshToken(token: String, refreshToken: String) = Rx2Apollo.from(
        apolloClient.mutate(
            RefreshTokenMutation(
                accessToken = token,
                refreshToken = refreshToken
            )
        )
    ).singleOrError().toTransformedData()

    /**
     * certificateId is narrowed to Int the same way, and the request is converted by toEmailData
     * before the mutation is built.
     */
    fun sendEmail(certificateId: Long, sendEmailDto: SendEmailRequest) = Rx2Apollo.from(
        apolloClient.mutate(
            SendEmailMutation(
                certificateId = certificateId.toInt(),
                emailData = sendEmailDto.toEmailData()
            )
        )
    ).singleOrError().toTransformedData()

    /**
     * The company is sent as two inputs: core fields from toMutateCompany, and the form
     * properties, each mapped by toFormPropertiesInput; a null formProperties list reaches
     * Input.optional as null.
     */
    fun updateCompany(data: CompanyDto) = Rx2Apollo.from(
        apolloClient.mutate(
            UpdateCompanyMutation(
                properties = data.toMutateCompany(),
                companyFormProperties = Input.optional(
                    data.formProperties?.map {
                        it.toFormPropertiesInput()
                    }
                )
            )
        )
    ).singleOrError().toTransformedData()
}
