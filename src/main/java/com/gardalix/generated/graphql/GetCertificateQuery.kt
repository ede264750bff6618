/*
 * Fetches one certificate by its integer id over GraphQL and turns the JSON reply into a tree of
 * Kotlin data classes. A caller builds GetCertificateQuery(id), and the Apollo runtime asks it for
 * the document, the operation name and id, and the variables, then composes the request body.
 * parse hands the reply to SimpleOperationResponseParser, which calls responseFieldMapper and so
 * Data.invoke. Reading flows downward: Data reads the aliased result object, Result reads
 * __typename and then up to three type-conditioned fragments, and the As* classes and Data1 read
 * their own fields through Fragments. Each class also has a marshaller that writes the same fields
 * back in the order of its RESPONSE_FIELDS array, so the arrays, the invoke readers and
 * QUERY_DOCUMENT must stay in step.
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
import fragment.CertificateFragment
import fragment.Failure
import fragment.Success
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.a
import unnamed.X

/**
 * Holds the single query argument; equals and hashCode of the data class depend only on id, so two
 * queries for the same id compare equal.
 */
data class GetCertificateQuery(
  val id: kotlin.Int
) : Query<GetCertificateQuery.Data, GetCertificateQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // Builds a fresh map on every call; for GetCertificateQuery(42) the result is {"id" to 42},
      // and the key must match the variable name in QUERY_DOCUMENT and in the argument map of
      // Data's RESPONSE_FIELDS.
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      return result
    }

    // Writes id as a GraphQL Int under the same key "id" used by valueMap, for the variables
    // section of the request body.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("id", id)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for parsing: the response parser calls this mapper with a reader on the JSON data
   * object, and Data.invoke builds the whole tree from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  /**
   * Data is both the operation's data type and its wrapped type, so nothing is wrapped and a null
   * passes straight through.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Reads the whole reply from source; the parser uses responseFieldMapper for the data part, and
   * an IOException from reading the stream propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Hands the bytes through Buffer() to the BufferedSource-based overload above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which holds no custom scalar adapters; callers that need
   * custom scalars must use the two-argument overloads.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes persistQueries = false and includeQueryDocument = true, so the body carries the full
   * QUERY_DOCUMENT text along with the variables written by the variables marshaller.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * The other composeRequestBody overloads forward here. The no-argument one passes persistQueries
   * = false, includeQueryDocument = true and the adapters ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(
    persistQueries: Boolean,
    includeQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, persistQueries, includeQueryDocument, scalarTypeAdapters)

  /**
   * Root of the reply: its only field is the non-null result object, read under the alias "result"
   * although the server field is getCertificate.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    // Writes result back under RESPONSE_FIELDS[0], so a marshalled Data has the same shape the
    // parser reads.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * The argument map marks id as a variable reference, so its value is looked up by name in
       * the query's variables rather than stored here; responseName must equal the alias used in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "result",
          fieldName = "getCertificate",
          arguments = mapOf<kotlin.String, Any>(
            "id" to mapOf<kotlin.String, Any>(
              "kind" to "Variable",
              "variableName" to "id"
            )
          ),
          optional = false, conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a null result into a NullPointerException, matching optional = false; the
        // lambda receives a reader scoped to the nested result object.
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) {Result.invoke(it)}!!
        return Data(
          result = result
        )
    }

      /**
       * Gives the same behavior as responseFieldMapper() without needing a query instance.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  /**
   * Union-like wrapper: __typename names the concrete type that came back, and only the As* fields
   * whose type condition list contains that name are filled, the others stay null. The default
   * __typename applies only when a Result is built by hand; invoke always passes the value read
   * from the reply.
   */
  data class Result(
    val __typename: kotlin.String = "GetCertificate",
    val asGetCertificateSuccess: AsGetCertificateSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first and then each fragment in field order; an absent fragment passes
     * null instead of a marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asGetCertificateSuccess?.marshaller())
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
  }

    companion object {
      /**
       * Index order matters, since invoke and marshaller address these entries by position 0 to 3.
       * Entries 1 to 3 are fragment spreads keyed on __typename whose type condition lists decide
       * which As* objects get read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = null,
          optional = false,
          conditions = null
        ),
        ResponseField.forFragment("__typename", "__typename", conditions =
        listOf(ResponseField.Condition.typeCondition(arrayOf("GetCertificateSuccess")))),
        ResponseField.forFragment("__typename", "__typename", conditions = listOf(
            ResponseField.Condition.typeCondition(arrayOf(
            "AppleLoginSuccess",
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
            "UploadPublicFileSuccess"
          ))
        )),
        ResponseField.forFragment("__typename", "__typename", conditions = listOf(
            ResponseField.Condition.typeCondition(arrayOf(
            "AppleLoginFailure",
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
            "UploadPublicFileFailure"

          ))
        ))
      )

      /**
       * Reads __typename first, then tries each type-conditioned fragment on the same object.
       * Example: a reply typed "GetCertificateSuccess" matches entry 1 and also entry 2, whose
       * list includes that name, so asGetCertificateSuccess and asISuccess are both set and
       * asIFailure stays null; a reply typed "GetCertificateFailure" sets only asIFailure.
       */
      operator fun invoke(reader: ResponseReader): Result {
        // The !! fails with a NullPointerException when the reply lacks __typename, which
        // QUERY_DOCUMENT selects on the result object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asGetCertificateSuccess = reader.readFragment<AsGetCertificateSuccess>(RESPONSE_FIELDS[1]) {AsGetCertificateSuccess.invoke(it)}
        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]){AsISuccess.invoke(it)}
        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]){AsIFailure.invoke(it)}
        return Result(
          __typename = __typename,
          asGetCertificateSuccess = asGetCertificateSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader ->
        Result.invoke(responseReader)
        }
    }
  }

  /**
   * Holds the shared success payload (code, statusCode, message and alerts, per the Success
   * fragment in QUERY_DOCUMENT) for any reply whose __typename is in Result's ISuccess condition
   * list; it is read from the same JSON object as Result, not a nested one.
   */
  data class AsISuccess(
    val __typename: kotlin.String = "ISuccess",
    val fragments: Fragments
  ) : ResultGetCertificate {
    /**
     * Writes __typename and then lets Fragments write the Success fields into the same object,
     * mirroring the order in which invoke reads them.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    fragments.marshaller().marshal(writer)
  }

    /**
     * Groups named fragment data; here only the Success fragment, read from the current object.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      companion object {
        /**
         * conditions = null means the spread is read every time this class is read, because the
         * type condition in Result has already matched.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = null
          )
        )

        operator fun invoke(reader: ResponseReader): Fragments {

          // The !! makes a missing Success a NullPointerException; the lambda hands the reader to
          // Success.invoke, which reads the fragment's own fields.
          val success = reader.readFragment<Success> (RESPONSE_FIELDS[0]){Success.invoke(it)}!!

          return Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, optional = false, null),
        ResponseField.forString("__typename", "__typename", null, optional = false, null)
      )

      /**
       * Reads __typename, then passes the same reader to Fragments.invoke rather than a nested
       * one, because the fragment's fields sit beside __typename in one JSON object.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { responseReader ->
      AsISuccess.invoke(responseReader)
      }
    }
  }

  /**
   * Counterpart of AsISuccess for any reply whose __typename is in Result's IFailure condition
   * list; its Failure fragment carries code, statusCode, message and alerts, as selected in
   * QUERY_DOCUMENT.
   */
  data class AsIFailure(
    val __typename: kotlin.String = "IFailure",
    val fragments: Fragments
  ) : ResultGetCertificate {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields follow __typename in the same object, matching the read order in invoke.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeFragment(failure.marshaller())
      }

      companion object {
        /**
         * conditions = null, so the Failure fragment is read whenever an AsIFailure is built.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment( responseName =  "__typename",
            fieldName = "__typename",
            conditions = null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes absent failure data a NullPointerException instead of an AsIFailure with
          // no payload.
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) {Failure.invoke(it)}!!
          return Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, optional = false, null),
        ResponseField.forString("__typename", "__typename", null, optional = false, null)
      )

      /**
       * Same order as AsISuccess.invoke: __typename, then the Failure fields from the same reader.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { responseReader ->
        AsIFailure.invoke(responseReader)
      }
    }
  }

  /**
   * Filled only when the reply's __typename is GetCertificateSuccess; it holds the certificate
   * under the non-null data field.
   */
  data class AsGetCertificateSuccess(
    val __typename: kotlin.String = "GetCertificateSuccess",
    val data: Data1
  ) : ResultGetCertificate {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // data is written as a nested object, unlike the Fragments of the ISuccess and IFailure
      // wrappers, which write into the current one.
      writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
    }

    companion object {
      /**
       * Entry 1 is an object field, so invoke reads it through a nested reader rather than the
       * current one.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, optional = false, conditions = null),
        ResponseField.forObject("data", "data", null, optional = false, conditions = null)
      )

      operator fun invoke(reader: ResponseReader): AsGetCertificateSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The !! turns a null data into a NullPointerException, in line with optional = false.
        val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]){Data1.invoke(it)}!!
        return AsGetCertificateSuccess(
          __typename = __typename,
          data = data
        )
      }
      fun Mapper(): ResponseFieldMapper<AsGetCertificateSuccess> = ResponseFieldMapper { responseReader ->
                AsGetCertificateSuccess.invoke(responseReader)
      }
    }
  }

  /**
   * The certificate object inside data; its fields come from CertificateFragment, which in
   * QUERY_DOCUMENT pulls in sections, their elements, invoice items and the basic certificate
   * columns.
   */
  data class Data1(
    val __typename: kotlin.String = "Certificate",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // After __typename, the fragment's fields are written into this same object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val certificateFragment: CertificateFragment
    ) {
      fun marshaller() = ResponseFieldMarshaller { writer ->
        writer.writeFragment(certificateFragment.marshaller())
      }

      companion object {
        /**
         * conditions = null, so CertificateFragment is read on every Data1 regardless of its
         * __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment( responseName =  "__typename",
            fieldName = "__typename",
            conditions = null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing fragment a NullPointerException; CertificateFragment.invoke
          // reads the nested sections and the other certificate fields.
          val certificateFragment = reader.readFragment<CertificateFragment> (RESPONSE_FIELDS[0]){CertificateFragment.invoke(it)}!!
          return Fragments(
            certificateFragment = certificateFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, optional = false, null),
        ResponseField.forString("__typename", "__typename", null, optional = false, null)
      )

      /**
       * Reads __typename, then CertificateFragment from the same reader, since both share one JSON
       * object.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        return Data1(
          __typename = __typename,
          fragments = fragments
        )
      }
      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { responseReader ->
        Data1.invoke(responseReader)
       }
    }
  }

  /**
   * Common type of the three As* classes, so code can marshal whichever one is present without
   * knowing which.
   */
  interface ResultGetCertificate {
    fun marshaller(): ResponseFieldMarshaller
  }

  companion object {
    const val OPERATION_ID: String =
        "93ab232d2b6524cd76b0161b2f8acea2b349c32b43b05327c8afa1586493d5ba"

  /**
   * Minified once when the companion object loads. The aliases and fragment spreads here must
   * match the RESPONSE_FIELDS arrays, for example result: getCertificate against Data's entry, or
   * the three inline fragments against Result's entries 1 to 3; otherwise parsing reads the wrong
   * keys or misses fragments.
   */
  val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query GetCertificate(${'$'}id: Int!) {\n"+
          "  result: getCertificate(id: ${'$'}id) {\n" +
          "    __typename\n" + "    ... on GetCertificateSuccess {\n" +
          "      data {\n" +
          "        __typename\n" +
          "        ... CertificateFragment\n" +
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
          "fragment CertificateFragment on Certificate {\n" +
          "  __typename\n" +
          "  sections {\n" +
          "    __typename\n" +
          "    ... CertificateSectionsFragment\n" +
          "  }\n" +
          "  ... CertificatesFragment\n" +
          "}\n" +
          "fragment CertificatesFragment on Certificate {\n" +
          "  __typename\n" +
          "  id\n" +
          "  name\n" +
          "  form_id\n" +
          "  issued_at\n" +
          "  created_at\n" +
          "  updated_at\n" +
          "  deleted_at\n" +
          "  form_version\n" +
          "}\n" +
          "fragment CertificateSectionsFragment on CertificateSection {\n" +
          "  __typename\n" +
          "  elements {\n" +
          "    __typename\n" +
          "    ... CertificateSectionElementsFragment\n" +
          "  }\n" +
          "  id\n" +
          "  form_section_id\n" +
          "  record_group_id\n" +
          "  created_at\n" +
          "  updated_at\n" +
          "  deleted_at\n" +
          "}\n" +
          "fragment CertificateSectionElementsFragment on CertificateSectionElement {\n" +
          "  __typename\n" +
          "  id\n" +
          "  data\n" +
          "  autoincrement\n" +
          "  form_section_element_id\n" +
          "  record_group_id\n" +
          "  invoice_items {\n" +
          "    __typename\n" +
          "    ... InvoiceItemsFragment\n" +
          "  }\n" +
          "  created_at\n" +
          "  updated_at\n" +
          "  deleted_at\n" +
          "}\n" +
          "fragment InvoiceItemsFragment on InvoiceItem {\n" +
          "  __typename\n" +
          "  id\n" +
          "  certificate_section_element_id\n" +
          "  amount\n" +
          "  description\n" +
          "  price\n" +
          "  units\n" +
          "  vat\n" +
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
     * Returned by name(); its value matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "GetCertificate"
    }
  }
}
