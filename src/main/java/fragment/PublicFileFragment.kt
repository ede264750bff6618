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

/**
 * __typename defaults to "PublicFileModel", the type named in the fragment's condition.
 */
data class PublicFileFragment(
  val __typename: String = "PublicFileModel",
  val id: Int,
  val hash: String,
  val signed_url: String?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.i(RESPONSE_FIELDS[0], __typename)
    writer.d(RESPONSE_FIELDS[1], id)
    writer.i(RESPONSE_FIELDS[2], hash)
    // signed_url may be null here. Its entry is the only one created with true.
    writer.i(RESPONSE_FIELDS[3], signed_url)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.g.i("__typename", "__typename", null, false, null),
        ResponseField.g.f("id", "id", null, false, null),
        ResponseField.g.i("hash", "hash", null, false, null),
        ResponseField.g.i("signed_url", "signed_url", null, true, null)
    )
    /**
     * Must select the same four fields that RESPONSE_FIELDS describes, or reads by index stop
     * matching.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment PublicFileFragment on PublicFileModel {
        |  __typename
        |  id
        |  hash
        |  signed_url
        |}
        """.trimMargin()

    fun Mapper(): ResponseFieldMapper<PublicFileFragment> = ResponseFieldMapper { reader ->
      invoke(reader)
    }

    // Reads the fragment from a response; only signed_url may be missing
    operator fun invoke(reader: ResponseReader): PublicFileFragment = PublicFileFragment(
        __typename = reader.k(RESPONSE_FIELDS[0])!!,
        id = reader.d(RESPONSE_FIELDS[1])!!,
        hash = reader.k(RESPONSE_FIELDS[2])!!,
        signed_url = reader.k(RESPONSE_FIELDS[3])
    )
  }
}
