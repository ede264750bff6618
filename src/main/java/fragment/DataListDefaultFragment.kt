/*
 * Holds one DataListDefault record as selected by the DataListDefaultFragment GraphQL fragment;
 * invoke reads it from a ResponseReader and marshaller writes it back. Both directions index the
 * shared RESPONSE_FIELDS array: position 0 is __typename, 1 is id, 2 is name, 3 is
 * data_list_default_id, and 4 to 6 are the three date fields. That order must stay the same in all
 * three places.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import unnamed.a

data class DataListDefaultFragment(
  val __typename: String = "DataListDefault",
  val id: Int,
  val name: String,
  val data_list_default_id: Int?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeInt(RESPONSE_FIELDS[3], data_list_default_id)
      // Entries 4 to 6 are the forCustomType fields, which is what lets these casts to
      // CustomTypeField succeed.
      writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, deleted_at)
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
    private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename","__typename", null, false, null),
    ResponseField.forInt("id","id", null, false, null),
    ResponseField.forString("name","name", null, false, null),
    ResponseField.forInt("data_list_default_id","data_list_default_id", null, true, null),
    ResponseField.forCustomType("created_at","created_at", null, true, CustomType.DATE, null),
    ResponseField.forCustomType("updated_at","updated_at", null, true, CustomType.DATE, null),
    ResponseField.forCustomType("deleted_at","deleted_at", null, true, CustomType.DATE, null))

    operator fun invoke(reader: ResponseReader): DataListDefaultFragment{
      // id and name are declared non-optional, so !! turns a null response value into a
      // NullPointerException; data_list_default_id stays nullable.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      val data_list_default_id = reader.readInt(RESPONSE_FIELDS[3])
      // The CustomType.DATE value is kept as a String?, so the adapter registered for DATE has to
      // yield a String or null.
      val created_at = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as CustomTypeField) as String?
      val updated_at = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as CustomTypeField) as String?
      val deleted_at = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as CustomTypeField) as String?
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

    fun Mapper(): ResponseFieldMapper<DataListDefaultFragment> = ResponseFieldMapper { reader -> invoke(reader) }
  }
}
