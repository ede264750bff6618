package com.gardalix.generated.graphql

import fragment.Failure
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Mutation as ca2
import com.apollographql.apollo.api.Response as e63
import com.apollographql.apollo.api.Operation as hh2
import com.apollographql.apollo.api.ResponseField as j63
import com.apollographql.apollo.api.internal.ResponseFieldMapper as k63
import com.apollographql.apollo.api.OperationName as kh2
import okio.Buffer as km
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as l63
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as lh2
import com.apollographql.apollo.api.internal.ResponseReader as n63
import okio.ByteString as nn
import com.apollographql.apollo.api.ScalarTypeAdapters as ob3
import okio.BufferedSource as om
import com.apollographql.apollo.api.internal.InputFieldMarshaller as om1
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as uu2
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as ym3

/**
 * Both tokens are primary-constructor properties, so as for any data class they appear in toString
 * and take part in equals and hashCode.
 */
data class RefreshTokenMutation(val accessToken: String, val refreshToken: String) : ca2<RefreshTokenMutation.Data, RefreshTokenMutation.Data, hh2.Variables> {
  /**
   * Excluded from serialization. valueMap and marshaller read the outer properties on each call
   * rather than holding copies.
   */
  @Transient
  private val variables: hh2.Variables = object : hh2.Variables() {
    // Keys must match $accessToken and $refreshToken in QUERY_DOCUMENT exactly. A renamed key
    // leaves that variable unbound.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["accessToken"] = this@RefreshTokenMutation.accessToken
      result["refreshToken"] = this@RefreshTokenMutation.refreshToken
      return result
    }

