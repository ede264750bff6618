/*
 * Builds coroutines that have not yet been dispatched from suspending lambdas, with or without a
 * receiver, and gets their intercepted form. A compiled lambda already is a continuation and
 * creates itself; any other function is wrapped in an anonymous continuation with a small label
 * state machine. That wrapper is restricted when the context is empty and a full ContinuationImpl
 * otherwise, so an interceptor can be found. Callers create, then call intercepted, then resume
 * with Unit to start the body; the Suppress annotation is what allows access to these internal
 * coroutine classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Creates a not yet intercepted coroutine that runs this suspending function once and reports to [completion].
 * Functions that are not compiled continuations are wrapped in a two-step state machine.
 */
fun <T> (suspend () -> T).createCoroutineUnintercepted(completion: Continuation<T>): Continuation<Unit> {
    // Debug probes may wrap the completion, so the returned value, not the original completion, is
    // used from here on.
    val probeCompletion = probeCoroutineCreated(completion)
    if (this is BaseContinuationImpl) {
        return create(probeCompletion)
    }
    // The lambda is kept as Any so it can be cast to the function type that takes its continuation
    // as an explicit last argument.
    val block: Any = this
    val context = probeCompletion.context
    // The restricted base is used only for an empty context, which has no interceptor.
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    // The first resume throws any exception it was given, then runs the body with
                    // this wrapper as its continuation; if the body suspends, it returns the
                    // suspension marker and a later resume lands in label 1.
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (block as Function1<Continuation<Any?>, Any?>).invoke(this)
                    }
                    // The value from the body's resumption is the coroutine's result; for example,
                    // resume with success(5) moves label 1 to 2 and hands 5 on to the completion.
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    } else {
        // Keeping the context here lets intercepted() look up the ContinuationInterceptor and
        // dispatch the coroutine.
        object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (block as Function1<Continuation<Any?>, Any?>).invoke(this)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    }
}

/**
 * Creates a not yet intercepted coroutine that runs this suspending function with [receiver] once
 * and reports to [completion].
 */
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    if (this is BaseContinuationImpl) {
        return create(receiver, probeCompletion)
    }
    val block: Any = this
    val context = probeCompletion.context
    return if (context === EmptyCoroutineContext) {
        object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    } else {
        object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    }
}

/**
 * Returns the intercepted continuation for compiled continuations, otherwise this continuation.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
