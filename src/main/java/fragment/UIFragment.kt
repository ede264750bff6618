package fragment

import com.gardalix.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField as j63
import com.apollographql.apollo.api.internal.ResponseFieldMapper as k63
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as l63
import com.apollographql.apollo.api.internal.ResponseReader as n63

/**
 * __typename defaults to "UI" only when built directly; invoke always passes the value it read.
 */
data class UIFragment(
  val __typename: String = "UI",
  val id: Int,
  val name: String,
  val sequence_order: Int?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?,
  val properties: ScalarJson?
) {
  fun marshaller(): l63 = l63 { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeInt(RESPONSE_FIELDS[3], this.sequence_order)
      // Indexes 4 to 7 are cast to j63.CustomTypeField, so any other entry placed there throws
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[4] as j63.CustomTypeField, this.created_at)
      writer.writeCustom(RESPONSE_FIELDS[5] as j63.CustomTypeField, this.updated_at)
      writer.writeCustom(RESPONSE_FIELDS[6] as j63.CustomTypeField, this.deleted_at)
      writer.writeCustom(RESPONSE_FIELDS[7] as j63.CustomTypeField, this.properties)
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        "fragment UIFragment on UI {\n  __typename\n  id\n  name\n  sequence_order\n  created_at\n  updated_at\n  deleted_at\n  properties\n}"

    /**
     * marshaller and invoke address entries by index, and FRAGMENT_DEFINITION lists them in the
     * same order, so all must change together.
     */
    private val RESPONSE_FIELDS: Array<j63> = arrayOf(
      j63.forString("__typename", "__typename", null, false, null),
      j63.forInt("id", "id", null, false, null),
      j63.forString("name", "name", null, false, null),
      j63.forInt("sequence_order", "sequence_order", null, true, null),
      j63.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      j63.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      j63.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null),
      j63.forCustomType("properties", "properties", null, true, CustomType.JSON, null)
    )

    operator fun invoke(reader: n63): UIFragment {
      // The !! on __typename, id and name throws NullPointerException on a null read; later fields
      // stay nullable.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      val sequence_order = reader.readInt(RESPONSE_FIELDS[3])
      // A non-null value that isn't a String fails this cast.
      val created_at = reader.readCustomType(RESPONSE_FIELDS[4] as j63.CustomTypeField) as String?
      val updated_at = reader.readCustomType(RESPONSE_FIELDS[5] as j63.CustomTypeField) as String?
      val deleted_at = reader.readCustomType(RESPONSE_FIELDS[6] as j63.CustomTypeField) as String?
      val properties = reader.readCustomType(RESPONSE_FIELDS[7] as j63.CustomTypeField) as ScalarJson?
      return UIFragment(
        __typename = __typename,
        id = id,
        name = name,
        sequence_order = sequence_order,
        created_at = created_at,
        updated_at = updated_at,
        deleted_at = deleted_at,
        properties = properties
      )
    }

    fun Mapper(): k63<UIFragment> {
      return k63 { responseReader ->
        UIFragment(responseReader)
      }
    }
  }
}
