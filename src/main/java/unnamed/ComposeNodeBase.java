/*
 * Abstract base for a composition participant. Subclasses supply observer creation, a coroutine
 * scope, a snapshot, state checks, listener registration and content setup. The lifecycle hooks
 * onAttach, onDeactivate, onDetach and onRelease do nothing by default.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Set;
import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeBase {
    public abstract ObserverHandle createObserver(SubscriptionOwner subscriptionOwner);

    public abstract EffectScope getCoroutineScope();

    /**
     * Subclasses that do not override this report the shared EmptyScope instance.
     */
    public CompositionScope getScope() {
        return EmptyScope.INSTANCE;
    }

    public abstract StateSnapshot getSnapshot();

    public abstract boolean isAnimating();

    public abstract boolean isDirty();

    public abstract boolean isValid();

    public abstract void observeAll(Set set);

    public void onAttach(ComposerImpl composerImpl) {
    }

    public void onDeactivate() {
    }

    public void onDetach() {
    }

    public void onRelease(Composer composer) {
    }

    public abstract void register(Listener listener);

    public abstract void remove(Listener listener);

    public abstract void setContent(Listener listener, Function2 suspendFunction2);

    public abstract long getElapsed();

    public abstract void unregister(Listener listener);
}
