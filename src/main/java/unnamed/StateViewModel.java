/*
 * Holds a Mavericks state together with the channels around it, and starts initial work when
 * constructed. The constructor creates two channels with unlimited capacity and a state channel
 * seeded with the initial state. It also records the state in a volatile field and wraps the state
 * channel in an observer. Finally it launches a coroutine in the given scope on a
 * cached-thread-pool dispatcher shared by all instances, combined with the work context.
 */
package unnamed;

import com.airbnb.mvrx.MavericksState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class StateViewModel {

    public final StructuredChannel eventChannel;
    public final StructuredChannel stateChannel;
    public final Channel stateFlow;
    public final FlowDelegate stateObserver;

    /**
     * Volatile so a write on one dispatcher thread is visible to reads on the others.
     */
    public volatile MavericksState state;

    /**
     * Shared by every instance; the cached pool creates threads on demand and reuses idle ones.
     */
    public static final ExecutorCoroutineDispatcher dispatcher;

    static {
        ExecutorService executorService = Executors.newCachedThreadPool();
        Intrinsics.checkNotNullExpressionValue(executorService, "newCachedThreadPool()");
        dispatcher = ExecutorsKt.from(executorService);
    }

    public StateViewModel(MavericksState initialState, CoroutineScope mavericksViewModelScope, WorkContext workContext) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(workContext, "contextOverride");

        // Integer.MAX_VALUE requests unlimited capacity, so sends to these channels never suspend
        // for lack of room.
        this.eventChannel = StringResolver.createChannel(Integer.MAX_VALUE, 6, null);
        this.stateChannel = StringResolver.createChannel(Integer.MAX_VALUE, 6, null);

        Channel internalStateFlow = ChannelFactory.create(1, 63, BufferOverflow.SUSPEND);

        // Seeded before the observer exists and before the launch, so the first value anyone can
        // collect is the initial state.
        internalStateFlow.trySend(initialState);

        this.stateFlow = internalStateFlow;
        this.state = initialState;
        this.stateObserver = new FlowDelegate(this.stateFlow);

        ExecutorCoroutineDispatcher dispatcher = StateViewModel.dispatcher;
        dispatcher.getClass();
        BuildersKt.launch(mavericksViewModelScope, DateTimeUtils.plusContext(dispatcher, workContext),
                CoroutineStart.DEFAULT, new StateInitBlock(this, null, 1));
    }
}
