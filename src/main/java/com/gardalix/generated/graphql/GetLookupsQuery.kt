/*
 * Describes one GraphQL query for the Apollo client: the query text, its variables, and the typed
 * model a response is read into and written back from. A caller builds GetLookupsQuery with skip
 * and take, plus optional from, to and dataListDefaultId. The client then uses variables() and
 * composeRequestBody() to send the request, and parse() or responseFieldMapper() to turn the JSON
 * reply into Data. Reading goes top down: Data reads the aliased result object, Result picks
 * type-conditioned variants by __typename, and the success variant reads lookup lists whose items
 * delegate to shared fragment classes. Each model class pairs a companion invoke(reader) with a
 * marshaller() that writes the same fields in the same order, keyed by its private RESPONSE_FIELDS
 * array.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import fragment.RecordLookupsSystemFragment
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * Skip and take are required and always sent. The other three default to Input.absent() and are
 * left out of the request unless the caller sets them. As a data class, two queries built with
 * equal arguments compare equal.
 */
data class GetLookupsQuery(
  val skip: Int,
  val take: Int,
  val from: Input<Int> = Input.absent(),
  val to: Input<Int> = Input.absent(),
  val dataListDefaultId: Input<Int> = Input.absent()
) : Query<GetLookupsQuery.Data, GetLookupsQuery.Data, Operation.Variables> {
  /**
   * Returns the same string as OPERATION_ID in the companion, so the two must be kept identical.
   */
  override fun operationId(): String = "39b8b9e93fc62ecf1442dfd719cb550a709486b0811ead270b5315d540e79d4c"

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The response parser calls this mapper with a reader on the top-level data object, and it hands
   * that reader to Data's companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  /**
   * Data is already the result type, so nothing is wrapped and a null stays null.
   */
  override fun wrapData(`data`: Data?): Data? = `data`

  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Optional inputs are only sent when they were explicitly set.
    override fun valueMap(): Map<String, Any?> = kotlin.collections.LinkedHashMap<String, Any?>().apply {
      // The LinkedHashMap keeps keys in insertion order. For example, skip = 0, take = 20 and from
      // = Input.optional(5) gives {skip=0, take=20, from=5}, with no to or dataListDefaultId keys.
      put("skip", skip)
      put("take", take)
      // The defined flag, not whether the value is non-null, decides if the key is written. A
      // defined Input holding null is therefore written with a null value.
      if (from.defined) { put("from", from.value) }
      if (to.defined) { put("to", to.value) }
      if (dataListDefaultId.defined) { put("dataListDefaultId", dataListDefaultId.value) }
    }

    // This writes the same keys under the same conditions as valueMap. A variable added to one
    // must be added to the other, or the request body and the map will disagree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeInt("skip", skip)
      it.writeInt("take", take)
      if (from.defined) { it.writeInt("from", from.value) }
      if (to.defined) { it.writeInt("to", to.value) }
      if (dataListDefaultId.defined) { it.writeInt("dataListDefaultId", dataListDefaultId.value) }
    }
  }

  /**
   * Delegates to Apollo's parser with this operation, which drives responseFieldMapper over the
   * JSON and collects data and errors into the Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that the source-based overload does the actual reading.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so any custom scalar mapping has to come through the
   * two-argument overloads.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for automatic persisted queries and true for including the document, so the body
   * carries the full QUERY_DOCUMENT text alongside the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose instead. With autoPersistQueries true and withQueryDocument false, the
   * body identifies the operation without its text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Top-level response model. Result is non-null, so a reply whose result is null fails in invoke
   * instead of producing a Data.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    // Writes result under the same ResponseField that invoke reads, so a Data written out can be
    // read back into an equal Data.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * The response key is the alias result, while the server field is getLookups. Each argument
       * refers to a variable by name, and the server argument data_list_default_id takes the
       * camel-case variable dataListDefaultId. The false flag marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "getLookups", mapOf(
            "skip" to mapOf(
              "kind" to "Variable",
              "variableName" to "skip"),
            "take" to mapOf(
              "kind" to "Variable",
              "variableName" to "take"),
            "from" to mapOf(
              "kind" to "Variable",
              "variableName" to "from"),
            "to" to mapOf(
              "kind" to "Variable",
              "variableName" to "to"),
            "data_list_default_id" to mapOf(
              "kind" to "Variable",
              "variableName" to "dataListDefaultId")),
          false, null)
      )

      /**
       * The !! turns a missing or null result into a NullPointerException during parsing.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        result = reader.readObject(RESPONSE_FIELDS[0]) { Result(it) }!!
      )

      /**
       * Gives the same mapping as invoke, wrapped as a ResponseFieldMapper for code that needs
       * one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Holds the getLookups payload. The three as- fields are filled according to __typename, and
   * more than one can be set at once. For example, GetLookupsSuccess appears in both the first and
   * second type lists, so asGetLookupsSuccess and asISuccess are non-null while asIFailure is
   * null. GetLookupsFailure sets only asIFailure, and a typename in none of the lists leaves all
   * three null.
   */
  data class Result(
    val __typename: String = "GetLookups",
    val asGetLookupsSuccess: AsGetLookupsSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first, then each variant. A variant that is null hands writeFragment a
     * null marshaller, so nothing is written for it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeFragment(asGetLookupsSuccess?.marshaller())
      it.writeFragment(asISuccess?.marshaller())
      it.writeFragment(asIFailure?.marshaller())
    }

    /**
     * Index 0 reads the plain __typename. Indexes 1 to 3 reuse the __typename key only to carry
     * type conditions. A success or failure type missing from its list reads as null in asISuccess
     * or asIFailure, even when the server sends the shared fields.
     */
    companion object {
      // Each fragment field only applies to the typenames listed in its type condition.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetLookupsSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess","AppleSignUpSuccess","CreateCertificateSuccess","CreateCheckoutSuccess","CreatePortalSessionSuccess","CreateRecordGroupSuccess","CreateRecordLookupSuccess","CreateUserSuccess","DeleteCertificateSuccess","DeleteRecordGroupSuccess","DeleteRecordLookupSuccess","DeleteRoleSuccess","DeleteUserSuccess","DuplicateCertificateSuccess","GesLoginSuccess","GesSyncSuccess","GetCertificatesSuccess","GetCertificateSuccess","GetCertificateWithFormSuccess","GetCompanySuccess","GetCurrentUserSuccess","GetDataGroupsSuccess","GetDataGroupSuccess","GetDataListDefaultsSuccess","GetEmailTemplatesSuccess","GetEmailTemplateSuccess","GetFilesSuccess","GetFormCategoriesSuccess","GetFormsSuccess","GetFormSuccess","GetLookupCustomSuccess","GetLookupsByDataListSuccess","GetLookupsCustomSuccess","GetLookupsSuccess","GetLookupsSystemSuccess","GetLookupSystemSuccess","GetPermissionCategoriesSuccess","GetPermissionsSuccess","GetPublicFilesSuccess","GetRecordGroupsSuccess","GetRecordGroupSuccess","GetRolesSuccess","GetRoleSuccess","GetSchemaVersionSuccess","GetUIsSuccess","GetUISuccess","GetUsersSuccess","GetUserSuccess","GoogleLoginSuccess","GoogleSignUpSuccess","LoginSuccess","MutateRoleSuccess","RefreshSuccess","RenderCertificateSuccess","ResetPasswordSuccess","RestorePasswordSuccess","SendEmailSuccess","SignUpDataBridgeSuccess","SignUpSuccess","UpdateCertificateSuccess","UpdateCompanySuccess","UpdateRecordGroupSuccess","UpdateRecordLookupSuccess","UpdateUserPasswordSuccess","UpdateUserSuccess","UploadFileSuccess","UploadPublicFileSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure","AppleSignUpFailure","CreateCertificateFailure","CreateCheckoutFailure","CreatePortalSessionFailure","CreateRecordGroupFailure","CreateRecordLookupFailure","CreateUserFailure","DeleteCertificateFailure","DeleteRecordGroupFailure","DeleteRecordLookupFailure","DeleteRoleFailure","DeleteUserFailure","DuplicateCertificateFailure","Failure","GesLoginFailure","GesSyncFailure","GetCertificateFailure","GetCertificatesFailure","GetCertificateWithFormFailure","GetCompanyFailure","GetCurrentUserFailure","GetDataGroupFailure","GetDataGroupsFailure","GetDataListDefaultsFailure","GetEmailTemplateFailure","GetEmailTemplatesFailure","GetFilesFailure","GetFormCategoriesFailure","GetFormFailure","GetFormsFailure","GetLookupCustomFailure","GetLookupsByDataListFailure","GetLookupsCustomFailure","GetLookupsFailure","GetLookupsSystemFailure","GetLookupSystemFailure","GetPermissionCategoriesFailure","GetPermissionsFailure","GetPublicFilesFailure","GetRecordGroupFailure","GetRecordGroupsFailure","GetRoleFailure","GetRolesFailure","GetSchemaVersionFailure","GetUIFailure","GetUIsFailure","GetUserFailure","GetUsersFailure","GoogleLoginFailure","GoogleSignUpFailure","LoginFailure","MutateRoleFailure","RefreshFailure","RenderCertificateFailure","ResetPasswordFailure","RestorePasswordFailure","SendEmailFailure","SignUpDataBridgeFailure","SignUpFailure","UpdateCertificateFailure","UpdateCompanyFailure","UpdateRecordGroupFailure","UpdateRecordLookupFailure","UpdateUserFailure","UpdateUserPasswordFailure","UploadFileFailure","UploadPublicFileFailure"))))
      )

      /**
       * All three fragment reads share this reader, positioned on the same result object.
       * readFragment yields null when __typename is not in the condition list, which is why these
       * fields are nullable while __typename is forced with !!.
       */
      operator fun invoke(reader: ResponseReader): Result = Result(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asGetLookupsSuccess = reader.readFragment(RESPONSE_FIELDS[1]) { AsGetLookupsSuccess(it) },
        asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { AsISuccess(it) },
        asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { AsIFailure(it) }
      )

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Common supertype of the three variants, so whichever one is set can be written through the
   * same marshaller() contract.
   */
  interface ResultGetLookup {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Amount and data are both required. A GetLookupsSuccess reply lacking either one throws during
   * parsing because of the !! in invoke.
   */
  data class AsGetLookupsSuccess(
    val __typename: String = "GetLookupsSuccess",
    val amount: Int,
    val `data`: Data1
  ) : ResultGetLookup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], amount)
      it.writeObject(RESPONSE_FIELDS[2], `data`.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
      )

      /**
       * __typename is read again from the same result object, so it equals Result.__typename.
       */
      operator fun invoke(reader: ResponseReader): AsGetLookupsSuccess = AsGetLookupsSuccess(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readInt(RESPONSE_FIELDS[1])!!,
        `data` = reader.readObject(RESPONSE_FIELDS[2]) { Data1(it) }!!
      )

      fun Mapper(): ResponseFieldMapper<AsGetLookupsSuccess> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Either list may be null as a whole, but once present no element may be null. invoke forces
   * each element with !!, so a list such as [item, null] throws instead of yielding a list with a
   * gap.
   */
  data class Data1(
    val __typename: String = "Lookups",
    val system: List<System>?,
    val custom: List<Custom>?
  ) {
    /**
     * A null list is passed straight to writeList, and value?.forEach guards the lambda so that no
     * items are written for it.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeList(RESPONSE_FIELDS[1], system) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
      it.writeList(RESPONSE_FIELDS[2], custom) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      /**
       * The true flag on each list marks it optional, matching the nullable system and custom
       * properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("system", "system", null, true, null),
        ResponseField.forList("custom", "custom", null, true, null)
      )

      /**
       * readList yields a list of nullable System. The ?.map keeps a null list null and otherwise
       * builds a non-null list of the same length and order.
       */
      operator fun invoke(reader: ResponseReader): Data1 = Data1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        system = reader.readList(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject { System(it) }
        }?.map { it!! },
        custom = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject { Custom(it) }
        }?.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One element of data.system. Its fields are held by RecordLookupsSystemFragment and reached
   * through fragments, while this class keeps only __typename.
   */
  data class System(
    val __typename: String = "LookupSystem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer, so its fields sit beside __typename in one
      // object rather than in a nested one.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments(reader) reuses the reader positioned on this list item, so the fragment reads
       * that item's own fields.
       */
      operator fun invoke(reader: ResponseReader): System = System(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<System> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val recordLookupsSystemFragment: RecordLookupsSystemFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(recordLookupsSystemFragment.marshaller())
      }

      companion object {
        /**
         * A null condition list puts no typename condition on the fragment, so readFragment runs
         * the mapper for every item.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment result into a NullPointerException, so every system item
          // must carry the fragment's fields.
          val recordLookupsSystemFragment = reader.readFragment(RESPONSE_FIELDS[0]) { RecordLookupsSystemFragment(it) }!!


          return Fragments(
            recordLookupsSystemFragment = recordLookupsSystemFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Mirrors System for elements of data.custom, with RecordLookupsCustomFragment holding the
   * fields and the same non-null rule on the fragment.
   */
  data class Custom(
    val __typename: String = "LookupCustom",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Custom = Custom(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Custom> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val recordLookupsCustomFragment: RecordLookupsCustomFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(recordLookupsCustomFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment read is forced with !! here as well, so a custom item without its
          // fragment data throws during parsing.
          val recordLookupsCustomFragment = reader.readFragment(RESPONSE_FIELDS[0]) { RecordLookupsCustomFragment(it) }!!


          return Fragments(
            recordLookupsCustomFragment = recordLookupsCustomFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Set for any typename in the ISuccess list, including GetLookupsSuccess. A successful lookup
   * reply therefore also exposes code, statusCode, message and alerts through the Success
   * fragment.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetLookup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsISuccess = AsISuccess(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // No typename check happens at this level. Result has already filtered by typename
          // before this reader is reached.
          val success = reader.readFragment(RESPONSE_FIELDS[0]) { Success(it) }!!


          return Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Set for any typename in the failure list, including the bare Failure type. The error details
   * come through the Failure fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetLookup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsIFailure = AsIFailure(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Forced with !!, so a failure reply without the fragment's fields throws during parsing
          // instead of yielding an empty AsIFailure.
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) { Failure(it) }!!


          return Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    /**
     * The value returned by operationId(). It belongs to the exact text in QUERY_DOCUMENT, so the
     * two must change together.
     */
    const val OPERATION_ID: String = "39b8b9e93fc62ecf1442dfd719cb550a709486b0811ead270b5315d540e79d4c"

    /**
     * Minified once, when the companion initializes. The fragment definitions after the operation
     * must stay in this string because the operation spreads them. Response names such as result,
     * amount, data, system and custom must match the RESPONSE_FIELDS arrays above. The \$ escapes
     * stop Kotlin from reading \$skip and the other variables as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetLookups(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$dataListDefaultId: Int) {\n" +
        "  result: getLookups(skip:\$skip, take:\$take, from: \$from, to: \$to, data_list_default_id: \$dataListDefaultId) {\n" +
        "    __typename\n" +
        "    ... on GetLookupsSuccess {\n" +
        "      amount\n" +
        "      data {\n" +
        "        __typename\n" +
        "        system {\n" +
        "          __typename\n" +
        "          ... RecordLookupsSystemFragment\n" +
        "        }\n" +
        "        custom {\n" +
        "          __typename\n" +
        "          ... RecordLookupsCustomFragment\n" +
        "        }\n" +
        "      }\n" +
        "    }\n" +
        "    ... on ISuccess {\n" +
        "      ... Success\n" +
        "    }\n" +
        "    ... on IFailure {\n" +
        "      ... Failure\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment RecordLookupsSystemFragment on LookupSystem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  data_list_default_id\n" +
        "  record_lookup_system_id\n" +
        "  data\n" +
        "  title\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}\n" +
        "fragment RecordLookupsCustomFragment on LookupCustom {\n" +
        "  __typename\n" +
        "  id\n" +
        "  data_list_default_id\n" +
        "  record_lookup_id\n" +
        "  record_lookup_type\n" +
        "  data\n" +
        "  title\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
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
        "}")

    /**
     * Must match the operation name declared in QUERY_DOCUMENT, GetLookups, since name() returns
     * this object.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetLookups"
    }
  }
}
