/*
 * Defines one read-only GraphQL query that sends a list of Datalist inputs and reads back a result
 * that is a lookup success, a generic success or a failure. A caller builds the query with its
 * data_list, and the Apollo runtime asks it for its document, name and variables to compose the
 * request body. The runtime then hands the response bytes to parse, which drives Data, Result and
 * the nested classes through a ResponseReader. Each nested class pairs an invoke(reader) that
 * reads the fields listed in its RESPONSE_FIELDS array with a marshaller that writes them back.
 * Required fields that are missing surface as NullPointerException from the !! operators rather
 * than as nulls.
 */
package com.gardalix.generated.graphql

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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import type.Datalist
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import unnamed.typeCondition

/**
 * The only constructor state is data_list, and variables is declared in the body, so equals,
 * hashCode and copy see data_list alone; two queries with equal lists compare equal.
 */
data class GetLookupsByDataListQuery(val data_list: List<Datalist>) :
    Query<GetLookupsByDataListQuery.Data, GetLookupsByDataListQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID from the companion, whatever data_list holds.
     */
    override fun operationId(): String {
      return OPERATION_ID
    }

    /**
     * Returns the minified document that the companion builds once; the variables travel
     * separately and are not spliced into this text.
     */
    override fun queryDocument(): String {
      return QUERY_DOCUMENT
    }

    /**
     * Returns the shared OPERATION_NAME object, whose name matches the query name declared in the
     * document.
     */
    override fun name(): OperationName {
      return OPERATION_NAME
    }

    /**
     * Returns the same variables object on every call; its map and marshaller read data_list each
     * time they run, so they reflect the list this query was built with.
     */
    override fun variables(): Operation.Variables {
      return variables
    }

    /**
     * Builds the top-level Data by running Data.invoke against the reader, which then reads the
     * aliased result field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
      return ResponseFieldMapper.invoke { Data(it) }
    }
  /**
   * Marked transient so Java serialization skips this anonymous object; it holds nothing of its
   * own beyond its reference back to the enclosing query.
   */
  @Transient
  private val variables = object:Operation.Variables() {
    // Yields a one-entry map keyed "data_list", the same name the document declares as $data_list
    // and that Data's argument map names as its variableName.
    override fun valueMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
          this["data_list"] = this@GetLookupsByDataListQuery.data_list
        }
    }

    // Writes the list under "data_list" and hands each element to that Datalist's own marshaller,
    // so Datalist decides the element layout.
    override fun marshaller(): InputFieldMarshaller {
      // Each item is written as a Datalist object. An empty list is written as an empty array,
      // which the non-null [Datalist!]! declaration accepts.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeList("data_list") { listItemWriter ->
          this@GetLookupsByDataListQuery.data_list.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }
  }

  /**
   * The data type and the wrapped type are both Data, so the parsed value passes through
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? {
      return data
    }

  /**
   * Sends the full query document with automatic persisted queries turned off, using the caller's
   * scalar adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  /**
   * Every other parse overload ends here; the response parser uses this query's
   * responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  /**
   * Same flags as the adapter overload, but custom scalars go through ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, and reuses the stream-based
   * parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Supplies the default scalar adapters and calls the two-argument stream parse.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * The only overload where the caller picks both flags; they are passed straight to the composer,
   * while the other overloads always pass false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Chains ByteString to Buffer to stream parse, all with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Common type of the three result variants, so each can be marshalled through the same call;
   * Result still holds them as three separate nullable properties.
   */
  interface ResultGetLookupsByDataList {
    
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * One element of the system list; the lookup's own fields live in the
   * RecordLookupsSystemFragment held by fragments, and only __typename is read directly.
   */
  data class System(val __typename: String = "LookupSystem", val fragments: Fragments) {
    /**
     * Writes __typename first and then lets the fragment write into the same writer, so the output
     * is one flat object rather than a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@System.__typename)
        this@System.fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Wraps the single fragment this object spreads into its selection.
     */
    data class Fragments(val recordLookupsSystemFragment: RecordLookupsSystemFragment) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.recordLookupsSystemFragment.marshaller())
        }
      }

      /**
       * The one entry is a fragment field keyed by __typename, with no type condition attached.
       */
      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes the fragment mandatory: if the reader returns null for it, reading this
         * list element fails with NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val recordLookupsSystemFragment = reader.readFragment<RecordLookupsSystemFragment>(RESPONSE_FIELDS[0]) { reader ->
            RecordLookupsSystemFragment(reader)
          }!!
          return Fragments(recordLookupsSystemFragment = recordLookupsSystemFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { Fragments(it) }
        }
      }
    }

    /**
     * Both entries describe __typename; invoke and the marshaller use only index 0.
     */
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then passes the same reader to Fragments so the fragment reads its
       * fields from this same object.
       */
      operator fun invoke(reader: ResponseReader): System {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return System(__typename = __typename, fragments = fragments)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object instead of a
       * direct call.
       */
      fun Mapper(): ResponseFieldMapper<System> {
        return ResponseFieldMapper.invoke { System(it) }
      }
    }
  }

  /**
   * Same shape as System, but for entries of the custom list, backed by
   * RecordLookupsCustomFragment.
   */
  data class Custom(val __typename: String = "LookupCustom", val fragments: Fragments) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Custom.__typename)
        this@Custom.fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the custom lookup fragment, which is mandatory in the same way as in System.Fragments.
     */
    data class Fragments(val recordLookupsCustomFragment: RecordLookupsCustomFragment) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.recordLookupsCustomFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val recordLookupsCustomFragment = reader.readFragment<RecordLookupsCustomFragment>(RESPONSE_FIELDS[0]) { reader ->
            RecordLookupsCustomFragment(reader)
          }!!
          return Fragments(recordLookupsCustomFragment = recordLookupsCustomFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { Fragments(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * __typename is required, so a missing value throws at the !! before the fragment is read.
       */
      operator fun invoke(reader: ResponseReader): Custom {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Custom(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Custom> {
        return ResponseFieldMapper.invoke { Custom(it) }
      }
    }
  }

  /**
   * Payload of the lookup success: two optional lists, each of which may be absent as a whole, but
   * whose elements may not be null.
   */
  data class Data1(
    val __typename: String = "Lookups",
    val system: List<System>?,
    val custom: List<Custom>?
  ) {
    /**
     * Writes __typename and both lists; for a null list, items?.forEach in the item lambda writes
     * no elements.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
        writer.writeList(RESPONSE_FIELDS[1], this@Data1.system) { items, listItemWriter ->
          items?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
        writer.writeList(RESPONSE_FIELDS[2], this@Data1.custom) { items, listItemWriter ->
          items?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * Both lists are marked optional here, which matches the nullable system and custom
       * properties.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("system", "system", null, true, null),
        ResponseField.forList("custom", "custom", null, true, null)
      )

      /**
       * Reads __typename, then both lists; readList gives null for a null field and ?.map keeps
       * that null. For example, system [a, b] becomes two System objects, while [a, null] throws
       * at it!! on the second element.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each list item is an object, so the item reader opens it with readObject and builds a
        // System from that nested reader.
        val system = reader.readList<System>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<System> { reader ->
            System(reader)
          }
        }?.map { it!! }
        val custom = reader.readList<Custom>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Custom> { reader ->
            Custom(reader)
          }
        }?.map { it!! }
        return Data1(__typename = __typename, system = system, custom = custom)
      }

      fun Mapper(): ResponseFieldMapper<Data1> {
        return ResponseFieldMapper.invoke { Data1(it) }
      }
    }
  }

  /**
   * Concrete lookup success, where amount and data are required by RESPONSE_FIELDS and enforced
   * with !! in invoke.
   */
  data class AsGetLookupsByDataListSuccess(
    val __typename: String = "GetLookupsByDataListSuccess",
    val amount: Int,
    val `data`: Data1
  ) : ResultGetLookupsByDataList {
    /**
     * Writes the three fields in RESPONSE_FIELDS order, with data nested as its own object through
     * Data1's marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsGetLookupsByDataListSuccess.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@AsGetLookupsByDataListSuccess.amount)
        writer.writeObject(RESPONSE_FIELDS[2], this@AsGetLookupsByDataListSuccess.`data`.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
      )

      /**
       * A missing __typename, amount or data throws NullPointerException; amount comes through
       * readInt and data through Data1.invoke on a nested reader.
       */
      operator fun invoke(reader: ResponseReader): AsGetLookupsByDataListSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readInt(RESPONSE_FIELDS[1])!!
        val `data` = reader.readObject<Data1>(RESPONSE_FIELDS[2]) { reader ->
          Data1(reader)
        }!!
        return AsGetLookupsByDataListSuccess(__typename = __typename, amount = amount, data =
            `data`)
      }

      fun Mapper(): ResponseFieldMapper<AsGetLookupsByDataListSuccess> {
        return ResponseFieldMapper.invoke { AsGetLookupsByDataListSuccess(it) }
      }
    }
  }

  /**
   * Generic success branch carrying the Success fragment; its type condition also lists
   * GetLookupsByDataListSuccess, so a lookup success fills this branch too.
   */
  data class AsISuccess(val __typename: String = "ISuccess", val fragments: Fragments) :
      ResultGetLookupsByDataList {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
        this@AsISuccess.fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the Success fragment, which is required once this branch is read.
     */
    data class Fragments(val success: Success) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.success.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success(reader)
          }!!
          return Fragments(success = success)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { Fragments(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the Success fragment from the same object.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsISuccess(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> {
        return ResponseFieldMapper.invoke { AsISuccess(it) }
      }
    }
  }

  /**
   * Failure branch carrying the Failure fragment; its condition list includes
   * GetLookupsByDataListFailure and the bare Failure type.
   */
  data class AsIFailure(val __typename: String = "IFailure", val fragments: Fragments) :
      ResultGetLookupsByDataList {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
        this@AsIFailure.fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(val failure: Failure) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.failure.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure(reader)
          }!!
          return Fragments(failure = failure)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke { Fragments(it) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Same read order as AsISuccess: __typename, then the required Failure fragment.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsIFailure(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> {
        return ResponseFieldMapper.invoke { AsIFailure(it) }
      }
    }
  }

  /**
   * Holder for the result field, where __typename decides which of the three variant properties
   * are set.
   */
  data class Result(
    val __typename: String = "GetLookupsByDataList",
    val asGetLookupsByDataListSuccess: AsGetLookupsByDataListSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename, then each variant's fragment; a null variant passes a null marshaller to
     * writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
        writer.writeFragment(this@Result.asGetLookupsByDataListSuccess?.marshaller())
        writer.writeFragment(this@Result.asISuccess?.marshaller())
        writer.writeFragment(this@Result.asIFailure?.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is the plain __typename; indexes 1 to 3 are fragments guarded by type conditions,
       * in the order invoke reads them.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("GetLookupsByDataListSuccess")))),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess",
            "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess",
            "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess",
            "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess",
            "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess",
            "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess",
            "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess",
            "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess",
            "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess",
            "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess",
            "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess",
            "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess",
            "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess",
            "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess",
            "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess",
            "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
            "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess",
            "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess",
            "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess",
            "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess",
            "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess",
            "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")))),
        ResponseField.forFragment(
            "__typename",
            "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure",
            "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure",
            "CreatePortalSessionFailure", "CreateRecordGroupFailure", "CreateRecordLookupFailure",
            "CreateUserFailure", "DeleteCertificateFailure", "DeleteRecordGroupFailure",
            "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure",
            "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure",
            "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure",
            "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure",
            "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure",
            "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure",
            "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure",
            "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure",
            "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure",
            "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure",
            "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure",
            "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure",
            "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure",
            "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure",
            "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure",
            "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure",
            "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure",
            "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))))
      )

      /**
       * Each readFragment is conditional, so a variant is null unless __typename is in its
       * condition list. For example, "GetLookupsByDataListSuccess" appears in the lists at indexes
       * 1 and 2, which sets asGetLookupsByDataListSuccess and asISuccess and leaves asIFailure
       * null, while "GetLookupsByDataListFailure" sets only asIFailure.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asGetLookupsByDataListSuccess =
            reader.readFragment<AsGetLookupsByDataListSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetLookupsByDataListSuccess(reader)
        }
        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess(reader)
        }
        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure(reader)
        }
        return Result(__typename = __typename, asGetLookupsByDataListSuccess =
            asGetLookupsByDataListSuccess, asISuccess = asISuccess, asIFailure = asIFailure)
      }

      fun Mapper(): ResponseFieldMapper<Result> {
        return ResponseFieldMapper.invoke { Result(it) }
      }
    }
  }

  /**
   * Root of the response, whose single field, result, is required.
   */
  data class Data(val result: Result) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
      }
    }

    companion object {
      /**
       * "result" is the alias and "getLookupsByDataList" the field, and the argument is a Variable
       * reference to data_list, matching the alias and argument in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject(
            "result",
            "getLookupsByDataList",
            mapOf("data_list" to mapOf("kind" to "Variable", "variableName" to "data_list")),
            false,
            null)
      )

      /**
       * A null or missing result throws at the !!, so a parsed Data always holds a Result.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result(reader)
        }!!
        return Data(result = result)
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { Data(it) }
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(); it does not depend on the variables.
     */
    const val OPERATION_ID: String = "6b67f31a069ad72160907f989a0d22cd99fbec41a21925c4ba3740e9fce2aedd"

    /**
     * The raw string uses ${'$'} to emit a literal dollar sign and trimMargin to drop the leading
     * | margin, and the minifier then compacts it once when the companion initializes. Every
     * fragment the query spreads is defined after it, with AlertFragment defined once and shared
     * by Success and Failure, and the nested classes read the fields selected in this text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetLookupsByDataList(${'$'}data_list: [Datalist!]!) {
      |  result: getLookupsByDataList(data_list: ${'$'}data_list) {
      |    __typename
      |    ... on GetLookupsByDataListSuccess {
      |      amount
      |      data {
      |        __typename
      |        system {
      |          __typename
      |          ... RecordLookupsSystemFragment
      |        }
      |        custom {
      |          __typename
      |          ... RecordLookupsCustomFragment
      |        }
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
      |fragment RecordLookupsSystemFragment on LookupSystem {
      |  __typename
      |  id
      |  data_list_default_id
      |  record_lookup_system_id
      |  data
      |  title
      |  created_at
      |  updated_at
      |  deleted_at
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
     * Must match the operation name in QUERY_DOCUMENT, GetLookupsByDataList.
     */
    val OPERATION_NAME: OperationName = object:OperationName {
      override fun name(): String {
        return "GetLookupsByDataList"
      }
    }
  }
}
