/*
 * An int-keyed cache that keeps up to 32 entries in sorted parallel arrays, found by binary
 * search. The first key past that limit moves everything into a FallbackStore under keys remapped
 * by toKey. size doubles as the mode flag: it is 0 or more in array mode and -1 once the fallback
 * store is in use. Values are stored either directly or behind soft references, and get and
 * getOrPut unwrap them. resetState and isEmojiPresentation read the same fields as an EmojiEntry
 * and a codepoint, so they apply when the object holds that kind of data instead of the arrays.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class IntKeyedSoftCache {
    private static final int BUCKET_SIZE = 32;

    public int size;
    public int shiftOrCodepoint;
    public int capacity;
    public Object keys;
    public Object values;
    public Object fallback;

    public synchronized Object get(int key) {
        int size = this.size;
        Object value;
        // A negative size means every entry now lives in the fallback store.
        if (size >= 0) {
            int index = Arrays.binarySearch((int[]) this.keys, 0, size, key);
            if (index < 0) {
                return null;
            }
            value = ((Object[]) this.values)[index];
        } else {
            value = ((FallbackStore) this.fallback).get(this.toKey(key));
            if (value == null) {
                return null;
            }
        }
        // A soft reference that has been cleared yields null, exactly as a missing key does.
        return value instanceof SoftReference ? ((SoftReference) value).get() : value;
    }

    // Keeps the low 28 bits and re-encodes the top nibble as a small tag.
    public int toKey(int key) {
        int group = key >>> 28;
        int tag;
        if (group == 6) {
            tag = 1;
        } else if (group == 5) {
            tag = 3;
        } else if (group == 9) {
            tag = 2;
        } else {
            tag = 0;
        }

        // Example: key 0x60000005 has top nibble 6 and therefore tag 1; with shiftOrCodepoint 28
        // the result is 0x10000005. Every top nibble other than 5, 6 and 9 gets tag 0, so keys
        // that differ only in those bits map to the same result.
        return 0xFFFFFFF & key | tag << this.shiftOrCodepoint;
    }

    public synchronized Object getOrPut(int key, int priority, Object value) {
        int size = this.size;
        if (size >= 0) {
            int index = Arrays.binarySearch((int[]) this.keys, 0, size, key);
            if (index >= 0) {
                Object[] values = (Object[]) this.values;
                Object existing = values[index];
                // When the soft reference has been cleared, the new value takes the slot and is
                // always stored softly, whatever its priority.
                if (existing instanceof SoftReference) {
                    existing = ((SoftReference) existing).get();
                    if (existing == null) {
                        values[index] = new SoftReference<>(value);
                        return value;
                    }
                }
                return existing;
            }
            int count = this.size;
            if (count < BUCKET_SIZE) {
                // binarySearch returns -(insertion point) - 1 for a missing key, so ~index is the
                // insertion point; for example, -3 gives 2. The tail of both arrays then shifts
                // right one slot so the keys stay sorted. Writes go up to index 31, so both arrays
                // need room for BUCKET_SIZE entries.
                int insertAt = ~index;
                if (insertAt < count) {
                    int[] keyArray = (int[]) this.keys;
                    int next = insertAt + 1;
                    System.arraycopy(keyArray, insertAt, keyArray, next, count - insertAt);
                    Object[] values = (Object[]) this.values;
                    System.arraycopy(values, insertAt, values, next, this.size - insertAt);
                }

                ++this.size;
                ((int[]) this.keys)[insertAt] = key;
                // Low priorities are held strongly, the rest behind a soft reference.
                ((Object[]) this.values)[insertAt] = priority < 24 ? value : new SoftReference<>(value);
                return value;
            }

            // Reached on the 33rd distinct key. The 32 stored values, soft references included as
            // they are, are copied into a store sized by capacity under their remapped keys with
            // priority 0. The arrays are then dropped, and size -1 sends every later call to the
            // store.
            this.fallback = new FallbackStore(this.capacity, 0);
            for (int i = 0; i < BUCKET_SIZE; i++) {
                ((FallbackStore) this.fallback).getOrPut(this.toKey(((int[]) this.keys)[i]), 0, ((Object[]) this.values)[i]);
            }
            this.keys = null;
            this.values = null;
            this.size = -1;
        }

        // This handles both the fallback mode and the key that just triggered the migration.
        return ((FallbackStore) this.fallback).getOrPut(this.toKey(key), priority, value);
    }

    /**
     * Sets size to 1, moves the object in keys into values as an EmojiEntry and zeroes capacity.
     * The cast throws if keys holds anything other than an EmojiEntry or null.
     */
    public void resetState() {
        this.size = 1;
        this.values = (EmojiEntry) this.keys;
        this.capacity = 0;
    }

    public boolean isEmojiPresentation() {
        FlatTable table = ((EmojiEntry) this.values).metadata.getTable();
        int offset = table.fieldOffset(6);
        // A zero offset means field 6 is absent from the flat table. When it is present, a nonzero
        // byte there returns true without checking the codepoint.
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, the emoji presentation selector.
        return this.shiftOrCodepoint == 65039;
    }
}
