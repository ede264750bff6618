package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The Rx schedulers presenters and repositories run on: io for database and network work,
 * computation for CPU work, ui for the main thread.
 */
interface SchedulerProvider {
    fun io(): Scheduler = Schedulers.io()

    fun computation(): Scheduler = Schedulers.computation()

    fun ui(): Scheduler = AndroidSchedulers.mainThread()

    /** The same schedulers under the names some callers use. */
    fun background(): Scheduler = io()

    fun main(): Scheduler = ui()

    fun mainThread(): Scheduler = ui()
}
