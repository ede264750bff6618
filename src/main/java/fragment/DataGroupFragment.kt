/*
 * Holds one DataGroup record as selected by the DataGroupFragment GraphQL fragment, and converts
 * it to and from Apollo response data. Reading goes through invoke, which Mapper wraps, and pulls
 * each field from a ResponseReader. Writing goes through marshaller, which emits the same fields.
 * Both directions index into the shared RESPONSE_FIELDS array, so a field's position there must
 * match the index used in both places.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.gardalix.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import unnamed.g
import unnamed.b
import unnamed.a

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
  fun marshaller(): ResponseFieldMarshaller {
    // Writes fields in the same index order that invoke reads them. The CustomTypeField casts
    // succeed only because entries 3, 5, 6 and 7 were built with forCustomType.
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeInt(RESPONSE_FIELDS[2], data_list_group_id)
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, schema)
      writer.writeString(RESPONSE_FIELDS[4], name)
      writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, deleted_at)
    }
  }

  companion object {
    /**
     * Text of the fragment sent in queries; its field list matches RESPONSE_FIELDS one to one and
     * in the same order.
     */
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
     * The boolean argument marks a field optional. __typename, id and name are false and must be
     * present; every other field is true and may be null.
     */
    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename","__typename", null, false, null),
    ResponseField.forInt("id","id", null, false, null),
    ResponseField.forInt("data_list_group_id","data_list_group_id", null, true, null),
    ResponseField.forCustomType("schema","schema", null, true, CustomType.JSON, null),
    ResponseField.forString("name","name", null, false, null),
    ResponseField.forCustomType("created_at","created_at", null, true, CustomType.DATE, null),
    ResponseField.forCustomType("updated_at","updated_at", null, true, CustomType.DATE, null),
    ResponseField.forCustomType("deleted_at","deleted_at", null, true, CustomType.DATE, null))

    operator fun invoke(reader: ResponseReader): DataGroupFragment{
      // Fields declared non-optional are asserted with !!, so a missing or null value throws
      // NullPointerException instead of building a partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val data_list_group_id = reader.readInt(RESPONSE_FIELDS[2])
      // Only entries built with ResponseField.g.b are cast to CustomTypeField. Casting the value to ScalarJson? throws
      // ClassCastException on any other type.
      val schema = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField) as ScalarJson?
      val name = reader.readString(RESPONSE_FIELDS[4])!!
      // Dates pass through the adapter for CustomType.DATE and are kept as String?, so that
      // adapter must return a String or null, or this cast fails.
      val created_at = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as CustomTypeField) as String?
      val updated_at = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as CustomTypeField) as String?
      val deleted_at = reader.readCustomType<Any>(RESPONSE_FIELDS[7] as CustomTypeField) as String?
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

    /**
     * Gives callers a ResponseFieldMapper that simply defers to invoke.
     */
    fun Mapper(): ResponseFieldMapper<DataGroupFragment> = ResponseFieldMapper { reader -> invoke(reader) }
  }
}
