/*
 * Fetches one file by its hash through a GraphQL query and maps the reply into typed Kotlin
 * objects. A caller builds the query with a hash, and the Apollo runtime takes the operation id,
 * query document and variables from it to compose the request body. parse then passes the reply to
 * a ResponseReader, which flows through Data, then Result, then whichever As* branch classes match
 * the reply's __typename. Each branch hands its nested fields to the shared FileFragment, Success
 * or Failure fragment types. Each marshaller writes the same fields, in the same order, that the
 * matching invoke reads.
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
import fragment.FileFragment
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * Only hash is a constructor property, so two queries are equal, and hash alike, exactly when
 * their hash strings match; the variables object below plays no part in equals.
 */
data class GetFileQuery(
    val hash: String,
) : Query<GetFileQuery.Data, GetFileQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID constant, which the request composer receives together with the
   * document text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Marked transient so Java serialization of the query skips this anonymous object; its methods
   * read hash from the enclosing instance on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call with the single entry hash; for example, GetFileQuery("abc")
    // yields {hash=abc}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["hash"] = this@GetFileQuery.hash
    }

    // Writes hash as a GraphQL String, matching the String! type declared for the hash variable in
    // QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("hash", this@GetFileQuery.hash)
    }
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type here, so it is returned unchanged, null included.
   */
  override fun wrapData(`data`: Data?): Data? = `data`

  /**
   * Gives the parser its entry point for the top-level object: Data.invoke reads the aliased
   * result field from the reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  /**
   * Uses fixed choices: autoPersist false, the query document included, and the default scalar
   * adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Passes both flags and the adapters straight to the composer; the two overloads above fix the
   * flags at false and true.
   */
  override fun composeRequestBody(
    autoPersist: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Each parse overload funnels into the last one: a ByteString is written into an okio Buffer,
   * which is a BufferedSource, and missing adapters default to ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Hands the source to the library parser together with this query, whose responseFieldMapper
   * supplies the Data entry point; an IOException from reading the source propagates to the
   * caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Implemented by the three branch classes so a holder can marshal whichever branch it has
   * without knowing which one; Result itself does not implement it.
   */
  interface ResultGetFile {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Wraps the aliased result field, which is declared non-null here.
   */
  data class Data(
    val result: Result,
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
    }

    companion object {
      /**
       * Response key result is the alias and getFile is the schema field; the argument map ties
       * getFile's hash argument to the operation variable named hash rather than to a literal, and
       * false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("result", "getFile", mapOf("hash" to mapOf("kind" to "Variable",
          "variableName" to "hash")), false, null))

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! turns a missing result object into a NullPointerException, so parsing fails
        // instead of yielding a Data without a result.
        val result = readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result(reader)
        }!!
        Data(result)
      }
    }
  }

  /**
   * The three nullable branches are not exclusive, so one reply can fill more than one of them.
   */
  data class Result(
    val __typename: String = "GetFiles",
    val asGetFilesSuccess: AsGetFilesSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?,
  ) {
    /**
     * Writes __typename first and then each branch in a fixed order; for a branch that was not
     * read, the safe call passes null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
      writer.writeFragment(this@Result.asGetFilesSuccess?.marshaller())
      writer.writeFragment(this@Result.asISuccess?.marshaller())
      writer.writeFragment(this@Result.asIFailure?.marshaller())
    }

    companion object {
      // Each fragment field is read only when __typename matches one of its type conditions
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("GetFilesSuccess"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess",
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
          "UploadPublicFileSuccess"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure",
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
          "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure",
          "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure",
          "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure",
          "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure",
          "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure",
          "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
          "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
          "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure",
          "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure",
          "UploadPublicFileFailure"))
          )))

      operator fun invoke(reader: ResponseReader): Result = reader.run {
        // The !! makes a reply without __typename fail the parse.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Worked case: a __typename of GetFilesSuccess fills asGetFilesSuccess and also
        // asISuccess, because that name appears in both condition lists, while asIFailure stays
        // null. A __typename of GetFilesFailure fills only asIFailure.
        val asGetFilesSuccess = readFragment<AsGetFilesSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetFilesSuccess(reader)
        }
        val asISuccess = readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess(reader)
        }
        val asIFailure = readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure(reader)
        }
        Result(__typename, asGetFilesSuccess, asISuccess, asIFailure)
      }
    }
  }

  /**
   * Built by Result only for the GetFilesSuccess type name; data is required, so a success without
   * its file object fails at the !! in invoke.
   */
  data class AsGetFilesSuccess(
    val __typename: String = "GetFilesSuccess",
    val `data`: Data1,
  ) : ResultGetFile {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsGetFilesSuccess.__typename)
      // Writes fields in the same order invoke reads them: __typename, then the nested file object
      // under the data key.
      writer.writeObject(RESPONSE_FIELDS[1], this@AsGetFilesSuccess.`data`.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("data", "data", null, false, null))

      operator fun invoke(reader: ResponseReader): AsGetFilesSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val `data` = readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
          Data1(reader)
        }!!
        AsGetFilesSuccess(__typename, `data`)
      }
    }
  }

  /**
   * Holds the file object; its own fields come through FileFragment rather than being declared
   * here.
   */
  data class Data1(
    val __typename: String = "FileModel",
    val fragments: Fragments,
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
      // Marshals the fragment into the same writer, so the fragment's fields sit beside __typename
      // in one object rather than under a nested key.
      this@Data1.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val fileFragment: FileFragment,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.fileFragment.marshaller())
      }

      companion object {
        /**
         * This fragment field carries no type conditions, so the reader attempts it whatever the
         * __typename is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! makes the parse fail when FileFragment cannot be built from the file object.
          val fileFragment = readFragment<FileFragment>(RESPONSE_FIELDS[0]) { reader ->
            FileFragment(reader)
          }!!
          Fragments(fileFragment)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Fragments(this) reuses the current reader, so FileFragment reads id, hash and signed_url
       * from the same JSON object that supplied __typename.
       */
      operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(this)
        Data1(__typename, fragments)
      }
    }
  }

  /**
   * Filled for any __typename in the long success list, GetFilesSuccess included, so it can sit
   * alongside asGetFilesSuccess; its payload lives entirely in the Success fragment.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments,
  ) : ResultGetFile {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
      this@AsISuccess.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val success: Success,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Reads code, statusCode, message and alerts, as selected by the Success fragment text,
          // from the current object; the !! fails the parse if the fragment cannot be built.
          val success = readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success(reader)
          }!!
          Fragments(success)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(this)
        AsISuccess(__typename, fragments)
      }
    }
  }

  /**
   * Mirrors AsISuccess for the failure type names; the Failure fragment selects the same field set
   * as Success but is declared on IFailure.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments,
  ) : ResultGetFile {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
      this@AsIFailure.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val failure: Failure,
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val failure = readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure(reader)
          }!!
          Fragments(failure)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Reads __typename and then the Failure fragment from the same reader, in the same pattern
       * as the other branches.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(this)
        AsIFailure(__typename, fragments)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier for this operation, returned by operationId() and handed to the request
     * composer alongside the document.
     */
    const val OPERATION_ID: String =
        "9e2c729d8e04c19ccd3e8c0045ab4b7764e7c2ae9ba4880719cb075dfe12c7c4"

    /**
     * ${'$'} inserts a literal dollar sign, because a bare $ in a Kotlin raw string would begin a
     * template. trimMargin strips the leading | margins, and minify then compacts the whitespace
     * of the text returned by queryDocument().
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query GetFile(${'$'}hash: String!) {
        |  result: getFile(hash: ${'$'}hash) {
        |    __typename
        |    ... on GetFilesSuccess {
        |      data {
        |        __typename
        |        ... FileFragment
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
        |fragment FileFragment on FileModel {
        |  __typename
        |  id
        |  hash
        |  signed_url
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

    /**
     * Returns GetFile, the same name the query document declares for the operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetFile"
    }
  }
}
