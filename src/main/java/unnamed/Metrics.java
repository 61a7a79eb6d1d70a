package unnamed;

/**
 * The getters return boxed values and may be null.
 */
public interface Metrics {
    Boolean getEnabled();
    Object resolve(Continuation2 continuation);
    MetricSource getSource();
    Double getScore();
}
