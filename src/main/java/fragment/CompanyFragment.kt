package fragment

import com.gardalix.data.ScalarJson
import type.CustomType
import com.apollographql.apollo.api.ResponseField as j63
import com.apollographql.apollo.api.internal.ResponseFieldMapper as k63
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as l63
import com.apollographql.apollo.api.internal.ResponseReader as n63
import com.apollographql.apollo.api.internal.ResponseWriter as o63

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
  fun marshaller(): l63 {
    val factory = l63.Companion;
    return object: l63 {
      override fun marshal(writer: o63) {
        writer.writeString(RESPONSE_FIELDS[0], this@CompanyFragment.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@CompanyFragment.id)
        // JSON and DATE fields go through the j63.CustomTypeField overload, so these indices must stay entries
        // built with j63.g.b.
        writer.writeCustom(RESPONSE_FIELDS[2] as j63.CustomTypeField, this@CompanyFragment.properties)
        // With a null list, no items are written.
        writer.writeList(RESPONSE_FIELDS[3], this@CompanyFragment.company_form_properties, { list, listItemWriter ->
          list?.forEach { value ->
            listItemWriter.writeObject(value.marshaller()) }
        })
        writer.writeCustom(RESPONSE_FIELDS[4] as j63.CustomTypeField, this@CompanyFragment.created_at)
        writer.writeCustom(RESPONSE_FIELDS[5] as j63.CustomTypeField, this@CompanyFragment.updated_at)
        writer.writeCustom(RESPONSE_FIELDS[6] as j63.CustomTypeField, this@CompanyFragment.deleted_at)
      }
    }
  }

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
    fun marshaller(): l63 {
      val factory = l63.Companion;
      return object: l63 {
        override fun marshal(writer: o63) {
          writer.writeString(RESPONSE_FIELDS[0], this@Company_form_property.__typename)
          writer.writeInt(RESPONSE_FIELDS[1], this@Company_form_property.id)
          writer.writeInt(RESPONSE_FIELDS[2], this@Company_form_property.form_id)
          writer.writeCustom(RESPONSE_FIELDS[3] as j63.CustomTypeField, this@Company_form_property.properties)
          writer.writeCustom(RESPONSE_FIELDS[4] as j63.CustomTypeField, this@Company_form_property.created_at)
          writer.writeCustom(RESPONSE_FIELDS[5] as j63.CustomTypeField, this@Company_form_property.updated_at)
          writer.writeCustom(RESPONSE_FIELDS[6] as j63.CustomTypeField, this@Company_form_property.deleted_at)
        }
      }
    }

    companion object {
      /**
       * The order differs from the outer array: form_id sits at index 2 here, so indices from
       * CompanyFragment do not carry over.
       */
      private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString("__typename", "__typename", null, false, null),
        j63.forInt("id", "id", null, false, null),
        j63.forInt("form_id", "form_id", null, true, null),
        j63.forCustomType("properties", "properties", null, true, CustomType.JSON, null),
        j63.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
        j63.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
        j63.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
      )

      // Response mapper
      fun Mapper(): k63<Company_form_property> {
        val factory = k63.Companion;
        return object: k63<Company_form_property> {
          override fun map(responseReader: n63): Company_form_property {
            return invoke(responseReader)
          }
        }
      }

      /**
       * __typename and id are forced non-null; every other field may be null.
       */
      operator fun invoke(reader: n63): Company_form_property {
        val __typename = reader!!.readString(RESPONSE_FIELDS[0])
        val id = reader!!.readInt(RESPONSE_FIELDS[1])
        val form_id = reader!!.readInt(RESPONSE_FIELDS[2])
        // The date fields are only cast to String? and are never parsed.
        val properties = reader!!.readCustomType(RESPONSE_FIELDS[3] as j63.CustomTypeField) as ScalarJson?
        val created_at = reader!!.readCustomType(RESPONSE_FIELDS[4] as j63.CustomTypeField) as String?
        val updated_at = reader!!.readCustomType(RESPONSE_FIELDS[5] as j63.CustomTypeField) as String?
        val deleted_at = reader!!.readCustomType(RESPONSE_FIELDS[6] as j63.CustomTypeField) as String?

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
     * marshal and invoke use fixed indices into this array, so inserting or reordering an entry
     * shifts every later field. Keep it in step with FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS: Array<j63> = arrayOf(
      j63.forString("__typename", "__typename", null, false, null),
      j63.forInt("id", "id", null, false, null),
      j63.forCustomType("properties", "properties", null, true, CustomType.JSON, null),
      j63.forList("company_form_properties", "company_form_properties", null, true, null),
      j63.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      j63.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      j63.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * Fields and nesting here should match RESPONSE_FIELDS in both companions, since only fields
     * listed there are ever read.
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
    fun Mapper(): k63<CompanyFragment> {
      val factory = k63.Companion;
      return object: k63<CompanyFragment> {
        override fun map(responseReader: n63): CompanyFragment {
          return invoke(responseReader)
        }
      }
    }

    /**
     * Throws a NullPointerException if __typename or id comes back null; both are marked
     * non-nullable (false) in RESPONSE_FIELDS.
     */
    operator fun invoke(reader: n63): CompanyFragment {
      val __typename = reader!!.readString(RESPONSE_FIELDS[0])
      val id = reader!!.readInt(RESPONSE_FIELDS[1])
      val properties = reader!!.readCustomType(RESPONSE_FIELDS[2] as j63.CustomTypeField) as ScalarJson?
      val company_form_properties = reader!!.readList(RESPONSE_FIELDS[3], {
        it.readObject({
          // Each element is read with its own reader by the nested invoke, so the nested
          // RESPONSE_FIELDS indices apply to it.
          Company_form_property(reader = it)
        })
      })?.map { it!! }
      val created_at = reader!!.readCustomType(RESPONSE_FIELDS[4] as j63.CustomTypeField) as String?
      val updated_at = reader!!.readCustomType(RESPONSE_FIELDS[5] as j63.CustomTypeField) as String?
      val deleted_at = reader!!.readCustomType(RESPONSE_FIELDS[6] as j63.CustomTypeField) as String?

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
