/*
 * Holds the recipients, subject and body of an email as a GraphQL input object; its marshaller
 * writes all four fields, and each list as a list of strings.
 */
package type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EmailData (
  val cc_email : List<String>,
  val message : String,
  val subject : String,
  val to_email : List<String>
) : InputType {

  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      with(writer) {
          // This field is written on every call, even when cc_email is empty, because no defined
          // check guards it; addresses follow list order.
          writeList("cc_email") { listItemWriter ->
                    cc_email.forEach {
                        listItemWriter.writeString(it)
                    }
          }
            writeString("message", message)
            writeString("subject", subject)
          writeList("to_email") { listItemWriter ->
                    to_email.forEach {
                        listItemWriter.writeString(it)
                    }
          }
      }
    }
  }
}
