/*
 * A single lifecycle observer whose kind picks the reaction. Kind 0 installs back invokers on the
 * dispatcher at ON_CREATE. Kind 1 marks a navigator back stack entry complete. Kind 2 pauses or
 * resumes a dispatch queue against a minimum state and cancels its job once destroyed. Any other
 * kind removes a menu handler at ON_DESTROY. target and owner hold the objects each kind casts
 * them to.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.List;
import java.util.Objects;

public final class LifecycleEventHandler implements LifecycleEventObserver {

    public final int kind;

    public final Object target;
    public final Object owner;

    public LifecycleEventHandler(int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleProvider source, LifecycleEvent state) {
        switch (this.kind) {
            case 0:
                androidx.activity.a dispatcher = (androidx.activity.a) this.target;
                ComponentActivity componentActivity = (ComponentActivity) this.owner;
                int activityField = ComponentActivity.j0;
                // Only ON_CREATE acts here. The invokers built from the activity are stored in
                // dispatcher.e before e is called with g.
                if (state == LifecycleEvent.ON_CREATE) {
                    dispatcher.e = BackInvokers.from(componentActivity);
                    dispatcher.e(dispatcher.g);
                }
                return;
            case 1:
                NavigatorBase navigator = (OverlayNavigator) this.target;
                NavBackStackEntry2 navBackStackEntry2 = (NavBackStackEntry2) this.owner;

                // On ON_RESUME the entry is completed only if it is still in the back stack. The
                // ON_DESTROY check below completes it with no such test.
                if (state == LifecycleEvent.ON_RESUME && ((List) navigator.getState().backStack.flow.getValue()).contains(navBackStackEntry2)) {
                    if (OverlayNavigator.isLoggingEnabled()) {
                        Objects.toString(navBackStackEntry2);
                        source.toString();
                    }
                    navigator.getState().markComplete(navBackStackEntry2);
                }

                if (state == LifecycleEvent.ON_DESTROY) {
                    if (OverlayNavigator.isLoggingEnabled()) {
                        Objects.toString(navBackStackEntry2);
                        source.toString();
                    }
                    navigator.getState().markComplete(navBackStackEntry2);
                }
                return;
            case 2:
                LifecycleGate lifecycleGate = (LifecycleGate) this.target;
                ChildJob childJob = (ChildJob) this.owner;
                // Kind 2 acts on every event and reads the registry's current state rather than
                // the event itself.
                if (((androidx.lifecycle.a) source.getLifecycle()).d == LifecycleState.DESTROYED) {
                    childJob.cancel(null);
                    lifecycleGate.detach();
                } else {
                    androidx.lifecycle.a registry = (androidx.lifecycle.a) source.getLifecycle();
                    LifecycleState currentState = registry.d;
                    LifecycleState minState = lifecycleGate.minState;
                    DispatchQueue dispatchQueue = lifecycleGate.dispatchQueue;
                    // pause below the minimum state, resume once it is reached again
                    if (currentState.compareTo(minState) < 0) {
                        // Stays true across repeated events while the state remains below the
                        // minimum.
                        dispatchQueue.paused = true;
                    } else if (dispatchQueue.paused) {
                        // A queue marked finished cannot resume, so reaching the minimum state
                        // again throws IllegalStateException instead of draining.
                        if (dispatchQueue.finished) {
                            throw new IllegalStateException("Cannot resume a finished dispatcher");
                        }
                        dispatchQueue.paused = false;
                        dispatchQueue.drain();
                    }
                }
                return;
            default:
                OdometerRepository odometerRepository = (OdometerRepository) this.target;
                MenuHandler menuHandler = (MenuHandler) this.owner;
                odometerRepository.getClass();
                // The handler is removed only on ON_DESTROY; other events leave it registered.
                if (state == LifecycleEvent.ON_DESTROY) {
                    odometerRepository.removeHandler(menuHandler);
                }
        }
    }
}
