package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy as MutationPolicy

/**
 * Mutation policy that check whether two objects are referentially equal (they must reference the same object)
 */
internal object ReferentialEqualityPolicy : MutationPolicy<Any?> {
    /**
     * Equal but distinct instances are not equivalent; only the same instance is.
     */
    override fun equivalent(a: Any?, b: Any?) = a === b
    override fun toString() = "ReferentialEqualityPolicy"
}
