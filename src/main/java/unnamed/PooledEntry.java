/*
 * Wrapper around one object, reused from a shared static pool when an entry is available; equality
 * and hash are delegated to the wrapped value.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledEntry {
    public static final ArrayDeque POOL;
    public Object value;

    static {
        char[] chars = CharTables.TABLE;
        POOL = new ArrayDeque(0);
    }

    public static PooledEntry obtain(Object obj) {
        ArrayDeque arrayDeque = POOL;
        PooledEntry pooledEntry;
        // Only the poll is locked; once taken out, the entry belongs to this caller, so setting
        // its value needs no lock.
        synchronized (arrayDeque) {
            pooledEntry = (PooledEntry) arrayDeque.poll();
        }
        // An empty pool makes poll return null, so a fresh entry is created.
        if (pooledEntry == null) {
            pooledEntry = new PooledEntry();
        }
        pooledEntry.value = obj;
        return pooledEntry;
    }

    @Override
    public final boolean equals(Object obj) {
        // value must be non-null, or equals and hashCode throw.
        return (obj instanceof PooledEntry) && this.value.equals(((PooledEntry) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
