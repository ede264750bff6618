package unnamed

import com.gardalix.data.remote.dto.certificates.response.RecordGroup
import com.gardalix.data.remote.dto.form.sections.common.elements.FormElement

/*
 * What a form section's screen uses to build its element views and fill them one at a time.
 */

/** The stream the built element views are queued on, to be filled from the certificate. */
typealias EventFlow<T> = io.reactivex.Flowable<T>
typealias ElementEmitter<T> = io.reactivex.FlowableEmitter<T>
typealias BackpressureMode = io.reactivex.BackpressureStrategy
typealias BufferedSubscriber<T> = io.reactivex.subscribers.DisposableSubscriber<T>

object ErrorReporter {
    @JvmStatic
    fun report(t: Throwable) = ErrorLogger.log(t)
}

object ElementKeys {
    /**
     * The key a photo or signature of a certificate is stored under: certificate and element.
     */
    @JvmStatic
    fun build(certificateLocalId: Long?, elementId: Long): String = "${certificateLocalId ?: 0}_$elementId"
}

object ElementLists {
    /**
     * The elements in the order the form gives them; those without an order keep theirs, last.
     */
    @JvmStatic
    fun prepare(elements: List<FormElement>): List<FormElement> =
        elements.sortedWith(compareBy(nullsLast()) { it.sequenceOrder })
}

object RecordGroupChecks {
    /**
     * An archived record group can't be filled in until it is taken out of the archive.
     */
    @JvmStatic
    fun isEnabled(group: RecordGroup): Boolean = !group.archive && !group.needToDelete
}

/**
 * A value to put into an element of the section.
 */
data class ElementUpdate(val elementId: Long, val value: String?)
