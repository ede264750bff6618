/*
 * Serializes a certificate section and its nested elements into GraphQL input variables. Optional
 * fields are Input wrappers written only when defined. form_section_id is a plain Int with no
 * default, so every instance must supply it.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class CertificateSectionInput(
  val certificate_id: Input<Int?> = Input.absent(),
  val created_at: Input<String?> = Input.absent(),
  val deleted_at: Input<String?> = Input.absent(),
  val elements: Input<List<CertificateSectionElementInput>?> = Input.absent(),
  val form_section_id: Int,
  val id: Input<Int?> = Input.absent(),
  val record_group_id: Input<Int?> = Input.absent(),
  val updated_at: Input<String?> = Input.absent()
) : InputType {
  /**
   * For example, CertificateSectionInput(form_section_id = 3) with everything else absent writes
   * only form_section_id with value 3.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (certificate_id.defined) {
      writer.writeInt("certificate_id", certificate_id.value)
    }
    if (created_at.defined) {
      writer.writeString("created_at", created_at.value)
    }
    if (deleted_at.defined) {
      writer.writeString("deleted_at", deleted_at.value)
    }
    if (elements.defined) {
      // Each element is written through CertificateSectionElementInput's marshaller, so only that
      // element's defined fields appear inside it. A defined but null list passes null to
      // writeList instead of a ListWriter.
      writer.writeList("elements", elements.value?.let {
        object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            it.forEach {
              listItemWriter.writeObject(it.marshaller()) 
            }
          }
        }         
      })
    }
    // Required field: always written
    writer.writeInt("form_section_id", form_section_id)
    if (id.defined) {
      writer.writeInt("id", id.value)
    }
    if (record_group_id.defined) {
      writer.writeInt("record_group_id", record_group_id.value)
    }
    if (updated_at.defined) {
      writer.writeString("updated_at", updated_at.value)
    }
  }
}
