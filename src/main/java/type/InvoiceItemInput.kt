/*
 * Describes one invoice line as a GraphQL input object in which every field is optional. Each
 * field defaults to Input.absent(), and the marshaller writes only those whose Input is defined,
 * so the caller picks which fields the request carries. The writes follow the order of the
 * constructor parameters.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class InvoiceItemInput (
  val amount : Input<Double> = Input.absent(),
  val certificate_section_element_id : Input<Int> = Input.absent(),
  val created_at : Input<String> = Input.absent(),
  val deleted_at : Input<String> = Input.absent(),
  val description : Input<String> = Input.absent(),
  val id : Input<Int> = Input.absent(),
  val price : Input<Double> = Input.absent(),
  val units : Input<Double> = Input.absent(),
  val updated_at : Input<String> = Input.absent(),
  val vat : Input<Double> = Input.absent()
) : InputType {

  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      with(writer) {
          // Each field is guarded by its defined flag: for example InvoiceItemInput(id =
          // Input.optional(5)) writes only id, and InvoiceItemInput() writes no fields at all.
          if(amount.defined) {
                writeDouble("amount", amount.value)
          }
          if(certificate_section_element_id.defined) {
                writeInt("certificate_section_element_id", certificate_section_element_id.value)
          }
          if(created_at.defined) {
                writeString("created_at", created_at.value)
          }
          if(deleted_at.defined) {
                writeString("deleted_at", deleted_at.value)
          }
          if(description.defined) {
                writeString("description", description.value)
          }
          if(id.defined) {
                writeInt("id", id.value)
          }
          if(price.defined) {
                writeDouble("price", price.value)
          }
          if(units.defined) {
                writeDouble("units", units.value)
          }
          if(updated_at.defined) {
                writeString("updated_at", updated_at.value)
          }
          if(vat.defined) {
                writeDouble("vat", vat.value)
          }
      }
    }
  }
}
