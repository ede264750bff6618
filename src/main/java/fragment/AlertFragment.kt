package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.k
import unnamed.d
import unnamed.g
import unnamed.f
import unnamed.i

data class AlertFragment(
  val __typename: String = "Alert",
  val id: Int?,
  val name: String?,
  val message: String
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.i(RESPONSE_FIELDS[0], this@AlertFragment.__typename)
    writer.d(RESPONSE_FIELDS[1], this@AlertFragment.id)
    writer.i(RESPONSE_FIELDS[2], this@AlertFragment.name)
    writer.i(RESPONSE_FIELDS[3], this@AlertFragment.message)
  }

  companion object {
    /**
     * Array order fixes the indices used by marshaller and invoke. The boolean is true exactly for
     * the fields that are nullable in the constructor.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.g.i("__typename", "__typename", null, false, null),
      ResponseField.g.f("id", "id", null, true, null),
      ResponseField.g.i("name", "name", null, true, null),
      ResponseField.g.i("message", "message", null, false, null)
    )

    /**
     * Selects the same four fields as RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment AlertFragment on Alert {\n"+
        "  __typename\n"+
        "  id\n"+
        "  name\n"+
        "  message\n"+
        "}"


    operator fun invoke(reader: ResponseReader): AlertFragment {
      // A null __typename or message fails here with NullPointerException.
      val __typename = reader.k(RESPONSE_FIELDS[0])!!
      val id = reader.d(RESPONSE_FIELDS[1])
      val name = reader.k(RESPONSE_FIELDS[2])
      val message = reader.k(RESPONSE_FIELDS[3])!!
      return AlertFragment(__typename, id, name, message)
    }

    fun Mapper(): ResponseFieldMapper<AlertFragment> = ResponseFieldMapper { reader ->
      AlertFragment.invoke(reader)
    }
  }
}
