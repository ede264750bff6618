/*
 * Describes one paged GraphQL request for data groups and converts between the server's JSON and
 * Kotlin objects. A query instance holds skip, take and three Input-wrapped optional arguments.
 * The variables object turns these into the request's variable map and its marshalled form, and
 * composeRequestBody hands the whole operation to OperationRequestBodyComposer. On the way back,
 * parse passes the body to SimpleOperationResponseParser, and the data is read down the chain
 * Data, Result, the three branch types, Data1 and the fragment wrappers. Each type's marshaller
 * writes back what its invoke reads, in the same order, and each RESPONSE_FIELDS entry corresponds
 * to a selection in QUERY_DOCUMENT.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Input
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
import fragment.DataGroupFragment
import fragment.Failure
import fragment.Success
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.h
import unnamed.f
import unnamed.b
import unnamed.c
import unnamed.a
import unnamed.X

/**
 * skip and take are always required. from, to and archive default to Input.c.a() and are sent only
 * under the rule the variables object applies.
 */
data class GetDataListGroupsQuery(
    val skip: Int,
    val take: Int,
    val from: Input<Int> = Input.c.a(),
    val to: Input<Int> = Input.c.a(),
    val archive: Input<Boolean> = Input.c.a()
) : Query<GetDataListGroupsQuery.Data, GetDataListGroupsQuery.Data, Operation.Variables> {

    /**
     * GetDataGroups success object reference
     */
    data class AsGetDataGroupsSuccess(
        val __typename: String = "GetDataGroupsSuccess",
        val amount: Int,
        val data: List<Data1>
    ) : ResultGetDataGroup {
        /**
         * Writes __typename, then amount, then the data list. The lambda writes each Data1 through
         * that item's own marshaller, so every list item becomes a nested object. value?. skips
         * the loop when the list handed to the lambda is null, and an empty list writes no items.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@AsGetDataGroupsSuccess.__typename)
                writer.writeInt(RESPONSE_FIELDS[1], this@AsGetDataGroupsSuccess.amount)
                writer.c(
                    RESPONSE_FIELDS[2], this@AsGetDataGroupsSuccess.data
                ) { value, listItemWriter ->
                    value?.forEach { it ->
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        /**
         * invoke and the marshaller both address these entries by index: 0 is __typename, 1 is
         * amount and 2 is data. Inserting or reordering a field means updating both of them.
         */
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("amount", "amount", null, false, null),
                ResponseField.forList("data", "data", null, false, null)
            )

            /**
             * Each of the three fields is forced with !!, so a missing or null __typename, amount
             * or data list throws a NullPointerException instead of producing a partial object.
             * Each element is read through Data1's invoke. map { it!! } then rejects a null
             * element too: a data array of [object, null] fails on the second item, while an empty
             * array yields an empty list.
             */
            operator fun invoke(reader: ResponseReader): AsGetDataGroupsSuccess {
                return AsGetDataGroupsSuccess(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    amount = reader.readInt(RESPONSE_FIELDS[1])!!,
                    data = reader.readList(RESPONSE_FIELDS[2]) { listReader ->
                        listReader.readObject {
                            Data1(it)
                        }
                    }!!.map { it!! }
                )
            }

            /**
             * Wraps invoke so the type can be passed where a ResponseFieldMapper is expected. The
             * lambda captures nothing, so each mapper it returns behaves the same.
             */
            fun Mapper(): ResponseFieldMapper<AsGetDataGroupsSuccess> {
                return ResponseFieldMapper<AsGetDataGroupsSuccess> { reader -> AsGetDataGroupsSuccess.invoke(reader) }
            }
        }
    }

    /**
     * Holds the ISuccess branch of Result: the runtime __typename plus the Success fragment. The
     * fragment is read from the same reader as the typename, not from a nested object, so its
     * fields sit beside __typename in the JSON.
     */
    data class AsISuccess(
        val __typename: String = "ISuccess",
        val fragments: Fragments
    ) : ResultGetDataGroup {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
                // Marshals the fragment into the same writer right after __typename, mirroring how
                // invoke reads both from one reader.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads only RESPONSE_FIELDS[0], forcing it with !!, and then hands the same reader on
             * to Fragments.invoke.
             */
            operator fun invoke(reader: ResponseReader): AsISuccess {
                return AsISuccess(reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<AsISuccess> {
                return ResponseFieldMapper<AsISuccess> { reader -> AsISuccess.invoke(reader) }
            }
        }

        /**
         * Groups the fragment spreads selected under ... on ISuccess in QUERY_DOCUMENT; here the
         * only one is Success.
         */
        data class Fragments(
            val success: Success
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(success.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * The result of readFragment is forced with !!, so a reader that yields no Success
                 * fragment throws here rather than leaving success null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        success = reader.readFragment(RESPONSE_FIELDS[0]) {
                            Success(it)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper<Fragments> { reader -> Fragments.invoke(reader) }
                }
            }
        }
    }

    /**
     * Counterpart of AsISuccess for the IFailure branch, holding Failure instead of Success. Apart
     * from that fragment type, the reading and writing paths match line for line, so a change to
     * one of these two classes usually needs the same change in the other.
     */
    data class AsIFailure(
        val __typename: String = "IFailure",
        val fragments: Fragments
    ) : ResultGetDataGroup {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
                // Writes the Failure fragment's fields into the same writer after __typename,
                // mirroring invoke.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads only RESPONSE_FIELDS[0], forcing it with !!, and then passes the same reader
             * to Fragments.invoke.
             */
            operator fun invoke(reader: ResponseReader): AsIFailure {
                return AsIFailure(reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<AsIFailure> {
                return ResponseFieldMapper<AsIFailure> { reader -> AsIFailure.invoke(reader) }
            }
        }

        data class Fragments(
            val failure: Failure
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(failure.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * The !! makes a missing Failure fragment throw here instead of leaving failure
                 * null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        failure = reader.readFragment(RESPONSE_FIELDS[0]) {
                            Failure(it)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper<Fragments> { reader -> Fragments.invoke(reader) }
                }
            }
        }
    }

    /**
     * One element of the data list under GetDataGroupsSuccess. Like the branch types, it pairs
     * __typename with a fragment wrapper, here holding DataGroupFragment. That fragment's
     * selections (id, data_list_group_id, schema, name and the three timestamps) are listed in
     * QUERY_DOCUMENT.
     */
    data class Data1(
        val __typename: String = "DataGroup",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
                // Writes the DataGroupFragment fields into the same writer after __typename, at
                // the same level as it.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val dataGroupFragment: DataGroupFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(dataGroupFragment.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * The !! means an element that lacks the fragment throws, which aborts the whole
                 * list read in AsGetDataGroupsSuccess.invoke.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        dataGroupFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
                            DataGroupFragment(it)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper<Fragments> { reader -> Fragments.invoke(reader) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Called from the listReader.readObject lambda in AsGetDataGroupsSuccess.invoke, once
             * for each element of the data array. The typename is forced with !!, and the same
             * element reader then goes to Fragments.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data1 {
                return Data1(reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<Data1> {
                return ResponseFieldMapper<Data1> { reader -> Data1.invoke(reader) }
            }
        }
    }

    /**
     * The object returned under the result alias. Its three branch properties are nullable and are
     * read without !!, so any of them can be null, and callers must check each one before use. The
     * default __typename applies only when the constructor is called directly, because invoke
     * always passes the value it read.
     */
    data class Result(
        val __typename: String = "GetDataGroups",
        /**
         * GetDataGroups success object reference
         */
        val asGetDataGroupsSuccess: AsGetDataGroupsSuccess?,
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
        /**
         * Writes __typename, then each branch through writeFragment in the order the fields are
         * read. For a branch that is null, the ?. call passes a null marshaller instead of calling
         * into the branch.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
                writer.writeFragment(asGetDataGroupsSuccess?.marshaller())
                writer.writeFragment(asISuccess?.marshaller())
                writer.writeFragment(asIFailure?.marshaller())
            }
        }

        companion object {
            private val condition = ResponseField.c.a

            /**
             * Entries 1 to 3 are read in the same order as the ... on spreads in QUERY_DOCUMENT:
             * GetDataGroupsSuccess, then ISuccess, then IFailure. The name GetDataGroupsSuccess
             * appears in the lists for both entry 1 and entry 2, and GetDataGroupsFailure appears
             * in the list for entry 3.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        condition.a("GetDataGroupsSuccess")
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        condition.a(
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
                            "UploadPublicFileSuccess"
                        )
                    )
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(
                        condition.a(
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
                            "UploadPublicFileFailure"
                        )
                    )
                )
            )

            /**
             * Forces only __typename with !!. The three fragment entries are then read against the
             * same reader, each into its own nullable property, and none is forced, so a branch
             * that yields null simply leaves its property null. Each lambda hands its reader to
             * the matching branch type's invoke.
             */
            operator fun invoke(reader: ResponseReader): Result {
                return Result(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asGetDataGroupsSuccess = reader.readFragment(RESPONSE_FIELDS[1]) { value ->
                        AsGetDataGroupsSuccess(value)
                    },
                    asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { value ->
                        AsISuccess(value)
                    },
                    asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { value ->
                        AsIFailure(value)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Result> {
                return ResponseFieldMapper<Result> { reader -> Result.invoke(reader) }
            }
        }
    }

    /**
     * Root of the response. Query is parameterised with Data twice, so wrapData has nothing to
     * convert.
     */
    data class Data(
        val result: Result
    ) : Operation.Data {
        /**
         * Writes result as a nested object under RESPONSE_FIELDS[0], mirroring the readObject call
         * in invoke.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], result.marshaller()) }
        }

        companion object {
            /**
             * The response name result and the server field getDataGroups match the alias result:
             * getDataGroups in QUERY_DOCUMENT. Each argument map points at the query variable of
             * the same name. The argument keys here, the keys written by variables, and the $
             * names in the document therefore have to be renamed together. The false marks the
             * field as not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "result", "getDataGroups", mapOf(
                        "skip" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "skip"
                        ),
                        "take" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "take"
                        ),
                        "from" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "from"
                        ),
                        "to" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "to"
                        ),
                        "archive" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "archive"
                        )
                    ), false, null
                )
            )

            /**
             * The value from readObject is forced with !!, so a response whose result is null
             * throws. The lambda passes the nested reader to Result.invoke, which starts the
             * descent into the branch types.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(result = reader.readObject(RESPONSE_FIELDS[0]) { value ->
                    Result(value)
                }!!)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper<Data> { reader -> Data.invoke(reader) }
            }
        }
    }

    /**
     * Implemented by exactly three types: AsGetDataGroupsSuccess, AsISuccess and AsIFailure. Its
     * only member is marshaller, so code that holds a branch through this interface can write the
     * branch back but cannot read its fields.
     */
    interface ResultGetDataGroup {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Returns the constant OPERATION_ID, so every instance reports the same id whatever its
     * variables are.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Returns the same variables object on every call. That object reads skip, take and the Input
     * properties each time valueMap or marshaller runs. Because they are vals, the output for a
     * given instance never changes.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * QUERY_DOCUMENT is minified once, when the companion object is initialised, and all instances
     * share it.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Entry point for reading a response: it goes straight to Data.invoke, the same path that
     * Data.Mapper() takes.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper<Data> { reader ->
            Data(reader)
        }
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    // Optional inputs are only sent when they were explicitly defined.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new mutable map on every call. skip and take are always present. Each optional
        // argument is added only when its b is true, with its value taken from a. For example,
        // skip = 20, take = 10, from.b true with from.a 5, and to.b and archive.b false give
        // {skip=20, take=10, from=5}.
        override fun valueMap(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().also {
                it["skip"] = skip
                it["take"] = take
                if (from.b) {
                    it["from"] = from.a
                }
                if (to.b) {
                    it["to"] = to.a
                }
                if (archive.b) {
                    it["archive"] = archive.a
                }
            }
        }

        // Writes the same keys, under the same conditions and in the same order, as valueMap, so
        // the two have to change together or the written request and the value map will disagree.
        // skip, take, from and to use writeInt and archive uses writeBoolean, matching the Int and
        // Boolean types declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("skip", this@GetDataListGroupsQuery.skip)
                writer.writeInt("take", this@GetDataListGroupsQuery.take)
                if (this@GetDataListGroupsQuery.from.b) {
                    writer.writeInt("from", this@GetDataListGroupsQuery.from.a)
                }
                if (this@GetDataListGroupsQuery.to.b) {
                    writer.writeInt("to", this@GetDataListGroupsQuery.to.a)
                }
                if (this@GetDataListGroupsQuery.archive.b) {
                    writer.writeBoolean("archive", this@GetDataListGroupsQuery.archive.a)
                }
            }
        }
    }

    /**
     * Passes false and true by position. By the parameter order of the three-flag overload below,
     * that means withQueryDocument false and autoPersistQuery true for this default body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Lets the caller choose both flags. Every composeRequestBody overload in this class ends in
     * this same OperationRequestBodyComposer.compose call.
     */
    override fun composeRequestBody(
        withQueryDocument: Boolean,
        autoPersistQuery: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, withQueryDocument, autoPersistQuery, scalarTypeAdapters)

    /**
     * Gives the parser this operation itself, so the data part is read through responseFieldMapper
     * and then Data.invoke, and the result comes back wrapped in Response. All the other parse
     * overloads end up here.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetDataListGroupsQuery.Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * The bytes are handed to Buffer().X and then parsed by the BufferedSource overload, so both paths share one
     * parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetDataListGroupsQuery.Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Same as the two-argument form with ScalarTypeAdapters.DEFAULT as the adapters. The overloads below use that
     * value too.
     */
    override fun parse(source: BufferedSource): Response<GetDataListGroupsQuery.Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes through the ByteString overload that takes adapters, which wraps the bytes in a Buffer
     * and then reaches the BufferedSource parser.
     */
    override fun parse(byteString: ByteString): Response<GetDataListGroupsQuery.Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Delegates to the single-adapter overload, so it inherits the false and true flags that
     * overload passes to the composer.
     */
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    companion object {
        // A fixed string returned by operationId(). Because it is a constant, editing
        // QUERY_DOCUMENT does not change it on its own.
        const val OPERATION_ID: String =
            "3b709314178598ea3f5099b3afbc52f96296227ba21a9080f961e286bf6ccb12"
        // ${'$'} puts a literal dollar sign into the raw string. trimIndent strips the shared
        // indentation before QueryDocumentMinifier.a receives the text. skip and take are declared Int!, matching
        // the non-null Kotlin Ints, while from, to and archive are nullable to match the Input
        // wrappers.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        query GetDataListGroups(${'$'}skip: Int!, ${'$'}take: Int!, ${'$'}from: Int, ${'$'}to: Int, ${'$'}archive: Boolean) {
          result: getDataGroups(skip:${'$'}skip, take:${'$'}take, from: ${'$'}from, to: ${'$'}to, archive: ${'$'}archive) {
            __typename
            ... on GetDataGroupsSuccess {
              amount
              data {
                __typename
                ... DataGroupFragment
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
        fragment DataGroupFragment on DataGroup {
          __typename
          id
          data_list_group_id
          schema
          name
          created_at
          updated_at
          deleted_at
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
        """.trimIndent()
        )
        // The name returned here matches the operation name GetDataListGroups in QUERY_DOCUMENT,
        // and name() hands out this one shared object to every instance.
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String {
                    return "GetDataListGroups"
                }
            }
    }
}
