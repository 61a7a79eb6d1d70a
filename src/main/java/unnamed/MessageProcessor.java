/*
 * Abstract test of whether a message applies, with the continuations supplied for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class MessageProcessor {
    public abstract boolean matches(ProcessorMessage msg);

    public abstract Continuation[] getHandlers(ProcessorMessage msg);
}
