/*
 * Runs an undelivered-element handler for one value and hands any resulting exception, with the
 * context, to n60.a.
 */
package unnamed

import kotlinx.coroutines.internal.UndeliveredElementException

fun <E> handlerFor(onUndeliveredElement: (E) -> Unit, value: E, context: j60): (Throwable) -> Unit {
    return { reportUndelivered(onUndeliveredElement, value, context) }
}

fun <E> reportUndelivered(onUndeliveredElement: ((E) -> Unit), element: E, context: j60) {
    callHandler(onUndeliveredElement, element)?.let { e ->
        n60.a(context, e)
    }
}

fun <E> callHandler(handler: ((E) -> Unit), element: E, exception: UndeliveredElementException? = null): UndeliveredElementException? {
    try {
        // Success returns the incoming exception, null by default, unchanged.
        return handler.invoke(element).let { exception }
    } catch (e: Throwable) {
        // A new UndeliveredElementException wraps the throwable unless an exception was passed
        // whose cause differs; then ht0.a gets both.
        if (exception == null || exception.cause == e) {
            return UndeliveredElementException("Exception in undelivered element handler for $element", e)
        } else {
            ht0.a(exception, e)
        }
    }
    return exception
}
