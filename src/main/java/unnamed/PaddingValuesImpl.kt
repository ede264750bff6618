/*
 * Holds four padding amounts and serves them through the wi2 overrides, with b and c resolving
 * start and end against the layout direction. Equality, hashing and the text form compare or
 * combine all four fields through um0 helpers.
 */
package unnamed

class PaddingValuesImpl internal constructor(
	val start: Float,
	val top: Float,
	val end: Float,
	val bottom: Float
) : wi2 {
	override fun a(): Float {
		return this.bottom
	}

	/**
	 * Returns start when the direction is tu1.Ltr, and end for any other value.
	 */
	override fun b(layoutDirection: tu1): Float {
		var padding = 0f
		if (layoutDirection == tu1.Ltr) {
			padding = start
		} else {
			padding = end
		}
		return padding
	}

	/**
	 * Mirrors b: returns end for tu1.Ltr and start otherwise, so the two always give opposite
	 * sides.
	 */
	override fun c(layoutDirection: tu1): Float {
		var padding = 0f
		if (layoutDirection == tu1.Ltr) {
			padding = end
		} else {
			padding = start
		}
		return padding
	}

	override fun d(): Float {
		return this.top
	}

	override fun equals(other: Any?): Boolean {
		if (other is PaddingValuesImpl) {
			if (um0.i(start, other.start) && um0.i(top, other.top) && um0.i(end, other.end) && um0.i(
					bottom,
					other.bottom
				)
			) {
				return true
			}
		}

		return false
	}

	override fun hashCode(): Int {
		var startHash = um0.j(start)
		val topHash = um0.j(top)
		val endHash = um0.j(end)
		val bottomHash = um0.j(bottom)
		// Folds the four field hashes with the multiplier 31, so swapping two unequal fields
		// changes the result.
		return (((startHash * 31 + topHash) * 31 + endHash) * 31 + bottomHash)
	}

	override fun toString(): String {
		val startText = um0.k(start)
		val topText = um0.k(top)
		val endText = um0.k(end)
		val bottomText = um0.k(bottom)
		return "PaddingValues(start=" + startText + ", top=" + topText + ", end=" + endText + ", bottom=" + bottomText + ")"
	}


}
