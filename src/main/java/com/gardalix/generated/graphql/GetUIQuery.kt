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
import fragment.Success
import fragment.UIFragment
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * GET UI
 */
data class GetUIQuery(
  val id: Int
) : Query<GetUIQuery.Data, GetUIQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  /**
   * Declared in the class body rather than the constructor, so equals, hashCode, copy and toString
   * ignore it. Two queries with the same id compare equal.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): kotlin.collections.Map<kotlin.String, kotlin.Any?> =
        mutableMapOf<kotlin.String, kotlin.Any?>().apply {
          // The key "id" must match the $id variable declared in QUERY_DOCUMENT. A new map is
          // built on every call.
          this["id"] = this@GetUIQuery.id
        }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("id", this@GetUIQuery.id)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the argument unchanged, since the operation's data type and the wrapped type are the
   * same.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Behaves the same as Data.Mapper(); both build Data from the top-level reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  override fun variables(): Operation.Variables = variables

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so the stream-based parser can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * These defaults turn off persisted-query mode and include the full document in the body. The
   * argument order is the same as the three-parameter overload below.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this,
      false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    public companion object {
      /**
       * The "result" key is an alias for the getUI field, and its id argument is bound to the "id"
       * variable. Marked non-optional, so a null value is rejected when read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "getUI", mapOf(
          "id" to mapOf(
            "kind" to "Variable",
            "variableName" to "id"
          )
        ), false, null)
      ,
      )

      public fun invoke(reader: ResponseReader): Data = reader.run {
        // Throws NullPointerException when the response has no result object, instead of producing
        // Data with a null field.
        val result = readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
          Result.invoke(reader)
        }!!
        Data(
          result = result
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }
    }
  }

  /**
   * At most one of the failure and success sides is set for a listed type, but the success side
   * can carry two non-null views at once. Callers should check asGetUISuccess before asISuccess
   * when they need the UI payload.
   */
  data class Result(
    public val __typename: String = "GetUI",
    public val asGetUISuccess: AsGetUISuccess?,
    /**
     * ISuccess
     */
    public val asISuccess: AsISuccess?,
    /**
     * IFailure
     */
    public val asIFailure: AsIFailure?,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Field order follows RESPONSE_FIELDS: __typename first, then each variant in the order it
      // was read.
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeFragment(asGetUISuccess?.marshaller())
      it.writeFragment(asISuccess?.marshaller())
      it.writeFragment(asIFailure?.marshaller())
    }

    public companion object {
      /**
       * The type-condition lists must name every concrete type the server can return for getUI. A
       * type missing from a list leaves the matching field below null. GetUISuccess is in both the
       * first and second lists, so a success response fills both asGetUISuccess and asISuccess. A
       * response typed "GetUIFailure" fills only asIFailure. An unlisted type leaves all three
       * null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("GetUISuccess"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess",
                "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess",
                "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess",
                "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess",
                "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess",
                "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess",
                "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess",
                "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess",
                "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess",
                "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess",
                "GetLookupCustomSuccess", "GetLookupsByDataListSuccess",
                "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess",
                "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess",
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
                "DeleteCertificateFailure", "DeleteRecordGroupFailure",
                "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure",
                "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure",
                "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure",
                "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure",
                "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure",
                "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure",
                "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure",
                "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure",
                "GetLookupsSystemFailure", "GetLookupSystemFailure",
                "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure",
                "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure",
                "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure",
                "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure",
                "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure",
                "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
                "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
                "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure",
                "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure",
                "UploadPublicFileFailure"))
        ))
      ,
      )

      public fun invoke(reader: ResponseReader): Result = reader.run {
        // __typename is required here; its absence throws before any fragment is read. The
        // fragment reads that follow depend on it to choose which variant applies.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val asGetUISuccess = readFragment<AsGetUISuccess>(RESPONSE_FIELDS[1]) { reader ->
          AsGetUISuccess.invoke(reader)
        }
        val asISuccess = readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
        }
        val asIFailure = readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
        }
        Result(
          __typename = __typename,
          asGetUISuccess = asGetUISuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      public fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
        Result.invoke(it)
      }
    }
  }

  public data class AsGetUISuccess(
    public val __typename: String = "GetUISuccess",
    public val data: Data1,
  ) : ResultGetUI {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
      ,
      )

      public fun invoke(reader: ResponseReader): AsGetUISuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // data is non-null in the schema; a missing object throws instead of yielding an
        // AsGetUISuccess without a payload.
        val data = readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
          Data1.invoke(reader)
        }!!
        AsGetUISuccess(
          __typename = __typename,
          data = data
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsGetUISuccess> = ResponseFieldMapper {
        AsGetUISuccess.invoke(it)
      }
    }
  }

  public data class AsISuccess(
    public val __typename: String = "ISuccess",
    public val fragments: Fragments,
  ) : ResultGetUI {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      ,
      )

      public fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Success fields sit at the same level as __typename in the response, so the same reader
        // is passed on rather than a nested object.
        val fragments = Fragments.invoke(reader)
        AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper {
        AsISuccess.invoke(it)
      }
    }

    public data class Fragments(
      public val success: Success,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(success.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        ,
        )

        public fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Declared without type conditions, so this read is unconditional once AsISuccess
          // exists. A null result throws.
          val success = readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
          }!!
          Fragments(
            success = success
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  public data class AsIFailure(
    public val __typename: String = "IFailure",
    public val fragments: Fragments,
  ) : ResultGetUI {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      ,
      )

      public fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper {
        AsIFailure.invoke(it)
      }
    }

    public data class Fragments(
      public val failure: Failure,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(failure.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        ,
        )

        public fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Same unconditional read as the success side; a missing Failure payload throws.
          val failure = readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
          }!!
          Fragments(
            failure = failure
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  /**
   * Holds the UI object from a GetUISuccess. Its fields come only through the UIFragment.
   */
  public data class Data1(
    public val __typename: String = "UI",
    public val fragments: Fragments,
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      ,
      )

      public fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
        Data1.invoke(it)
      }
    }

    public data class Fragments(
      public val uIFragment: UIFragment,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(uIFragment.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        ,
        )

        public fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null UIFragment throws, so every Data1 holds a complete fragment.
          val uIFragment = readFragment<UIFragment>(RESPONSE_FIELDS[0]) { reader ->
            UIFragment.invoke(reader)
          }!!
          Fragments(
            uIFragment = uIFragment
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }
      }
    }
  }

  public companion object {
    /**
     * This id and QUERY_DOCUMENT are separate constants. Editing the document text does not change
     * this value.
     */
    public const val OPERATION_ID: String =
        "900f093c9f4f651bd349bfc7fce7cf21375d9943a4652894d9d66f2f2e58da4d"

    /**
     * ${'$'} yields a literal dollar sign, because a bare $id inside a raw string would be read as
     * a Kotlin template. trimMargin strips each line up to and including '|' before minify runs.
     * AlertFragment is defined once and spread by both Success and Failure.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
          |query GetUI(${'$'}id: Int!) {
          |  result: getUI(id: ${'$'}id) {
          |    __typename
          |    ... on GetUISuccess {
          |      data {
          |        __typename
          |        ... UIFragment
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
          |fragment UIFragment on UI {
          |  __typename
          |  id
          |  name
          |  sequence_order
          |  created_at
          |  updated_at
          |  deleted_at
          |  properties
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
     * Must match the operation name "GetUI" written in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUI"
    }
  }

  /**
   * Shared by the three typed variants so they can be marshalled alike. Result itself does not
   * implement it.
   */
  public interface ResultGetUI {
    public fun marshaller(): ResponseFieldMarshaller
  }
}
