/*
 * Gives Moxy presenters one place to apply the app's thread scheduling to RxJava streams and one
 * container for their subscriptions. Each scheduler helper passes the presenter's
 * schedulerProvider to the matching SchedulerTransformers factory, so a stream can use it through
 * compose(). Subscriptions added to compositeDisposable are disposed together when the presenter
 * is destroyed.
 */
package com.gardalix.contracts.base.mvp.presenter

import com.gardalix.GardaLixApplication
import io.reactivex.CompletableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.disposables.CompositeDisposable
import moxy.MvpPresenter
import moxy.MvpView
import unnamed.SchedulerProvider
import unnamed.SchedulerTransformers
import io.reactivex.FlowableTransformer

/**
 * When no provider is passed, the application's componentHolder is used; because the property is
 * open, a subclass can override it.
 */
abstract class BaseMvpPresenter<V : MvpView>(
        protected open val schedulerProvider: SchedulerProvider = GardaLixApplication.componentHolder
) : MvpPresenter<V>() {

    protected fun completableSchedulers(): CompletableTransformer =
            SchedulerTransformers.completableTransformer(schedulerProvider)

    protected fun <T> flowableSchedulers(): FlowableTransformer<T, T> =
            SchedulerTransformers.flowableTransformer(schedulerProvider)

    protected fun <T> maybeSchedulers(): MaybeTransformer<T, T> =
            SchedulerTransformers.maybeTransformer(schedulerProvider)

    protected fun <T> singleSchedulers(): SingleTransformer<T, T> =
            SchedulerTransformers.singleTransformer(schedulerProvider)

    protected fun <T> observableSchedulers(): ObservableTransformer<T, T> =
            SchedulerTransformers.observableTransformer(schedulerProvider)

    protected fun <T> mainThreadSingle(): SingleTransformer<T, T> = singleSchedulers()

    protected fun <T> singleTransformer(): SingleTransformer<T, T> = singleSchedulers()

    /**
     * Despite the name, it returns the Observable transformer, so it fits Observable.compose and
     * not a Flowable.
     */
    protected fun <T> mainThreadFlowable(): ObservableTransformer<T, T> = observableSchedulers()

    /**
     * Created on first access; after onDestroy disposes it, any Disposable added later is disposed
     * at once instead of being kept.
     */
    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onDestroy() {
        // Because the container is lazy, reading it here creates an empty one if nothing was ever
        // added, which is then disposed.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
