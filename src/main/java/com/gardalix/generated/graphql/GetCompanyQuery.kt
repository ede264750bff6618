/*
 * Maps the GetCompany GraphQL query onto Kotlin types for the Apollo client, both parsing a JSON
 * response into typed objects and writing those objects back out through marshallers. Parsing runs
 * top down: responseFieldMapper builds Data, Data reads the aliased result object into Result, and
 * Result reads the concrete __typename and then tries three type-conditioned fragments to fill
 * AsGetCompanySuccess, AsISuccess and AsIFailure. Each type keeps a private RESPONSE_FIELDS table
 * whose indices are shared by its invoke reader and its marshaller, so the table order and the
 * selections in QUERY_DOCUMENT must stay in step. The companion holds the operation name, id and
 * document that the request-body composer sends.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import fragment.CompanyFragment
import fragment.Failure
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.composeRequestBody
import unnamed.forTypes

/**
 * Data serves as both the raw and the wrapped result type, and no variables are needed because the
 * document declares no arguments.
 */
class GetCompanyQuery : Query<GetCompanyQuery.Data, GetCompanyQuery.Data, Operation.Variables> {
  /**
   * Common supertype of the three variant classes, so any of them can be written back through
   * marshaller without knowing which concrete variant it is.
   */
  interface ResultGetCompany {
    fun marshaller(): ResponseFieldMarshaller

  }

  /**
   * Company payload nested under a GetCompanySuccess, holding its __typename plus the fields
   * spread by CompanyFragment. The default __typename applies only when an instance is built by
   * hand; invoke passes the value read from the response.
   */
  data class Data1(
    val __typename: String = "Company",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then lets the fragment write its fields into the same writer,
     * mirroring how invoke reads both from one object level.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
        this@Data1.fragments.marshaller().marshal(it)
    }

    /**
     * Holds the spread CompanyFragment. It is read from the enclosing object's reader, not from a
     * nested JSON object.
     */
    data class Fragments(
      val companyFragment: CompanyFragment
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(this@Fragments.companyFragment.marshaller())
      }

