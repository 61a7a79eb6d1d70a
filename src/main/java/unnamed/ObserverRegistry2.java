/*
 * Keeps a tree of NodeRecord entries under a root ProcessorGroup, built from ordered node lists,
 * and routes events through it. scheduleItems walks a list of active nodes down one path of the
 * tree, reusing matching records until the first miss and then appending new ones, while indexing
 * every touched record by trigger time. dispatchEvent sets the dispatching flag, so removeItem and
 * flushPending called meanwhile only record their work in the pending flags and deferredItems;
 * that work is replayed once dispatch ends.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverRegistry2 {
    public final xb5 lifecycle;
    public final SimpleList deferredItems;
    public final ProcessorGroup rootNodes;
    /**
     * Set from the start of dispatchEvent's child loops until after removeFinished; while true,
     * tree changes are deferred.
     */
    public boolean dispatching;
    public boolean pendingUpdate;
    public boolean pendingRemovals;
    public boolean pendingSweep;
    /**
     * Used by scheduleItems to map a trigger time to the list of records scheduled at it.
     */
    public final ve6 timestampMap;

    public ObserverRegistry2(xb5 lifecycle) {
        super();
        this.lifecycle = lifecycle;
        this.deferredItems = new SimpleList();
        this.rootNodes = new ProcessorGroup();
        this.timestampMap = new ve6(10);
    }

    public final void scheduleItems(long triggerTime, List items, boolean immediate) {
        ve6 timestampMapping = this.timestampMap;
        timestampMapping.a();
        int count = items.size();
        ProcessorGroup newGroup;
        ProcessorGroup root = newGroup = this.rootNodes;
        // Existing records are reused only while the path still matches the previous one
        boolean reuseScheduled = true;

        for (int i = 0; i < count; ++i) {
            BaseNode node = (BaseNode) items.get(i);
            // Inactive nodes are skipped and add no level, so the next active node is matched
            // among the same group's children.
            if (node.active) {
                // Every active node gets a new router tied to this registry on each call, whether
                // its record is reused or new.
                node.router = new SuspendLambdaDispatcher(20, this, node);
                NodeRecord record;
                found:
                {
                    // Linear search of the current group's children for a record holding this
                    // node, compared with areEqual; no match leaves null.
                    if (reuseScheduled) {
                        ItemVector children = newGroup.children;
                        Object[] elements = children.elements;
                        int size = children.size;
                        int index = 0;
                        Object item;
                        while (true) {
                            if (index >= size) {
                                item = null;
                                break;
                            }
                            item = elements[index];
                            if (Intrinsics.areEqual(((NodeRecord) item).node, node)) {
                                break;
                            }
                            index++;
                        }

                        record = (NodeRecord) item;
                        if (record != null) {
                            record.active = true;
                            record.timer.schedule(triggerTime);
                            Object recordsAtTime = timestampMapping.d(triggerTime);
                            if (recordsAtTime == null) {
                                recordsAtTime = new SimpleList();
                                timestampMapping.g(triggerTime, recordsAtTime);
                            }

                            ((SimpleList) recordsAtTime).add(record);
                            break found;
                        }

                        // After the first miss the current group is a new record with no children,
                        // so later searches are skipped and new records are always created.
                        reuseScheduled = false;
                    }

                    record = new NodeRecord(node);
                    record.timer.schedule(triggerTime);
                    Object recordsAtTime = timestampMapping.d(triggerTime);
                    if (recordsAtTime == null) {
                        recordsAtTime = new SimpleList();
                        timestampMapping.g(triggerTime, recordsAtTime);
                    }

                    ((SimpleList) recordsAtTime).add(record);
                    newGroup.children.add(record);
                }

                // Descends one level, so an active list [A, B, C] forms the path root, then A,
                // then B, then C.
                newGroup = record;
            }
        }

        // When immediate, every stored time is replayed: fire is called on each top-level record
        // with that time and its record list.
        if (immediate) {
            long[] keys = timestampMapping.b;
            Object[] values = timestampMapping.c;
            long[] metadata = timestampMapping.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Groups failing this mask test are skipped whole; inside a scanned group a
                    // slot is read only when its metadata byte is below 128.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // For a group below lastGroup the difference is negative, its complement
                        // non-negative, and the shift gives 0, so 8 slots; at lastGroup the
                        // complement is -1, giving 1 and 7 slots.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                            if ((0xffL & word) < 128L) {
                                int index = (group << 3) + slot;
                                long time = keys[index];
                                SimpleList records = (SimpleList) values[index];
                                ItemVector children = root.children;
                                Object[] elements = children.elements;
                                int size = children.size;
                                for (int i = 0; i < size; i++) {
                                    ((NodeRecord) elements[i]).fire(time, records);
                                }
                            }

                            word >>= 8;
                        }

                        // Only the final group has 7 slots, so a short group means the scan is
                        // complete.
                        if (slotsInGroup != 8) {
                            return;
                        }
                    }

                    if (group == lastGroup) {
                        return;
                    }

                    group++;
                }
            }
        }

    }

    /**
     * Returns false at once, leaving every flag unchanged, when the root's dispatch rejects the
     * event; otherwise returns whether any child's onEvent or handles returned true.
     */
    public final boolean dispatchEvent(NodeEvent event, boolean checkOnly) {
        EventMap eventMap = (EventMap) event.eventMap;
        ProcessorGroup rootNodes = this.rootNodes;
        boolean canHandle = rootNodes.dispatch(eventMap, this.lifecycle, event, checkOnly);
        ItemVector children = rootNodes.children;
        if (!canHandle) {
            return false;
        }

        this.dispatching = true;
        Object[] elements = children.elements;
        int size = children.size;
        boolean dispatched = false;

        // onEvent is evaluated before the ||, so every child receives the event even after one
        // returns true; the handles loop below does the same.
        for (int i = 0; i < size; ++i) {
            dispatched = ((NodeRecord) elements[i]).onEvent(event, checkOnly) || dispatched;
        }

        Object[] handlerElements = children.elements;
        int handlerCount = children.size;
        boolean anyHandle = false;

        for (int i = 0; i < handlerCount; ++i) {
            anyHandle = ((NodeRecord) handlerElements[i]).handles(event) || anyHandle;
        }

        rootNodes.removeFinished(event);
        boolean result = anyHandle || dispatched;
        this.dispatching = false;

        // Deferred work replays in a fixed order: queued removals, then the pending flush, then
        // the sweep emptying the root's children; the queue is cleared so the nodes are not
        // replayed on the next dispatch.
        if (this.pendingRemovals) {
            this.pendingRemovals = false;
            SimpleList deferred = this.deferredItems;
            int deferredCount = deferred.size;

            for (int i = 0; i < deferredCount; ++i) {
                this.removeItem((BaseNode) deferred.get(i));
            }

            deferred.clear();
        }

        if (this.pendingUpdate) {
            this.pendingUpdate = false;
            this.flushPending();
        }

        if (this.pendingSweep) {
            this.pendingSweep = false;
            this.rootNodes.children.clear();
        }

        return result;
    }

    public final void flushPending() {
        // During dispatch this only sets pendingUpdate; dispatchEvent calls it again after
        // dispatching is cleared.
        if (this.dispatching) {
            this.pendingUpdate = true;
            return;
        }

        ProcessorGroup root = this.rootNodes;
        ItemVector children = root.children;
        Object[] elements = children.elements;
        int size = children.size;

        for (int i = 0; i < size; ++i) {
            ((NodeRecord) elements[i]).cancel();
        }

        // With a sweep pending, the cancelled children are left in place for the sweep step to
        // clear.
        if (this.pendingSweep) {
            this.pendingSweep = true;
            return;
        }

        root.children.clear();
    }

    /**
     * Removes and cancels every record holding innerNode anywhere in the tree; during dispatch the
     * node is queued in deferredItems instead.
     */
    public final void removeItem(BaseNode innerNode) {
        if (this.dispatching) {
            this.pendingRemovals = true;
            this.deferredItems.add(innerNode);
            return;
        }

        ProcessorGroup root = this.rootNodes;
        // root.pool serves as an explicit stack for a depth-first walk, so it is cleared and
        // seeded with the root first.
        SimpleList stack = root.pool;
        stack.clear();
        stack.add(root);

        while (stack.isNotEmpty()) {
            ProcessorGroup group = (ProcessorGroup) stack.removeAt(stack.size - 1);
            int index = 0;

            while (true) {
                ItemVector children = group.children;
                if (index >= children.size) {
                    break;
                }

                NodeRecord record = (NodeRecord) children.elements[index];
                if (Intrinsics.areEqual(record.node, innerNode)) {
                    group.children.remove(record);
                    record.cancel();
                    // The index stays the same after a removal, so that position is examined again
                    // on the next pass.
                    continue;
                }

                // Only kept records are pushed, so the children of a removed record are never
                // searched.
                stack.add(record);
                index++;
            }
        }
    }
}
