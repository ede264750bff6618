/*
 * Observable that fails at once: each subscriber gets a no-op disposable, then the stored error,
 * and never any items.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class ErrorPublisher<T> extends Observable<T> {

    final Throwable error;

    public ErrorPublisher(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // onSubscribe must be called before onError.
        observer.onSubscribe(Disposables.empty());
        observer.onError(error);
    }
}
