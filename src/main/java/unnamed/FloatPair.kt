package unnamed

/**
 * Packs two floating point values non-lossily into [Long] value, [first] is placed into 32 most significant bits and
 * [second] is placed in 32 less significant bits.
 */
// Packs the bits of the first float into the high 32 bits and the second into the low 32 bits
public inline fun packFloats(first: Float, second: Float = first): Long =
    // Mask the low half because toLong sign-extends, e.g. -1f bits 0xBF800000 become
    // 0xFFFFFFFFBF800000.
    (first.toBits().toLong() shl 32) or (second.toBits().toLong() and 0xFFFFFFFFL)
