/*
 * Cancel handler that disposes the wrapped CancellableJob each time it is invoked, whatever the
 * cause.
 */
package unnamed

class DisposeOnCancel(
    private val disposable: CancellableJob
) : CancelHandler() {
    override fun invoke(cause: Throwable?) { disposable.dispose() }
}
