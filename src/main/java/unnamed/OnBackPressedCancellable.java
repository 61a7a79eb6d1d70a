/*
 * Undoes one back-callback registration with a dispatcher: cancel detaches the callback from both
 * sides and notifies its enabled-changed listener.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class OnBackPressedCancellable implements Cancellable {
    public final OnBackPressedDispatcher dispatcher;
    public final BackCallback onBackPressedCallback;

    public OnBackPressedCancellable(OnBackPressedDispatcher dispatcher, BackCallback backCallback) {
        this.dispatcher = dispatcher;
        this.onBackPressedCallback = backCallback;
    }

    @Override
    public final void cancel() {
        OnBackPressedDispatcher dispatcher = this.dispatcher;
        ObjectDeque callbacks = dispatcher.onBackPressedCallbacks;
        BackCallback backCallback = this.onBackPressedCallback;
        callbacks.remove(backCallback);
        // If this callback is handling a back gesture in progress, it is told about the cancel and
        // the dispatcher's in-progress slot is cleared.
        if (Intrinsics.areEqual(dispatcher.inProgressCallback, backCallback)) {
            backCallback.onBackCancelled();
            dispatcher.inProgressCallback = null;
        }
        backCallback.cancellables.remove(this);
        BindingInflater enabledChangedCallback = backCallback.enabledChangedCallback;
        // The listener runs and is then dropped, so a second cancel does not call it again unless
        // it has been set again.
        if (enabledChangedCallback != null) {
            ((ComposeContentSlot) enabledChangedCallback).invoke();
        }
        backCallback.enabledChangedCallback = null;
    }
}
