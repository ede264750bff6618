/*
 * Serializes one certificate section element into GraphQL input variables for the Apollo client.
 * Each constructor field is an Input wrapper that defaults to absent. The marshaller writes a
 * field only when its wrapper is defined, in declaration order, so omitted fields never appear in
 * the payload. The three list fields hand each item to that item's own marshaller, and
 * CertificateSectionInput nests these elements the same way.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * For example, constructing this with only id defined as 5 produces a payload holding just the id
 * key with value 5; every other key is left out.
 */
data class CertificateSectionElementInput(
  val autoincrement: Input<Boolean?> = Input.absent(),
  val certificate_section_id: Input<Int?> = Input.absent(),
  val created_at: Input<String?> = Input.absent(),
  val `data`: Input<String?> = Input.absent(),
  val deleted_at: Input<String?> = Input.absent(),
  val form_section_element_id: Input<Int?> = Input.absent(),
  val id: Input<Int?> = Input.absent(),
  val invoice_items: Input<List<InvoiceItemInput>?> = Input.absent(),
  val record_group_id: Input<Int?> = Input.absent(),
  val record_lookups_custom: Input<List<LookupCustomInput>?> = Input.absent(),
  val record_lookups_system: Input<List<LookupSystemInput>?> = Input.absent(),
  val updated_at: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (autoincrement.defined) {
      writer.writeBoolean("autoincrement", autoincrement.value)
    }
    if (certificate_section_id.defined) {
      writer.writeInt("certificate_section_id", certificate_section_id.value)
    }
    if (created_at.defined) {
      writer.writeString("created_at", created_at.value)
    }
    if (`data`.defined) {
      writer.writeString("data", `data`.value)
    }
    if (deleted_at.defined) {
      writer.writeString("deleted_at", deleted_at.value)
    }
    if (form_section_element_id.defined) {
      writer.writeInt("form_section_element_id", form_section_element_id.value)
    }
    if (id.defined) {
      writer.writeInt("id", id.value)
    }
    if (invoice_items.defined) {
      // If the list is defined but null, let yields null, so writeList receives null instead of a
      // ListWriter and no items are written.
      writer.writeList("invoice_items", invoice_items.value?.let {
        object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            it.forEach {
              // Each item is written as a nested object through its own marshaller, in list order;
              // an empty list makes no writeObject calls.
              listItemWriter.writeObject(it.marshaller()) 
            }
          }
        }         
      })
    }
    if (record_group_id.defined) {
      writer.writeInt("record_group_id", record_group_id.value)
    }
    if (record_lookups_custom.defined) {
      writer.writeList("record_lookups_custom", record_lookups_custom.value?.let {
        object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            it.forEach {
              listItemWriter.writeObject(it.marshaller()) 
            }
          }
        }         
      })
    }
    if (record_lookups_system.defined) {
      writer.writeList("record_lookups_system", record_lookups_system.value?.let {
        object : InputFieldWriter.ListWriter {
          override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            it.forEach {
              listItemWriter.writeObject(it.marshaller()) 
            }
          }
        }         
      })
    }
    if (updated_at.defined) {
      writer.writeString("updated_at", updated_at.value)
    }
  }
}
