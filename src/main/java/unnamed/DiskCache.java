/*
 * Disk cache that wraps an LruDiskStore rooted at the given directory, using the system file
 * system and the shared task scheduler. Close and flush go straight to the store. remove deletes a
 * single request's entry, found by a key taken from its URL, under the store's lock.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;
import java.security.NoSuchAlgorithmException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cache stored on disk in the given directory.
 */
public final class DiskCache implements Closeable, Flushable {
    public final LruDiskStore cache;

    public DiskCache(File directory) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        StorageFileSystem fileSystem = FileSystems.SYSTEM;
        String separator = StoragePath.SEPARATOR;
        StoragePath path = PaymentHelpers.fromFile(directory);
        Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
        TaskScheduler taskRunner = TaskScheduler.INSTANCE;
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.cache = new LruDiskStore(fileSystem, path, taskRunner);
    }

    @Override
    public final void close() {
        this.cache.close();
    }

    public final void remove(SuspendOwner2 request) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(request, "request");
        LruDiskStore store = this.cache;
        // The key depends only on the request URL, so requests for the same URL share one entry.
        String key = ContextHelper.cacheKey((WebUrl)request.url);
        // Holding the store's monitor makes the lookup and the removal one step with respect to
        // other code that locks the store.
        synchronized (store) {
            Intrinsics.checkNotNullParameter(key, "key");
            // The store is initialized before any entry is read. A key with no entry leaves the
            // store unchanged.
            store.initialize();
            store.checkNotClosed();
            LruDiskStore.validateKey(key);
            CacheEntry entry = (CacheEntry) store.lruEntries.get(key);
            if (entry != null) {
                store.removeEntry(entry);
                // Once a removal brings size back within maxSize, the flag recording a failed trim
                // is cleared.
                if (store.size <= store.maxSize) {
                    store.mostRecentTrimFailed = false;
                }
                return;
            }
        }
    }

    @Override
    public final void flush() {
        this.cache.flush();
    }

    public final synchronized void trackConditionalCacheHit() {}
}
