/*
 * Converts a CertificateSection GraphQL fragment between Apollo response readers and writers and
 * an immutable Kotlin data class. Each level (section, element, element fragments) builds a
 * private RESPONSE_FIELDS table in its companion init. Both the reader (invoke) and the writer
 * (marshaller) index into that table by position. Reading goes top-down: the section's invoke
 * reads its scalar fields and calls Element.invoke for each list item. Element.invoke reads the
 * item's __typename and passes the same reader to Fragments.invoke, which decodes the
 * CertificateSectionElementsFragment. Writing mirrors this path through the nested marshaller
 * calls.
 */
package fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import type.CustomType
import com.apollographql.apollo.api.ResponseField
import unnamed.g
import unnamed.b
import unnamed.a

/**
 * Holds one decoded section: id and form_section_id are required, while the element list, record
 * group and the three timestamps may be null.
 */
data class CertificateSectionsFragment(
  val __typename: String = "CertificateSection",
  val elements: List<Element>?,
  val id: Int,
  val form_section_id: Int,
  val record_group_id: Int?,
  val created_at: String?,
  val updated_at: String?,
  val deleted_at: String?
) {
  /**
   * Builds a marshaller that writes each property at the same RESPONSE_FIELDS index used when
   * reading, so index 2 is id in both directions.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@CertificateSectionsFragment.__typename)
        // A null list is passed through, and each present element writes itself through its own
        // marshaller.
        writer.writeList(RESPONSE_FIELDS[1], this@CertificateSectionsFragment.elements) { list, listItemWriter ->
          list?.forEach { element ->
            listItemWriter.writeObject(element.marshaller())
          }
        }
        writer.writeInt(RESPONSE_FIELDS[2], this@CertificateSectionsFragment.id)
        writer.writeInt(RESPONSE_FIELDS[3], this@CertificateSectionsFragment.form_section_id)
        writer.writeInt(RESPONSE_FIELDS[4], this@CertificateSectionsFragment.record_group_id)
        // These casts hold only because indexes 5 to 7 are built with forCustomType in init, so
        // reordering the table would make them fail at runtime.
        writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@CertificateSectionsFragment.created_at)
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@CertificateSectionsFragment.updated_at)
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField, this@CertificateSectionsFragment.deleted_at)
      }
    }
  }

  companion object {
    /**
     * Query text for this fragment; the element selection spreads
     * CertificateSectionElementsFragment, which Element.Fragments decodes.
     */
    val FRAGMENT_DEFINITION: String = "fragment CertificateSectionsFragment on CertificateSection {\n" +
        "  __typename\n" +
        "  elements {\n" +
        "    __typename\n" +
        "    ... CertificateSectionElementsFragment\n" +
        "  }\n" +
        "  id\n" +
        "  form_section_id\n" +
        "  record_group_id\n" +
        "  created_at\n" +
        "  updated_at\n" +
        "  deleted_at\n" +
        "}"

    /**
     * Assigned once in the companion init, and its index order is the contract shared by invoke
     * and marshaller.
     */
    private val RESPONSE_FIELDS: Array<out ResponseField>

    /**
     * Wraps invoke so that Apollo can map a response into this type.
     */
    fun Mapper(): ResponseFieldMapper<CertificateSectionsFragment> {
      return object : ResponseFieldMapper<CertificateSectionsFragment> {
        override fun map(responseReader: ResponseReader): CertificateSectionsFragment {
          return invoke(responseReader)
        }
      }
    }

    operator fun invoke(reader: ResponseReader): CertificateSectionsFragment {
      // Required fields use !!, so a missing __typename, id or form_section_id throws
      // NullPointerException instead of producing a partial object.
      val `__typename`: String = reader.readString(RESPONSE_FIELDS[0])!!
      // Items are read as nullable and later forced with it!!, so a null entry inside a present
      // list throws, while a null list stays null.
      val `elements`: List<Element?>? = reader.readList(RESPONSE_FIELDS[1]) { listReader ->
        listReader.readObject { itemReader ->
          Element.invoke(itemReader)
        }
      }

      val id: Int = reader.readInt(RESPONSE_FIELDS[2])!!
      val form_section_id: Int = reader.readInt(RESPONSE_FIELDS[3])!!
      val record_group_id: Int? = reader.readInt(RESPONSE_FIELDS[4])
      // readCustomType returns Any, and the as String? cast throws ClassCastException if the DATE
      // adapter yields a non-null value that is not a String.
      val created_at: String? = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField) as String?
      val updated_at: String? = reader.readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField) as String?
      val deleted_at: String? = reader.readCustomType<Any>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField) as String?
      return CertificateSectionsFragment(
        __typename = `__typename`,
        elements = `elements`?.map { it!! },
        id = id,
        form_section_id = form_section_id,
        record_group_id = record_group_id,
        created_at = created_at,
        updated_at = updated_at,
        deleted_at = deleted_at
      )
    }

    init {
      val builder: ResponseField.Companion = ResponseField.g
      // All three timestamp fields share this DATE custom type.
      val date: CustomType = CustomType.DATE
      // The nullability flags match the constructor: false for __typename, id and form_section_id,
      // and true for the rest.
      RESPONSE_FIELDS = arrayOf<ResponseField>(
        builder.forString("__typename", "__typename", null, false, null),
        builder.forList("elements", "elements", null, true, null),
        builder.forInt("id", "id", null, false, null),
        builder.forInt("form_section_id", "form_section_id", null, false, null),
        builder.forInt("record_group_id", "record_group_id", null, true, null),
        builder.forCustomType("created_at", "created_at", null, true, date, null),
        builder.forCustomType("updated_at", "updated_at", null, true, date, null),
        builder.forCustomType("deleted_at", "deleted_at", null, true, date, null)
      )
    }
  }

  /**
   * One entry of elements: its typename plus the nested fragment data decoded from the same
   * response object.
   */
  data class Element(
    val __typename: String = "CertificateSectionElement",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], this@Element.__typename)
          // Writes the fragment's fields into the same object as __typename rather than into a
          // nested one.
          this@Element.fragments.marshaller().marshal(writer)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<out ResponseField>

      fun Mapper(): ResponseFieldMapper<Element> {
        return object : ResponseFieldMapper<Element> {
          override fun map(responseReader: ResponseReader): Element {
            return invoke(responseReader)
          }
        }
      }

      /**
       * The reader is passed unchanged to Fragments.invoke, so the fragment's fields are read from
       * the element's own object.
       */
      operator fun invoke(reader: ResponseReader): CertificateSectionsFragment.Element {
        return CertificateSectionsFragment.Element(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = CertificateSectionsFragment.Element.Fragments.invoke(reader)
        )
      }

      init {
        val builder: ResponseField.Companion = ResponseField.g
        RESPONSE_FIELDS = arrayOf<ResponseField>(
          builder.forString("__typename", "__typename", null, false, null),
          builder.forString("__typename", "__typename", null, false, null)
        )
      }
    }

    data class Fragments(
      val certificateSectionElementsFragment: CertificateSectionElementsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // Delegates all writing to the nested fragment's own marshaller.
            writer.writeFragment(this@Fragments.certificateSectionElementsFragment.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<out ResponseField>

        fun Mapper(): ResponseFieldMapper<CertificateSectionsFragment.Element.Fragments> {
          return object : ResponseFieldMapper<CertificateSectionsFragment.Element.Fragments> {
            override fun map(responseReader: ResponseReader): CertificateSectionsFragment.Element.Fragments {
              return invoke(responseReader)
            }
          }
        }

        operator fun invoke(reader: ResponseReader): CertificateSectionsFragment.Element.Fragments {
          // A null fragment result throws through !!, so each element must carry the fragment's
          // fields.
          val certificateSectionElementsFragment: CertificateSectionElementsFragment =
            reader.readFragment<CertificateSectionElementsFragment>(RESPONSE_FIELDS[0]) { fragmentReader ->
              CertificateSectionElementsFragment.invoke(fragmentReader)
            }!!
          return CertificateSectionsFragment.Element.Fragments(
            certificateSectionElementsFragment = certificateSectionElementsFragment
          )
        }

        init {
          // The single forFragment entry is the key that readFragment uses at index 0.
          RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forFragment("__typename", "__typename", null)
          )
        }
      }
    }
  }
}
