/*
 * Models the SignUp GraphQL mutation. It holds an email and a password as variables, supplies the
 * query text, name and id for the request, and turns a JSON response into typed Kotlin objects.
 * Request bodies are built by OperationRequestBodyComposer from this object. Responses go through
 * SimpleOperationResponseParser, where responseFieldMapper starts a read at Data, which reads
 * Result, which reads up to three AsX variants depending on __typename. Each marshaller walks the
 * same tree back out to a writer. Every class reads and writes its RESPONSE_FIELDS array by index,
 * so the order of reads in invoke, writes in marshaller and array entries must stay matched.
 */
package com.gardalix.generated.graphql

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
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.builder
import unnamed.string
import unnamed.obj
import unnamed.typed
import unnamed.typeCondition

/**
 * Equality, hashCode and copy come from the two constructor fields only. The variables property is
 * declared in the body, so it takes no part in them.
 */
data class SignUpMutation(
  val email: String,
  val password: String
) : Mutation<SignUpMutation.Data, SignUpMutation.Data, Operation.Variables> {
  
  /**
   * Returns the single Variables object built when this instance was constructed. It reads email
   * and password through the enclosing instance.
   */
  override fun variables(): Operation.Variables {
    return variables
  }
  
  override fun name(): OperationName {
    return OPERATION_NAME
  }
  
  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }
  
  /**
   * Both type parameters of Mutation are Data, so the parsed value is already in its final form
   * and is passed through unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * The parser uses this mapper to start reading at the response root. Each call delegates to
   * Data.invoke, which then reads Result and its variants in turn.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke {
      Data.invoke(it)
    }
  }
  
  /**
   * Returns the fixed OPERATION_ID constant from the companion object.
   */
  override fun operationId(): String {
    return OPERATION_ID
  }
  
  /**
   * The positional false and true map to autoPersistQueries and withQueryDocument, in the order of
   * the three-argument overload. The body therefore carries the full query text rather than only
   * the persisted-query form.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  
  /**
   * Has the same flags as the overload above but uses ScalarTypeAdapters.DEFAULT. It suits callers
   * with no custom scalar mappings, which this operation does not need because all its fields are
   * String.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)
  
  /**
   * Both flags are passed to OperationRequestBodyComposer unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)
  
  /**
   * Every parse overload ends here. The parser receives this operation, so its responseFieldMapper
   * decides how the data part of the response becomes a Data instance.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source = source, operation = this,
        scalarTypeAdapters=scalarTypeAdapters)
  }
  
  /**
   * Writes the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
   * follows the source-based path above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  
  /**
   * Uses the default scalar adapters, the same choice as the no-argument composeRequestBody.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  
  /**
   * Converts the bytes into a buffer via the ByteString overload, with default adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)
  
  /**
   * Shared by the three As variants so each can write itself through marshaller(). Result still
   * keeps them as three separate nullable fields, not as one value of this type.
   */
  interface ResultSignUp {
    fun marshaller(): ResponseFieldMarshaller
  }
  
  /**
   * Holds the token pair nested under SignUpSuccess.data. All three fields are non-null. The
   * reader forces them with !!, so a missing or null token or refreshToken makes parsing throw
   * NullPointerException.
   */
  data class Data1(
    val __typename: String = "TokenDto",
    val token: String,
    val refreshToken: String
  ) {
    /**
     * Writes __typename, token and refreshToken in the same index order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
        writer.writeString(RESPONSE_FIELDS[1], this@Data1.token)
        writer.writeString(RESPONSE_FIELDS[2], this@Data1.refreshToken)
      }
    }
    
    companion object {
      /**
       * Index 0 is __typename, 1 is token and 2 is refreshToken. Both invoke and marshaller rely
       * on these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.
            builder.string("__typename",
            "__typename", null, false, null), 
        ResponseField.
            builder.string("token", "token", null, false, null), 
        ResponseField.
            builder.string("refreshToken", "refreshToken", null, false, null)
      )
      
      /**
       * Reads the three strings in array order, and each !! turns a null into an exception before
       * the object is built.
       */
      fun invoke(reader: ResponseReader): Data1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val token = reader.readString(RESPONSE_FIELDS[1])!!
        
        val refreshToken = reader.readString(RESPONSE_FIELDS[2])!!
        
        return Data1(
          __typename = __typename,
          token = token,
          refreshToken = refreshToken
        )
      }
      
      /**
       * Wraps invoke as a ResponseFieldMapper for code that expects a mapper rather than a
       * function taking a reader.
       */
      fun Mapper(): ResponseFieldMapper<Data1> {
        return ResponseFieldMapper.invoke {
          Data1.invoke(it)
        }
      }
    }
  }
  
  /**
   * Filled when the result's __typename matches the SignUpSuccess condition. It carries the nested
   * token object.
   */
  data class AsSignUpSuccess(
    val __typename: String = "SignUpSuccess",
    val data: Data1
  ) : ResultSignUp {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsSignUpSuccess.__typename)
        // Nests Data1's own marshaller under the data field, so the tokens are written as a child
        // object rather than flattened.
        writer.writeObject(RESPONSE_FIELDS[1], this@AsSignUpSuccess.data.marshaller())
      }
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.
            builder.string("__typename",
            "__typename", null, false, null), 
        ResponseField.
            builder.obj("data", "data", null, false, null)
      )
      
      /**
       * Reads __typename and then the nested data object. The lambda's reader is cast to
       * ResponseReader so Data1.invoke can use it. The trailing !! throws if data is null.
       */
      fun invoke(reader: ResponseReader): AsSignUpSuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val data = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          val _reader = reader as ResponseReader
          Data1.invoke(_reader)
        }!!
        
        return AsSignUpSuccess(
          __typename = __typename,
          data = data
        )
      }
      
      fun Mapper(): ResponseFieldMapper<AsSignUpSuccess> {
        return ResponseFieldMapper.invoke {
          AsSignUpSuccess.invoke(it)
        }
      }
    }
  }
  
  /**
   * Filled for any type in the ISuccess condition list. SignUpSuccess is in that list, so a
   * SignUpSuccess response fills both this and AsSignUpSuccess.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultSignUp {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
        // Fragment fields are written into the same writer as __typename, not as a nested object,
        // which matches how invoke reads them from the same reader.
        this@AsISuccess.fragments.marshaller().marshal(writer)
      }
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.
            builder.string("__typename",
            "__typename", null, false, null), 
        ResponseField.
            builder.string("__typename", "__typename", null, false, null)
      )
      
      /**
       * The same reader is handed to Fragments.invoke, so the Success fragment fields are read
       * from the same JSON object as __typename.
       */
      fun invoke(reader: ResponseReader): AsISuccess {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val fragments = Fragments.invoke(reader)
        
        return AsISuccess(
          __typename = __typename,
          fragments = fragments
        )
      }
      
      fun Mapper(): ResponseFieldMapper<AsISuccess> {
        return ResponseFieldMapper.invoke {
          AsISuccess.invoke(it)
        }
      }
    }
    
    /**
     * Wraps the shared Success fragment, which holds the common success fields selected by the
     * query document.
     */
    data class Fragments(
      val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(this@Fragments.success.marshaller())
        }
      }
      
      companion object {
        /**
         * Has one typed __typename entry with no type condition, used only as the key for
         * readFragment.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.
              builder.typed("__typename",
              "__typename", null)
        )
        
        /**
         * readFragment builds Success from the same object. The !! in the constructor call throws
         * if the fragment comes back null.
         */
        fun invoke(reader: ResponseReader): Fragments {
          val success = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            val _reader = reader as ResponseReader
            Success.invoke(_reader)
          }
          
          return Fragments(
            success = success!!
          )
        }
        
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke {
            Fragments.invoke(it)
          }
        }
      }
    }
  }
  
  /**
   * Mirrors AsISuccess for the IFailure condition list. SignUpFailure is in that list, so a failed
   * sign-up fills this field and leaves both success fields null.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultSignUp {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
        // Like AsISuccess, the Failure fragment's fields are written flat into the same writer
        // after __typename.
        this@AsIFailure.fragments.marshaller().marshal(writer)
      }
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.
            builder.string("__typename",
            "__typename", null, false, null), 
        ResponseField.
            builder.string("__typename", "__typename", null, false, null)
      )
      
      /**
       * Reads __typename, then reads the Failure fragment from the same reader.
       */
      fun invoke(reader: ResponseReader): AsIFailure {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val fragments = Fragments.invoke(reader)
        
        return AsIFailure(
          __typename = __typename,
          fragments = fragments
        )
      }
      
      fun Mapper(): ResponseFieldMapper<AsIFailure> {
        return ResponseFieldMapper.invoke {
          AsIFailure.invoke(it)
        }
      }
    }
    
    /**
     * Wraps the shared Failure fragment with the same shape as the Success wrapper: a single field
     * written and read through writeFragment and readFragment.
     */
    data class Fragments(
      val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
          writer.writeFragment(this@Fragments.failure.marshaller())
        }
      }
      
      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.
              builder.typed("__typename",
              "__typename", null)
        )
        
        /**
         * readFragment builds Failure through the cast reader. A null result throws at the !!
         * below.
         */
        fun invoke(reader: ResponseReader): Fragments {
          val failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            val _reader = reader as ResponseReader
            Failure.invoke(_reader)
          }
          
          return Fragments(
            failure = failure!!
          )
        }
        
        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper.invoke {
            Fragments.invoke(it)
          }
        }
      }
    }
  }
  
  /**
   * Which variants are non-null depends on __typename and the type conditions in RESPONSE_FIELDS.
   * For example, "SignUpSuccess" fills asSignUpSuccess and asISuccess, "SignUpFailure" fills only
   * asIFailure, and a type in none of the lists leaves all three null.
   */
  data class Result(
    val __typename: String = "SignUp",
    val asSignUpSuccess: AsSignUpSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first, then each variant in field order. A null variant is passed to
     * writeFragment as null rather than skipped.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
        val asSignUpSuccess = this@Result.asSignUpSuccess
        writer.writeFragment(asSignUpSuccess?.marshaller())
        val asISuccess = this@Result.asISuccess
        writer.writeFragment(asISuccess?.marshaller())
        val asIFailure = this@Result.asIFailure
        writer.writeFragment(asIFailure?.marshaller())
      }
    }
    
    companion object {
      /**
       * Index 0 is the plain __typename. Indexes 1, 2 and 3 carry the type-condition lists for
       * AsSignUpSuccess, AsISuccess and AsIFailure, matching the three readFragment calls in
       * invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.
            builder.string("__typename",
            "__typename", null, false, null), 
        ResponseField.
            builder.typed("__typename", "__typename", listOf(ResponseField.Condition.
              Companion.typeCondition("SignUpSuccess"))), 
        ResponseField.
            builder.typed("__typename", "__typename", listOf(ResponseField.Condition.
              Companion.typeCondition("AppleLoginSuccess", "AppleSignUpSuccess",
              "CreateCertificateSuccess", "CreateCheckoutSuccess",
              "CreatePortalSessionSuccess", "CreateRecordGroupSuccess",
              "CreateRecordLookupSuccess", "CreateUserSuccess",
              "DeleteCertificateSuccess", "DeleteRecordGroupSuccess",
              "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess",
              "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess",
              "GetCertificatesSuccess", "GetCertificateSuccess",
              "GetCertificateWithFormSuccess", "GetCompanySuccess",
              "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess",
              "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess",
              "GetEmailTemplateSuccess", "GetFilesSuccess",
              "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess",
              "GetLookupCustomSuccess", "GetLookupsByDataListSuccess",
              "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess",
              "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess",
              "GetPermissionsSuccess", "GetPublicFilesSuccess",
              "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess",
              "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess",
              "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
              "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess",
              "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess",
              "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess",
              "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess",
              "UpdateCompanySuccess", "UpdateRecordGroupSuccess",
              "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess",
              "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess"))), 
        ResponseField.
            builder.typed("__typename", "__typename", listOf(ResponseField.Condition.
              Companion.typeCondition("AppleLoginFailure", "AppleSignUpFailure",
              "CreateCertificateFailure", "CreateCheckoutFailure",
              "CreatePortalSessionFailure", "CreateRecordGroupFailure",
              "CreateRecordLookupFailure", "CreateUserFailure",
              "DeleteCertificateFailure", "DeleteRecordGroupFailure",
              "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure",
              "DuplicateCertificateFailure", "Failure", "GesLoginFailure",
              "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure",
              "GetCertificateWithFormFailure", "GetCompanyFailure",
              "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure",
              "GetDataListDefaultsFailure", "GetEmailTemplateFailure",
              "GetEmailTemplatesFailure", "GetFilesFailure",
              "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure",
              "GetLookupCustomFailure", "GetLookupsByDataListFailure",
              "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure",
              "GetLookupSystemFailure", "GetPermissionCategoriesFailure",
              "GetPermissionsFailure", "GetPublicFilesFailure",
              "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure",
              "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure",
              "GetUIsFailure", "GetUserFailure", "GetUsersFailure",
              "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure",
              "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure",
              "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
              "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
              "UpdateCompanyFailure", "UpdateRecordGroupFailure",
              "UpdateRecordLookupFailure", "UpdateUserFailure",
              "UpdateUserPasswordFailure", "UploadFileFailure",
              "UploadPublicFileFailure")))
      )
      
      /**
       * Reads __typename, then tries each fragment independently against its condition list. More
       * than one variant can therefore be set for the same response.
       */
      fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        
        val asSignUpSuccess = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
          val _reader = reader as ResponseReader
          AsSignUpSuccess.invoke(_reader)
        }
        
        val asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
          val _reader = reader as ResponseReader
          AsISuccess.invoke(_reader)
        }
        
        val asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
          val _reader = reader as ResponseReader
          AsIFailure.invoke(_reader)
        }
        
        return Result(
          __typename = __typename,
          asSignUpSuccess = asSignUpSuccess,
          asISuccess = asISuccess,
          asIFailure = asIFailure
        )
      }
      
      /**
       * Mapper form of invoke, with the same shape as the Mapper in each variant class.
       */
      fun Mapper(): ResponseFieldMapper<Result> {
        return ResponseFieldMapper.invoke {
          Result.invoke(it)
        }
      }
    }
  }
  
  /**
   * The root of the parsed response. It holds the signup field under the alias result, as the
   * query document asks.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    /**
     * Writes result as a nested object using Result's marshaller, reversing Data.invoke.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
      }
    }
    
    companion object {
      /**
       * The response name "result" and field name "signup" match the alias in the query document.
       * The arguments map both email and password to the variables of the same names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.
            builder.obj("result", "signup", mapOf<String, Any?>("email" to mapOf(
              "kind" to "Variable", 
              "variableName" to "email"), "password" to mapOf(
              "kind" to "Variable", 
              "variableName" to "password")), false, null)
      )
      
      /**
       * Reads the result object through Result.invoke. The !! makes a null signup result throw
       * instead of yielding Data.
       */
      fun invoke(reader: ResponseReader): Data {
        val result = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          val _reader = reader as ResponseReader
          Result.invoke(_reader)
        }!!
        
        return Data(
          result = result
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke {
          Data.invoke(it)
        }
      }
    }
  }
  
  companion object {
    /**
     * Returns "SignUp", the same name the query document gives the mutation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "SignUp"
      }
    }
    
    /**
     * The query document to be used for executing a query.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation SignUp(${'$'}email: String!, ${'$'}password: String!) {
        |  result: signup(email: ${'$'}email, password: ${'$'}password) {
        |    __typename
        |    ... on SignUpSuccess {
        |      data {
        |        __typename
        |        token
        |        refreshToken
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
     * Returned as-is by operationId(). It is a compile-time constant, so it is fixed for this
     * query document.
     */
    const val OPERATION_ID =
        "251a005685b4877e7c60b35cb978bdb94e31580622dc3f9f7f55383744c3f271"
  }
  
  @Transient    private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys "email" and "password" must match the $email and $password variables declared in
    // the query document.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "email" to this@SignUpMutation.email, 
      "password" to this@SignUpMutation.password
    )
    
    // Writes the same two values under the same keys as valueMap, both as plain strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("email", this@SignUpMutation.email)
      writer.writeString("password", this@SignUpMutation.password)
    }
  }
}
