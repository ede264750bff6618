/*
 * Holds one UI object selected by a GraphQL fragment and converts it both ways with Apollo. invoke
 * reads a response into a new instance, and marshaller writes an instance back out. Both find each
 * field by its position in the private RESPONSE_FIELDS array, so that array's order is the
 * contract they share. FRAGMENT_DEFINITION lists the same fields in the same order, and Mapper
 * wraps invoke for Apollo.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.gardalix.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import unnamed.a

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
  /**
   * The writes run only when Apollo invokes the returned marshaller, so they use this instance's
   * values at that moment; each index must name the same field that invoke reads at that index.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeInt(RESPONSE_FIELDS[1], this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeInt(RESPONSE_FIELDS[3], this.sequence_order)
      // Indexes 4 to 7 are cast to CustomTypeField, so any other entry placed there throws
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this.created_at)
      writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, this.updated_at)
      writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, this.deleted_at)
      writer.writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, this.properties)
  }

  companion object {
    /**
     * The GraphQL text for this fragment; a new field needs an entry here, a constructor property,
     * and a RESPONSE_FIELDS entry read and written at one matching index.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment UIFragment on UI {\n  __typename\n  id\n  name\n  sequence_order\n  created_at\n  updated_at\n  deleted_at\n  properties\n}"

    /**
     * The fourth argument marks a field optional; it is false only for __typename, id and name,
     * which invoke unwraps with !!, so a null for any of them throws NullPointerException.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forInt("sequence_order", "sequence_order", null, true, null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("properties", "properties", null, true, CustomType.JSON, null)
    )

    /**
     * Each custom value is cast after reading, DATE fields to String? and properties to
     * ScalarJson?, so an adapter that yields another class throws ClassCastException, while null
     * passes through unchanged.
     */
    operator fun invoke(reader: ResponseReader): UIFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      val sequence_order = reader.readInt(RESPONSE_FIELDS[3])
      val created_at = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as CustomTypeField) as String?
      val updated_at = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as CustomTypeField) as String?
      val deleted_at = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as CustomTypeField) as String?
      val properties = reader.readCustomType<Any>(RESPONSE_FIELDS[7] as CustomTypeField) as ScalarJson?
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

    fun Mapper(): ResponseFieldMapper<UIFragment> {
      return ResponseFieldMapper { responseReader ->
        UIFragment(responseReader)
      }
    }
  }
}
