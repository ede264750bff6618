package unnamed;

/**
 * A value that may be missing, for Rx streams, which can't carry null.
 */
public final class Optional<T> {
    private final T value;

    public Optional() {
        this(null);
    }

    public Optional(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public T getValue() {
        return value;
    }

    public boolean isEmpty() {
        return value == null;
    }
}
