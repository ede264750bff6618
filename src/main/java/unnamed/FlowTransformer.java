/*
 * Contract for turning a Flowable of one element type into a Publisher of another.
 */
package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public interface FlowTransformer<Upstream, Downstream> {
    Publisher<Downstream> transform(Flowable<Upstream> source);
}
