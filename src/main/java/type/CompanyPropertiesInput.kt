/*
 * Carries company detail fields (bank details, address lines, registration numbers, VAT, payment
 * terms and a sync flag) as a GraphQL input object and writes them through Apollo's marshaller.
 * Each field defaults to absent, and the marshaller checks the fields in declaration order and
 * writes only the defined ones. A caller can therefore send just the fields it sets, and the rest
 * are left out of the request entirely.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Every property is an Input wrapper rather than a plain nullable value, so a field that was never
 * set (absent) can be told apart from one the caller supplied.
 */
data class CompanyPropertiesInput(
  val bank_details_account_number: Input<String> = Input.absent(),
  val bank_details_bank_name: Input<String> = Input.absent(),
  val bank_details_name_on_the_account: Input<String> = Input.absent(),
  val bank_details_sort_code: Input<String> = Input.absent(),
  val company_address_line_1: Input<String> = Input.absent(),
  val company_address_line_2: Input<String> = Input.absent(),
  val company_address_line_3: Input<String> = Input.absent(),
  val company_address_line_4: Input<String> = Input.absent(),
  val company_logo: Input<String> = Input.absent(),
  val company_name: Input<String> = Input.absent(),
  val company_number: Input<String> = Input.absent(),
  val company_phone: Input<String> = Input.absent(),
  val company_post_code: Input<String> = Input.absent(),
  val is_synced: Input<Boolean> = Input.absent(),
  val mcs_number: Input<String> = Input.absent(),
  val payment_terms: Input<String> = Input.absent(),
  val vat: Input<String> = Input.absent(),
  val vat_registration_no: Input<String> = Input.absent()
) : InputType {
  /**
   * The lambda runs when Apollo serializes the variables; the key strings are written verbatim, so
   * each must match the server's input field name and is not derived from the property names.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (bank_details_account_number.defined) {
      writer.writeString("bank_details_account_number", bank_details_account_number.value)
    }
    if (bank_details_bank_name.defined) {
      writer.writeString("bank_details_bank_name", bank_details_bank_name.value)
    }
    if (bank_details_name_on_the_account.defined) {
      writer.writeString("bank_details_name_on_the_account",
          bank_details_name_on_the_account.value)
    }
    if (bank_details_sort_code.defined) {
      writer.writeString("bank_details_sort_code", bank_details_sort_code.value)
    }
    if (company_address_line_1.defined) {
      writer.writeString("company_address_line_1", company_address_line_1.value)
    }
    if (company_address_line_2.defined) {
      writer.writeString("company_address_line_2", company_address_line_2.value)
    }
    if (company_address_line_3.defined) {
      writer.writeString("company_address_line_3", company_address_line_3.value)
    }
    if (company_address_line_4.defined) {
      writer.writeString("company_address_line_4", company_address_line_4.value)
    }
    if (company_logo.defined) {
      writer.writeString("company_logo", company_logo.value)
    }
    if (company_name.defined) {
      writer.writeString("company_name", company_name.value)
    }
    if (company_number.defined) {
      writer.writeString("company_number", company_number.value)
    }
    if (company_phone.defined) {
      writer.writeString("company_phone", company_phone.value)
    }
    if (company_post_code.defined) {
      writer.writeString("company_post_code", company_post_code.value)
    }
    if (is_synced.defined) {
      // is_synced is the only non-string field here, so it is written with writeBoolean; changing
      // its type means changing this writer call as well.
      writer.writeBoolean("is_synced", is_synced.value)
    }
    if (mcs_number.defined) {
      writer.writeString("mcs_number", mcs_number.value)
    }
    if (payment_terms.defined) {
      writer.writeString("payment_terms", payment_terms.value)
    }
    if (vat.defined) {
      writer.writeString("vat", vat.value)
    }
    if (vat_registration_no.defined) {
      // A defined Input is passed to the writer with whatever value it holds, null included,
      // whereas an absent one is skipped by the check above.
      writer.writeString("vat_registration_no", vat_registration_no.value)
    }
  }
}
