/*
 * Adapts the platform OnBackAnimationCallback to a ListenerSet, wrapping each BackEvent in
 * BackEventCompat first. Started, progressed and cancelled events are forwarded only while
 * holder.activeCallback is non-null. Started goes to onItemRemoved, progressed to onItemAdded,
 * cancelled to onStop and invoked to onStart.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class PredictiveBackCallbackAdapter implements OnBackAnimationCallback {

    public final CallbackOwner3 holder;

    public final ListenerSet callback;
    public PredictiveBackCallbackAdapter(CallbackOwner3 holder, ListenerSet callback) {

        this.holder = holder;
        this.callback = callback;
    }

    public final void onBackCancelled() {
        if (this.holder.activeCallback != null) {
            this.callback.onStop();
        }
    }

    /**
     * Unlike the other three events, this one is forwarded without checking for an active
     * callback.
     */
    public final void onBackInvoked() {
        this.callback.onStart();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.holder.activeCallback != null) {
            BackEventCompat backEventCompat = new BackEventCompat(backEvent);
            this.callback.onItemAdded(backEventCompat);
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (this.holder.activeCallback != null) {
            BackEventCompat backEventCompat = new BackEventCompat(backEvent);
            this.callback.onItemRemoved(backEventCompat);
        }
    }
}
