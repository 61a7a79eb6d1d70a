/*
 * Holds at most one back-invoked callback per instance. register builds a callback and adds it to
 * the view's dispatcher only when none is held and the view yields a dispatcher. unregister
 * removes the callback and clears the field so a later register can add a fresh one.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(ListenerSet listenerSet) {
        Objects.requireNonNull(listenerSet);
        return new BackPressCallback3(2, listenerSet);
    }

    public void register(ListenerSet listenerSet, View view, boolean z) {
        // When a callback is already held, the call does nothing even if listenerSet or the view
        // differ.
        if (this.callback == null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                this.callback = createCallback(listenerSet);
                // 1000000 is the dispatcher's overlay priority and 0 its default priority, chosen
                // by z.
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(z ? 1000000 : 0, this.callback);
            }
        }
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        // If the view yields no dispatcher, the callback stays held and is not unregistered.
        if (this.callback == null || (findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
        this.callback = null;
    }
}
