/*
 * Shows simulated progress while a real Single runs, then passes the Single's result to the
 * presenter's SyncView. fakeProgress merges a timer counting from 0 to 98 with the Single mapped
 * to a SUCCESS_FINISH event, stops at the first finishing event, and hands every event to a
 * subscriber that forwards it to viewState. An expired token triggers a single token refresh and a
 * resubscription of the timer and the Single; any other error is logged and shown as ERROR. The
 * subscriber is held in compositeDisposable, so onDestroy cancels it.
 */
package com.gardalix.contracts.base.syncable

import com.gardalix.contracts.base.mvp.presenter.BaseMvpPresenter
import com.gardalix.data.exceptions.TokenExpiredException
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.reactivestreams.Subscription
import unnamed.Analytics
import unnamed.LoginRepository
import unnamed.SchedulerProvider
import unnamed.SyncEvent
import unnamed.SyncState
import unnamed.SyncType
import unnamed.SyncView

/**
 * Subclasses pass their real work to fakeProgress; loginRepository is read only by the companion's
 * token refresh, through the presenter argument.
 */
abstract class FakeProgressPresenter<V : SyncView<S>, S>(
    schedulerProvider: SchedulerProvider,
    private val loginRepository: LoginRepository,
    private val analytics: Analytics
) : BaseMvpPresenter<V>(
    schedulerProvider
) {
    /** Emits simulated progress events until [ss] delivers its result. */
    fun fakeProgress(ss: Single<S>, period: Long = 200L) {
        // Shared by every retry of this one call, so a second expired token in the same call is
        // not refreshed again.
        val errorCount = AtomicInteger(0)
        val subscriber: DisposableSubscriber<SyncEvent<S>> = object : DisposableSubscriber<SyncEvent<S>>() {
            override fun onComplete() {
            }

            override fun onNext(t: SyncEvent<S>) {
                // On success, an IN_PROGRESS event at 100 is shown first, so the view reaches 100
                // before the finish event, which carries 101.
                if (t.type === SyncState.SUCCESS_FINISH) {
                    val progressEvent = SyncEvent<S>(SyncState.IN_PROGRESS)
                    progressEvent.progress = 100
                    viewState.showEvent(progressEvent)
                }
                // scan mutates and re-emits one seed object, so the fields are copied into a new
                // event, and events already shown do not change on later ticks.
                val event = SyncEvent<S>(t.type)
                event.syncType = t.syncType
                event.data = t.data
                event.progress = t.progress
                viewState.showEvent(event)
                if (t.type === SyncState.SUCCESS_FINISH) {
                    dispose()
                }
                request(1)
            }

            // Reached when retryWhen passes an error on: a non-token error, a second expired
            // token, or a failed refresh.
            override fun onError(t: Throwable) {
                analytics.logError(t)
                viewState.showEvent(SyncEvent(SyncState.ERROR, t, SyncType.FOREGROUND))
            }
        }
        // Added before subscribing, so onDestroy cancels the stream even while it is still
        // running.
        compositeDisposable.add(subscriber)
        // With period 200 the ticks land at 0, 200, up to 19600 ms, so the simulated progress
        // stops at 98 after about 19.6 s and then waits for the Single.
        val progressFlowable = Flowable.intervalRange(
            0,
            99,
            0,
            period,
            TimeUnit.MILLISECONDS
        )
            .scan(
                SyncEvent<S>(SyncState.IN_PROGRESS),
                { t1, l1 -> withFakeProgress(t1, l1) }
            )
            .mergeWith(ss.map { s -> successEvent<S>(s) })
            .takeUntil { makeFailed -> isFinished(makeFailed) }
            .retryWhen { throwableObservable ->
                handleRefreshErrors(
                    errorCount,
                    this@FakeProgressPresenter,
                    throwableObservable
                )
            }
            .compose(flowableSchedulers())
            .doOnSubscribe { subscription -> emitStart(this@FakeProgressPresenter, subscription) }
        // START comes from doOnSubscribe, which sits below retryWhen, so it is shown once here and
        // not again on a retry.
        progressFlowable.subscribeWith(subscriber)
    }

    /** The same, called on the stream itself. */
    protected fun Single<S>.fakeProgress() = fakeProgress(this)

    companion object {
        // Returns the same object it received, so every scan output is the one seed event with a
        // new progress value.
        private fun <S> withFakeProgress(progressSyncEvent: SyncEvent<S>, fakeProgress: Long): SyncEvent<S> {
            progressSyncEvent.progress = fakeProgress.toInt()
            return progressSyncEvent
        }

        private fun <S> successEvent(result: S): SyncEvent<S> {
            val event = SyncEvent<S>(SyncState.SUCCESS_FINISH)
            event.data = result
            // 101 is above every timer value (0 to 98) and above the 100 the subscriber shows
            // first.
            event.progress = 101
            return event
        }

        private fun <S> isFinished(t: SyncEvent<S>): Boolean {
            return t.type === SyncState.SUCCESS_FINISH || t.type === SyncState.ERROR
        }

        private fun <V : SyncView<S>, S> handleRefreshErrors(
            errorCount: AtomicInteger,
            presenter: FakeProgressPresenter<V, S>,
            throwableFlowable: Flowable<Throwable>
        ): Flowable<Boolean> {
            // Each error is passed to refreshOnExpiredToken, which refreshes at most once; when
            // refreshToken emits, the whole chain is resubscribed, so progress restarts at 0 and
            // START is shown again.
            return throwableFlowable
                .flatMap { throwable: Throwable ->
                    refreshOnExpiredToken(errorCount, presenter, throwable)
                }
        }

        // Refreshes the token once when it has expired; any other error is passed on.
        private fun <V : SyncView<S>, S> refreshOnExpiredToken(
            errorCount: AtomicInteger,
            presenter: FakeProgressPresenter<V, S>,
            throwable: Throwable
        ): Flowable<Boolean> {
            val result: Flowable<Boolean>
            // A refresh that emits makes retryWhen resubscribe; if refreshToken fails, its error
            // ends the stream and goes to onError.
            result = if (throwable is TokenExpiredException && errorCount.get() == 0) {
                errorCount.incrementAndGet()
                presenter.loginRepository.refreshToken().toFlowable()
            } else {
                Flowable.error(throwable)
            }
            return result
        }

        private fun <V : SyncView<S>, S> emitStart(presenter: FakeProgressPresenter<V, S>, subscription: Subscription) {
            presenter.viewState.showEvent(SyncEvent(SyncState.START))
        }
    }

}
