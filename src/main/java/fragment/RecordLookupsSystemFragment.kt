/*
 * Converts one GraphQL fragment on LookupSystem into a Kotlin value and back again. The
 * companion's invoke reads each field from a ResponseReader and builds a new instance. Mapper
 * wraps invoke for callers that need a ResponseFieldMapper, and marshaller writes the same values
 * to a ResponseWriter. Both directions look fields up by index in the shared RESPONSE_FIELDS
 * array. That means the array's entry order, the constructor fields and the selection in
 * FRAGMENT_DEFINITION must stay in step.
 */
package fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import type.CustomType
import com.apollographql.apollo.api.ResponseField

/**
 * Only __typename and id are non-null, and the other fields follow the nullable flags in
 * RESPONSE_FIELDS. __typename defaults to "LookupSystem" when an instance is built directly rather
 * than read.
 */
data class RecordLookupsSystemFragment(
  val __typename: String = "LookupSystem",
  val id: Int,
  val data_list_default_id: Double?,
  val record_lookup_system_id: Double?,
  val `data`: String?,
  val title: String?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Writes the fields in the same index order that invoke reads them, so index 4 is always data
   * and index 6 is always created_at.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeDouble(RESPONSE_FIELDS[2], data_list_default_id)
    writer.writeDouble(RESPONSE_FIELDS[3], record_lookup_system_id)
    writer.writeString(RESPONSE_FIELDS[4], `data`)
    writer.writeString(RESPONSE_FIELDS[5], title)
    // This cast holds only because entries 6 to 8 are built with forCustomType. Building any of
    // them with another factory would make the cast throw ClassCastException here and in invoke.
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, created_at)
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, updated_at)
    writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, deleted_at)
  }

  companion object {
    /**
     * Each entry passes the response name, the field name, no arguments, the nullable flag and no
     * conditions. The three date entries also carry CustomType.DATE.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forDouble("data_list_default_id", "data_list_default_id", null, true, null),
      ResponseField.forDouble("record_lookup_system_id", "record_lookup_system_id", null, true,
          null),
      ResponseField.forString("data", "data", null, true, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * Holds the query text for this fragment, and its field list matches RESPONSE_FIELDS one for
     * one.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment RecordLookupsSystemFragment on LookupSystem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  data_list_default_id\n" +
        "  record_lookup_system_id\n" +
        "  data\n" +
        "  title\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<RecordLookupsSystemFragment> = ResponseFieldMapper { responseReader ->
      RecordLookupsSystemFragment.invoke(responseReader)
    }

    operator fun invoke(reader: ResponseReader): RecordLookupsSystemFragment {
      // The !! throws NullPointerException if the reader returns null for __typename or id, which
      // enforces their non-null declarations.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val data_list_default_id = reader.readDouble(RESPONSE_FIELDS[2])
      val record_lookup_system_id = reader.readDouble(RESPONSE_FIELDS[3])
      val `data` = reader.readString(RESPONSE_FIELDS[4])
      val title = reader.readString(RESPONSE_FIELDS[5])
      // The date fields are read with type parameter String, which matches the constructor's
      // String? fields for created_at, updated_at and deleted_at.
      val created_at = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
      val updated_at = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)
      val deleted_at = reader.readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField)
      return RecordLookupsSystemFragment(
        __typename = __typename,
        id = id,
        data_list_default_id = data_list_default_id,
        record_lookup_system_id = record_lookup_system_id,
        `data` = `data`,
        title = title,
        created_at = created_at,
        updated_at = updated_at,
        deleted_at = deleted_at
      )
    }
  }
}
