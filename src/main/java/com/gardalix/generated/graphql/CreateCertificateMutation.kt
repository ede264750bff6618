/*
 * Builds the request for a mutation that creates a certificate from a form id, form version, name,
 * and optional issue date and sections, and turns the server's polymorphic reply into Kotlin
 * objects. Constructor values leave through the Variables object: its marshaller writes them into
 * the request body, and its valueMap backs the argument references in Data's field definition. On
 * the way back, parse hands the JSON to responseFieldMapper, which builds Data, then Result, then
 * whichever of the three As* branches match the reply's __typename. Each branch delegates its
 * fields to shared fragment classes. Each marshaller writes the same fields, in the same order,
 * that its companion invoke reads.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import fragment.CertificateFragment
import fragment.Failure
import fragment.Success
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import type.CertificateSectionInput
import type.CustomType
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import unnamed.typeCondition

/**
 * formId, formVersion and name are always sent. issuedAt and sections default to Input.absent(),
 * so leaving them out removes their keys from the request. A defined Input holding null is still
 * written. Because this is a data class, equality and copy cover only these five values.
 */
data class CreateCertificateMutation(
  val formId: Int,
  val formVersion: Int,
  val name: String,
  val issuedAt: Input<String?> = Input.absent(),
  val sections: Input<List<CertificateSectionInput>?> = Input.absent()
) : Mutation<CreateCertificateMutation.Data, CreateCertificateMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // A new marshaller is created on each call. It writes formId, formVersion and name
    // unconditionally, then the optional values only when they are defined.
    override fun marshaller(): InputFieldMarshaller {
      val marshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
          writer.writeInt("formId", formId)
          writer.writeInt("formVersion", formVersion)
          writer.writeString("name", name)
          // The check is defined rather than value != null. Absent means the key is skipped, while
          // a defined null is passed on as null. CustomType.DATE routes the string through
          // whatever DATE adapter is in the ScalarTypeAdapters given to composeRequestBody.
          if (issuedAt.defined) {
            writer.writeCustom("issuedAt", CustomType.DATE, issuedAt.value)
          }
          if (sections.defined) {
            // A defined but null list passes null to writeList instead of a ListWriter. Otherwise
            // each CertificateSectionInput marshals itself as a nested object, so two sections
            // produce a two-element array.
            writer.writeList("sections", sections.value?.let { __sections ->
                InputFieldWriter.ListWriter { listItemWriter ->
                for (__sectionsItem in __sections) {
                  listItemWriter.writeObject(__sectionsItem.marshaller())
              }
             }
            })
          }
        }

      }

      return marshaller
   }

   // Builds a fresh map on every call, with the same keys and conditions as the marshaller. These
   // keys are the variableName values referenced in Data's RESPONSE_FIELDS, so renaming one here
   // means renaming it there too. Example: formId 3, formVersion 1, name "A" and issuedAt absent
   // give exactly three entries.
   override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
     put("formId", formId)
     put("formVersion", formVersion)
     put("name", name)
     if (issuedAt.defined) {
       put("issuedAt", issuedAt.value)
     }
     if (sections.defined) {
       put("sections", sections.value)
     }
   }

  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both shorter overloads fix autoPersistQueries to false and withQueryDocument to true, so the
   * body always carries the full QUERY_DOCUMENT text. This one lets the caller supply the scalar
   * adapters needed for the DATE variable.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as above, but with ScalarTypeAdapters.DEFAULT in place of caller-supplied adapters.
   */
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * This is the only overload that lets a caller switch on persisted queries or leave out the
   * document text.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Every parse overload ends here. The parser reads the response envelope and calls
   * responseFieldMapper to build Data. IOException is declared for failures while reading the
   * source.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * This overload and the next one use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Root of the read path. Data.invoke reads the object aliased as result, which reads Result,
   * which reads its matching branches.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data.invoke(it) }

  /**
   * The type parameters make Data both the operation data and the wrapped data, so the value is
   * returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the same Variables instance every time. Its values always reflect this instance's
   * constructor properties.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Common supertype of the three reply branches, letting each be written back through its own
   * marshaller.
   */
  interface ResultUpdateCertificate {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Holds the data object inside an UpdateCertificateSuccess reply: its own __typename plus the
   * certificate fields, all read through CertificateFragment.
   */
  data class Data1(
    val __typename: String = "Certificate",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      val marshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }
      }

      return marshaller
    }

    data class Fragments(
      val certificateFragment: CertificateFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        val marshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(certificateFragment.marshaller())
          }
        }

        return marshaller
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        /**
         * The fragment field has no type condition, so CertificateFragment is read from the
         * current object unconditionally. The !! throws a NullPointerException if the reader
         * returns null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val certificateFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              CertificateFragment.invoke(reader) }!!

          return Fragments(
            certificateFragment = certificateFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * __typename is read first and is required (!!). The Fragments are then built from the same
       * reader, not a nested object, because the fragment's fields sit beside __typename in the
       * JSON.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = reader.run {
          val fragments = Fragments(reader)
          fragments        }


        return Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
          Data1.invoke(it) }
    }
  }

  /**
   * Filled only when the reply's __typename is UpdateCertificateSuccess. It wraps the nested data
   * object described by Data1.
   */
  data class AsUpdateCertificateSuccess(
    val __typename: String = "UpdateCertificateSuccess",
    val data: Data1
  ) : ResultUpdateCertificate {
    override fun marshaller(): ResponseFieldMarshaller {
      val marshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
        }
      }

      return marshaller
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null),
          ResponseField.forObject("data", "data", null, false,
          null))

      operator fun invoke(reader: ResponseReader): AsUpdateCertificateSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readObject steps into the nested data object and hands Data1.invoke a reader positioned
        // there. A missing or null data makes the !! throw.
        val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) {
          reader ->
          Data1.invoke(reader)
        }!!

        return AsUpdateCertificateSuccess(
          __typename = __typename,
          data = data
        )
      }

      fun Mapper(): ResponseFieldMapper<AsUpdateCertificateSuccess> = ResponseFieldMapper {
          AsUpdateCertificateSuccess.invoke(it) }
    }
  }

  /**
   * Read whenever the reply's type is in Result's success list. Since UpdateCertificateSuccess is
   * in that list, this branch can be filled alongside asUpdateCertificateSuccess.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultUpdateCertificate {
    override fun marshaller(): ResponseFieldMarshaller {
      val marshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }
      }

      return marshaller
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        val marshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(success.marshaller())
          }
        }

        return marshaller
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        /**
         * Reads the Success fragment from the current object. The query document gives it code,
         * statusCode, message and alerts. The !! turns a null result into a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              Success.invoke(reader) }!!

          return Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Same shape as Data1.invoke: a required __typename, then the Success fragment fields read
       * from the same level of the JSON.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = reader.run {
          val fragments = Fragments(reader)
          fragments        }


        return AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper {
          AsISuccess.invoke(it) }
    }
  }

  /**
   * Read when the reply's type is in Result's failure list. Its content comes from the Failure
   * fragment, which the query document defines with code, statusCode, message and alerts.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultUpdateCertificate {
    override fun marshaller(): ResponseFieldMarshaller {
      val marshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }
      }

      return marshaller
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        val marshaller = object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(failure.marshaller())
          }
        }

        return marshaller
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename",
            null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              Failure.invoke(reader) }!!

          return Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Required __typename, then the Failure fragment fields from the same object. A null
       * __typename makes the !! throw.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = reader.run {
          val fragments = Fragments(reader)
          fragments        }


        return AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper {
          AsIFailure.invoke(it) }
    }
  }

  /**
   * Envelope of the mutation reply: the concrete type name plus one nullable slot per branch.
   * Which slots are set depends on __typename, so callers have to check each slot rather than
   * assume exactly one is filled.
   */
  data class Result(
    val __typename: String = "UpdateCertificate",
    val asUpdateCertificateSuccess: AsUpdateCertificateSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename, then each branch marshaller in the same order invoke reads them. An unset
     * branch contributes a null marshaller through the safe call.
     */
    fun marshaller(): ResponseFieldMarshaller {
      val marshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeFragment(asUpdateCertificateSuccess?.marshaller())
          writer.writeFragment(asISuccess?.marshaller())
          writer.writeFragment(asIFailure?.marshaller())
        }
      }

      return marshaller
    }

    companion object {
      /**
       * Index 0 is __typename. Indexes 1 to 3 are the three inline fragments in query-document
       * order, each gated by the concrete type names it may match. A reply type missing from a
       * list leaves that branch null, so the lists have to name every concrete type that
       * implements ISuccess or IFailure.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("UpdateCertificateSuccess")))
          ),
          ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf(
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
          )))), ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf(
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
          )))))

      /**
       * Example: a __typename of UpdateCertificateSuccess is in conditions 1 and 2, so
       * asUpdateCertificateSuccess and asISuccess are both filled and asIFailure is null.
       * CreateCertificateFailure fills only asIFailure. The branches carry no !!, because a
       * non-matching branch is expected to be null.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asUpdateCertificateSuccess = reader.readFragment(RESPONSE_FIELDS[1]) {
          reader ->
          AsUpdateCertificateSuccess.invoke(reader)
        }

        val asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) {
          reader ->
          AsISuccess.invoke(reader)
        }

        val asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) {
          reader ->
          AsIFailure.invoke(reader)
        }

        return Result(
          __typename = __typename,
          asUpdateCertificateSuccess = asUpdateCertificateSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
          Result.invoke(it) }
    }
  }

  /**
   * Top-level response data. It holds the single aliased mutation result, which must be present.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      val marshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }
      }

      return marshaller
    }

    companion object {
      /**
       * The response name result matches the alias in QUERY_DOCUMENT, while mutateCertificate is
       * the schema field. Each argument maps a schema argument name to a key from valueMap, for
       * example form_id to formId and issued_at to issuedAt.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("result", "mutateCertificate",
          mapOf<String, Any>("form_id" to mapOf("kind" to "Variable", "variableName" to "formId"),
          "form_version" to mapOf("kind" to "Variable", "variableName" to "formVersion"), "name" to
          mapOf("kind" to "Variable", "variableName" to "name"), "issued_at" to mapOf("kind" to
          "Variable", "variableName" to "issuedAt"), "sections" to mapOf("kind" to "Variable",
          "variableName" to "sections")), false, null))

      /**
       * A missing or null result makes the !! throw, so a reply whose data lacks it fails during
       * parsing.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) {
          reader ->
          Result.invoke(reader)
        }!!

        return Data(
          result = result
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          Data.invoke(it) }
    }
  }

  companion object {
    /**
     * Constant identifier returned by operationId(). It is the same for every instance, whatever
     * the variables.
     */
    const val OPERATION_ID: String =
        "40fe4001eb2ce0ac63282329dbce61c1db3075b2af0fd71c4d92051532e0ed1b"

    /**
     * Minified once when the companion object is initialised. ${'$'} inserts a literal dollar sign
     * so that Kotlin does not treat $formId as a string template. Each fragment the operation
     * spreads, including nested ones, is defined after it, because GraphQL requires fragment
     * definitions in the same document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "mutation CreateCertificate(${'$'}formId: Int!, ${'$'}formVersion: Int!, ${'$'}name: String!, ${'$'}issuedAt: Date, ${'$'}sections: [CertificateSectionInput!]) {\n"
              + "  result: mutateCertificate(form_id: ${'$'}formId, form_version: ${'$'}formVersion, name: ${'$'}name, issued_at: ${'$'}issuedAt, sections: ${'$'}sections) {\n"
              + "    __typename\n"
              + "    ... on UpdateCertificateSuccess {\n"
              + "      data {\n"
              + "        __typename\n"
              + "        ... CertificateFragment\n"
              + "      }\n"
              + "    }\n"
              + "    ... on ISuccess {\n"
              + "      ... Success\n"
              + "    }\n"
              + "    ... on IFailure {\n"
              + "      ... Failure\n"
              + "    }\n"
              + "  }\n"
              + "}\n"
              + "fragment CertificateFragment on Certificate {\n"
              + "  __typename\n"
              + "  sections {\n"
              + "    __typename\n"
              + "    ... CertificateSectionsFragment\n"
              + "  }\n"
              + "  ... CertificatesFragment\n"
              + "}\n"
              + "fragment CertificatesFragment on Certificate {\n"
              + "  __typename\n"
              + "  id\n"
              + "  name\n"
              + "  form_id\n"
              + "  issued_at\n"
              + "  created_at\n"
              + "  updated_at\n"
              + "  deleted_at\n"
              + "  form_version\n"
              + "}\n"
              + "fragment CertificateSectionsFragment on CertificateSection {\n"
              + "  __typename\n"
              + "  elements {\n"
              + "    __typename\n"
              + "    ... CertificateSectionElementsFragment\n"
              + "  }\n"
              + "  id\n"
              + "  form_section_id\n"
              + "  record_group_id\n"
              + "  created_at\n"
              + "  updated_at\n"
              + "  deleted_at\n"
              + "}\n"
              + "fragment CertificateSectionElementsFragment on CertificateSectionElement {\n"
              + "  __typename\n"
              + "  id\n"
              + "  data\n"
              + "  autoincrement\n"
              + "  form_section_element_id\n"
              + "  record_group_id\n"
              + "  invoice_items {\n"
              + "    __typename\n"
              + "    ... InvoiceItemsFragment\n"
              + "  }\n"
              + "  created_at\n"
              + "  updated_at\n"
              + "  deleted_at\n"
              + "}\n"
              + "fragment InvoiceItemsFragment on InvoiceItem {\n"
              + "  __typename\n"
              + "  id\n"
              + "  certificate_section_element_id\n"
              + "  amount\n"
              + "  description\n"
              + "  price\n"
              + "  units\n"
              + "  vat\n"
              + "  created_at\n"
              + "  updated_at\n"
              + "  deleted_at\n"
              + "}\n"
              + "fragment Success on ISuccess {\n"
              + "  __typename\n"
              + "  code\n"
              + "  statusCode\n"
              + "  message\n"
              + "  alerts {\n"
              + "    __typename\n"
              + "    ... AlertFragment\n"
              + "  }\n"
              + "}\n"
              + "fragment AlertFragment on Alert {\n"
              + "  __typename\n"
              + "  id\n"
              + "  name\n"
              + "  message\n"
              + "}\n"
              + "fragment Failure on IFailure {\n"
              + "  __typename\n"
              + "  code\n"
              + "  statusCode\n"
              + "  message\n"
              + "  alerts {\n"
              + "    __typename\n"
              + "    ... AlertFragment\n"
              + "  }\n"
              + "}"
        )

    /**
     * Returned by name(). It matches the operation name declared at the start of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CreateCertificate"
    }
  }
}
