/*
 * Holds a public file record read from a GraphQL response, and can write it back out. invoke reads
 * the four RESPONSE_FIELDS by index and marshaller writes them using the same indices. So the
 * array, the constructor and FRAGMENT_DEFINITION must list the same fields in the same order.
 */
package fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * __typename defaults to "PublicFileModel", the type named in FRAGMENT_DEFINITION.
 */
data class PublicFileFragment(
  val __typename: String = "PublicFileModel",
  val id: Int,
  val hash: String,
  val signed_url: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], hash)
    // signed_url is the only field declared nullable, so it is the one value here that may be null
    // when written.
    writer.writeString(RESPONSE_FIELDS[3], signed_url)
  }

  companion object {
    /**
     * Only the last entry passes true for the nullable flag, which matches signed_url's type. The
     * other three are read with !! in invoke and throw if the reader returns null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("hash", "hash", null, false, null),
        ResponseField.forString("signed_url", "signed_url", null, true, null)
    )
    val FRAGMENT_DEFINITION: String =
        """
        |fragment PublicFileFragment on PublicFileModel {
        |  __typename
        |  id
        |  hash
        |  signed_url
        |}
        """.trimMargin()

    /**
     * Wraps invoke for callers that expect a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<PublicFileFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    // Reads the fragment from a response; only signed_url may be missing
    operator fun invoke(reader: ResponseReader): PublicFileFragment = PublicFileFragment(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readInt(RESPONSE_FIELDS[1])!!,
        hash = reader.readString(RESPONSE_FIELDS[2])!!,
        signed_url = reader.readString(RESPONSE_FIELDS[3])
    )
  }
}
