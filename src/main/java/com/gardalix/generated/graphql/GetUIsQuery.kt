/*
 * Builds a paged GraphQL query against the server field getUIs and decodes its reply into Kotlin
 * model classes. skip and take are always sent, while from, to and archive go out only when their
 * Input's b property is true. Every parse overload ends in SimpleOperationResponseParser, which
 * uses responseFieldMapper to build Data, then Result. Result reads __typename and tries three
 * type-conditioned fragments: GetUIsSuccess, ISuccess types and IFailure types. Each model class
 * pairs a companion invoke(reader) with a marshaller() that writes the same fields in the same
 * RESPONSE_FIELDS order.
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
import fragment.Success
import fragment.UIFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.b
import unnamed.c
import unnamed.a
import unnamed.X

/**
 * skip and take are non-null Ints to match the Int! variables in QUERY_DOCUMENT. The three
 * optional arguments default to Input.c.a(), and whether each is sent depends only on its b
 * property, checked in variables. As a data class, equality and hashCode cover exactly these five
 * constructor values.
 */
data class GetUIsQuery(
    val skip: Int,
    val take: Int,
    val from: Input<Int?> = Input.c.a(),
    val to: Input<Int?> = Input.c.a(),
    val archive: Input<Boolean?> = Input.c.a()
) : Query<GetUIsQuery.Data, GetUIsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Each call returns a new mapper that delegates to Data.invoke, so it behaves the same as
   * Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * The query's raw and wrapped data types are both Data, so the parsed value is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full minified query text. Custom scalars use the default adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the same flags as the no-argument overload, but the caller's adapters serialize any
   * custom scalars.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The overloads funnel into one path. This one and the ByteString form without adapters add
   * ScalarTypeAdapters.DEFAULT. The ByteString form with adapters wraps the bytes in a Buffer. All
   * of them reach SimpleOperationResponseParser.parse with this operation.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Writing the ByteString into a fresh okio Buffer turns it into a BufferedSource, so one parser
   * handles both input forms.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes skip and take unconditionally, then each optional argument in the fixed order from,
    // to, archive.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("skip", skip)
      writer.writeInt("take", take)
      // When from.b is false the key is left out entirely rather than written as null. When it is
      // true, from.a is written, and that value may itself be null because the type is Int?.
      if (from.b) {
        writer.writeInt("from", from.a)
      }
      if (to.b) {
        writer.writeInt("to", to.a)
      }
      if (archive.b) {
        writer.writeBoolean("archive", archive.a)
      }
    }

    // Applies the same keys and the same b checks as the marshaller, so both views of the
    // variables agree. Example: skip = 40, take = 20, with only archive.b true and archive.a =
    // true, gives {skip=40, take=20, archive=true}.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
        "skip" to skip,
        "take" to take
    ).apply {
      if (from.b) {
        put("from", from.a)
      }
      if (to.b) {
        put("to", to.a)
      }
      if (archive.b) {
        put("archive", archive.a)
      }
    }
  }

  /**
   * Root of the response. It holds exactly one required result object, read from the aliased
   * getUIs field.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    /**
     * Writes the result under the same RESPONSE_FIELDS[0] definition used for reading, and lets
     * Result write its own typename and variants.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * The response key is the alias "result", and the server field is getUIs. Each of the five
       * arguments is mapped to a Variable reference with the same name, so it is resolved from the
       * operation's variables. false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "getUIs", mapOf(
          Pair("skip", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "skip")
          )),
          Pair("take", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "take")
          )),
          Pair("from", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "from")
          )),
          Pair("to", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "to")
          )),
          Pair("archive", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "archive")
          ))
        ), false, null)
      )

      /**
       * readObject returns a nullable value. The !! throws NullPointerException if the server
       * sends null for result, which matches the field being declared non-optional.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
          override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Union-style wrapper. Which variant fields are non-null depends on __typename. For
   * "GetUIsSuccess", both asGetUIsSuccess and asISuccess are filled, because that name appears in
   * both condition lists. For "GetUIsFailure", only asIFailure is filled. For a name found in no
   * list, all three stay null.
   */
  data class Result(
    val __typename: String = "GetUIs",
    val asGetUIsSuccess: AsGetUIsSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first, then hands each variant's marshaller to writeFragment. A null is
     * passed for any variant that was not read.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asGetUIsSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the plain __typename string. Indices 1 to 3 are fragment entries whose type
       * conditions decide which variant gets read. invoke and marshaller rely on this index order,
       * so entries must not be reordered.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("GetUIsSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess",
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
            "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess",
            "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
            "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess",
            "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess",
            "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess",
            "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess",
            "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess",
            "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure",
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
            "UploadPublicFileFailure"))))
      )

      /**
       * __typename is required (!!). Each readFragment call runs its constructor only when the
       * type condition at that index matches, and otherwise leaves the variant null.
       */
      operator fun invoke(reader: ResponseReader): Result = Result(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        asGetUIsSuccess = reader.readFragment<AsGetUIsSuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetUIsSuccess(reader)
        },
        asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess(reader)
        },
        asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Result> {
        return object : ResponseFieldMapper<Result> {
          override fun map(responseReader: ResponseReader): Result = Result.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Payload of the GetUIsSuccess case: an amount and the list of UI items. Both are required.
   */
  data class AsGetUIsSuccess(
    val __typename: String = "GetUIsSuccess",
    val amount: Int,
    val `data`: List<Data1>
  ) : ResultGetUI {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // amount is stored and written exactly as received. Nothing here relates it to data.size.
      writer.writeInt(RESPONSE_FIELDS[1], amount)
      // Each list item is written as a nested object through its own Data1 marshaller. A null list
      // makes the lambda write no items.
      writer.writeList(RESPONSE_FIELDS[2], `data`) { `value`, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("amount", "amount", null, false, null),
        ResponseField.forList("data", "data", null, false, null)
      )

      /**
       * The !! on the list and map { it!! } turn a null list or a null element into a
       * NullPointerException, so data never holds nulls. An empty list passes through as an empty
       * list.
       */
      operator fun invoke(reader: ResponseReader): AsGetUIsSuccess = AsGetUIsSuccess(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        amount = reader.readInt(RESPONSE_FIELDS[1])!!,
        `data` = reader.readList(RESPONSE_FIELDS[2]) { reader ->
          reader.c<Data1> { reader ->
            Data1(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<AsGetUIsSuccess> {
        return object : ResponseFieldMapper<AsGetUIsSuccess> {
          override fun map(responseReader: ResponseReader): AsGetUIsSuccess =
              AsGetUIsSuccess.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Covers any type in the ISuccess condition list, exposing the shared fields through the Success
   * fragment.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetUI {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Passes the same writer straight to the fragments marshaller, so the fragment's fields are
      // written at the same level as __typename, not nested under a key.
      fragments.marshaller().marshal(writer)
    }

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
         * The fragment entry has no conditions, so Success is always read from the same object.
         * The !! fails if the reader yields null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Hands the same reader to Fragments.invoke, so __typename and the Success fields come from
       * one response object.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess = AsISuccess(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<AsISuccess> {
        return object : ResponseFieldMapper<AsISuccess> {
          override fun map(responseReader: ResponseReader): AsISuccess = AsISuccess.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Mirrors AsISuccess for any type in the IFailure condition list, carrying the Failure fragment
   * instead.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetUI {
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
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads Failure from the same object with no type condition, and throws via !! if it is
         * absent.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AsIFailure = AsIFailure(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<AsIFailure> {
        return object : ResponseFieldMapper<AsIFailure> {
          override fun map(responseReader: ResponseReader): AsIFailure = AsIFailure.invoke(responseReader)
        }
      }
    }
  }

  /**
   * Shared contract for the three variant classes. Any variant can be marshalled without the
   * caller knowing which one it holds.
   */
  interface ResultGetUI {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * One element of the GetUIsSuccess data list, holding its __typename and the UIFragment fields
   * read from the same object.
   */
  data class Data1(
    val __typename: String = "UI",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val uIFragment: UIFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(uIFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Reads UIFragment from the same object as __typename, with no type condition. A null
         * result fails through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          uIFragment = reader.readFragment<UIFragment>(RESPONSE_FIELDS[0]) { reader ->
            UIFragment(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data1 = Data1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Data1> {
        return object : ResponseFieldMapper<Data1> {
          override fun map(responseReader: ResponseReader): Data1 = Data1.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId(). It is a fixed string that the code never derives or
     * checks.
     */
    const val OPERATION_ID: String =
        "65f67a86d4226eef5ef22d8d732fcdfcd4ec178d91e33d763258462ae073c1a5"

    /**
     * Minified once when the class loads. The "result" alias and the three inline fragments must
     * stay in step with the RESPONSE_FIELDS definitions and their order in Data and Result. The
     * UIFragment, Success, Failure and AlertFragment definitions are appended so the document is
     * self-contained. The \$ escapes keep Kotlin from treating the variables as string templates.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query GetUIs(\$skip: Int!, \$take: Int!, \$from: Int, \$to: Int, \$archive: Boolean) {\n" +
        "  result: getUIs(skip:\$skip, take:\$take, from: \$from, to: \$to, archive: \$archive) {\n"
        +
        "    __typename\n" +
        "    ... on GetUIsSuccess {\n" +
        "      amount\n" +
        "      data {\n" +
        "        __typename\n" +
        "        ... UIFragment\n" +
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
        "fragment UIFragment on UI {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  sequence_order\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "  properties\n" +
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
     * Returns "GetUIs", the same name declared at the head of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUIs"
    }
  }
}
