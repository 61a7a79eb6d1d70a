/*
 * Pre-fills a fixed array of size PoolEntry objects, each built from the same factory. count
 * starts at zero.
 */
package unnamed;

public final class ObjectPool {
    public long count;
    public final int size;
    public final PoolEntry[] items;

    public ObjectPool(DaemonThreadFactory daemonThreadFactory, int size) {
        this.size = size;
        this.items = new PoolEntry[size];
        for (int index = 0; index < size; index++) {
            this.items[index] = new PoolEntry(daemonThreadFactory);
        }
    }
}
