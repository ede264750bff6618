/*
 * Describes the UpdateUser mutation for the Apollo client. It holds the optional email and
 * properties inputs, writes them as request variables, and turns a JSON response back into typed
 * objects. OperationRequestBodyComposer builds the request body from this object's id, query text
 * and variables. A response flows through SimpleOperationResponseParser into Data, which reads
 * Result, which then reads whichever of the three typed views match the returned __typename. Each
 * nested class pairs an invoke that reads from a ResponseReader with a marshaller that writes the
 * same fields back, and both index one RESPONSE_FIELDS array, so reads and writes share one field
 * order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import fragment.Failure
import fragment.Success
import fragment.UserFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import type.UserPropertiesInput
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import unnamed.string
import unnamed.fragment
import unnamed.typeCondition

/**
 * Both inputs default to absent, so UpdateUserMutation() sends no variables at all. An absent
 * input is left out of the request, while a defined one is sent even if its value is null. As a
 * data class, equality and copy cover only email and properties.
 */
data class UpdateUserMutation(
  val email: Input<String> = Input.absent(),
  val properties: Input<UserPropertiesInput> = Input.absent()
) : Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Each input is checked with defined before it is written. For example, email absent and
    // properties defined yields only a properties key. A defined properties whose value is null
    // passes null instead of calling its marshaller.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { 
      if (email.defined) {
        it.writeString("email", email.value)
      }
      if (properties.defined) {
        it.writeObject("properties", properties.value?.marshaller())
      }
    }

    // Gives the same keys as marshaller, but stores properties as the UserPropertiesInput object
    // itself rather than in marshalled form. The keys here are the names that the Variable
    // references in Data's RESPONSE_FIELDS point to.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (email.defined) {
        put("email", email.value)
      }
      if (properties.defined) {
        put("properties", properties.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type, so the parsed value is returned as it is.
   */
  override fun wrapData(`data`: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The parser starts here, so every parsed response is built by Data.invoke and the chain of
   * invoke calls below it.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { Data.invoke(it) }

  /**
   * Every parse overload ends here. The ByteString forms first wrap their bytes in an okio Buffer,
   * and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true. This form and the no-argument one
   * therefore both include the query document and do not ask for automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller set both flags that the two shorter overloads fix at false and true, in the
   * same order that compose takes them.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Common type of the three typed views that Result may hold, so each of them can be written back
   * through the same marshaller call.
   */
  interface ResultUpdateUser {
    /**
     * Marshaller for object to be written on ResponseWriter
     */
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The data object inside an UpdateUserSuccess result. Its default __typename, User, is the type
   * that UserFragment is declared on.
   */
  data class Data1(
    val __typename: String = "User",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its fields onto the same writer, because the
     * fragment's fields sit at this object's level rather than under a nested key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
      this@Data1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Wraps invoke so the reader can call it wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { Data1.invoke(it) }

      /**
       * Reads __typename with !!, so a null value throws here. The fragment is then read from this
       * same reader, not from a child object.
       */
      operator fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Data1(fragments = fragments,__typename = __typename)
      }
    }

    data class Fragments(
      val userFragment: UserFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.userFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The UserFragment spread has no type condition, so it is read for every Data1. The !!
          // makes a null fragment throw instead of producing a Data1 without user fields.
          val userFragment = reader.readFragment<UserFragment>(RESPONSE_FIELDS[0]) { UserFragment.invoke(it) }
          return Fragments(userFragment = userFragment!!)
        }
      }
    }
  }

  /**
   * Typed view for a result whose __typename is UpdateUserSuccess. Unlike the other two views, it
   * holds a nested data object instead of fragments.
   */
  data class AsUpdateUserSuccess(
    val __typename: String = "UpdateUserSuccess",
    val data: Data1
  ) : ResultUpdateUser {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsUpdateUserSuccess.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsUpdateUserSuccess.data.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsUpdateUserSuccess> = ResponseFieldMapper {
          AsUpdateUserSuccess.invoke(it) }

      /**
       * Both __typename and data are required: a null in either one throws through !!.
       */
      operator fun invoke(reader: ResponseReader): AsUpdateUserSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val data = reader.readObject<Data1>(RESPONSE_FIELDS[1]) { Data1.invoke(it) }!!
        return AsUpdateUserSuccess(data = data,__typename = __typename)
      }
    }
  }

  /**
   * Typed view for any type listed under ISuccess in Result's third field. It carries the shared
   * Success fragment with code, statusCode, message and alerts.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultUpdateUser {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
      this@AsISuccess.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { AsISuccess.invoke(it) }

      /**
       * The Success fragment is read off this same reader, so its code, statusCode, message and
       * alerts come from the result object itself.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsISuccess(fragments = fragments,__typename = __typename)
      }
    }

    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.success.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // Once this view has matched, the Success fragment is required; a null value throws
          // through !!.
          val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { Success.invoke(it) }
          return Fragments(success = success!!)
        }
      }
    }
  }

  /**
   * Typed view for any type listed in Result's fourth field, for example UpdateUserFailure or
   * plain Failure. It carries the shared Failure fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultUpdateUser {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
      this@AsIFailure.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { AsIFailure.invoke(it) }

      operator fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return AsIFailure(fragments = fragments,__typename = __typename)
      }
    }

    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.failure.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The Failure fragment is required here; a null value throws through !!.
          val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { Failure.invoke(it) }
          return Fragments(failure = failure!!)
        }
      }
    }
  }

  /**
   * The updateUser payload. The three nullable views are filled independently, each only when the
   * returned __typename is listed in its type condition.
   */
  data class Result(
    val __typename: String = "UpdateUser",
    val asUpdateUserSuccess: AsUpdateUserSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename and then each view in turn. A view that is null hands writeFragment a null
     * marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
      val fragment_asUpdateUserSuccess = this@Result.asUpdateUserSuccess
      writer.writeFragment(fragment_asUpdateUserSuccess?.marshaller())
      val fragment_asISuccess = this@Result.asISuccess
      writer.writeFragment(fragment_asISuccess?.marshaller())
      val fragment_asIFailure = this@Result.asIFailure
      writer.writeFragment(fragment_asIFailure?.marshaller())
    }

    companion object {
      /**
       * Entries 1 to 3 are fragment fields whose type condition lists the concrete types that may
       * answer the spread. Entry 1 holds only UpdateUserSuccess, entry 2 holds every success type
       * and entry 3 holds every failure type. A returned type missing from a list leaves the
       * matching view null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename",
        listOf(ResponseField.Condition.typeCondition(arrayOf("UpdateUserSuccess")))),
        ResponseField.forFragment("__typename", "__typename",
        listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess",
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
        "UploadPublicFileSuccess")))
        ),
        ResponseField.forFragment("__typename", "__typename",
        listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure",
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
        "UploadPublicFileFailure")))
        )
      )

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { Result.invoke(it) }

      /**
       * Example: __typename UpdateUserSuccess appears in lists 1 and 2, so asUpdateUserSuccess and
       * asISuccess are both set and asIFailure is null. UpdateUserFailure sets only asIFailure. A
       * typename in no list leaves all three views null, while __typename is still kept.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val asUpdateUserSuccess = reader.readFragment<AsUpdateUserSuccess>(RESPONSE_FIELDS[1]) {
            AsUpdateUserSuccess.invoke(it) }
        val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { AsISuccess.invoke(it)
            }
        val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { AsIFailure.invoke(it)
            }
        return Result(asUpdateUserSuccess = asUpdateUserSuccess,
            asISuccess = asISuccess,
            asIFailure = asIFailure,__typename = __typename)
      }
    }
  }

  /**
   * Root of the response. Its single field, result, is read from the updateUser field under that
   * alias.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
    }

    companion object {
      /**
       * Response key result and field name updateUser, with both arguments given as Variable
       * references by name. They therefore resolve to the values under email and properties in the
       * operation's variables.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("result", "updateUser",
        mapOf<String, Any>("email" to mapOf<String, Any>("kind" to "Variable","variableName" to "email"),
        "properties" to mapOf<String, Any>("kind" to "Variable","variableName" to "properties")),
            false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

      /**
       * A null updateUser payload throws through !!, so a parsed Data always has a Result.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { Result.invoke(it) }
        return Data(result = result!!)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "bb9791bb59d7a1281fc13893def2c76a8dc76beb4ee372efe1ad58d7ed022948"

    /**
     * The raw string uses ${'$'} to get a literal dollar sign before each variable name, and
     * trimMargin strips everything up to each bar. The minifier then collapses the whitespace. The
     * UserFragment, Success, Failure and AlertFragment definitions are included because the
     * mutation and the Success and Failure fragments spread them, and GraphQL requires each spread
     * fragment to be defined in the same document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation UpdateUser(${'$'}email: String, ${'$'}properties: UserPropertiesInput) {
        |  result: updateUser(email: ${'$'}email, properties: ${'$'}properties) {
        |    __typename
        |    ... on UpdateUserSuccess {
        |      data {
        |        __typename
        |        ... UserFragment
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
        |fragment UserFragment on User {
        |  __typename
        |  id
        |  email
        |  lastlogin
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
        """.trimMargin())

    /**
     * This name matches the mutation name UpdateUser in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateUser"
    }
  }
}
