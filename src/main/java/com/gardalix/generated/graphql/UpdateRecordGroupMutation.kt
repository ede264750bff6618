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
import com.gardalix.data.ScalarJson
import fragment.Failure
import fragment.RecordGroupFragment
import fragment.Success
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import type.CustomType
import unnamed.CollectionUtils
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import unnamed.typeCondition

/**
 * The four inputs all default to Input.absent(). An absent input is left out of the variables
 * entirely, so the server sees that argument as not given. That is different from an input defined
 * with a null value.
 */
data class UpdateRecordGroupMutation(val id: Input<Int> = Input.absent(), val data: Input<ScalarJson> = Input.absent(), val archive: Input<Boolean> = Input.absent(), val accept: Input<Boolean> = Input.absent()): Mutation<UpdateRecordGroupMutation.Data, UpdateRecordGroupMutation.Data, Operation.Variables>  {
  /**
   * Kept out of Java serialization. The object only closes over the four constructor inputs, which
   * equals and hashCode already cover.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys here must match the $-variable names declared in QUERY_DOCUMENT. Only defined
    // inputs get a key, so constructing with all defaults yields an empty map.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if(id.defined) result["id"] = id.value
      if(data.defined) result["data"] = data.value
      if(archive.defined) result["archive"] = archive.value
      if(accept.defined) result["accept"] = accept.value
      return result
    }

    // This must write the same fields under the same names and rules as valueMap(). Data goes
    // through CustomType.JSON, so the scalar adapters in use must be able to handle ScalarJson.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      if(this@UpdateRecordGroupMutation.id.defined) it.writeInt("id", this@UpdateRecordGroupMutation.id.value) 
      if(this@UpdateRecordGroupMutation.data.defined) it.writeCustom("data", CustomType.JSON, this@UpdateRecordGroupMutation.data.value) 
      if(this@UpdateRecordGroupMutation.archive.defined) it.writeBoolean("archive", this@UpdateRecordGroupMutation.archive.value) 
      if(this@UpdateRecordGroupMutation.accept.defined) it.writeBoolean("accept", this@UpdateRecordGroupMutation.accept.value) 
    }

  }

  /**
   * Common type for the three as* branches so each can be written back through its own marshaller.
   */
  interface ResultUpdateRecordGroup {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Payload of UpdateRecordGroupSuccess. __typename is read from the response, so the
   * "RecordGroup" default only applies when the object is built by hand.
   */
  data class Data1(
    val __typename: String = "RecordGroup",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
      this@Data1.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val recordGroupFragment: RecordGroupFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { it: ResponseWriter ->
        it.writeFragment(this@Fragments.recordGroupFragment.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * The fragment field carries no type conditions, so it is always read. The !! throws if
         * RecordGroupFragment cannot be built from the object.
         */
        fun invoke(reader: ResponseReader): Fragments = reader.run {
          val recordGroupFragment = readFragment(RESPONSE_FIELDS[0]){reader -> RecordGroupFragment.invoke(reader)}!!


          Fragments(
            recordGroupFragment = recordGroupFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {responseReader ->
          Fragments.invoke(responseReader)
        }}
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      fun invoke(reader: ResponseReader): Data1 = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragment fields are read from the same reader and object level as __typename, not from a
        // nested object.
        val fragments = Fragments.invoke(reader)

        Data1(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {responseReader ->
        Data1.invoke(responseReader)
      }}
  }

  data class AsUpdateRecordGroupSuccess(
    val __typename: String = "UpdateRecordGroupSuccess",
    val data: Data1
  ): ResultUpdateRecordGroup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@AsUpdateRecordGroupSuccess.__typename)
      it.writeObject(RESPONSE_FIELDS[1], this@AsUpdateRecordGroupSuccess.data.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
        )

      fun invoke(reader: ResponseReader): AsUpdateRecordGroupSuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // UpdateRecordGroupSuccess must carry a non-null data object, otherwise this throws.
        val data = readObject(RESPONSE_FIELDS[1]){reader -> Data1.invoke(reader)}!!

        AsUpdateRecordGroupSuccess(
          __typename = __typename,
          data = data
        )
      }

      fun Mapper(): ResponseFieldMapper<AsUpdateRecordGroupSuccess> = ResponseFieldMapper {responseReader ->
        AsUpdateRecordGroupSuccess.invoke(responseReader)
      }}
  }

