/*
 * One transformer per Rx type, each built the same way, plus applyMaybeSchedulers as another name
 * for the Maybe one. Nothing is cached: each call makes a new transformer, and the provider's
 * schedulers are read when the transformer is applied.
 */
package unnamed

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer

/**
 * Transformers that subscribe on the provider's io scheduler and deliver on its ui scheduler.
 */
object SchedulerTransformers {

    fun completableTransformer(provider: SchedulerProvider): CompletableTransformer =
        CompletableTransformer { upstream -> upstream.subscribeOn(provider.io()).observeOn(provider.ui()) }

    fun <T> flowableTransformer(provider: SchedulerProvider): FlowableTransformer<T, T> =
        FlowableTransformer { upstream -> upstream.subscribeOn(provider.io()).observeOn(provider.ui()) }

    fun <T> maybeTransformer(provider: SchedulerProvider): MaybeTransformer<T, T> =
        MaybeTransformer { upstream -> upstream.subscribeOn(provider.io()).observeOn(provider.ui()) }

    /**
     * subscribeOn comes before observeOn: the upstream's work starts on io, and only emissions and
     * errors hop to ui, so the subscriber can touch views.
     */
    fun <T> singleTransformer(provider: SchedulerProvider): SingleTransformer<T, T> =
        SingleTransformer { upstream -> upstream.subscribeOn(provider.io()).observeOn(provider.ui()) }

    fun <T> observableTransformer(provider: SchedulerProvider): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.subscribeOn(provider.io()).observeOn(provider.ui()) }

    fun <T> applyMaybeSchedulers(provider: SchedulerProvider): MaybeTransformer<T, T> = maybeTransformer(provider)
}
