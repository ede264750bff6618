/*
 * Holds one invoice item as read from a GraphQL response, and can write it back out.
 * RESPONSE_FIELDS lists the eleven fields in a fixed order. invoke and Mapper read them by index
 * into the data class, and marshaller writes them using the same indices. So the array, the
 * constructor, both index lists and FRAGMENT_DEFINITION must all change together. The three
 * timestamps are DATE custom scalars, kept here as nullable strings.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import unnamed.a

/**
 * __typename defaults to "InvoiceItem", the type the fragment is declared on, so code that builds
 * an item by hand can leave it out.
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
   * Returns a writer callback that emits each property under its RESPONSE_FIELDS entry. Index i
   * here must name the same field as index i in invoke; for example, index 3 is amount in both.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeInt(RESPONSE_FIELDS[2], certificate_section_element_id)
    writer.writeDouble(RESPONSE_FIELDS[3], amount)
    writer.writeString(RESPONSE_FIELDS[4], description)
    writer.writeDouble(RESPONSE_FIELDS[5], price)
    writer.writeDouble(RESPONSE_FIELDS[6], units)
    writer.writeDouble(RESPONSE_FIELDS[7], vat)
    // Entries 8 to 10 were built with forCustomType, so the cast to CustomTypeField holds. The
    // timestamps are passed to the writer still as nullable strings.
    writer.writeCustom(RESPONSE_FIELDS[8] as CustomTypeField, created_at)
    writer.writeCustom(RESPONSE_FIELDS[9] as CustomTypeField, updated_at)
    writer.writeCustom(RESPONSE_FIELDS[10] as CustomTypeField, deleted_at)
  }

  companion object {
    /**
     * In every entry the response name and the field name are the same, and no arguments or
     * conditions are given. The boolean says whether the field may be null, and only the three
     * timestamps pass true.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forInt("certificate_section_element_id", "certificate_section_element_id", null, false,
            null),
        ResponseField.forDouble("amount", "amount", null, false, null),
        ResponseField.forString("description", "description", null, false, null),
        ResponseField.forDouble("price", "price", null, false, null),
        ResponseField.forDouble("units", "units", null, false, null),
        ResponseField.forDouble("vat", "vat", null, false, null),
        ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
        ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
        ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )
    /**
     * Query text of the fragment. Its field list matches RESPONSE_FIELDS one for one, so a field
     * added to one must be added to the other. trimMargin removes the indentation up to each
     * leading pipe.
     */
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

    /**
     * Wraps invoke in a ResponseFieldMapper so the fragment can be passed to code that expects a
     * mapper.
     */
    fun Mapper(): ResponseFieldMapper<InvoiceItemsFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    // Reads the fragment from a response; non-null fields must be present
    operator fun invoke(reader: ResponseReader): InvoiceItemsFragment = InvoiceItemsFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        certificate_section_element_id = reader.readInt(RESPONSE_FIELDS[2])!!,
        amount = reader.readDouble(RESPONSE_FIELDS[3])!!,
        description = reader.readString(RESPONSE_FIELDS[4])!!,
        price = reader.readDouble(RESPONSE_FIELDS[5])!!,
        units = reader.readDouble(RESPONSE_FIELDS[6])!!,
        vat = reader.readDouble(RESPONSE_FIELDS[7])!!,
        created_at = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as CustomTypeField) as String?,
        updated_at = reader.readCustomType<Any>(RESPONSE_FIELDS[9] as CustomTypeField) as String?,
        deleted_at = reader.readCustomType<Any>(RESPONSE_FIELDS[10] as CustomTypeField) as String?
    )
  }
}
