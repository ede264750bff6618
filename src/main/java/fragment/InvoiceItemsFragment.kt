package fragment

import type.CustomType
import com.apollographql.apollo.api.ResponseField as j63
import com.apollographql.apollo.api.internal.ResponseFieldMapper as k63
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as l63
import com.apollographql.apollo.api.internal.ResponseReader as n63

/**
 * Properties mirror the fields selected in FRAGMENT_DEFINITION, and __typename defaults to the
 * type named in its "on InvoiceItem" condition.
 */
data class InvoiceItemsFragment(
  val __typename: String = "InvoiceItem",
  val id: Int,
  val certificate_section_element_id: Int,
  val amount: Double,
  val description: String,
  val price: Double,
  val units: Double,
  val vat: Double,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Each write uses the RESPONSE_FIELDS entry whose index matches the property's position, so the
   * array order and these indices must change together.
   */
  fun marshaller(): l63 = l63 { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeInt(RESPONSE_FIELDS[2], certificate_section_element_id)
    writer.writeDouble(RESPONSE_FIELDS[3], amount)
    writer.writeString(RESPONSE_FIELDS[4], description)
    writer.writeDouble(RESPONSE_FIELDS[5], price)
    writer.writeDouble(RESPONSE_FIELDS[6], units)
    writer.writeDouble(RESPONSE_FIELDS[7], vat)
    // Only entries 8 to 10 are built with CustomType.DATE, and these casts rely on that. Moving a
    // date field to another index breaks them.
    writer.writeCustom(RESPONSE_FIELDS[8] as j63.CustomTypeField, created_at)
    writer.writeCustom(RESPONSE_FIELDS[9] as j63.CustomTypeField, updated_at)
    writer.writeCustom(RESPONSE_FIELDS[10] as j63.CustomTypeField, deleted_at)
  }

  companion object {
    /**
     * The fourth argument is false for every entry except the three dates. That matches the !!
     * reads in invoke, where a missing value throws NullPointerException.
     */
    private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.forString("__typename", "__typename", null, false, null),
        j63.forInt("id", "id", null, false, null),
        j63.forInt("certificate_section_element_id", "certificate_section_element_id", null, false,
            null),
        j63.forDouble("amount", "amount", null, false, null),
        j63.forString("description", "description", null, false, null),
        j63.forDouble("price", "price", null, false, null),
        j63.forDouble("units", "units", null, false, null),
        j63.forDouble("vat", "vat", null, false, null),
        j63.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
        j63.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
        j63.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )
    val FRAGMENT_DEFINITION: String =
        """
        |fragment InvoiceItemsFragment on InvoiceItem {
        |  __typename
        |  id
        |  certificate_section_element_id
        |  amount
        |  description
        |  price
        |  units
        |  vat
        |  created_at
        |  updated_at
        |  deleted_at
        |}
        """.trimMargin()

    fun Mapper(): k63<InvoiceItemsFragment> = k63 { reader ->
      invoke(reader)
    }

    // Reads the fragment from a response; non-null fields must be present
    operator fun invoke(reader: n63): InvoiceItemsFragment = InvoiceItemsFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        certificate_section_element_id = reader.readInt(RESPONSE_FIELDS[2])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[3])!!,
        description = reader.readString(RESPONSE_FIELDS[4])!!,
        price = reader.readDouble(RESPONSE_FIELDS[5])!!,
        units = reader.readDouble(RESPONSE_FIELDS[6])!!,
        vat = reader.readDouble(RESPONSE_FIELDS[7])!!,
        created_at = reader.readCustomType(RESPONSE_FIELDS[8] as j63.CustomTypeField) as String?,
        updated_at = reader.readCustomType(RESPONSE_FIELDS[9] as j63.CustomTypeField) as String?,
        deleted_at = reader.readCustomType(RESPONSE_FIELDS[10] as j63.CustomTypeField) as String?
    )
  }
}
