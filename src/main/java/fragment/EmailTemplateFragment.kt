/*
 * Converts an EmailTemplate GraphQL fragment between Apollo's response reader and writer and a
 * Kotlin data class. RESPONSE_FIELDS fixes an index for each field. marshaller writes each
 * property at its index, and invoke reads the properties back in the same order. Those two
 * methods, the array and FRAGMENT_DEFINITION must therefore change together. Mapper hands invoke
 * to Apollo as a ResponseFieldMapper.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.gardalix.data.ScalarJson
import type.CustomType

data class EmailTemplateFragment(
  val __typename: String = "EmailTemplate",
  val id: Int,
  val subject: String,
  val to_email: String,
  val cc_email: String,
  val message: String,
  val mapping: List<ScalarJson>,
  val type: String,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], subject)
      writer.writeString(RESPONSE_FIELDS[3], to_email)
      writer.writeString(RESPONSE_FIELDS[4], cc_email)
      writer.writeString(RESPONSE_FIELDS[5], message)
      // Each mapping entry is written as a JSON custom scalar item. If the list arrives as null,
      // the lambda writes no items.
      writer.writeList(RESPONSE_FIELDS[6], mapping) { list, listItemWriter ->
        if (list != null) for (json in list) {
          listItemWriter.writeCustom(CustomType.JSON, json)
        }
      }
      writer.writeString(RESPONSE_FIELDS[7], type)
      // These casts hold only while indices 8 to 10 are built with forCustomType. Reordering the
      // array would make them throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, created_at)
      writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, updated_at)
      writer.writeCustom(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField, deleted_at)
    }
  }

  companion object {
    /**
     * Array order is the index contract. Only the three date fields are declared nullable. Every
     * other field is read back with a non-null assertion.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = run {
      val dateType = CustomType.DATE
      arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("subject", "subject", null, false, null),
          ResponseField.forString("to_email", "to_email", null, false, null),
          ResponseField.forString("cc_email", "cc_email", null, false, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forList("mapping", "mapping", null, false, null),
          ResponseField.forString("type", "type", null, false, null),
          ResponseField.forCustomType("created_at", "created_at", null, true, dateType, null),
          ResponseField.forCustomType("updated_at", "updated_at", null, true, dateType, null),
          ResponseField.forCustomType("deleted_at", "deleted_at", null, true, dateType, null))
    }
    /**
     * Lists the same eleven fields, in the same order, as RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = "fragment EmailTemplateFragment on EmailTemplate {\n" +
      "  __typename\n" +
      "  id\n" +
      "  subject\n" +
      "  to_email\n" +
      "  cc_email\n" +
      "  message\n" +
      "  mapping\n" +
      "  type\n" +
      "  created_at\n" +
      "  updated_at\n" +
      "  deleted_at\n" +
      "}"
    fun invoke(reader: ResponseReader): EmailTemplateFragment {
      // Arguments follow the constructor order. A missing required field throws
      // NullPointerException through !!. This includes a null mapping list or any null element
      // inside it, which map { it!! } rejects. The dates are read as String and stay null when
      // absent.
      return EmailTemplateFragment(reader.readString(RESPONSE_FIELDS[0])!!, reader.readInt(RESPONSE_FIELDS[1])!!, reader.readString(RESPONSE_FIELDS[2])!!, reader.readString(RESPONSE_FIELDS[3])!!, reader.readString(RESPONSE_FIELDS[4])!!, reader.readString(RESPONSE_FIELDS[5])!!, reader.readList<ScalarJson>(RESPONSE_FIELDS[6]) { listItemReader ->
        listItemReader.readCustomType<ScalarJson>(CustomType.JSON)
      }!!.map { it!! }, reader.readString(RESPONSE_FIELDS[7])!!, reader.readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField), reader.readCustomType<String>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField), reader.readCustomType<String>(RESPONSE_FIELDS[10] as ResponseField.CustomTypeField))
    }

    /**
     * Wraps invoke so Apollo can build this fragment from a responseReader.
     */
    fun Mapper(): ResponseFieldMapper<EmailTemplateFragment> {
      return ResponseFieldMapper.invoke { responseReader ->
        EmailTemplateFragment.invoke(responseReader)
      }
    }
  }
}
