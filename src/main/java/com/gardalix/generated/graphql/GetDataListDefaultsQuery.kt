/*
 * Defines a GraphQL query that asks for a page of data list defaults by skip and take, with
 * optional from, to and archive filters, and maps the reply into typed Kotlin objects. The query
 * object supplies its id, name and minified document, builds request bodies through
 * OperationRequestBodyComposer, and parses replies through SimpleOperationResponseParser, which
 * calls responseFieldMapper to build Data. Data holds one Result, which reads __typename and then
 * up to three inline fragments: the query's own success payload (amount plus a list of Data1
 * items), a generic ISuccess, or an IFailure. Each nested class pairs an invoke(reader) that reads
 * fields with a marshaller() that writes them back, both indexing the same private RESPONSE_FIELDS
 * array, so the two must keep the same field order.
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
import fragment.DataListDefaultFragment
import fragment.Failure
import fragment.Success
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.k
import unnamed.d
import unnamed.j
import unnamed.f
import unnamed.b
import unnamed.c
import unnamed.a
import unnamed.X

/**
 * skip and take are always sent. from, to and archive default to Input.c.a(), and each is sent only
 * when its b flag is true (see variables).
 */
data class GetDataListDefaultsQuery(
        val skip: Int,
        val take: Int,
        val from: Input<Int> = Input.c.a(),
        val to: Input<Int> = Input.c.a(),
        val archive: Input<Boolean> = Input.c.a()
) : Query<GetDataListDefaultsQuery.Data, GetDataListDefaultsQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID; OperationRequestBodyComposer uses this value as the
     * persisted query id when autoPersistQueries is true.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the document that was minified once when the companion object was initialised, not a
     * fresh copy per call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * SimpleOperationResponseParser calls this mapper with a reader positioned at the response
     * data, and Data.invoke builds the whole tree from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

    /**
     * Hands out the single transient variables object made for this instance; its valueMap is
     * rebuilt on every call, so it always reflects the current Input values.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped type here, so the data passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * All four parse overloads end here; the parser reads the payload from source and builds Data
     * through responseFieldMapper, and read failures surface as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so that byte input takes the same BufferedSource
     * path as streamed input.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used, the same as in composeRequestBody().
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Uses the same default adapters as the BufferedSource overload, so both byte and stream input
     * decode custom scalars the same way.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query document and no persisted query id (autoPersistQueries false,
     * withQueryDocument true).
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags; with autoPersistQueries true and withQueryDocument false,
     * only the operation id is sent and the server must already know the document.
     */
    override fun composeRequestBody(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Holds the union result of getDataListDefaults. By the type lists in RESPONSE_FIELDS, a
     * GetDataListDefaultsSuccess matches both the first and second fragments, so
     * asGetDataListDefaultsSuccess and asISuccess can both be set, while a
     * GetDataListDefaultsFailure matches only the IFailure fragment.
     */
    data class Result(
            val __typename: String = "GetDataListDefaults",
            val asGetDataListDefaultsSuccess: AsGetDataListDefaultsSuccess?,
            val asISuccess: AsISuccess?,
            val asIFailure: AsIFailure?
    ) {
        // Writes __typename first and then each fragment in the same order as invoke reads them;
        // the safe calls pass null to writeFragment for any fragment that is absent.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asGetDataListDefaultsSuccess?.marshaller())
            writer.writeFragment(asISuccess?.marshaller())
            writer.writeFragment(asIFailure?.marshaller())
        }

        companion object {
            /**
             * Inside reader.run the reader is the receiver, so the unqualified calls below are
             * made with the reader as this.
             */
            operator fun invoke(reader: ResponseReader): Result = reader.run {
                // The field is declared non-optional, and the !! throws NullPointerException if
                // the reply has no __typename.
                val __typename = k(RESPONSE_FIELDS[0])!!
                // Unlike __typename, the three fragment reads carry no !!, so any of them may be
                // null and the Result is still built.
                val asGetDataListDefaultsSuccess = f<AsGetDataListDefaultsSuccess>(RESPONSE_FIELDS[1]) { reader -> AsGetDataListDefaultsSuccess.invoke(reader) }
                val asISuccess = f<AsISuccess>(RESPONSE_FIELDS[2]) { reader -> AsISuccess.invoke(reader) }
                val asIFailure = f<AsIFailure>(RESPONSE_FIELDS[3]) { reader -> AsIFailure.invoke(reader) }
                Result(__typename, asGetDataListDefaultsSuccess, asISuccess, asIFailure)
            }

            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader -> Result.invoke(responseReader) }

            // Each inline fragment is read only when the response type matches one of its type names.
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetDataListDefaultsSuccess")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")))),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure", "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))))
            )
        }
    }

    /**
     * Carries this query's success payload: amount and the page of items, both required.
     */
    data class AsGetDataListDefaultsSuccess(
            val __typename: String = "GetDataListDefaultsSuccess",
            val amount: Int,
            val data: List<Data1>
    ) : ResultGetDataListDefault {
        /**
         * Writes __typename, amount and the list in RESPONSE_FIELDS order; each list item is
         * written as an object through its own marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], amount)
            writer.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
        }

        companion object {
            operator fun invoke(reader: ResponseReader): AsGetDataListDefaultsSuccess = reader.run {
                val __typename = k(RESPONSE_FIELDS[0])!!
                val amount = d(RESPONSE_FIELDS[1])!!
                // The list is read through b with each element built by Data1.invoke inside c. The
                // outer !! and map { it!! } throw NullPointerException on a missing list or any
                // null element, so data is never null and holds no nulls; an empty list passes as
                // empty.
                val data = b<Data1>(RESPONSE_FIELDS[2]) { reader -> reader.c<Data1> { reader -> Data1.invoke(reader) } }!!.map { it!! }
                AsGetDataListDefaultsSuccess(__typename, amount, data)
            }

            fun Mapper(): ResponseFieldMapper<AsGetDataListDefaultsSuccess> = ResponseFieldMapper { responseReader -> AsGetDataListDefaultsSuccess.invoke(responseReader) }

            /**
             * Index order here is the contract for invoke and marshaller: 0 is __typename, 1 is
             * amount, 2 is data.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forInt("amount", "amount", null, false, null),
                    ResponseField.forList("data", "data", null, false, null)
            )
        }
    }

    /**
     * One item of the data list: its __typename plus the fields of DataListDefaultFragment, read
     * from the same JSON object.
     */
    data class Data1(
            val __typename: String = "DataListDefault",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment writes into the same writer instead of a nested object, so its fields
            // sit beside __typename exactly as the reply carries them.
            fragments.marshaller().marshal(writer)
        }

        /**
         * Groups the named fragment spread on an item; its only member is required.
         */
        data class Fragments(
                val dataListDefaultFragment: DataListDefaultFragment
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(dataListDefaultFragment.marshaller())
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The fragment field has no type condition, so it is read for every item, and
                    // the !! throws if the fragment could not be built.
                    val dataListDefaultFragment = f<DataListDefaultFragment>(RESPONSE_FIELDS[0]) { reader -> DataListDefaultFragment.invoke(reader) }!!
                    Fragments(dataListDefaultFragment)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments.invoke(responseReader) }

                /**
                 * A single fragment entry with no conditions, matching the unconditional
                 * DataListDefaultFragment spread in QUERY_DOCUMENT.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            /**
             * Reads __typename, then lets Fragments read the fragment fields from the same object.
             */
            operator fun invoke(reader: ResponseReader): Data1 = reader.run {
                val __typename = k(RESPONSE_FIELDS[0])!!
                // Passes the same reader instead of a sub-reader, because fragment fields are
                // flattened into the item object rather than nested.
                val fragments = Fragments.invoke(reader)
                Data1(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { responseReader -> Data1.invoke(responseReader) }

            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Generic success branch, filled when the type name is one of those listed for the second
     * Result fragment; it wraps the shared Success fragment.
     */
    data class AsISuccess(
            val __typename: String = "ISuccess",
            val fragments: Fragments
    ) : ResultGetDataListDefault {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the required Success fragment that is read from the same object as this branch's
         * __typename.
         */
        data class Fragments(
                val success: Success
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(success.marshaller())
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Read with no type condition and forced with !!, so a matching branch whose
                    // Success fragment comes back null throws NullPointerException.
                    val success = f<Success>(RESPONSE_FIELDS[0]) { reader -> Success.invoke(reader) }!!
                    Fragments(success)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments.invoke(responseReader) }

                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            /**
             * Same two-step read as Data1: __typename via the first field, then the fragment
             * fields from the same reader.
             */
            operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
                val __typename = k(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                AsISuccess(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { responseReader -> AsISuccess.invoke(responseReader) }

            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Generic failure branch, filled when the type name is one of those listed for the third
     * Result fragment, including plain Failure; it wraps the shared Failure fragment.
     */
    data class AsIFailure(
            val __typename: String = "IFailure",
            val fragments: Fragments
    ) : ResultGetDataListDefault {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        /**
         * Holds the required Failure fragment that is read from the same object as this branch's
         * __typename.
         */
        data class Fragments(
                val failure: Failure
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(failure.marshaller())
            }

            companion object {
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Read with no type condition and forced with !!, so a failure branch whose
                    // fragment cannot be built throws NullPointerException.
                    val failure = f<Failure>(RESPONSE_FIELDS[0]) { reader -> Failure.invoke(reader) }!!
                    Fragments(failure)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader -> Fragments.invoke(responseReader) }

                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )
            }
        }

        companion object {
            /**
             * Mirrors AsISuccess.invoke, with Failure in place of Success.
             */
            operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
                val __typename = k(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                AsIFailure(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { responseReader -> AsIFailure.invoke(responseReader) }

            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    /**
     * Root of the reply: the single aliased result object.
     */
    data class Data(
            val result: Result
    ) : Operation.Data {
        /**
         * Writes result under RESPONSE_FIELDS[0], so it is written under the alias result, the
         * same name it is read from.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }

        companion object {
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // The object is read through j and built by Result.invoke; let { it!! } throws
                // NullPointerException when the reply carries no result.
                val result = j(RESPONSE_FIELDS[0]) { reader -> Result.invoke(reader) }.let { it!! }
                Data(result)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

            /**
             * Response name result is the alias and getDataListDefaults is the server field. Each
             * argument refers to a variable by name, so the keys in valueMap (skip, take, from,
             * to, archive) must keep these exact spellings.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("result", "getDataListDefaults", mapOf(Pair("skip", mapOf(Pair("kind", "Variable"), Pair("variableName", "skip"))), Pair("take", mapOf(Pair("kind", "Variable"), Pair("variableName", "take"))), Pair("from", mapOf(Pair("kind", "Variable"), Pair("variableName", "from"))), Pair("to", mapOf(Pair("kind", "Variable"), Pair("variableName", "to"))), Pair("archive", mapOf(Pair("kind", "Variable"), Pair("variableName", "archive")))), false, null)
            )
        }
    }

    /**
     * Common type for the three fragment branches of Result, so code holding any of them can
     * marshal it without knowing which one it is.
     */
    interface ResultGetDataListDefault {
        fun marshaller(): ResponseFieldMarshaller
    }

    companion object {
        /**
         * Returned unchanged by operationId(); nothing in this file computes it or checks it
         * against QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "b839e6623dac9e5bb72daa9155df4cd529f153ca1229e6afd888f1ab0db00088"

        /**
         * The name matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "GetDataListDefaults"
        }

        /**
         * The aliases, fields and fragment spreads here must match the RESPONSE_FIELDS arrays
         * above, or reads fail. skip and take are declared Int! to match the plain Int properties,
         * while from, to and archive are nullable to match their Input wrappers; the backslashes
         * keep the dollar signs from being read as Kotlin string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetDataListDefaults(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$archive: Boolean) {\n  result: getDataListDefaults(skip:\$skip, take:\$take, from: \$from, to: \$to, archive: \$archive) {\n    __typename\n    ... on GetDataListDefaultsSuccess {\n      amount\n      data {\n        __typename\n        ... DataListDefaultFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment DataListDefaultFragment on DataListDefault {\n  __typename\n  id\n  name\n  data_list_default_id\n  created_at\n  updated_at\n  deleted_at\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")
    }

    // Optional inputs are sent only when they were explicitly defined.
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Starts from the two required values and adds the optional ones whose b flag is true. For
        // example, skip = 0 and take = 20 with only from.b true and from.a = 5 gives {skip=0,
        // take=20, from=5}.
        override fun valueMap(): Map<String, Any?> = mapOf<String, Any?>(
                "skip" to this@GetDataListDefaultsQuery.skip,
                "take" to this@GetDataListDefaultsQuery.take
        ).let {
            // A local map built fresh on each call, so repeated calls never share or accumulate
            // entries.
            val optionalMap = mutableMapOf<String, Any?>()
            if (this@GetDataListDefaultsQuery.from.b) {
                optionalMap["from"] = this@GetDataListDefaultsQuery.from.a
            }
            if (this@GetDataListDefaultsQuery.to.b) {
                optionalMap["to"] = this@GetDataListDefaultsQuery.to.a
            }
            if (this@GetDataListDefaultsQuery.archive.b) {
                optionalMap["archive"] = this@GetDataListDefaultsQuery.archive.a
            }
            // The plus returns a new map; the key sets never overlap, so no required value can be
            // overwritten.
            it + optionalMap
        }

        // Writes the same keys, under the same b checks and in the same order, as valueMap; if one
        // of them changes, the other must change too, or the body and the value map disagree.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("skip", this@GetDataListDefaultsQuery.skip)
            writer.writeInt("take", this@GetDataListDefaultsQuery.take)
            if (this@GetDataListDefaultsQuery.from.b) {
                writer.writeInt("from", this@GetDataListDefaultsQuery.from.a)
            }
            if (this@GetDataListDefaultsQuery.to.b) {
                writer.writeInt("to", this@GetDataListDefaultsQuery.to.a)
            }
            if (this@GetDataListDefaultsQuery.archive.b) {
                writer.writeBoolean("archive", this@GetDataListDefaultsQuery.archive.a)
            }
        }
    }
}