  /**
   * ISuccess branch. It holds the shared Success fragment (code, statusCode, message, alerts). For
   * an update success it is filled alongside asUpdateRecordGroupSuccess.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ): ResultUpdateRecordGroup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
      this@AsISuccess.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { it: ResponseWriter ->
        it.writeFragment(this@Fragments.success.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * The fragment is read without a type condition. Reaching this code therefore relies on
         * Result's condition list having already matched __typename.
         */
        fun invoke(reader: ResponseReader): Fragments = reader.run {
          val success = readFragment(RESPONSE_FIELDS[0]){reader -> Success.invoke(reader)}!!


          Fragments(
            success = success
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {responseReader ->
          Fragments.invoke(responseReader)
        }}
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper {responseReader ->
        AsISuccess.invoke(responseReader)
      }}
  }

  /**
   * IFailure branch. It holds the shared Failure fragment with the same fields as Success. It is
   * set for any type in the failure condition list, including the plain "Failure" type.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ): ResultUpdateRecordGroup {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
      this@AsIFailure.fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { it: ResponseWriter ->
        it.writeFragment(this@Fragments.failure.marshaller())
        }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        fun invoke(reader: ResponseReader): Fragments = reader.run {
          val failure = readFragment(RESPONSE_FIELDS[0]){reader -> Failure.invoke(reader)}!!


          Fragments(
            failure = failure
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {responseReader ->
          Fragments.invoke(responseReader)
        }}
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)

        AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper {responseReader ->
        AsIFailure.invoke(responseReader)
      }}
  }

  /**
   * Union-style view of the updateRecordGroup result. Zero, one or several of the as* branches may
   * be set for one response, depending on which condition lists contain __typename.
   */
  data class Result(
    val __typename: String = "UpdateRecordGroup",
    val asUpdateRecordGroupSuccess: AsUpdateRecordGroupSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes back in the same order the fields are read: __typename first, then each branch that
     * is present.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
      it.writeFragment(this@Result.asUpdateRecordGroupSuccess?.marshaller())
      it.writeFragment(this@Result.asISuccess?.marshaller())
      it.writeFragment(this@Result.asIFailure?.marshaller())
    }

    /**
     * UpdateRecordGroupSuccess appears in both the first and the ISuccess condition lists. For
     * __typename "UpdateRecordGroupSuccess", asUpdateRecordGroupSuccess and asISuccess are both
     * filled and asIFailure is null. For "Failure", only asIFailure is filled.
     */
    companion object {
      // Each fragment field is only read when __typename is one of the listed types
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
          CollectionUtils.listOf(ResponseField.Condition.typeCondition(arrayOf("UpdateRecordGroupSuccess")))),
        ResponseField.forFragment("__typename", "__typename",
          CollectionUtils.listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")))),
        ResponseField.forFragment("__typename", "__typename",
          CollectionUtils.listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure", "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))))
        )

      fun invoke(reader: ResponseReader): Result = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // These three reads have no !!, so each branch is null when __typename matches none of its
        // listed types. Callers must null-check every branch, not just pick one.
        val asUpdateRecordGroupSuccess = readFragment(RESPONSE_FIELDS[1]){reader -> AsUpdateRecordGroupSuccess.invoke(reader)}
        val asISuccess = readFragment(RESPONSE_FIELDS[2]){reader -> AsISuccess.invoke(reader)}
        val asIFailure = readFragment(RESPONSE_FIELDS[3]){reader -> AsIFailure.invoke(reader)}

        Result(
          __typename = __typename,
          asUpdateRecordGroupSuccess = asUpdateRecordGroupSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {responseReader ->
        Result.invoke(responseReader)
      }}
  }

  data class Data(
    val result: Result
  ):Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
    }

    companion object {
      /**
       * The response key is "result", the alias used in QUERY_DOCUMENT, while the server field is
       * updateRecordGroup. Each argument is bound to the operation variable of the same name.
       * Renaming either side here or in the document breaks the mapping.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "updateRecordGroup",
          mapOf(
            Pair("id", mapOf(Pair("kind", "Variable"), Pair("variableName", "id"))),
            Pair("data", mapOf(Pair("kind", "Variable"), Pair("variableName", "data"))),
            Pair("archive", mapOf(Pair("kind", "Variable"), Pair("variableName", "archive"))),
            Pair("accept", mapOf(Pair("kind", "Variable"), Pair("variableName", "accept")))
            )
        , false, null)
        )

      fun invoke(reader: ResponseReader): Data = reader.run {
        // A null or missing result object throws a NullPointerException here instead of producing
        // a Data with no result.
        val result = readObject(RESPONSE_FIELDS[0]){reader -> Result.invoke(reader)}!!

        Data(
          result = result
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {responseReader ->
        Data.invoke(responseReader)
      }}
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is already the wrapped type here, so it is returned unchanged, including null.
   */
  override fun wrapData(data:Data?):Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Shorthand for a POST body: useHttpGet false, useHttpPostForQueries true, default scalar
   * adapters. The second overload only swaps in custom adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

  override fun composeRequestBody(useHttpGet: Boolean, useHttpPostForQueries: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, useHttpGet,
      useHttpPostForQueries, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Copies the bytes into a fresh Buffer and parses from that, so the ByteString itself is not
   * consumed.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString),
      scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * IOException covers malformed or truncated input. Null-checks in the readers above can still
   * throw NullPointerException on a structurally valid but incomplete response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  /**
   * Two mutations are equal when all four inputs are equal, including whether each one is defined.
   * An absent input and an input defined as null therefore compare as different.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is UpdateRecordGroupMutation) return false
    if(id != other.id) return false
    if(data != other.data) return false
    if(archive != other.archive) return false
    if(accept != other.accept) return false
    return true
  }

  /**
   * Standard 31-multiplier combine over the same four inputs that equals compares, in the same
   * order, so equal mutations share a hash code.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + data.hashCode()
    result = 31 * result + archive.hashCode()
    result = 31 * result + accept.hashCode()
    return result
  }

  override fun toString(): String = "UpdateRecordGroupMutation(id=$id, data=$data, archive=$archive, accept=$accept)"

  companion object {
    const val OPERATION_ID: String =
        "e29c8af762b67d4444ecf1c16808fbf5d6412d0e7f0d20bf3ab448c71fd01ea0"

    /**
     * Every fragment spread in the operation must have its definition in this document.
     * AlertFragment is defined once and shared by Success and Failure. Field names selected here
     * must match the ResponseField names used by the readers above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation UpdateRecordGroup(\$id: Int, \$data: JSON, \$archive: Boolean, \$accept: Boolean) {\n"
        + "  result: updateRecordGroup(id: \$id, data: \$data, archive: \$archive, accept: \$accept) {\n"
        + "    __typename\n"
        + "    ... on UpdateRecordGroupSuccess {\n"
        + "      data {\n"
        + "        __typename\n"
        + "        ... RecordGroupFragment\n"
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
        + "fragment RecordGroupFragment on RecordGroup {\n"
        + "  __typename\n"
        + "  id\n"
        + "  archive\n"
        + "  record_group_id\n"
        + "  data\n"
        + "  data_list_group_id\n"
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
     * Must match the operation name declared in QUERY_DOCUMENT ("mutation UpdateRecordGroup").
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateRecordGroup"
    }
  }
}
