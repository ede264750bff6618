/*
 * Holds the variables for a GraphQL input object tying company, form and record ids to a JSON
 * properties value, and serializes them through Apollo's marshaller, writing only the fields whose
 * Input is defined so unset ones stay out of the request.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.gardalix.data.ScalarJson

data class CompanyFormPropertiesInput(
  val company_id: Input<Int> = Input.absent(),
  val form_id: Input<Int> = Input.absent(),
  val id: Input<Int> = Input.absent(),
  val properties: Input<ScalarJson> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (company_id.defined) {
      writer.writeInt("company_id", company_id.value)
    }
    if (form_id.defined) {
      writer.writeInt("form_id", form_id.value)
    }
    if (id.defined) {
      writer.writeInt("id", id.value)
    }
    if (properties.defined) {
      // properties goes through the custom JSON scalar mapping rather than a primitive writer, so
      // the adapter registered for CustomType.JSON decides how it is encoded.
      writer.writeCustom("properties", CustomType.JSON, properties.value)
    }
  }
}
