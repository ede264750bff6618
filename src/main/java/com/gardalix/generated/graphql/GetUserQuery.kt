/*
 * Models one GraphQL query with no variables that fetches the current user under the alias
 * "result", and maps its JSON reply to typed Kotlin objects and back. Parsing enters through the
 * parse overloads, which hand the bytes to the Apollo parser; that parser calls
 * responseFieldMapper, which runs Data.invoke, then Result.invoke, and then one reader per
 * matching type branch, down to the UserFragment, Success and Failure fragment readers. Each model
 * holds a private RESPONSE_FIELDS array, and its invoke and marshaller index into it by position.
 * Reading and writing must use those positions in the same order.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import fragment.UserFragment
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * Data is used both as the raw response type and as the wrapped result type, so no conversion
 * happens between the two, and the query declares no arguments.
 */
class GetUserQuery : Query<GetUserQuery.Data, GetUserQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed identifier from the companion object; nothing here derives it from
     * QUERY_DOCUMENT, so editing one leaves the other unchanged.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * This is the parser's only entry into the model tree: each response root is turned into a
     * Data through Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
            ResponseFieldMapper {
      Data.invoke(it)
    }

    /**
     * Identity, because the data and wrapped types are the same class here; a null input gives a
     * null output.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The query document declares no variables, so the shared empty instance is sent.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The full overload passes every choice to the Apollo composer, which builds the JSON request
     * body from this operation's document, name, id and variables.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Uses fixed defaults: no automatic persisted-query mode, and the query text is always
     * included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Same defaults as above, plus the library's default scalar adapters, so custom scalars get no
     * special mapping.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Every other parse overload funnels into this one; the parser reads the body and builds Data
     * through responseFieldMapper. Malformed input surfaces as IOException or as a null-assertion
     * error from the readers below.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Fills in default scalar adapters and delegates to the two-argument source overload.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new okio Buffer, which is a BufferedSource, so byte input reaches
     * the same streaming parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Default-adapter variant of the ByteString overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Common type of the three inline-fragment variants of Result, letting each be marshalled
     * without knowing which branch it is.
     */
    interface ResultGetCurrentUser {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Root of the response. Its single required field, result, holds the union-like getCurrentUser
     * payload.
     */
    data class Data(
        val result: Result
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }

        companion object {
            /**
             * The response key is the alias "result" while the schema field is "getCurrentUser";
             * both match the alias in QUERY_DOCUMENT, and the field is non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject("result", "getCurrentUser", null, false, null)
                    )

            /**
             * Reads the aliased object and builds a Result from it; the !! makes a missing or null
             * "result" throw instead of yielding a Data with no payload.
             */
            fun invoke(reader: ResponseReader): Data {

                return reader.run {
                    val result = readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
                        Result.invoke(reader)
                    }!!

                    Data(
                            result = result
                            )
                }
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Branch filled only when the result's __typename is GetCurrentUserSuccess; it carries the
     * user object under "data".
     */
    data class AsGetCurrentUserSuccess(
        val __typename: String = "GetCurrentUserSuccess",
        val data: Data1
    ) : ResultGetCurrentUser {
        /**
         * Writes fields in the same order as RESPONSE_FIELDS: the type name first, then the nested
         * user object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("data", "data", null, false, null)
                    )

            /**
             * Both fields are required. A missing __typename or data fails with a
             * NullPointerException from !!, not with a null branch.
             */
            fun invoke(reader: ResponseReader): AsGetCurrentUserSuccess {

                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val data = readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
                        Data1.invoke(reader)
                    }!!

                    AsGetCurrentUserSuccess(
                            __typename = __typename,
                            data = data
                            )
                }
            }

            fun Mapper(): ResponseFieldMapper<AsGetCurrentUserSuccess> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Branch for any type that implements ISuccess. Its fields come from the Success fragment and
     * sit at the same level as __typename, not under a nested key.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments
    ) : ResultGetCurrentUser {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller writes into the same writer, so its fields land alongside
            // __typename rather than in a sub-object.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Wrapper that holds the named Success fragment spread inside the ISuccess branch.
         */
        data class Fragments(
            val success: fragment.Success
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(success.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                        )

                /**
                 * The condition list is null, so the fragment is read for every object that
                 * reaches here. The enclosing type check has already been done by Result.
                 */
                fun invoke(reader: ResponseReader): Fragments {

                    return reader.run {
                        val success = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            fragment.Success.invoke(reader)
                        }

                        Fragments(
                                success = success!!
                                )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                    )

            /**
             * Reads the type name, then parses the fragment from the same reader, because fragment
             * fields share the object with __typename.
             */
            fun invoke(reader: ResponseReader): AsISuccess {

                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val fragments = Fragments.invoke(reader)

                    AsISuccess(
                            __typename = __typename,
                            fragments = fragments
                            )
                }
            }

            fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Mirror of AsISuccess for types implementing IFailure; it holds the Failure fragment fields
     * at the same level as __typename.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments
    ) : ResultGetCurrentUser {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val failure: fragment.Failure
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(failure.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                        )

                /**
                 * Reads the Failure fragment unconditionally; the !! below throws if the fragment
                 * reader returns null.
                 */
                fun invoke(reader: ResponseReader): Fragments {

                    return reader.run {
                        val failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            fragment.Failure.invoke(reader)
                        }

                        Fragments(
                                failure = failure!!
                                )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                    )

            fun invoke(reader: ResponseReader): AsIFailure {

                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val fragments = Fragments.invoke(reader)

                    AsIFailure(
                            __typename = __typename,
                            fragments = fragments
                            )
                }
            }

            fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * Holds the getCurrentUser payload as up to three optional views of the same object, one per
     * inline fragment in the query. Each view is non-null only when the type condition at its
     * RESPONSE_FIELDS index matched.
     */
    data class Result(
        val __typename: String = "GetCurrentUser",
        val asGetCurrentUserSuccess: AsGetCurrentUserSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
        /**
         * Writes __typename and then each branch in a fixed order; the null-safe calls pass null
         * for branches that were not matched.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asGetCurrentUserSuccess?.marshaller())
            writer.writeFragment(asISuccess?.marshaller())
            writer.writeFragment(asIFailure?.marshaller())
        }

        companion object {
            /**
             * Index 1 matches only GetCurrentUserSuccess, index 2 matches the listed ISuccess
             * implementors, and index 3 matches the listed IFailure implementors.
             * GetCurrentUserSuccess is in both of the first two lists, so it can fill two branches
             * at once.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetCurrentUserSuccess")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure", "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))))
                    )

            /**
             * Worked case: __typename "GetCurrentUserSuccess" fills both asGetCurrentUserSuccess
             * and asISuccess and leaves asIFailure null. "GetCurrentUserFailure" fills only
             * asIFailure. A name in none of the lists leaves all three null, and no error is
             * raised.
             */
            fun invoke(reader: ResponseReader): Result {

                return reader.run {
                    // __typename is required and is read before the fragments, because the type
                    // conditions below are tested against it.
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // With a type condition, the reader runs the block only when the object's
                    // __typename is in the condition's list; otherwise the value stays null.
                    val asGetCurrentUserSuccess = readFragment(RESPONSE_FIELDS[1]) { reader ->
                        AsGetCurrentUserSuccess.invoke(reader)
                    }

                    val asISuccess = readFragment(RESPONSE_FIELDS[2]) { reader ->
                        AsISuccess.invoke(reader)
                    }

                    val asIFailure = readFragment(RESPONSE_FIELDS[3]) { reader ->
                        AsIFailure.invoke(reader)
                    }

                    Result(
                            __typename = __typename,
                            asGetCurrentUserSuccess = asGetCurrentUserSuccess,
                            asISuccess = asISuccess,
                            asIFailure = asIFailure
                            )
                }
            }

            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * The user object under "data" in the GetCurrentUserSuccess branch. Its fields come from
     * UserFragment, and the default type name is "User".
     */
    data class Data1(
        val __typename: String = "User",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then lets UserFragment write its fields into the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val userFragment: UserFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(userFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                        )

                /**
                 * Reads UserFragment from the same reader with no type condition. The !! turns a
                 * null fragment result into a thrown exception.
                 */
                fun invoke(reader: ResponseReader): Fragments {

                    return reader.run {
                        val userFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            UserFragment.invoke(reader)
                        }

                        Fragments(
                                userFragment = userFragment!!
                                )
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    invoke(it)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
                    )

            /**
             * Same read order as the marshaller: the required __typename first, then the flattened
             * UserFragment fields via Fragments.invoke.
             */
            fun invoke(reader: ResponseReader): Data1 {

                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val fragments = Fragments.invoke(reader)

                    Data1(
                            __typename = __typename,
                            fragments = fragments
                            )
                }
            }

            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId and available to the request composer; it is
         * kept beside the query text, but nothing in this class computes it from that text.
         */
        const val OPERATION_ID: String =
                "a97f21ed365d35f33183b7c7365b3ff58a5aeb6f7195585abe0b441253ca0d82"

        /**
         * Built once when the companion object initializes. trimMargin strips the leading "|"
         * markers, and the minifier compacts the result; the aliases, fragment spreads and type
         * conditions in this text must match every RESPONSE_FIELDS entry above.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                |query GetUser {
                |  result: getCurrentUser {
                |    __typename
                |    ... on GetCurrentUserSuccess {
                |      data {
                |        __typename
                |        ... UserFragment
                |      }
                |    }
                |    ... on ISuccess {
                |      ... Success
                |    }
                |    ... on IFailure {
                |      ... Failure
                |    }
                |  }
                |}
                |fragment UserFragment on User {
                |  __typename
                |  id
                |  email
                |  lastlogin
                |  created_at
                |  updated_at
                |  deleted_at
                |  properties
                |}
                |fragment Success on ISuccess {
                |  __typename
                |  code
                |  statusCode
                |  message
                |  alerts {
                |    __typename
                |    ... AlertFragment
                |  }
                |}
                |fragment AlertFragment on Alert {
                |  __typename
                |  id
                |  name
                |  message
                |}
                |fragment Failure on IFailure {
                |  __typename
                |  code
                |  statusCode
                |  message
                |  alerts {
                |    __typename
                |    ... AlertFragment
                |  }
                |}
                """.trimMargin()
                )

        /**
         * Name reported by name(); it equals the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetUser"
        }
    }
}
