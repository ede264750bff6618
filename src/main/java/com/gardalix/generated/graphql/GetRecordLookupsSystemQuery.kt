/*
 * Builds, sends and parses one GraphQL query that asks getLookupsSystem for a page of system
 * lookups, sized by skip and take and narrowed by the optional from, to and archive arguments.
 * Each instance carries those arguments and turns them into request variables; composeRequestBody
 * pairs them with the minified query text. On the way back, parse hands the JSON to Apollo's
 * SimpleOperationResponseParser, which calls responseFieldMapper and so Data.invoke, then
 * Result.invoke, then the As* and Fragments readers, down to each Data1 item. Every type also has
 * a marshaller that writes the same fields back in the same order, so readers and writers must
 * change together.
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
import fragment.RecordLookupsSystemFragment
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * Equality and copy() cover only the five constructor values. skip and take are always sent; the
 * three Input values are sent only when defined.
 */
data class GetRecordLookupsSystemQuery(
  val skip: Int,
  val take: Int,
  val from: Input<Int> = Input.absent(),
  val to: Input<Int> = Input.absent(),
  val archive: Input<Boolean> = Input.absent()
) : Query<GetRecordLookupsSystemQuery.Data, GetRecordLookupsSystemQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The query's own Data type is also its wrapped type, so the parsed value is returned as it is.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this mapper on the root of the response JSON, which is where the
   * reading chain through Data.invoke begins.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["skip"] = skip
      result["take"] = take
      // Input.absent() has defined == false, so its key is left out of the map. A defined Input
      // whose value is null adds the key with a null value. Example: from = Input.optional(5) puts
      // from=5 in the map, while the default leaves no from key.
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

    // Writes the same keys as valueMap and under the same conditions. Any variable added to one
    // method has to be added to the other, or the request body and the variable map will disagree.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("skip", skip)
        writer.writeInt("take", take)
        if (from.defined) {
          // The value is nullable here, so a defined Input holding null writes an explicit null
          // instead of leaving the field out.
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

  /**
   * The JSON response is read from the source using the given scalar adapters. Errors in the
   * stream surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can do the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Both single-argument overloads fall back to ScalarTypeAdapters.DEFAULT. This query reads only
   * Int, String and Boolean fields, so no custom adapter is needed.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * together with the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets a caller pick persisted-query mode or leave out the document. The other two overloads fix
   * these flags to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The three type-conditioned views of Result share this interface. It exposes only their
   * writers.
   */
  interface ResultGetLookupsSystem {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The view used when the result's __typename is GetLookupsSystemSuccess. amount is read
   * separately from data, so it need not equal data.size.
   */
  data class AsGetLookupsSystemSuccess(
    val __typename: String = "GetLookupsSystemSuccess",
    val amount: Int,
    val data: List<Data1>
  ) : ResultGetLookupsSystem {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], amount)
      // Each item is written through its own Data1 marshaller. The value?. call does nothing when
      // the list is null.
      writer.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter -> value?.forEach {
          listItemWriter.writeObject(it.marshaller())
        } }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, false, null),
        ResponseField.forList("data", "data", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsGetLookupsSystemSuccess {
        // Every field here is declared non-null, so a missing value fails with a
        // NullPointerException at the !! instead of producing a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readInt(RESPONSE_FIELDS[1])!!
        // Each list element is read as a nested object through Data1.invoke. The trailing map with
        // !! rejects a null element, so data never holds nulls.
        val data = reader.readList<Data1>(RESPONSE_FIELDS[2]) {
          it.readObject<Data1>() { reader ->
            Data1.invoke(reader)
          }
        }!!.map { it!! }
        return AsGetLookupsSystemSuccess(
          __typename = __typename,
          amount = amount,
          data = data
        )
      }

      fun Mapper(): ResponseFieldMapper<AsGetLookupsSystemSuccess> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The view used when __typename is in the ISuccess list. It holds only the fields selected by
   * the Success fragment.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetLookupsSystem {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same writer as __typename, so they sit at the
      // same JSON level and are not nested.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        /**
         * A fragment field with no conditions, so readFragment below always reads it, whatever the
         * typename.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Success.invoke reads from the same object as the enclosing AsISuccess. The !! requires
          // that read to return a value.
          val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
                Success.invoke(reader)
              }
          return Fragments(
            success = success!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragments are read with the same reader as __typename, because their fields are
        // siblings in the same JSON object.
        val fragments = Fragments.invoke(reader)
        return AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Mirrors AsISuccess for the IFailure fragment. It is filled when __typename is in the failure
   * list of Result.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetLookupsSystem {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Like the success side, this is read unconditionally and must be non-null.
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
                Failure.invoke(reader)
              }
          return Fragments(
            failure = failure!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Up to three views can be filled at once, and which ones are filled depends only on __typename.
   * None of the three, one, or two of them can be non-null.
   */
  data class Result(
    val __typename: String = "GetLookupsSystem",
    val asGetLookupsSystemSuccess: AsGetLookupsSystemSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The null-safe calls pass null for any view that was not filled when reading.
      writer.writeFragment(asGetLookupsSystemSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * The success list includes GetLookupsSystemSuccess. So for __typename
       * "GetLookupsSystemSuccess", both asGetLookupsSystemSuccess and asISuccess are filled and
       * asIFailure stays null. For "GetLookupsSystemFailure", only asIFailure is filled. A
       * typename found in no list leaves all three null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetLookupsSystemSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure", "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))))
      )

      operator fun invoke(reader: ResponseReader): Result {
        // __typename is read first, because the type conditions of the three fragment fields below
        // are checked against it.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Each readFragment returns null when the condition of its field does not match, which is
        // why the three values stay nullable.
        val asGetLookupsSystemSuccess = reader.readFragment<AsGetLookupsSystemSuccess>(RESPONSE_FIELDS[1]) { reader ->
              AsGetLookupsSystemSuccess.invoke(reader)
            }
        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
              AsISuccess.invoke(reader)
            }
        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
              AsIFailure.invoke(reader)
            }
        return Result(
          __typename = __typename,
          asGetLookupsSystemSuccess = asGetLookupsSystemSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * One element of the data list. Its fields come only from RecordLookupsSystemFragment, whose
   * selection is listed in QUERY_DOCUMENT.
   */
  data class Data1(
    val __typename: String = "LookupSystem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val recordLookupsSystemFragment: RecordLookupsSystemFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(recordLookupsSystemFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read from the same JSON object as the item's __typename. The !! makes
          // a missing fragment fail at parse time.
          val recordLookupsSystemFragment = reader.readFragment<RecordLookupsSystemFragment>(RESPONSE_FIELDS[0]) { reader ->
                RecordLookupsSystemFragment.invoke(reader)
              }
          return Fragments(
            recordLookupsSystemFragment = recordLookupsSystemFragment!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * The root of the response. It holds only the aliased result field.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * The response name is the alias "result", while "getLookupsSystem" is the schema field.
       * Each argument points by name to the variable of the same name in the map built by
       * valueMap. The false marks the field as non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("result", "getLookupsSystem", mapOf<String, Any>(
            "skip" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "skip"
              ),
            "take" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "take"
              ),
            "from" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "from"
              ),
            "to" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "to"
              ),
            "archive" to mapOf<String, Any>(
                "kind" to "Variable",
                "variableName" to "archive"
              )
          ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The root field is required, so a null result fails at the !! instead of yielding Data
        // with no result.
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
              Result.invoke(reader)
            }
        return Data(
          result = result!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * A fixed string that operationId() returns unchanged for every instance, whatever the
     * variable values.
     */
    const val OPERATION_ID: String = "5821f3640ce736f7644d202aaefb8e87a417468c07aaf2f27a215e1e9afb672c"

    /**
     * The ${'$'} sequences produce a literal dollar sign, since a bare $ would start a Kotlin
     * string template. The selection here must match the RESPONSE_FIELDS arrays and readers above,
     * and the fragment definitions are included because the query spreads them. Minification
     * shortens the whitespace, so the text sent differs from this source layout.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query GetRecordLookupsSystem(${'$'}skip: Int!, ${'$'}take: Int!, ${'$'}from: Int, ${'$'}to: Int, ${'$'}archive: Boolean) {\n" +
          "  result: getLookupsSystem(skip:${'$'}skip, take:${'$'}take, from: ${'$'}from, to: ${'$'}to, archive: ${'$'}archive) {\n" +
          "    __typename\n" +
          "    ... on GetLookupsSystemSuccess {\n" +
          "      amount\n" +
          "      data {\n" +
          "        __typename\n" +
          "        ... RecordLookupsSystemFragment\n" +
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
          "fragment RecordLookupsSystemFragment on LookupSystem {\n" +
          "  __typename\n" +
          "  id\n" +
          "  data_list_default_id\n" +
          "  record_lookup_system_id\n" +
          "  data\n" +
          "  title\n" +
          "  created_at\n" +
          "  updated_at\n" +
          "  deleted_at\n" +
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
          "}"
    )

    /**
     * Returns the same name that the query document declares after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetRecordLookupsSystem"
    }
  }
}
