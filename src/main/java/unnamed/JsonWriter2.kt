/*
 * Accumulates JSON text in a char buffer borrowed from CharArrayPool and grows the buffer as
 * needed. Every append reserves room before it writes. appendQuoted copies the string in bulk and
 * then scans it; at the first char that the escape marker table flags, it hands the rest of the
 * work to appendEscaped. toString copies out the written chars, so call it before release, because
 * after release the pool may give the same array to another caller.
 */
package unnamed

/**
 * Growable char buffer for writing JSON text. The buffer is taken from and returned to [CharArrayPool].
 */
class JsonWriter2 {
    private var buffer: CharArray = CharArrayPool.obtain()
    private var size = 0

    fun appendChar(char: Char) {
        reserve(1)
        buffer[size++] = char
    }

    fun appendLong(value: Long) = appendRaw(value.toString())

    fun appendRaw(value: String) {
        val toAppend = value.length
        reserve(value.length)
        value.toCharArray(buffer, size)
        size += toAppend
    }

    fun appendQuoted(string: String) {
        // Reserves room for the raw length plus two quotes. Escapes can need more room, and
        // appendEscaped grows the buffer itself when they do.
        reserve(string.length + 2)
        var currentPosition = size
        buffer[currentPosition++] = '"'
        val length = string.length
        string.toCharArray(buffer, currentPosition, 0, length)
        val endIndex = currentPosition + length
        // Scans the copied chars in place. size only moves when the closing quote is written, so
        // after a hand-off, appendEscaped overwrites the buffer from the flagged char onward.
        for (index in currentPosition until endIndex) {
            val ch = buffer[index]
            // Chars whose code is at or beyond the table length are never escaped. The call below
            // passes the char's offset in the string and its buffer slot. For example, with size
            // 10 and a flag on the third char, it passes offset 2 and slot 13.
            if (ch.code < EscapeTables.markers().size && EscapeTables.markers()[ch.code] != 0.toByte()) {
                // We reach some non-printable character or the escape character.
                appendEscaped(index - currentPosition, index, string)
                // appendEscaped writes the remaining chars and the closing quote, so there is
                // nothing more to do here.
                return
            }
        }
        buffer[endIndex] = '"'
        size = endIndex + 1
    }

    // Continues writing the string from [firstEscapedChar], escaping where needed, starting at buffer position [currentSize].
    private fun appendEscaped(firstEscapedChar: Int, currentSize: Int, string: String) {
        var currentPosition = currentSize
        var i = firstEscapedChar
        while (i < string.length) {
            val charToCopy = string[i]
            // Makes room for the two-char backslash form; a longer replacement string reserves
            // again below.
            ensureCapacity(currentPosition + 2)

            val escapedTypeId = if (charToCopy.code < EscapeTables.markers().size) {
                EscapeTables.markers()[charToCopy.code]
            } else {
                0.toByte()
            }

            // Marker 0 copies the char unchanged, 1 writes a replacement string from the table,
            // and any other marker value is itself the char written after a backslash.
            when (escapedTypeId) {
                0.toByte() -> {
                    // No escaping
                    buffer[currentPosition++] = charToCopy
                }

                1.toByte() -> {
                    // Char is replaced by an escape string
                    val replacement = EscapeTables.replacements()[charToCopy.code]!!
                    val replacementLength = replacement.length
                    ensureCapacity(currentPosition + replacementLength)
                    replacement.toCharArray(buffer, currentPosition, 0, replacementLength)
                    currentPosition += replacementLength
                    size = currentPosition
                }

                else -> {
                    // Char needs \ prefix
                    buffer[currentPosition] = '\\'
                    buffer[currentPosition + 1] = escapedTypeId.toInt().toChar()
                    currentPosition += 2
                    size = currentPosition
                }
            }
            i++
        }
        // Makes room for the closing quote, which also sets the final size.
        ensureCapacity(currentPosition + 1)
        buffer[currentPosition] = '"'
        size = currentPosition + 1
    }

    private fun reserve(reservedSize: Int) = ensureCapacity(size + reservedSize)

    private fun ensureCapacity(totalSize: Int) {
        // Growth happens when the needed total reaches the current length, for example a 128-char
        // buffer with size 120 plus 8 more. The new length comes from MathUtils.atLeast applied to
        // the needed total and twice the written size.
        if (buffer.size <= totalSize) {
            buffer = buffer.copyOf(MathUtils.atLeast(totalSize, size * 2))
        }
    }

    override fun toString(): String {
        return String(buffer, 0, size)
    }

    /**
     * Leaves buffer and size as they are. The pool may hand the same array to another writer, so
     * this writer should not be used after release.
     */
    fun release() {
        CharArrayPool.recycle(buffer)
    }
}
