package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import unnamed.k
import unnamed.d
import unnamed.g
import unnamed.f
import unnamed.i

data class FileFragment(
    val __typename: String = "FileModel",
    val id: Int,
    val hash: String,
    val signed_url: String?
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.i(RESPONSE_FIELDS[0], __typename)
        writer.d(RESPONSE_FIELDS[1], id)
        writer.i(RESPONSE_FIELDS[2], hash)
        writer.i(RESPONSE_FIELDS[3], signed_url)
    }

    companion object {
        /**
         * Indices must match marshaller and invoke. Only signed_url is flagged nullable (true).
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.g.i(
                "__typename",
                "__typename",
                null,
                false,
                null
            ),
            ResponseField.g.f("id", "id", null, false, null),
            ResponseField.g.i("hash", "hash", null, false, null),
            ResponseField.g.i(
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
         * A missing __typename, id or hash throws NullPointerException through !!. A missing
         * signed_url just gives null.
         */
        operator fun invoke(reader: ResponseReader): FileFragment {
            return FileFragment(
                __typename = reader.k(RESPONSE_FIELDS[0])!!,
                id = reader.d(RESPONSE_FIELDS[1])!!,
                hash = reader.k(RESPONSE_FIELDS[2])!!,
                signed_url = reader.k(RESPONSE_FIELDS[3])
            )
        }

        fun Mapper(): ResponseFieldMapper<FileFragment> = ResponseFieldMapper { reader -> FileFragment(reader) }
    }
}
