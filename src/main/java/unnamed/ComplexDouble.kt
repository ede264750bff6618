/*
 * Holds a complex number as a real and an imaginary double, exposed read-only. Equality and
 * hashing cover both parts.
 */
package unnamed

class ComplexDouble(
    private var _real: Double,
    private var _imaginary: Double
) {

    val real: Double
        get() = _real

    val imaginary: Double
        get() = _imaginary

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComplexDouble) return false

        if (_real != other._real) return false
        if (_imaginary != other._imaginary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = _real.hashCode()
        // Folds the two part hashes with multiplier 31, so swapping the real and imaginary values
        // usually changes the hash.
        result = 31 * result + _imaginary.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComplexDouble(_real=$_real, _imaginary=$_imaginary)"
    }

}
