@file:JvmName("ScopeFactory")

package unnamed

/**
 * Creates a [ManagedScope], optionally attached to [koinApplication].
 */
fun create(koinApplication: ScopeOwner? = null): ManagedScope = ManagedScopeImpl(koinApplication)
