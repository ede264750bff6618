package type

import unnamed.InputType
import unnamed.Marshaller
import unnamed.MarshallerWriter

data class EmailData (
  val cc_email : List<String>,
  val message : String,
  val subject : String,
  val to_email : List<String>
) : InputType {

  override fun marshaller(): Marshaller = object : Marshaller {
    override fun marshal(writer: MarshallerWriter) {
      with(writer) {
          // Both recipient lists are always written, even when empty; items keep list order and
          // are sent unchecked.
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
