/*
 * Defines the request and response model for a login mutation run through the Apollo client: the
 * two credentials become the operation's variables, and the fixed query document asks the server
 * for a `result` field aliased from `login`. Sending goes through composeRequestBody, which passes
 * this operation to OperationRequestBodyComposer. Receiving goes through parse, which reaches
 * SimpleOperationResponseParser and then the Data mapper returned by responseFieldMapper. Data
 * reads one Result, whose __typename decides which of three wrappers is filled: login success with
 * tokens, generic success, or generic failure. Each model class pairs a companion invoke that
 * reads fields by index into its RESPONSE_FIELDS with a marshaller that writes them back through
 * those same entries.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import fragment.Failure
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * Both credentials are plain constructor properties, so two instances with the same email and
 * password are equal under the data class contract. The variables object below reads them
 * directly.
 */
data class LoginMutation(
  val email: String,
  val password: String
) : Mutation<LoginMutation.Data, LoginMutation.Data, Operation.Variables> {
  /**
   * The annotation keeps this anonymous object out of Java serialization of the mutation. The
   * values it exposes are the email and password properties themselves, so nothing is lost.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // The map keys must match the variable names declared in QUERY_DOCUMENT ($email, $password)
      // and referenced by the "variableName" entries in Data.RESPONSE_FIELDS.
      override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
        put("email", email)
        put("password", password)
      }

    // Writes the same two values as valueMap, as GraphQL String inputs, when the request body is
    // composed.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("email", email)
        writer.writeString("password", password)
      }
    }
  }

  /**
   * Returns the shared companion constant, so every instance reports the name "Login" whatever its
   * variables are.
   */
  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns its argument unchanged because the data type and the wrapped type are both Data in
   * this operation's type parameters.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * A new mapper is built on each call. It holds no state of its own and delegates to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * This is the overload that does the work: the other three parse overloads end here, and the
   * parser uses this operation's responseFieldMapper to build Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the ByteString input can take the BufferedSource
   * path above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which fits here because every field in this operation is a
   * built-in String.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed flags false and true turn off automatic persisted queries and include the full query
   * document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags, for example to leave the query document out when the server
   * accepts persisted queries.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the parsed response. The result property is non-null, so a successful parse always
   * holds a Result.
   */
  public data class Data(
    public val result: Result
  ) : Operation.Data {
    // Writes the single result object back through RESPONSE_FIELDS[0], so it appears under the
    // response name "result".
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }
    }

    public companion object {
      /**
       * Maps response name "result" to server field "login". Each argument is marked as kind
       * "Variable" so that it is resolved from valueMap when the request is built. The false flag
       * marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "login", mapOf<String, Any>(
          "email" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "email"
          ),
          "password" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "password"
          )
        ), false, null)
        )

      /**
       * Wraps invoke so the parser can call it through the ResponseFieldMapper interface.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data = Data.invoke(reader)}

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! throws a NullPointerException if the response carries a null result, so such a
        // response fails to parse instead of producing Data.
        val result_0 = readObject<Result>(RESPONSE_FIELDS[0]) { reader -> Result.invoke(reader) }!!
          Data(result_0)
          }
    }
  }

  /**
   * Holds the union-like login result. Any mix of the three wrappers may be null, depending on how
   * __typename matches each fragment's type list.
   */
  public data class Result(
    public val __typename: String = "Login",
    public val asLoginSuccess: AsLoginSuccess?,
    public val asISuccess: AsISuccess?,
    public val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first, then each wrapper that is present. A null wrapper passes a null
     * marshaller to writeFragment.
     */
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // When __typename is "LoginSuccess", both asLoginSuccess and asISuccess are set, so both
        // fragments are written at the same object level.
        writer.writeFragment(asLoginSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }
    }

    public companion object {
      /**
       * Index 0 is the required __typename. Indexes 1 to 3 are fragment fields whose type
       * conditions list the concrete type names for LoginSuccess, ISuccess and IFailure. Adding a
       * server type means adding its name to the right list, or that fragment will read as null
       * for it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("LoginSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess",
                  "CreateCertificateSuccess", "CreateCheckoutSuccess",
                  "CreatePortalSessionSuccess", "CreateRecordGroupSuccess",
                  "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess",
                  "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess",
                  "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess",
                  "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess",
                  "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess",
                  "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess",
                  "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess",
                  "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess",
                  "GetLookupCustomSuccess", "GetLookupsByDataListSuccess",
                  "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess",
                  "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess",
                  "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess",
                  "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess",
                  "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess",
                  "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess",
                  "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess",
                  "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess",
                  "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess",
                  "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess",
                  "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess",
                  "UploadPublicFileSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure",
                  "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure",
                  "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure",
                  "DeleteCertificateFailure", "DeleteRecordGroupFailure",
                  "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure",
                  "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure",
                  "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure",
                  "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure",
                  "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure",
                  "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure",
                  "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure",
                  "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure",
                  "GetLookupsSystemFailure", "GetLookupSystemFailure",
                  "GetPermissionCategoriesFailure", "GetPermissionsFailure",
                  "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure",
                  "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure",
                  "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure",
                  "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure",
                  "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure",
                  "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure",
                  "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure",
                  "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure",
                  "UploadFileFailure", "UploadPublicFileFailure"))))
        )

      public fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
        override fun map(reader: ResponseReader): Result = Result.invoke(reader)}

      /**
       * The read order follows the RESPONSE_FIELDS indexes. __typename is read first because each
       * fragment read checks it against its condition's type names.
       */
      public operator fun invoke(reader: ResponseReader): Result = reader.run {
        // __typename is required: a null value throws here before any fragment is read.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Returns null unless __typename is "LoginSuccess". For example, "LoginFailure" gives null
        // here and null on the next line, while the third fragment read returns an AsIFailure.
        val asLoginSuccess_1 = readFragment<AsLoginSuccess>(RESPONSE_FIELDS[1]) { reader -> AsLoginSuccess.invoke(reader) }
        val asISuccess_2 = readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader -> AsISuccess.invoke(reader) }
        val asIFailure_3 = readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader -> AsIFailure.invoke(reader) }
        Result(__typename, asLoginSuccess_1, asISuccess_2, asIFailure_3)
      }
    }
  }

  /**
   * Present only for the LoginSuccess type. It carries the token pair in data.
   */
  public data class AsLoginSuccess(
    public val __typename: String = "LoginSuccess",
    public val data: Data1
  ) : ResultLogin {
    /**
     * Writes __typename and then the nested data object through RESPONSE_FIELDS[1].
     */
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
        )

      public fun Mapper(): ResponseFieldMapper<AsLoginSuccess> = object : ResponseFieldMapper<AsLoginSuccess> {
        override fun map(reader: ResponseReader):
          AsLoginSuccess = AsLoginSuccess.invoke(reader)}

      /**
       * Both fields are required. A null __typename or a null data object throws a
       * NullPointerException through !!.
       */
      public operator fun invoke(reader: ResponseReader): AsLoginSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val data_1 = readObject<Data1>(RESPONSE_FIELDS[1]) { reader -> Data1.invoke(reader)
            }!!
            AsLoginSuccess(__typename, data_1)
            }
    }
  }

  /**
   * Wraps the shared Success fragment for any type in the ISuccess condition list, LoginSuccess
   * included.
   */
  public data class AsISuccess(
    public val __typename: String = "ISuccess",
    public val fragments: Fragments
  ) : ResultLogin {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes the fragment fields straight into the same writer, at the same object level as
        // __typename, not as a nested object.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Groups the named fragment spreads used inside the ISuccess branch. Here there is only
     * Success.
     */
    public data class Fragments(
      public val success: Success
    ) {
      public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(success.marshaller())
        }
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        public fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments>
             {
          override fun map(reader: ResponseReader): Fragments = Fragments.invoke(reader)}

        /**
         * The fragment field has no type conditions, so the !! only throws if the Success reader
         * itself yields null.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val success_1 = readFragment<Success>(RESPONSE_FIELDS[0]) { reader -> Success.invoke(reader)
              }!!
              Fragments(success_1)
              }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      public fun Mapper(): ResponseFieldMapper<AsISuccess> = object : ResponseFieldMapper<AsISuccess> {
        override fun map(reader: ResponseReader): AsISuccess = AsISuccess.invoke(reader)}

      /**
       * Reads __typename, then hands the same reader to Fragments, so Success reads its fields
       * from the current object.
       */
      public operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // This calls the companion invoke operator through Fragments(reader), not the data class
        // constructor.
        val fragments_2 = Fragments(reader)
        AsISuccess(__typename, fragments_2)
      }
    }
  }

  /**
   * Mirrors AsISuccess for any type in the IFailure condition list, such as "LoginFailure" or
   * "Failure", and carries the shared Failure fragment.
   */
  public data class AsIFailure(
    public val __typename: String = "IFailure",
    public val fragments: Fragments
  ) : ResultLogin {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the single Failure fragment spread used inside the IFailure branch.
     */
    public data class Fragments(
      public val failure: Failure
    ) {
      public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(failure.marshaller())
        }
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        public fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(reader: ResponseReader): Fragments = Fragments.invoke(reader)}

        /**
         * Like the Success case, this reads Failure from the current object level, and !! throws
         * if the reader yields null.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val failure_1 = readFragment<Failure>(RESPONSE_FIELDS[0]) { reader -> Failure.invoke(reader)
              }!!
              Fragments(failure_1)
              }
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      public fun Mapper(): ResponseFieldMapper<AsIFailure> = object : ResponseFieldMapper<AsIFailure> {
        override fun map(reader: ResponseReader): AsIFailure = AsIFailure.invoke(reader)}

      /**
       * Same read order as AsISuccess: the required __typename first, then the fragment from the
       * same reader.
       */
      public operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments_2 = Fragments(reader)
        AsIFailure(__typename, fragments_2)
      }
    }
  }

  /**
   * Common contract for the three wrappers, so a caller can marshal whichever variant is present.
   * Result itself does not implement it.
   */
  public interface ResultLogin {
    public fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Token pair returned inside LoginSuccess.data. The __typename defaults to "TokenDto" only when
   * the object is built by hand, while invoke always passes the value it read.
   */
  public data class Data1(
    public val __typename: String = "TokenDto",
    public val token: String,
    public val refreshToken: String
  ) {
    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], token)
        writer.writeString(RESPONSE_FIELDS[2], refreshToken)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("token", "token", null, false, null),
        ResponseField.forString("refreshToken", "refreshToken", null, false, null)
        )

      public fun Mapper(): ResponseFieldMapper<Data1> = object : ResponseFieldMapper<Data1> {
        override fun map(reader: ResponseReader): Data1 = Data1.invoke(reader)}

      /**
       * All three strings are required. A missing token or refreshToken throws a
       * NullPointerException instead of producing a partly filled Data1.
       */
      public operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val token_1 = readString(RESPONSE_FIELDS[1])!!
        val refreshToken_2 = readString(RESPONSE_FIELDS[2])!!
        Data1(__typename, token_1, refreshToken_2)
      }
    }
  }

  public companion object {
    /**
     * Fixed identifier returned by operationId(). The request body composer may use it as the
     * operation's identifier instead of the document.
     */
    public const val OPERATION_ID: String =
        "6314b451342ac1df46a9400f321b06597a2e1cb1bd2d751631145d438722fde2"

    /**
     * trimMargin strips everything up to each "|", and ${'$'} inserts a literal dollar sign into
     * the raw string. minify then collapses the whitespace. The Success, AlertFragment and Failure
     * definitions must stay in the document because the spreads above refer to them by name.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation Login(${'$'}email: String!, ${'$'}password: String!) {
        |  result: login(email: ${'$'}email, password: ${'$'}password) {
        |    __typename
        |    ... on LoginSuccess {
        |      data {
        |        __typename
        |        token
        |        refreshToken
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
     * Must match the name after "mutation" in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Login"
    }
  }
}
