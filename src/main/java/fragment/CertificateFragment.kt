/*
 * Converts a GraphQL Certificate fragment between Apollo response readers and writers. Reading
 * starts at the companion invoke, which reads __typename, then each section through Section, whose
 * own Fragments reads a CertificateSectionsFragment, and then the top-level Fragments, which reads
 * a CertificatesFragment from the same reader. Writing follows the same order: __typename, the
 * sections list, then the nested fragment marshallers. Fields are looked up by position in each
 * RESPONSE_FIELDS array, so reads and writes depend on that order.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class CertificateFragment(
  val __typename: String = "Certificate",
  val sections: List<Section>?,
  val fragments: Fragments
) {
  /**
   * The returned marshaller is deferred, and nothing is written until Apollo calls marshal with a
   * writer.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null sections list still reaches writeList, where value?.forEach writes no items.
      writer.writeList(RESPONSE_FIELDS[1], sections) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      fragments.marshaller().marshal(writer)
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """fragment CertificateFragment on Certificate {
  __typename
  sections {
    __typename
    ... CertificateSectionsFragment
  }
  ... CertificatesFragment
}"""

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("sections", "sections", null, true, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): CertificateFragment {
      // The field is declared non-nullable, so a missing __typename makes the !! throw
      // NullPointerException.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // The sections field is nullable, so a missing list yields null, but map { it!! } throws if
      // any element is null: [section, null] fails while null alone does not.
      val sections = reader.readList(RESPONSE_FIELDS[1]) { reader ->
        reader.readObject { reader ->
          Section(reader)
        }
      }?.map { it!! }
      // The fragment fields are read from this same reader, not from a nested object, because the
      // spread fragment's fields sit beside __typename.
      val fragments = Fragments(reader)
      return CertificateFragment(__typename, sections, fragments)
    }

    /**
     * Wraps invoke so that Apollo APIs expecting a ResponseFieldMapper can build this type.
     */
    fun Mapper(): ResponseFieldMapper<CertificateFragment> = ResponseFieldMapper { reader -> invoke(reader) }
  }

  data class Section(
    val __typename: String = "CertificateSection",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first and then the nested fragment from the same reader, matching the
       * write order in marshaller.
       */
      operator fun invoke(reader: ResponseReader): Section {
        return Section(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Section.Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Section> = ResponseFieldMapper { reader -> invoke(reader) }
    }

    data class Fragments(
      val certificateSectionsFragment: CertificateSectionsFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(certificateSectionsFragment.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! throws if readFragment returns null, so a Section always holds a fragment.
         */
        operator fun invoke(reader: ResponseReader): Section.Fragments =
          Section.Fragments(
            certificateSectionsFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              CertificateSectionsFragment(reader)
            }!!
          )

        fun Mapper(): ResponseFieldMapper<Section.Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  data class Fragments(
    val certificatesFragment: CertificatesFragment
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeFragment(certificatesFragment.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", null)
      )

      /**
       * Throws through !! when readFragment yields null, so Fragments never holds a null
       * CertificatesFragment.
       */
      operator fun invoke(reader: ResponseReader): CertificateFragment.Fragments =
        CertificateFragment.Fragments(
          certificatesFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            CertificatesFragment(reader)
          }!!
        )

      fun Mapper(): ResponseFieldMapper<CertificateFragment.Fragments> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }
}
