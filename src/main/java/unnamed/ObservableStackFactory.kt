package unnamed

import com.gardalix.util.stack_observable.ObservableStack

/**
 * Builds the ObservableStack (or a subclass of it) for a list of requests.
 */
interface ObservableStackFactory<V, S> {
    fun create(values: List<PairValue<V, S>>): ObservableStack<V, S>
}
