/*
 * Declares a GraphQL mutation that sends one email address to the server's restorePassword field
 * and turns the JSON reply into typed Kotlin objects with the Apollo runtime. The operation
 * supplies its id, name, minified query document and single variable. Every composeRequestBody
 * overload ends in OperationRequestBodyComposer.compose, and every parse overload ends in
 * SimpleOperationResponseParser, which builds the reply through responseFieldMapper starting at
 * Data. Data holds one Result, and Result holds up to three type-conditioned views of the same
 * object: the specific success, the generic ISuccess and the IFailure. Each marshaller writes
 * fields back in the same order its RESPONSE_FIELDS array lists them, so the array indexes and the
 * reading and writing code must stay in step.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.k
import unnamed.f
import unnamed.b
import unnamed.a
import unnamed.X

/**
 * Equality, hashCode and toString depend only on email, because variables is declared in the body
 * rather than the constructor, so two mutations with the same email compare equal.
 */
data class RestorePasswordMutation(val email: String) : Mutation<RestorePasswordMutation.Data, RestorePasswordMutation.Data, Operation.Variables> {
    /**
     * Marks the backing field transient, so Java serialization skips the variables object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the email under the key "email", which must match the $email variable declared in
        // QUERY_DOCUMENT or the server cannot bind it.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("email", this@RestorePasswordMutation.email)
        }

        // LinkedHashMap keeps insertion order; with one variable the map always holds exactly the
        // single "email" entry.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["email"] = this@RestorePasswordMutation.email
        }
    }

    /**
     * Returns the fixed identifier from the companion, so every instance reports the same id
     * whatever its email.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * The minified text is computed once when the companion initialises, not on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Defaults to autoPersistQueries false and withQueryDocument true, with the same ScalarTypeAdapters.DEFAULT
     * adapters that the parse overloads use.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);

    /**
     * Forwards to the three-argument overload with the same flag defaults as the no-argument
     * overload, so only the adapters differ between them.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters);

    /**
     * Every request body is built here; the composer reads this operation's document, name, id and
     * variables to produce the bytes.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, matching the no-argument composeRequestBody.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT);

    /**
     * The parser reads the JSON from the source and calls responseFieldMapper to build Data; any
     * IOException from reading propagates to the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT);

    /**
     * Copies the bytes into a new okio Buffer so the ByteString path reuses the BufferedSource
     * path: ByteString, then Buffer, then parse(source, adapters), then
     * SimpleOperationResponseParser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters);

    /**
     * Entry point for turning a reader positioned on the response data into Data; everything below
     * is reached from Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader -> Data.invoke(responseReader) }

    /**
     * Data serves as both the data type and the wrapped type here, so the value is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Returns the same instance on every call rather than building a new one.
     */
    override fun variables(): Operation.Variables = variables

