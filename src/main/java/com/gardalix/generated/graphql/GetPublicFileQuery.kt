/*
 * Defines one GraphQL query that fetches a public file by its hash and turns the JSON reply into
 * nested Kotlin data classes. The query object supplies the document text, operation id, operation
 * name and a variables object holding the single hash value, and the Apollo runtime uses these to
 * build the request body. On a reply, responseFieldMapper starts Data.invoke, and parsing descends
 * Data, then Result, then whichever of three branch classes match __typename, then their Fragments
 * wrappers, then the shared fragment types. Each marshaller walks the same tree back out to a
 * writer. Every level keeps a private RESPONSE_FIELDS array, and its indexes must line up with the
 * order in which its invoke reads and its marshaller writes.
 */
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
import fragment.PublicFileFragment
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * The query takes only one input, hash, which is sent as the $hash variable. Because this is a
 * data class, two queries built from the same hash compare equal.
 */
data class GetPublicFileQuery(
        val hash: String
) : Query<GetPublicFileQuery.Data, GetPublicFileQuery.Data, Operation.Variables> {
  /**
   * Returns the fixed id constant from the companion. The request composer can place it in the
   * body when autoPersistQueries is true.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both the raw and the wrapped data type parameters are Data, so the parsed data is handed back
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Returns the single variables object built when this instance was constructed, not a new one
   * per call.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Entry point for response parsing: the runtime hands over a reader on the reply's data object,
   * and the mapper delegates to Data.invoke, which recurses down the class tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    return@ResponseFieldMapper Data.invoke(responseReader)
  }

  /**
   * The parser reads the JSON stream, maps the data section through responseFieldMapper and
   * collects any errors into the Response. I/O failures while reading propagate as IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the
    // actual parsing.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  /**
   * Convenience overload that uses the default scalar adapters. Like the other overloads, it ends
   * in the SimpleOperationResponseParser call above.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The arguments are autoPersistQueries = false and withQueryDocument = true, so this body
    // carries the full query text and the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    // Same as the overload above, but uses ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Lets the caller pick what goes in the body. For example, autoPersistQueries = true with
   * withQueryDocument = false asks the composer for a body without the document text.
   */
  override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a new map on every call, with one entry keyed "hash".
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["hash"] = hash
      return result
    }

    // Writes hash as a string input field. The key must match the $hash variable name in
    // QUERY_DOCUMENT and the variableName in Data's argument map.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("hash", hash)
    }
  }

  /**
   * Shared type of the three branch classes, so each branch can be written through the same
   * marshaller call.
   */
  interface ResultGetPublicFile {
    fun marshaller(): ResponseFieldMarshaller
  }

  /**
   * The object under data in a GetPublicFilesSuccess reply. Its __typename defaults to
   * PublicFileModel, the type condition of PublicFileFragment.
   */
  data class Data1(
      val __typename: String = "PublicFileModel",
      val fragments: Fragments
  ) {
    /**
     * Writes __typename first and then lets Fragments write its fields into the same writer, so
     * the fragment's fields sit beside __typename rather than in a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { reader ->
        return@ResponseFieldMapper invoke(reader)
      }

      /**
       * Reads __typename from index 0; a null value throws NullPointerException through the !!.
       * The fragment is then read from the same reader, so PublicFileFragment sees the same JSON
       * object.
       */
      operator fun invoke(reader: ResponseReader): Data1 = reader.run {
        return@run Data1(
            reader.readString(RESPONSE_FIELDS[0])!!,
            Fragments.invoke(reader)
        )
      }
    }

    /**
     * Wraps the fragment data of the file object so it can be read and written as one unit.
     */
    data class Fragments(
        val publicFileFragment: PublicFileFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(publicFileFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          return@ResponseFieldMapper invoke(reader)
        }

        /**
         * Reads the fragment with no type condition. A null result from readFragment throws
         * NullPointerException through the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          return@run Fragments(
              reader.readFragment<PublicFileFragment>(RESPONSE_FIELDS[0]) { rd -> PublicFileFragment.invoke(rd) }!!
          )
        }
      }
    }
  }

  /**
   * Branch used when __typename is GetPublicFilesSuccess. Unlike the other branches, its payload
   * sits in a nested "data" object rather than in a fragment.
   */
  data class AsGetPublicFilesSuccess(
      val __typename: String = "GetPublicFilesSuccess",
      val data: Data1
  ) : ResultGetPublicFile {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes Data1 as a nested object under the key from index 1, "data", which mirrors how
        // invoke reads it.
        writer.writeObject(RESPONSE_FIELDS[1], data.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject(
              "data",
              "data",
              null,
              false,
              null
          )
      )

      fun Mapper(): ResponseFieldMapper<AsGetPublicFilesSuccess> = ResponseFieldMapper { reader ->
        return@ResponseFieldMapper invoke(reader)
      }

      /**
       * Reads __typename, then opens the nested "data" object and hands its reader to
       * Data1.invoke. A missing or null data object throws NullPointerException through the !!.
       */
      operator fun invoke(reader: ResponseReader): AsGetPublicFilesSuccess = reader.run {
        return@run AsGetPublicFilesSuccess(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject<Data1>(RESPONSE_FIELDS[1]) { it -> Data1.invoke(it) }!!
        )
      }
    }
  }

  /**
   * Branch used when __typename is any of the success types listed in Result's index 2 condition.
   * Its fields (code, statusCode, message, alerts) come through the Success fragment.
   */
  data class AsISuccess(
      val __typename: String = "ISuccess",
      val fragments: Fragments
  ) : ResultGetPublicFile {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the Success fragment read from the same object as the branch's __typename.
     */
    data class Fragments(
        val success: Success
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(success.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          return@ResponseFieldMapper invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          return@run Fragments(
              reader.readFragment<Success>(RESPONSE_FIELDS[0]) { rd -> Success.invoke(rd) }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { reader ->
        return@ResponseFieldMapper invoke(reader)
      }

      /**
       * Reads __typename and then the Success fragment from the same reader. Either one missing
       * throws NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): AsISuccess = reader.run {
        return@run AsISuccess(
            reader.readString(RESPONSE_FIELDS[0])!!,
            Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * Branch used when __typename is any of the failure types listed in Result's index 3 condition.
   * Its code, statusCode, message and alerts come through the Failure fragment.
   */
  data class AsIFailure(
      val __typename: String = "IFailure",
      val fragments: Fragments
  ) : ResultGetPublicFile {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holds the Failure fragment read from the same object as the branch's __typename.
     */
    data class Fragments(
        val failure: Failure
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(failure.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          return@ResponseFieldMapper invoke(reader)
        }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          return@run Fragments(
              reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { rd -> Failure.invoke(rd) }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { reader ->
        return@ResponseFieldMapper invoke(reader)
      }

      /**
       * Reads __typename and then the Failure fragment. A null value from either read throws
       * NullPointerException through the !!.
       */
      operator fun invoke(reader: ResponseReader): AsIFailure = reader.run {
        return@run AsIFailure(
            reader.readString(RESPONSE_FIELDS[0])!!,
            Fragments.invoke(reader)
        )
      }
    }
  }

  /**
   * The object returned under the alias result. Which branch fields are filled depends only on
   * __typename. For example, "GetPublicFilesSuccess" appears in both the index 1 list and the
   * index 2 list, so asGetPublicFilesSuccess and asISuccess are both set and asIFailure is null.
   * "GetPublicFilesFailure" fills only asIFailure, and a typename found in no list leaves all
   * three null.
   */
  data class Result(
      val __typename: String = "GetPublicFiles",
      val asGetPublicFilesSuccess: AsGetPublicFilesSuccess?,
      val asISuccess: AsISuccess?,
      val asIFailure: AsIFailure?
  ) {
    /**
     * Each absent branch passes null to writeFragment. The three writes follow the same order in
     * which invoke reads the branches.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeFragment(asGetPublicFilesSuccess?.marshaller())
        writer.writeFragment(asISuccess?.marshaller())
        writer.writeFragment(asIFailure?.marshaller())
      }
    }

    companion object {
      // Each fragment is read only when __typename matches one of its listed types
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forFragment(
              "__typename",
              "__typename",
              listOf(ResponseField.Condition.typeCondition(arrayOf("GetPublicFilesSuccess")))
          ),
          ResponseField.forFragment(
              "__typename",
              "__typename",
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
              )))
          ),
          ResponseField.forFragment(
              "__typename",
              "__typename",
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
              )))
          )
      )

      /**
       * Wraps invoke so that callers expecting a ResponseFieldMapper can parse a Result.
       */
      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { reader ->
        return@ResponseFieldMapper invoke(reader)
      }

      /**
       * __typename is read first and is required. Each readFragment then checks its own condition
       * against that typename and returns null when it does not match, so the branch fields stay
       * nullable.
       */
      operator fun invoke(reader: ResponseReader): Result = reader.run {
        return@run Result(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readFragment<AsGetPublicFilesSuccess>(RESPONSE_FIELDS[1]) { it -> AsGetPublicFilesSuccess.invoke(it) },
            reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { it -> AsISuccess.invoke(it) },
            reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { it -> AsIFailure.invoke(it) }
        )
      }
    }
  }

  /**
   * Root of the reply. It holds the one top-level field, which is requested as getPublicFiles and
   * returned under the alias result.
   */
  data class Data(val result: Result) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
      }
    }

    companion object {
      /**
       * The response name is "result" and the schema field is "getPublicFiles". The argument map
       * marks hash as coming from the variable named hash rather than from a literal, which
       * matches the selection in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject(
              "result",
              "getPublicFiles", mapOf("hash" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "hash"
              )),
              false,
              null
          )
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        return@ResponseFieldMapper invoke(reader)
      }

      /**
       * Opens the "result" object and hands its reader to Result.invoke. A missing or null result
       * throws NullPointerException through the !!.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        return@run Data(
            reader.readObject<Result>(RESPONSE_FIELDS[0]) { it -> Result.invoke(it) }!!
        )
      }
    }
  }

  companion object {
    /**
     * Fixed id returned by operationId(). Compared with the full document, it is the value the
     * composer uses for persisted-query requests.
     */
    const val OPERATION_ID: String = "c23256b0e03eaf2e75635c43b7f8f469719d182c47944e51ef3b04f3b9a042c2"

    /**
     * Returns the same name as the query's own name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetPublicFile"
    }

    /**
     * trimMargin strips the leading "|" margins and QueryDocumentMinifier then collapses the
     * whitespace. ${'$'} yields a literal $, since a bare $hash would be read as a Kotlin string
     * template. Every selection here must match a RESPONSE_FIELDS entry above. For example,
     * "result: getPublicFiles" pairs with Data's forObject("result", "getPublicFiles"), and the
     * "... on" blocks pair with Result's three typename conditions. AlertFragment is defined once
     * and is shared by both Success and Failure.
     */
    val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify(
        """
        |query GetPublicFile(${'$'}hash: String!) {
        |  result: getPublicFiles(hash: ${'$'}hash) {
        |    __typename
        |    ... on GetPublicFilesSuccess {
        |      data {
        |        __typename
        |        ... PublicFileFragment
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
        |fragment PublicFileFragment on PublicFileModel {
        |  __typename
        |  id
        |  hash
        |  signed_url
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
  }
}
