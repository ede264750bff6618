/*
 * Closed integer range with step 1, built on IntProgression; start and endInclusive simply return
 * its first and last.
 */
package unnamed

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {
   override val start: Int
      get() = first

   override val endInclusive: Int
      get() = last

   override fun equals(other: Any?): Boolean {
      if (other !is IntRange) return false

      // All empty ranges are equal whatever their bounds, e.g. 1..0 equals 5..2.
      return if (!isEmpty() || !other.isEmpty()) first == other.first && last == other.last else true
   }

   override fun hashCode(): Int {
      // Empty ranges all hash to -1, consistent with equals; 3..7 hashes to 3*31+7 = 100.
      return if (isEmpty()) -1 else first * 31 + last
   }

   override fun isEmpty(): Boolean {
      return first > last
   }

   override fun toString(): String {
      return "$first..$last"
   }

   companion object {
      val EMPTY: IntRange = IntRange(1, 0)
   }
}
