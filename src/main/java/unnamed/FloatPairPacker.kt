package unnamed

// Packs the bits of the first float into the high 32 bits and the second into the low 32 bits
inline fun packFloats(val1: Float, val2: Float): Long {
    // Mask the low half because toLong sign-extends, e.g. -1f bits 0xBF800000 become
    // 0xFFFFFFFFBF800000.
    return PackedValue.fromLong((val1.toBits().toLong() shl 32) or (val2.toBits().toLong() and 0xFFFFFFFFL))
}
