/*
 * Sends the GraphQL mutation deleteRecordLookup(id) through the Apollo client and turns the reply
 * into typed Kotlin objects. An outgoing request goes through composeRequestBody, which hands this
 * object, with its document and variables, to OperationRequestBodyComposer. A reply comes back
 * through parse, where SimpleOperationResponseParser reads it into Data, then Result, then
 * AsISuccess or AsIFailure depending on the returned __typename. Each of those two branches pulls
 * in a Success or Failure fragment. The marshaller methods walk the same tree in the same order to
 * write a Data back out.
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
import unnamed.a
import unnamed.X

/**
 * The constructor id is the only property used by equals, hashCode and copy, because variables is
 * declared in the body, so two instances with the same id are equal. Data is used for both the raw
 * and the wrapped result type, which is why wrapData can return its input unchanged.
 */
data class DeleteRecordLookupsMutation(val id: Int) :
    Mutation<DeleteRecordLookupsMutation.Data, DeleteRecordLookupsMutation.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Gives the variables by name, for example DeleteRecordLookupsMutation(42) yields {id=42},
        // which matches $id in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any>()
            result["id"] = id
            return result
        }

        // Writes the same id as a GraphQL Int under the name the document declares. The document
        // marks it Int!, and a Kotlin Int can never be null here.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                it.writeInt("id", id)
            }
        }
    }

    /**
     * Common type for the two typed branches of the result, so either branch can be written back
     * through its own marshaller.
     */
    interface ResultDeleteRecordLookup {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Branch for a result whose type implements ISuccess. Its fields are read from the same JSON
     * object as the enclosing Result, not from a nested one.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments,
    ) : ResultDeleteRecordLookup {
        /**
         * Writes __typename first, then lets the fragment write its fields into the same writer,
         * mirroring the read order in invoke.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename and then the Success fragment from one reader. The !! throws a
             * NullPointerException if the reply lacks __typename.
             */
            operator fun invoke(reader: ResponseReader): AsISuccess {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return AsISuccess(
                    __typename = __typename,
                    fragments = fragments,
                )
            }

            fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { reader -> AsISuccess(reader) }
        }

        /**
         * Holds the parsed Success fragment, whose fields are defined by the fragment type rather
         * than here.
         */
        data class Fragments(
            val success: Success,
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                // Delegates to the fragment's own marshaller through writeFragment, so its fields
                // land at this object's level.
                return ResponseFieldMarshaller { writer -> writer.writeFragment(success.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * This field carries no type condition; the outer Result has already matched the
                 * type before this runs. The !! turns a null fragment into an exception.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
                        Success(reader)
                    }!!
                    return Fragments(
                            success = success,
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments(reader) }
            }
        }
    }

    /**
     * Failure counterpart of AsISuccess, built the same way but with the Failure fragment.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments,
    ) : ResultDeleteRecordLookup {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Same read order as AsISuccess.invoke: __typename first, then the Failure fragment
             * from the same reader.
             */
            operator fun invoke(reader: ResponseReader): AsIFailure {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return AsIFailure(
                    __typename = __typename,
                    fragments = fragments,
                )
            }

            fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { reader -> AsIFailure(reader) }
        }

        data class Fragments(
            val failure: Failure,
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                // Writes the Failure fragment's fields at this object's level, as the success
                // branch does for Success.
                return ResponseFieldMarshaller { writer -> writer.writeFragment(failure.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // As in the success branch, !! rejects a null fragment, so an AsIFailure
                    // always holds a Failure.
                    val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
                        Failure(reader)
                    }!!
                    return Fragments(
                            failure = failure,
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments(reader) }
            }
        }
    }

    /**
     * Holds the aliased result field. At most one of asISuccess and asIFailure is set, because
     * every name in the success list ends in Success and every name in the failure list ends in
     * Failure, so no type appears in both.
     */
    data class Result(
        val __typename: String = "DeleteRecordLookup",
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?,
    ) {
        /**
         * Writes __typename, then each branch in success, failure order. An absent branch passes
         * null to writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeFragment(asISuccess?.marshaller())
                it.writeFragment(asIFailure?.marshaller())
            }
        }

        /**
         * Entry 0 is the plain __typename, and entries 1 and 2 are the two conditional fragment
         * spreads, read in that order by invoke.
         */
        companion object {
            // The success and failure parts are only read when __typename is one of the listed types.
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess",
                                "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess",
                                "CreatePortalSessionSuccess", "CreateRecordGroupSuccess",
                                "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess",
                                "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess",
                                "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess",
                                "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess",
                                "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess",
                                "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess",
                                "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess",
                                "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess",
                                "GetLookupCustomSuccess", "GetLookupsByDataListSuccess",
                                "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess",
                                "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess",
                                "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess",
                                "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess",
                                "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess",
                                "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess",
                                "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess",
                                "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess",
                                "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess",
                                "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess",
                                "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess",
                                "UploadPublicFileSuccess")))),
                ResponseField.forFragment("__typename", "__typename",
                        listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure",
                                "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure",
                                "CreatePortalSessionFailure", "CreateRecordGroupFailure",
                                "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure",
                                "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure",
                                "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure",
                                "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure",
                                "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure",
                                "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure",
                                "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure",
                                "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure",
                                "GetLookupCustomFailure", "GetLookupsByDataListFailure",
                                "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure",
                                "GetLookupSystemFailure", "GetPermissionCategoriesFailure",
                                "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure",
                                "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure",
                                "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure",
                                "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure",
                                "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure",
                                "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
                                "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
                                "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure",
                                "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure",
                                "UploadPublicFileFailure")))),
            )

            /**
             * For __typename DeleteRecordLookupSuccess, the condition on entry 1 matches, so
             * asISuccess is built and asIFailure stays null. For the plain type Failure, only the
             * second list matches. A type in neither list yields a Result with both branches null
             * rather than an error.
             */
            operator fun invoke(reader: ResponseReader): Result {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[1]) { reader ->
                    AsISuccess(reader)
                }
                val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[2]) { reader ->
                    AsIFailure(reader)
                }
                return Result(
                    __typename = __typename,
                    asISuccess = asISuccess,
                    asIFailure = asIFailure,
                )
            }

            /**
             * Gives the same parse as calling Result(reader) directly, wrapped as a
             * ResponseFieldMapper for APIs that take one.
             */
            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { reader -> Result(reader) }
        }
    }

    /**
     * Root of the reply: one non-null result object under the alias result.
     */
    data class Data(
        val result: Result,
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // Writes result using the field description below, which also carries the argument
                // binding.
                it.writeObject(RESPONSE_FIELDS[0], result.marshaller())
            }
        }

        companion object {
            /**
             * The response name result and the field name deleteRecordLookup follow the alias in
             * QUERY_DOCUMENT. The argument map binds the field's id argument to the variable id
             * rather than to a literal value, and false marks the field as not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("result", "deleteRecordLookup",
                        mapOf(Pair("id",
                        mapOf(Pair("kind", "Variable"), Pair("variableName", "id")))), false, null)
            )

            /**
             * The !! turns a missing or null result into a NullPointerException, so a Data always
             * carries a Result.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
                    Result(reader)
                }!!
                return Data(
                    result = result,
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }
        }
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT as the default adapters, with the two flags fixed at false and true.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Uses the same fixed flags as the no-argument form, but with caller-supplied adapters for
     * custom scalars.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
            ByteString  {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Passes both flags through unchanged, letting the caller choose values other than the false
     * and true fixed by the other two overloads.
     */
    override fun composeRequestBody(
        firstFlag: Boolean,
        secondFlag: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Hands this operation to the parser, which reads the reply into Data. The declared
        // IOException comes from reading the source.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new okio Buffer so that the BufferedSource overload does all the
        // parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Same as the two-argument form with the default adapters ScalarTypeAdapters.DEFAULT.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // Default-adapter counterpart of the ByteString overload, just as the one-argument
        // BufferedSource form is for its own overload.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Returns the shared OPERATION_NAME object, so every instance reports the same name whatever
     * its id.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Returns the minified document computed once in the companion object, not the formatted
     * source text.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the same variables object on every call, built for this instance's id.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Builds a new mapper on each call, and it parses exactly as Data.Mapper() does.
        return ResponseFieldMapper { reader -> Data(reader) }
    }

    /**
     * Returns its input, null included, because the raw and wrapped data types are both Data.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    companion object {
        /**
         * Fixed identifier returned by operationId(). It is a constant and is not computed from
         * QUERY_DOCUMENT at runtime.
         */
        const val OPERATION_ID: String =
                "b5539a3c9578e14f9285008bb89f375aabb8d49f8de05fa3a509eca9b857bcbb"

        /**
         * Minified once, when the companion object is initialized. The document declares $id as
         * Int! and spreads Success or Failure by type. Both fragments select the same code,
         * statusCode, message and alerts fields, and alerts are shared through AlertFragment.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation DeleteRecordLookups(\$id: Int!) {\n" +
                "  result: deleteRecordLookup(id: \$id) {\n" +
                "    __typename\n" +
                "    ... on ISuccess {\n" +
                "      ... Success\n" +
                "    }\n" +
                "    ... on IFailure {\n" +
                "      ... Failure\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment Success on ISuccess {\n" +
                "  __typename\n" +
                "  code\n" +
                "  statusCode\n" +
                "  message\n" +
                "  alerts {\n" +
                "    __typename\n" +
                "    ... AlertFragment\n" +
                "  }\n" +
                "}\n" +
                "fragment AlertFragment on Alert {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  message\n" +
                "}\n" +
                "fragment Failure on IFailure {\n" +
                "  __typename\n" +
                "  code\n" +
                "  statusCode\n" +
                "  message\n" +
                "  alerts {\n" +
                "    __typename\n" +
                "    ... AlertFragment\n" +
                "  }\n" +
                "}"
        )

        /**
         * Carries the same name as the mutation in QUERY_DOCUMENT and is returned by name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "DeleteRecordLookups"
        }
    }
}
