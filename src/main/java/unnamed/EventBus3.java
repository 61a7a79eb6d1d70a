/*
 * Sends events into a channel created with DROP_OLDEST overflow. emit goes through the suspending
 * send, while tryEmit uses trySend and discards its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class EventBus3 {
    public final Dispatcher3 eventFlow = ChannelFactory.createChannel(16, 1, BufferOverflow.DROP_OLDEST);

    public final Object emit(Event value, Continuation continuation) {
        Object obj = this.eventFlow.send(value, continuation);
        // Passes the suspension marker up when send suspends; otherwise the caller gets Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    public final void tryEmit(Event event) {
        this.eventFlow.trySend(event);
    }
}
