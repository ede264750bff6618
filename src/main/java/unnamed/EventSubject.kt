package unnamed

import io.reactivex.subjects.PublishSubject

/**
 * Makes the subjects that carry user events (such as search texts) to a presenter's pipeline:
 * each event goes to the subscribers present when it is sent.
 */
object EventSubject {
    fun <T> create(): PublishSubject<T> = PublishSubject.create()
}
