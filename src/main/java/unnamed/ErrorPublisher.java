package unnamed;

public final class ErrorPublisher<T> extends ReactiveSource<T> {

    final Throwable error;

    public ErrorPublisher(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    protected void subscribeActual(ReactiveObserver<? super T> observer) {
        // onSubscribe comes first, then the error at once; no items are ever emitted.
        observer.onSubscribe(Disposables.empty());
        observer.onError(error);
    }
}
