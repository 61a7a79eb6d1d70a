/*
 * Exposes an enabled flag, a source and a score, while resolve takes a coroutine Continuation in
 * suspend style.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Metrics {
    Boolean getEnabled();
    Object resolve(Continuation continuation);
    MetricSource getSource();
    Double getScore();
}
