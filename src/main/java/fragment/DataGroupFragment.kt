package fragment

import com.gardalix.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField as j63
import com.apollographql.apollo.api.internal.ResponseFieldMapper as k63
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as l63
import com.apollographql.apollo.api.internal.ResponseReader as n63

/**
 * Properties mirror FRAGMENT_DEFINITION. The __typename default matches its type condition, but
 * invoke always passes the value it reads.
 */
data class DataGroupFragment(
  val __typename: String = "DataGroup",
  val id: Int,
  val data_list_group_id: Int?,
  val schema: ScalarJson?,
  val name: String,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  fun marshaller(): l63 {
    return l63 { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], data_list_group_id)
      writer.writeCustom(RESPONSE_FIELDS[3] as j63.CustomTypeField, schema)
      writer.writeString(RESPONSE_FIELDS[4], name)
      writer.writeCustom(RESPONSE_FIELDS[5] as j63.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[6] as j63.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[7] as j63.CustomTypeField, deleted_at)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """fragment DataGroupFragment on DataGroup {
    |  __typename
    |  id
    |  data_list_group_id
    |  schema
    |  name
    |  created_at
    |  updated_at
    |  deleted_at
    |}""".trimMargin()
    /**
     * marshaller and invoke address these entries by index, so the order here must match both. A
     * true fourth argument marks a nullable field; the others are read with !! and throw
     * NullPointerException when absent.
     */
    private val RESPONSE_FIELDS = arrayOf(j63.forString("__typename","__typename", null, false, null),
    j63.forInt("id","id", null, false, null),
    j63.forInt("data_list_group_id","data_list_group_id", null, true, null),
    j63.forCustomType("schema","schema", null, true, CustomType.JSON, null),
    j63.forString("name","name", null, false, null),
    j63.forCustomType("created_at","created_at", null, true, CustomType.DATE, null),
    j63.forCustomType("updated_at","updated_at", null, true, CustomType.DATE, null),
    j63.forCustomType("deleted_at","deleted_at", null, true, CustomType.DATE, null))

    operator fun invoke(reader: n63): DataGroupFragment{
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val data_list_group_id = reader.readInt(RESPONSE_FIELDS[2])
      // Only entries built with j63.g.b are cast to j63.CustomTypeField. Casting the value to ScalarJson? throws
      // ClassCastException on any other type.
      val schema = reader.readCustomType(RESPONSE_FIELDS[3] as j63.CustomTypeField) as ScalarJson?
      val name = reader.readString(RESPONSE_FIELDS[4])!!
      val created_at = reader.readCustomType(RESPONSE_FIELDS[5] as j63.CustomTypeField) as String?
      val updated_at = reader.readCustomType(RESPONSE_FIELDS[6] as j63.CustomTypeField) as String?
      val deleted_at = reader.readCustomType(RESPONSE_FIELDS[7] as j63.CustomTypeField) as String?
      return DataGroupFragment(
        __typename = __typename,
        id = id,
        data_list_group_id = data_list_group_id,
        schema = schema,
        name = name,
        created_at = created_at,
        updated_at = updated_at,
        deleted_at = deleted_at
      )
    }

    fun Mapper(): k63<DataGroupFragment> = k63 { reader -> invoke(reader) }
  }
}
