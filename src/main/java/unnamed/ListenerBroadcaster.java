/*
 * Forwards a boolean state change to every listener registered on the owner, using a snapshot of
 * the owner's listener set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ListenerBroadcaster implements StateListener {
    public final ListenerHolder owner;

    public ListenerBroadcaster(ListenerHolder listenerHolder) {
        this.owner = listenerHolder;
    }

    @Override
    public final void onChanged(boolean z) {
        ThreadChecks.checkMainThread();
        ArrayList arrayList;
        // copy under the lock so listeners are notified outside of it
        synchronized (owner) {
            arrayList = new ArrayList((HashSet) owner.listeners);
        }
        // Listeners added or removed while this loop runs do not affect the current round, and
        // because the snapshot comes from a HashSet, the order of calls is not fixed.
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            ((StateListener) obj).onChanged(z);
        }
    }
}
