/*
 * Maps a GraphQL RecordGroup selection to and from an immutable Kotlin value. The companion's
 * RESPONSE_FIELDS array describes each field once. invoke reads a response through a
 * ResponseReader into a new instance, and marshaller writes an instance back through a
 * ResponseWriter; both address fields by the same array index. FRAGMENT_DEFINITION holds the query
 * text that the array mirrors, so all three must list the fields in the same order.
 */
package fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.gardalix.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField

data class RecordGroupFragment(
  val __typename: String = "RecordGroup",
  val id: Int,
  val archive: Boolean?,
  val record_group_id: Int?,
  val data: ScalarJson?,
  val data_list_group_id: Int?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Writes the fields in array order, and nullable properties pass straight through, so a null
   * archive or date is written as null, not skipped. The casts to CustomTypeField hold because
   * those slots are built with forCustomType.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer: ResponseWriter ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeBoolean(RESPONSE_FIELDS[2], archive)
    writer.writeInt(RESPONSE_FIELDS[3], record_group_id)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, data)
    writer.writeInt(RESPONSE_FIELDS[5], data_list_group_id)
    writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, created_at)
    writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, updated_at)
    writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, deleted_at)
  }

  companion object {
    /**
     * marshaller and invoke both rely on this index order, so inserting a field shifts every later
     * index and both must change together. The fourth argument marks a field optional, and only
     * __typename and id pass false.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forBoolean("archive", "archive", null, true, null),
      ResponseField.forInt("record_group_id", "record_group_id", null, true, null),
      ResponseField.forCustomType("data", "data", null, true, CustomType.JSON, null),
      ResponseField.forInt("data_list_group_id", "data_list_group_id", null, true, null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * trimMargin strips each line up to and including its leading pipe, so the field names are
     * left with two-space indentation.
     */
    val FRAGMENT_DEFINITION: String = """fragment RecordGroupFragment on RecordGroup {
  |  __typename
  |  id
  |  archive
  |  record_group_id
  |  data
  |  data_list_group_id
  |  created_at
  |  updated_at
  |  deleted_at
  |}""".trimMargin()

    fun Mapper(): ResponseFieldMapper<RecordGroupFragment> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }

    /**
     * The non-optional __typename and id are unwrapped with !!, so a response missing either
     * throws NullPointerException instead of building a partial object. The custom values are cast
     * to ScalarJson? and String?, which throws ClassCastException if the JSON or DATE adapter
     * yields another type.
     */
    operator fun invoke(reader: ResponseReader): RecordGroupFragment {
      return RecordGroupFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        archive = reader.readBoolean(RESPONSE_FIELDS[2]),
        record_group_id = reader.readInt(RESPONSE_FIELDS[3]),
        data = reader.readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as ScalarJson?,
        data_list_group_id = reader.readInt(RESPONSE_FIELDS[5]),
        created_at = reader.readCustomType(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField) as String?,
        updated_at = reader.readCustomType(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField) as String?,
        deleted_at = reader.readCustomType(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField) as String?
      )
    }
  }
}
