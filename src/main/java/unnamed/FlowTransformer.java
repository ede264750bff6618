package unnamed;

/**
 * Turns a Source of Upstream values into a ResultStream of Downstream values.
 */
public interface FlowTransformer<Upstream, Downstream> {
    ResultStream<Downstream> transform(Source<Upstream> source);
}
