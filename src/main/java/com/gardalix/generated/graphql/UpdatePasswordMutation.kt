/*
 * Defines a GraphQL mutation that sends an old and a new password as two String variables and
 * turns the server's reply into typed Kotlin objects. For a request, OperationRequestBodyComposer
 * reads this object's minified QUERY_DOCUMENT, OPERATION_ID, OPERATION_NAME and variables. For a
 * reply, SimpleOperationResponseParser receives this operation, and responseFieldMapper starts a
 * chain of reads: Data, then Result, then whichever type-conditioned branches match the returned
 * __typename. Each nested class pairs a companion invoke(reader), which reads fields in
 * RESPONSE_FIELDS order, with a marshaller() that writes them back in that same order.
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
 * Update a user's password
 */
data class UpdatePasswordMutation(
  val oldPassword: String, 
  val password: String
) : Mutation<UpdatePasswordMutation.Data, UpdatePasswordMutation.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant, which is the same for every instance whatever
   * passwords it carries.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The data and wrapped-data type parameters are both Data, so the value is returned unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * Returns the per-instance variables object below, which reads the constructor properties
   * whenever it is called.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Gives the parser its entry point: each root-level ResponseReader goes to Data.invoke, which
   * reads down through Result into the branch classes.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  /**
   * Forwards both flags unchanged; the composer decides how to use them.
   */
  override fun composeRequestBody(autoPersistQuery: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQuery, withQueryDocument, scalarTypeAdapters)

  /**
   * The flags are fixed to false and true, so the query text is included and persisted-query mode
   * is not requested.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      scalarTypeAdapters)

  /**
   * This is the same as the previous overload, with ScalarTypeAdapters.DEFAULT as the adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes this operation to the parser so it can use responseFieldMapper; any IOException raised
   * while reading the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, for callers that register no custom scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are wrapped in a Buffer and passed to the BufferedSource overload, so every parse path ends in
   * SimpleOperationResponseParser.a.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses default adapters and takes the same Buffer-wrapping path as the overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new mutable map on every call. The keys must match the $oldPassword and $password
    // variable names in QUERY_DOCUMENT and the variableName entries in Data's argument map.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["oldPassword"] = oldPassword
      result["password"] = password
      return result
    }

    // Writes the same two values as strings under the same keys, giving the request body the same
    // content as valueMap.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer->
      writer.writeString("oldPassword", oldPassword)
      writer.writeString("password", password)
    }
  }

  /**
   * Models the aliased result: updatePassword selection. __typename is always present. Each as*
   * field is filled only when the returned type meets that branch's type condition, and one type
   * can meet several. For example, UpdateUserPasswordSuccess appears in both RESPONSE_FIELDS[1]
   * and RESPONSE_FIELDS[2], so a success reply fills asUpdateUserPasswordSuccess and asISuccess
   * while asIFailure stays null.
   */
  data class Result(
    val __typename: String = "UpdateUserPassword",
    val asUpdateUserPasswordSuccess: AsUpdateUserPasswordSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first and then the three branches in read order, passing null for any
     * branch that is absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asUpdateUserPasswordSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * invoke reads these entries by position, so the order here must match it. The three
       * fragment entries share the name __typename and differ only in their type-condition lists:
       * [1] holds the single password-success type, [2] holds types that implement ISuccess, and
       * [3] holds IFailure types, including the bare Failure type.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UpdateUserPasswordSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess",
                "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess",
                "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess",
                "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess",
                "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess",
                "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess",
                "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess",
                "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess",
                "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess",
                "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess",
                "GetFormSuccess", "GetLookupCustomSuccess", "GetLookupsByDataListSuccess",
                "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess",
                "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess", "GetPermissionsSuccess",
                "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess",
                "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess",
                "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess",
                "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess",
                "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess",
                "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess",
                "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess",
                "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess",
                "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess",
                "UploadFileSuccess", "UploadPublicFileSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure",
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
                "GetUIsFailure", "GetUserFailure", "GetUsersFailure",
                "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure",
                "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure",
                "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
                "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
                "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure",
                "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure",
                "UploadPublicFileFailure"))))
      )

      /**
       * The !! on __typename throws a NullPointerException if the reply lacks it. The three
       * fragment reads are nullable and are stored as they are, so any number of branches can be
       * null.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asUpdateUserPasswordSuccess = reader.readFragment(RESPONSE_FIELDS[1]) {
          AsUpdateUserPasswordSuccess.invoke(it)
        }
        val asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) {
          AsISuccess.invoke(it)
        }
        val asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) {
          AsIFailure.invoke(it)
        }
        return Result(__typename = __typename, 
        asUpdateUserPasswordSuccess = asUpdateUserPasswordSuccess, asISuccess = asISuccess,
            asIFailure = asIFailure)
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that want the mapper form instead of
       * calling invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The root data object of the operation; it has exactly one required field, the aliased mutation
   * result.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    /**
     * Writes the result object under its response name "result", the alias, and not the schema
     * field name.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * The response key is the alias "result" and the schema field is "updatePassword". Each
       * argument is described as a Variable whose variableName must match a key written by the
       * variables object, and the false flag marks the field as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("result", "updatePassword", mapOf(
              Pair("oldPassword", mapOf(
                Pair("kind", "Variable"),
                Pair("variableName", "oldPassword")
              )),
              Pair("password", mapOf(
                Pair("kind", "Variable"),
                Pair("variableName", "password")
              ))
            ), false, null)
      )

      /**
       * If readObject yields null, for example when the field is missing or null in the reply, the
       * !! throws a NullPointerException instead of returning a Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result = reader.readObject(RESPONSE_FIELDS[0]) {
          Result.invoke(it)
        }!!
        return Data(
          result = result
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Update user password interface
   */
  interface ResultUpdateUserPassword {
    /**
     * The common type for the three branch classes; its only requirement is that each branch can
     * write itself back out.
     */
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The branch for the mutation's own success type; both fields are required. The default
   * __typename applies only when an instance is built by hand, since invoke always passes the
   * value it read.
   */
  data class AsUpdateUserPasswordSuccess(
    val __typename: String = "UpdateUserPasswordSuccess",
    val `data`: String
  ) : ResultUpdateUserPassword {
    /**
     * Writes __typename and then data, matching the index order that invoke reads.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], `data`)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forString("data", "data", null, false, null)
      )

      /**
       * Both reads are forced with !!, so a reply missing either field makes parsing throw a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): AsUpdateUserPasswordSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val `data` = reader.readString(RESPONSE_FIELDS[1])!!
        return AsUpdateUserPasswordSuccess(__typename = __typename, 
        data = `data`)
      }

      fun Mapper(): ResponseFieldMapper<AsUpdateUserPasswordSuccess> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * ISuccess
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultUpdateUserPassword {
    /**
     * After __typename, this delegates to the fragment marshaller on the same writer, so the
     * Success fields are written at the same level as __typename and not as a nested object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader is handed to Fragments.invoke, so the Success fragment is read from the
       * object whose __typename was just read.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsISuccess(__typename = __typename, 
        fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the named Success fragment, which is parsed from the same response object as its
     * enclosing branch.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        /**
         * There is no type condition at this level, because the enclosing ISuccess branch was
         * chosen only after its own condition matched.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment read is forced with !!, so a null fragment here makes parsing throw instead
         * of producing a partial AsISuccess.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment(RESPONSE_FIELDS[0]) {
            Success.invoke(it)
          }!!
          return Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * IFailure
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultUpdateUserPassword {
    /**
     * As on the success side, the Failure fields are written flat alongside __typename by sharing
     * the writer.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename and then passes the same reader on, so the Failure fragment reads from
       * this same object.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsIFailure(__typename = __typename, 
        fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the named Failure fragment, which is parsed from the same response object as
     * AsIFailure.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Forced with !!, so AsIFailure cannot exist without a parsed Failure fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) {
            Failure.invoke(it)
          }!!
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
     * A fixed identifier string that operationId() returns for every instance.
     */
    const val OPERATION_ID: String =
        "5f35681bc0fbf6e255420ccdf00e258b78f36b4bc92e07e8320b3cdcc194c10f"

    /**
     * Minified once when the companion is initialized. ${'$'} produces a literal dollar sign,
     * because Kotlin would otherwise read $oldPassword as a string template. The alias, the three
     * inline fragments and their fields must stay in line with the RESPONSE_FIELDS tables above,
     * and the named fragments Success, Failure and AlertFragment are included so the document is
     * complete on its own.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation UpdatePassword(${'$'}oldPassword: String!, ${'$'}password: String!) {
      |  result: updatePassword(oldPassword: ${'$'}oldPassword, password: ${'$'}password) {
      |    __typename
      |    ... on UpdateUserPasswordSuccess {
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
     * Returns "UpdatePassword", the same operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdatePassword"
    }
  }
}