    companion object {
        const val OPERATION_ID: String = "c753110db5bcc1be1b7780a8cc5e365a8fd57c7ec60a0813352aa83b674219bb"

        /**
         * The text declares three fragments, Success, AlertFragment and Failure; the dollar signs
         * are escaped so Kotlin does not treat $email as a string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation RestorePassword(\$email: String!) {\n  result: restorePassword(email: \$email) {\n    __typename\n    ... on RestorePasswordSuccess {\n      data\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

        /**
         * The returned name must equal the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RestorePassword"
        }
    }

    /**
     * Only __typename is always present; each view is null unless the object's typename matches
     * that view's condition. For example, typename "RestorePasswordSuccess" appears in the lists
     * of both the first and the second fragment field, so both asRestorePasswordSuccess and
     * asISuccess are filled while asIFailure stays null; "RestorePasswordFailure" fills only
     * asIFailure.
     */
    data class Result(
        val __typename: String = "RestorePassword",
        val asRestorePasswordSuccess: AsRestorePasswordSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?,
    ) {
        /**
         * Views are written in the order of RESPONSE_FIELDS indexes 1 to 3, and an absent view
         * passes null to writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asRestorePasswordSuccess?.marshaller())
            writer.writeFragment(asISuccess?.marshaller())
            writer.writeFragment(asIFailure?.marshaller())
        }

        companion object {
            /**
             * Index 0 is the non-null typename string; indexes 1 to 3 are fragment fields whose
             * type-condition lists decide which views are read, and invoke and the marshaller
             * address them by these positions.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("RestorePasswordSuccess")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure", "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure")))),
            )

            /**
             * Unlike the other companions, this invoke is not an operator, so callers name it
             * explicitly. The first argument is forced with !!, so a null there throws
             * NullPointerException; the three lambdas build each view from the reader they
             * receive.
             */
            fun invoke(reader: ResponseReader): Result = reader.run {
                Result(k(RESPONSE_FIELDS[0])!!,
                f(RESPONSE_FIELDS[1])  { reader -> RestorePasswordMutation.AsRestorePasswordSuccess.Companion.invoke(reader) }, f(RESPONSE_FIELDS[2])  { reader -> RestorePasswordMutation.AsISuccess.Companion.invoke(reader) }, f(RESPONSE_FIELDS[3])  { reader -> RestorePasswordMutation.AsIFailure.Companion.invoke(reader) })
            }

            /**
             * Wraps invoke so the Result can be read wherever a ResponseFieldMapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<Result> {
                return ResponseFieldMapper<Result> {
                    invoke(it)
                }
            }
        }
    }

    /**
     * The data field is a non-null String, so a reply without it cannot be represented by this
     * view.
     */
    data class AsRestorePasswordSuccess(
        val __typename: String = "RestorePasswordSuccess",
        val data: String,
    ) : ResultRestorePassword {
        /**
         * Writes typename then data, the same order as RESPONSE_FIELDS.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], data)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("data", "data", null, false, null),
            )

            /**
             * Both values are forced with !!, so a null typename or data throws
             * NullPointerException instead of producing a partial object.
             */
            operator fun invoke(reader: ResponseReader): AsRestorePasswordSuccess = reader.run {
                AsRestorePasswordSuccess(k(RESPONSE_FIELDS[0])!!, k(RESPONSE_FIELDS[1])!!)
            }

            fun Mapper(): ResponseFieldMapper<AsRestorePasswordSuccess> {
                return ResponseFieldMapper<AsRestorePasswordSuccess> {
                    invoke(it)
                }
            }
        }
    }

    /**
     * The generic success view; its content comes from the shared Success fragment held in
     * Fragments.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments,
    ) : ResultRestorePassword {
        /**
         * The fragment marshaller writes to the same writer, so the fragment's fields land beside
         * __typename in one object instead of in a nested one.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )

            /**
             * The same reader is handed to Fragments.invoke, so the Success fragment is read from
             * the same JSON object as the typename.
             */
            operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
                AsISuccess(k(RESPONSE_FIELDS[0])!!, Fragments.Companion.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<AsISuccess> {
                return ResponseFieldMapper<AsISuccess> {
                    invoke(it)
                }
            }
        }

        data class Fragments(val success: Success) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(success.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null),
                )

                /**
                 * The fragment field has no conditions; the result is forced with !!, so a null
                 * fragment throws NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    Success.Companion.invoke(reader) }!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper<Fragments> {
                        invoke(it)
                    }
                }
            }
        }
    }

    /**
     * The generic failure view; mirrors AsISuccess but carries the shared Failure fragment.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments,
    ) : ResultRestorePassword {
        /**
         * Writing through the same writer keeps the Failure fields at the same level as
         * __typename.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null),
            )

            /**
             * Reads typename first, then the Failure fragment from the same object through
             * Fragments.
             */
            operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
                AsIFailure(k(RESPONSE_FIELDS[0])!!, Fragments.Companion.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<AsIFailure> {
                return ResponseFieldMapper<AsIFailure> {
                    invoke(it)
                }
            }
        }

        data class Fragments(val failure: Failure) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(failure.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null),
                )

                /**
                 * A null Failure fragment throws NullPointerException through the !! rather than
                 * leaving the field empty.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                    Failure.Companion.invoke(reader) }!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper<Fragments> {
                        invoke(it)
                    }
                }
            }
        }
    }

    /**
     * The single field is read under the response name "result" for the server field
     * "restorePassword", matching the alias in QUERY_DOCUMENT; its email argument is bound to the
     * operation variable named "email".
     */
    data class Data(val result: Result) : Operation.Data {
        /**
         * Writes the result as a nested object under the same field definition used when reading.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("result", "restorePassword", mapOf("email" to mapOf("kind" to "Variable", "variableName" to "email")), false, null),
            )

            /**
             * A null result object throws NullPointerException through the !! instead of yielding
             * Data without a result.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader -> Result.Companion.invoke(reader) }!!)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper<Data> {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Shared by the three views so each exposes a marshaller, although Result stores them under
     * their concrete types.
     */
    interface ResultRestorePassword {
        fun marshaller(): ResponseFieldMarshaller
    }
}
