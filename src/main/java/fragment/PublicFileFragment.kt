package fragment

import unnamed.j63
import unnamed.k63
import unnamed.l63
import unnamed.n63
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
  fun marshaller(): l63 = l63 { writer ->
    writer.i(RESPONSE_FIELDS[0], __typename)
    writer.d(RESPONSE_FIELDS[1], id)
    writer.i(RESPONSE_FIELDS[2], hash)
    // signed_url may be null here. Its entry is the only one created with true.
    writer.i(RESPONSE_FIELDS[3], signed_url)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<j63> = arrayOf(
        j63.g.i("__typename", "__typename", null, false, null),
        j63.g.f("id", "id", null, false, null),
        j63.g.i("hash", "hash", null, false, null),
        j63.g.i("signed_url", "signed_url", null, true, null)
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

    fun Mapper(): k63<PublicFileFragment> = k63 { reader ->
      invoke(reader)
    }

    // Reads the fragment from a response; only signed_url may be missing
    operator fun invoke(reader: n63): PublicFileFragment = PublicFileFragment(
        __typename = reader.k(RESPONSE_FIELDS[0])!!,
        id = reader.d(RESPONSE_FIELDS[1])!!,
        hash = reader.k(RESPONSE_FIELDS[2])!!,
        signed_url = reader.k(RESPONSE_FIELDS[3])
    )
  }
}
