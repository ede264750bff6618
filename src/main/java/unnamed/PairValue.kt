/*
 * Serializable two-value pair that can be destructured, is equal to another pair only when both
 * values match, and prints as "(first, second)".
 */
package unnamed

import java.io.Serializable

public class PairValue<A, B>(
    public val first: A,
    public val second: B
) : Serializable {
    public operator fun component1(): A = first
    public operator fun component2(): B = second

    /**
     * Returns string representation of the pair including its [first] and [second] values.
     */
    public override fun toString(): String = "($first, $second)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairValue<*, *>) return false
        if (first != other.first) return false
        if (second != other.second) return false
        return true
    }

    public override fun hashCode(): Int {
        // Nulls hash as 0; for example, a first value hashing to 2 and a second hashing to 5 give
        // 2 * 31 + 5 = 67.
        val result = (first?.hashCode() ?: 0) * 31
        return result + (second?.hashCode() ?: 0)
    }
}
