@file:Suppress("FunctionName", "unused")

package unnamed

import io.reactivex.Scheduler

/*
 * The short names some UI presenters call the app's Analytics and SchedulerProvider by.
 */

fun SchedulerProvider.a(): Scheduler = ui()
fun SchedulerProvider.c(): Scheduler = io()

fun Analytics.e() = logout2()
fun Analytics.z(t: Throwable) = logError(t)
fun Analytics.h(userId: Long, companyId: Long?, email: String?) = identifyUser(userId, companyId, email)
fun Analytics.w(key: String, value: String) = setOtherAttribute(key, value)

val SchedulerProvider.io: Scheduler get() = io()
val SchedulerProvider.ui: Scheduler get() = ui()
val SchedulerProvider.main: Scheduler get() = main()
val SchedulerProvider.mainThread: Scheduler get() = mainThread()
val SchedulerProvider.computation: Scheduler get() = computation()
val SchedulerProvider.background: Scheduler get() = background()

/** SchedulerTransformers under the name some presenters use. */
typealias RxTransformers = SchedulerTransformers

/** FakeProgressPresenter names the sync event types this way. */
typealias SyncState = SyncEventType

/** SyncablePresenter names the sync event types this way. */
typealias SyncEventStatus = SyncEventType

/** LongSparseArray.put under the short name the line items presenter uses. */
fun <E> androidx.collection.LongSparseArray<E>.l(key: Long, value: E) = put(key, value)

/** The main-thread scheduler under the names some presenters call it by. */
object UiSchedulers {
    fun mainThread(): Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
    fun main(): Scheduler = mainThread()
}
