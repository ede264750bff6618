/*
 * Defines one Apollo GraphQL mutation that updates a company and turns the server's reply into
 * typed Kotlin objects. The caller builds it with a required properties input and an optional list
 * of companyFormProperties. The variables object exposes both as a map and as a marshaller, and
 * composeRequestBody hands this operation to OperationRequestBodyComposer. On the way back, every
 * parse overload ends in SimpleOperationResponseParser, which calls responseFieldMapper to build
 * Data, then Result, then up to three type-conditioned branches that hold shared fragment models.
 * Each model's marshaller walks the same tree to write it back out, using the same RESPONSE_FIELDS
 * it was read with.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import fragment.CompanyFragment
import fragment.Failure
import fragment.Success
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import type.CompanyFormPropertiesInput
import type.CompanyPropertiesInput
import unnamed.k
import unnamed.j
import unnamed.f
import unnamed.b
import unnamed.c
import unnamed.a
import unnamed.X

/**
 * properties is always sent. companyFormProperties is wrapped in Input, and both valueMap and the
 * marshaller include it only when its b is true, so the key can be left out of the request
 * entirely.
 */
data class UpdateCompanyMutation(
  val properties: CompanyPropertiesInput,
  val companyFormProperties: Input<List<CompanyFormPropertiesInput>> = Input.c.a()
) : Mutation<UpdateCompanyMutation.Data, UpdateCompanyMutation.Data, Operation.Variables> {
  /**
   * Marked transient so JVM serialization skips this anonymous object. It reads properties and
   * companyFormProperties from the enclosing instance whenever it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call. When companyFormProperties.b is false, the result holds only
    // the "properties" key.
    override fun valueMap(): Map<String, Any?> = run {
      val mutableMapOf = mutableMapOf<String, Any?>()

      // These keys must match the variable names declared in QUERY_DOCUMENT and the variableName
      // entries in Data.RESPONSE_FIELDS.
      mutableMapOf["properties"] = properties
      // The value stored is companyFormProperties.a, which may be null. In that case the key is
      // still present, with a null value.
      if (companyFormProperties.b) {
        mutableMapOf["companyFormProperties"] = companyFormProperties.a
      }

      (mutableMapOf as Map<String, Any?>)
    }

    // Writes the same variables under the same rule as valueMap. The properties object is written
    // through its own marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("properties", properties.marshaller())
      if (companyFormProperties.b) {
        // If a is null, writeList receives null. Otherwise each element is written as an object
        // through its own marshaller, in list order.
        writer.writeList("companyFormProperties", companyFormProperties.a?.let { InputFieldWriter.ListWriter.c { listItemWriter -> it.forEach { listItemWriter.writeObject(it.marshaller()) } } })
      }
    }
  }

  /**
   * A fixed string from the companion object, the same for every instance whatever the variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The minified document is built once, when the companion object initialises, and is shared by
   * every instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is used as both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser enters the response tree here. From this point each level builds its children from
   * the same reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * Every other parse overload ends up in this one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  /**
   * Uses the default adapters, so only built-in scalar mappings apply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Matching the parameter order of the three-argument overload, this passes autoPersistQueries =
   * false and withQueryDocument = true, so the body carries the full query document.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The only overload that lets the caller choose persisted-query mode and whether the document
   * text is included.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The root of the response, holding one non-null result.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * The response name "result" is an alias for the updateCompany field. Its two arguments
       * point to the variables by name, so the schema argument company_form_properties is bound to
       * the companyFormProperties variable. Renaming a variable means changing valueMap, the
       * marshaller, this map and QUERY_DOCUMENT together. The false argument marks the field as
       * not optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "updateCompany",
            mapOf(Pair("properties", mapOf(Pair("kind", "Variable"),
                Pair("variableName", "properties"))), Pair("company_form_properties",
                mapOf(Pair("kind", "Variable"), Pair("variableName",
                    "companyFormProperties")))), false, null)
      )

      operator fun invoke(responseReader: ResponseReader): Data = responseReader.run {
        // The !! throws a NullPointerException if the result comes back null, so such a reply
        // fails to parse instead of producing a Data.
        val result = j(RESPONSE_FIELDS[0]) { reader ->
          Result(reader)
        }!!

        Data(
          result = result
        )
      }

      /**
       * A factory with the same behaviour as responseFieldMapper, offered on the nested type.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * Holds the concrete typename plus one nullable field per type condition in the query. More than
   * one branch can be set at once. "UpdateCompanySuccess" appears both in the list at index 1 and
   * in the list at index 2, so a successful reply fills both asUpdateCompanySuccess and
   * asISuccess, while a failure fills only asIFailure.
   */
  data class Result(
    val __typename: String = "UpdateCompany",
    val asUpdateCompanySuccess: AsUpdateCompanySuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes the typename, then each branch in declaration order. A null branch passes null to
     * writeFragment.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asUpdateCompanySuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    companion object {
      /**
       * Index 0 is the typename string. Indexes 1 to 3 are fragment conditions listing the type
       * names for the UpdateCompanySuccess, success and failure branches. invoke reads them by
       * these positions, so the order must stay in step with it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.c.a.a("UpdateCompanySuccess"))),
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.c.a.a("AppleLoginSuccess",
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
            "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess",
            "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess",
            "GetPermissionCategoriesSuccess", "GetPermissionsSuccess",
            "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess",
            "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess",
            "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
            "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess",
            "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess",
            "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess",
            "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess",
            "UpdateCompanySuccess", "UpdateRecordGroupSuccess",
            "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess",
            "UploadFileSuccess", "UploadPublicFileSuccess"))), ResponseField.forFragment("__typename",
            "__typename", listOf(ResponseField.c.a.a("AppleLoginFailure", "AppleSignUpFailure",
            "CreateCertificateFailure", "CreateCheckoutFailure",
            "CreatePortalSessionFailure", "CreateRecordGroupFailure",
            "CreateRecordLookupFailure", "CreateUserFailure",
            "DeleteCertificateFailure", "DeleteRecordGroupFailure",
            "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure",
            "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure",
            "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure",
            "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure",
            "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure",
            "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure",
            "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure",
            "GetLookupsByDataListFailure", "GetLookupsCustomFailure",
            "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure",
            "GetPermissionCategoriesFailure", "GetPermissionsFailure",
            "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure",
            "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure",
            "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure",
            "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure",
            "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure",
            "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
            "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
            "UpdateCompanyFailure", "UpdateRecordGroupFailure",
            "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure",
            "UploadFileFailure", "UploadPublicFileFailure")))
      )

      /**
       * Reads the fields in index order. Only the typename is asserted non-null, and the three
       * branches stay nullable.
       */
      operator fun invoke(responseReader: ResponseReader): Result = responseReader.run {
        val __typename = k(RESPONSE_FIELDS[0])!!
        val asUpdateCompanySuccess = f(RESPONSE_FIELDS[1]) { reader ->
          AsUpdateCompanySuccess(reader)
        }

        val asISuccess = f(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess(reader)
        }

        val asIFailure = f(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure(reader)
        }

        Result(
          __typename = __typename,
          asUpdateCompanySuccess = asUpdateCompanySuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader ->
        Result(responseReader)
      }
    }
  }

  /**
   * The common marshaller contract shared by the three branch types.
   */
  interface ResultUpdateCompany {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The branch specific to this mutation. It carries the updated company under data.
   */
  data class AsUpdateCompanySuccess(
    val __typename: String = "UpdateCompanySuccess",
    val data: Data1
  ) : ResultUpdateCompany {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("data",
            "data", null, false, null)
      )

      operator fun invoke(responseReader: ResponseReader): AsUpdateCompanySuccess = responseReader.run {
        val __typename = k(RESPONSE_FIELDS[0])!!
        // The !! makes a missing data object a parse failure for this branch.
        val data = j(RESPONSE_FIELDS[1]) { reader ->
          Data1(reader)
        }!!

        AsUpdateCompanySuccess(
          __typename = __typename,
          data = data
        )
      }

      fun Mapper(): ResponseFieldMapper<AsUpdateCompanySuccess> = ResponseFieldMapper { responseReader ->
        AsUpdateCompanySuccess(responseReader)
      }
    }
  }

  /**
   * The generic success branch, whose fields come from the shared Success fragment.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultUpdateCompany {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes through the same writer, so its fields sit beside __typename rather
      // than inside a nested object.
      val `$fragments_marshaller` = fragments.marshaller()
      `$fragments_marshaller`.marshal(writer)
    }

    /**
     * Wraps the Success fragment model so it can be read and written as one unit.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        /**
         * A fragment field with null conditions, declared here without any type list.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(responseReader: ResponseReader): Fragments = responseReader.run {
          // The !! turns a null Success into a NullPointerException during parsing.
          val success = f(RESPONSE_FIELDS[0]) { reader ->
            Success(reader)
          }!!

          Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename",
            "__typename", null, false, null)
      )

      operator fun invoke(responseReader: ResponseReader): AsISuccess = responseReader.run {
        val __typename = k(RESPONSE_FIELDS[0])!!
        // Fragments is built from the same reader, not a nested one, because the fragment's fields
        // belong to the same JSON object as __typename.
        val fragments = AsISuccess.Fragments(responseReader)
        AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { responseReader ->
        AsISuccess(responseReader)
      }
    }
  }

  /**
   * The failure branch, whose fields come from the shared Failure fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultUpdateCompany {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // As in AsISuccess, the Failure fields are written at the same level as __typename.
      val `$fragments_marshaller` = fragments.marshaller()
      `$fragments_marshaller`.marshal(writer)
    }

    /**
     * Wraps the Failure fragment model so it can be read and written as one unit.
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

        operator fun invoke(responseReader: ResponseReader): Fragments = responseReader.run {
          // The !! turns a null Failure into a NullPointerException during parsing.
          val failure = f(RESPONSE_FIELDS[0]) { reader ->
            Failure(reader)
          }!!

          Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename",
            "__typename", null, false, null)
      )

      operator fun invoke(responseReader: ResponseReader): AsIFailure = responseReader.run {
        val __typename = k(RESPONSE_FIELDS[0])!!
        // Reads the Failure fragment from the current reader, so its fields come from the same
        // object as __typename.
        val fragments = AsIFailure.Fragments(responseReader)
        AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { responseReader ->
        AsIFailure(responseReader)
      }
    }
  }

  /**
   * The company payload inside a successful reply. Its fields come from CompanyFragment.
   */
  data class Data1(
    val __typename: String = "Company",
    val fragments: Fragments
  ) {
    /**
     * The typename is written first, then the CompanyFragment fields, at the same level.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      val `$fragments_marshaller` = fragments.marshaller()
      `$fragments_marshaller`.marshal(writer)
    }

    /**
     * Wraps the CompanyFragment model so it can be read and written as one unit.
     */
    data class Fragments(
      val companyFragment: CompanyFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(companyFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(responseReader: ResponseReader): Fragments = responseReader.run {
          // The !! turns a null CompanyFragment into a NullPointerException during parsing.
          val companyFragment = f(RESPONSE_FIELDS[0]) { reader ->
            CompanyFragment(reader)
          }!!

          Fragments(
            companyFragment = companyFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename",
            "__typename", null, false, null)
      )

      operator fun invoke(responseReader: ResponseReader): Data1 = responseReader.run {
        val __typename = k(RESPONSE_FIELDS[0])!!
        // The same-reader pattern again: the CompanyFragment fields are read from the object that
        // holds __typename.
        val fragments = Data1.Fragments(responseReader)
        Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { responseReader ->
        Data1(responseReader)
      }
    }
  }

  /**
   * Static operation metadata shared by all instances.
   */
  companion object {
    /**
     * Returned as is by operationId().
     */
    const val OPERATION_ID: String = "9ae68737ba6e9e9bef21ce5669eceea8125abdc261102ba23b6bc1cdd66b69a8"

    /**
     * trimMargin strips the leading "|" markers, and ${'$'} produces a literal dollar sign so
     * Kotlin does not treat $properties as interpolation. The document declares every fragment it
     * spreads, including AlertFragment, which Success and Failure use. The result alias and the
     * variable names here must match the RESPONSE_FIELDS entries and the valueMap keys.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation UpdateCompany(${'$'}properties: CompanyPropertiesInput!, ${'$'}companyFormProperties: [CompanyFormPropertiesInput!]) {
    |  result: updateCompany(properties: ${'$'}properties, company_form_properties: ${'$'}companyFormProperties) {
    |    __typename
    |    ... on UpdateCompanySuccess {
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
    """.trimMargin())

    /**
     * Returns "UpdateCompany", the same name the mutation is declared with in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateCompany"
    }
  }
}
