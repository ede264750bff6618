/*
 * Abstract sink that takes values one at a time through a suspending emit.
 */
package unnamed

abstract class Emitter<T> {
    abstract suspend fun emit(value: T)
}
