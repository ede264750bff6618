/*
 * Builds an ObservableStack of warning-producing Singles, each paired with a Class, whose own pop
 * call does nothing. The companion create gives ObservableStack.create two things: a factory that
 * builds this subclass, and a handler that chains handlePop onto each Single's success.
 */
package com.gardalix.data

import com.gardalix.data.remote.entities.sync_warnings.SyncWarning
import com.gardalix.util.stack_observable.ObservableStack
import io.reactivex.Single
import unnamed.ObservableStackFactory as Factory
import unnamed.PairValue

class SyncReactiveStackFlowable(data: List<PairValue<Single<List<SyncWarning>>, Class<*>>>) : ObservableStack<Single<List<SyncWarning>>, Class<*>>(data) {

    override fun pop() {
        // Ignore this event
    }

    companion object {
        /**
         * doOnSuccess calls handlePop only after the Single emits, and passes the warnings on
         * unchanged; an error or an early disposal never calls it.
         */
        private val handler: (Single<List<SyncWarning>>, ObservableStack.PopHandler) -> Single<List<SyncWarning>> = { single, popupHandler ->
            single.doOnSuccess { popupHandler.handlePop() }
        }

        /**
         * Both create overloads take a List, and those erase to the same JVM signature, so the
         * Pair overload is given the JVM name createFromPairs.
         */
        fun create(values: List<PairValue<Single<List<SyncWarning>>, Class<*>>>): ObservableStack<Single<List<SyncWarning>>, Class<*>> {
            return com.gardalix.util.stack_observable.ObservableStack.create(values, object : Factory<Single<List<SyncWarning>>, Class<*>> {

                override fun create(values: List<PairValue<Single<List<SyncWarning>>, Class<*>>>): ObservableStack<Single<List<SyncWarning>>, Class<*>> {
                    return SyncReactiveStackFlowable(values)
                }
            }, handler)
        }

        /** The same stack made from Kotlin pairs, keeping the callers' type of the second value. */
        @JvmName("createFromPairs")
        @Suppress("UNCHECKED_CAST")
        fun <S : Class<*>> create(values: List<Pair<Single<List<SyncWarning>>, S>>): ObservableStack<Single<List<SyncWarning>>, S> =
            create(values.map { PairValue<Single<List<SyncWarning>>, Class<*>>(it.first, it.second) }) as ObservableStack<Single<List<SyncWarning>>, S>
    }

}
