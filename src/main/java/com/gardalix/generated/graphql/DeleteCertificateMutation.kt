/*
 * Deletes a certificate by integer id through a GraphQL mutation, and turns the reply into a
 * result that holds either a Success fragment or a Failure fragment. To send it,
 * OperationRequestBodyComposer reads this object's id, document and variables. To read the reply,
 * SimpleOperationResponseParser calls responseFieldMapper, which goes down Data, Result,
 * AsISuccess or AsIFailure, and finally Fragments. Each marshaller walks the same chain the other
 * way and writes fields in the order they were read. Each RESPONSE_FIELDS array is read by index,
 * so its entries must stay in line with the invoke and marshaller code that uses them.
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
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * The integer id is the only input. Because this is a data class, two mutations with the same id
 * are equal.
 */
data class DeleteCertificateMutation(
    val id: Int,
) : Mutation<DeleteCertificateMutation.Data, DeleteCertificateMutation.Data, Operation.Variables> {

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME

    /**
     * The mutation's data type and its wrapped type are both Data, so the parsed value is passed
     * through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun composeRequestBody(sendQueryDocument: Boolean, autoPersistQueries: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersistQueries, scalarTypeAdapters)

    /**
     * This overload and the one with no arguments set sendQueryDocument to false and
     * autoPersistQueries to true. Only the three-argument overload lets the caller choose whether
     * the full document text is sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * A ByteString is copied into a new okio Buffer and handed to the BufferedSource overload. So
     * all four parse overloads end up in SimpleOperationResponseParser, which uses the scalar
     * adapters given or the default ones.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Returns the one variables object built when the mutation was created.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Data(it) calls Data's companion invoke, so parsing starts from the top-level result field.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * Marked transient, so Java serialization of the mutation leaves this field out. The anonymous
     * object reads id from the enclosing instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "id" must match the $id variable declared in QUERY_DOCUMENT. A new map is built
        // on each call.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["id"] = this@DeleteCertificateMutation.id
        }

        // Writes id as a GraphQL Int under the same key that valueMap uses.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeInt("id", id)
        }
    }

    /**
     * Holds the one aliased top-level field that the mutation returns.
     */
    data class Data(val result: Result) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
        }

        companion object {
            /**
             * Response key "result" is the alias from the document, and "deleteCertificate" is the
             * server field. Its id argument is bound to the $id variable. The false flag marks the
             * field as not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("result", "deleteCertificate", mapOf<String, Any>(
                    "id" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "id")), false, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The !! throws a NullPointerException if the reply has no result object or a null
                // one.
                val result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader -> Result(reader) }!!

                return Data(result)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * __typename holds the concrete type the server returned. asISuccess is filled only if that
     * name is in the success list of type names, and asIFailure only if it is in the failure list.
     * The two lists share no names, so at most one of them is non-null, and both are null for a
     * type name in neither list.
     */
    data class Result(
        val __typename: String = "DeleteCertificate",
        val asISuccess: AsISuccess?,
        val asIFailure: AsIFailure?
    ) {
        /**
         * Writes the fields in the same order that invoke reads them: first the type name, then
         * the success fragment, then the failure fragment.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeFragment(asISuccess?.marshaller())
            writer.writeFragment(asIFailure?.marshaller())
        }

        companion object {
            /**
             * Index 0 is the plain __typename string. Indexes 1 and 2 are fragment fields whose
             * conditions list type names. For example, a __typename of "DeleteCertificateSuccess"
             * matches the list at index 1 and not the one at index 2. The lists also name result
             * types of other operations. "Failure" on its own appears only in the failure list.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess", "CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess", "GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess", "GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess", "GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess", "GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess", "GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess", "GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess", "GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess", "GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess", "GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess", "SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess", "UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess", "UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess", "UploadPublicFileSuccess")))),
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure", "CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure", "GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure", "RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))))
            )

            operator fun invoke(reader: ResponseReader): Result {
                // __typename is required here, and the !! throws if it is missing. The two
                // fragment reads may give null when the type does not match.
                return Result(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asISuccess = reader.readFragment(RESPONSE_FIELDS[1]) { reader -> AsISuccess(reader) },
                    asIFailure = reader.readFragment(RESPONSE_FIELDS[2]) { reader -> AsIFailure(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Common type for AsISuccess and AsIFailure, so either branch can be marshalled through one
     * reference.
     */
    interface ResultDeleteCertificate {
        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Read only after the type condition at Result index 1 has matched. It reads the same
     * __typename again and then the Success fragment fields.
     */
    data class AsISuccess(
		val __typename: String = "ISuccess",
		val fragments: Fragments
	) : ResultDeleteCertificate {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment marshaller writes into this same writer, so the fragment's fields are
            // not nested under a key of their own.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(val success: Success) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(success.marshaller())
            }

            companion object {
                /**
                 * This fragment field has no type condition, because the enclosing AsISuccess is
                 * created only after its type has already been checked.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
					// The !! makes a missing Success fragment throw instead of giving Fragments a
					// null value.
					val success = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> Success(reader) }!!

                    return Fragments(success)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Both values come from the same reader: first __typename, then the fragment fields
			 * through Fragments(reader).
			 */
			operator fun invoke(reader: ResponseReader): AsISuccess {
				return AsISuccess(
					reader.readString(RESPONSE_FIELDS[0])!!,
					Fragments(reader)
				)
			}

            fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { invoke(it) }
		}
    }

    /**
     * The failure counterpart of AsISuccess. It is read only after the type condition at Result
     * index 2 has matched.
     */
    data class AsIFailure(
		val __typename: String = "IFailure",
		val fragments: Fragments
	) : ResultDeleteCertificate {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes the Failure fragment's fields into this same writer, not under a nested key.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(val failure: Failure) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(failure.marshaller())
            }

            companion object {
                /**
                 * No type condition, because AsIFailure has already been checked against the
                 * failure type names.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
					// A missing Failure fragment throws here instead of leaving a null value.
					val failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> Failure(reader) }!!

                    return Fragments(failure)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Reads __typename and then the Failure fragment fields from the same reader.
			 */
			operator fun invoke(reader: ResponseReader): AsIFailure {
				return AsIFailure(
					reader.readString(RESPONSE_FIELDS[0])!!,
					Fragments(reader)
				)
			}

            fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { invoke(it) }
		}
    }

    companion object {
        /**
         * Returned by operationId(). The composer uses it to identify the operation when the full
         * document is not sent.
         */
        const val OPERATION_ID: String = "26529fe7381640f65dbfc4caa499f48ec7533aa607613fe1b39aa9d61bba7c8e"
        /**
         * Minified once, when the companion object is initialized. trimMargin removes the leading
         * "|" margins. ${'$'} puts in a literal $, because a bare $id would be read as a Kotlin
         * string template. The document defines every fragment it spreads, including
         * AlertFragment, which is used inside both Success and Failure. The result alias here is
         * the response key that Data reads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation DeleteCertificate(${'$'}id: Int!) {
        |  result: deleteCertificate(id: ${'$'}id) {
        |    __typename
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
        |}""".trimMargin()
        )

        /**
         * The name returned here matches the mutation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "DeleteCertificate"
        }
    }
}
