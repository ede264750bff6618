/*
 * Defines the SignUpGoogle GraphQL mutation for an Apollo client. It holds the idToken variable,
 * the minified query document and its fixed operation id, and turns the server's JSON reply into
 * typed Kotlin objects. A request is built by composeRequestBody from the document and the
 * variables object. A reply goes through parse to SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data; Data reads Result, which fills whichever of
 * AsGoogleSignUpSuccess, AsISuccess and AsIFailure match the reply's __typename. Each nested data
 * class pairs a static RESPONSE_FIELDS array with an invoke reader and a marshaller writer, so the
 * array indexes used for reading and for writing must stay in step.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import fragment.Failure
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * idToken is the only constructor property, so equals, hashCode and copy depend on it alone; the
 * operation is both the request description and the parser for its own reply.
 */
data class SignUpGoogleMutation(val idToken: String) : Mutation<SignUpGoogleMutation.Data, SignUpGoogleMutation.Data, Operation.Variables> {

    @Transient
    private val variables = object : Operation.Variables() {

        // Builds a fresh map on each call; the key "idToken" must match the $idToken declaration
        // in QUERY_DOCUMENT or the server will not bind the value.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["idToken"] = this@SignUpGoogleMutation.idToken
            return result
        }

        // Writes the same value as valueMap, as a String input field, matching the String! type
        // declared in the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("idToken", this@SignUpGoogleMutation.idToken)
        }
    }

    companion object {
        /**
         * Constant returned by operationId(); it does not depend on idToken, so every instance
         * reports the same id.
         */
        const val OPERATION_ID = "ccee0777cd9babbd2fa7b5a32a5def198a5fd8d818c050d141c2286042dbee33"

        /**
         * Minified once, when the companion is initialised. Only GoogleSignUpSuccess asks for the
         * token data, while the ISuccess and IFailure branches spread the shared fragments. The
         * fragment definitions at the end are required because the spreads refer to them by name.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("""
            mutation SignUpGoogle(${'$'}idToken: String!) {
              result: signUpGoogle(idToken: ${'$'}idToken) {
                __typename
                ... on GoogleSignUpSuccess {
                  data {
                    __typename
                    token
                    refreshToken
                  }
                }
                ... on ISuccess {
                  ... Success
                }
                ... on IFailure {
                  ... Failure
                }
              }
            }
            fragment Success on ISuccess {
              __typename
              code
              statusCode
              message
              alerts {
                __typename
                ... AlertFragment
              }
            }
            fragment AlertFragment on Alert {
              __typename
              id
              name
              message
            }
            fragment Failure on IFailure {
              __typename
              code
              statusCode
              message
              alerts {
                __typename
                ... AlertFragment
              }
            }
        """.trimIndent())

        /**
         * One shared instance; its name matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name() = "SignUpGoogle"
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun operationId() = OPERATION_ID

    /**
     * Data is used as both the data type and the wrapped type, so the value is returned unchanged,
     * null included.
     */
    override fun wrapData(data: Data?) = data

    /**
     * Entry point the response parser uses to build Data from the root reader of the reply.
     */
    override fun responseFieldMapper() = ResponseFieldMapper { Data(it) }

    override fun variables(): Operation.Variables = variables

    /**
     * Delegates to SimpleOperationResponseParser with this operation, so the reply is decoded
     * through responseFieldMapper and the nested invoke readers; a source that cannot be read
     * surfaces as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Buffer and reuses the BufferedSource overload, so both input
     * forms share one parse path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT; the document uses only built-in String scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
     * document text together with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags, for example to send without the document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the reply; it holds only the aliased result field.
     */
    data class Data(val result: Result) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], result.marshaller()) }
        }

        companion object {
            /**
             * Response name "result" is the alias for server field "signUpGoogle", and the
             * argument map binds its idToken argument to the idToken variable, mirroring "result:
             * signUpGoogle(idToken: $idToken)". The field is declared non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("result", "signUpGoogle", mapOf("idToken" to mapOf("kind" to "Variable", "variableName" to "idToken")), false, null)
            )

            /**
             * The !! means a reply with a missing or null result fails with NullPointerException
             * instead of yielding a Data.
             */
            operator fun invoke(reader: ResponseReader) = Data(reader.readObject(RESPONSE_FIELDS[0]) { reader2 ->
                Result(reader2)
            }!!)

            fun Mapper() = ResponseFieldMapper { Data(it) }
        }
    }

    /**
     * Carries three optional views of one reply object; more than one can be set at once, since a
     * type can match several conditions.
     */
    data class Result(
        val __typename: String = "GoogleSignUp",
        val asGoogleSignUpSuccess: AsGoogleSignUpSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
        /**
         * Writes __typename first, then each view that is present, at the same object level.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asGoogleSignUpSuccess?.marshaller())
                writer.writeFragment(asISuccess?.marshaller())
                writer.writeFragment(asIFailure?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 reads __typename; indexes 1 to 3 carry the type conditions for the three
             * views. For example, __typename "GoogleSignUpSuccess" appears in the first and second
             * lists, so asGoogleSignUpSuccess and asISuccess are both filled and asIFailure stays
             * null. "GoogleSignUpFailure" appears only in the third list, so only asIFailure is
             * filled. A type name in none of the lists leaves all three null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GoogleSignUpSuccess")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure", "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))))
            )

            operator fun invoke(reader: ResponseReader): Result {
                // __typename is required here; if it is absent, the !! throws before any view is
                // read.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                return Result(
                    __typename,
                    reader.readFragment(RESPONSE_FIELDS[1]) { reader2 ->
                        AsGoogleSignUpSuccess(reader2)
                    },
                    reader.readFragment(RESPONSE_FIELDS[2]) { reader2 ->
                        AsISuccess(reader2)
                    },
                    reader.readFragment(RESPONSE_FIELDS[3]) { reader2 ->
                        AsIFailure(reader2)
                    }
                )
            }

            fun Mapper() = ResponseFieldMapper { Result(it) }
        }
    }

    /**
     * Failure view: the type name plus the fields of the shared Failure fragment, read from the
     * same JSON object as Result.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments
    ) : ResultGoogleSignUp {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment is written into the same writer, so its fields appear next to
                // __typename instead of under a nested key.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Wraps the Failure fragment so that more fragment spreads could sit beside it without
         * changing AsIFailure's shape.
         */
        data class Fragments(val failure: Failure) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(failure.marshaller()) }
            }

            companion object {
                /**
                 * There is no type condition at this level; the IFailure check has already been
                 * made by Result before this reader is reached.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * A null fragment read throws through the !!, so AsIFailure always holds a
                 * Failure.
                 */
                operator fun invoke(reader: ResponseReader) = Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader2 ->
                    Failure(reader2)
                }!!)

                fun Mapper() = ResponseFieldMapper { Fragments(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader is passed on to Fragments, so the fragment reads its fields from the
             * object that supplied __typename.
             */
            operator fun invoke(reader: ResponseReader) = AsIFailure(
                reader.readString(RESPONSE_FIELDS[0])!!,
                Fragments(reader))

            fun Mapper() = ResponseFieldMapper { AsIFailure(it) }
        }
    }

    /**
     * Success view, built in the same way as AsIFailure but around the Success fragment; Result
     * fills it for any type in the ISuccess list, including GoogleSignUpSuccess.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments
    ) : ResultGoogleSignUp {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val success: Success) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(success.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * As with Failure, the !! makes a missing Success fragment fail at once.
                 */
                operator fun invoke(reader: ResponseReader) = Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader2 ->
                    Success(reader2)
                }!!)

                fun Mapper() = ResponseFieldMapper { Fragments(it) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The reader is shared with Fragments, so the fragment fields come from the same level
             * as __typename.
             */
            operator fun invoke(reader: ResponseReader) = AsISuccess(
                reader.readString(RESPONSE_FIELDS[0])!!,
                Fragments(reader))

            fun Mapper() = ResponseFieldMapper { AsISuccess(it) }
        }
    }

    /**
     * Type-specific view that exposes the data object holding the sign-up tokens.
     */
    data class AsGoogleSignUpSuccess(
        val __typename: String = "GoogleSignUpSuccess",
        val data: Data1
    ) : ResultGoogleSignUp {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("data", "data", null, false, null)
            )

            /**
             * Both __typename and data are required, and either one missing throws through its !!.
             */
            operator fun invoke(reader: ResponseReader) = AsGoogleSignUpSuccess(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readObject(RESPONSE_FIELDS[1]) { reader2 ->
                    Data1(reader2)
                }!!)

            fun Mapper() = ResponseFieldMapper { AsGoogleSignUpSuccess(it) }
        }
    }

    /**
     * Token pair from the GoogleSignUpSuccess branch; all three fields are declared non-optional.
     */
    data class Data1(
        val __typename: String = "TokenDto",
        val token: String,
        val refreshToken: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], token)
                writer.writeString(RESPONSE_FIELDS[2], refreshToken)
            }
        }

        companion object {
            /**
             * Index order 0, 1, 2 is shared by invoke and marshaller, so reordering the array
             * means changing both.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("token", "token", null, false, null),
                ResponseField.forString("refreshToken", "refreshToken", null, false, null)
            )

            /**
             * A reply with no token or no refreshToken throws instead of producing a partly filled
             * Data1.
             */
            operator fun invoke(reader: ResponseReader) = Data1(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1])!!,
                reader.readString(RESPONSE_FIELDS[2])!!
            )

            fun Mapper() = ResponseFieldMapper { Data1(it) }
        }
    }

    /**
     * Common type of the three views, letting a caller marshal whichever one is present without
     * knowing which it is; Result itself does not implement it.
     */
    interface ResultGoogleSignUp {
        fun marshaller(): ResponseFieldMarshaller
    }
}
