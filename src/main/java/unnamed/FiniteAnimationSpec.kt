package unnamed

/**
 * Implementers get isInfinite() returning false unless they override it.
 */
interface FiniteAnimationSpec<V : AnimationVector> : AnimationSpec<V> {
    // A finite spec always ends.
    override fun isInfinite(): Boolean = false
}
