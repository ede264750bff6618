package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.gardalix.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import unnamed.k
import unnamed.d
import unnamed.g
import unnamed.f
import unnamed.b
import unnamed.i
import unnamed.a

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
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.i(RESPONSE_FIELDS[0], __typename)
      writer.d(RESPONSE_FIELDS[1], id)
      writer.d(RESPONSE_FIELDS[2], data_list_group_id)
      writer.a(RESPONSE_FIELDS[3] as CustomTypeField, schema)
      writer.i(RESPONSE_FIELDS[4], name)
      writer.a(RESPONSE_FIELDS[5] as CustomTypeField, created_at)
      writer.a(RESPONSE_FIELDS[6] as CustomTypeField, updated_at)
      writer.a(RESPONSE_FIELDS[7] as CustomTypeField, deleted_at)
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
    private val RESPONSE_FIELDS = arrayOf(ResponseField.g.i("__typename","__typename", null, false, null),
    ResponseField.g.f("id","id", null, false, null),
    ResponseField.g.f("data_list_group_id","data_list_group_id", null, true, null),
    ResponseField.g.b("schema","schema", null, true, CustomType.JSON, null),
    ResponseField.g.i("name","name", null, false, null),
    ResponseField.g.b("created_at","created_at", null, true, CustomType.DATE, null),
    ResponseField.g.b("updated_at","updated_at", null, true, CustomType.DATE, null),
    ResponseField.g.b("deleted_at","deleted_at", null, true, CustomType.DATE, null))

    operator fun invoke(reader: ResponseReader): DataGroupFragment{
      val __typename = reader.k(RESPONSE_FIELDS[0])!!
      val id = reader.d(RESPONSE_FIELDS[1])!!
      val data_list_group_id = reader.d(RESPONSE_FIELDS[2])
      // Only entries built with ResponseField.g.b are cast to CustomTypeField. Casting the value to ScalarJson? throws
      // ClassCastException on any other type.
      val schema = reader.g(RESPONSE_FIELDS[3] as CustomTypeField) as ScalarJson?
      val name = reader.k(RESPONSE_FIELDS[4])!!
      val created_at = reader.g(RESPONSE_FIELDS[5] as CustomTypeField) as String?
      val updated_at = reader.g(RESPONSE_FIELDS[6] as CustomTypeField) as String?
      val deleted_at = reader.g(RESPONSE_FIELDS[7] as CustomTypeField) as String?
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

    fun Mapper(): ResponseFieldMapper<DataGroupFragment> = ResponseFieldMapper { reader -> invoke(reader) }
  }
}
