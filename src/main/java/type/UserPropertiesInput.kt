/*
 * Holds optional user-profile fields for a GraphQL input and serialises them through Apollo's
 * InputFieldMarshaller. Every property defaults to an absent Input. marshaller() checks each
 * property's defined flag in declaration order and writes only the ones that were set, so omitted
 * fields never reach the payload. The two Int list fields go through a ListWriter and the rest are
 * plain strings.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * All fields are Input wrappers, so callers can pass just the ones they want to change by name.
 */
data class UserPropertiesInput(
        val favourite_forms: Input<List<Int>> = Input.absent(),
        val hidden_forms: Input<List<Int>> = Input.absent(),
        val user_electrical_reg_no: Input<String> = Input.absent(),
        val user_full_name: Input<String> = Input.absent(),
        val user_gas_reg_lic_no: Input<String> = Input.absent(),
        val user_gas_reg_no: Input<String> = Input.absent(),
        val user_hetas_reg_no: Input<String> = Input.absent(),
        val user_lra_reg_body: Input<String> = Input.absent(),
        val user_lra_reg_no: Input<String> = Input.absent(),
        val user_oil_reg_body: Input<String> = Input.absent(),
        val user_oil_reg_no: Input<String> = Input.absent(),
        val user_plumb_reg_no: Input<String> = Input.absent(),
        val user_signature: Input<String> = Input.absent()
) : InputType {
  /**
   * The lambda runs only when Apollo hands it a writer, reading the immutable properties at that
   * moment.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (favourite_forms.defined) {
      // When the field is defined but holds null, value?.let yields null, so the field is written
      // as null rather than skipped. Otherwise each Int is emitted in list order, so [3, 7] writes
      // 3 then 7.
      writer.writeList("favourite_forms", favourite_forms.value?.let { list -> object : InputFieldWriter.ListWriter {
        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
          list.forEach { 
            listItemWriter.writeInt(it)}
}
      } })
    }
    if (hidden_forms.defined) {
      writer.writeList("hidden_forms", hidden_forms.value?.let { list -> object : InputFieldWriter.ListWriter {
        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
          list.forEach { 
            listItemWriter.writeInt(it)}
}
      } })
    }
    // String fields pass value straight through, so an explicitly set null is also sent as null.
    if (user_electrical_reg_no.defined) {
      writer.writeString("user_electrical_reg_no", user_electrical_reg_no.value)
    }
    if (user_full_name.defined) {
      writer.writeString("user_full_name", user_full_name.value)
    }
    if (user_gas_reg_lic_no.defined) {
      writer.writeString("user_gas_reg_lic_no", user_gas_reg_lic_no.value)
    }
    if (user_gas_reg_no.defined) {
      writer.writeString("user_gas_reg_no", user_gas_reg_no.value)
    }
    if (user_hetas_reg_no.defined) {
      writer.writeString("user_hetas_reg_no", user_hetas_reg_no.value)
    }
    if (user_lra_reg_body.defined) {
      writer.writeString("user_lra_reg_body", user_lra_reg_body.value)
    }
    if (user_lra_reg_no.defined) {
      writer.writeString("user_lra_reg_no", user_lra_reg_no.value)
    }
    if (user_oil_reg_body.defined) {
      writer.writeString("user_oil_reg_body", user_oil_reg_body.value)
    }
    if (user_oil_reg_no.defined) {
      writer.writeString("user_oil_reg_no", user_oil_reg_no.value)
    }
    if (user_plumb_reg_no.defined) {
      writer.writeString("user_plumb_reg_no", user_plumb_reg_no.value)
    }
    // This is the last field, so the output follows the constructor order.
    if (user_signature.defined) {
      writer.writeString("user_signature", user_signature.value)
    }
  }
}
