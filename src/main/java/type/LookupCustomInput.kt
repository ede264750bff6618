/*
 * Describes a custom lookup record as a GraphQL input object for Apollo. Each optional field is
 * wrapped in Input so that "leave it out" can be told apart from "send null". marshaller() writes
 * the fields in declaration order, skipping any that were never set, and always writes id.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Every field except id defaults to Input.absent(), so a caller who passes only id gets an object
 * that sends just that one key.
 */
data class LookupCustomInput(
  val company_id: Input<Int?> = Input.absent(),
  val created_at: Input<String?> = Input.absent(),
  val `data`: Input<String?> = Input.absent(),
  val data_list_default_id: Input<Int?> = Input.absent(),
  val deleted_at: Input<String?> = Input.absent(),
  val id: Int,
  val record_lookup_custom_id: Input<Int?> = Input.absent(),
  val record_lookup_id: Input<Int?> = Input.absent(),
  val record_lookup_type: Input<String?> = Input.absent(),
  val record_type: Input<String?> = Input.absent(),
  val title: Input<String?> = Input.absent(),
  val updated_at: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (company_id.defined) 
      
      // Input.optional(null) counts as defined, so company_id is then sent as an explicit null
      // rather than skipped.
      writer.writeInt("company_id", company_id.value)
    if (created_at.defined) 
      
      writer.writeString("created_at", created_at.value)
    if (`data`.defined) 
      
      writer.writeString("data", `data`.value)
    if (data_list_default_id.defined) 
      
      writer.writeInt("data_list_default_id", data_list_default_id.value)
    if (deleted_at.defined) 
      
      writer.writeString("deleted_at", deleted_at.value)
    
      // id is a plain Int rather than an Input, so it has no defined check and is written on every
      // call.
      writer.writeInt("id", id)
    if (record_lookup_custom_id.defined) 
      
      writer.writeInt("record_lookup_custom_id", record_lookup_custom_id.value)
    if (record_lookup_id.defined) 
      
      writer.writeInt("record_lookup_id", record_lookup_id.value)
    if (record_lookup_type.defined) 
      
      writer.writeString("record_lookup_type", record_lookup_type.value)
    if (record_type.defined) 
      
      writer.writeString("record_type", record_type.value)
    if (title.defined) 
      
      writer.writeString("title", title.value)
    if (updated_at.defined) 
      
      writer.writeString("updated_at", updated_at.value)
  }
}
