/*
 * Snapshot that lets state be read but never written, reporting each read to its observer. It
 * registers with its parent when built and deregisters on its first dispose. Nested snapshots are
 * attached to the same parent, not to this one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends StateSnapshot
{
    public final Function1 readObserver;
    public final StateSnapshot parent;
    
    public ReadOnlySnapshot(final long n, final SnapshotInvalidSet invalid, final Function1 readObserver, final StateSnapshot parent) {
        super(n, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        // Must be balanced by the nestedDeactivated call in dispose.
        parent.nestedActivated();
    }
    
    @Override
    public final void dispose() {
        final StateSnapshot parent = this.parent;
        // The flag makes a second dispose do nothing, so the parent is deactivated only once.
        if (!this.disposed) {
            // Pinning is released here only when this snapshot's id differs from the parent's.
            if (this.snapshotId != parent.getSnapshotId()) {
                this.closeAndReleasePinning();
            }
            parent.nestedDeactivated();
            this.disposed = true;
            // Releasing the pinned snapshot needs the global snapshot lock.
            synchronized (SnapshotGlobals.lock) {
                this.releasePinnedSnapshotLocked();
            }
        }
    }
    
    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }
    
    @Override
    public final boolean isReadOnly() {
        return true;
    }
    
    @Override
    public final Function1 getWriteObserver() {
        return null;
    }
    
    @Override
    public final void nestedActivated() {
        // Always throws, so this snapshot cannot act as a parent; takeNestedSnapshot attaches to
        // this.parent instead.
        IconComponents.failUnsupported();
        throw null;
    }
    
    @Override
    public final void nestedDeactivated() {
        IconComponents.failUnsupported();
        throw null;
    }
    
    @Override
    public final void notifyObjectsInitialized() {
    }
    
    @Override
    public final void recordModified(final TrackedState state) {
        final SnapshotSentinel sentinel = SnapshotGlobals.sentinel;
        // Any write attempt throws.
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }
    
    @Override
    public final StateSnapshot takeNestedSnapshot(final Function1 function1) {
        // Shares this snapshot's id and invalid set; the merged observer reports reads to both the
        // new and the existing observer.
        return new ReadOnlySnapshot(this.snapshotId, this.invalid, SnapshotGlobals.mergedReadObserver(function1, this.readObserver, true), this.parent);
    }
}
