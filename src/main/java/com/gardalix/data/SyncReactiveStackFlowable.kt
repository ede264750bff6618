package com.gardalix.data

import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import com.gardalix.util.stack_observable.ObservableStack
import unnamed.ObservableStackFactory as Factory
import unnamed.PairValue
import unnamed.RxObservable

class SyncReactiveStackFlowable(data: List<PairValue<RxObservable<List<SyncWarning>>, Class<*>>>) : ObservableStack<RxObservable<List<SyncWarning>>, Class<*>>(data) {

    /**
     * Direct pop calls are ignored; the handler below calls handlePop after each success instead.
     */
    override fun pop() {
        // Ignore this event
    }

    companion object {
        /**
         * Wraps each stacked source so handlePop runs only on success; an error never triggers it.
         */
        private val handler: (RxObservable<List<SyncWarning>>, ObservableStack.PopHandler) -> RxObservable<List<SyncWarning>> = { single, popupHandler ->
            single.doOnSuccess { popupHandler.handlePop() }
        }

        /**
         * The factory makes ObservableStack build this subclass, so the ignored pop applies to
         * every stack it creates.
         */
        fun create(values: List<PairValue<RxObservable<List<SyncWarning>>, Class<*>>>): ObservableStack<RxObservable<List<SyncWarning>>, Class<*>> {
            return com.gardalix.util.stack_observable.ObservableStack.create(values, object : Factory<RxObservable<List<SyncWarning>>, Class<*>> {

                override fun create(values: List<PairValue<RxObservable<List<SyncWarning>>, Class<*>>>): ObservableStack<RxObservable<List<SyncWarning>>, Class<*>> {
                    return SyncReactiveStackFlowable(values)
                }
            }, handler)
        }

        /** The same stack made from Kotlin pairs, keeping the callers' type of the second value. */
        @JvmName("createFromPairs")
        @Suppress("UNCHECKED_CAST")
        fun <S : Class<*>> create(values: List<Pair<RxObservable<List<SyncWarning>>, S>>): ObservableStack<RxObservable<List<SyncWarning>>, S> =
            create(values.map { PairValue<RxObservable<List<SyncWarning>>, Class<*>>(it.first, it.second) }) as ObservableStack<RxObservable<List<SyncWarning>>, S>
    }

}
