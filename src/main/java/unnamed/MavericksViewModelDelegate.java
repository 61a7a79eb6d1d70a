/*
 * Base for view models built from a ConfigHolder, taking the coroutine scope and state store from
 * it. State changes go through the store's setStateQueue, and waiting on state goes through its
 * withStateQueue. In debug mode construction also keeps a saver seeded with the initial state and
 * launches a coroutine, and each reducer is wrapped in StateLambda before it is queued. Outside
 * debug mode stateSaver is null.
 */
package unnamed;

import com.airbnb.mvrx.MavericksState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class MavericksViewModelDelegate {
    public final ConfigHolder config;
    public final CoroutineScopeImpl scope;
    public final StateViewModel store;
    public final Lazy stateDelegate;
    public final MessagesLoadedCallback stateSaver;

    public MavericksViewModelDelegate(ConfigHolder configHolder) {
        this.config = configHolder;
        // Both casts throw ClassCastException if the config holds other implementations.
        this.scope = (CoroutineScopeImpl) configHolder.coroutineScope;
        this.store = (StateViewModel) configHolder.stateStore;
        // The lazy initializer does not run until stateDelegate is first read.
        this.stateDelegate = LazyKt.lazy(new OutOfFrameTask(17, this));
        MessagesLoadedCallback saver;
        if (configHolder.debugMode) {
            MavericksState initialState = ((StateViewModel) configHolder.stateStore).state;
            Intrinsics.checkNotNull(initialState, "initialState");
            // Built only in debug mode; readers of stateSaver must expect null otherwise.
            saver = new MessagesLoadedCallback(13);
            saver.payload = new StateWrapper(initialState);
        } else {
            saver = null;
        }
        this.stateSaver = saver;
        if (configHolder.debugMode) {
            // Launched once per instance at construction, and only when debugMode is set.
            BuildersKt.launch(scope, DispatcherHolder.dispatcher, CoroutineStart.DEFAULT, new ChangeStatusCoroutine(this, null, 21));
        }
    }

    /**
     * Queues the completable's complete method on withStateQueue and suspends on it, so the caller
     * resumes only after that queue reaches this entry, behind any state work queued earlier.
     */
    public final Object awaitCompletion(Continuation continuation2) {
        Cancellable cancellable = BundleUtils.newCompletable();
        BoundMethodReference methodReference = new BoundMethodReference(1, cancellable, CompletableValue.class, "complete", "complete(Ljava/lang/Object;)Z", 8, 0);
        this.store.withStateQueue.enqueue(methodReference);
        Object q = cancellable.await(continuation2);
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        return q;
    }

    public final ActiveTask launchInScope(ResultCallback11 callback, Function2 action) {
        // Each call wraps a new scope whose context is the view model scope's context plus the
        // config's subscription context.
        return BuildersKt.launch(new CoroutineScopeImpl(this.scope.getCoroutineContext().plus((ContextElement) this.config.subscriptionContext)), EmptyCoroutineContext.INSTANCE, StartMode.UNDISPATCHED, new SuspendActionLambda(callback, action, null));
    }

    public final void setState(OneArgFunction reducer) {
        EventFetcher eventFetcher = this.store.setStateQueue;
        Intrinsics.checkNotNull(reducer, "reducer");
        // In debug mode the reducer is wrapped together with this delegate; otherwise the caller's
        // reducer is queued as it is.
        if (this.config.debugMode) {
            eventFetcher.enqueue(new StateLambda(17, reducer, this));
        } else {
            eventFetcher.enqueue(reducer);
        }
    }

    @Override
    public final String toString() {
        // Reads store.state directly and does not go through the withState queue.
        return getClass().getSimpleName() + " " + store.state;
    }
}
