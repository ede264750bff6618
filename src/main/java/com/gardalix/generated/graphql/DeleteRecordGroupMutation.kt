/*
 * Builds and runs one Apollo GraphQL mutation that deletes a record group by its integer id, and
 * turns the server's reply into typed Kotlin objects. Going out, the id is written as the `$id`
 * variable, and `composeRequestBody` packs it with the minified query document. Coming back,
 * `parse` hands the bytes to `SimpleOperationResponseParser`, which reads them through
 * `responseFieldMapper` into `Data`, then `Result`, then an `AsISuccess` or `AsIFailure` branch,
 * then its `Fragments` wrapper holding a `Success` or `Failure`. Each `marshaller` walks the same
 * tree the other way, writing the typed model back through a `ResponseFieldMarshaller`.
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
 * The constructor `id` is the only input; it feeds both the marshalled variables and the variable
 * map, so the two always carry the same value.
 */
data class DeleteRecordGroupMutation(
  val id: Int
) : Mutation<DeleteRecordGroupMutation.Data, DeleteRecordGroupMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          // The key "id" must match the `$id` variable name in `QUERY_DOCUMENT` and the
          // "variableName" in `Data.RESPONSE_FIELDS`, or the server or the reader will not resolve
          // it.
          writer.writeInt("id", id)
        }
      }

    // A fresh map is built on every call, holding the same single entry as the marshaller.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { 
      it["id"] = id
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * The entry point the response parser uses: each reader becomes a `Data`, which in turn reads
   * the `result` object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper<Data> { responseReader -> Data(responseReader) }

  /**
   * `Data` is both the raw and the wrapped type here, so the value passes through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = data

  /**
   * All four `parse` overloads end here: the `ByteString` forms wrap their bytes in an okio
   * `Buffer`, and the forms without adapters supply `ScalarTypeAdapters.DEFAULT`.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags mean automatic persisted queries are off and the full query document is sent with
   * the request.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller pick both flags, for example `true, false` to send only the operation id
   * instead of the document.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  companion object {
    const val OPERATION_ID: String =
        "a4531951f219d746a4d46f005045bfe93e86a968a1ca861057d3c812aaf576cc"

    // Evaluated once when the companion loads. `${'$'}` puts a literal dollar sign in the text, so
    // GraphQL sees `$id` rather than a Kotlin template. `trimMargin` strips the `|` prefixes
    // before minifying. The alias `result:` is why `Data` reads the response name "result" while
    // the field is `deleteRecordGroup`.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation DeleteRecordGroup(${'$'}id: Int!) {
        |  result: deleteRecordGroup(id: ${'$'}id) {
        |    __typename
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
        """.trimMargin())

    // The name must match the one after `mutation` in `QUERY_DOCUMENT`.
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String = "DeleteRecordGroup"
      }
  }

  /**
   * The branch built when the result's `__typename` is one of the success types listed in
   * `Result.RESPONSE_FIELDS`.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    
    val fragments: Fragments
  ) : ResultDeleteRecordGroup {
    /**
     * Writes the type name first, then delegates to the fragment wrapper, mirroring the order in
     * which `invoke` reads them.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
        this@AsISuccess.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.success.marshaller())
        }

      companion object {
        /**
         * This field has no type conditions, so the fragment is read whenever this wrapper is
         * built.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
            // The `!!` throws a `NullPointerException` if the reader yields no fragment, instead
            // of leaving a null `success`.
            val success = reader.readFragment(RESPONSE_FIELDS[0]) { Success(it) }!!
            return Fragments(success)
          }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { reader ->
            invoke(reader)
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsISuccess {
          // `__typename` is declared non-optional, so a null here fails at once with `!!`.
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          // Reads from the same reader, so the fragment sees the same response object as the type
          // name above.
          val fragments = Fragments(reader)
          return AsISuccess(__typename, fragments)
        }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper<AsISuccess> { reader ->
          invoke(reader)
        }
    }
  }

  /**
   * The failure counterpart of `AsISuccess`, built when `__typename` is one of the failure types.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    
    val fragments: Fragments
  ) : ResultDeleteRecordGroup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
        this@AsIFailure.fragments.marshaller().marshal(writer)
      }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(this@Fragments.failure.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
            // As in the success wrapper, a missing fragment throws here through `!!`.
            val failure = reader.readFragment(RESPONSE_FIELDS[0]) { Failure(it) }!!
            return Fragments(failure)
          }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { reader ->
            invoke(reader)
          }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsIFailure {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val fragments = Fragments(reader)
          return AsIFailure(__typename, fragments)
        }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper<AsIFailure> { reader ->
          invoke(reader)
        }
    }
  }

  /**
   * The common type of both branches; it only requires that a branch can write itself back out.
   */
  interface ResultDeleteRecordGroup {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Holds the raw type name plus two nullable branches. Each branch is non-null only when
   * `__typename` appears in that branch's condition list.
   */
  data class Result(
    val __typename: String = "DeleteRecordGroup",
    
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Follows the read order: type name, then success, then failure, passing null for a branch
     * that was not read.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
        writer.writeFragment(this@Result.asISuccess?.marshaller())
        writer.writeFragment(this@Result.asIFailure?.marshaller())
      }

    companion object {
      /**
       * Index 1 carries the success conditions and index 2 the failure conditions. For example, a
       * reply with `__typename` "DeleteRecordGroupSuccess" matches only index 1, so `asISuccess`
       * is built and `asIFailure` stays null. The plain type "Failure" appears only in the second
       * list.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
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
        "UploadPublicFileSuccess"))
          )), 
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
        "UploadPublicFileFailure"))
          ))
      )

      /**
       * Both branch reads are attempted in turn; `readFragment` returns null for a branch whose
       * condition list does not contain the reply's type name.
       */
      operator fun invoke(reader: ResponseReader): Result {
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val asISuccess = reader.readFragment(RESPONSE_FIELDS[1]) { AsISuccess(it)
                      }
          val asIFailure = reader.readFragment(RESPONSE_FIELDS[2]) { AsIFailure(it)
                      }
          return Result(__typename, asISuccess, asIFailure)
        }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper<Result> { reader ->
          invoke(reader)
        }
    }
  }

  /**
   * The root of the reply; it has a single required field, `result`.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
      }

    companion object {
      /**
       * The argument map tells Apollo that `id` is a variable named "id", resolved from this
       * operation's variables. The `false` marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "deleteRecordGroup", mapOf<String, Any?>("id" to mapOf<String, Any?>("kind" to "Variable",
        "variableName" to "id")), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
          // A missing or null `deleteRecordGroup` object throws through `!!` rather than producing
          // a `Data` without a result.
          val result = reader.readObject(RESPONSE_FIELDS[0]) { Result(it) }!!
          return Data(result)
        }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> { reader ->
          invoke(reader)
        }
    }
  }
}
