/*
 * Builds and decodes the createRecordLookup GraphQL mutation for the Apollo client. An instance
 * holds the four mutation variables, which variables() exposes both as a map and as a marshaller;
 * composeRequestBody writes them into the request body along with the minified query document. A
 * response goes through SimpleOperationResponseParser and responseFieldMapper into Data, whose
 * single result field becomes a Result. Result reads __typename first and then tries three
 * type-conditioned fragments, which yield AsCreateRecordLookupSuccess, AsISuccess and AsIFailure.
 * Each nested type has an invoke that reads and a marshaller that writes, and both walk the same
 * RESPONSE_FIELDS entries in the same order, so any change to one must be made to the other.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Input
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
 * Each constructor property is one variable of the mutation, with the same name and nullability as
 * in QUERY_DOCUMENT. record_lookup_id is the only optional variable (Int, not Int!) and defaults
 * to absent. Because this is a data class, equals and hashCode compare only these four values; the
 * variables object declared in the body is left out of that comparison.
 */
data class CreateRecordLookupMutation(
  val data: String,
  val data_list_default_id: Int,
  val record_lookup_id: Input<Int> = Input.absent(),
  val title: String,
) : Mutation<CreateRecordLookupMutation.Data, CreateRecordLookupMutation.Data, Operation.Variables> {
  /**
   * Returns the fixed id string from the companion. Only the request-body composer and the caller
   * use it; nothing in this code derives it from QUERY_DOCUMENT.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The raw and wrapped data types are the same class here, so the parsed Data is handed back
   * unchanged.
   */
  override fun wrapData(`data`: CreateRecordLookupMutation.Data?): CreateRecordLookupMutation.Data? = data

  /**
   * The response parser calls this mapper to turn the reader positioned at the top-level data
   * object into a Data, through Data's companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<CreateRecordLookupMutation.Data> =
      ResponseFieldMapper { com.gardalix.generated.graphql.CreateRecordLookupMutation.Data(it) }

  /**
   * All four parse overloads end here. The ByteString forms wrap the bytes in a Buffer, and the
   * single-argument forms use ScalarTypeAdapters.DEFAULT. For example, parse(bytes) calls
   * parse(bytes, DEFAULT), then parse(Buffer().write(bytes), DEFAULT), then this method.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<CreateRecordLookupMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<CreateRecordLookupMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters. Callers with custom scalars must use the two-argument
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<CreateRecordLookupMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<CreateRecordLookupMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and leaves automatic persisted queries off, so the server needs no
   * stored copy of the document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Lets the caller choose persisted-query mode and whether the document text is included. When
   * the document is left out, the server must identify the operation by operationId alone.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )

  /**
   * Same as the one-argument form, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the same Variables object for the life of this instance. Because it reads the
   * constructor properties on each call, it always reflects this instance's values.
   */
  override fun variables(): Operation.Variables = variables

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. The keys must match the $-names in QUERY_DOCUMENT, because
    // Data's field arguments look values up by these names.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["data"] = data
      result["data_list_default_id"] = data_list_default_id
      // An absent Input leaves the key out entirely, so the server sees the variable as unset. A
      // defined Input is stored with its value, which may be null.
      if (record_lookup_id.defined) {
        result["record_lookup_id"] = record_lookup_id.value
      }
      result["title"] = title
      return result
    }

    // Writes the variables in the request-body JSON, following the same presence rule as valueMap.
    // The two methods must stay in step so that cache keys and the sent request agree.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("data", data)
      writer.writeInt("data_list_default_id", data_list_default_id)
      // writeInt is only reached for a defined Input. For example, Input.absent() writes nothing
      // here, while a defined Input holding 7 writes "record_lookup_id": 7.
      if (record_lookup_id.defined) {
        writer.writeInt("record_lookup_id", record_lookup_id.value)
      }
      writer.writeString("title", title)
    }
  }

  /**
   * Top-level response object. It holds only the aliased result field, which the mutation selects
   * as result: createRecordLookup.
   */
  data class Data(
    val result: Result,
  ) : Operation.Data {
    /**
     * Writes result under its alias, using the Result marshaller to fill in the nested object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * The response name is "result" and the schema field is "createRecordLookup". The alias
       * matches the query text, so the reader looks for the JSON key "result". Each argument is
       * given as kind Variable with a variableName, so its value is resolved from valueMap rather
       * than stored inline. The field is declared non-optional, since the fourth argument is
       * false.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "createRecordLookup", mapOf<String, Any>(
          "data" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "data"
          ),
          "data_list_default_id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "data_list_default_id"
          ),
          "record_lookup_id" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "record_lookup_id"
          ),
          "title" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "title"
          )
        ), false, null)
      )

      /**
       * Reads the result object and builds it with Result's companion invoke. The !! makes a
       * missing or null result throw instead of producing a Data without one.
       */
      operator fun invoke(reader: ResponseReader): Data =
          Data(result = reader.readObject<Result>(RESPONSE_FIELDS[0]) {
        Result(it)
      }!!)

      /**
       * Standalone mapper for callers that need a ResponseFieldMapper<Data>. It performs the same
       * read as responseFieldMapper().
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { com.gardalix.generated.graphql.CreateRecordLookupMutation.Data(it) }
    }
  }

  /**
   * The result is a union-like value. __typename tells which concrete type the server returned,
   * and each asX property is non-null only when that type matched the corresponding fragment
   * condition. The default __typename applies only when a Result is built by hand, because invoke
   * always passes the value it read.
   */
  data class Result(
    val __typename: String = "CreateRecordLookup",
    val asCreateRecordLookupSuccess: AsCreateRecordLookupSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?,
  ) {
    /**
     * Writes __typename first, then each variant that is present. The safe-call passes null for
     * variants that did not match, so only the fragments that were read are written back.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asCreateRecordLookupSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the plain __typename string. Indexes 1 to 3 are fragment fields keyed on
       * __typename, and each is guarded by a list of type names. The success list includes
       * CreateRecordLookupSuccess, so a response of that type matches both index 1 and index 2.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("CreateRecordLookupSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess",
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
            "UploadPublicFileSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure",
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
            "UploadPublicFileFailure"))))
      )

      /**
       * __typename must be read before the fragments, because each fragment's type condition is
       * checked against it. For example, "CreateRecordLookupSuccess" gives
       * asCreateRecordLookupSuccess and asISuccess with asIFailure null;
       * "CreateRecordLookupFailure" gives only asIFailure; and a name that is in no list leaves
       * all three null.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asCreateRecordLookupSuccess = reader.readFragment(RESPONSE_FIELDS[1]) {
          AsCreateRecordLookupSuccess(it)
        }
        val asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) {
          AsISuccess(it)
        }
        val asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) {
          AsIFailure(it)
        }
        return Result(
          __typename = __typename,
          asCreateRecordLookupSuccess = asCreateRecordLookupSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      /**
       * Mapper form of invoke, for reading a Result on its own.
       */
      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { com.gardalix.generated.graphql.CreateRecordLookupMutation.Result.Companion.invoke(it) }
    }
  }

  /**
   * The success variant, which carries the created lookup under data. It is present only when
   * __typename is CreateRecordLookupSuccess.
   */
  data class AsCreateRecordLookupSuccess(
    val __typename: String = "CreateRecordLookupSuccess",
    val `data`: Data1,
  ) : ResultCreateRecordLookup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // data is written as a nested object, unlike the fragment spreads in the other variants,
      // which write into the same level.
      writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
      )

      /**
       * Reads the variant's own __typename, then the required data object. The !! throws if the
       * server sends a null or missing data for this type.
       */
      operator fun invoke(reader: ResponseReader): AsCreateRecordLookupSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val `data` = reader.readObject<Data1>(RESPONSE_FIELDS[1]) {
          Data1.invoke(it)
        }!!
        return AsCreateRecordLookupSuccess(
          __typename = __typename,
          data = data
        )
      }

      fun Mapper(): ResponseFieldMapper<AsCreateRecordLookupSuccess> = ResponseFieldMapper { com.gardalix.generated.graphql.CreateRecordLookupMutation.AsCreateRecordLookupSuccess.Companion.invoke(it) }
    }
  }

  /**
   * The generic success variant. Its fields come from the shared Success fragment, read at the
   * same level as __typename rather than under a nested key.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments,
  ) : ResultCreateRecordLookup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Calls marshal on the same writer, so the fragment's fields land directly in this object
      // rather than in a child object.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the spread Success fragment. Keeping it in a separate class leaves the fragment's own
     * type shared across operations.
     */
    data class Fragments(
      val success: Success,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        /**
         * The fragment entry has no type condition, so the read is attempted whenever this variant
         * is being built.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Reads the Success fragment from the reader that is already positioned on the result
         * object. The !! throws if the fragment read returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment(RESPONSE_FIELDS[0]) {
            Success.invoke(it)
          }
          return Fragments(
            success = success!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { com.gardalix.generated.graphql.CreateRecordLookupMutation.AsISuccess.Fragments.Companion.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then passes the same reader to Fragments, which reads the spread fields
       * from the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { com.gardalix.generated.graphql.CreateRecordLookupMutation.AsISuccess.Companion.invoke(it) }
    }
  }

  /**
   * The failure variant, parallel to AsISuccess, with its fields taken from the shared Failure
   * fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments,
  ) : ResultCreateRecordLookup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in AsISuccess, the fragment is written into this writer directly, without nesting.
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the spread Failure fragment, read from the same object level as __typename.
     */
    data class Fragments(
      val failure: Failure,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Reads the Failure fragment unconditionally and throws through !! if it comes back null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) {
            Failure.invoke(it)
          }
          return Fragments(
            failure = failure!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { com.gardalix.generated.graphql.CreateRecordLookupMutation.AsIFailure.Fragments.Companion.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The reading order matches the marshaller: first __typename, then the spread fragment from
       * the same reader.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { com.gardalix.generated.graphql.CreateRecordLookupMutation.AsIFailure.Companion.invoke(it) }
    }
  }

  /**
   * The created lookup record. Its fields are supplied by RecordLookupsCustomFragment, which is
   * declared on the LookupCustom type in QUERY_DOCUMENT.
   */
  data class Data1(
    val __typename: String = "LookupCustom",
    val fragments: Fragments,
  ) {
    /**
     * Writes __typename, then the fragment's fields at the same level, mirroring how invoke reads
     * them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the spread lookup fragment, whose selection (id, title, data, timestamps and so on) is
     * listed at the end of QUERY_DOCUMENT.
     */
    data class Fragments(
      val recordLookupsCustomFragment: RecordLookupsCustomFragment,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(recordLookupsCustomFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null))

        /**
         * Reads the lookup fragment from the reader for the data object. The !! throws if it is
         * missing.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val recordLookupsCustomFragment = reader.readFragment(RESPONSE_FIELDS[0]) {
            RecordLookupsCustomFragment.invoke(it)
          }
          return Fragments(
            recordLookupsCustomFragment = recordLookupsCustomFragment!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { com.gardalix.generated.graphql.CreateRecordLookupMutation.Data1.Fragments.Companion.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then the fragment fields from the same object, so the fragment sees the
       * whole data object.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { com.gardalix.generated.graphql.CreateRecordLookupMutation.Data1.Companion.invoke(it) }
    }
  }

  /**
   * Common type of the three result variants. It exposes only marshaller, which is what Result
   * needs in order to write whichever variants are present.
   */
  interface ResultCreateRecordLookup {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Identifier sent with requests in place of, or alongside, the document text. It is a fixed
     * literal.
     */
    const val OPERATION_ID: String =
        "bbaa8984f20385b3722058d5c73cb7f8736db7c91f06d240db140a18a30cdd58"

    /**
     * Inside a raw string, ${'$'} yields a literal dollar sign, because a bare $ would start a
     * Kotlin template. trimMargin strips each line up to its | marker, and minify then compacts
     * the text. The variable declarations here must match the keys used by valueMap and the
     * marshaller. The fragment definitions must appear in full, including the nested
     * AlertFragment, because the spreads in the selection refer to them by name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation CreateRecordLookup(${'$'}data: String!, ${'$'}data_list_default_id: Int!, ${'$'}record_lookup_id: Int, ${'$'}title: String!) {
          |  result: createRecordLookup(data: ${'$'}data, data_list_default_id: ${'$'}data_list_default_id, record_lookup_id: ${'$'}record_lookup_id, title: ${'$'}title) {
          |    __typename
          |    ... on CreateRecordLookupSuccess {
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
     * Returns the mutation's declared name, which must equal the name after the mutation keyword
     * in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateRecordLookup"
    }
  }
}
