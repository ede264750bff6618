package unnamed

import io.reactivex.subjects.BehaviorSubject

/**
 * Makes the subjects that carry user events (such as search texts) to a presenter's pipeline: the
 * last event is kept for a subscriber that joins later (the pipeline subscribes on another thread).
 */
object EventSubject {
    fun <T> create(): BehaviorSubject<T> = BehaviorSubject.create()
}
