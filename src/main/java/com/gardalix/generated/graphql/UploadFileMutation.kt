/*
 * Defines the Apollo GraphQL mutation that uploads one file and turns the reply into typed
 * objects. The mutation holds a FileUpload, exposes it as the single "file" variable, and builds
 * its request body from the minified QUERY_DOCUMENT. Replies go through parse,
 * SimpleOperationResponseParser and responseFieldMapper into Data.invoke. Data reads the aliased
 * result object, and Result reads __typename before trying three typed branches: an upload-success
 * branch carrying file data, a shared success branch and a shared failure branch. In each class,
 * invoke reads fields from a ResponseReader and marshaller writes them back in the same
 * RESPONSE_FIELDS index order.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.FileUpload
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
import fragment.FileFragment
import fragment.Success
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import type.CustomType
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import unnamed.typeCondition

/**
 * Equality and hashCode come from file alone, because variables is declared in the body rather
 * than the primary constructor. Two mutations built with the same FileUpload therefore compare
 * equal.
 */
data class UploadFileMutation(
  val file: FileUpload
) : Mutation<UploadFileMutation.Data, UploadFileMutation.Data, Operation.Variables> {
  /**
   * Marked transient so JVM serialization skips this anonymous object, which captures the
   * enclosing instance and only mirrors file.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the single input field. CustomType.UPLOAD makes the writer serialize the value
    // through the adapter registered for that scalar in the ScalarTypeAdapters given to
    // composeRequestBody.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("file", CustomType.UPLOAD, this@UploadFileMutation.file)
      }
    }

    // Raw variable values keyed by their GraphQL name. The FileUpload object itself is stored, not
    // a serialized form of it.
    override fun valueMap(): Map<String, Any?> {
      // linkedMapOf keeps insertion order. The non-null Any value type fits because file can never
      // be null.
      val props = linkedMapOf<String, Any>()
      props["file"] = this@UploadFileMutation.file
      return props
    }
  }

  /**
   * Returns the same constant for every instance. Apollo uses it when an operation is identified
   * by id instead of by its text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The outward data type is Data itself, since both type parameters are Data, so wrapping is the
   * identity and null passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for reading a reply: the response parser hands this mapper a reader over the data
   * object, and Data.invoke does the rest.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Default body: the full document text, no persisted-query extension, and the built-in scalar
   * adapters.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this@UploadFileMutation,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Lets the caller choose. withQueryDocument false leaves the query text out, and
   * autoPersistQueries true has the composer add the persisted-query data derived from
   * operationId().
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this@UploadFileMutation,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Every parse overload funnels into the BufferedSource form, and DEFAULT adapters are used when
   * none are given.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Writes the bytes into a fresh Okio Buffer so they can be read through the BufferedSource
   * overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Delegates to SimpleOperationResponseParser with this operation. The parser's use of
   * responseFieldMapper turns the data object into Data, and read errors surface as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this@UploadFileMutation, scalarTypeAdapters)

  /**
   * Common contract of the three branch classes. Result holds them by their concrete types, so
   * this interface lets code marshal any present branch the same way.
   */
  interface ResultUploadFile {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * Root of the reply: a single result object that must be present.
   */
  data class Data(
    val result: Result
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
    }

    companion object {
      /**
       * Response key result, schema field uploadFile, and argument file bound to the variable
       * named file. The false flag marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("result", "uploadFile", mapOf(
              "file" to mapOf(
                "kind" to "Variable",
                "variableName" to "file"
              )
            ), false, null)
      )

      /**
       * Mapper wraps invoke for APIs that expect a ResponseFieldMapper. Both produce the same
       * Data.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }

      /**
       * Reads result through Result.invoke. The !! throws NullPointerException when the reply
       * carries result as null, matching the non-null selection in the document.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          result = readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
            Result.invoke(reader)
          }!!
        )
      }
    }
  }

  /**
   * One reply object seen through up to three branch views. Which views are non-null depends on
   * __typename, and more than one can be set at once.
   */
  data class Result(
    val __typename: String = "UploadFile",
    val asUploadFileSuccess: AsUploadFileSuccess?,
    val asISuccess: AsISuccess?,
    val asIFailure: AsIFailure?
  ) {
    /**
     * Writes __typename first, then each branch's marshaller in index order. An absent branch is
     * passed as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
      writer.writeFragment(this@Result.asUploadFileSuccess?.marshaller())
      writer.writeFragment(this@Result.asISuccess?.marshaller())
      writer.writeFragment(this@Result.asIFailure?.marshaller())
    }

    companion object {
      /**
       * The index order must match invoke and marshaller. Index 0 is __typename, 1 the
       * upload-success branch, 2 the types that take the Success fragment, and 3 the types that
       * take the Failure fragment. A branch is read only when __typename is one of the names in
       * its condition, so a type missing from these lists yields null for that branch.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("UploadFileSuccess")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
                )))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(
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
                ))))
      )

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper {
        Result.invoke(it)
      }

      /**
       * Each readFragment runs its block only when __typename satisfies that field's type
       * condition; otherwise the branch is null. For UploadFileSuccess, the name appears in
       * conditions 1 and 2, so asUploadFileSuccess and asISuccess are both set and asIFailure is
       * null. For UploadFileFailure, only asIFailure is set. For a name in no list, all three are
       * null. A null __typename throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Result = reader.run {
        Result(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          asUploadFileSuccess = readFragment(RESPONSE_FIELDS[1]) { reader ->
          AsUploadFileSuccess.invoke(reader)
        },
          asISuccess = readFragment(RESPONSE_FIELDS[2]) { reader ->
          AsISuccess.invoke(reader)
        },
          asIFailure = readFragment(RESPONSE_FIELDS[3]) { reader ->
          AsIFailure.invoke(reader)
        },
        )
      }
    }
  }

  /**
   * Branch for a successful upload. data carries the file model that the mutation returns.
   */
  data class AsUploadFileSuccess(
    val __typename: String = "UploadFileSuccess",
    val data: Data1
  ) : ResultUploadFile {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsUploadFileSuccess.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@AsUploadFileSuccess.data.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("data", "data", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsUploadFileSuccess> = ResponseFieldMapper {
        AsUploadFileSuccess.invoke(it)
      }

      /**
       * Both fields are required here, and a null __typename or data throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): AsUploadFileSuccess = reader.run {
        AsUploadFileSuccess(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          data = readObject<Data1>(RESPONSE_FIELDS[1]) { reader ->
            Data1.invoke(reader)
          }!!
        )
      }
    }
  }

  /**
   * Nested data object of the success branch. Its own field is only __typename; id, hash and
   * signed_url arrive through FileFragment.
   */
  data class Data1(
    val __typename: String = "FileModel",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
      // Fragment fields go into the same writer, not into a nested object, because the spread
      // shares Data1's JSON object.
      this@Data1.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val fileFragment: FileFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(fileFragment.marshaller())
      }

      companion object {
        /**
         * No type condition is attached, so the fragment is always read from the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }

        /**
         * The !! makes FileFragment mandatory, and a null result throws.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            fileFragment = readFragment(RESPONSE_FIELDS[0]) { reader ->
            FileFragment.invoke(reader)
          }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper {
        Data1.invoke(it)
      }

      /**
       * Passes the same reader to Fragments.invoke so the fragment fields come from this object
       * once __typename has been read.
       */
      operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        Data1(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * Branch for any type in the success list. It exposes the shared Success fragment with code,
   * statusCode, message and alerts.
   */
  data class AsISuccess(
    val __typename: String = "ISuccess",
    val fragments: Fragments
  ) : ResultUploadFile {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
      this@AsISuccess.fragments.marshaller().marshal(writer)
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }

        /**
         * Success is mandatory once this branch exists. A null fragment result throws through !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            success = readFragment(RESPONSE_FIELDS[0]) { reader ->
            Success.invoke(reader)
          }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper {
        AsISuccess.invoke(it)
      }

      /**
       * Shares one reader with Fragments, in the same way as Data1.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        AsISuccess(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * Failure counterpart of AsISuccess. It exposes code, statusCode, message and alerts through the
   * Failure fragment.
   */
  data class AsIFailure(
    val __typename: String = "IFailure",
    val fragments: Fragments
  ) : ResultUploadFile {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
      this@AsIFailure.fragments.marshaller().marshal(writer)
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

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }

        /**
         * A null Failure result throws through !!, so the fragment is required whenever this
         * branch is set.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            failure = readFragment(RESPONSE_FIELDS[0]) { reader ->
            Failure.invoke(reader)
          }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper {
        AsIFailure.invoke(it)
      }

      operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        AsIFailure(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * Constants shared by every instance of the mutation and initialized once with the class.
   */
  companion object {
    const val OPERATION_ID: String =
        "e16cd150521dc6350f79fa92df29492084dc9767d7322f8d0198a615881c0914"

    /**
     * Holds the mutation text and every fragment it spreads, minified once. The alias result:
     * uploadFile is why Data reads the response key result. The selections here must agree with
     * the RESPONSE_FIELDS tables and the fragment classes, or parsing reads wrong or missing keys.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation UploadFile(\$file: FileUpload!) {\n  result: uploadFile(file: \$file) {\n    __typename\n    ... on UploadFileSuccess {\n      data {\n        __typename\n        ... FileFragment\n      }\n    }\n    ... on ISuccess {\n      ... Success\n    }\n    ... on IFailure {\n      ... Failure\n    }\n  }\n}\nfragment FileFragment on FileModel {\n  __typename\n  id\n  hash\n  signed_url\n}\nfragment Success on ISuccess {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}\nfragment AlertFragment on Alert {\n  __typename\n  id\n  name\n  message\n}\nfragment Failure on IFailure {\n  __typename\n  code\n  statusCode\n  message\n  alerts {\n    __typename\n    ... AlertFragment\n  }\n}")

    /**
     * Must match the operation name UploadFile declared in QUERY_DOCUMENT, which is also the name
     * the request body carries.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UploadFile"
    }
  }
}
