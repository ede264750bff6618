/*
 * Defines an Apollo GraphQL query that asks the server for a page of custom lookup records. It
 * also defines the typed model that the JSON response is read into and written back out from. The
 * query class holds paging and filter variables and turns them into a request body through
 * OperationRequestBodyComposer. It parses replies with SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data. Data holds one Result, and the Result's __typename decides
 * which of its three optional views get filled; each list item becomes a Data1 that wraps a
 * RecordLookupsCustomFragment. Each nested data class keeps a RESPONSE_FIELDS table and reads and
 * writes its fields by position in that table, so the invoke reader and the marshaller must use
 * the same indices.
 */
package com.gardalix.generated.graphql

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import fragment.Failure
import fragment.RecordLookupsCustomFragment
import fragment.Success
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import unnamed.typeCondition

/**
 * skip and take are required and are always sent. from, to and archive default to Input.absent().
 * Because this is a data class, equals and hashCode cover only these five constructor values, not
 * the variables object declared in the body.
 */
data class GetRecordLookupsCustomQuery(
	val skip: Int,
	val take: Int,
	val from: Input<Int> = Input.absent(),
	val to: Input<Int> = Input.absent(),
	val archive: Input<Boolean> = Input.absent()
) : Query<GetRecordLookupsCustomQuery.Data, GetRecordLookupsCustomQuery.Data, Operation.Variables> {
	/**
	 * Returns a literal equal to OPERATION_ID in the companion rather than reading that constant,
	 * so editing one string leaves the other unchanged.
	 */
	override fun operationId() = "5d655d8ed0f31e218628a94ecef3224cff594641acbda00e34745aff9df90e7a"

	override fun queryDocument() = QUERY_DOCUMENT

	override fun name() = OPERATION_NAME

	/**
	 * The parsed Data is passed through unchanged, which is why the first two type parameters of
	 * Query are both Data.
	 */
	override fun wrapData(data: Data?) = data

	// Optional inputs are only sent when they were explicitly set.
	@Transient
	private val variables = object : Operation.Variables() {
		// Writes the JSON variables object used when the request body is composed. skip and take
		// always go out, even when they are zero.
		override fun marshaller() = object : InputFieldMarshaller {
			override fun marshal(writer: InputFieldWriter) {
				writer.writeInt("skip", skip)
				writer.writeInt("take", take)
				// An Input built explicitly from null has defined set to true and a null value.
				// Such a variable is written as an explicit null, while an absent one is not
				// written at all.
				if (this@GetRecordLookupsCustomQuery.from.defined) {
					writer.writeInt("from", this@GetRecordLookupsCustomQuery.from.value)
				}
				if (this@GetRecordLookupsCustomQuery.to.defined) {
					writer.writeInt("to", this@GetRecordLookupsCustomQuery.to.value)
				}
				if (this@GetRecordLookupsCustomQuery.archive.defined) {
					writer.writeBoolean("archive", this@GetRecordLookupsCustomQuery.archive.value)
				}
			}
		}

		// Mirrors the marshaller key for key with the same presence rule. For example, skip=0 and
		// take=20 with no filters gives the map {skip=0, take=20}, with no from, to or archive
		// keys.
		override fun valueMap() = mutableMapOf<String, Any?>().apply {
			put("skip", skip)
			put("take", take)
			if (this@GetRecordLookupsCustomQuery.from.defined) {
				put("from", this@GetRecordLookupsCustomQuery.from.value)
			}
			if (this@GetRecordLookupsCustomQuery.to.defined) {
				put("to", this@GetRecordLookupsCustomQuery.to.value)
			}
			if (this@GetRecordLookupsCustomQuery.archive.defined) {
				put("archive", this@GetRecordLookupsCustomQuery.archive.value)
			}
		}
	}

	override fun variables() = variables

	override fun responseFieldMapper() = object : ResponseFieldMapper<Data> {
		// Data(responseReader) resolves to Data.Companion.invoke, not to the constructor, because
		// the constructor takes a Result rather than a reader.
		override fun map(responseReader: ResponseReader) = Data(responseReader)
	}

	/**
	 * All four parse overloads end here. ByteString input is first written into an okio Buffer,
	 * and overloads without adapters use ScalarTypeAdapters.DEFAULT.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * The arguments false and true map to autoPersistQueries and withQueryDocument in the
	 * three-argument overload below. Both default overloads therefore send the full query text
	 * without the persisted-query option.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Root of the response. It holds exactly one non-null result, read from the field aliased as
	 * result in the query document.
	 */
	data class Data(
		val result: Result
	) : Operation.Data {
		override fun marshaller() = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				// RESPONSE_FIELDS[0] pairs the response key result with the server field
				// getLookupsCustom, so the writer emits it under the alias.
				writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller())
			}
		}

		companion object {
			/**
			 * Each argument is recorded as a reference to a variable, not as a value. The actual
			 * values come from variables(). The false marks the field as non-optional, matching
			 * the !! in invoke.
			 */
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forObject("result", "getLookupsCustom", mapOf<String, Any>(
						"skip" to mapOf(
						"kind" to "Variable",
						"variableName" to "skip"),
						"take" to mapOf(
						"kind" to "Variable",
						"variableName" to "take"),
						"from" to mapOf(
						"kind" to "Variable",
						"variableName" to "from"),
						"to" to mapOf(
						"kind" to "Variable",
						"variableName" to "to"),
						"archive" to mapOf(
						"kind" to "Variable",
						"variableName" to "archive")), false, null)
			)

			/**
			 * Builds a standalone mapper that reads Data the same way responseFieldMapper() does.
			 */
			fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
				override fun map(responseReader: ResponseReader) = Data(responseReader)
			}

			/**
			 * readObject yields null when result is null in the JSON, and the !! then throws a
			 * NullPointerException during parsing instead of building a Data with a missing
			 * result.
			 */
			operator fun invoke(reader: ResponseReader) = Data(
					result = reader.readObject<Result>(RESPONSE_FIELDS[0]) { reader ->
					Result(reader)
				}!!
			)
		}
	}

	/**
	 * The three views are filled independently by type condition. A __typename of
	 * GetLookupsCustomSuccess appears in both the first and second lists, so
	 * asGetLookupsCustomSuccess and asISuccess are both set. GetLookupsCustomFailure sets only
	 * asIFailure. A name in none of the lists leaves all three null.
	 */
	data class Result(
		val __typename: String = "GetLookupsCustom",
		val asGetLookupsCustomSuccess: AsGetLookupsCustomSuccess?,
		val asISuccess: AsISuccess?,
		val asIFailure: AsIFailure?
	) {
		fun marshaller() = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				// __typename is written first and the fragment views after it. A view that was not
				// filled contributes a null marshaller through the ?. call.
				writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
				writer.writeFragment(this@Result.asGetLookupsCustomSuccess?.marshaller())
				writer.writeFragment(this@Result.asISuccess?.marshaller())
				writer.writeFragment(this@Result.asIFailure?.marshaller())
			}
		}

		companion object {
			/**
			 * Index 0 is the plain __typename string, and indices 1 to 3 carry the type conditions
			 * for the three views, in the same order that invoke reads them.
			 */
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forFragment("__typename", "__typename", listOf(
						ResponseField.Condition.typeCondition(arrayOf(
						"GetLookupsCustomSuccess"))
					)),
					ResponseField.forFragment("__typename", "__typename", listOf(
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
						"UploadPublicFileSuccess"))
					)),
					ResponseField.forFragment("__typename", "__typename", listOf(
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
						"UploadPublicFileFailure"))
					))
			)

			fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
				override fun map(responseReader: ResponseReader) = Result(responseReader)
			}

			/**
			 * Each readFragment block receives the same reader on the same JSON object, so every
			 * view reads its fields from the object that supplied __typename. The block runs only
			 * when __typename matches that field's condition.
			 */
			operator fun invoke(reader: ResponseReader) = Result(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					asGetLookupsCustomSuccess = reader.readFragment<AsGetLookupsCustomSuccess>(RESPONSE_FIELDS[1]) { reader ->
					AsGetLookupsCustomSuccess(reader)
				},
					asISuccess = reader.readFragment<AsISuccess>(RESPONSE_FIELDS[2]) { reader ->
					AsISuccess(reader)
				},
					asIFailure = reader.readFragment<AsIFailure>(RESPONSE_FIELDS[3]) { reader ->
					AsIFailure(reader)
				}
			)
		}
	}

	/**
	 * amount is read from the response as its own field. Nothing in this code ties it to
	 * data.size.
	 */
	data class AsGetLookupsCustomSuccess(
		val __typename: String = "GetLookupsCustomSuccess",
		val amount: Int,
		val data: List<Data1>
	) : GetRecordLookupsCustomQuery.ResultGetLookupsCustom {
		override fun marshaller() = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@AsGetLookupsCustomSuccess.__typename)
				writer.writeInt(RESPONSE_FIELDS[1], this@AsGetLookupsCustomSuccess.amount)
				// Each element is written as a nested object through its own Data1 marshaller, so
				// list order is kept.
				writer.writeList(RESPONSE_FIELDS[2], this@AsGetLookupsCustomSuccess.data) { value, listItemWriter ->
					value?.forEach { value ->
						listItemWriter.writeObject(value.marshaller())
					}
				}
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forInt("amount", "amount", null, false, null),
					ResponseField.forList("data", "data", null, false, null)
			)

			fun Mapper(): ResponseFieldMapper<AsGetLookupsCustomSuccess> = object : ResponseFieldMapper<AsGetLookupsCustomSuccess> {
				override fun map(responseReader: ResponseReader) = AsGetLookupsCustomSuccess(responseReader)
			}

			/**
			 * A null list, or any null element in it, throws a NullPointerException through the !!
			 * calls. Afterward data is never null and holds no nulls; an empty JSON array stays an
			 * empty list.
			 */
			operator fun invoke(reader: ResponseReader) = AsGetLookupsCustomSuccess(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					amount = reader.readInt(RESPONSE_FIELDS[1])!!,
					data = reader.readList<Data1>(RESPONSE_FIELDS[2]) { reader ->
						reader.readObject<Data1> { reader ->
							Data1(reader)
						}
					}!!.map { it!! }
			)
		}
	}

	/**
	 * View of the result for any type in the ISuccess list. Its Success fragment is read from the
	 * same object as __typename.
	 */
	data class AsISuccess(
		val __typename: String = "ISuccess",
		val fragments: GetRecordLookupsCustomQuery.AsISuccess.Fragments
	) : GetRecordLookupsCustomQuery.ResultGetLookupsCustom {
		override fun marshaller() = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename)
				// The fragment writes into the same writer rather than into a nested object, so
				// its fields sit beside __typename in the output.
				this@AsISuccess.fragments.marshaller().marshal(writer)
			}
		}

		data class Fragments(
			val success: Success
		) {
			fun marshaller() = object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeFragment(this@Fragments.success.marshaller())
				}
			}

			companion object {
				/**
				 * This fragment field has no type condition, so the read block in invoke always
				 * runs, and the !! there rejects a null result.
				 */
				private val RESPONSE_FIELDS = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
					override fun map(responseReader: ResponseReader) = Fragments(responseReader)
				}

				operator fun invoke(reader: ResponseReader) = Fragments(
						success = reader.readFragment<Success>(RESPONSE_FIELDS[0]) { reader ->
						Success(reader)
					}!!
				)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			fun Mapper(): ResponseFieldMapper<AsISuccess> = object : ResponseFieldMapper<AsISuccess> {
				override fun map(responseReader: ResponseReader) = AsISuccess(responseReader)
			}

			/**
			 * Fragments(reader) is given the outer reader itself, so the Success fields are read
			 * from the object that also held __typename.
			 */
			operator fun invoke(reader: ResponseReader) = AsISuccess(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = GetRecordLookupsCustomQuery.AsISuccess.Fragments(reader)
			)
		}
	}

	/**
	 * Counterpart of AsISuccess for the IFailure type list, carrying a Failure fragment in the
	 * same layout.
	 */
	data class AsIFailure(
		val __typename: String = "IFailure",
		val fragments: GetRecordLookupsCustomQuery.AsIFailure.Fragments
	) : GetRecordLookupsCustomQuery.ResultGetLookupsCustom {
		override fun marshaller() = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename)
				this@AsIFailure.fragments.marshaller().marshal(writer)
			}
		}

		data class Fragments(
			val failure: Failure
		) {
			fun marshaller() = object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeFragment(this@Fragments.failure.marshaller())
				}
			}

			companion object {
				private val RESPONSE_FIELDS = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
					override fun map(responseReader: ResponseReader) = Fragments(responseReader)
				}

				/**
				 * As with Success, a null Failure read fails through the !! instead of producing
				 * an empty Fragments.
				 */
				operator fun invoke(reader: ResponseReader) = Fragments(
						failure = reader.readFragment<Failure>(RESPONSE_FIELDS[0]) { reader ->
						Failure(reader)
					}!!
				)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			fun Mapper(): ResponseFieldMapper<AsIFailure> = object : ResponseFieldMapper<AsIFailure> {
				override fun map(responseReader: ResponseReader) = AsIFailure(responseReader)
			}

			operator fun invoke(reader: ResponseReader) = AsIFailure(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = GetRecordLookupsCustomQuery.AsIFailure.Fragments(reader)
			)
		}
	}

	/**
	 * One element of the success data list. The default __typename applies only when code builds a
	 * Data1 by hand; invoke always passes the value read from the response.
	 */
	data class Data1(
		val __typename: String = "LookupCustom",
		val fragments: GetRecordLookupsCustomQuery.Data1.Fragments
	) {
		fun marshaller() = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename)
				this@Data1.fragments.marshaller().marshal(writer)
			}
		}

		/**
		 * Wraps the RecordLookupsCustomFragment whose fields are spread into each list item in the
		 * query document.
		 */
		data class Fragments(
			val recordLookupsCustomFragment: RecordLookupsCustomFragment
		) {
			fun marshaller() = object : ResponseFieldMarshaller {
				override fun marshal(writer: ResponseWriter) {
					writer.writeFragment(this@Fragments.recordLookupsCustomFragment.marshaller())
				}
			}

			companion object {
				private val RESPONSE_FIELDS = arrayOf(
						ResponseField.forFragment("__typename", "__typename", null)
				)

				fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
					override fun map(responseReader: ResponseReader) = Fragments(responseReader)
				}

				/**
				 * The fragment is read from the same reader as the item's __typename, with no type
				 * check, and a null result throws through the !!.
				 */
				operator fun invoke(reader: ResponseReader) = Fragments(
						recordLookupsCustomFragment = reader.readFragment<RecordLookupsCustomFragment>(RESPONSE_FIELDS[0]) { reader ->
						RecordLookupsCustomFragment(reader)
					}!!
				)
			}
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null)
			)

			fun Mapper(): ResponseFieldMapper<Data1> = object : ResponseFieldMapper<Data1> {
				override fun map(responseReader: ResponseReader) = Data1(responseReader)
			}

			operator fun invoke(reader: ResponseReader) = Data1(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					fragments = GetRecordLookupsCustomQuery.Data1.Fragments(reader)
			)
		}
	}

	/**
	 * The three As types implement this contract, but Result stores them as concrete types. The
	 * interface only guarantees a marshaller.
	 */
	interface ResultGetLookupsCustom {
		fun marshaller(): ResponseFieldMarshaller
	}

	companion object {
		const val OPERATION_ID: String = "5d655d8ed0f31e218628a94ecef3224cff594641acbda00e34745aff9df90e7a"

		/**
		 * Built once when the class loads. ${'$'} puts a literal dollar sign into the raw string,
		 * and trimMargin removes everything up to each bar. The document must also contain the
		 * fragment definitions it spreads (RecordLookupsCustomFragment, Success, Failure and
		 * AlertFragment), and the field names it selects must match the RESPONSE_FIELDS tables
		 * above.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetRecordLookupsCustom(${'$'}skip: Int!, ${'$'}take: Int!, ${'$'}from: Int, ${'$'}to: Int, ${'$'}archive: Boolean) {
          |  result: getLookupsCustom(skip:${'$'}skip, take:${'$'}take, from: ${'$'}from, to: ${'$'}to, archive: ${'$'}archive) {
          |    __typename
          |    ... on GetLookupsCustomSuccess {
          |      amount
          |      data {
          |        __typename
          |        ... RecordLookupsCustomFragment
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
          |fragment RecordLookupsCustomFragment on LookupCustom {
          |  __typename
          |  id
          |  data_list_default_id
          |  record_lookup_id
          |  record_lookup_type
          |  data
          |  title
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
          """.trimMargin()
        )

		/**
		 * The name returned here is the same one declared after the query keyword in
		 * QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name() = "GetRecordLookupsCustom"
		}
	}
}