      companion object {
        /**
         * A single fragment entry with no type conditions, so CompanyFragment is read for every
         * Company object.
         */
        private val RESPONSE_FIELDS = arrayOf(
      
          ResponseField.forFragment("__typename", "__typename", null)
  
        )

        /**
         * readFragment hands the current object's reader to CompanyFragment; the !! makes a null
         * fragment throw NullPointerException instead of yielding Fragments without company
         * fields.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
                        Fragments(
                            companyFragment = reader.readFragment(RESPONSE_FIELDS[0]) { CompanyFragment(it) }!!
        )

        /**
         * Wraps invoke so callers that need a ResponseFieldMapper reuse the same reading path.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }

      }
    }

    companion object {
      /**
       * Both entries are required strings named __typename; the reader and marshaller here use
       * only index 0.
       */
      private val RESPONSE_FIELDS = arrayOf(
      
          ResponseField.forString("__typename", "__typename", null, false, null),
  
          ResponseField.forString("__typename", "__typename", null, false, null)
  
      )

      /**
       * Reads __typename, throwing on a missing value because of !!, then parses the fragment from
       * the same reader rather than from a nested object.
       */
      operator fun invoke(reader: ResponseReader): Data1 =
                        Data1(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            fragments = Fragments(reader)
        )

        fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper.invoke { Data1(it) }

    }
  }

  /**
   * Variant filled when the result's type is GetCompanySuccess. Unlike the other two variants, its
   * payload sits under a nested data object instead of a spread fragment.
   */
  data class AsGetCompanySuccess(
    val __typename: String = "GetCompanySuccess",
    val data: Data1
  ) : ResultGetCompany {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@AsGetCompanySuccess.__typename)
      // data is written as a nested object through Data1's marshaller, matching the forObject
      // entry at index 1.
      it.writeObject(RESPONSE_FIELDS[1], this@AsGetCompanySuccess.data.marshaller())
    }

    companion object {
      /**
       * Index 1 is a required object field, so the reader descends into the JSON object under the
       * key data.
       */
      private val RESPONSE_FIELDS = arrayOf(
      
          ResponseField.forString("__typename", "__typename", null, false, null),
  
          ResponseField.forObject("data", "data", null, false, null)
  
      )

      /**
       * readObject opens the nested data object and passes its reader to Data1; a missing or null
       * data field throws via !!.
       */
      operator fun invoke(reader: ResponseReader): AsGetCompanySuccess =
                        AsGetCompanySuccess(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) {
        reader -> Data1(reader)
      }!!
        )

        fun Mapper(): ResponseFieldMapper<AsGetCompanySuccess> = ResponseFieldMapper.invoke { AsGetCompanySuccess(it) }

    }
  }

  /**
   * Variant for any type that implements ISuccess, carrying the shared code, statusCode, message
   * and alerts fields through the Success fragment.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetCompany {
    /**
     * Same order as invoke: __typename first, then the Success fields written into the same
     * object.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
        this@AsISuccess.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(this@Fragments.success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
      
          ResponseField.forFragment("__typename", "__typename", null)
  
        )

        /**
         * Success is built from the same object reader; a null fragment throws via !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
                        Fragments(
                            success = reader.readFragment(RESPONSE_FIELDS[0]) { Success(it) }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }

      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
      
          ResponseField.forString("__typename", "__typename", null, false, null),
  
          ResponseField.forString("__typename", "__typename", null, false, null)
  
      )

      operator fun invoke(reader: ResponseReader): AsISuccess =
                        AsISuccess(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            fragments = Fragments(reader)
        )

        fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper.invoke { AsISuccess(it) }

    }
  }

  /**
   * Variant for any type that implements IFailure, carrying the same status fields through the
   * Failure fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultGetCompany {
    /**
     * Writes __typename and then the Failure fields at the same level, matching how invoke reads
     * them.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
        this@AsIFailure.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(this@Fragments.failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
      
          ResponseField.forFragment("__typename", "__typename", null)
  
        )

        /**
         * Failure is built from the same object reader; a null fragment throws via !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments =
                        Fragments(
                            failure = reader.readFragment(RESPONSE_FIELDS[0]) { Failure(it) }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }

      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
      
          ResponseField.forString("__typename", "__typename", null, false, null),
  
          ResponseField.forString("__typename", "__typename", null, false, null)
  
      )

      operator fun invoke(reader: ResponseReader): AsIFailure =
                        AsIFailure(
                            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                            fragments = Fragments(reader)
        )

        fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper.invoke { AsIFailure(it) }

    }
  }

  /**
   * Wrapper for the getCompany field. Its three nullable variants are filled independently, so one
   * response can set more than one of them, or none.
   */
  data class Result(
    val __typename: String = "GetCompany",
    val asGetCompanySuccess: AsGetCompanySuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename and then each variant in turn; a variant that is null passes a null
     * marshaller to writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
        it.writeFragment(this@Result.asGetCompanySuccess?.marshaller())
      it.writeFragment(this@Result.asISuccess?.marshaller())
      it.writeFragment(this@Result.asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the concrete type name. Indices 1 to 3 are fragments gated by type conditions
       * that list the concrete names each variant accepts; a type absent from a list makes that
       * readFragment yield null.
       */
      private val RESPONSE_FIELDS = arrayOf(
      
          ResponseField.forString("__typename", "__typename", null, false, null),
  
          ResponseField.forFragment(
                            "__typename",
                            "__typename",
                            listOf(ResponseField.Condition.forTypes(arrayOf("GetCompanySuccess")))
                        ),
  
          ResponseField.forFragment(
                            "__typename",
                            "__typename",
                            listOf(ResponseField.Condition.forTypes(arrayOf("AppleLoginSuccess",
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
                            listOf(ResponseField.Condition.forTypes(arrayOf("AppleLoginFailure",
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
                                "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure",
                                "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure",
                                "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure",
                                "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure",
                                "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
                                "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
                                "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure",
                                "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure",
                                "UploadPublicFileFailure")))
                        )
  
      )

      /**
       * Worked example: __typename "GetCompanySuccess" matches index 1 and is also in the success
       * list at index 2, so asGetCompanySuccess and asISuccess are both set and asIFailure is
       * null. "GetCompanyFailure" appears only in the failure list, so it sets only asIFailure. A
       * name found in no list leaves all three null.
       */
      operator fun invoke(reader: ResponseReader): Result {
        // Read first and required; a missing value throws via !! before any variant is tried.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          val asGetCompanySuccess: AsGetCompanySuccess? = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
          AsGetCompanySuccess(reader)
        }
        val asISuccess: AsISuccess? = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess(reader)
        }
        val asIFailure: AsIFailure? = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure(reader)
        }
        // Nulls are passed through unchanged, so callers must check which variants are present.
        return Result(
                            __typename = __typename,
                            asGetCompanySuccess = asGetCompanySuccess,
                            asISuccess = asISuccess,
                            asIFailure = asIFailure
                        )
      }

        fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper.invoke { Result(it) }

    }
  }

  /**
   * Root of the parsed response; result holds the getCompany field under its alias.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Written under RESPONSE_FIELDS[0], so the output key is the response name result, not
      // getCompany.
      it.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
    }

    companion object {
      /**
       * The response name result and the field name getCompany mirror the alias result: getCompany
       * in the document. The reader looks up the key result, so renaming only one side breaks
       * parsing. The false marks the field as non-optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
      
          ResponseField.forObject("result", "getCompany", null, false, null)
  
      )

      /**
       * A null or missing result throws via !!, so every Data returned from parsing carries a
       * Result.
       */
      operator fun invoke(reader: ResponseReader): Data =
                        Data(
                            result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
        Result(reader)
      }!!
        )

        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

    }
  }
  companion object {
    /**
     * Returned by operationId() and handed to the composer along with the rest of the operation.
     */
    const val OPERATION_ID: String =
        "8a831c3747dd03e2ce2abf6e1d0427f90a5778919877c9b9fca914d70f06e718"

    /**
     * trimMargin strips each line up to its '|' margin, and the minifier then compacts the text;
     * composeRequestBody sends this document when withQueryDocument is true. CompanyFragment,
     * Success, Failure and AlertFragment are defined here and read by the fragment classes, so a
     * field added here needs matching reader code in those classes.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
      |query GetCompany {
      |  result: getCompany {
      |    __typename
      |    ... on GetCompanySuccess {
      |      data {
      |        __typename
      |        ... CompanyFragment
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
      |fragment CompanyFragment on Company {
      |  __typename
      |  id
      |  properties
      |  company_form_properties {
      |    __typename
      |    id
      |    form_id
      |    properties
      |    created_at
      |    updated_at
      |    deleted_at
      |  }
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
     * Returned by name(); it matches the operation name declared in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetCompany"
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * No conversion: the parsed Data is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Empty because GetCompany declares no arguments.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  /**
   * Every parse overload ends here. The parser reads the JSON and builds Data through this
   * operation's responseFieldMapper, using scalarTypeAdapters for custom scalars.
   */
  @Throws(IOException::class)
  override fun parse(_source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(_source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer, so the ByteString form can reuse the BufferedSource
   * path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the overload above, but with the default scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(_source: BufferedSource): Response<Data> =
      parse(_source, ScalarTypeAdapters.DEFAULT)

  /**
   * Delegates through the ByteString overload with the default adapters, which in turn reaches the
   * BufferedSource parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The fixed flags mean the request is not marked for auto-persisted queries and the full
   * document text is included.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same defaults as the overload above, with the default scalar adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose whether to mark the request for persisted queries and whether to
   * include the document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Entry point for the parser: it reads the top-level object into Data, which cascades through
   * Result and its variants.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
}
