/*
 * Turns a GraphQL failure object into Kotlin data classes and back, and also holds the fragment
 * text that requests it. The companion invoke reads each field by its position in RESPONSE_FIELDS,
 * and marshaller writes the same fields at the same positions, so both depend on one shared array.
 * Each alert becomes an Alert, whose nested Fragments reads the whole AlertFragment from the same
 * reader. Alert data therefore passes through two levels before it reaches AlertFragment.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import type.ErrorCode

data class Failure(
    val __typename: String = "IFailure",
    val code: ErrorCode?,
    val statusCode: Int?,
    val message: String?,
    val alerts: List<Alert>?
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its raw string, and a null code writes null.
        writer.writeString(RESPONSE_FIELDS[1], code?.rawValue)
        writer.writeInt(RESPONSE_FIELDS[2], statusCode)
        writer.writeString(RESPONSE_FIELDS[3], message)
        // The lambda writes each alert through that alert's own marshaller, and it writes nothing
        // for a null list.
        writer.writeList(RESPONSE_FIELDS[4], alerts) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
    }

    companion object {
        /**
         * invoke and marshaller share these positions, so reordering the entries changes which
         * field each index reads and writes. The fourth argument marks a field as nullable, which
         * makes __typename the only required field here.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forEnum("code", "code", null, true, null),
            ResponseField.forInt("statusCode", "statusCode", null, true, null),
            ResponseField.forString("message", "message", null, true, null),
            ResponseField.forList("alerts", "alerts", null, true, null)
        )
        /**
         * The alerts selection spreads AlertFragment, so any query that uses this text must also
         * include that fragment's definition.
         */
        val FRAGMENT_DEFINITION: String = "fragment Failure on IFailure {\n" +
                "  __typename\n" +
                "  code\n" +
                "  statusCode\n" +
                "  message\n" +
                "  alerts {\n" +
                "    __typename\n" +
                "    ... AlertFragment\n" +
                "  }\n" +
                "}"

        operator fun invoke(reader: ResponseReader): Failure {
            // If __typename is missing, the !! throws. Each code string goes through
            // ErrorCode.safeValueOf. Every alert entry is forced non-null, so one null item throws
            // NullPointerException, while a null list stays null.
            return Failure(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                code = reader.readString(RESPONSE_FIELDS[1])?.let { ErrorCode.safeValueOf(it) },
                statusCode = reader.readInt(RESPONSE_FIELDS[2]),
                message = reader.readString(RESPONSE_FIELDS[3]),
                alerts = reader.readList(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject { reader -> Alert(reader) }
                }?.map { it!! }
            )
        }

        /**
         * Wraps invoke so callers that expect a ResponseFieldMapper can use it.
         */
        fun Mapper(): ResponseFieldMapper<Failure> = ResponseFieldMapper { reader -> Failure(reader) }
    }

    data class Alert(
        val __typename: String = "Alert",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go to the same writer right after __typename, not into a child
            // object.
            fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Alert {
                // Fragments reads from the same reader that holds the alert object, so
                // AlertFragment sees the alert's own fields.
                return Alert(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)                )
            }

            fun Mapper(): ResponseFieldMapper<Alert> = ResponseFieldMapper { reader -> Alert(reader) }
        }

        data class Fragments(
            val alertFragment: AlertFragment
        ) {
            /**
             * AlertFragment's marshaller writes all of that fragment's fields.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(alertFragment.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The fragment is forced non-null, so if readFragment returns null, a
                    // NullPointerException is thrown.
                    return Fragments(alertFragment = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        AlertFragment(reader)
                    }!!)                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments(reader) }
            }
        }
    }
}
