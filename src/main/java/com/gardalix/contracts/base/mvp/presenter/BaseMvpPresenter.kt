package com.gardalix.contracts.base.mvp.presenter

import com.gardalix.GardaLixApplication
import moxy.MvpPresenter
import moxy.MvpView
import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer as FlowTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.disposables.CompositeDisposable
import unnamed.SchedulerProvider
import unnamed.SchedulerTransformers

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
