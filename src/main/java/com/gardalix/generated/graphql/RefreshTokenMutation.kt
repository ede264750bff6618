/*
 * Describes one GraphQL mutation that trades an access token and a refresh token for a new token
 * pair, and turns its JSON reply into Kotlin objects. The two constructor strings flow out through
 * the variables object into a request body built from QUERY_DOCUMENT. The reply flows back through
 * SimpleOperationResponseParser into Data, then Result, then whichever typed variants match the
 * reply's __typename. Each class reads its fields by index from its own private RESPONSE_FIELDS
 * array, so the entry order there must match the read and write order in invoke and marshaller.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import fragment.Failure
import fragment.Success
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.a
import unnamed.X

/**
 * Equality and hashing come only from the two token strings, so two instances with the same tokens
 * are equal; the variables property is declared in the body, not the constructor, so it takes no
 * part in them.
 */
data class RefreshTokenMutation(val accessToken: String, val refreshToken: String) : Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization; the anonymous object reads the tokens from the enclosing
   * mutation on each call and keeps no state of its own.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on each call with exactly two keys, whose names must match the $accessToken
    // and $refreshToken variables declared in QUERY_DOCUMENT and referenced by the argument map in
    // Data.RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["accessToken"] = this@RefreshTokenMutation.accessToken
      result["refreshToken"] = this@RefreshTokenMutation.refreshToken
      return result
    }

    // Writes both tokens as strings under the same two names used by valueMap, in the same order.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("accessToken", this@RefreshTokenMutation.accessToken)
      writer.writeString("refreshToken", this@RefreshTokenMutation.refreshToken)
    }
  }

  /**
   * Returns a fixed companion constant, the same for every instance whatever tokens it holds.
   */
  override fun operationId(): String = OPERATION_ID
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun name(): OperationName = OPERATION_NAME
  override fun variables(): Operation.Variables = variables
  /**
   * Data is used as both the raw and the wrapped type, so the parsed value is handed back
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data
  /**
   * Entry point for reading a reply: the response parser hands the reader for the reply's data
   * object to Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper() { responseReader ->
    Data(responseReader)
  }

  /**
   * Sends the full query document and does not ask for automatic persisting, the same flags as the
   * no-argument overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * The other parse overloads all end here after choosing adapters or wrapping bytes in a buffer;
   * I/O errors while reading the source surface as the declared IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, the same adapters as the parse overloads that take none.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource by the
   * overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload where the caller picks both flags; the fixed-flag overloads pass false for
   * autoPersistQueries and true for withQueryDocument.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Goes through two hops: first to the ByteString overload with default adapters, then into a
   * Buffer and the stream parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Root of the reply, holding the single aliased field; result is non-nullable, so a reply
   * without it cannot be turned into this class.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    // Writes result back under RESPONSE_FIELDS[0], so the written key is the alias "result", not
    // the schema field name.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
    }

    companion object {
      /**
       * Reads the object under response name "result" and builds it with Result.invoke; the !!
       * throws a NullPointerException when that field is null or missing in the reply.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader1 ->
          Result(reader1)
        }!!

        return Data(
          result = result
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper, the same mapping responseFieldMapper() gives on the
       * operation.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper() { responseReader -> invoke(responseReader) }

      /**
       * Response name "result" is the alias from the document and "refreshToken" is the schema
       * field; both arguments are marked kind Variable, so their values come from the variables at
       * request time instead of being written into the field. The false marks the field as not
       * optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "result",
          "refreshToken",
          mapOf(
            Pair("accessToken", mapOf(
            Pair("kind", "Variable"),
            Pair("variableName", "accessToken"))),
            Pair("refreshToken", mapOf(
            Pair("kind", "Variable"),
            Pair("variableName", "refreshToken")))),
          false,
          null
        )
      )
    }
  }

  /**
   * Wrapper around the refresh outcome; the three nullable properties are views of the same reply
   * object, and more than one can be set at once. The default __typename only applies when
   * building an instance in code, since invoke always passes the value read from the reply.
   */
  data class Result(
    val __typename: String = "Refresh",
    val asRefreshSuccess: AsRefreshSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first, then lets each variant that is present write its own fields into
     * the same object; for absent variants the safe calls pass null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
      writer.writeFragment(this@Result.asRefreshSuccess?.marshaller())
      writer.writeFragment(this@Result.asISuccess?.marshaller())
      writer.writeFragment(this@Result.asIFailure?.marshaller())
    }

    companion object {
      /**
       * Reads __typename as a required string, then tries each fragment in turn; a fragment is
       * read only when the reply's __typename is listed in that fragment's type condition,
       * otherwise its property stays null. For example "RefreshSuccess" is in the lists of
       * RESPONSE_FIELDS[1] and [2], giving asRefreshSuccess and asISuccess with asIFailure null,
       * while "RefreshFailure" is only in [3] and gives just asIFailure.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asRefreshSuccess = reader.readFragment<AsRefreshSuccess>(RESPONSE_FIELDS[1]) { reader1 ->
          AsRefreshSuccess(reader1)
        }

        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader1 ->
          AsISuccess(reader1)
        }

        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader1 ->
          AsIFailure(reader1)
        }

        return Result(
          __typename = __typename,
          asRefreshSuccess = asRefreshSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper() { responseReader -> invoke(responseReader) }

      /**
       * Index order must match invoke: [0] the plain typename string, [1] the RefreshSuccess
       * condition, [2] the list of success types and [3] the list of failure types. Each condition
       * names concrete types, so a reply whose __typename is in none of the lists leaves all three
       * variants null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("RefreshSuccess")))
        ),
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
          "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess",
          "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess",
          "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess",
          "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess",
          "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess",
          "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess",
          "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess",
          "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess",
          "UploadPublicFileSuccess")))
        ),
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
          "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure",
          "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure",
          "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure",
          "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure",
          "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
          "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
          "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure",
          "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure",
          "UploadPublicFileFailure")))
        )
      )
    }
  }

  /**
   * Variant for __typename RefreshSuccess, carrying the new token pair in data.
   */
  data class AsRefreshSuccess(
    val __typename: String = "RefreshSuccess",
    val data: Data1
  ) : ResultRefresh {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsRefreshSuccess.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsRefreshSuccess.data.marshaller())
    }

    companion object {
      /**
       * Both __typename and data are required; the !! throws if data is null or missing in a reply
       * whose type did match.
       */
      operator fun invoke(reader: ResponseReader): AsRefreshSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader1 ->
          Data1(reader1)
        }!!

        return AsRefreshSuccess(
          __typename = __typename,
          data = data
        )
      }

      fun Mapper(): ResponseFieldMapper<AsRefreshSuccess> = ResponseFieldMapper() { responseReader -> invoke(responseReader) }

      /**
       * Both entries are marked not optional; [1] is the data object that Data1.invoke fills.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forObject(
          "data",
          "data",
          null,
          false,
          null
        )
      )
    }
  }

  /**
   * Variant for any type in the success list; its fields come from the shared Success fragment
   * rather than from fields declared here.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultRefresh {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
      // The fragment's fields go into the same writer as __typename, not under a nested key,
      // matching how the Success spread sits inline in the document.
      this@AsISuccess.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
        writer.writeFragment(this@Fragments.success.marshaller())
      }

      companion object {
        /**
         * This fragment field has no type condition, so it is read whenever this variant is built;
         * Result only builds the variant after the success condition matched. The !! throws if
         * readFragment still returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader1 ->
            Success(reader1)
          }

          return Fragments(
            success = success!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper() { responseReader -> invoke(responseReader) }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      /**
       * Reads __typename, then passes the same reader to Fragments, so the fragment's fields come
       * from this same reply object.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return AsISuccess(
          __typename = __typename,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper() { responseReader -> invoke(responseReader) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }

  /**
   * Counterpart of AsISuccess for the failure list, with its fields from the shared Failure
   * fragment; for __typename RefreshFailure this is the only variant set.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultRefresh {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
      this@AsIFailure.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
        writer.writeFragment(this@Fragments.failure.marshaller())
      }

      companion object {
        /**
         * Same shape as the success side: read with no type condition, and the !! throws if the
         * Failure fragment comes back null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader1 ->
            Failure(reader1)
          }

          return Fragments(
            failure = failure!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper() { responseReader -> invoke(responseReader) }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      /**
       * Reads __typename and then the Failure fragment from the same reader, so both describe one
       * reply object.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return AsIFailure(
          __typename = __typename,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper() { responseReader -> invoke(responseReader) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }

  /**
   * Holds the new token pair; all three fields are required strings, read and written in
   * RESPONSE_FIELDS order.
   */
  data class Data1(
    val __typename: String = "TokenDto",
    val token: String,
    val refreshToken: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Data1.token)
      writer.writeString(RESPONSE_FIELDS[2], this@Data1.refreshToken)
    }

    companion object {
      /**
       * Each !! throws a NullPointerException if the reply leaves out that field or sends null, so
       * a reply with a token but no refreshToken fails as a whole instead of giving a half-filled
       * pair.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val token = reader.readString(RESPONSE_FIELDS[1])!!
        val refreshToken = reader.readString(RESPONSE_FIELDS[2])!!
        return Data1(
          __typename = __typename,
          token = token,
          refreshToken = refreshToken
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper() { responseReader -> invoke(responseReader) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "token",
          "token",
          null,
          false,
          null
        ),
        ResponseField.forString(
          "refreshToken",
          "refreshToken",
          null,
          false,
          null
        )
      )
    }
  }

  /**
   * Common type of the three variants, giving each a marshaller that Result calls the same way.
   */
  interface ResultRefresh {
    fun marshaller(): ResponseFieldMarshaller
  }

  public companion object {
    const val OPERATION_ID: String =
        "c18beadfd96c9a782e7ce134f18af6011992d7241c31339e597ffd716ce0f7d4"

    /**
     * Built once when the companion is first loaded: trimIndent strips the shared margin, then
     * minify collapses runs of whitespace. The ${'$'} pieces put literal dollar signs into the raw
     * string so $accessToken is not taken as a Kotlin template. The aliased result field and the
     * three inline type spreads are what the RESPONSE_FIELDS arrays above mirror.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      mutation RefreshToken(${'$'}accessToken: String!, ${'$'}refreshToken: String!) {
        result: refreshToken(accessToken: ${'$'}accessToken, refreshToken: ${'$'}refreshToken) {
          __typename
          ... on RefreshSuccess {
            data {
              __typename
              token
              refreshToken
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

    /**
     * Returns the same name as the mutation declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RefreshToken"
    }
  }
}
