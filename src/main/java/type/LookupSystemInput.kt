/*
 * Carries a system lookup record as a GraphQL input object for Apollo. marshaller() writes each
 * Input field in declaration order, but only when it is defined, and always emits id. Absent
 * fields are left out of the request entirely.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class LookupSystemInput(
  val created_at: Input<String?> = Input.absent(),
  val `data`: Input<String?> = Input.absent(),
  val data_list_default_id: Input<Int?> = Input.absent(),
  val deleted_at: Input<String?> = Input.absent(),
  val id: Int,
  val record_lookup_system_id: Input<Int?> = Input.absent(),
  val record_type: Input<String?> = Input.absent(),
  val title: Input<String?> = Input.absent(),
  val updated_at: Input<String?> = Input.absent()
) : InputType {
  /**
   * For example, LookupSystemInput(id = 5, title = Input.fromNullable("A")) writes only id and
   * then title; every other key is missing from the output.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (created_at.defined) 
      
      writer.writeString("created_at", created_at.value)
    if (`data`.defined) 
      
      writer.writeString("data", `data`.value)
    if (data_list_default_id.defined) 
      
      writer.writeInt("data_list_default_id", data_list_default_id.value)
    if (deleted_at.defined) 
      
      writer.writeString("deleted_at", deleted_at.value)
    
      // This write has no condition because id is a required non-null Int in the constructor.
      writer.writeInt("id", id)
    if (record_lookup_system_id.defined) 
      
      writer.writeInt("record_lookup_system_id", record_lookup_system_id.value)
    if (record_type.defined) 
      
      writer.writeString("record_type", record_type.value)
    if (title.defined) 
      
      writer.writeString("title", title.value)
    if (updated_at.defined) 
      
      writer.writeString("updated_at", updated_at.value)
  }
}
