/*
 * Defines a GraphQL query that fetches one custom lookup record by its integer id, and turns the
 * JSON reply into a tree of Kotlin data classes built on the Apollo runtime. The query text, the
 * parse entry points and the request-body builders all route through this one object, and each
 * instance carries its own id as the single variable. Parsing runs downward from Data to Result
 * and then to three optional type-conditioned branches: the lookup payload, a generic success, or
 * a failure. The marshallers run the same path in reverse, each class writing its own fields and
 * then delegating to its children.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import fragment.RecordLookupsCustomFragment
import fragment.Success
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.a
import unnamed.X

/**
 * The id is the only input. It is read only by the variables object below, so two instances with
 * equal ids build identical requests.
 */
data class GetRecordLookupCustomQuery(
    /**
     * the ID of a lookup item
     */
    val id: Int
) : Query<GetRecordLookupCustomQuery.Data, GetRecordLookupCustomQuery.Data, Operation.Variables> {

    /**
     * Returns the companion constant unchanged, so every instance reports the same identifier
     * whatever its id is.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Hands back the minified text built once in the companion, not a fresh copy per call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Exposes the private variables object so the runtime can serialize the id without reaching
     * into this class.
     */
    override fun variables(): Operation.Variables = this.variables

    /**
     * The data and wrapped types are the same here, so the parsed Data is passed through
     * unchanged, and a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Gives the response parser its entry point: each call builds a new mapper whose reader starts
     * at the root object and hands it to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data.invoke(reader)
    }

    /**
     * Every other parse overload ends here; the parser reads the JSON from the source and maps the
     * data section through responseFieldMapper above.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in a fresh okio Buffer so they can be read as a BufferedSource, then reuses
     * the source-based overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters. The only variable is an Int, and this query needs no
     * custom scalar mapping of its own.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The fixed flags ask for no automatic persisting and for the full query text in the body. The
     * three-argument overload lets a caller choose otherwise.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, scalarTypeAdapters)

    /**
     * Marked transient so it is left out of Java serialization. Data class equality and hashing
     * only look at constructor properties, so this field never affects them.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Reads the id from the enclosing instance on every call. The map is built fresh each
        // time, so callers who mutate it change nothing stored here.
        override fun valueMap(): Map<String, Any> = mutableMapOf(
            "id" to id
        )

        // Writes the id as a non-null Int, matching the Int! type declared for the variable in the
        // query text.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("id", id)
        }
    }

    /**
     * Root of the parsed reply. It holds the aliased result field, which the parser requires to be
     * present.
     */
    data class Data(
        val result: Result
    ) : Operation.Data {
        /**
         * Writes the result under the response field at index 0 so that serialized data keeps the
         * same alias name that parsing expects.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }

        companion object {
            /**
             * The alias result maps to the server field getLookupCustom. Its argument refers to
             * the variable named id rather than a literal, so the runtime fills it from valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("result", "getLookupCustom",
                    mapOf(Pair("id",
                    mapOf(Pair("kind", "Variable"), Pair("variableName", "id")))), false, null)
            )

            /**
             * The !! makes parsing fail with a NullPointerException when the server returns result
             * as null, instead of yielding a Data with a missing result.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                reader.readObject(RESPONSE_FIELDS[0]) { reader1 ->
                    Result.invoke(reader1)
                }!!
            )

            /**
             * Builds the same mapper that responseFieldMapper returns, for callers that reach Data
             * without going through the query instance.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data.invoke(reader)
            }
        }
    }

    /**
     * Holds the concrete __typename plus three optional views. Each view is filled only when the
     * typename matches that view's condition, so more than one can be non-null at once.
     */
    data class Result(
        val __typename: String = "GetLookupCustom",
        val asGetLookupCustomSuccess: AsGetLookupCustomSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
        /**
         * Writes the typename first, then each present view. writeFragment receives null for the
         * views that are absent.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asGetLookupCustomSuccess?.marshaller())
            writer.writeFragment(asISuccess?.marshaller())
            writer.writeFragment(asIFailure?.marshaller())
        }

        companion object {
            // __typename, then one conditional fragment per possible result type
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename",
                    null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(arrayOf("GetLookupCustomSuccess"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess",
                        "CreateCertificateSuccess", "CreateCheckoutSuccess",
                        "CreatePortalSessionSuccess", "CreateRecordGroupSuccess",
                        "CreateRecordLookupSuccess", "CreateUserSuccess",
                        "DeleteCertificateSuccess", "DeleteRecordGroupSuccess",
                        "DeleteRecordLookupSuccess", "DeleteRoleSuccess",
                        "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess",
                        "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess",
                        "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess",
                        "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess",
                        "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess",
                        "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess",
                        "GetLookupCustomSuccess", "GetLookupsByDataListSuccess",
                        "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess",
                        "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess",
                        "GetPermissionsSuccess", "GetPublicFilesSuccess",
                        "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess",
                        "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess",
                        "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
                        "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess",
                        "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess",
                        "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess",
                        "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess",
                        "UpdateCompanySuccess", "UpdateRecordGroupSuccess",
                        "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess",
                        "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess"
                    ))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                        ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure",
                        "CreateCertificateFailure", "CreateCheckoutFailure",
                        "CreatePortalSessionFailure", "CreateRecordGroupFailure",
                        "CreateRecordLookupFailure", "CreateUserFailure",
                        "DeleteCertificateFailure", "DeleteRecordGroupFailure",
                        "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure",
                        "DuplicateCertificateFailure", "Failure", "GesLoginFailure",
                        "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure",
                        "GetCertificateWithFormFailure", "GetCompanyFailure",
                        "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure",
                        "GetDataListDefaultsFailure", "GetEmailTemplateFailure",
                        "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure",
                        "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure",
                        "GetLookupsByDataListFailure", "GetLookupsCustomFailure",
                        "GetLookupsFailure", "GetLookupsSystemFailure",
                        "GetLookupSystemFailure", "GetPermissionCategoriesFailure",
                        "GetPermissionsFailure", "GetPublicFilesFailure",
                        "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure",
                        "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure",
                        "GetUIsFailure", "GetUserFailure", "GetUsersFailure",
                        "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure",
                        "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure",
                        "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
                        "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
                        "UpdateCompanyFailure", "UpdateRecordGroupFailure",
                        "UpdateRecordLookupFailure", "UpdateUserFailure",
                        "UpdateUserPasswordFailure", "UploadFileFailure",
                        "UploadPublicFileFailure"
                    ))
                ))
            )

            /**
             * Reads the typename and then tries each conditional fragment against it. For example,
             * a typename of GetLookupCustomSuccess matches both the first and second condition
             * lists, so asGetLookupCustomSuccess and asISuccess are both set and asIFailure stays
             * null. A typename of Failure sets only asIFailure.
             */
            operator fun invoke(reader: ResponseReader): Result = Result(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readFragment(RESPONSE_FIELDS[1]) { reader1 ->
                    AsGetLookupCustomSuccess.invoke(reader1)
                },
                reader.readFragment(RESPONSE_FIELDS[2]) { reader1 ->
                    AsISuccess.invoke(reader1)
                },
                reader.readFragment(RESPONSE_FIELDS[3]) { reader1 ->
                    AsIFailure.invoke(reader1)
                }
            )

            /**
             * Returns a mapper that rebuilds a Result straight from a reader, the same way the
             * readObject lambda in Data does.
             */
            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { reader ->
                Result.invoke(reader)
            }
        }
    }

    /**
     * The LookupCustom object nested under data in the success branch. Its fields come only
     * through the shared record fragment.
     */
    data class Data1(
        val __typename: String = "LookupCustom",
        val fragments: Fragments
    ) {
        /**
         * The typename must be written before the fragment, mirroring the order in which invoke
         * reads them.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes into this same writer instead of a nested object, because the
            // fragment's fields sit at the same level as __typename in the JSON.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Wraps the record fragment so it is read from the same reader as its parent, not from a
         * separate sub-object.
         */
        data class Fragments(
            val recordLookupsCustomFragment: RecordLookupsCustomFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(recordLookupsCustomFragment.marshaller())
            }

            companion object {
                /**
                 * The fragment field has no type condition, so the reader applies it to every
                 * object at this position.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! makes parsing fail if the fragment reader returns no value, which the
                 * unconditional field above should not cause.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    reader.readFragment(RESPONSE_FIELDS[0]) { reader1 ->
                        RecordLookupsCustomFragment.invoke(reader1)
                    }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read by invoke; the fragment fields are handled by Fragments, not by
             * this array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename",
                    null, false, null),
                ResponseField.forString("__typename", "__typename",
                    null, false, null)
            )

            /**
             * Both calls share one reader: first the typename is taken, then the fragment reads
             * its own fields from the same JSON object.
             */
            operator fun invoke(reader: ResponseReader): Data1 = Data1(
                reader.readString(RESPONSE_FIELDS[0])!!,
                Fragments.invoke(reader)
            )

            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { reader ->
                Data1.invoke(reader)
            }
        }
    }

    /**
     * The branch for a GetLookupCustomSuccess reply. It requires a non-null data object holding
     * the lookup record.
     */
    data class AsGetLookupCustomSuccess(
        val __typename: String = "GetLookupCustomSuccess",
        val data: Data1
    ) : ResultGetLookupCustom {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes data as a nested object, matching readObject in invoke, so a round trip keeps
            // the JSON nesting.
            writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
        }

        companion object {
            /**
             * The data field takes no arguments and is marked non-nullable, so its absence is
             * treated as an error through the !! in invoke.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename",
                    null, false, null),
                ResponseField.forObject("data", "data", null, false, null)
            )

            /**
             * The reader supplied here is already positioned inside result. The typename is read
             * again at this level, and then the data object is entered with a new nested reader.
             */
            operator fun invoke(reader: ResponseReader): AsGetLookupCustomSuccess = AsGetLookupCustomSuccess(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readObject(RESPONSE_FIELDS[1]) { reader1 ->
                    Data1.invoke(reader1)
                }!!
            )

            fun Mapper(): ResponseFieldMapper<AsGetLookupCustomSuccess> = ResponseFieldMapper { reader ->
                AsGetLookupCustomSuccess.invoke(reader)
            }
        }
    }

    /**
     * The branch for any type that implements ISuccess. It carries only the shared Success
     * fragment fields, not the lookup record.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments
    ) : ResultGetLookupCustom {
        /**
         * Writes the typename, then merges the Success fragment fields into the same object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the Success fragment read from the same object as its parent.
         */
        data class Fragments(
            val success: Success
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(success.marshaller())
            }

            companion object {
                /**
                 * Unconditional fragment field; the type check already happened at the parent
                 * Result level.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! makes parsing fail with a NullPointerException if no Success value is
                 * produced from this reader.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    reader.readFragment(RESPONSE_FIELDS[0]) { reader1 ->
                        Success.invoke(reader1)
                    }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }
            }
        }

        companion object {
            /**
             * Only the first entry is used by invoke. The fragment is read through Fragments
             * rather than through this array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename",
                    null, false, null),
                ResponseField.forString("__typename", "__typename",
                    null, false, null)
            )

            /**
             * The typename and the Success fragment come from the same reader, in that order.
             */
            operator fun invoke(reader: ResponseReader): AsISuccess = AsISuccess(
                reader.readString(RESPONSE_FIELDS[0])!!,
                Fragments.invoke(reader)
            )

            fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { reader ->
                AsISuccess.invoke(reader)
            }
        }
    }

    /**
     * The branch for any type that implements IFailure. It carries the shared Failure fragment
     * with code, statusCode, message and alerts.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments
    ) : ResultGetLookupCustom {
        /**
         * Writes the typename and then the failure fields flat into the same object, mirroring how
         * they are read.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the Failure fragment read from the same object as its parent.
         */
        data class Fragments(
            val failure: Failure
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(failure.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! makes parsing fail with a NullPointerException if the Failure fragment
                 * yields no value from this reader.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    reader.readFragment(RESPONSE_FIELDS[0]) { reader1 ->
                        Failure.invoke(reader1)
                    }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments.invoke(reader)
                }
            }
        }

        companion object {
            /**
             * Only index 0 is read by invoke; the fragment has its own field array inside
             * Fragments.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename",
                    null, false, null),
                ResponseField.forString("__typename", "__typename",
                    null, false, null)
            )

            /**
             * Reads the typename first and then lets the Failure fragment read its fields from the
             * same position.
             */
            operator fun invoke(reader: ResponseReader): AsIFailure = AsIFailure(
                reader.readString(RESPONSE_FIELDS[0])!!,
                Fragments.invoke(reader)
            )

            fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { reader ->
                AsIFailure.invoke(reader)
            }
        }
    }

    /**
     * Common type for the three branch classes, so each can be marshalled through the same call.
     * Result still stores them as three separate nullable fields.
     */
    interface ResultGetLookupCustom {
        fun marshaller(): ResponseFieldMarshaller
    }

    companion object {
        /**
         * Returned as-is by operationId() and independent of the id argument.
         */
        const val OPERATION_ID: String =
                "3e60113b94c77c521f9d8e426ccef83d0fb72588f10a421d80a8559d2e7d2233"

        /**
         * Built once when the companion loads. trimMargin strips everything up to each leading
         * bar, the ${'$'} form puts a literal dollar sign into the Kotlin string, and minify
         * compacts the whitespace. The fields listed in the fragments are the only ones the server
         * returns, so a field added to a fragment class must also be added here.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
        |query GetRecordLookupCustom(${'$'}id: Int!) {
        |  result: getLookupCustom(id: ${'$'}id) {
        |    __typename
        |    ... on GetLookupCustomSuccess {
        |      data {
        |        __typename
        |        ... RecordLookupsCustomFragment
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
        |fragment RecordLookupsCustomFragment on LookupCustom {
        |  __typename
        |  id
        |  data_list_default_id
        |  record_lookup_id
        |  record_lookup_type
        |  data
        |  title
        |  created_at
        |  updated_at
        |  deleted_at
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
         * Provides the name that name() reports, which matches the query name declared in the
         * document above.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetRecordLookupCustom"
        }
    }
}
