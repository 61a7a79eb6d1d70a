/*
 * Tracks NetworkStateListener registrations in a ListenerHolder fetched for the application
 * context. onStart adds this listener and onStop removes it, both under the holder's lock. When
 * onStart finds the holder inactive, it stores the toggle's isActive() result. When onStop empties
 * the set while the holder is active, it calls refresh() and clears the flag. onDestroy does
 * nothing.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;

public final class ConnectivityListener implements ScrollAnimation {
    public final Context appContext;
    public final NetworkStateListener listener;

    public ConnectivityListener(Context context, NetworkStateListener listener) {
        // Both lifecycle methods pass this application context, not the caller's context, to
        // ListenerHolder.get.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override // unnamed.ScrollAnimation
    public final void onStop() {
        ListenerHolder holder = ListenerHolder.get(this.appContext);
        NetworkStateListener stateListener = this.listener;
        synchronized (holder) {
            ((HashSet) holder.listeners).remove(stateListener);
            if (((HashSet) holder.listeners).isEmpty() && holder.active) {
                ((StateToggle) holder.toggle).refresh();
                holder.active = false;
            }
        }
    }

    @Override // unnamed.ScrollAnimation
    public final void onDestroy() {
    }

    @Override // unnamed.ScrollAnimation
    public final void onStart() {
        ListenerHolder holder = ListenerHolder.get(this.appContext);
        NetworkStateListener stateListener = this.listener;
        synchronized (holder) {
            ((HashSet) holder.listeners).add(stateListener);
            if (!holder.active && !((HashSet) holder.listeners).isEmpty()) {
                holder.active = ((StateToggle) holder.toggle).isActive();
            }
        }
    }
}
