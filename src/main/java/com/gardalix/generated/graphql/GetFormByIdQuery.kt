/*
 * Builds and decodes one GraphQL query that fetches a form by numeric id and optional version
 * through the Apollo runtime. The query object gives its variables, fixed document text, name and
 * id to the request composer. It hands response parsing to SimpleOperationResponseParser, which
 * calls back into responseFieldMapper. Decoding runs top down: Data reads the aliased result
 * object, Result tests the returned __typename against three type conditions, and each matching
 * view reads its own fields or delegates to the shared Success and Failure fragments. Every
 * level's marshaller writes fields back in the same RESPONSE_FIELDS index order that its reader
 * uses.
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
import com.gardalix.data.ScalarJson
import fragment.Failure
import fragment.Success
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import unnamed.type

/**
 * The query instance is immutable: id is always sent, and version is sent only when its Input is
 * defined. Because variables is declared in the body rather than the constructor, data-class
 * equality, hashCode and copy depend only on id and version.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
  "RedundantVisibilityModifier", "PrivatePropertyName", "UNCHECKED_CAST", "JoinDeclarationAndAssignment",
  "LocalVariableName", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
  "CanBeVal", "PropertyName", "EXPERIMENTAL_API_USAGE", "MemberVisibilityCanBePrivate",
  "FunctionName", "FunctionName", "VariableName", "SpellCheckingInspection", "PropertyName",
  "RemoveEmptyPrimaryConstructor", "RemoveEmptySecondaryConstructorBody", "PropertyName",
  "DeprecatedCallableAddReplaceWith", "FunctionName")
public data class GetFormByIdQuery(
  public val id: Int,
  public val version: Input<Int> = Input.absent()
) : Query<GetFormByIdQuery.Data, GetFormByIdQuery.Data, Operation.Variables> {
  /**
   * Marked transient for JVM serialization; the object holds no state of its own and reads id and
   * version from the enclosing instance on every call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: GetFormByIdQuery(7) yields {"id": 7}, while version = Input.fromNullable(3) yields
    // {"id": 7, "version": 3}. With an absent version the key is left out entirely, so the
    // variable is unset rather than null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      if (version.defined) {
        result["version"] = version.value
      }
      return result
    }

    // Mirrors valueMap, and the same defined check governs the version entry, so the written
    // variables and the map agree; any new variable has to be added to both.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeInt("id", id)
        if (version.defined) {
          writer.writeInt("version", version.value)
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the operation's data type and its wrapped type, so wrapping returns the argument
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Called by the response parser with a reader on the response's data object; Data(reader) starts
   * the nested read described in Data's companion.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * This overload and the next both send the full query text and turn off automatic persisted
   * queries; they differ only in which scalar adapters encode the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  /**
   * Lets the caller choose both flags; with withQueryDocument false the composed body carries no
   * query text.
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
   * Every parse overload funnels into the last one: a ByteString is first written into a fresh
   * okio Buffer, and a missing adapter set becomes ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The parser reads the JSON response and builds Data through this operation's
   * responseFieldMapper; read failures surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(
        source = source,
        operation = this,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Common type for the three typed views of a result, so each view can be written back through a
   * single marshaller() call.
   */
  public interface ResultGetForm {
    public fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Filled when __typename is GetFormSuccess; data carries the form payload as the JSON custom
   * scalar, decoded as ScalarJson.
   */
  public data class AsGetFormSuccess(
    public val __typename: String = "GetFormSuccess",
    public val data: ScalarJson
  ) : ResultGetForm {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The cast holds because index 1 was created with forCustomType; the array itself is typed
      // only as ResponseField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, data)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("data", "data", null, false, CustomType.JSON, null)
      )

      /**
       * Both fields are declared non-null, so the !! makes a response missing either one fail here
       * with a NullPointerException instead of yielding a partial object.
       */
      public operator fun invoke(reader: ResponseReader): AsGetFormSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val data = readCustomType<ScalarJson>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

        AsGetFormSuccess(
          __typename = __typename,
          data = data
        )
      }

      /**
       * Wraps invoke for callers that need a ResponseFieldMapper; both paths build the same
       * object.
       */
      public fun Mapper(): ResponseFieldMapper<AsGetFormSuccess> = ResponseFieldMapper { responseReader ->
        AsGetFormSuccess.invoke(responseReader)
      }
    }
  }

  /**
   * Filled when __typename is in Result's ISuccess type list; the common success fields come from
   * the shared Success fragment.
   */
  public data class AsISuccess(
    public val __typename: String = "ISuccess",
    public val fragments: Fragments
  ) : ResultGetForm {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader and position, because a fragment spread's fields
        // sit on the same JSON object as __typename.
        val fragments = Fragments.invoke(reader)

        AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { responseReader ->
        AsISuccess.invoke(responseReader)
      }
    }

    public data class Fragments(
      public val success: Success
    ) {
      /**
       * Delegates to the Success fragment's own marshaller, so the fragment's fields are written
       * inline beside __typename.
       */
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * This fragment field has no type condition, so it is read for any object that reached
         * AsISuccess; the !! turns a null fragment into an exception.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val success = readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
          }!!

          Fragments(
            success = success
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Same shape as AsISuccess, but filled for the IFailure type list and backed by the shared
   * Failure fragment.
   */
  public data class AsIFailure(
    public val __typename: String = "IFailure",
    public val fragments: Fragments
  ) : ResultGetForm {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { responseReader ->
        AsIFailure.invoke(responseReader)
      }
    }

    public data class Fragments(
      public val failure: Failure
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(failure.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * As in the ISuccess case, the read is unconditional and the !! makes a missing Failure
         * fragment fail the parse.
         */
        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val failure = readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
          }!!

          Fragments(
            failure = failure
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Holds up to three views of one result object, and each view is null when __typename is outside
   * its condition list. Example: "GetFormSuccess" appears in the first two lists, so
   * asGetFormSuccess and asISuccess are both set and asIFailure is null; "GetFormFailure" sets
   * only asIFailure.
   */
  public data class Result(
    public val __typename: String = "GetForm",
    public val asGetFormSuccess: AsGetFormSuccess?,
    public val asISuccess: AsISuccess?,
    public val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename once, then each view in the same order as reading; views that were not
     * matched pass a null marshaller.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeFragment(asGetFormSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    public companion object {
      /**
       * Index 0 is the plain __typename; indices 1 to 3 are fragment fields whose conditions list
       * the concrete type names for GetFormSuccess, ISuccess and IFailure. A type absent from a
       * list never fills that view, so these lists must follow the schema's implementing types.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.type(arrayOf("GetFormSuccess")))
        ),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.type(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess",
            "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess",
            "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess",
            "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess",
            "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess",
            "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess",
            "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess",
            "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess",
            "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess",
            "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess",
            "GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess",
            "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess",
            "GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess",
            "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess",
            "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess",
            "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess",
            "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess",
            "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess",
            "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess",
            "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess",
            "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess",
            "UploadPublicFileSuccess")))
        ),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.type(arrayOf("AppleLoginFailure", "AppleSignUpFailure",
            "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure",
            "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure",
            "DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure",
            "DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure",
            "GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure",
            "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure",
            "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure",
            "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure",
            "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure",
            "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure",
            "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure",
            "GetPermissionCategoriesFailure", "GetPermissionsFailure",
            "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure",
            "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure",
            "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure",
            "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure",
            "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure",
            "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure",
            "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure",
            "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure",
            "UploadFileFailure", "UploadPublicFileFailure")))
        )
      )

      /**
       * Reads follow RESPONSE_FIELDS order. Each readFragment checks the already-read __typename
       * against its condition and returns null on no match, so all three views are null for an
       * unlisted type.
       */
      public operator fun invoke(reader: ResponseReader): Result = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asGetFormSuccess = readFragment<AsGetFormSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetFormSuccess.invoke(reader)
        }

        val asISuccess = readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
        }

        val asIFailure = readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
        }

        Result(
          __typename = __typename,
          asGetFormSuccess = asGetFormSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      public fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader ->
        Result.invoke(responseReader)
      }
    }
  }

  /**
   * Root of the decoded response; result is the getForm field under its alias.
   */
  public data class Data(
    public val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    public companion object {
      /**
       * Response name "result" and field name "getForm" match the alias in QUERY_DOCUMENT, and the
       * argument map binds the server arguments id and version to the operation variables of the
       * same names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "getForm", mapOf<String, Any?>(
          "id" to mapOf<String, Any?>(
            "kind" to "Variable", 
            "variableName" to "id"), 
          "version" to mapOf<String, Any?>(
            "kind" to "Variable", 
            "variableName" to "version")), false, null
        )
      )

      public operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The field is declared non-optional, and the !! makes a null result fail parsing here
        // rather than later in callers.
        val result = readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result.invoke(reader)
        }!!

        Data(
          result = result
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  public companion object {
    /**
     * Fixed identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT at
     * runtime, so editing the document text leaves it unchanged.
     */
    public const val OPERATION_ID: String =
        "e1ceffade0bbe90627fdc3b1187955542dd55cf5e104a7e8678b35385a9d7414"

    /**
     * trimMargin strips the leading | markers, and minify then compacts the whitespace; ${'$'}
     * emits a literal dollar sign because a bare $ in a Kotlin raw string starts a template. The
     * Success, AlertFragment and Failure fragment definitions travel with the query, and their
     * selections must match what the imported fragment classes read.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query GetFormById(${'$'}id: Int!, ${'$'}version: Int) {
        |  result: getForm(id: ${'$'}id, version: ${'$'}version) {
        |    __typename
        |    ... on GetFormSuccess {
        |      data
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
     * Must equal the operation name declared in QUERY_DOCUMENT, GetFormById.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetFormById"
    }
  }
}
