/*
 * Maps a GraphQL LookupCustom selection to and from an immutable Kotlin value. One ResponseField
 * array is indexed in step by the reader-side invoke and the writer-side marshaller, and
 * FRAGMENT_DEFINITION holds the matching query text. Here data is a plain string, and only the
 * three timestamps are custom DATE fields.
 */
package fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import type.CustomType
import com.apollographql.apollo.api.ResponseField

/**
 * __typename defaults to LookupCustom only for instances built by hand; invoke always passes the
 * value read from the response.
 */
data class RecordLookupsCustomFragment(
  val __typename: String = "LookupCustom",
  val id: Int,
  val data_list_default_id: Double?,
  val record_lookup_id: Double?,
  val record_lookup_type: String?,
  val data: String?,
  val title: String?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * The two lookup ids are written through writeDouble, not the Int path used for id. The
   * timestamp casts hold because those slots are built with forCustomType.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeDouble(RESPONSE_FIELDS[2], data_list_default_id)
      writer.writeDouble(RESPONSE_FIELDS[3], record_lookup_id)
      writer.writeString(RESPONSE_FIELDS[4], record_lookup_type)
      writer.writeString(RESPONSE_FIELDS[5], data)
      writer.writeString(RESPONSE_FIELDS[6], title)
      writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, deleted_at)
    }

  companion object {
    /**
     * There are ten entries, indexes 0 to 9, and marshaller and invoke both use each one. Only
     * __typename and id are declared non-optional. Adding or reordering an entry needs matching
     * edits to both methods and to FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forDouble("data_list_default_id", "data_list_default_id", null, true, null),
      ResponseField.forDouble("record_lookup_id", "record_lookup_id", null, true, null),
      ResponseField.forString("record_lookup_type", "record_lookup_type", null, true, null),
      ResponseField.forString("data", "data", null, true, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * The field order mirrors RESPONSE_FIELDS, and trimMargin removes everything up to each
     * leading pipe.
     */
    val FRAGMENT_DEFINITION: String = """fragment RecordLookupsCustomFragment on LookupCustom {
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
  |}""".trimMargin()

    /**
     * Adapts invoke to the ResponseFieldMapper interface for callers that take a mapper instead of
     * a reader.
     */
    fun Mapper(): ResponseFieldMapper<RecordLookupsCustomFragment> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }

    /**
     * A missing __typename or id throws NullPointerException through !!. The lookup ids come back
     * as Double, so a numeric 7 in the response is held as 7.0. The DATE casts to String? throw
     * ClassCastException if the adapter yields another type.
     */
    operator fun invoke(reader: ResponseReader): RecordLookupsCustomFragment {
      return RecordLookupsCustomFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        data_list_default_id = reader.readDouble(RESPONSE_FIELDS[2]),
        record_lookup_id = reader.readDouble(RESPONSE_FIELDS[3]),
        record_lookup_type = reader.readString(RESPONSE_FIELDS[4]),
        data = reader.readString(RESPONSE_FIELDS[5]),
        title = reader.readString(RESPONSE_FIELDS[6]),
        created_at = reader.readCustomType(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField) as String?,
        updated_at = reader.readCustomType(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField) as String?,
        deleted_at = reader.readCustomType(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField) as String?
      )
    }
  }
}
