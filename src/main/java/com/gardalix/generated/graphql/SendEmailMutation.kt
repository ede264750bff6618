/*
 * Models the SendEmail GraphQL mutation for an Apollo client: it takes a certificate id and an
 * EmailData value and describes the response tree the server sends back. On the request side, the
 * variables object writes both values and composeRequestBody gives this operation to
 * OperationRequestBodyComposer. On the response side, every parse overload ends in
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper. Data reads Result,
 * and Result reads __typename and then two optional fragment branches, AsISuccess and AsIFailure,
 * which wrap the imported Success and Failure fragments. Each marshaller writes fields in the same
 * order and at the same indices that the matching invoke reads them.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import type.EmailData
import unnamed.b
import unnamed.c
import unnamed.a
import unnamed.X

/** GraphQL mutation that sends an email for a certificate. */
data class SendEmailMutation(
  public val certificateId: Int,
  public val emailData: EmailData,
) : Mutation<SendEmailMutation.Data, SendEmailMutation.Data, Operation.Variables> {
  /**
   * The variables object is not a primary-constructor property, so data-class equals, hashCode and
   * copy ignore it. Two mutations with the same certificateId and emailData compare equal.
   * Transient keeps JVM serialization from writing the field.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The names written here, certificateId and emailData, must match the $certificateId and
    // $emailData variables declared in QUERY_DOCUMENT. emailData is written as a nested object
    // through its own marshaller, not as a scalar.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeInt("certificateId", certificateId)
      writer.writeObject("emailData", emailData.marshaller())
    }

    // Builds a new map on each call with the same two keys as the marshaller. emailData is stored
    // as the object itself, not flattened into its fields.
    override fun valueMap(): Map<String, Any?> {
      val map: MutableMap<String, Any?> = mutableMapOf()
      map["certificateId"] = certificateId
      map["emailData"] = emailData
      return map
    }
  }

  /**
   * Returns the fixed OPERATION_ID constant, which the composer receives along with this
   * operation.
   */
  override fun operationId(): kotlin.String = OPERATION_ID

  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

  /**
   * Mutation's data and wrapped types are both Data here, so no conversion is needed and a null
   * input passes through as null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this with a reader at the root of the response data; Data(it) goes to Data's
   * companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Passes this operation to the parser so it can use responseFieldMapper. IOException is thrown
   * when reading the source fails.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in a new Buffer and handed to the source-based overload, so both overloads
   * parse the same way.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * When no adapters are given, ScalarTypeAdapters.DEFAULT is used, as in the other overloads that take none.
   */
  @Throws(IOException::class)
  public override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload goes to the ByteString overload with DEFAULT adapters, which wraps the bytes in
   * a Buffer and reaches the source overload. All four parse overloads therefore end in the same
   * parser call.
   */
  @Throws(IOException::class)
  public override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Both flags and the adapters are forwarded unchanged to the composer.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * query text and does not rely on the operation id alone.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT as the adapters.
   */
  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  public companion object {
    public const val OPERATION_ID: kotlin.String =
        "0c01795cd5214c73acc1c55c0ca5cc7cb1cc1943dc7d50af8342eb2527045ace"

    // Minified once, when the companion is initialized. The document defines the operation and all
    // three fragments it uses, because the operation spreads Success and Failure and both of those
    // spread AlertFragment. The alias result is the response name that Data's RESPONSE_FIELDS
    // reads.
    public val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
        "mutation SendEmail(\$certificateId: Int!, \$emailData: EmailData!) {\n" +
        "  result: sendEmail(certificateId: \$certificateId, emailData: \$emailData) {\n" +
        "    __typename\n" +
        "    ... on ISuccess {\n" +
        "      ... Success\n" +
        "    }\n" +
        "    ... on IFailure {\n" +
        "      ... Failure\n" +
        "    }\n" +
        "  }\n" +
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

    // The returned name matches the operation name written after mutation in QUERY_DOCUMENT.
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): kotlin.String = "SendEmail"
    }
  }

  /**
   * AsISuccess and AsIFailure both implement this interface, so either branch can be marshalled
   * through one type. Result itself holds the two concrete types.
   */
  public interface ResultSendEmailUnion {
    public fun marshaller(): ResponseFieldMarshaller
  }

  public data class Data(
    public val result: Result,
  ) : Operation.Data {
    /**
     * Writes result at RESPONSE_FIELDS[0], the same entry invoke reads. Because result is
     * non-null, its marshaller is always called.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    public companion object {
      /**
       * Response name result, field name sendEmail. Each argument maps to a Variable reference
       * with the same name, which ties the field to the two operation variables. The false
       * argument marks the field as not optional, which matches the non-null read in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "result",
          "sendEmail",
          mapOf(
            Pair("certificateId", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "certificateId")
      )), 
            Pair("emailData", mapOf(
            Pair("kind", "Variable"), 
            Pair("variableName", "emailData")
      )), 
          ),
          false,
          null
        )
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // readObject returns a nullable value, and !! turns a missing or null result into a
        // NullPointerException, so Data can't be built without one.
        val result = reader.readObject(RESPONSE_FIELDS[0]) { r: ResponseReader ->
          Result(r)
        }!!
        return Data(
          result = result
        )
      }

      /**
       * Wraps invoke so Data can be passed wherever a ResponseFieldMapper is expected.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { 
        invoke(it) 
      }
    }
  }

  /**
   * The SendEmailUnion default applies only when Result is built by hand. invoke always passes the
   * __typename it read from the response.
   */
  public data class Result(
    public val __typename: kotlin.String = "SendEmailUnion",
    public val asISuccess: AsISuccess?,
    public val asIFailure: AsIFailure?,
  ) {
    /**
     * Writes __typename, then each fragment branch. The ?. passes null to writeFragment for a
     * branch that is absent.
     */
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeFragment(asISuccess?.marshaller())
      writer.writeFragment(asIFailure?.marshaller())
    }

    public companion object {
      /**
       * Entry 0 is the plain __typename string. Entries 1 and 2 are fragment fields, and each
       * carries a list of concrete type names: the first holds names ending in Success, the second
       * names ending in Failure plus the bare Failure. For example, SendEmailSuccess appears only
       * in the first list and SendEmailFailure only in the second.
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
          listOf(ResponseField.c.a.a(
          arrayOf("AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")
        ))
        ),
        ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(ResponseField.c.a.a(
          arrayOf("AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure", "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure")
        ))
        )
      )

      /**
       * The __typename is required (!! throws if it is missing). The two fragment reads have no
       * !!, so asISuccess and asIFailure may each be null. The fields are read in index order, 0
       * then 1 then 2.
       */
      public operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asISuccess = reader.readFragment(RESPONSE_FIELDS[1]) { r: ResponseReader ->
          AsISuccess(r)
        }
        val asIFailure = reader.readFragment(RESPONSE_FIELDS[2]) { r: ResponseReader ->
          AsIFailure(r)
        }
        return Result(
          __typename = __typename,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      /**
       * Wraps invoke so Result can be passed wherever a ResponseFieldMapper is expected.
       */
      public fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { 
        invoke(it) 
      }
    }
  }

  public data class AsISuccess(
    public val __typename: kotlin.String = "ISuccess",
    public val fragments: Fragments,
  ) : ResultSendEmailUnion {
    /**
     * Delegates to Fragments' marshaller on the same writer, so the Success fields are written at
     * the same level as __typename rather than nested under a key.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    public data class Fragments(
      public val success: Success,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(success.marshaller())
      }

      public companion object {
        /**
         * One fragment entry with no arguments; its reader is the only thing that fills success.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )

        /**
         * The !! makes a missing Success fragment throw, so an AsISuccess always holds a non-null
         * success.
         */
        public operator fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment(RESPONSE_FIELDS[0]) { r: ResponseReader ->
            Success.invoke(r)
          }!!
          return Fragments(
            success = success
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { 
          invoke(it) 
        }
      }
    }

    public companion object {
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

      /**
       * Fragments is built from the same reader, not from a nested object, which matches how the
       * marshaller inlines the fragment fields.
       */
      public operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Wraps invoke so AsISuccess can be passed wherever a ResponseFieldMapper is expected.
       */
      public fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { 
        invoke(it) 
      }
    }
  }

  /**
   * Mirrors AsISuccess, with Failure in place of Success and IFailure as the default __typename.
   */
  public data class AsIFailure(
    public val __typename: kotlin.String = "IFailure",
    public val fragments: Fragments,
  ) : ResultSendEmailUnion {
    /**
     * The Failure fields are written inline on the same writer after __typename, as in AsISuccess.
     */
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    public data class Fragments(
      public val failure: Failure,
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(failure.marshaller())
      }

      public companion object {
        /**
         * A single fragment entry, read in invoke below.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            "__typename",
            "__typename",
            null
          )
        )

        /**
         * The !! makes a missing Failure fragment throw, so an AsIFailure always holds a non-null
         * failure.
         */
        public operator fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) { r: ResponseReader ->
            Failure.invoke(r)
          }!!
          return Fragments(
            failure = failure
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { 
          invoke(it) 
        }
      }
    }

    public companion object {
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

      /**
       * Reads __typename (required), then builds Fragments from the same reader, in the same order
       * the marshaller writes them.
       */
      public operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Wraps invoke so AsIFailure can be passed wherever a ResponseFieldMapper is expected.
       */
      public fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { 
        invoke(it) 
      }
    }
  }
}
