/*
 * Converts a GraphQL Company fragment between Apollo response readers and writers and Kotlin data
 * classes, with a nested class for each item of company_form_properties. Each level keeps a
 * private RESPONSE_FIELDS array, and both marshal and invoke reach fields only by index into it,
 * so the array, both methods and FRAGMENT_DEFINITION must list the same fields in the same order.
 * Reading runs Mapper() to invoke to readList to the nested invoke, and writing runs marshaller()
 * to marshal to writeList to the nested marshaller(). JSON fields are held as ScalarJson and DATE
 * fields as String.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.gardalix.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import unnamed.g
import unnamed.b
import unnamed.a
import unnamed.a_4

// Type: CompanyFragment
data class CompanyFragment(
    val __typename: String = "Company",
    val id: Int,
    val properties: ScalarJson?,
    val company_form_properties: List<Company_form_property>?,
    val created_at: String?,
    val updated_at: String?,
    val deleted_at: String?
) {

  // Response adapter
  fun marshaller(): ResponseFieldMarshaller {
    val factory = ResponseFieldMarshaller.a_4;
    return object: ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // __typename defaults to "Company" only when a caller builds the object by hand; objects
        // built by invoke carry whatever the response held.
        writer.writeString(RESPONSE_FIELDS[0], this@CompanyFragment.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@CompanyFragment.id)
        // JSON and DATE fields go through the CustomTypeField overload, so these indices must stay entries
        // built with ResponseField.g.b.
        writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, this@CompanyFragment.properties)
        // A null list reaches the lambda as null, so forEach is skipped; otherwise each item is
        // written as a nested object through its own marshaller, in list order.
        writer.writeList(RESPONSE_FIELDS[3], this@CompanyFragment.company_form_properties, { list, listItemWriter ->
          list?.forEach { value ->
            listItemWriter.writeObject(value.marshaller()) }
        })
        writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this@CompanyFragment.created_at)
        writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, this@CompanyFragment.updated_at)
        writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, this@CompanyFragment.deleted_at)
      }
    }
  }

  /**
   * One entry of company_form_properties, with its own field table and adapters that mirror the
   * outer class.
   */
  data class Company_form_property(
    val __typename: String = "CompanyFormProperties",
    val id: Int,
    val form_id: Int?,
    val properties: ScalarJson?,
    val created_at: String?,
    val updated_at: String?,
    val deleted_at: String?
  ) {

    // Response adapter
    fun marshaller(): ResponseFieldMarshaller {
      val factory = ResponseFieldMarshaller.a_4;
      return object: ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Company_form_property.__typename)
          writer.writeInt(RESPONSE_FIELDS[1], this@Company_form_property.id)
          // form_id is the only nullable Int on this level, which matches the optional flag set to
          // true on entry 2 of this class's RESPONSE_FIELDS.
          writer.writeInt(RESPONSE_FIELDS[2], this@Company_form_property.form_id)
          // Indices 3 to 6 must be forCustomType entries, or the CustomTypeField cast throws
          // ClassCastException.
          writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, this@Company_form_property.properties)
          writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this@Company_form_property.created_at)
          writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, this@Company_form_property.updated_at)
          writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, this@Company_form_property.deleted_at)
        }
      }
    }

    companion object {
      /**
       * Order here fixes the indices used below: 0 __typename, 1 id, 2 form_id, 3 properties, 4 to
       * 6 the three dates.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("form_id", "form_id", null, true, null),
        ResponseField.forCustomType("properties", "properties", null, true, CustomType.JSON, null),
        ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
        ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
        ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
      )

      // Response mapper
      fun Mapper(): ResponseFieldMapper<Company_form_property> {
        val factory = ResponseFieldMapper.a_4;
        return object: ResponseFieldMapper<Company_form_property> {
          override fun map(responseReader: ResponseReader): Company_form_property {
            return invoke(responseReader)
          }
        }
      }

      /**
       * Builds one form property from a reader positioned on that object; the outer invoke calls
       * it once per list item.
       */
      operator fun invoke(reader: ResponseReader): Company_form_property {
        val __typename = reader!!.readString(RESPONSE_FIELDS[0])
        val id = reader!!.readInt(RESPONSE_FIELDS[1])
        val form_id = reader!!.readInt(RESPONSE_FIELDS[2])
        // readCustomType returns Any, and the cast throws if the JSON adapter yields something
        // other than a ScalarJson; the date fields below are cast to String the same way.
        val properties = reader!!.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField) as ScalarJson?
        val created_at = reader!!.readCustomType<Any>(RESPONSE_FIELDS[4] as CustomTypeField) as String?
        val updated_at = reader!!.readCustomType<Any>(RESPONSE_FIELDS[5] as CustomTypeField) as String?
        val deleted_at = reader!!.readCustomType<Any>(RESPONSE_FIELDS[6] as CustomTypeField) as String?

        return Company_form_property(
            __typename = __typename!!,
            id = id!!,
            form_id = form_id,
            properties = properties,
            created_at = created_at,
            updated_at = updated_at,
            deleted_at = deleted_at
        )
      }


    }
  }

  companion object {
    /**
     * Index 3 is a list field, not a custom type, which is why marshal and invoke treat it with
     * writeList and readList instead of the CustomTypeField cast.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forCustomType("properties", "properties", null, true, CustomType.JSON, null),
      ResponseField.forList("company_form_properties", "company_form_properties", null, true, null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * The selection set must name exactly the fields in both RESPONSE_FIELDS arrays. Adding a
     * field here without adding it to an array and to both adapters leaves it unread.
     */
    val FRAGMENT_DEFINITION: String = "fragment CompanyFragment on Company {\n" +
        "  __typename\n" +
        "  id\n" +
        "  properties\n" +
        "  company_form_properties {\n" +
        "    __typename\n" +
        "    id\n" +
        "    form_id\n" +
        "    properties\n" +
        "    created_at\n" +
        "    updated_at\n" +
        "    deleted_at\n" +
        "  }\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}"

    // Response mapper
    fun Mapper(): ResponseFieldMapper<CompanyFragment> {
      val factory = ResponseFieldMapper.a_4;
      return object: ResponseFieldMapper<CompanyFragment> {
        override fun map(responseReader: ResponseReader): CompanyFragment {
          return invoke(responseReader)
        }
      }
    }

    /**
     * __typename and id are non-optional; if either reads as null, the !! in the constructor call
     * throws NullPointerException instead of producing an object.
     */
    operator fun invoke(reader: ResponseReader): CompanyFragment {
      val __typename = reader!!.readString(RESPONSE_FIELDS[0])
      val id = reader!!.readInt(RESPONSE_FIELDS[1])
      val properties = reader!!.readCustomType<Any>(RESPONSE_FIELDS[2] as CustomTypeField) as ScalarJson?
      val company_form_properties = reader!!.readList(RESPONSE_FIELDS[3], {
        // Each list element is read as an object by handing its nested reader to the inner class.
        it.readObject({
          // Company_form_property has no constructor parameter named reader, so this resolves to
          // the companion's invoke operator.
          Company_form_property(reader = it)
        })
      })?.map { it!! }
      // After readList, the map with !! turns List<Company_form_property?> into a non-null list
      // and throws if any element is null. For example, [a, null] fails, while a null list stays
      // null.
      val created_at = reader!!.readCustomType<Any>(RESPONSE_FIELDS[4] as CustomTypeField) as String?
      val updated_at = reader!!.readCustomType<Any>(RESPONSE_FIELDS[5] as CustomTypeField) as String?
      val deleted_at = reader!!.readCustomType<Any>(RESPONSE_FIELDS[6] as CustomTypeField) as String?

      return CompanyFragment(
          __typename = __typename!!,
          id = id!!,
          properties = properties,
          company_form_properties = company_form_properties,
          created_at = created_at,
          updated_at = updated_at,
          deleted_at = deleted_at
      )
    }


  }
}
