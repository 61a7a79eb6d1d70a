/*
 * Runs one of three jobs from getTimeNanos, chosen by variant and applied to target. Variant 0
 * maintains a DiskCache: it trims it and rebuilds its journal when needed. Variant 1 evicts one
 * idle PoolEntry from an EntryPool and returns a long delay worked out from keepAliveNanos. Any
 * other variant runs a TaskAction. Variants 0 and 2 return -1, and variant 1 returns 0, a delay,
 * or -1.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class CleanupTask2 extends NamedTask {
    /**
     * Picks the branch in getTimeNanos, and with it the type that target is cast to: 0 for
     * DiskCache, 1 for EntryPool, anything else for TaskAction.
     */
    public final int variant;
    public final Object target;

    /**
     * The caller must pair target with a matching variant, or the cast in getTimeNanos fails.
     */
    public CleanupTask2(Object target, String str, int r5) {
        super(str);
        this.variant = r5;
        this.target = target;
    }

    /**
     * Scans every entry under its own lock and picks one idle entry to evict. If it evicts one, it
     * returns 0. Otherwise it returns the time until the oldest idle entry reaches keepAliveNanos,
     * keepAliveNanos if only in-use entries exist, or -1 if the pool has no entries.
     */
    private final long evictOldestEntry() {
        EntryPool pool = (EntryPool) this.target;
        long now = System.nanoTime();
        Map entriesByKey = pool.entriesByKey;
        Iterator valuesIterator = entriesByKey.values().iterator();
        if (valuesIterator.hasNext()) {
            throw HashUtils.castFailure(valuesIterator);
        }
        Iterator keyCheckIterator = pool.entries.iterator();
        while (keyCheckIterator.hasNext()) {
            if (entriesByKey.get(((PoolEntry) keyCheckIterator.next()).descriptor.key) != null) {
                throw new ClassCastException();
            }
        }
        // Only entries idle since strictly before now - keepAlive + 1 count as expired. For
        // example, with now=100 and keepAlive=30 the bound is 71, so an entry idle since 70
        // qualifies and one idle since 71 does not.
        long earliestIdle = now - pool.keepAliveNanos + 1L;
        Iterator iterator = pool.entries.iterator();
        int idleCount = 0;
        long oldestIdle = Long.MAX_VALUE;
        PoolEntry expired = null;
        PoolEntry oldest = null;
        int inUseCount = 0;
        while (iterator.hasNext()) {
            PoolEntry entry = (PoolEntry) iterator.next();
            synchronized (entry) {
                // An entry for which pruneAndCount reports a positive count is counted as in use
                // and is never an eviction candidate.
                if (pool.pruneAndCount(entry, now) > 0) {
                    inUseCount++;
                } else {
                    long idleSince = entry.idleSinceNanos;
                    // Lowering the bound as the scan goes leaves expired pointing at the entry
                    // that has been idle longest past the keep-alive.
                    if (idleSince < earliestIdle) {
                        earliestIdle = idleSince;
                        expired = entry;
                    }
                    if (entriesByKey.get(entry.descriptor.key) != null) {
                        throw new ClassCastException();
                    }
                    idleCount++;
                    // The oldest idle entry of all is tracked separately, for the five-entry
                    // fallback and for the returned delay.
                    if (idleSince < oldestIdle) {
                        oldestIdle = idleSince;
                        oldest = entry;
                    }
                }
            }
        }
        // With more than five idle entries the oldest one is evicted even if not yet expired
        if (expired == null) {
            if (idleCount > 5) {
                earliestIdle = oldestIdle;
                expired = oldest;
            } else {
                earliestIdle = -1L;
                expired = null;
            }
        }
        if (expired != null) {
            // State may have changed since the scan. If the entry gained users or its idle time
            // moved, nothing is evicted.
            synchronized (expired) {
                if (!expired.activeUsers.isEmpty()) {
                    return 0L;
                }
                if (expired.idleSinceNanos != earliestIdle) {
                    return 0L;
                }
                expired.retired = true;
                pool.entries.remove(expired);
            }
            if (entriesByKey.get(expired.descriptor.key) != null) {
                throw new ClassCastException();
            }
            // The resource is closed after the entry lock is released.
            SocketUtils.closeQuietly(expired.resource);
            // Once the last entry is gone, all queued cleanup work is cancelled.
            if (pool.entries.isEmpty()) {
                pool.cleanupQueue.cancelAll();
            }
            return 0L;
        }
        if (oldest != null) {
            // Example: oldestIdle=80, keepAlive=30 and now=100 give 10, the time left until that
            // entry expires.
            return oldestIdle + pool.keepAliveNanos - now;
        }
        if (inUseCount > 0) {
            return pool.keepAliveNanos;
        }
        return -1L;
    }

    /**
     * Dispatches on variant. Only the pool branch returns anything other than -1.
     */
    @Override // unnamed.NamedTask
    public long getTimeNanos() {
        switch (this.variant) {
            case 0:
                DiskCache cache = (DiskCache) this.target;
                synchronized (cache) {
                    boolean isClosed = cache.closed;
                    // Maintenance runs only on a cache that is initialized and not yet closed.
                    if (cache.initialized && !isClosed) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.trimToSize();
                        } catch (IOException unused) {
                            // A failed trim is only flagged, and the journal step still runs.
                            cache.trimFailed = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            if (cache.needsRebuild()) {
                                cache.rebuildJournal();
                                // The op count is reset only after a rebuild succeeds.
                                cache.redundantOpCount = 0;
                            }
                        } catch (IOException unused2) {
                            // On a failed rebuild the old writer is closed and replaced with a
                            // buffered writer over a DiscardingSink.
                            cache.rebuildFailed = true;
                            ExponentialDecayEasing writer = cache.journalWriter;
                            if (writer != null) {
                                CloseUtils.closeQuietly(writer);
                            }
                            cache.journalWriter = CommonUtils.buffer(new DiscardingSink());
                        }
                    }
                }
                return -1L;
            case 1:
                return evictOldestEntry();
            default:
                ((TaskAction) this.target).run();
                return -1L;
        }
    }

    /**
     * Fixes variant at 2, so getTimeNanos runs the given action.
     */
    public CleanupTask2(String str, TaskAction action) {
        super(str);
        this.variant = 2;
        this.target = action;
    }
}
