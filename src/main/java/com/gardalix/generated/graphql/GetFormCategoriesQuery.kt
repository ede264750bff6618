/*
 * Defines the GetFormCategories GraphQL query for the Apollo runtime. It holds the paging and
 * filter arguments, turns them into request variables and a request body, and parses the JSON
 * reply into typed Kotlin objects. A caller builds the query with skip and take plus optional
 * from, to and archive. The Apollo client then calls variables(), composeRequestBody() or
 * queryDocument() to send it, and a parse overload or responseFieldMapper() to read the reply.
 * Reading goes from Data to Result, then to the As* inline-fragment holders, Data1 and the shared
 * fragment classes; each level reads its own RESPONSE_FIELDS table by index, and each marshaller()
 * writes the same fields back in the same order.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Input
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
import fragment.Failure
import fragment.FormCategoryFragment
import fragment.Success
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The constructor values become the operation variables. skip and take are always sent. from, to
 * and archive default to Input.absent() and are sent only when the caller passes a defined Input.
 * As a data class, two queries with equal arguments compare equal. The variables object below is
 * not a constructor property, so it takes no part in equals, hashCode or copy.
 */
data class GetFormCategoriesQuery(
  val skip: Int,
  val take: Int,
  val from: Input<Int> = Input.absent(),
  val to: Input<Int> = Input.absent(),
  val archive: Input<Boolean> = Input.absent()
) : Query<GetFormCategoriesQuery.Data, GetFormCategoriesQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the parsed type and the returned type, so the parsed data passes through
   * unchanged, null included.
   */
  override fun wrapData(`data`: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a fresh map on each call. Example: GetFormCategoriesQuery(0, 20, from =
    // Input.optional(5)) gives {skip=0, take=20, from=5} with no to or archive keys. A defined
    // Input holding null adds its key with a null value instead of leaving it out.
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

    // Writes the same fields as valueMap, in the same order, into the request's variables JSON. An
    // absent Input is skipped here as well, so when adding an argument keep the map and this
    // writer in step.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("skip", skip)
      writer.writeInt("take", take)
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

  /**
   * Returns the single variables object held by this instance, not a new one per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The Apollo runtime turns a ResponseReader positioned at the reply's data object into Data
   * through this mapper; each call creates a new mapper object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Every parse overload ends here. The parser reads the JSON from source, maps its data through
   * responseFieldMapper() and uses the given adapters for custom scalars. Read failures come out
   * as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer so the BufferedSource overload above can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * For callers with no custom scalar adapters; it passes ScalarTypeAdapters.DEFAULT on.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Delegates to the shared composer, which builds the JSON body from this operation's document,
   * variables, name and id. The two flags decide whether a persisted-query extension is added and
   * whether the full document text is included.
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
   * Both short overloads fix autoPersistQueries = false and withQueryDocument = true, so they
   * always send the full query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Root of the parsed reply. Its only field, result, is the aliased getFormCategories field and
   * is never null once built.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Writes result under the alias. The ResponseField at index 0 carries the argument bindings,
      // so the field is written with the same arguments it was read with.
      it.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * One field: alias result, server name getFormCategories, each argument bound to the
       * operation variable of the same name, non-nullable (false) and without conditions (null).
       * The argument map lets the field be told apart by its argument values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "result",
          "getFormCategories",
          mapOf<String, Any>(
              "skip" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "skip"
              ),
              "take" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "take"
              ),
              "from" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "from"
              ),
              "to" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "to"
              ),
              "archive" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "archive"
              )
          ),
          false,
          null
      )
      )

      /**
       * The same construction as invoke, offered as a ResponseFieldMapper for code that needs a
       * mapper rather than a direct call.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

      /**
       * The !! turns a null result from the server into a NullPointerException during parsing,
       * matching the field's non-null declaration above.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(result =
          reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
        Result(reader)
      }!!)
    }
  }

  /**
   * Holds whichever of the inline fragments matched the returned __typename.
   */
  data class Result(
    val __typename: String = "GetFormCategories",
    val asGetFormCategoriesSuccess: AsGetFormCategoriesSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first, then each of the three fragment holders. A holder that is null is
     * passed to writeFragment as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeFragment(asGetFormCategoriesSuccess?.marshaller())
      it.writeFragment(asISuccess?.marshaller())
      it.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 reads __typename. Indexes 1 to 3 are fragment slots for the
       * GetFormCategoriesSuccess, ISuccess and IFailure branches. Each slot's type condition lists
       * the concrete type names it accepts. A reply whose type name is missing from a list reads
       * that slot as null.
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
          listOf(ResponseField.Condition.typeCondition(arrayOf("GetFormCategoriesSuccess")))
      ),
          ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess",
              "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess",
              "CreatePortalSessionSuccess", "CreateRecordGroupSuccess",
              "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess",
              "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess",
              "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess",
              "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess",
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
          ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure",
              "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure",
              "CreatePortalSessionFailure", "CreateRecordGroupFailure",
              "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure",
              "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure",
              "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure",
              "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure",
              "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure",
              "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure",
              "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure",
              "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure",
              "GetLookupCustomFailure", "GetLookupsByDataListFailure",
              "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure",
              "GetLookupSystemFailure", "GetPermissionCategoriesFailure", "GetPermissionsFailure",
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

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { Result(it) }

      /**
       * Reads __typename first, then tries each fragment slot. The reader builds a holder only
       * when the type name matches that slot's condition, and returns null otherwise. Example:
       * GetFormCategoriesSuccess is listed in slots 1 and 2, so a successful reply fills
       * asGetFormCategoriesSuccess and asISuccess and leaves asIFailure null.
       * GetFormCategoriesFailure fills only asIFailure, and a name in no list leaves all three
       * null.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return Result(__typename,
            reader.readFragment<AsGetFormCategoriesSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetFormCategoriesSuccess(reader)
        },
            reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess(reader)
        },
            reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure(reader)
        })
      }
    }
  }

  /**
   * The three fragment holders share only serialization through this type. Callers check Result's
   * nullable fields to learn which branch matched.
   */
  interface ResultGetFormCategory {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Holder for the ISuccess branch. Its fields come from the shared Success fragment rather than
   * being declared here.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetFormCategory {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // After __typename, the shared Success fragment writes the rest of the object, so output
      // follows the read order.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        /**
         * The slot has no type condition, so the Success fragment is read whenever this holder is
         * built; Result's slot condition has already filtered the type.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
            "__typename",
            "__typename",
            null
        )
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a missing Success fragment into a NullPointerException instead of a null
          // field.
          return Fragments(
              success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success(reader)
          }!!)
        }
      }
    }

    companion object {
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

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { AsISuccess(it) }

      /**
       * The __typename and the Success fragment come from the same reader, so both describe the
       * same object.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return AsISuccess(__typename,
          Fragments(reader))
      }
    }
  }

  /**
   * Holder for the IFailure branch, wrapping the shared Failure fragment with the same read and
   * write order as AsISuccess.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetFormCategory {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
            "__typename",
            "__typename",
            null
        )
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with Success, the !! turns a null Failure fragment into an exception.
          return Fragments(
              failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure(reader)
          }!!)
        }
      }
    }

    companion object {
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

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { AsIFailure(it) }

      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return AsIFailure(__typename,
          Fragments(reader))
      }
    }
  }

  /**
   * Holder for the GetFormCategoriesSuccess branch. The query declares amount and data here
   * directly instead of taking them from a shared fragment.
   */
  data class AsGetFormCategoriesSuccess(
    val __typename: String = "GetFormCategoriesSuccess",
    val amount: Int,
    val data: List<Data1>
  ) : ResultGetFormCategory {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], amount)
      // Each element writes itself through its own marshaller. A null list skips the loop, though
      // data itself is non-nullable here.
      it.writeList(RESPONSE_FIELDS[2], data) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * The index order __typename, amount, data matches the read order in invoke and the write
       * order in marshaller. All three fields are non-nullable (false).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString(
          "__typename",
          "__typename",
          null,
          false,
          null
      ),
          ResponseField.forInt(
          "amount",
          "amount",
          null,
          false,
          null
      ),
          ResponseField.forList(
          "data",
          "data",
          null,
          false,
          null
      )
      )

      fun Mapper(): ResponseFieldMapper<AsGetFormCategoriesSuccess> =
          ResponseFieldMapper { AsGetFormCategoriesSuccess(it) }

      /**
       * amount, the list and every element are asserted non-null, so a null anywhere aborts
       * parsing with a NullPointerException. Example: a reply with amount 3 and two category
       * objects gives amount = 3 and a two-item data list. amount is kept as sent and is not
       * checked against the list size.
       */
      operator fun invoke(reader: ResponseReader): AsGetFormCategoriesSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amount = reader.readInt(RESPONSE_FIELDS[1])!!
        val data = reader.readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Data1> { reader ->
            Data1(reader)
          }
        }!!.map { it!! }
        return AsGetFormCategoriesSuccess(__typename, amount, data)
      }
    }
  }

  /**
   * One form category in the data list. __typename is read directly, and the other fields come
   * from FormCategoryFragment.
   */
  data class Data1(
    val __typename: String = "FormCategory",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val formCategoryFragment: FormCategoryFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(formCategoryFragment.marshaller())
      }

      companion object {
        /**
         * There is no type condition, so FormCategoryFragment is read for every list element.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment(
            "__typename",
            "__typename",
            null
        )
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              formCategoryFragment =
              reader.readFragment<FormCategoryFragment>(RESPONSE_FIELDS[0]) { reader ->
            FormCategoryFragment(reader)
          }!!)
        }
      }
    }

    companion object {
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

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { Data1(it) }

      /**
       * Reads __typename, then builds Fragments from the same reader, so the type name and the
       * fragment fields come from one element object.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        return Data1(__typename,
          Fragments(reader))
      }
    }
  }

  companion object {
    /**
     * operationId() returns this value, and the body composer uses it as the operation's id when
     * persisted queries are requested.
     */
    const val OPERATION_ID: String =
        "0ce003efa04e64de5308c15d9ed1ba07ecdcf2142ef890b1779f3c5396ad4a7b"

    /**
     * Minified once, when the companion object is initialized, and shared by all instances. ${'$'}
     * yields a literal dollar sign, since a bare $ would start a Kotlin string template. The text
     * includes the FormCategoryFragment, Success, AlertFragment and Failure definitions that the
     * spreads refer to, so they are all sent together.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query GetFormCategories(${'$'}skip: Int!, ${'$'}take: Int!, ${'$'}from: Int, ${'$'}to: Int, ${'$'}archive: Boolean) {\n" +
          "  result: getFormCategories(skip:${'$'}skip, take:${'$'}take, from: ${'$'}from, to: ${'$'}to, archive: ${'$'}archive) {\n" +
          "    __typename\n" +
          "    ... on GetFormCategoriesSuccess {\n" +
          "      amount\n" +
          "      data {\n" +
          "        __typename\n" +
          "        ... FormCategoryFragment\n" +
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
          "fragment FormCategoryFragment on FormCategory {\n" +
          "  __typename\n" +
          "  id\n" +
          "  name\n" +
          "  sequence_order\n" +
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
     * name() returns this object; its string matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetFormCategories"
    }
  }
}
