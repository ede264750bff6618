/*
 * Sends one GraphQL mutation carrying a single idToken string and reads back a result whose shape
 * depends on its runtime __typename. The outer class supplies the query text, the variables and
 * the request body, and hands response parsing to Apollo's SimpleOperationResponseParser, which
 * builds Data, then Result, then the branch classes through a ResponseReader. Result holds three
 * nullable branches, each chosen by a type condition: a success carrying a TokenDto with token and
 * refreshToken, a shared ISuccess view and a shared IFailure view. Each nested class pairs a
 * reader-based invoke with a marshaller that writes the same fields in the same order, and both
 * use that class's RESPONSE_FIELDS array, so array indices and field order must stay aligned with
 * the query document.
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
 * idToken is the only constructor property, so equals, hashCode and copy depend on it alone; the
 * variables object below is a body property and takes no part in them.
 */
data class LoginGoogleMutation(
  val idToken: String
) : Mutation<LoginGoogleMutation.Data, LoginGoogleMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips the anonymous object; it reads idToken from the
   * enclosing instance on each call and keeps no copy of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        /**
         * The key written here must match the $idToken variable declared in QUERY_DOCUMENT, or the
         * request lacks the required String! variable.
         */
        override fun marshal(writer: InputFieldWriter) {
          writer.writeString("idToken", idToken)
        }
      }
    }

    // Builds a new map on each call with the same single entry the marshaller writes, so both
    // views of the variables agree.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("idToken", idToken)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data serves as both the operation data type and the wrapped type, so no conversion is needed
   * and null passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Each call returns a new mapper that builds Data from the reader; the response parser uses it
   * as the entry point into the nested invoke chain.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<Data> { responseReader -> Data(responseReader) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Parses the response JSON against this operation, building Data through responseFieldMapper
    // and resolving custom scalars with scalarTypeAdapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Wraps the bytes in an Okio Buffer so that byte-based parsing funnels into the BufferedSource
    // overload above.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    // The two overloads without adapters fall back to ScalarTypeAdapters.DEFAULT and then reach
    // the same parse path.
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // minified query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets callers choose the persisted-query and document flags; the two shorter overloads are this
   * call with false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * Top-level response object; its single result property is non-null, and invoke enforces that
   * when reading.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }
    }

    companion object {

      /**
       * The response key is the alias result while the server field is loginGoogle, matching
       * "result: loginGoogle" in the document; the argument map marks idToken as a reference to
       * the operation variable, not an inline value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("result", "loginGoogle", mapOf<String, Any>("idToken" to mapOf<String, Any>("kind" to "Variable", "variableName" to "idToken")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! makes a missing or null result throw a NullPointerException instead of producing
        // a Data without a result.
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) {
          Result(it)
        }!!
        return Data(result)
      }

      /**
       * Same construction as invoke, wrapped for callers that need a ResponseFieldMapper; the
       * other Mapper functions in this file follow the same pattern.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { responseReader ->
        Data(responseReader)
      }

    }
  }

  /**
   * __typename is always read from the response, so the "GoogleLogin" default applies only when a
   * caller builds a Result directly and leaves it out.
   */
  data class Result(
    val __typename: String = "GoogleLogin",
    val asGoogleLoginSuccess: AsGoogleLoginSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes the type name first and then each branch in the same order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asGoogleLoginSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }
    }

    companion object {

      // Each fragment field is only read when the concrete __typename is in its list.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf(
                  "GoogleLoginSuccess"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf(
                  "AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess",
                  "CreateCheckoutSuccess", "CreatePortalSessionSuccess",
                  "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess",
                  "DeleteCertificateSuccess", "DeleteRecordGroupSuccess",
                  "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess",
                  "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess",
                  "GetCertificatesSuccess", "GetCertificateSuccess",
                  "GetCertificateWithFormSuccess", "GetCompanySuccess",
                  "GetCurrentUserSuccess", "GetDataGroupsSuccess",
                  "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess",
                  "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess",
                  "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess",
                  "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess",
                  "GetLookupsSystemSuccess", "GetLookupSystemSuccess",
                  "GetPermissionCategoriesSuccess", "GetPermissionsSuccess",
                  "GetPublicFilesSuccess", "GetRecordGroupsSuccess",
                  "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess",
                  "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess",
                  "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess",
                  "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess",
                  "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess",
                  "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
              ResponseField.Condition.typeCondition(arrayOf(
                  "AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure",
                  "CreateCheckoutFailure", "CreatePortalSessionFailure",
                  "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure",
                  "DeleteCertificateFailure", "DeleteRecordGroupFailure",
                  "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure",
                  "DuplicateCertificateFailure", "Failure", "GesLoginFailure",
                  "GesSyncFailure", "GetCertificateFailure",
                  "GetCertificatesFailure", "GetCertificateWithFormFailure",
                  "GetCompanyFailure", "GetCurrentUserFailure",
                  "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure",
                  "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure",
                  "GetFormsFailure", "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure",
                  "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure",
                  "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure",
                  "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure",
                  "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure",
                  "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure",
                  "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure",
                  "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure",
                  "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))
          ))
      )

      operator fun invoke(reader: ResponseReader): Result {
        // The type name is read first and is required; the fragment reads below check it against
        // each condition list.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Worked example: for __typename GoogleLoginSuccess, both this branch and asISuccess
        // become non-null, because that name is in the first and second lists; for
        // GoogleLoginFailure only asIFailure is set; for a name in no list all three stay null.
        val asGoogleLoginSuccess =
				reader.readFragment<AsGoogleLoginSuccess>(RESPONSE_FIELDS[1]){ AsGoogleLoginSuccess(it) } 
        val asISuccess =
				reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { AsISuccess(it) } 
        val asIFailure =
				reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { AsIFailure(it) }
        return Result(__typename, asGoogleLoginSuccess, asISuccess, asIFailure)
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper<Result> { responseReader ->
        Result(responseReader)
      }

    }
  }

  /**
   * Marshaller contract shared by the three branch classes; Result itself does not implement it.
   */
  interface ResultGoogleLogin {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Shared failure view for any result whose type is in the failure list, with the details held in
   * the Failure fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGoogleLogin {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsIFailure {
        // This read and the Fragments read below use the same reader, so the fragment's fields
        // come from the same JSON object as __typename.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsIFailure(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper<AsIFailure> {
          responseReader ->
        AsIFailure(responseReader)
      }

    }

    /**
     * Wraps the Failure fragment so it is read and written within the enclosing object, not as a
     * nested field.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(failure.marshaller())
        }
      }

      companion object {

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The condition is null, so no type check happens here; the outer type condition has
          // already chosen this branch, and !! turns a missing fragment into a
          // NullPointerException.
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { Failure(it) }!!
          return Fragments(failure)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { responseReader ->
          Fragments(responseReader)
        }

      }
    }
  }

  /**
   * Same structure as AsIFailure, but over the Success fragment and the success list, which
   * includes GoogleLoginSuccess itself.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGoogleLogin {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsISuccess {
        // As in AsIFailure, the type name and the Success fragment are read from one reader, at
        // the same object level.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsISuccess(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper<AsISuccess> {
          responseReader ->
        AsISuccess(responseReader)
      }

    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(success.marshaller())
        }
      }

      companion object {

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null condition with !! means any response that reaches this branch must carry the
          // Success fragment fields, or reading throws.
          val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { Success(it) }!!
          return Fragments(success)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { responseReader ->
          Fragments(responseReader)
        }

      }
    }
  }

  /**
   * Built only when __typename is exactly GoogleLoginSuccess; it is the only branch that carries
   * the token pair.
   */
  data class AsGoogleLoginSuccess(
    val __typename: String = "GoogleLoginSuccess",
    val data: Data1
  ) : ResultGoogleLogin {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // data is written under its own key, unlike the fragment branches, which write into the
        // enclosing object.
        writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
      }
    }

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("data", "data", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsGoogleLoginSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null data object throws through !!, so a GoogleLoginSuccess without tokens never
        // yields a partial value.
        val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) {
          Data1.invoke(it)
        }!!
        return AsGoogleLoginSuccess(__typename, data)
      }

      fun Mapper(): ResponseFieldMapper<AsGoogleLoginSuccess> = ResponseFieldMapper<AsGoogleLoginSuccess> {
        responseReader ->
        AsGoogleLoginSuccess(responseReader)
      }
    }
  }

  /**
   * The TokenDto selection; every field is non-null and is read in RESPONSE_FIELDS order, indices
   * 0 to 2.
   */
  data class Data1(
    val __typename: String = "TokenDto",
    val token: String,
    val refreshToken: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], token)
        writer.writeString(RESPONSE_FIELDS[2], refreshToken)
      }
    }

    companion object {

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("token", "token", null, false, null),
          ResponseField.forString("refreshToken", "refreshToken", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // If either token is missing, invoke throws, so a Data1 always holds both strings.
        val token = reader.readString(RESPONSE_FIELDS[1])!!
        val refreshToken = reader.readString(RESPONSE_FIELDS[2])!!
        return Data1(__typename, token, refreshToken)
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper<Data1> { responseReader ->
        Data1(responseReader)
      }

    }
  }

  companion object {
    /**
     * A fixed value that operationId() returns for every instance, whatever the idToken.
     */
    const val OPERATION_ID: String =
        "b1490a7d00e768ba55fe4f5802fb8f2755c924cf3e15457c34ce285d10a96edb"

    /**
     * Minified once, when the companion is initialised; the selections and fragment names here
     * must match the RESPONSE_FIELDS arrays and the Success and Failure fragment classes, or reads
     * look up keys the response does not contain.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation LoginGoogle(\$idToken: String!) {\n" +
        "  result: loginGoogle(idToken: \$idToken) {\n" +
        "    __typename\n" +
        "    ... on GoogleLoginSuccess {\n" +
        "      data {\n" +
        "        __typename\n" +
        "        token\n" +
        "        refreshToken\n" +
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
     * The name LoginGoogle matches the mutation name in the document and is what name() returns.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LoginGoogle"
    }
  }
}
