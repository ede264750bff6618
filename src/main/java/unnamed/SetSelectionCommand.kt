/*
 * Value object for a selection range from start to end, with equality, hashing and text form built
 * from both bounds.
 */
package unnamed

internal class SetSelectionCommand(private val start: Int, private val end: Int) : jp0 {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		} else if (other !is SetSelectionCommand) {
			return false
		} else if (this.start != other.start) {
			return false
		} else {
			return this.end == other.end
		}

	}

	override fun hashCode(): Int {
		// Example: start 2 and end 5 give 2 * 31 + 5 = 67.
		return start * 31 + end
	}

	override fun toString(): String {
		val startValue = start
		val endValue = end
		return "SetSelectionCommand(start=" + startValue + ", end=" + endValue + ")"
	}


}
