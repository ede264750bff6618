/*
 * Defines a GraphQL mutation that creates a record group from up to three optional inputs and
 * turns the server's reply into typed Kotlin objects using the Apollo runtime. Callers build the
 * mutation from Input values, and variables() exposes only the defined ones, both as a map and
 * through a marshaller that composeRequestBody uses for the request body. A reply goes through
 * parse to SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * Result, then whichever typed branches match the returned __typename. Each nested class pairs a
 * RESPONSE_FIELDS array with an invoke that reads fields by index and a marshaller that writes
 * them back in the same order. Those arrays, the readers and QUERY_DOCUMENT must stay in step.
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
import com.gardalix.data.ScalarJson
import fragment.Failure
import fragment.RecordGroupFragment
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
 * Only these three constructor properties take part in the data class's equals, hashCode and copy;
 * the variables object declared in the body does not. Each Input starts absent, so a caller sets
 * only the arguments it means to send.
 */
data class CreateRecordGroupMutation(
	val dataListGroupId: Input<Int> = Input.absent(),
	val recordGroupId: Input<Int> = Input.absent(),
	val `data`: Input<ScalarJson> = Input.absent()
) : Mutation<CreateRecordGroupMutation.Data, CreateRecordGroupMutation.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Delegates to OperationRequestBodyComposer with this operation, which pulls in the id, the
	 * document, the name and the variables marshaller below.
	 */
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Fixes the flags at autoPersistQueries = false and withQueryDocument = true. Use the
	 * four-argument overload to choose other values.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			composeRequestBody(false, true, scalarTypeAdapters)

	/**
	 * Falls back to ScalarTypeAdapters.DEFAULT. That adapter set is what will have to encode the
	 * ScalarJson value written as CustomType.JSON.
	 */
	override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

	/**
	 * Identity, because the operation's raw data type and wrapped data type are both Data.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * Every other parse overload ends here. The parser reads the JSON reply and builds Data
	 * through responseFieldMapper().
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	/**
	 * Copies the bytes into a fresh okio Buffer so the ByteString form can reuse the
	 * BufferedSource path.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
			Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Entry point for turning a parsed reply into objects: Data.invoke reads the aliased "result"
	 * field, which then reads the nested types.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

	override fun variables(): Operation.Variables = variables

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Absent inputs leave no key, while a defined Input whose value is null puts an explicit
		// null. For example, dataListGroupId defined as 5 with the other two absent yields a
		// single entry, dataListGroupId to 5.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			if (dataListGroupId.defined) {
				result["dataListGroupId"] = dataListGroupId.value
			}
			if (recordGroupId.defined) {
				result["recordGroupId"] = recordGroupId.value
			}
			if (`data`.defined) {
				result["data"] = `data`.value
			}
			return result
		}

		// Mirrors valueMap: it writes each defined input under the same name the document declares
		// as a variable, and skips absent ones entirely.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			if (dataListGroupId.defined) {
				writer.writeInt("dataListGroupId", dataListGroupId.value)
			}
			if (recordGroupId.defined) {
				writer.writeInt("recordGroupId", recordGroupId.value)
			}
			if (`data`.defined) {
				// The JSON custom type routes the ScalarJson value through whatever adapter the
				// ScalarTypeAdapters in use maps to CustomType.JSON.
				writer.writeCustom("data", CustomType.JSON, `data`.value)
			}
		}
	}

	/**
	 * Root of the parsed reply: a single non-null result object.
	 */
	data class Data(val result: Result) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], result.marshaller())
		}

		companion object {
			/**
			 * The response name "result" is the alias used in QUERY_DOCUMENT, while
			 * "createRecordGroup" is the schema field. Each argument points to a variable by
			 * variableName, and those names must match the keys used by valueMap and the
			 * marshaller.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("result", "createRecordGroup", mapOf<String, Any>(
					"data_list_group_id" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "dataListGroupId"
					),
					"record_group_id" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "recordGroupId"
					),
					"data" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "data"
					)
				), false, null)
			)

			/**
			 * The !! makes a missing or null result throw, matching the field being declared
			 * non-optional.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				return Data(reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader2 ->
					Result(reader2)
				}!!)
			}

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper({ reader ->
				invoke(reader)
			})
		}
	}

	/**
	 * At most some of the three branch properties are set. Callers should check them for null
	 * instead of relying on __typename's default, because invoke always passes the value read from
	 * the reply.
	 */
	data class Result(
		val __typename: String = "CreateRecordGroup",
		val asCreateRecordGroupSuccess: AsCreateRecordGroupSuccess?,
		val asISuccess: AsISuccess?,
		val asIFailure: AsIFailure?
	) {
		/**
		 * Writes __typename first and then each branch in the same order invoke reads them, so a
		 * written object can be read back the same way.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeFragment(asCreateRecordGroupSuccess?.marshaller())
			writer.writeFragment(asISuccess?.marshaller())
			writer.writeFragment(asIFailure?.marshaller())
		}

		companion object {
			/**
			 * Index 0 is the plain __typename string, and indexes 1 to 3 are type-conditioned
			 * fragments read by invoke in that order. A typename listed under several conditions,
			 * such as CreateRecordGroupSuccess in both the first and second lists, fills more than
			 * one branch.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf("CreateRecordGroupSuccess")))),
				ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess", "CreateCertificateSuccess",
				"CreateCheckoutSuccess", "CreatePortalSessionSuccess", "CreateRecordGroupSuccess",
				"CreateRecordLookupSuccess", "CreateUserSuccess", "DeleteCertificateSuccess",
				"DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess", "DeleteRoleSuccess",
				"DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess", "GesSyncSuccess",
				"GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess",
				"GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess",
				"GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess",
				"GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess",
				"GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess",
				"GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess",
				"GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess",
				"GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess",
				"GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
				"GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess",
				"RefreshSuccess", "RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess",
				"SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess",
				"UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess",
				"UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess",
				"UploadPublicFileSuccess")))),
				ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure", "CreateCertificateFailure",
				"CreateCheckoutFailure", "CreatePortalSessionFailure", "CreateRecordGroupFailure",
				"CreateRecordLookupFailure", "CreateUserFailure", "DeleteCertificateFailure",
				"DeleteRecordGroupFailure", "DeleteRecordLookupFailure", "DeleteRoleFailure",
				"DeleteUserFailure", "DuplicateCertificateFailure", "Failure", "GesLoginFailure",
				"GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure", "GetCertificateWithFormFailure",
				"GetCompanyFailure", "GetCurrentUserFailure", "GetDataGroupFailure", "GetDataGroupsFailure",
				"GetDataListDefaultsFailure", "GetEmailTemplateFailure", "GetEmailTemplatesFailure",
				"GetFilesFailure", "GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure",
				"GetLookupCustomFailure", "GetLookupsByDataListFailure", "GetLookupsCustomFailure",
				"GetLookupsFailure", "GetLookupsSystemFailure", "GetLookupSystemFailure",
				"GetPermissionCategoriesFailure", "GetPermissionsFailure", "GetPublicFilesFailure",
				"GetRecordGroupFailure", "GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure",
				"GetSchemaVersionFailure", "GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure",
				"GoogleLoginFailure", "GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure",
				"RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure", "SendEmailFailure",
				"SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure", "UpdateCompanyFailure",
				"UpdateRecordGroupFailure", "UpdateRecordLookupFailure", "UpdateUserFailure",
				"UpdateUserPasswordFailure", "UploadFileFailure", "UploadPublicFileFailure"))))
			)

			/**
			 * The typename is read first because the fragment reads that follow are gated by the
			 * type conditions in RESPONSE_FIELDS. For example, "CreateRecordGroupSuccess" yields
			 * asCreateRecordGroupSuccess and asISuccess with asIFailure null, while
			 * "CreateRecordGroupFailure" yields only asIFailure.
			 */
			operator fun invoke(reader: ResponseReader): Result {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val asCreateRecordGroupSuccess = reader.readFragment<AsCreateRecordGroupSuccess>(RESPONSE_FIELDS[1]) { reader2 ->
					AsCreateRecordGroupSuccess(reader2)
				}
				val asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader2 ->
					AsISuccess(reader2)
				}
				val asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader2 ->
					AsIFailure(reader2)
				}
				return Result(__typename, asCreateRecordGroupSuccess, asISuccess, asIFailure)
			}

			fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper({ reader ->
				invoke(reader)
			})
		}
	}

	/**
	 * Success branch that carries the created record group under data.
	 */
	data class AsCreateRecordGroupSuccess(
		val __typename: String = "CreateRecordGroupSuccess",
		val `data`: Data1
	) : ResultCreateRecordGroup {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], this.`data`.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("data", "data", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): AsCreateRecordGroupSuccess {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				// The !! means a success reply without a data object throws instead of producing a
				// branch with no record group.
				return AsCreateRecordGroupSuccess(__typename, reader.readObject<Data1>(RESPONSE_FIELDS[1]) { reader2 ->
					Data1(reader2)
				}!!)
			}

			fun Mapper(): ResponseFieldMapper<AsCreateRecordGroupSuccess> = ResponseFieldMapper({ reader ->
				invoke(reader)
			})
		}
	}

	/**
	 * Branch for any type listed in the ISuccess condition. Its fields come from the shared
	 * Success fragment held in fragments.
	 */
	data class AsISuccess(val __typename: String = "ISuccess", val fragments: Fragments) : ResultCreateRecordGroup {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * Fragments is built from the same reader, so the Success fragment's fields are read
			 * from this same object level rather than from a nested object.
			 */
			operator fun invoke(reader: ResponseReader): AsISuccess {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				return AsISuccess(__typename, Fragments(reader))
			}

			fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper({ reader ->
				invoke(reader)
			})
		}

		/**
		 * Holds the Success fragment. Its marshaller writes the fragment's fields inline at the
		 * enclosing level.
		 */
		data class Fragments(val success: Success) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(success.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * The fragment field has no type condition, so the !! is the only check, and a
				 * null result throws.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
					val success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader2 ->
						Success(reader2)
					}!!
					return Fragments(success)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper({ reader ->
					invoke(reader)
				})
			}
		}
	}

	/**
	 * Branch for any type listed in the IFailure condition, including plain "Failure". Its fields
	 * come from the shared Failure fragment.
	 */
	data class AsIFailure(
		val __typename: String = "IFailure",
		val fragments: Fragments
	) : ResultCreateRecordGroup {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			/**
			 * As in AsISuccess, the typename is read before the Failure fragment is read from the
			 * same reader.
			 */
			operator fun invoke(reader: ResponseReader): AsIFailure {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				return AsIFailure(__typename, Fragments(reader))
			}

			fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper({ reader ->
				invoke(reader)
			})
		}

		data class Fragments(val failure: Failure) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(failure.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				operator fun invoke(reader: ResponseReader): Fragments {
					val failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader2 ->
						Failure(reader2)
					}!!
					return Fragments(failure)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper({ reader ->
					invoke(reader)
				})
			}
		}
	}

	/**
	 * The record group object found under data in the success branch. Its fields are all carried
	 * by RecordGroupFragment.
	 */
	data class Data1(val __typename: String = "RecordGroup", val fragments: Fragments) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			fragments.marshaller().marshal(writer)
		}

		/**
		 * Wraps RecordGroupFragment so that its fields are read from and written to the data
		 * object's own level.
		 */
		data class Fragments(val recordGroupFragment: RecordGroupFragment) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeFragment(recordGroupFragment.marshaller())
			}

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forFragment("__typename", "__typename", null)
				)

				/**
				 * Reads RecordGroupFragment unconditionally and throws through !! if it comes back
				 * null.
				 */
				operator fun invoke(reader: ResponseReader): Fragments {
					val recordGroupFragment = reader.readFragment<RecordGroupFragment>(RESPONSE_FIELDS[0]) { reader2 ->
						RecordGroupFragment(reader2)
					}!!
					return Fragments(recordGroupFragment)
				}

				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper({ reader ->
					invoke(reader)
				})
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("__typename", "__typename", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Data1 {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				return Data1(__typename, Fragments(reader))
			}

			fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper({ reader ->
				invoke(reader)
			})
		}
	}

	/**
	 * Common type of the three Result branches, so code can marshal whichever branch is present
	 * without knowing which it is.
	 */
	interface ResultCreateRecordGroup {
		fun marshaller(): ResponseFieldMarshaller
	}

	companion object {
		/**
		 * Fixed id returned by operationId(). It is not computed from QUERY_DOCUMENT at runtime,
		 * so editing the document leaves this value unchanged.
		 */
		const val OPERATION_ID: String =
				"9da7c823a8f97ce43641ca2a22757c7f22622d597d76c253ceba7589bcfe7d6d"

		/**
		 * trimMargin strips everything up to each "|", and ${'$'} yields a literal dollar sign
		 * inside the raw string. The result is then minified. Success and Failure both spread
		 * AlertFragment, which is defined once here, and the alias, the type conditions and the
		 * fragment names must match the RESPONSE_FIELDS arrays above.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
    |mutation CreateRecordGroup(${'$'}dataListGroupId: Int, ${'$'}recordGroupId: Int, ${'$'}data: JSON) {
    |  result: createRecordGroup(data_list_group_id: ${'$'}dataListGroupId, record_group_id: ${'$'}recordGroupId, data: ${'$'}data) {
    |    __typename
    |    ... on CreateRecordGroupSuccess {
    |      data {
    |        __typename
    |        ... RecordGroupFragment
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
    |fragment RecordGroupFragment on RecordGroup {
    |  __typename
    |  id
    |  archive
    |  record_group_id
    |  data
    |  data_list_group_id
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
		 * Name returned by name(). It matches the operation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "CreateRecordGroup"
		}
	}
}
