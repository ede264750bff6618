/*
 * Holds a GraphQL input object with a data list id, a from and to range and paging values, and
 * writes them through the Apollo input writer.
 */
package type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class Datalist (
  val data_list_default_id : Int,
  val from : Int,
  val skip : Input<Int> = Input.optional(0),
  val take : Input<Int> = Input.optional(25),
  val to : Int
) : InputType {

  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      with(writer) {
            writeInt("data_list_default_id", data_list_default_id)
            writeInt("from", from)
          // Skip and take default to defined values 0 and 25, so they are written unless the
          // caller passes Input.absent().
          if(skip.defined) {
                writeInt("skip", skip.value)
          }
          if(take.defined) {
                writeInt("take", take.value)
          }
            writeInt("to", to)
      }
    }
  }
}
