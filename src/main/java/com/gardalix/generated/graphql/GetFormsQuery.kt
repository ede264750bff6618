/*
 * Runs one GraphQL query that fetches a page of forms and turns the reply into typed Kotlin
 * objects. The query object holds two required paging numbers and three optional filters, and it
 * writes them as request variables next to the minified query text and a fixed operation id. When
 * a response arrives, `parse` hands it to the shared Apollo parser, which calls
 * `responseFieldMapper`; that mapper reads `Data`, then `Result`, then whichever typed variants
 * match the returned `__typename`. Each `marshaller` does the reverse, writing the same field
 * descriptors in the same order they were read.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import fragment.FormFragment
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * `skip` and `take` are always sent, while `from`, `to` and `archive` start as absent Inputs and
 * are left out of the request. An Input that is defined but holds null still passes the `defined`
 * checks below, so it sends an explicit null instead of omitting the key.
 */
data class GetFormsQuery(
  val skip: Int,
  val take: Int,
  val from: Input<Int> = Input.absent(),
  val to: Input<Int> = Input.absent(),
  val archive: Input<Boolean> = Input.absent()
) : Query<GetFormsQuery.Data, GetFormsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables into the request body in a fixed order: skip, take, then each optional
    // argument that is defined.
    override fun marshaller(): InputFieldMarshaller {
      return object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeInt("skip", skip)
          writer.writeInt("take", take)
          // Optional arguments are only sent when explicitly set
          if (from.defined) {
            writer.writeInt("from", from.value)
          }
          if (to.defined) {
            writer.writeInt("to", to.value)
          }
          if (archive.defined) {
            writer.writeBoolean("archive", archive.value)
          }
        }
      }
    }

    // Must stay in step with `marshaller` above, using the same keys under the same `defined`
    // checks. For example, skip 0, take 20 and a `from` defined as 5 give {skip=0, take=20,
    // from=5}, with no `to` or `archive` keys.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["skip"] = skip
      result["take"] = take
      if (from.defined) {
        result["from"] = from.value
      }
      if (to.defined) {
        result["to"] = to.value
      }
      if (archive.defined) {
        result["archive"] = archive.value
      }
      return result
    }
  }

  /**
   * Hands out the fixed hash constant, which goes into the request body in place of, or next to,
   * the query text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the parser's entry point into the typed model; each call reads one `Data` from the
   * reader it is given.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(reader: ResponseReader): Data = Data.invoke(reader)
  }

  /**
   * Parsing is done by the shared Apollo parser, which calls back into `responseFieldMapper`; an
   * unreadable stream raises IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, which is enough because this query has no custom scalar
   * variables.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With these defaults, persisted queries are off and the full query text is sent in every
   * request body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * For example, passing true for autoPersistQueries and false for withQueryDocument sends only
   * the operation id and the variables, with no query text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Hands the data back unchanged, because the query declares the same `Data` type for both its
   * raw and its wrapped data.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  override fun wrapData(data: Data?): Data? = data
  /**
   * Holds the root of the response, which is the single aliased field `result`.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {

    companion object {
      /**
       * The response key `result` is read from the schema field `getForms`. Each argument names an
       * operation variable instead of carrying a literal value, and the `false` marks the field as
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("result", "getForms", mapOf(
            "skip" to mapOf("kind" to "Variable", "variableName" to "skip"),
            "take" to mapOf("kind" to "Variable", "variableName" to "take"),
            "from" to mapOf("kind" to "Variable", "variableName" to "from"),
            "to" to mapOf("kind" to "Variable", "variableName" to "to"),
            "archive" to mapOf("kind" to "Variable", "variableName" to "archive")), false, null)
      )

      /**
       * The `!!` turns a missing or null `result` into a NullPointerException instead of a `Data`
       * with no result.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result = reader.readObject<Result>(
            RESPONSE_FIELDS[0]
            ) {
          Result.invoke(it)
        }!!
        return Data(
            result = result
        )
      }

      /**
       * Gives a standalone mapper that reads the same `Data` as `responseFieldMapper`.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(reader: ResponseReader): Data = Data.invoke(reader)
      }
    }

    /**
     * Writes `result` back under the same field descriptor that was used to read it.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }
  }

  /**
   * Which variants are filled depends on the `__typename` matching each condition list below.
   * "GetFormsSuccess" appears in both the first and the second list, so `asGetFormsSuccess` and
   * `asISuccess` are both set and `asIFailure` is null. "GetFormsFailure" sets only `asIFailure`,
   * and a type name found in no list leaves all three null.
   */
  data class Result(
    val __typename: String = "GetForms",
    val asGetFormsSuccess: AsGetFormsSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes the type name first, then the fields of every variant into the same JSON object; a
     * variant that was not read gives a null marshaller here.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asGetFormsSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      // Each inline fragment is only read for the type names listed in its condition
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("GetFormsSuccess"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess"))
          )),
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure", "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))
          ))
      )

      /**
       * Fields are read in the order of RESPONSE_FIELDS. The type name is mandatory because of
       * `!!`, while each fragment read is nullable and gives an object only when its type
       * condition matches.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asGetFormsSuccess = reader.readFragment<AsGetFormsSuccess>(RESPONSE_FIELDS[1]) {
          AsGetFormsSuccess.invoke(it)
        }
        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) {
          AsISuccess.invoke(it)
        }
        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) {
          AsIFailure.invoke(it)
        }
        return Result(
            __typename = __typename,
            asGetFormsSuccess = asGetFormsSuccess,
            asISuccess = asISuccess,
            asIFailure = asIFailure
            )
      }

      /**
       * Gives a standalone mapper equivalent to calling `Result.invoke` directly.
       */
      fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
        override fun map(reader: ResponseReader): Result = Result.invoke(reader)
      }
    }
  }

  /**
   * Carries the fields selected under `... on GetFormsSuccess`, namely the `amount` number and the
   * list of form entries.
   */
  data class AsGetFormsSuccess(
    val __typename: String = "GetFormsSuccess",
    val amount: Int,
    val data: List<Data1>
  ) : ResultGetForm {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], amount)
      // Writes each list element through its own `Data1` marshaller as a nested object.
      writer.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("amount", "amount", null, false, null),
          ResponseField.forList("data", "data", null, false, null)
      )

      /**
       * Both the list and each of its elements are required. A null list fails on the `!!`, and a
       * list such as [form, null] fails in `map { it!! }`, so one null entry rejects the whole
       * response.
       */
      operator fun invoke(reader: ResponseReader): AsGetFormsSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readInt(RESPONSE_FIELDS[1])!!
        val data = reader.readList<Data1>(RESPONSE_FIELDS[2]) {
          val value = it.readObject<Data1>() { reader ->
            Data1.invoke(reader)
          }
          value
        }!!.map { it!! }
        return AsGetFormsSuccess(
            __typename = __typename,
            amount = amount,
            data = data
            )
      }

      fun Mapper(): ResponseFieldMapper<AsGetFormsSuccess> = object :
          ResponseFieldMapper<AsGetFormsSuccess> {
        override fun map(reader: ResponseReader): AsGetFormsSuccess = AsGetFormsSuccess.invoke(reader)
      }
    }
  }

  /**
   * One entry of the forms list. Apart from the type name, all of its fields are read through
   * `FormFragment` inside `Fragments`.
   */
  data class Data1(
    val __typename: String = "Form",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Passes the same reader to `Fragments.invoke`, so the fragment reads its fields from the
       * same JSON object as `__typename`.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Data1(
            __typename = __typename,
            fragments = fragments
            )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = object : ResponseFieldMapper<Data1> {
        override fun map(reader: ResponseReader): Data1 = Data1.invoke(reader)
      }
    }

    /**
     * Wraps the `FormFragment` that is spread on every list entry.
     */
    data class Fragments(
      val formFragment: FormFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(formFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment descriptor has no type condition, so the fragment is always read, and `!!`
         * makes it required.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            formFragment = reader.readFragment<FormFragment>(
                          RESPONSE_FIELDS[0]
                          ) {
              FormFragment.invoke(it)
            }!!
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(reader: ResponseReader): Fragments = Fragments.invoke(reader)
        }
      }
    }
  }

  /**
   * Filled for any type name in the ISuccess condition list; its fields come from the shared
   * `Success` fragment.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetForm {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the type name and then the `Success` fragment from the same reader, with both
       * required.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsISuccess(
            __typename = __typename,
            fragments = fragments
            )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = object : ResponseFieldMapper<AsISuccess> {
        override fun map(reader: ResponseReader): AsISuccess = AsISuccess.invoke(reader)
      }
    }

    /**
     * Wraps the `Success` fragment spread under `... on ISuccess`.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The descriptor carries no further condition, since the type check already happened when
         * `Result` chose this variant; `!!` requires the fragment to be present.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            success = reader.readFragment<Success>(
                          RESPONSE_FIELDS[0]
                          ) {
              Success.invoke(it)
            }!!
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(reader: ResponseReader): Fragments = Fragments.invoke(reader)
        }
      }
    }
  }

  /**
   * Filled for any type name in the IFailure condition list; its fields come from the shared
   * `Failure` fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetForm {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads the type name and then the `Failure` fragment from the same reader, with both
       * required.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsIFailure(
            __typename = __typename,
            fragments = fragments
            )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = object : ResponseFieldMapper<AsIFailure> {
        override fun map(reader: ResponseReader): AsIFailure = AsIFailure.invoke(reader)
      }
    }

    /**
     * Wraps the `Failure` fragment spread under `... on IFailure`.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Always reads the fragment, and `!!` makes it required.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            failure = reader.readFragment<Failure>(
                          RESPONSE_FIELDS[0]
                          ) {
              Failure.invoke(it)
            }!!
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(reader: ResponseReader): Fragments = Fragments.invoke(reader)
        }
      }
    }
  }

  /**
   * Shared by the three variant classes so that each exposes a `marshaller`. `Result` still keeps
   * the variants as separate nullable fields rather than as a single value of this type.
   */
  interface ResultGetForm {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    /**
     * Returned by `operationId()` and tied to the query text below. If the document changes while
     * this value stays the same, the id and the text no longer describe the same query.
     */
    const val OPERATION_ID: String =
        "4a14f3f8840c70d7670913159839e23c535732b18627b57d0cf534cb1200da31"

    /**
     * `trimMargin` strips the leading `|` margins, `${'$'}` produces a literal dollar sign for
     * GraphQL variables, and the minifier collapses whitespace before the text is sent. Field and
     * alias names here must match the RESPONSE_FIELDS names above. Both `Success` and `Failure`
     * spread `AlertFragment`, which is defined once at the end.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetForms(${'$'}skip: Int!, ${'$'}take: Int!, ${'$'}from: Int, ${'$'}to: Int, ${'$'}archive: Boolean) {
          |  result: getForms(skip:${'$'}skip, take:${'$'}take, from: ${'$'}from, to: ${'$'}to, archive: ${'$'}archive) {
          |    __typename
          |    ... on GetFormsSuccess {
          |      amount
          |      data {
          |        __typename
          |        ... FormFragment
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
          |fragment FormFragment on Form {
          |  __typename
          |  id
          |  pages
          |  properties
          |  next_version
          |  form_category {
          |    __typename
          |    id
          |  }
          |  name
          |  sequence_order
          |  email_template_id
          |  created_at
          |  deleted_at
          |  updated_at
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
     * Reports "GetForms", the same name as the `query` declaration in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetForms"
    }
  }
}
