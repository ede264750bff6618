/*
 * Holds one GraphQL Alert result and converts it to and from Apollo's response format.
 * RESPONSE_FIELDS lists the four fields in a single order. marshaller writes them and invoke reads
 * them by index, so any change to the list must keep both in step. Mapper hands invoke to Apollo
 * as a ResponseFieldMapper.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class AlertFragment(
  val __typename: String = "Alert",
  val id: Int?,
  val name: String?,
  val message: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@AlertFragment.__typename)
    writer.writeInt(RESPONSE_FIELDS[1], this@AlertFragment.id)
    writer.writeString(RESPONSE_FIELDS[2], this@AlertFragment.name)
    writer.writeString(RESPONSE_FIELDS[3], this@AlertFragment.message)
  }

  companion object {
    /**
     * The boolean marks a field as optional: id and name may be null, but __typename and message
     * may not.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, true, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forString("message", "message", null, false, null)
    )

    val FRAGMENT_DEFINITION: String =
        "fragment AlertFragment on Alert {\n"+
        "  __typename\n"+
        "  id\n"+
        "  name\n"+
        "  message\n"+
        "}"


    operator fun invoke(reader: ResponseReader): AlertFragment {
      // A missing __typename or message makes !! throw a NullPointerException instead of building
      // a partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])
      val name = reader.readString(RESPONSE_FIELDS[2])
      val message = reader.readString(RESPONSE_FIELDS[3])!!
      return AlertFragment(__typename, id, name, message)
    }

    fun Mapper(): ResponseFieldMapper<AlertFragment> = ResponseFieldMapper { reader ->
      AlertFragment.invoke(reader)
    }
  }
}
