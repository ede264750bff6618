/*
 * Turns a file object from a GraphQL response into FileFragment and back, and also holds the
 * fragment text that requests the same four fields. invoke reads the fields by their position in
 * RESPONSE_FIELDS, and marshaller writes them at the same positions, so the array keeps the two in
 * step.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class FileFragment(
    val __typename: String = "FileModel",
    val id: Int,
    val hash: String,
    val signed_url: String?
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], id)
        writer.writeString(RESPONSE_FIELDS[2], hash)
        writer.writeString(RESPONSE_FIELDS[3], signed_url)
    }

    companion object {
        /**
         * Only signed_url is marked nullable here, and __typename, id and hash are required.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.forInt("id", "id", null, false, null),
            ResponseField.forString("hash", "hash", null, false, null),
            ResponseField.forString(
                "signed_url",
                "signed_url",
                null,
                true,
                null
            )
        )
        val FRAGMENT_DEFINITION: String = "fragment FileFragment on FileModel {\n" +
                "  __typename\n" +
                "  id\n" +
                "  hash\n" +
                "  signed_url\n" +
                "}"

        /**
         * __typename, id and hash are each forced with !!, so a null value throws
         * NullPointerException instead of building a partial object. A missing signed_url stays
         * null.
         */
        operator fun invoke(reader: ResponseReader): FileFragment {
            return FileFragment(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readInt(RESPONSE_FIELDS[1])!!,
                hash = reader.readString(RESPONSE_FIELDS[2])!!,
                signed_url = reader.readString(RESPONSE_FIELDS[3])
            )
        }

        /**
         * Wraps invoke for callers that expect a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<FileFragment> = ResponseFieldMapper { reader -> FileFragment(reader) }
    }
}
