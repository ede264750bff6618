/*
 * Builds the GraphQL request for the getRecordGroups field, with required skip and take arguments
 * and optional from, to and archive arguments, and turns the reply into Kotlin objects. The outer
 * class holds the arguments, exposes them as variables for the request body, and gives the fixed
 * query document and identifier to the request composer. On the way back, the response parser
 * calls responseFieldMapper, which enters Data and then Result. Result reads __typename and fills
 * whichever of the three variant classes match it, and each variant reads its own fields or hands
 * off to a shared fragment reader. Every class also has a marshaller that writes fields in the
 * same order its reader reads them.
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
import fragment.RecordGroupFragment
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.string
import unnamed.list
import unnamed.conditional
import unnamed.typeCondition

/**
 * skip and take are always sent. from, to and archive default to Input.absent() and are left out
 * of the variables unless the caller wraps a value. Because this is a data class, copy(...) runs
 * the constructor again, so it builds a fresh variables object that reads the new values.
 */
data class GetRecordGroupsQuery(
  val skip: Int,
  val take: Int,
  val from: Input<Int> = Input.absent(),
  val to: Input<Int> = Input.absent(),
  val archive: Input<Boolean> = Input.absent()
) : Query<GetRecordGroupsQuery.Data, GetRecordGroupsQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. The object holds no state of its own and only reads the
   * enclosing query's properties through this@GetRecordGroupsQuery.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, in the order skip, take, then whichever optional inputs are
    // defined. Example: skip 20, take 10 and only archive set to true gives three entries,
    // skip=20, take=10 and archive=true, with no from or to keys at all.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["skip"] = this@GetRecordGroupsQuery.skip
      result["take"] = this@GetRecordGroupsQuery.take
      // The defined check, not a null check, decides whether a key is present. An Input that is
      // defined but holds null still adds a key whose value is null, which is not the same as
      // leaving the key out.
      if (this@GetRecordGroupsQuery.from.defined) {
        result["from"] = this@GetRecordGroupsQuery.from.value
      }
      if (this@GetRecordGroupsQuery.to.defined) {
        result["to"] = this@GetRecordGroupsQuery.to.value
      }
      if (this@GetRecordGroupsQuery.archive.defined) {
        result["archive"] = this@GetRecordGroupsQuery.archive.value
      }
      return result
    }

    // Writes the same variables as valueMap, with the same presence rules, through the typed
    // writer used when the request body is composed. A change to one of the two has to be made in
    // the other to keep them in agreement.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("skip", this@GetRecordGroupsQuery.skip)
      writer.writeInt("take", this@GetRecordGroupsQuery.take)
      if (this@GetRecordGroupsQuery.from.defined) {
        writer.writeInt("from", this@GetRecordGroupsQuery.from.value)
      }
      if (this@GetRecordGroupsQuery.to.defined) {
        writer.writeInt("to", this@GetRecordGroupsQuery.to.value)
      }
      if (this@GetRecordGroupsQuery.archive.defined) {
        writer.writeBoolean("archive", this@GetRecordGroupsQuery.archive.value)
      }
    }
  }

  /**
   * Returns the fixed identifier from the companion. It is not computed from QUERY_DOCUMENT here,
   * so editing the document text leaves this value unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the same object on every call for this query instance, since it is created once at
   * construction.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for response parsing: the parser calls this with a reader for the response data,
   * and Data.invoke walks down through Result and its variants.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data.invoke(it)
  }

  /**
   * Data serves as both the raw and the wrapped data type, so no conversion is needed and null
   * passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the response and uses this
   * query's responseFieldMapper to build Data, and a read failure surfaces as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload above can read
   * them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next only supply ScalarTypeAdapters.DEFAULT. As a result,
   * parse(ByteString) goes through the default-adapter overload and then the Buffer wrapper before
   * it reaches the parser.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads pass autoPersistQueries false and withQueryDocument true, in the
   * parameter order of the three-argument overload below, so the default body includes the full
   * query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers choose whether to use persisted queries and whether to include the document text.
   * For example, passing true and false asks for persisted-query mode without the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the parsed response. Its single result is required, so a reply whose data lacks it
   * fails during parsing instead of producing a Data with a missing result.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.result.marshaller())
    }

    companion object {
      /**
       * One object field, exposed under the alias result but requested from getRecordGroups. Each
       * argument is bound to the query variable of the same name, so the argument values come from
       * the variables map and are not written here.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "result",
          fieldName = "getRecordGroups",
          arguments = mapOf(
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
          ),
          optional = false,
          conditions = null
        )
      )

      /**
       * Reads the aliased object with Result.invoke. The !! turns a null result into a
       * NullPointerException, so parsing fails instead of returning a partly filled Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val result = readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result.invoke(reader)
        }!!
        Data(
          result = result
        )
      }

      /**
       * Wraps invoke so that callers needing a ResponseFieldMapper, rather than a function taking
       * a reader, can parse Data on its own.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * __typename decides which of the three nullable variant fields are filled. More than one can be
   * non-null at once, as the reader in the companion shows.
   */
  data class Result(
    val __typename: String = "GetRecordGroups",
    val asGetRecordGroupsSuccess: AsGetRecordGroupsSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first and then each variant in the same order the reader fills them. A
     * null variant passes a null marshaller to writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      val fragment_asGetRecordGroupsSuccess = this.asGetRecordGroupsSuccess
      writer.writeFragment(fragment_asGetRecordGroupsSuccess?.marshaller())
      val fragment_asISuccess = this.asISuccess
      writer.writeFragment(fragment_asISuccess?.marshaller())
      val fragment_asIFailure = this.asIFailure
      writer.writeFragment(fragment_asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 reads __typename, and indexes 1 to 3 are conditional fields keyed on it. Each
       * holds a list of type names, and its fragment is read only when __typename is in that list.
       * GetRecordGroupsSuccess appears in both the first and second lists. Every name in the third
       * list ends in Failure, so no success type can also fill the failure branch.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.conditional(
          responseName = "__typename",
          fieldName = "__typename",
          condition = listOf(ResponseField.Condition.typeCondition(arrayOf("GetRecordGroupsSuccess")))
        ),
        ResponseField.conditional(
          responseName = "__typename",
          fieldName = "__typename",
          condition = listOf(ResponseField.Condition.typeCondition(arrayOf(
                "AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess",
                    "CreateCheckoutSuccess", "CreatePortalSessionSuccess",
                    "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess",
                    "DeleteCertificateSuccess", "DeleteRecordGroupSuccess",
                    "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess",
                    "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess",
                    "GetCertificatesSuccess", "GetCertificateSuccess",
                    "GetCertificateWithFormSuccess", "GetCompanySuccess",
                    "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess",
                    "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess",
                    "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess",
                    "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess",
                    "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess",
                    "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess",
                    "GetPermissionCategoriesSuccess", "GetPermissionsSuccess",
                    "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess",
                    "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess",
                    "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
                    "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess",
                    "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess",
                    "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess",
                    "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess",
                    "UpdateCompanySuccess", "UpdateRecordGroupSuccess",
                    "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess",
                    "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")))
        ),
        ResponseField.conditional(
          responseName = "__typename",
          fieldName = "__typename",
          condition = listOf(ResponseField.Condition.typeCondition(arrayOf(
                "AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure",
                    "CreateCheckoutFailure", "CreatePortalSessionFailure",
                    "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure",
                    "DeleteCertificateFailure", "DeleteRecordGroupFailure",
                    "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure",
                    "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure",
                    "GetCertificateFailure", "GetCertificatesFailure",
                    "GetCertificateWithFormFailure", "GetCompanyFailure",
                    "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure",
                    "GetDataListDefaultsFailure", "GetEmailTemplateFailure",
                    "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure",
                    "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure",
                    "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure",
                    "GetLookupsSystemFailure", "GetLookupSystemFailure",
                    "GetPermissionCategoriesFailure", "GetPermissionsFailure",
                    "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure",
                    "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure",
                    "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure",
                    "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure",
                    "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure",
                    "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
                    "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
                    "UpdateCompanyFailure", "UpdateRecordGroupFailure",
                    "UpdateRecordLookupFailure", "UpdateUserFailure",
                    "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure")))
        )
      )

      /**
       * Worked cases: __typename GetRecordGroupsSuccess fills asGetRecordGroupsSuccess and
       * asISuccess and leaves asIFailure null. GetRecordGroupsFailure fills only asIFailure. A
       * name found in none of the lists leaves all three null, while __typename is still kept.
       */
      operator fun invoke(reader: ResponseReader): Result = reader.run {
        // __typename is required here, so a missing value throws through !! before any fragment is
        // tried.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The readFragment results are kept nullable, unlike the fragment reads further down in
        // this file, because a type that does not match is the normal case.
        val asGetRecordGroupsSuccess = readFragment<AsGetRecordGroupsSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetRecordGroupsSuccess.invoke(reader)
        }
        val asISuccess = readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
        }
        val asIFailure = readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
        }
        Result(
          __typename = __typename,
          asGetRecordGroupsSuccess = asGetRecordGroupsSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * Variant for the query's own success type: amount is read as a plain Int and data as a list of
   * Data1, each entry carrying a RecordGroupFragment.
   */
  data class AsGetRecordGroupsSuccess(
    val __typename: String = "GetRecordGroupsSuccess",
    val amount: Int,
    val data: List<Data1>
  ) : ResultGetRecordGroup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.amount)
      // Each item is written as a nested object through Data1's marshaller, in list order.
      writer.writeList(RESPONSE_FIELDS[2], this.data) { value, listItemWriter ->
        value?.forEach { it ->
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }

    companion object {
      /**
       * All three fields are declared non-optional, and the reader below asserts each one with !!.
       * A null amount, a null list or a null list entry therefore throws while parsing.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, false, null),
        ResponseField.forList("data", "data", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsGetRecordGroupsSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readInt(RESPONSE_FIELDS[1])!!
        // Each list element is read as an object through Data1.invoke. map { it!! } then turns
        // List<Data1?> into List<Data1> and throws on the first null entry, while an empty list
        // passes through as an empty data.
        val data = readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Data1> { reader ->
            Data1.invoke(reader)
          }
        }!!.map { it!! }
        AsGetRecordGroupsSuccess(
          __typename = __typename,
          amount = amount,
          data = data
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsGetRecordGroupsSuccess> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * One record group entry: __typename plus the fields of RecordGroupFragment, grouped under
   * Fragments.
   */
  data class Data1(
    val __typename: String = "RecordGroup",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      val fragments = this.fragments
      // The fragment writes into the same writer, so its fields sit beside __typename at the
      // entry's level and not in a nested object.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as this entry, which matches the way the marshaller
        // writes the fragment fields inline.
        val fragments = Fragments.invoke(reader)
        Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke { invoke(it) }
    }

    data class Fragments(
      val recordGroupFragment: RecordGroupFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.recordGroupFragment.marshaller())
      }

      companion object {
        /**
         * Carries no type condition, unlike the fields in Result. The reader below still asserts
         * the fragment with !!, so a null from readFragment throws.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.conditional(
            responseName = "__typename",
            fieldName = "__typename",
            condition = null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val recordGroupFragment = readFragment<RecordGroupFragment>(RESPONSE_FIELDS[0]) { reader ->
            RecordGroupFragment.invoke(reader)
          }!!
          Fragments(
            recordGroupFragment = recordGroupFragment
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * Shared success variant. Its only data is the Success fragment, which selects code, statusCode,
   * message and alerts in the query document.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetRecordGroup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      val fragments = this.fragments
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then the Success fragment from the same reader, in the same order the
       * marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper.invoke { invoke(it) }
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.conditional(
            responseName = "__typename",
            fieldName = "__typename",
            condition = null
          )
        )

        /**
         * A missing Success fragment throws through !!, so a parsed AsISuccess never holds a null
         * success.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val success = readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
          }!!
          Fragments(
            success = success
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * Failure counterpart of AsISuccess, with the same shape: __typename plus the Failure fragment,
   * which selects the same fields as Success in the query document.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetRecordGroup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      val fragments = this.fragments
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper.invoke { invoke(it) }
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.conditional(
            responseName = "__typename",
            fieldName = "__typename",
            condition = null
          )
        )

        /**
         * As in the success case, !! makes the Failure fragment mandatory once this variant is
         * being read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val failure = readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
          }!!
          Fragments(
            failure = failure
          )
        }

        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
      }
    }
  }

  /**
   * Common type of the possible variants of the query result.
   */
  interface ResultGetRecordGroup {
    /**
     * Each implementation writes __typename first and then its own fields. Result does not
     * implement this interface; it calls the variants' marshallers directly.
     */
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Fixed value returned by operationId(). It is stored as a literal and not derived from
     * QUERY_DOCUMENT at run time.
     */
    const val OPERATION_ID: String =
        "d23814da3fffc21bc9e1ee4a5b9bf16ab71b4d175e0baa419a031a4aac35f452"

    /**
     * The raw string uses ${"$"} to put a literal dollar sign before each variable name, and
     * trimMargin strips everything up to each leading bar. QueryDocumentMinifier.minify then
     * compacts the result once, when the companion is initialized. skip and take are declared
     * Int!, matching the plain constructor parameters, while from, to and archive are nullable,
     * matching the Input wrappers. The document defines four fragments, and AlertFragment is
     * spread inside both Success and Failure.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetRecordGroups(${"$"}skip: Int!, ${"$"}take: Int!, ${"$"}from: Int, ${"$"}to: Int, ${"$"}archive: Boolean) {
      |  result: getRecordGroups(skip:${"$"}skip, take:${"$"}take, from: ${"$"}from, to: ${"$"}to, archive: ${"$"}archive) {
      |    __typename
      |    ... on GetRecordGroupsSuccess {
      |      amount
      |      data {
      |        __typename
      |        ... RecordGroupFragment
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
      |fragment RecordGroupFragment on RecordGroup {
      |  __typename
      |  id
      |  archive
      |  record_group_id
      |  data
      |  data_list_group_id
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
     * Returns GetRecordGroups, the same name as the operation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetRecordGroups"
    }
  }
}
