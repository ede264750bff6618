/*
 * Holds a growable buffer of longs that starts with the given array's elements. add appends
 * values, and toArray returns a copy trimmed to the filled length.
 */
package unnamed

public class LongArrayBuffer(bufferWithData: LongArray) : BufferBase<LongArray>() {

    private var elements: LongArray = bufferWithData

    private var size: Int = bufferWithData.size

    init {
        // The size stays at the original length, so an empty array gives size 0 with room for 10.
        ensureCapacity(10)
    }

    override fun ensureCapacity(minCapacity: Int) {
        if (elements.size < minCapacity) {
            elements = elements.copyOf(
                MathUtils.coerceAtLeast(
                    minCapacity,
                    elements.size * 2
                ))
        }
    }

    public override fun getSize(): Int = size

    public fun add(value: Long) {
        ensureCapacity()
        // The value goes into the slot at the old size, and then size grows by one.
        elements[getSize().also { size = it + 1 }] = value
    }

    override fun toArray(): LongArray {
        // The copy hides the spare capacity, and later adds never alter the returned array.
        return elements.copyOf(getSize())
    }
}