    // Writes the same two variables as valueMap, under the same names.
    override fun marshaller(): om1 = om1 { writer ->
      writer.writeString("accessToken", this@RefreshTokenMutation.accessToken)
      writer.writeString("refreshToken", this@RefreshTokenMutation.refreshToken)
    }
  }

  override fun operationId(): String = OPERATION_ID
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun name(): kh2 = OPERATION_NAME
  override fun variables(): hh2.Variables = variables
  /**
   * Data is both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data
  override fun responseFieldMapper(): k63<Data> = k63() { responseReader ->
    Data(responseReader)
  }

  override fun composeRequestBody(scalarTypeAdapters: ob3): nn =
      lh2.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: om, scalarTypeAdapters: ob3): e63<Data> =
      ym3.parse(source, this, scalarTypeAdapters)

  /**
   * Uses ob3.DEFAULT, the same adapters as the parse overloads that take none.
   */
  override fun composeRequestBody(): nn = lh2.compose(this, false, true, ob3.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: nn, scalarTypeAdapters: ob3): e63<Data> =
      parse(km().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: om): e63<Data> = parse(source, ob3.DEFAULT)

  /**
   * The positional overloads above pass autoPersistQueries = false and withQueryDocument = true to
   * this same call.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ob3
  ): nn = lh2.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: nn): e63<Data> = parse(byteString, ob3.DEFAULT)

  data class Data(
    val result: Result
  ) : hh2.Data {
    override fun marshaller(): l63 = l63() { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
    }

    companion object {
      operator fun invoke(reader: n63): Data {
        // The result field is required here: a null or absent value throws NullPointerException at
        // the !! rather than yielding an empty Data.
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader1 ->
          Result(reader1)
        }!!

        return Data(
          result = result
        )
      }

      fun Mapper(): k63<Data> = k63() { responseReader -> invoke(responseReader) }

      /**
       * The response key is "result" because the document aliases refreshToken as result. Each
       * variableName must equal a variable declared in QUERY_DOCUMENT and a key in valueMap.
       */
      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forObject(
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

  data class Result(
    val __typename: String = "Refresh",
    val asRefreshSuccess: AsRefreshSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    fun marshaller(): l63 = l63() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
      writer.writeFragment(this@Result.asRefreshSuccess?.marshaller())
      writer.writeFragment(this@Result.asISuccess?.marshaller())
      writer.writeFragment(this@Result.asIFailure?.marshaller())
    }

    companion object {
      operator fun invoke(reader: n63): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // "RefreshSuccess" is in both the RESPONSE_FIELDS[1] list and the RESPONSE_FIELDS[2] list,
        // so one response can fill asRefreshSuccess and asISuccess together. Callers should not
        // treat the three branches as mutually exclusive.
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

      fun Mapper(): k63<Result> = k63() { responseReader -> invoke(responseReader) }

      /**
       * Index order is fixed: 0 is the type name, 1 is the RefreshSuccess branch, 2 is the
       * ISuccess branch, 3 is the IFailure branch. invoke and marshaller address them by these
       * indices, so reordering entries breaks both.
       */
      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        j63.forFragment(
          "__typename",
          "__typename",
          listOf(j63.Condition.typeCondition(arrayOf("RefreshSuccess")))
        ),
        j63.forFragment(
          "__typename",
          "__typename",
          listOf(j63.Condition.typeCondition(arrayOf("AppleLoginSuccess",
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
        j63.forFragment(
          "__typename",
          "__typename",
          listOf(j63.Condition.typeCondition(arrayOf("AppleLoginFailure",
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

  data class AsRefreshSuccess(
    val __typename: String = "RefreshSuccess",
    val data: Data1
  ) : ResultRefresh {
    override fun marshaller(): l63 = l63() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsRefreshSuccess.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsRefreshSuccess.data.marshaller())
    }

    companion object {
      operator fun invoke(reader: n63): AsRefreshSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader1 ->
          Data1(reader1)
        }!!

        return AsRefreshSuccess(
          __typename = __typename,
          data = data
        )
      }

      fun Mapper(): k63<AsRefreshSuccess> = k63() { responseReader -> invoke(responseReader) }

      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        j63.forObject(
          "data",
          "data",
          null,
          false,
          null
        )
      )
    }
  }

  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultRefresh {
    override fun marshaller(): l63 = l63() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
      // Fragment fields go into this writer directly, mirroring the flat read in invoke.
      this@AsISuccess.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): l63 = l63() { writer ->
        writer.writeFragment(this@Fragments.success.marshaller())
      }

      companion object {
        operator fun invoke(reader: n63): Fragments {
          val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader1 ->
            Success(reader1)
          }

          // A missing Success fragment throws NullPointerException here.
          return Fragments(
            success = success!!
          )
        }

        fun Mapper(): k63<Fragments> = k63() { responseReader -> invoke(responseReader) }

        private val RESPONSE_FIELDS: Array<j63> = arrayOf(
          j63.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: n63): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return AsISuccess(
          __typename = __typename,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): k63<AsISuccess> = k63() { responseReader -> invoke(responseReader) }

      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        j63.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }

  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultRefresh {
    override fun marshaller(): l63 = l63() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
      this@AsIFailure.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): l63 = l63() { writer ->
        writer.writeFragment(this@Fragments.failure.marshaller())
      }

      companion object {
        operator fun invoke(reader: n63): Fragments {
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader1 ->
            Failure(reader1)
          }

          // A missing Failure fragment throws NullPointerException here.
          return Fragments(
            failure = failure!!
          )
        }

        fun Mapper(): k63<Fragments> = k63() { responseReader -> invoke(responseReader) }

        private val RESPONSE_FIELDS: Array<j63> = arrayOf(
          j63.forFragment(
            "__typename",
            "__typename",
            null
          )
        )
      }
    }

    companion object {
      operator fun invoke(reader: n63): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return AsIFailure(
          __typename = __typename,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): k63<AsIFailure> = k63() { responseReader -> invoke(responseReader) }

      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        j63.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        )
      )
    }
  }

  data class Data1(
    val __typename: String = "TokenDto",
    val token: String,
    val refreshToken: String
  ) {
    /**
     * Write order and indices 0 to 2 match RESPONSE_FIELDS and the reads in invoke.
     */
    fun marshaller(): l63 = l63() { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@Data1.token)
      writer.writeString(RESPONSE_FIELDS[2], this@Data1.refreshToken)
    }

    companion object {
      operator fun invoke(reader: n63): Data1 {
        // All three fields are required. Any null value throws NullPointerException, so a
        // RefreshSuccess without token or refreshToken fails the whole parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val token = reader.readString(RESPONSE_FIELDS[1])!!
        val refreshToken = reader.readString(RESPONSE_FIELDS[2])!!
        return Data1(
          __typename = __typename,
          token = token,
          refreshToken = refreshToken
        )
      }

      fun Mapper(): k63<Data1> = k63() { responseReader -> invoke(responseReader) }

      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
        ),
        j63.forString(
          "token",
          "token",
          null,
          false,
          null
        ),
        j63.forString(
          "refreshToken",
          "refreshToken",
          null,
          false,
          null
        )
      )
    }
  }

  interface ResultRefresh {
    fun marshaller(): l63
  }

  public companion object {
    const val OPERATION_ID: String =
        "c18beadfd96c9a782e7ce134f18af6011992d7241c31339e597ffd716ce0f7d4"

    /**
     * Kotlin raw strings still interpolate, so ${'$'} yields a literal dollar sign for the GraphQL
     * variables. trimIndent strips the shared leading indentation.
     */
    val QUERY_DOCUMENT: String = uu2.minify(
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
     * Must equal the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: kh2 = object : kh2 {
      override fun name(): String = "RefreshToken"
    }
  }
}
