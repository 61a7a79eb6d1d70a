/*
 * A Listener4 whose kind decides how it reacts. Kind 1 records each result in a ResultStore under
 * the store's lock and refreshes it. Kind 2 forwards results to every listener of every entry in a
 * weakly held ListenerGroup. Kind 0 handles only cancellation, by queueing a DelayedUpdateCheck on
 * MandateUpdater's executor. Every other kind and callback does nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;

public final class SwitchingObserver extends Listener4 {
    public final int kind;
    public final Object target;

    public SwitchingObserver(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onResult(int i, Item item) {
        switch (this.kind) {
            case 1:
                ResultStore store = (ResultStore) this.target;
                synchronized (store.lock) {
                    // After the store is closed, results are dropped; the put and the refresh
                    // happen together under the lock.
                    if (!store.closed) {
                        store.results.put(item.getKey(), new StoredResult(item));
                        store.refresh();
                    }
                }
                return;
            case 2:
                // The group is held weakly; once it has been collected, results are silently
                // ignored.
                ListenerGroup group = (ListenerGroup) ((WeakReference) this.target).get();
                if (group != null) {
                    for (GroupEntry entry : (HashSet<GroupEntry>) group.entries) {
                        ListenerOwner owner = entry.owner;
                        for (Listener4 listener : (List<Listener4>) owner.config.listeners) {
                            // Each listener gets the item wrapped with its owner's tag and -1L,
                            // and the original result code i.
                            listener.onResult(i, new TaggedItem(item, owner.config.tag, -1L));
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCancelled(int i) {
        if (this.kind == 0) {
            MandateUpdater.executor().execute(new DelayedUpdateCheck(18, this));
        }
    }

    /**
     * Always creates a kind 2 observer. The weak reference keeps the observer from holding the
     * group in memory.
     */
    public SwitchingObserver(ListenerGroup group) {
        super();
        this.kind = 2;
        this.target = new WeakReference<>(group);
    }
}
