/*
 * Holds one FormCategory record from a GraphQL response and converts it to and from Apollo's field
 * reader and writer. The companion's RESPONSE_FIELDS array drives both directions. invoke reads
 * the properties by index and marshaller writes them back by the same indexes, so each array
 * position must stay matched to its property.
 */
package fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType
import com.apollographql.apollo.api.ResponseField
import unnamed.a

data class FormCategoryFragment(
  val __typename: String = "FormCategory",
  val id: Int,
  val name: String?,
  val sequence_order: Int,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Writes the properties in array order; the three dates need the cast to CustomTypeField because
   * writeCustom only accepts that subtype.
   */
  open fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      it.writeInt(RESPONSE_FIELDS[3], sequence_order)
      it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, created_at)
      it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, updated_at)
      it.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, deleted_at)
    }
  }

  companion object {
    /**
     * The boolean argument marks whether a field may be null, and it matches which constructor
     * parameters are nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forInt("sequence_order", "sequence_order", null, false, null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * The query text that selects the same seven fields described in RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = "fragment FormCategoryFragment on FormCategory {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  sequence_order\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}"

    /**
     * Wraps invoke so the fragment can be passed wherever Apollo expects a mapper.
     */
    fun Mapper(): ResponseFieldMapper<FormCategoryFragment> {
      return ResponseFieldMapper { invoke(it) }
    }

    /**
     * The !! on __typename, id and sequence_order throws if the response omits them. The date
     * casts to String? throw ClassCastException if the DATE adapter returns another type.
     */
    operator fun invoke(reader: ResponseReader): FormCategoryFragment {
      return FormCategoryFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        name = reader.readString(RESPONSE_FIELDS[2]),
        sequence_order = reader.readInt(RESPONSE_FIELDS[3])!!,
        created_at = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as String?,
        updated_at = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField) as String?,
        deleted_at = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField) as String?
      )
    }
  }
}
