package unnamed

/**
 * Packs two floating point values non-lossily into [Long] value, [first] is placed into 32 most significant bits and
 * [second] is placed in 32 less significant bits.
 */
public inline fun packFloats(first: Float, second: Float = first): Long =
    PackedFloats.of((first.toBits().toLong() shl 32) or (second.toBits().toLong() and 0xFFFFFFFFL))
