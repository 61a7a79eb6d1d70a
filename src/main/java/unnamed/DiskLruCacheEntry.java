/*
 * Per-key record of a disk LRU cache. For each of the cache's valueCount values it builds a clean
 * file and a matching ".tmp" dirty file in the cache directory. It also keeps the value lengths,
 * the current editor and whether the entry is readable.
 */
package unnamed;

import java.io.File;

public final class DiskLruCacheEntry {
    public final LruDiskCache cache;
    public final File[] cleanFiles;
    public AttachViewState currentEditor;
    public final File[] dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;

    public DiskLruCacheEntry(LruDiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.valueCount;
        File fileSubtreesDirectory = cache.directory;
        lengths = new long[valueCount];
        cleanFiles = new File[valueCount];
        dirtyFiles = new File[valueCount];
        // For key "abc" and valueCount 2, the loop yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        // setLength trims the builder back to "abc." before each index.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < valueCount; i++) {
            fileBuilder.append(i);
            cleanFiles[i] = new File(fileSubtreesDirectory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            dirtyFiles[i] = new File(fileSubtreesDirectory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Each length is preceded by a space: lengths {12, 0} gives " 12 0", and an empty array gives
     * "".
     */
    public final String joinLengths() {
        StringBuilder result = new StringBuilder();
        for (long sizes : lengths) {
            result.append(' ').append(sizes);
        }
        return result.toString();
    }
}
