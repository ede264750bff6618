package com.gardalix.repositories.sync

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/*
 * The RxJava 2 and Apollo members (and a few app members) the sync code calls under other names, each handing on
 * to the real member.
 */

fun <T, R> Single<T>.v(mapper: (T) -> R): Single<R> = map { mapper(it) }

fun <T, R> Single<T>.p(mapper: (T) -> SingleSource<out R>): Single<R> = flatMap { mapper(it) }

fun <T, R> Single<T>.q(mapper: (T) -> ObservableSource<out R>): Observable<R> = flatMapObservable { mapper(it) }

fun <T> Single<T>.z(valueOnError: (Throwable) -> T): Single<T> = onErrorReturn { valueOnError(it) }

fun <T> Single<T>.D(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

fun <T> Single<T>.E(): Flowable<T> = toFlowable()

fun <T> Single<T>.F(): Observable<T> = toObservable()

fun <T> Single<T>.t() = ignoreElement()

fun <T, R> Flowable<T>.R(mapper: (T) -> R): Flowable<R> = map { mapper(it) }

fun <T, U> Flowable<T>.I(mapper: (T) -> Iterable<U>): Flowable<U> = flatMapIterable { mapper(it) }

fun <T> Flowable<T>.m(other: Publisher<out T>): Flowable<T> = concatWith(other)

fun <T> Flowable<T>.y(onSubscribe: (Subscription) -> Unit): Flowable<T> = doOnSubscribe { onSubscribe(it) }

fun <T> Flowable<T>.z(onFinally: () -> Unit): Flowable<T> = doFinally { onFinally() }

/** The inner gets the downstream's asks as they come (the request stack sends its next request on each ask). */
fun <T, R> Flowable<T>.k(mapper: (T) -> Publisher<out R>): Flowable<R> = concatMap { mapper(it) }

/** One inner at a time, asking upstream for the next item only once the inner has finished (the request stack sends its next request on that ask). */
fun <T, R> Flowable<T>.G(mapper: (T) -> Publisher<out R>): Flowable<R> = flatMap({ mapper(it) }, 1)

fun <T, R : Any> Flowable<T>.d0(seed: R, accumulator: (R, T) -> R): Flowable<R> = scan(seed) { r, t -> accumulator(r, t) }

fun <T> Flowable<T>.E(predicate: (T) -> Boolean): Flowable<T> = filter { predicate(it) }

fun <T> Flowable<T>.c0(handler: (Flowable<Throwable>) -> Publisher<*>): Flowable<T> = retryWhen { handler(it) }

fun <T> Flowable<T>.a0(n: Int): Flowable<T> = rebatchRequests(n)

fun <T> Flowable<T>.l0(scheduler: Scheduler): Flowable<T> = subscribeOn(scheduler)

fun <T> Flowable<T>.T(scheduler: Scheduler): Flowable<T> = observeOn(scheduler)

fun <T, S : Subscriber<in T>> Flowable<T>.j0(subscriber: S): S = subscribeWith(subscriber)

fun <T, R> Observable<T>.O(mapper: (T) -> R): Observable<R> = map { mapper(it) }

fun <T, R> Observable<T>.C(mapper: (T) -> ObservableSource<out R>): Observable<R> = flatMap { mapper(it) }

fun <T, R> Observable<T>.h(mapper: (T) -> ObservableSource<out R>): Observable<R> = concatMap { mapper(it) }

fun <T> Observable<T>.e0(capacityHint: Int): Single<List<T>> = toList(capacityHint).map { it }

fun <T> Observable<T>.W(): Single<T> = singleOrError()

fun <D : Operation.Data, T, V : Operation.Variables> ApolloClient.y(query: Query<D, T, V>): ApolloCall<T> = query(query)

/** The two values of a PairValue under the names the sync code reads them by. */
val <A, B> unnamed.PairValue<A, B>.left: A get() = first

val <A, B> unnamed.PairValue<A, B>.right: B get() = second

@JvmName("rightOf")
fun <A, B> unnamed.PairValue<A, B>.getRight(): B = second

/** The one value of an Observable as a Single (the connection check emits exactly one). */
fun <T> Observable<T>.toSingle(): Single<T> = singleOrError()

/** Remote config and the endpoint store under the names the sync calls them by. */
fun unnamed.RemoteConfig.fetch(): Single<Boolean> = fetchConfig()

fun unnamed.RemoteConfig.endpoint(): String = getEndpoints()

val unnamed.EndpointsStore.current: unnamed.Endpoint? get() = getCurrent()

fun unnamed.Endpoint.getUrl(): String = getGraphqlUrl()
