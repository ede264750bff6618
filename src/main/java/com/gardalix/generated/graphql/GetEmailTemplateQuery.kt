/*
 * Builds and decodes one GraphQL query that fetches a single email template by integer id through
 * the Apollo runtime interfaces. The query object supplies its id variable, minified document
 * text, operation id and name to the request body composer, and its parse methods hand response
 * bytes to the simple parser, which calls back into responseFieldMapper. Decoding descends from
 * Data to Result, which reads __typename and then three type-conditioned views: the specific
 * success type, the shared success interface and the shared failure interface. The success branch
 * nests Data1, which holds the template fragment. Each model's marshaller writes its fields in the
 * same order its reader reads them, and both index the same RESPONSE_FIELDS array.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import fragment.EmailTemplateFragment
import fragment.Failure
import fragment.Success
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.a
import unnamed.X

/**
 * The constructor property id is the query's only variable. Data class equality covers only
 * constructor properties, so two queries with the same id compare equal even though each has its
 * own variables object.
 */
data class GetEmailTemplateQuery(
  val id: Int
) : Query<GetEmailTemplateQuery.Data, GetEmailTemplateQuery.Data, Operation.Variables> {
  /**
   * The annotation makes the backing field transient on the JVM, so Java serialization skips the
   * anonymous variables object.
   */
  @Transient
  
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variable under the name "id", which must match the $id declared in
    // QUERY_DOCUMENT. Renaming one side without the other sends a variable the server does not
    // bind.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeInt("id", id)
      }
    }

    // Builds a new mutable map on every call, so a caller that changes it does not affect the
    // query. For example, id 42 gives {"id": 42}.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["id"] = id
      return result
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data and the wrapped type are the same class here, so the value passes through unchanged,
   * including null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Gives the parser its entry point into the model tree. Once the parser reaches the data object,
   * it calls this mapper, which delegates to Data.invoke, as Data.Mapper also does.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun variables(): Operation.Variables = variables

  /**
   * Uses fixed defaults: automatic persisted queries off and the query document included, so the
   * full text travels with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Both flags pass straight through to the composer, which decides from them whether the body
   * carries the document text, the operation id or both.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * This uses ScalarTypeAdapters.DEFAULT for scalar adapters, the same value the adapter-less parse overloads use.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Errors from reading the stream propagate as IOException. The parser builds Data through
   * responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer, so byte input follows the same source-based path as
   * stream input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Falls back to the default adapters, so only built-in scalar types are converted.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Gives the three result views a common type for marshalling, while Result keeps them in
   * separate nullable fields.
   */
  interface ResultGetEmailTemplate {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Gets an Email Template
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    /**
     * Writes the result under the response key "result", the alias given to getEmailTemplate in
     * the query.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * Response key "result", server field "getEmailTemplate", argument id bound to the operation
       * variable id. The false flag marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject(
          "result",
          "getEmailTemplate",
          mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")),
          false,
          null
      ))

      /**
       * The !! throws NullPointerException when the result object is missing or null, in line with
       * the non-null declaration.
       */
      operator fun invoke(reader: ResponseReader) =
          Data(result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader -> Result.invoke(reader) }!!)

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }
    }
  }

  /**
   * The __typename default applies only when a Result is built by hand. invoke always passes the
   * value read from the response.
   */
  data class Result(
    val __typename: String = "GetEmailTemplate",
    val asGetEmailTemplateSuccess: AsGetEmailTemplateSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first, then each view that is present. A null view passes a null
     * marshaller and contributes no fields.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asGetEmailTemplateSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 reads the concrete type name. Indexes 1 to 3 are fragment fields whose type
       * conditions list concrete type names, so each view is filled only when __typename is in its
       * list. For example, a response typed GetEmailTemplateSuccess matches index 1 and also index
       * 2, because that name appears in the success list. That sets both asGetEmailTemplateSuccess
       * and asISuccess and leaves asIFailure null. GetEmailTemplateFailure fills only asIFailure.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
      ), ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(
            ResponseField.Condition.typeCondition(arrayOf("GetEmailTemplateSuccess"))
          )
      ), ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(
            ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess"))
          )
      ), ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(
            ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure", "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))
          )
      ))

      /**
       * __typename is read first and must be present (!!), because the type conditions of the
       * three later fields are tested against it.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asGetEmailTemplateSuccess =
            reader.readFragment<AsGetEmailTemplateSuccess>(RESPONSE_FIELDS[1]) { reader -> AsGetEmailTemplateSuccess.invoke(
                reader) }
        // The reader can fill this view and the one above from the same JSON object, because they
        // are not mutually exclusive.
        val asISuccess =
            reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader -> AsISuccess.invoke(reader) }
        val asIFailure =
            reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader -> AsIFailure.invoke(reader) }
        return Result(__typename, asGetEmailTemplateSuccess, asISuccess, asIFailure)
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
        Result.invoke(it)
      }
    }
  }

  /**
   * returns information about an Email Template
   */
  data class AsGetEmailTemplateSuccess(
    val __typename: String = "GetEmailTemplateSuccess",
    val data: Data1
  ) : ResultGetEmailTemplate {
    /**
     * Writes the data object as a nested child under the key "data", unlike the fragment views,
     * whose fields merge into their parent.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }

    companion object {
      /**
       * The data field is non-nullable and takes no arguments.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
      ), ResponseField.forObject(
          "data",
          "data",
          null,
          false,
          null
      ))

      /**
       * Each !! throws if __typename or data is absent. data is decoded by Data1 from the nested
       * object's reader.
       */
      operator fun invoke(reader: ResponseReader) = AsGetEmailTemplateSuccess(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, data =
          reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader -> Data1.invoke(reader) }!!)

      fun Mapper(): ResponseFieldMapper<AsGetEmailTemplateSuccess> = ResponseFieldMapper {
        AsGetEmailTemplateSuccess.invoke(it)
      }
    }
  }

  /**
   * returns successful operations and any known alerts
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetEmailTemplate {
    /**
     * After __typename, Fragments writes the Success fragment's fields into the same writer,
     * flattening them into this object rather than nesting them.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
      ), ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
      ))

      /**
       * Fragments.invoke receives the same reader, so the Success fragment's code, status, message
       * and alerts come from this same JSON object.
       */
      operator fun invoke(reader: ResponseReader) = AsISuccess(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper {
        AsISuccess.invoke(it)
      }
    }

    /**
     * Wraps the Success fragment model so the fields shared through that fragment stay in one
     * type.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        /**
         * This fragment field has no type condition, so nothing filters it out by __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename",
            "__typename",
            null
        ))

        /**
         * A null fragment read becomes a NullPointerException through !!.
         */
        operator fun invoke(reader: ResponseReader) =
            Fragments(success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader -> Success.invoke(reader) }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  /**
   * returns failing operations and any known alerts
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetEmailTemplate {
    /**
     * Mirrors the success view: __typename, then the Failure fragment's fields flattened into the
     * same object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
      ), ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
      ))

      /**
       * Fragments reads from the same reader, so the failure fields come from the object that
       * carried __typename.
       */
      operator fun invoke(reader: ResponseReader) = AsIFailure(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper {
        AsIFailure.invoke(it)
      }
    }

    /**
     * Wraps the Failure fragment model for the fields shared through that fragment.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        /**
         * Like the success wrapper, this fragment field has no type condition.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename",
            "__typename",
            null
        ))

        /**
         * A null fragment read becomes a NullPointerException through !!.
         */
        operator fun invoke(reader: ResponseReader) =
            Fragments(failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader -> Failure.invoke(reader) }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  /**
   * Models the template object under data in the success branch. Its own fields live in
   * EmailTemplateFragment.
   */
  data class Data1(
    val __typename: String = "EmailTemplate",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then the template fragment's fields into the same writer, matching the
     * flat JSON shape the reader consumed.
     */
    fun marshaller() = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
      ), ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
      ))

      /**
       * Both the type name and the fragment come from one reader positioned on the data object.
       */
      operator fun invoke(reader: ResponseReader) = Data1(__typename =
          reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
        Data1.invoke(it)
      }
    }

    data class Fragments(
      val emailTemplateFragment: EmailTemplateFragment
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeFragment(emailTemplateFragment.marshaller())
      }

      companion object {
        /**
         * This fragment field has no type condition, so EmailTemplateFragment is read
         * unconditionally.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
            "__typename",
            "__typename",
            null
        ))

        /**
         * The template fragment is required; a null read throws through !!.
         */
        operator fun invoke(reader: ResponseReader) =
            Fragments(emailTemplateFragment =
                reader.readFragment<EmailTemplateFragment>(RESPONSE_FIELDS[0]) { reader -> EmailTemplateFragment.invoke(reader) }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  companion object {
    /**
     * operationId returns this opaque constant. Being const, it is available without an instance.
     */
    const val OPERATION_ID: String =
        "2e1e153391fe543cf7ce87001657e1cf6ace49bec1b789f72e6e59b015742d7e"

    /**
     * trimMargin strips everything up to each leading |, then the minifier compacts the
     * whitespace. ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin
     * string template. The selections must line up with the RESPONSE_FIELDS arrays above: the
     * alias result, the three inline fragments and the named fragments read by Fragments. A change
     * on one side alone breaks decoding.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query GetEmailTemplate(${'$'}id: Int!) {
      |  result: getEmailTemplate(id: ${'$'}id) {
      |    __typename
      |    ... on GetEmailTemplateSuccess {
      |      data {
      |        __typename
      |        ... EmailTemplateFragment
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
      |fragment EmailTemplateFragment on EmailTemplate {
      |  __typename
      |  id
      |  subject
      |  to_email
      |  cc_email
      |  message
      |  mapping
      |  type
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
     * Returns "GetEmailTemplate", the same name the query declares in its document text.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetEmailTemplate"
    }
  }
}
