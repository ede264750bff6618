package fragment

import type.CustomType
import com.apollographql.apollo.api.ResponseField as j63
import com.apollographql.apollo.api.internal.ResponseFieldMapper as k63
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as l63
import com.apollographql.apollo.api.internal.ResponseReader as n63

/**
 * Unlike DataGroupFragment, name comes before the nullable id here, matching this fragment's
 * selection order.
 */
data class DataListDefaultFragment(
  val __typename: String = "DataListDefault",
  val id: Int,
  val name: String,
  val data_list_default_id: Int?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  fun marshaller(): l63 {
    return l63 { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeInt(RESPONSE_FIELDS[3], data_list_default_id)
      writer.writeCustom(RESPONSE_FIELDS[4] as j63.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[5] as j63.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[6] as j63.CustomTypeField, deleted_at)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """fragment DataListDefaultFragment on DataListDefault {
    |  __typename
    |  id
    |  name
    |  data_list_default_id
    |  created_at
    |  updated_at
    |  deleted_at
    |}""".trimMargin()
    /**
     * Indices 0..6 are shared by marshaller and invoke, so reordering entries without updating
     * both reads and writes mismatched fields. A true fourth argument marks the nullable ones.
     */
    private val RESPONSE_FIELDS = arrayOf(j63.forString("__typename","__typename", null, false, null),
    j63.forInt("id","id", null, false, null),
    j63.forString("name","name", null, false, null),
    j63.forInt("data_list_default_id","data_list_default_id", null, true, null),
    j63.forCustomType("created_at","created_at", null, true, CustomType.DATE, null),
    j63.forCustomType("updated_at","updated_at", null, true, CustomType.DATE, null),
    j63.forCustomType("deleted_at","deleted_at", null, true, CustomType.DATE, null))

    operator fun invoke(reader: n63): DataListDefaultFragment{
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      val data_list_default_id = reader.readInt(RESPONSE_FIELDS[3])
      // The three date fields carry CustomType.DATE but are held as String?, so a non-String value
      // from the reader fails this cast.
      val created_at = reader.readCustomType(RESPONSE_FIELDS[4] as j63.CustomTypeField) as String?
      val updated_at = reader.readCustomType(RESPONSE_FIELDS[5] as j63.CustomTypeField) as String?
      val deleted_at = reader.readCustomType(RESPONSE_FIELDS[6] as j63.CustomTypeField) as String?
      return DataListDefaultFragment(
        __typename = __typename,
        id = id,
        name = name,
        data_list_default_id = data_list_default_id,
        created_at = created_at,
        updated_at = updated_at,
        deleted_at = deleted_at
      )
    }

    fun Mapper(): k63<DataListDefaultFragment> = k63 { reader -> invoke(reader) }
  }
}
