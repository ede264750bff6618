/*
 * Treats two snapshot values as equivalent when they are equal by equals, not only when they are
 * the same instance.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy as MutationPolicy

object StructuralEqualityPolicy : MutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean {
        return a == b
    }

    override fun toString(): String {
        return "StructuralEqualityPolicy"
    }
}
