/*
 * Describes one GraphQL mutation for the Apollo runtime. It carries four required arguments, turns
 * them into request variables and a request body, and turns the server's JSON reply back into
 * typed objects. The mutation instance supplies its variables, the fixed query text and a response
 * mapper. The parse methods send a reply through SimpleOperationResponseParser, and reading
 * descends from Data to Result, then to whichever variant classes match the reply's __typename,
 * ending in the shared fragment classes. Each marshaller writes fields back in the same order, and
 * under the same field descriptors, that reading used.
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
import fragment.RecordLookupsCustomFragment
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * Each instance is one call of the mutation. Its four constructor values become the $id, $data,
 * $data_list_default_id and $title variables, all declared non-null in QUERY_DOCUMENT, so none can
 * be left out. As a data class, equals, hashCode and copy use only these four values and ignore
 * the variables field declared in the body.
 */
data class UpdateRecordLookupMutation(
    val id: Int,
    val data: String,
    val data_list_default_id: Int,
    val title: String
) : Mutation<UpdateRecordLookupMutation.Data, UpdateRecordLookupMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the four variables with typed calls: Int for id and data_list_default_id, and
        // String for data and title. This matches the Int! and String! declarations in
        // QUERY_DOCUMENT, and each name must equal the $-name declared there.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("id", this@UpdateRecordLookupMutation.id)
            writer.writeString("data", this@UpdateRecordLookupMutation.data)
            writer.writeInt("data_list_default_id", this@UpdateRecordLookupMutation.data_list_default_id)
            writer.writeString("title", this@UpdateRecordLookupMutation.title)
        }

        // Gives the same four values as a plain map for callers that want them without a writer.
        // Keys and values match what marshaller() writes.
        override fun valueMap(): MutableMap<String, Any?> {
            // LinkedHashMap keeps insertion order, so iteration yields id, data,
            // data_list_default_id, title, which is the order the mutation declares them.
            val mutableMap: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            mutableMap.put("id", this@UpdateRecordLookupMutation.id)
            mutableMap.put("data", this@UpdateRecordLookupMutation.data)
            mutableMap.put("data_list_default_id", this@UpdateRecordLookupMutation.data_list_default_id)
            mutableMap.put("title", this@UpdateRecordLookupMutation.title)
            return mutableMap
        }
    }

    /**
     * Returns the shared OPERATION_NAME object, whose name() is "UpdateRecordLookup", the same
     * name the mutation has in QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the text minified once in the companion object; it is not rebuilt per call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Apollo's response reading calls this mapper with the top-level reader. Data.invoke then
     * starts the descent through Result and its variants.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader ->
        Data.invoke(responseReader)
    }

    /**
     * Returns the one Variables object held by this instance, so repeated calls give the same
     * object.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Full form of the request body. It passes both flags and the adapters straight to
     * OperationRequestBodyComposer.compose, together with this mutation, so the body is built from
     * this operation's name, variables and document.
     */
    @Suppress("NOTHING_TO_INLINE")
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
            autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Shortcut with autoPersistQueries false and withQueryDocument true, so the body carries the
     * full query text. For example, composeRequestBody(adapters) gives the same result as
     * composeRequestBody(false, true, adapters).
     */
    @Suppress("NOTHING_TO_INLINE")
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
            false, true, scalarTypeAdapters)

    /**
     * Uses the same flag defaults as the one-argument form, plus ScalarTypeAdapters.DEFAULT. The
     * variables here are only the built-in Int and String scalars.
     */
    @Suppress("NOTHING_TO_INLINE")
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * This parse overload does the work; the other three reduce to it. It may throw IOException
     * while reading the source.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this,
            scalarTypeAdapters)

    /**
     * Data serves as both the operation's data type and its wrapped type, so wrapping is the
     * identity: null stays null and any Data comes back unchanged.
     */
    override fun wrapData(`data`: Data?): Data? = data

    /**
     * Returns the fixed OPERATION_ID string from the companion object as it is.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Uses default scalar adapters, so it equals parse(source, ScalarTypeAdapters.DEFAULT).
     */
    @Suppress("NOTHING_TO_INLINE")
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new okio Buffer, which is a BufferedSource, and parses that. For
     * example, parse(bytes, a) runs parse(Buffer().write(bytes), a).
     */
    @Suppress("NOTHING_TO_INLINE")
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
            scalarTypeAdapters)

    /**
     * Takes two hops: parse(bytes) becomes parse(bytes, DEFAULT), which wraps the bytes in a
     * Buffer and reaches the source overload.
     */
    @Suppress("NOTHING_TO_INLINE")
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    /**
     * Top level of the reply. It holds the single aliased result object, which must be present.
     */
    data class Data(
        val result: Result
    ) : Operation.Data {
        // Writes result back under the same descriptor used for reading and hands the inner fields
        // to Result's marshaller.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }
        companion object {
            /**
             * Has one descriptor. Its responseName "result" is the alias used as the JSON key in
             * the reply, while fieldName names the schema field updateRecordLookup. Each argument
             * entry has kind Variable and names the variable it takes its value from, so the field
             * is tied to this instance's four values rather than to literals. optional = false
             * marks the field as required.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    responseName = "result",
                    fieldName = "updateRecordLookup",
                    arguments = mapOf<String, Map<String, Any?>>(
                            "id" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "id"),
                            "data" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "data"),
                            "data_list_default_id" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "data_list_default_id"),
                            "title" to mapOf<String, Any?>(
                            "kind" to "Variable",
                            "variableName" to "title")),
                    optional = false,
                    conditions = null
                )
            )

            /**
             * readObject gives Result.invoke a reader for the nested object. The !! turns a null
             * or missing result into a NullPointerException instead of building a Data without a
             * result.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        Result.invoke(reader)
                    }!!
            )
        }
    }

    /**
     * The polymorphic reply object. invoke always passes the __typename read from the reply, so
     * the default value is used only for direct construction. The three variant fields are filled
     * according to which type lists contain that name, so more than one can be non-null.
     */
    data class Result(
        val __typename: String = "UpdateRecordLookup",
        val asUpdateRecordLookupSuccess: AsUpdateRecordLookupSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
        /**
         * Writes __typename first, then each variant in the same order invoke reads them. A null
         * variant passes null to writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asUpdateRecordLookupSuccess?.marshaller())
            writer.writeFragment(asISuccess?.marshaller())
            writer.writeFragment(asIFailure?.marshaller())
        }
        companion object {
            /**
             * Index 0 reads __typename as a required string. Indexes 1 to 3 are fragment
             * descriptors with type conditions, and each is read only when the reply's __typename
             * is in its list. Index 1 lists just UpdateRecordLookupSuccess, index 2 lists the
             * names accepted as ISuccess, and index 3 lists those accepted as IFailure, including
             * plain Failure. A name found in no list leaves all three variants null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(
                        ResponseField.Condition.typeCondition(arrayOf("UpdateRecordLookupSuccess")))
                ),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "AppleLoginSuccess",
                                "AppleSignUpSuccess",
                                "CreateCertificateSuccess",
                                "CreateCheckoutSuccess",
                                "CreatePortalSessionSuccess",
                                "CreateRecordGroupSuccess",
                                "CreateRecordLookupSuccess",
                                "CreateUserSuccess",
                                "DeleteCertificateSuccess",
                                "DeleteRecordGroupSuccess",
                                "DeleteRecordLookupSuccess",
                                "DeleteRoleSuccess",
                                "DeleteUserSuccess",
                                "DuplicateCertificateSuccess",
                                "GesLoginSuccess",
                                "GesSyncSuccess",
                                "GetCertificatesSuccess",
                                "GetCertificateSuccess",
                                "GetCertificateWithFormSuccess",
                                "GetCompanySuccess",
                                "GetCurrentUserSuccess",
                                "GetDataGroupsSuccess",
                                "GetDataGroupSuccess",
                                "GetDataListDefaultsSuccess",
                                "GetEmailTemplatesSuccess",
                                "GetEmailTemplateSuccess",
                                "GetFilesSuccess",
                                "GetFormCategoriesSuccess",
                                "GetFormsSuccess",
                                "GetFormSuccess",
                                "GetLookupCustomSuccess",
                                "GetLookupsByDataListSuccess",
                                "GetLookupsCustomSuccess",
                                "GetLookupsSuccess",
                                "GetLookupsSystemSuccess",
                                "GetLookupSystemSuccess",
                                "GetPermissionCategoriesSuccess",
                                "GetPermissionsSuccess",
                                "GetPublicFilesSuccess",
                                "GetRecordGroupsSuccess",
                                "GetRecordGroupSuccess",
                                "GetRolesSuccess",
                                "GetRoleSuccess",
                                "GetSchemaVersionSuccess",
                                "GetUIsSuccess",
                                "GetUISuccess",
                                "GetUsersSuccess",
                                "GetUserSuccess",
                                "GoogleLoginSuccess",
                                "GoogleSignUpSuccess",
                                "LoginSuccess",
                                "MutateRoleSuccess",
                                "RefreshSuccess",
                                "RenderCertificateSuccess",
                                "ResetPasswordSuccess",
                                "RestorePasswordSuccess",
                                "SendEmailSuccess",
                                "SignUpDataBridgeSuccess",
                                "SignUpSuccess",
                                "UpdateCertificateSuccess",
                                "UpdateCompanySuccess",
                                "UpdateRecordGroupSuccess",
                                "UpdateRecordLookupSuccess",
                                "UpdateUserPasswordSuccess",
                                "UpdateUserSuccess",
                                "UploadFileSuccess",
                                "UploadPublicFileSuccess"))
                    )
                ),
                ResponseField.forFragment(
                    responseName = "__typename",
                    fieldName = "__typename",
                    conditions = listOf(
                        ResponseField.Condition.typeCondition(
                            arrayOf(
                                "AppleLoginFailure",
                                "AppleSignUpFailure",
                                "CreateCertificateFailure",
                                "CreateCheckoutFailure",
                                "CreatePortalSessionFailure",
                                "CreateRecordGroupFailure",
                                "CreateRecordLookupFailure",
                                "CreateUserFailure",
                                "DeleteCertificateFailure",
                                "DeleteRecordGroupFailure",
                                "DeleteRecordLookupFailure",
                                "DeleteRoleFailure",
                                "DeleteUserFailure",
                                "DuplicateCertificateFailure",
                                "Failure",
                                "GesLoginFailure",
                                "GesSyncFailure",
                                "GetCertificateFailure",
                                "GetCertificatesFailure",
                                "GetCertificateWithFormFailure",
                                "GetCompanyFailure",
                                "GetCurrentUserFailure",
                                "GetDataGroupFailure",
                                "GetDataGroupsFailure",
                                "GetDataListDefaultsFailure",
                                "GetEmailTemplateFailure",
                                "GetEmailTemplatesFailure",
                                "GetFilesFailure",
                                "GetFormCategoriesFailure",
                                "GetFormFailure",
                                "GetFormsFailure",
                                "GetLookupCustomFailure",
                                "GetLookupsByDataListFailure",
                                "GetLookupsCustomFailure",
                                "GetLookupsFailure",
                                "GetLookupsSystemFailure",
                                "GetLookupSystemFailure",
                                "GetPermissionCategoriesFailure",
                                "GetPermissionsFailure",
                                "GetPublicFilesFailure",
                                "GetRecordGroupFailure",
                                "GetRecordGroupsFailure",
                                "GetRoleFailure",
                                "GetRolesFailure",
                                "GetSchemaVersionFailure",
                                "GetUIFailure",
                                "GetUIsFailure",
                                "GetUserFailure",
                                "GetUsersFailure",
                                "GoogleLoginFailure",
                                "GoogleSignUpFailure",
                                "LoginFailure",
                                "MutateRoleFailure",
                                "RefreshFailure",
                                "RenderCertificateFailure",
                                "ResetPasswordFailure",
                                "RestorePasswordFailure",
                                "SendEmailFailure",
                                "SignUpDataBridgeFailure",
                                "SignUpFailure",
                                "UpdateCertificateFailure",
                                "UpdateCompanyFailure",
                                "UpdateRecordGroupFailure",
                                "UpdateRecordLookupFailure",
                                "UpdateUserFailure",
                                "UpdateUserPasswordFailure",
                                "UploadFileFailure",
                                "UploadPublicFileFailure"))
                    )
                )
            )

            /**
             * Reads in the order of RESPONSE_FIELDS. Worked case: "UpdateRecordLookupSuccess" is
             * in lists 1 and 2 but not in list 3, so asUpdateRecordLookupSuccess and asISuccess
             * are set and asIFailure is null. "UpdateRecordLookupFailure" sets only asIFailure.
             */
            operator fun invoke(reader: ResponseReader): Result {
                // __typename is required; a missing value throws through !! before any variant is
                // read.
                val `__typename`: String = reader.readString(RESPONSE_FIELDS[0])!!
                // There is no !! here, because a type condition that does not match gives null,
                // the normal outcome for failure replies.
                val asUpdateRecordLookupSuccess: AsUpdateRecordLookupSuccess? = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
                        AsUpdateRecordLookupSuccess.invoke(reader)
                }
                // The success list also contains UpdateRecordLookupSuccess, so a success reply
                // fills this field too, reading the shared Success fragment from the same object.
                val asISuccess: AsISuccess? = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
                        AsISuccess.invoke(reader)
                }
                // Set only for names in the failure list. The success and failure lists share no
                // name, so this field is never set together with either success field.
                val asIFailure: AsIFailure? = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
                        AsIFailure.invoke(reader)
                }
                return Result(
                        __typename = `__typename`,
                        asUpdateRecordLookupSuccess = asUpdateRecordLookupSuccess,
                        asISuccess = asISuccess,
                        asIFailure = asIFailure
                )
            }
        }
    }

    /**
     * Variant for the UpdateRecordLookupSuccess type. It carries the updated lookup as data, which
     * is required.
     */
    data class AsUpdateRecordLookupSuccess(
        val __typename: String = "UpdateRecordLookupSuccess",
        val data: Data1
    ) : ResultUpdateRecordLookup {
        /**
         * Mirrors invoke: writes __typename, then writes data under its object descriptor so the
         * nested fields go one level down.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    responseName = "data",
                    fieldName = "data",
                    arguments = null,
                    optional = false,
                    conditions = null
                )
            )

            /**
             * Reads __typename and the required nested data object from the reader it was given,
             * which points at the result object.
             */
            operator fun invoke(reader: ResponseReader): AsUpdateRecordLookupSuccess {
                val `__typename`: String = reader.readString(RESPONSE_FIELDS[0])!!
                // readObject gives Data1.invoke a reader for the data object; !! throws if a
                // success reply has no data.
                val data: Data1 = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                    Data1.invoke(reader)
                }!!
                return AsUpdateRecordLookupSuccess(
                        __typename = `__typename`,
                        data = data
                )
            }
        }
    }

    /**
     * The nested data object. Its __typename comes from the reply, so the default is used only for
     * direct construction.
     */
    data class Data1(
        val __typename: String = "LookupCustom",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then lets Fragments write the fragment's fields into the same writer.
         * The fragment's fields sit at this object's level, not in a child object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename, then builds Fragments from the same reader, so the fragment fields
             * come from this object and not from a nested one.
             */
            operator fun invoke(reader: ResponseReader): Data1 {
                val `__typename`: String = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments: Fragments = Fragments.invoke(reader)
                return Data1(
                        __typename = `__typename`,
                        fragments = fragments
                )
            }
        }

        /**
         * Holds the single fragment spread on data.
         */
        data class Fragments(
            val recordLookupsCustomFragment: RecordLookupsCustomFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(recordLookupsCustomFragment.marshaller())
            }
            companion object {
                /**
                 * conditions = null, so the fragment is read whatever __typename is. The query
                 * spreads it only inside data, and the fragment is declared on LookupCustom.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // !! makes the fragment required: a null from readFragment throws instead of
                    // leaving Fragments without a value.
                    val recordLookupsCustomFragment: RecordLookupsCustomFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        RecordLookupsCustomFragment.invoke(reader)
                    }!!
                    return Fragments(
                            recordLookupsCustomFragment = recordLookupsCustomFragment
                    )
                }
            }
        }
    }

    /**
     * Variant set for any reply whose __typename is in the success list. It carries the shared
     * Success fragment.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments
    ) : ResultUpdateRecordLookup {
        /**
         * Same pattern as Data1: writes __typename first, then the fragment's fields into the same
         * writer.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Builds Fragments from the same reader that already matched the ISuccess type
             * condition in Result.
             */
            operator fun invoke(reader: ResponseReader): AsISuccess {
                val `__typename`: String = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments: Fragments = Fragments.invoke(reader)
                return AsISuccess(
                        __typename = `__typename`,
                        fragments = fragments
                )
            }
        }

        /**
         * Wrapper for the Success fragment. Its descriptor has no condition because the type check
         * already happened in Result.
         */
        data class Fragments(
            val success: Success
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(success.marshaller())
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )

                /**
                 * !! requires the fragment, so an AsISuccess never holds a null Success.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val success: Success = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        Success.invoke(reader)
                    }!!
                    return Fragments(
                            success = success
                    )
                }
            }
        }
    }

    /**
     * Variant set for any reply whose __typename is in the failure list. It carries the shared
     * Failure fragment.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments
    ) : ResultUpdateRecordLookup {
        /**
         * Writes __typename, then the Failure fragment's fields at the same level.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename and the Failure fragment from the reader for the result object.
             */
            operator fun invoke(reader: ResponseReader): AsIFailure {
                val `__typename`: String = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments: Fragments = Fragments.invoke(reader)
                return AsIFailure(
                        __typename = `__typename`,
                        fragments = fragments
                )
            }
        }

        /**
         * Wrapper for the Failure fragment. It is read with no condition once AsIFailure has been
         * chosen.
         */
        data class Fragments(
            val failure: Failure
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(failure.marshaller())
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        responseName = "__typename",
                        fieldName = "__typename",
                        conditions = null
                    )
                )

                /**
                 * !! makes the fragment required, so an AsIFailure never holds a null Failure.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    val failure: Failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        Failure.invoke(reader)
                    }!!
                    return Fragments(
                            failure = failure
                    )
                }
            }
        }
    }

    /**
     * Common type for the three variants, so callers can marshal whichever one is present. Result
     * itself does not implement it.
     */
    interface ResultUpdateRecordLookup {
        fun marshaller(): ResponseFieldMarshaller
    }

    companion object {
        /**
         * Returned as it is by operationId(). Nothing here derives it from QUERY_DOCUMENT, so
         * changing the query text does not change it.
         */
        const val OPERATION_ID: String =
                "16762983ee2231e6177dc934307e0ce26a2ed937f1d3ff8e61408c65578cfbb7"

        /**
         * Built once when the companion object loads. Inside the raw string, ${"$"} yields a
         * literal dollar sign, since a bare $ would start a Kotlin template. trimMargin strips
         * everything up to each leading |, and QueryDocumentMinifier.minify then compacts the
         * whitespace. The alias result and the type names here must match the response names and
         * type conditions in the descriptors above, or reading will not find the fields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            |mutation UpdateRecordLookup(${"$"}id: Int!, ${"$"}data: String!, ${"$"}data_list_default_id: Int!, ${"$"}title: String!) {
            |  result: updateRecordLookup(id: ${"$"}id, data: ${"$"}data, data_list_default_id: ${"$"}data_list_default_id, title: ${"$"}title) {
            |    __typename
            |    ... on UpdateRecordLookupSuccess {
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
            """.trimMargin())

        /**
         * Anonymous OperationName whose name() returns the operation name written in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "UpdateRecordLookup"
        }
    }
}
