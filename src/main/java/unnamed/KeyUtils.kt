package unnamed

import java.util.UUID

object KeyUtils {
    /** A key no other element has, for an element whose owner is unknown. */
    fun randomKey(): String = UUID.randomUUID().toString()
}
