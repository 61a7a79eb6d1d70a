/*
 * Load-state callback for CatalogProductsAdapter that, after a failed refresh, re-allows state
 * restoration and unregisters itself from the adapter's tracker, also dropping the tracker's
 * parent callback from the registry once no listeners remain.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RestorationLoadStateListener implements Function1 {
    public final CatalogProductsAdapter adapter;

    /**
     * The first delivered state is ignored; only later deliveries can act.
     */
    public boolean skipFirst = true;

    public RestorationLoadStateListener(CatalogProductsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object value) {
        PagingLoadStates states = (PagingLoadStates) value;
        Intrinsics.checkNotNullParameter(states, "loadStates");
        if (skipFirst) {
            skipFirst = false;
        } else if (states.source.refresh instanceof LoadStateError) {
            CatalogProductsAdapter adapter = this.adapter;
            // Only a PREVENT policy that is not locked is changed.
            if (adapter.getStateRestorationPolicy() == RestorationPolicy.PREVENT &&
                    !adapter.restorationPolicyLocked) {
                adapter.setStateRestorationPolicy(RestorationPolicy.ALLOW);
            }
            AdapterTracker adapterTracker = adapter.tracker;
            // getClass() here only forces a NullPointerException if the reference is null.
            adapterTracker.getClass();

            CopyOnWriteArrayList trackers = adapterTracker.loadStateListeners;
            // Removal happens only on the error path, so the listener stays registered through
            // non-error states.
            trackers.remove(this);
            // When this was the last listener, the parent callback, if its weak-style reference
            // still returns it, is removed from the registry's list too.
            if (trackers.isEmpty()) {
                Function1 trackerCallback = (Function1) adapterTracker.parentListener.get();
                if (trackerCallback != null) {
                    TrackerState state = adapterTracker.state;

                    state.getClass();
                    OdometerRepository listenerRegistry = state.listenerRegistry;
                    listenerRegistry.getClass();

                    CopyOnWriteArrayList registeredListeners =
                            (CopyOnWriteArrayList) listenerRegistry.listeners;
                    registeredListeners.remove(trackerCallback);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
