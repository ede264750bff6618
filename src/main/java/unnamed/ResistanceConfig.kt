/*
 * Maps an offset to a resistance that grows along a quarter sine wave and stops growing once the
 * offset reaches basis in either direction. Negative offsets divide by factorAtMin and all others
 * by factorAtMax. Equality and hashing use all three values.
 */
package unnamed

import kotlin.math.PI
import kotlin.math.sin

internal class ResistanceConfig(
    private val basis: Float,
    private val factorAtMin: Float,
    private val factorAtMax: Float
) {
    fun resistance(x: Float): Float {
        val factor = if (x < 0) factorAtMin else factorAtMax
        // A zero factor returns 0 rather than dividing by zero.
        if (factor == 0f) return 0f
        // Example: with basis 100, factorAtMax 2 and x 50, progress is 0.5, giving 100/2·sin(π/4)
        // ≈ 35.4. At x 200 progress is clamped to 1, giving 50, and negative x gives a negative
        // result.
        val progress = (x / basis).coerceIn(-1f, 1f)
        return basis / factor * sin(progress * PI.toFloat() / 2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResistanceConfig) return false
        if (basis != other.basis) return false
        if (factorAtMin != other.factorAtMin) return false
        return factorAtMax == other.factorAtMax
    }

    override fun hashCode(): Int {
        var result = basis.hashCode()
        result = 31 * result + factorAtMin.hashCode()
        result = 31 * result + factorAtMax.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResistanceConfig(basis=$basis, factorAtMin=$factorAtMin, factorAtMax=$factorAtMax)"
    }
}
