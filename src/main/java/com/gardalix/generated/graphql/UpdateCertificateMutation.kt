/*
 * Describes one GraphQL mutation that updates a certificate by id, and turns the server's reply
 * into typed Kotlin objects through the Apollo runtime. The constructor values become request
 * variables through the variables object. That object offers both a plain map and a marshaller
 * that writes the variables out, and it sends the optional date and sections only when they are
 * defined. A reply goes from the parse overloads into SimpleOperationResponseParser, which reads
 * it through Data.invoke and then Result.invoke, and Result.invoke fills whichever of three typed
 * views match the returned __typename. Each nested type reads its fields in the order of its
 * RESPONSE_FIELDS array and can write itself back out through a marshaller that follows the same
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
 * The four Int and String values are required by the mutation. issuedAt and sections default to
 * Input.absent(), which keeps them out of both the variable map and the marshalled variables,
 * while an Input that is defined but holds null is sent as an explicit null.
 */
data class UpdateCertificateMutation(
	val id: Int,
	val formId: Int,
	val formVersion: Int,
	val name: String,
	val issuedAt: Input<String> = Input.absent(),
	val sections: Input<List<CertificateSectionInput>> = Input.absent()
) : Mutation<UpdateCertificateMutation.Data, UpdateCertificateMutation.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Starts from the four required entries and appends each optional entry only when its
		// Input is defined. For example, if issuedAt is absent and sections holds an empty list,
		// the map has five keys, sections maps to that empty list, and issuedAt does not appear.
		@Suppress("UNCHECKED_CAST")
		override fun valueMap(): Map<String, Any?> = mapOf<String, Any>("id" to this@UpdateCertificateMutation.id, "formId"
				to this@UpdateCertificateMutation.formId, "formVersion" to this@UpdateCertificateMutation.formVersion,
				"name" to this@UpdateCertificateMutation.name).let {
					if(this@UpdateCertificateMutation.issuedAt.defined) {
						// Map plus Pair returns a new map, so the base map built above is not
						// changed.
						it + ("issuedAt" to this@UpdateCertificateMutation.issuedAt.value)
					} else {
						it
					}
				}.let {
					if(this@UpdateCertificateMutation.sections.defined) {
						it + ("sections" to this@UpdateCertificateMutation.sections.value)
					} else {
						it
					}
				}

		// Writes the same variables as valueMap and in the same order, so the two stay consistent
		// only if each new variable is added to both.
		override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
			@Suppress("UNCHECKED_CAST")
			override fun marshal(writer: InputFieldWriter) {
				// The required values are written every time because they are non-null constructor
				// properties.
				writer.writeInt("id", this@UpdateCertificateMutation.id)
				writer.writeInt("formId", this@UpdateCertificateMutation.formId)
				writer.writeInt("formVersion", this@UpdateCertificateMutation.formVersion)
				writer.writeString("name", this@UpdateCertificateMutation.name)
				if(this@UpdateCertificateMutation.issuedAt.defined) {
					// issuedAt goes through writeCustom with CustomType.DATE, so the writer's
					// scalar adapters decide how the date is encoded. The String? cast lets a
					// defined null reach the writer.
					writer.writeCustom("issuedAt", CustomType.DATE,
							this@UpdateCertificateMutation.issuedAt.value as String?)
				}
				if(this@UpdateCertificateMutation.sections.defined) {
					// When the list itself is null, the let yields null and writeList gets no
					// ListWriter. Otherwise each CertificateSectionInput is written, in list
					// order, as a nested object through its own marshaller.
					writer.writeList("sections", (this@UpdateCertificateMutation.sections.value as
							List<CertificateSectionInput>?)?.let { value ->
							InputFieldWriter.ListWriter { listItemWriter -> value.forEach {
							listItemWriter.writeObject(it.marshaller()) } } })
				}
			}
		}
	}

	/**
	 * Returns the fixed identifier from the companion object, whatever the instance's variables
	 * are.
	 */
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * Response data and result data are the same Data class, so data passes through unchanged,
	 * null included.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	/**
	 * SimpleOperationResponseParser gets this mapper from the operation and hands it a reader for
	 * the top-level data object, which Data.invoke then walks.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Wraps the bytes in a new okio Buffer and delegates to the BufferedSource overload, so all
	 * four parse variants end in SimpleOperationResponseParser.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	/**
	 * The overloads without an adapter argument use ScalarTypeAdapters.DEFAULT.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Sets autoPersistQueries to false and withQueryDocument to true, so the full minified
	 * QUERY_DOCUMENT is sent. The three-argument overload lets a caller choose both flags.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * The top-level reply, which holds the single required field stored under the alias result.
	 */
	data class Data(
		val result: Result
	) : Operation.Data {
		// Writes result under RESPONSE_FIELDS[0] with Result's own marshaller, which mirrors what
		// invoke reads.
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeObject(RESPONSE_FIELDS[0], this@Data.result.marshaller()) }

		companion object {
			/**
			 * The response name is the alias result, and the server field is mutateCertificate.
			 * Each argument maps a snake_case schema name to a camelCase variable, for example
			 * form_id to formId, so these variable names must match the keys that valueMap and the
			 * marshaller write. The false flag marks the field as non-optional.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("result",
					"mutateCertificate", mapOf<String, Any>("id" to mapOf("kind" to "Variable", "variableName" to
					"id"), "form_id" to mapOf("kind" to "Variable", "variableName" to "formId"), "form_version" to
					mapOf("kind" to "Variable", "variableName" to "formVersion"), "name" to mapOf("kind" to
					"Variable", "variableName" to "name"), "issued_at" to mapOf("kind" to "Variable", "variableName" to
					"issuedAt"), "sections" to mapOf("kind" to "Variable", "variableName" to "sections")), false,
					null))

			operator fun invoke(reader: ResponseReader): Data {
				var result: Result? = null
				result = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
						Result.invoke(reader) }
				// result!! throws a NullPointerException when the reader returns null, so a reply
				// with a null or missing result never produces a Data.
				return Data(result!!)
			}

			/**
			 * Gives the same parsing as invoke in the form of a ResponseFieldMapper.
			 */
			@Suppress("UNCHECKED_CAST")
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
				Companion.invoke(reader) }
		}
	}

	/**
	 * A union-like wrapper: __typename is always read, and each As* property is non-null only when
	 * that typename satisfies the type condition of its fragment field. The default __typename
	 * applies only to instances built by hand, because invoke always passes the value it read.
	 */
	data class Result(
		val __typename: String = "UpdateCertificate",
		val asUpdateCertificateSuccess: AsUpdateCertificateSuccess?,
		val asISuccess: AsISuccess?,
		val asIFailure: AsIFailure?
	) {
		/**
		 * Writes __typename first, then each view in the same order as invoke, passing null to
		 * writeFragment for views that are absent.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeString(RESPONSE_FIELDS[0], this@Result.__typename);
				writer.writeFragment(this@Result.asUpdateCertificateSuccess?.marshaller());
				writer.writeFragment(this@Result.asISuccess?.marshaller());
				writer.writeFragment(this@Result.asIFailure?.marshaller()) }

		companion object {
			/**
			 * Entry 0 reads __typename, and entries 1 to 3 are fragment fields whose conditions
			 * list the typenames each view accepts. UpdateCertificateSuccess appears both in entry
			 * 1 and in the ISuccess list of entry 2. The failure list includes plain Failure as
			 * well as the names specific to each operation.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forFragment("__typename", "__typename",
					listOf(ResponseField.Condition.typeCondition(arrayOf("UpdateCertificateSuccess")))),
					ResponseField.forFragment("__typename", "__typename",
					listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginSuccess", "AppleSignUpSuccess",
					"CreateCertificateSuccess", "CreateCheckoutSuccess", "CreatePortalSessionSuccess",
					"CreateRecordGroupSuccess", "CreateRecordLookupSuccess", "CreateUserSuccess",
					"DeleteCertificateSuccess", "DeleteRecordGroupSuccess", "DeleteRecordLookupSuccess",
					"DeleteRoleSuccess", "DeleteUserSuccess", "DuplicateCertificateSuccess", "GesLoginSuccess",
					"GesSyncSuccess", "GetCertificatesSuccess", "GetCertificateSuccess", "GetCertificateWithFormSuccess",
					"GetCompanySuccess", "GetCurrentUserSuccess", "GetDataGroupsSuccess", "GetDataGroupSuccess",
					"GetDataListDefaultsSuccess", "GetEmailTemplatesSuccess", "GetEmailTemplateSuccess",
					"GetFilesSuccess", "GetFormCategoriesSuccess", "GetFormsSuccess", "GetFormSuccess",
					"GetLookupCustomSuccess", "GetLookupsByDataListSuccess", "GetLookupsCustomSuccess",
					"GetLookupsSuccess", "GetLookupsSystemSuccess", "GetLookupSystemSuccess",
					"GetPermissionCategoriesSuccess", "GetPermissionsSuccess", "GetPublicFilesSuccess",
					"GetRecordGroupsSuccess", "GetRecordGroupSuccess", "GetRolesSuccess", "GetRoleSuccess",
					"GetSchemaVersionSuccess", "GetUIsSuccess", "GetUISuccess", "GetUsersSuccess", "GetUserSuccess",
					"GoogleLoginSuccess", "GoogleSignUpSuccess", "LoginSuccess", "MutateRoleSuccess", "RefreshSuccess",
					"RenderCertificateSuccess", "ResetPasswordSuccess", "RestorePasswordSuccess",
					"SendEmailSuccess", "SignUpDataBridgeSuccess", "SignUpSuccess", "UpdateCertificateSuccess",
					"UpdateCompanySuccess", "UpdateRecordGroupSuccess", "UpdateRecordLookupSuccess",
					"UpdateUserPasswordSuccess", "UpdateUserSuccess", "UploadFileSuccess",
					"UploadPublicFileSuccess")))),
					ResponseField.forFragment("__typename", "__typename",
					listOf(ResponseField.Condition.typeCondition(arrayOf("AppleLoginFailure", "AppleSignUpFailure",
					"CreateCertificateFailure", "CreateCheckoutFailure", "CreatePortalSessionFailure",
					"CreateRecordGroupFailure", "CreateRecordLookupFailure", "CreateUserFailure",
					"DeleteCertificateFailure", "DeleteRecordGroupFailure", "DeleteRecordLookupFailure",
					"DeleteRoleFailure", "DeleteUserFailure", "DuplicateCertificateFailure", "Failure",
					"GesLoginFailure", "GesSyncFailure", "GetCertificateFailure", "GetCertificatesFailure",
					"GetCertificateWithFormFailure", "GetCompanyFailure", "GetCurrentUserFailure",
					"GetDataGroupFailure", "GetDataGroupsFailure", "GetDataListDefaultsFailure",
					"GetEmailTemplateFailure", "GetEmailTemplatesFailure", "GetFilesFailure",
					"GetFormCategoriesFailure", "GetFormFailure", "GetFormsFailure", "GetLookupCustomFailure",
					"GetLookupsByDataListFailure", "GetLookupsCustomFailure", "GetLookupsFailure",
					"GetLookupsSystemFailure", "GetLookupSystemFailure", "GetPermissionCategoriesFailure",
					"GetPermissionsFailure", "GetPublicFilesFailure", "GetRecordGroupFailure",
					"GetRecordGroupsFailure", "GetRoleFailure", "GetRolesFailure", "GetSchemaVersionFailure",
					"GetUIFailure", "GetUIsFailure", "GetUserFailure", "GetUsersFailure", "GoogleLoginFailure",
					"GoogleSignUpFailure", "LoginFailure", "MutateRoleFailure", "RefreshFailure",
					"RenderCertificateFailure", "ResetPasswordFailure", "RestorePasswordFailure",
					"SendEmailFailure", "SignUpDataBridgeFailure", "SignUpFailure", "UpdateCertificateFailure",
					"UpdateCompanyFailure", "UpdateRecordGroupFailure", "UpdateRecordLookupFailure",
					"UpdateUserFailure", "UpdateUserPasswordFailure", "UploadFileFailure",
					"UploadPublicFileFailure")))))

			operator fun invoke(reader: ResponseReader): Result {
				var __typename: String? = null
				var asUpdateCertificateSuccess: AsUpdateCertificateSuccess? = null
				var asISuccess: AsISuccess? = null
				var asIFailure: AsIFailure? = null
				// The typename is read before any fragment, and !! makes a missing __typename
				// throw.
				__typename = reader.readString(RESPONSE_FIELDS[0])!!
				// For example, __typename UpdateCertificateSuccess fills
				// asUpdateCertificateSuccess and asISuccess and leaves asIFailure null.
				// UpdateCertificateFailure fills only asIFailure, and a typename found in none of
				// the lists leaves all three null.
				asUpdateCertificateSuccess = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
						AsUpdateCertificateSuccess.invoke(reader) }
				asISuccess = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
						AsISuccess.invoke(reader) }
				asIFailure = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
						AsIFailure.invoke(reader) }
				return Result(__typename!!, asUpdateCertificateSuccess, asISuccess, asIFailure)
			}

			@Suppress("UNCHECKED_CAST")
			fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { reader ->
					Companion.invoke(reader) }
		}
	}

	/**
	 * The view for the UpdateCertificateSuccess typename, which carries the updated certificate in
	 * its required data field.
	 */
	data class AsUpdateCertificateSuccess(
		val __typename: String = "UpdateCertificateSuccess",
		val data: Data1
	) : ResultUpdateCertificate {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
				writer.writeString(RESPONSE_FIELDS[0], this@AsUpdateCertificateSuccess.__typename);
				// data is written as a nested object, which matches the readObject call in invoke.
				writer.writeObject(RESPONSE_FIELDS[1], this@AsUpdateCertificateSuccess.data.marshaller()) }

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forObject("data", "data", null, false, null))

			operator fun invoke(reader: ResponseReader): AsUpdateCertificateSuccess {
				var __typename: String? = null
				var data: Data1? = null
				__typename = reader.readString(RESPONSE_FIELDS[0])!!
				data = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
						Data1.invoke(reader) }
				// Both values are required, so a null __typename or a null data object throws at
				// !! instead of producing a partial view.
				return AsUpdateCertificateSuccess(__typename!!, data!!)
			}

			@Suppress("UNCHECKED_CAST")
			fun Mapper(): ResponseFieldMapper<AsUpdateCertificateSuccess> = ResponseFieldMapper { reader ->
					Companion.invoke(reader) }
		}
	}

	/**
	 * The view for any typename in the ISuccess list. Its fields come from the Success fragment,
	 * which is read from the same JSON object, not from a nested one.
	 */
	data class AsISuccess(
		val __typename: String = "ISuccess",
		val fragments: Fragments
	) : ResultUpdateCertificate {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeString(RESPONSE_FIELDS[0], this@AsISuccess.__typename);
				// The fragment marshaller writes into the same writer, so the Success fields sit
				// beside __typename in one flat object, just as invoke reads them.
				this@AsISuccess.fragments.marshaller().marshal(writer) }

		data class Fragments(
			val success: Success
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
					writer.writeFragment(this@Fragments.success.marshaller()) }

			companion object {
				/**
				 * This fragment field has no conditions, so the Success fragment is read for any
				 * object that has already matched the ISuccess condition one level up.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
						"__typename", null))

				operator fun invoke(reader: ResponseReader): Fragments {
					var success: Success? = null
					success = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
							Success.invoke(reader) }
					// success!! throws if the reader yields no Success fragment.
					return Fragments(success!!)
				}

				@Suppress("UNCHECKED_CAST")
				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
						Companion.invoke(reader) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null))

			operator fun invoke(reader: ResponseReader): AsISuccess {
				var __typename: String? = null
				var fragments: Fragments? = null
				__typename = reader.readString(RESPONSE_FIELDS[0])!!
				// Fragments.invoke receives this same reader, not a child reader, so the Success
				// fields are read from the object whose __typename was just read.
				fragments =
						AsISuccess.Fragments.invoke(reader)
				return AsISuccess(__typename!!, fragments!!)
			}

			@Suppress("UNCHECKED_CAST")
			fun Mapper(): ResponseFieldMapper<AsISuccess> = ResponseFieldMapper { reader ->
					Companion.invoke(reader) }
		}
	}

	/**
	 * Mirrors AsISuccess for any typename in the IFailure list, with the Failure fragment in place
	 * of Success. Reading and writing follow the same flat, same-reader pattern.
	 */
	data class AsIFailure(
		val __typename: String = "IFailure",
		val fragments: Fragments
	) : ResultUpdateCertificate {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeString(RESPONSE_FIELDS[0], this@AsIFailure.__typename);
				this@AsIFailure.fragments.marshaller().marshal(writer) }

		data class Fragments(
			val failure: Failure
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
					writer.writeFragment(this@Fragments.failure.marshaller()) }

			companion object {
				/**
				 * Has no conditions either, so the Failure fragment is read for any object that
				 * reached this view.
				 */
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
						"__typename", null))

				operator fun invoke(reader: ResponseReader): Fragments {
					var failure: Failure? = null
					failure = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
							Failure.invoke(reader) }
					// failure!! throws when no Failure fragment is read, so an AsIFailure always
					// carries one.
					return Fragments(failure!!)
				}

				@Suppress("UNCHECKED_CAST")
				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
						Companion.invoke(reader) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null))

			operator fun invoke(reader: ResponseReader): AsIFailure {
				var __typename: String? = null
				var fragments: Fragments? = null
				__typename = reader.readString(RESPONSE_FIELDS[0])!!
				fragments =
						AsIFailure.Fragments.invoke(reader)
				return AsIFailure(__typename!!, fragments!!)
			}

			@Suppress("UNCHECKED_CAST")
			fun Mapper(): ResponseFieldMapper<AsIFailure> = ResponseFieldMapper { reader ->
					Companion.invoke(reader) }
		}
	}

	/**
	 * The certificate object inside a success reply. Its __typename defaults to Certificate, and
	 * every certificate field comes from CertificateFragment, which is read from this same object.
	 */
	data class Data1(
		val __typename: String = "Certificate",
		val fragments: Fragments
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeString(RESPONSE_FIELDS[0], this@Data1.__typename);
				// As in the other views, __typename and the fragment's fields go into one flat
				// object.
				this@Data1.fragments.marshaller().marshal(writer) }

		data class Fragments(
			val certificateFragment: CertificateFragment
		) {
			fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
					writer.writeFragment(this@Fragments.certificateFragment.marshaller()) }

			companion object {
				private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename",
						"__typename", null))

				operator fun invoke(reader: ResponseReader): Fragments {
					var certificateFragment: CertificateFragment? = null
					certificateFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
							CertificateFragment.invoke(reader) }
					return Fragments(certificateFragment!!)
				}

				@Suppress("UNCHECKED_CAST")
				fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
						Companion.invoke(reader) }
			}
		}

		companion object {
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
					ResponseField.forString("__typename", "__typename", null, false, null),
					ResponseField.forString("__typename", "__typename", null, false, null))

			operator fun invoke(reader: ResponseReader): Data1 {
				var __typename: String? = null
				var fragments: Fragments? = null
				__typename = reader.readString(RESPONSE_FIELDS[0])!!
				// Reads CertificateFragment from the same reader right after __typename. A missing
				// fragment throws inside Fragments.invoke at certificateFragment!!.
				fragments =
						Data1.Fragments.invoke(reader)
				return Data1(__typename!!, fragments!!)
			}

			@Suppress("UNCHECKED_CAST")
			fun Mapper(): ResponseFieldMapper<Data1> = ResponseFieldMapper { reader ->
					Companion.invoke(reader) }
		}
	}

	/**
	 * Shared by the three As* views so that any of them can be written out through marshaller()
	 * without knowing which one it is. Result still keeps them as separate typed properties.
	 */
	interface ResultUpdateCertificate {
		fun marshaller(): ResponseFieldMarshaller
	}

	companion object {
		/**
		 * A fixed string returned by operationId(). Because it is const, it stays the same
		 * whatever the instance or the document text.
		 */
		const val OPERATION_ID: String =
				"c19e8c88ea4148cb3c9ac994f1d0a1658f413d8b4a2a04e1495cd26d45327d9d"

		/**
		 * Built once when the companion object is initialized: the raw string is trimIndent-ed and
		 * then minified. ${'$'} puts a literal dollar sign into the raw string, so GraphQL
		 * variable names are not read as Kotlin templates. Along with the mutation, the text
		 * carries every fragment that the selections use directly or through other fragments,
		 * since the document is sent as a single text.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
				mutation UpdateCertificate(${'$'}id: Int!, ${'$'}formId: Int!, ${'$'}formVersion: Int!, ${'$'}name: String!, ${'$'}issuedAt: Date, ${'$'}sections: [CertificateSectionInput!]) {
				  result: mutateCertificate(id: ${'$'}id, form_id: ${'$'}formId, form_version: ${'$'}formVersion, name: ${'$'}name, issued_at: ${'$'}issuedAt, sections: ${'$'}sections) {
				    __typename
				    ... on UpdateCertificateSuccess {
				      data {
				        __typename
				        ... CertificateFragment
				      }
				    }
				    ... on ISuccess {
				      ... Success
				    }
				    ... on IFailure {
				      ... Failure
				    }
				  }
				}
				fragment CertificateFragment on Certificate {
				  __typename
				  sections {
				    __typename
				    ... CertificateSectionsFragment
				  }
				  ... CertificatesFragment
				}
				fragment CertificatesFragment on Certificate {
				  __typename
				  id
				  name
				  form_id
				  issued_at
				  created_at
				  updated_at
				  deleted_at
				  form_version
				}
				fragment CertificateSectionsFragment on CertificateSection {
				  __typename
				  elements {
				    __typename
				    ... CertificateSectionElementsFragment
				  }
				  id
				  form_section_id
				  record_group_id
				  created_at
				  updated_at
				  deleted_at
				}
				fragment CertificateSectionElementsFragment on CertificateSectionElement {
				  __typename
				  id
				  data
				  autoincrement
				  form_section_element_id
				  record_group_id
				  invoice_items {
				    __typename
				    ... InvoiceItemsFragment
				  }
				  created_at
				  updated_at
				  deleted_at
				}
				fragment InvoiceItemsFragment on InvoiceItem {
				  __typename
				  id
				  certificate_section_element_id
				  amount
				  description
				  price
				  units
				  vat
				  created_at
				  updated_at
				  deleted_at
				}
				fragment Success on ISuccess {
				  __typename
				  code
				  statusCode
				  message
				  alerts {
				    __typename
				    ... AlertFragment
				  }
				}
				fragment AlertFragment on Alert {
				  __typename
				  id
				  name
				  message
				}
				fragment Failure on IFailure {
				  __typename
				  code
				  statusCode
				  message
				  alerts {
				    __typename
				    ... AlertFragment
				  }
				}
				""".trimIndent()
		)

		/**
		 * Matches the name declared after the mutation keyword in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "UpdateCertificate"
		}
	}
}
