package unnamed;

public abstract class SerializableSubject<T> extends ReactiveFlow<T> implements ReactiveProcessor, ReactiveSubscriber<T> {
	// Returns this subject wrapped so that its calls are serialized, unless it already is.
	public final SerializableSubject<T> toSerialized() {
		// Avoids double wrapping: an already serialized subject is returned as is.
		if(this instanceof SerializedSubject) {
			return this;
		} else {
			return new SerializedSubject<>(this);
		}
	}
}
