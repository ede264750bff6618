package unnamed

import java.io.EOFException
import okio.Buffer

/**
 * Checks if the first 16 code points within the first `min(64, size)` bytes contain no ISO
 * control characters other than whitespace. This quickly rejects most binary content.
 */
internal fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        val byteCount = size.coerceAtMost(64)
        // Reads a copy, so the receiver's bytes are not consumed. A cut at 64 bytes may split a
        // sequence, which ends in EOFException.
        copyTo(prefix, 0, byteCount)
        // An empty buffer, or fewer than 16 code points, counts as text.
        repeat(16) {
            if (prefix.exhausted()) {
                return true
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}
