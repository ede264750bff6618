/*
 * Marker subtype of Kotlin's Continuation that adds no members of its own.
 */
package unnamed

import kotlin.coroutines.Continuation as ContinuationBase

public interface TypedContinuation<T> : ContinuationBase<T>
