package unnamed

import io.reactivex.SingleTransformer

/**
 * Moves a Single's work off the calling thread.
 */
object SchedulerUtils {
    fun <T> toScheduler(schedulerProvider: SchedulerProvider): SingleTransformer<T, T> =
        SingleTransformer { it.subscribeOn(schedulerProvider.io()) }
}
