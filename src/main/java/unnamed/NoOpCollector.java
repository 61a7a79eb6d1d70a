/*
 * Shared stateless callback that ignores the flow and continuation and returns Unit at once, never
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpCollector implements ResultCallback11 {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public Object resolveResult(MutableFlow mutableFlow, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
