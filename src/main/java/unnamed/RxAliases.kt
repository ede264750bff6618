/*
 * One-line extension functions giving RxJava 2 operators short names. Each forwards to a single
 * operator on its receiver, turning the Kotlin lambda into the Rx functional interface, and none
 * keeps state. A letter means different operators on different receivers: l is doOnSuccess on
 * Single, subscribe on Maybe and a scheduled debounce on Observable, so the receiver's static type
 * picks the operator. The Suppress annotation silences the naming and unused warnings these names
 * raise.
 */
@file:Suppress("FunctionName", "ObjectPropertyName", "unused")

package unnamed

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Maybe
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/*
 * RxJava 2 under the short names the UI code calls it by (types, and the members of the Rx types
 * as extensions), so those lines stay as they were written.
 */

// CompositeDisposable, Subject, emitter
fun CompositeDisposable.b(disposable: Disposable): Boolean = add(disposable)
/**
 * The T : Any bound keeps Kotlin callers from pushing null, which RxJava 2 does not accept as an
 * item.
 */
fun <T : Any> Subject<T>.e(value: T) = onNext(value)
fun <T : Any> ObservableEmitter<T>.e(value: T) = onNext(value)

// Single
fun <T, R> Single<T>.e(transformer: SingleTransformer<in T, out R>): Single<R> = compose(transformer)
fun <T, R> Single<T>.v(mapper: (T) -> R): Single<R> = map { mapper(it) }
fun <T, R> Single<T>.p(mapper: (T) -> SingleSource<out R>): Single<R> = flatMap { mapper(it) }
fun <T> Single<T>.B(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable = subscribe({ onSuccess(it) }, { onError(it) })
fun <T> Single<T>.b(observer: SingleObserver<in T>) = subscribe(observer)
fun <T> Single<T>.k(onSubscribe: (Disposable) -> Unit): Single<T> = doOnSubscribe { onSubscribe(it) }
fun <T> Single<T>.i(onFinally: () -> Unit): Single<T> = doFinally { onFinally() }
fun <T> Single<T>.l(onSuccess: (T) -> Unit): Single<T> = doOnSuccess { onSuccess(it) }
/**
 * The explicit Throwable parameter type makes Kotlin pick the function overload of
 * onErrorResumeNext rather than the one taking a fixed SingleSource.
 */
fun <T> Single<T>.y(resume: (Throwable) -> SingleSource<out T>): Single<T> = onErrorResumeNext { e: Throwable -> resume(e) }
fun <T> Single<T>.x(scheduler: Scheduler): Single<T> = observeOn(scheduler)
/**
 * subscribeOn takes effect wherever D sits, while x moves only the steps after it: in
 * s.D(io).v(f).x(ui).l(g), f runs on io and g on ui.
 */
fun <T> Single<T>.D(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)
fun <T> Single<T>.F(): Observable<T> = toObservable()
fun <T> Single<T>.E(): Flowable<T> = toFlowable()
fun <T> Single<T>.t(): Completable = ignoreElement()

// Maybe
fun <T, R> Maybe<T>.c(transformer: MaybeTransformer<in T, out R>): Maybe<R> = compose(transformer)
fun <T, R> Maybe<T>.j(mapper: (T) -> R): Maybe<R> = map { mapper(it) }
/**
 * With only success and error callbacks, an empty Maybe completes without calling either.
 */
fun <T> Maybe<T>.l(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable = subscribe({ onSuccess(it) }, { onError(it) })

// Observable
fun <T> Observable<T>.k(timeout: Long, unit: TimeUnit): Observable<T> = debounce(timeout, unit)
/**
 * Emits an item only after timeout passes with no newer one. With 300 ms, items at 0, 100 and 500
 * ms give the 100 ms item at 400 ms and the 500 ms item at 800 ms. k runs the timer on the
 * computation scheduler; l uses the scheduler it is given.
 */
fun <T> Observable<T>.l(timeout: Long, unit: TimeUnit, scheduler: Scheduler): Observable<T> = debounce(timeout, unit, scheduler)
/**
 * Drops only consecutive equal items: a, a, b, a gives a, b, a.
 */
fun <T> Observable<T>.n(): Observable<T> = distinctUntilChanged()
fun <T> Observable<T>.R(scheduler: Scheduler): Observable<T> = observeOn(scheduler)
/**
 * No error callback, so an error goes to RxJava's global error handler instead of the caller.
 */
fun <T> Observable<T>.X(onNext: (T) -> Unit): Disposable = subscribe { onNext(it) }
fun <T> Observable<T>.Y(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable = subscribe({ onNext(it) }, { onError(it) })
fun <T> Observable<T>.t(onNext: (T) -> Unit): Observable<T> = doOnNext { onNext(it) }
fun <T> Observable<T>.s(onError: (Throwable) -> Unit): Observable<T> = doOnError { onError(it) }
fun <T, R> Observable<T>.O(mapper: (T) -> R): Observable<R> = map { mapper(it) }
fun <T, R> Observable<T>.g(transformer: ObservableTransformer<in T, out R>): Observable<R> = compose(transformer)
fun <T, R> Observable<T>.C(mapper: (T) -> ObservableSource<out R>): Observable<R> = flatMap { mapper(it) }
/**
 * Unlike C, which merges inner sources as they emit, h subscribes to each inner source only after
 * the previous one completes, so outputs keep the input order.
 */
fun <T, R> Observable<T>.h(mapper: (T) -> ObservableSource<out R>?): Observable<R> = concatMap { mapper(it) }
/**
 * A new item disposes the pending inner Single, so only the latest input's result is emitted.
 */
fun <T, R> Observable<T>.H(mapper: (T) -> SingleSource<out R>): Observable<R> = switchMapSingle { mapper(it) }
/**
 * An Observable that completes empty fails the Single with NoSuchElementException.
 */
fun <T> Observable<T>.B(): Single<T> = firstOrError()

// Flowable
fun <T, R> Flowable<T>.R(mapper: (T) -> R): Flowable<R> = map { mapper(it) }
fun <T> Flowable<T>.s(): Flowable<T> = distinctUntilChanged()
fun <T, R> Flowable<T>.h(transformer: FlowableTransformer<in T, out R>): Flowable<R> = compose(transformer)
fun <T> Flowable<T>.y(onSubscribe: (org.reactivestreams.Subscription) -> Unit): Flowable<T> = doOnSubscribe { onSubscribe(it) }
fun <T> Flowable<T>.w(onNext: (T) -> Unit): Flowable<T> = doOnNext { onNext(it) }

// Completable
fun Completable.c(transformer: CompletableTransformer): Completable = compose(transformer)
fun Completable.d(onComplete: () -> Unit): Completable = doOnComplete { onComplete() }
fun Completable.m(scheduler: Scheduler): Completable = subscribeOn(scheduler)
fun Completable.i(scheduler: Scheduler): Completable = observeOn(scheduler)
fun Completable.k(onComplete: () -> Unit, onError: (Throwable) -> Unit): Disposable = subscribe({ onComplete() }, { onError(it) })

// The provider's io/ui pair as a Single transformer, under the name some presenters use.
fun <T> SchedulerProvider.applySchedulers(): SingleTransformer<T, T> = SchedulerTransformers.singleTransformer(this)

/** The same io/ui transformer for a Single, called through the provider. */
object RxSchedulers {
    fun <T> applySchedulers(provider: SchedulerProvider): SingleTransformer<T, T> = SchedulerTransformers.singleTransformer(provider)
}

fun <T> Single<T>.j(onError: (Throwable) -> Unit): Single<T> = doOnError { onError(it) }
fun <T> SchedulerProvider.applySingleSchedulers(): SingleTransformer<T, T> = SchedulerTransformers.singleTransformer(this)
