/*
 * Converts a GraphQL CertificateSectionElement selection to and from an immutable data class using
 * Apollo's ResponseReader and ResponseFieldMarshaller. The companion's invoke reads fields by
 * index from RESPONSE_FIELDS, and marshaller writes them back under the same indices, so the
 * array, the constructor order and both methods must stay aligned. Each invoice item holds its
 * typename plus a Fragments wrapper that reads and writes an InvoiceItemsFragment from the same
 * object. FRAGMENT_DEFINITION holds the GraphQL text that the field list mirrors.
 */
package fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import type.CustomType
import com.apollographql.apollo.api.ResponseField

@Suppress("NAME_SHADOWING", "unused")
data class CertificateSectionElementsFragment(
  val __typename: String = "CertificateSectionElement",
  val id: Int,
  val `data`: String?,
  val autoincrement: Boolean?,
  val form_section_element_id: Int?,
  val record_group_id: Int?,
  val invoice_items: List<Invoice_item>?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Each property goes out under the descriptor at its index in RESPONSE_FIELDS, and nullable
   * values are passed through as null.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this.__typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], `data`)
      it.writeBoolean(RESPONSE_FIELDS[3], autoincrement)
      it.writeInt(RESPONSE_FIELDS[4], form_section_element_id)
      it.writeInt(RESPONSE_FIELDS[5], record_group_id)
      // A null list stays null through value?., and each item is written as an object by its own
      // marshaller.
      it.writeList(RESPONSE_FIELDS[6], invoice_items) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // These casts hold because indices 7 to 9 are built with forCustomType as CustomType.DATE,
      // while the values stay plain strings.
      it.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, created_at)
      it.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, updated_at)
      it.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, deleted_at)
    }
  }

  data class Invoice_item(
    val __typename: String = "InvoiceItem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], this.__typename)
        // The fragment's fields go into the same writer right after the typename, not under a
        // nested field.
        fragments.marshaller().marshal(it)
      }
    }

    data class Fragments(
      val invoiceItemsFragment: InvoiceItemsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
          it.writeFragment(invoiceItemsFragment.marshaller())
        }
      }

      companion object {
        /**
         * The one forFragment entry lets invoke read an InvoiceItemsFragment from the current
         * object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }

        /**
         * The !! throws if readFragment returns null, so every item must carry the fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            reader.readFragment<InvoiceItemsFragment>(RESPONSE_FIELDS[0]) { reader ->
              InvoiceItemsFragment(
                reader
              )
            }!!
          )
        }
      }
    }

    companion object {
      /**
       * Both entries are identical, and only index 0 is read by invoke or written by marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Invoice_item> {
        return ResponseFieldMapper { invoke(it) }
      }

      /**
       * The !! throws when the typename is absent, and Fragments reads from this same reader
       * rather than a sub-object.
       */
      operator fun invoke(reader: ResponseReader): Invoice_item {
        return Invoice_item(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments(reader)
        )
      }
    }
  }

  companion object {
    /**
     * The order here fixes the indices used everywhere else, and the boolean argument marks
     * nullability, so only __typename and id are required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("data", "data", null, true, null),
      ResponseField.forBoolean("autoincrement", "autoincrement", null, true, null),
      ResponseField.forInt("form_section_element_id", "form_section_element_id", null, true, null),
      ResponseField.forInt("record_group_id", "record_group_id", null, true, null),
      ResponseField.forList("invoice_items", "invoice_items", null, true, null),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATE, null),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATE, null)
    )

    /**
     * trimMargin strips each line up to its leading | so the result is plain GraphQL text.
     */
    val FRAGMENT_DEFINITION: String = """fragment CertificateSectionElementsFragment on CertificateSectionElement {
        |  __typename
        |  id
        |  data
        |  autoincrement
        |  form_section_element_id
        |  record_group_id
        |  invoice_items {
        |    __typename
        |    ... InvoiceItemsFragment
        |  }
        |  created_at
        |  updated_at
        |  deleted_at
        |}""".trimMargin()

    fun Mapper(): ResponseFieldMapper<CertificateSectionElementsFragment> {
      return ResponseFieldMapper { invoke(it) }
    }

    /**
     * Arguments are positional in constructor order, so a response without id throws at the !! on
     * index 1. A missing list yields null, but a null element inside a present list throws at
     * it!!.
     */
    operator fun invoke(reader: ResponseReader): CertificateSectionElementsFragment {
      return CertificateSectionElementsFragment(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readString(RESPONSE_FIELDS[2]),
        reader.readBoolean(RESPONSE_FIELDS[3]),
        reader.readInt(RESPONSE_FIELDS[4]),
        reader.readInt(RESPONSE_FIELDS[5]),
        reader.readList<Invoice_item>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<Invoice_item> { reader ->
            Invoice_item(reader)
          }
        }?.map { it!! },
        reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField),
        reader.readCustomType<String>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField),
        reader.readCustomType<String>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField)
      )
    }
  }
}
