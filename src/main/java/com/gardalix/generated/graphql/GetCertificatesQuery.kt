/*
 * Builds the paged certificate-list GraphQL query and turns its JSON reply into typed Kotlin
 * objects. The outer class holds the arguments and exposes them through variables(), both as a
 * plain map and as a marshaller. It passes itself to the Apollo request composer and to the
 * response parser. Parsing runs from Data.invoke into Result.invoke, which reads __typename and
 * then tries three type-conditioned branches, down to each certificate row and the Success,
 * Failure and CertificatesFragment fragments. The marshaller methods walk the same tree in the
 * other direction, so the RESPONSE_FIELDS arrays, the type lists and QUERY_DOCUMENT must all name
 * the same fields.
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
import fragment.CertificatesFragment
import fragment.Failure
import fragment.Success
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.isPresent
import unnamed.typeCondition

/**
 * skip and take are always sent. from, to and archive default to Input.absent(), so leaving them
 * out sends nothing for them, while an Input made present with a null value sends an explicit
 * null. As a data class, equals, hashCode, copy and toString use only these five constructor
 * values.
 */
data class GetCertificatesQuery(
  val skip: Int,
  val take: Int,
  val from: Input<Int?> = Input.absent(),
  val to: Input<Int?> = Input.absent(),
  val archive: Input<Boolean?> = Input.absent()
) : Query<GetCertificatesQuery.Data, GetCertificatesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys used here must match the $-variable names declared in QUERY_DOCUMENT, or the server
    // will not bind them to the query's arguments.
    override fun valueMap(): Map<String, Any?> {
      // Builds a fresh mutable map on every call, so changes a caller makes to a returned map do
      // not reach later calls.
      val result = mutableMapOf<String, Any?>()
      // These are the two required Int! arguments and are written unconditionally. Example:
      // GetCertificatesQuery(skip = 20, take = 10) gives {skip=20, take=10}, with no from, to or
      // archive keys.
      result["skip"] = skip
      result["take"] = take
      // An absent Input leaves the key out of the map entirely, while a present Input
      // holding null adds the key with a null value. This lets the server tell an omitted argument
      // apart from an explicit null.
      if (from.isPresent) {
        result["from"] = from.value
      }
      if (to.isPresent) {
        result["to"] = to.value
      }
      if (archive.isPresent) {
        result["archive"] = archive.value
      }
      return result
    }

    // Writes the same arguments as valueMap() into the request body. The two methods must include
    // and skip the same keys, or the body and the map will disagree about which arguments were
    // sent.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller {
        writer ->
        writer.writeInt("skip", skip)
        writer.writeInt("take", take)
        // from.value can be null here when the Input is present but holds null, which writes an
        // explicit null for this Int argument.
        if (from.isPresent) {
          writer.writeInt("from", from.value)
        }
        if (to.isPresent) {
          writer.writeInt("to", to.value)
        }
        // archive follows the same present-or-absent rule as from and to, but is written as a
        // Boolean to match its declared type in QUERY_DOCUMENT.
        if (archive.isPresent) {
          writer.writeBoolean("archive", archive.value)
        }
      }
    }
  }

  /**
   * Returns the fixed constant from the companion object; nothing in this class derives it from
   * the query text.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document, which is built once in the companion object rather than on each
   * call.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped type here, so the data passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Each call creates a new mapper, and reading starts at Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * All the parse overloads end up in SimpleOperationResponseParser; the ones without an adapter
   * argument use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the ByteString into a new okio Buffer. Buffer.write returns that same Buffer, which is
   * then read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * By default the body does not use an automatic persisted query and does include the full query
   * document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Lets the caller set both flags and passes them straight to the composer together with this
   * query.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the parsed reply. It holds the single field that QUERY_DOCUMENT aliases as result.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller {
      writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * Reads the server field getCertificates under the response name "result", which is the
       * alias used in QUERY_DOCUMENT. Each argument refers to the variable of the same name, and
       * the false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "getCertificates", mapOf<String, Any>(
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
          ), false, null)
      )

      /**
       * The !! turns a null or missing result into a NullPointerException, so a Data with no
       * payload is never built.
       */
      fun invoke(reader: ResponseReader): Data = reader.run {
        val result = readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result.invoke(reader)
        }!!
        Data(
          result = result
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  /**
   * Holds a result whose concrete type is given by __typename. Each As* property is filled only
   * when that name appears in its branch's type condition; otherwise it is null.
   */
  data class Result(
    val __typename: String = "GetCertificates",
    val asGetCertificatesSuccess: AsGetCertificatesSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename and then each branch, in the same order that invoke reads them. A branch
     * that was not read passes a null marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asGetCertificatesSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the plain __typename string, and indices 1 to 3 are fragment fields whose type
       * conditions are checked against it. A type name missing from a list leaves that branch null
       * even when the server sends its fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("GetCertificatesSuccess"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess",
                "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess",
                "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess",
                "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess",
                "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess",
                "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess",
                "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess",
                "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess",
                "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess",
                "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess",
                "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess",
                "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess",
                "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess",
                "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess",
                "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess",
                "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess",
                "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess",
                "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess",
                "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess",
                "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess",
                "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess",
                "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess",
                "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess",
                "UploadPublicFileSuccess"))
          )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure",
                "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure",
                "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure",
                "DeleteCertificateFailure", "DeleteRecordGroupFailure",
                "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure",
                "DuplicateCertificateFailure", "Failure", "GesLoginFailure",
                "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure",
                "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure",
                "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure",
                "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure",
                "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure",
                "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure",
                "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure",
                "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure",
                "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure",
                "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure",
                "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure",
                "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure",
                "RenderCertificateFailure", "ResetPasswordFailure",
                "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure",
                "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure",
                "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure",
                "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))
          ))
      )

      /**
       * Example: for __typename "GetCertificatesSuccess", both asGetCertificatesSuccess and
       * asISuccess are filled, because that name appears in both lists, and asIFailure stays null.
       * For "GetCertificatesFailure", only asIFailure is filled.
       */
      fun invoke(reader: ResponseReader): Result = reader.run {
        // A missing __typename throws through the !! before any branch is tried.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // None of the three fragment reads uses !!, so a type named in no list gives a Result with
        // all three branches null.
        val asGetCertificatesSuccess = readFragment<AsGetCertificatesSuccess>(RESPONSE_FIELDS[1]) {
          reader ->
          AsGetCertificatesSuccess.invoke(reader)
        }
        val asISuccess = readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
        }
        val asIFailure = readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
        }
        Result(
          __typename = __typename,
          asGetCertificatesSuccess = asGetCertificatesSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader ->
        Result.invoke(responseReader)
      }
    }
  }

  /**
   * The concrete success branch. It carries amount and the list of certificate rows, and each row
   * is parsed through Data1.
   */
  data class AsGetCertificatesSuccess(
    val __typename: String = "GetCertificatesSuccess",
    val amount: Int,
    val `data`: List<Data1>
  ) : ResultGetCertificate {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], amount)
      // Writes each row through its own marshaller; the value received here is the same list that
      // was passed in.
      writer.writeList(RESPONSE_FIELDS[2], `data`) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * All three fields are declared non-null, matching amount and data being required in the
       * query.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, false, null),
        ResponseField.forList("data", "data", null, false, null)
      )

      fun invoke(reader: ResponseReader): AsGetCertificatesSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // amount is stored as the server sends it; nothing here checks it against the size of
        // data.
        val amount = readInt(RESPONSE_FIELDS[1])!!
        // readList yields nullable items. The outer !! rejects a null list and the map with !!
        // rejects any null entry, both with a NullPointerException, so data never holds nulls.
        val `data` = readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Data1> { reader ->
            Data1.invoke(reader)
          }
        }!!.map { it!! }
        AsGetCertificatesSuccess(
          __typename = __typename,
          amount = amount,
          `data` = `data`
        )
      }

      fun Mapper(): ResponseFieldMapper<AsGetCertificatesSuccess> =
          ResponseFieldMapper { responseReader ->
        AsGetCertificatesSuccess.invoke(responseReader)
      }
    }
  }

  /**
   * Generic success branch for any ISuccess type. Its fields come from the Success fragment, read
   * from the same response object as __typename rather than a nested one.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetCertificate {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Marshals the fragment into the same writer, so its fields sit beside __typename at one
      // level.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * The two entries are identical; invoke reads only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader rather than a child one, because the fragment's fields belong to
        // this same response object.
        val fragments = Fragments.invoke(reader)
        AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { responseReader ->
        AsISuccess.invoke(responseReader)
      }
    }

    /**
     * Wraps the Success fragment that the ISuccess branch spreads in QUERY_DOCUMENT.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        /**
         * Declares a fragment field with no type-condition list.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes a reply that reaches this branch without the Success fragment fail with a
          // NullPointerException.
          val success = readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
          }!!
          Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Mirrors AsISuccess for any IFailure type, with its fields taken from the Failure fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetCertificate {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment into the same writer, as AsISuccess does, keeping the Failure fields
      // at the same level as __typename.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads from the same reader for the same reason as in AsISuccess.
        val fragments = Fragments.invoke(reader)
        AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { responseReader ->
        AsIFailure.invoke(responseReader)
      }
    }

    /**
     * Wraps the Failure fragment that the IFailure branch spreads in QUERY_DOCUMENT.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun invoke(reader: ResponseReader): Fragments = reader.run {
          // As with Success, a missing Failure fragment throws through the !!.
          val failure = readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
          }!!
          Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }
  }

  /**
   * One certificate row from data. Its fields come from CertificatesFragment, read from the row's
   * own object.
   */
  data class Data1(
    val __typename: String = "Certificate",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller {
      writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields into the row's writer beside __typename, mirroring how invoke
      // reads them.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * As in the other branches, invoke reads only index 0.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { responseReader ->
        Data1.invoke(responseReader)
      }
    }

    data class Fragments(
      val certificatesFragment: CertificatesFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller {
        writer ->
        writer.writeFragment(certificatesFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! means a row without the fragment's fields aborts parsing of the whole reply.
          val certificatesFragment = readFragment<CertificatesFragment>(RESPONSE_FIELDS[0]) {
              reader ->
            CertificatesFragment.invoke(reader)
          }!!
          Fragments(
            certificatesFragment = certificatesFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Implemented by all three result branches, so each one can be written back through the same
   * marshaller() call.
   */
  interface ResultGetCertificate {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Fixed identifier returned by operationId(). As a constant, it stays the same when
     * QUERY_DOCUMENT is edited.
     */
    const val OPERATION_ID: String =
        "ee2701513173eb347f507e38cffc61b82db24bb7e77d897ced2e21d4b2d77ad0"

    /**
     * Each ${'$'} puts a literal dollar sign into the raw string, since a bare $ would start a
     * Kotlin string template. trimIndent strips the shared indent before minify compacts the text.
     * The alias result:, the branch types and the fragment names here must match the
     * RESPONSE_FIELDS arrays and Fragments classes above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    query GetCertificates(${'$'}skip: Int!, ${'$'}take: Int!, ${'$'}from: Int, ${'$'}to: Int, ${'$'}archive: Boolean) {
      result: getCertificates(skip:${'$'}skip, take:${'$'}take, from: ${'$'}from, to: ${'$'}to, archive: ${'$'}archive) {
        __typename
        ... on GetCertificatesSuccess {
          amount
          data {
            __typename
            ... CertificatesFragment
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
    fragment CertificatesFragment on Certificate {
      __typename
      id
      name
      form_id
      issued_at
      created_at
      updated_at
      deleted_at
      form_version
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
    """.trimIndent())

    /**
     * Must equal the name that follows the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCertificates"
    }
  }
}
