package com.gardalix.contracts.base.mvp.presenter

import com.gardalix.GardaLixApplication
import moxy.MvpPresenter
import moxy.MvpView
import unnamed.CompletableTransformer
import unnamed.CompositeDisposable
import unnamed.MaybeTransformer
import unnamed.ObservableTransformer
import unnamed.SchedulerProvider
import unnamed.SchedulerTransformers
import unnamed.SingleTransformer
import io.reactivex.FlowableTransformer as FlowTransformer

/**
 * Gives subclasses scheduler transformers built from one provider and disposes their collected
 * subscriptions on destroy.
 */
abstract class BaseMvpPresenter<V : MvpView>(
        protected open val schedulerProvider: SchedulerProvider = GardaLixApplication.componentHolder
) : MvpPresenter<V>() {

    protected fun completableSchedulers(): CompletableTransformer =
            SchedulerTransformers.completableTransformer(schedulerProvider)

    protected fun <T> flowableSchedulers(): FlowTransformer<T, T> =
            SchedulerTransformers.flowableTransformer(schedulerProvider)

    protected fun <T> maybeSchedulers(): MaybeTransformer<T, T> =
            SchedulerTransformers.maybeTransformer(schedulerProvider)

    protected fun <T> singleSchedulers(): SingleTransformer<T, T> =
            SchedulerTransformers.singleTransformer(schedulerProvider)

    protected fun <T> observableSchedulers(): ObservableTransformer<T, T> =
            SchedulerTransformers.observableTransformer(schedulerProvider)

    protected fun <T> mainThreadSingle(): SingleTransformer<T, T> = singleSchedulers()

    protected fun <T> singleTransformer(): SingleTransformer<T, T> = singleSchedulers()

    protected fun <T> mainThreadFlowable(): ObservableTransformer<T, T> = observableSchedulers()

    /**
     * Created on first use; anything added here is cancelled in onDestroy.
     */
    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onDestroy() {
        // A disposed composite also disposes anything added afterwards, so subscriptions started
        // after this point never run.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
