/*
 * Converts a GraphQL fragment on ISuccess between Apollo response readers and writers and Kotlin
 * data classes. Reading starts at the companion invoke functions: Success reads its scalar fields
 * by index into RESPONSE_FIELDS, and each alerts entry is built by Alert.invoke, which reads
 * __typename and then has Fragments.invoke parse AlertFragment from the same reader. Writing runs
 * the other way through nested marshaller() calls. Both directions use the same indices, so
 * RESPONSE_FIELDS order has to stay in step with the reads and writes.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import type.ErrorCode
import com.apollographql.apollo.api.internal.ResponseWriter

data class Success(
  val __typename: String = "ISuccess",
  val code: ErrorCode?,
  val statusCode: Int?,
  val message: String?,
  val alerts: List<Alert>?
  ) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    // The enum is written as its raw string, and the read side turns that string back into an
    // ErrorCode with safeValueOf.
    writer.writeString(RESPONSE_FIELDS[1], this.code?.rawValue)
    writer.writeInt(RESPONSE_FIELDS[2], this.statusCode)
    writer.writeString(RESPONSE_FIELDS[3], this.message)
    // The item lambda writes nothing when alerts is null, and each alert marshals itself as a
    // nested object.
    writer.writeList(RESPONSE_FIELDS[4], this.alerts) { list: List<Alert>?, listItemWriter: ResponseWriter.ListItemWriter ->
      if(list != null) {
        for(it in list) {
          listItemWriter.writeObject(it.marshaller())
        }
      }
    }
  }

  data class Alert(
    val __typename: String = "Alert",
    val fragments: Fragments
    ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // Fragment fields are written into this same writer rather than a nested object, matching
      // Fragments.invoke, which reads from the alert's own reader.
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val alertFragment: AlertFragment
      ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.alertFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename",
                null))

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          invoke(responseReader)
        }

        /**
         * The fragment result is forced non-null, so a missing AlertFragment throws a
         * NullPointerException instead of yielding a Fragments.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              AlertFragment.invoke(reader)
            }!!
            )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
              null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
      
      fun Mapper(): ResponseFieldMapper<Alert> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Alert = Alert(
          reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
      )
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
            null, false, null), ResponseField.forEnum("code", "code", null, true, null),
            ResponseField.forInt("statusCode", "statusCode", null, true, null),
            ResponseField.forString("message", "message", null, true, null), ResponseField.forList("alerts", "alerts", null,
            true, null))
    /**
     * Query text for this fragment, whose top-level fields follow the RESPONSE_FIELDS order.
     */
    val FRAGMENT_DEFINITION: String = "fragment Success on ISuccess {\n"+
          "  __typename\n"+
          "  code\n"+
          "  statusCode\n"+
          "  message\n"+
          "  alerts {\n"+
          "    __typename\n"+
          "    ... AlertFragment\n"+
          "  }\n"+
          "}"
    
    fun Mapper(): ResponseFieldMapper<Success> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }

    operator fun invoke(reader: ResponseReader): Success = Success(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readString(RESPONSE_FIELDS[1])?.let { ErrorCode.safeValueOf(it) },
        reader.readInt(RESPONSE_FIELDS[2]),
        reader.readString(RESPONSE_FIELDS[3]),
        reader.readList(RESPONSE_FIELDS[4]) { listItemReader ->
          listItemReader.readObject {
            // Each list item becomes an Alert, and the later map forces every item non-null, so a
            // null entry throws.
            Alert.invoke(it)
          }
        }?.map { it!! })
  }
}
