package unnamed;

import java.util.ArrayList;

/**
 * Kind 1 (any kind but 0) of OwnerProvider, moved out of the merged class: a library copy that
 * groups pending entries by key (ArrayBuilder / DiskCacheStore / MapResult). No app code
 * constructs this kind (the only call is OwnerProvider(0, fragment) in BaseMessengerFragment) and
 * the library's own class of this shape is not public. Kept as a repeat, out of the build.
 */
final class OwnerProviderLibraryCopy {
    public final int kind;
    public final Object owner;

    OwnerProviderLibraryCopy(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            default: {
                ArrayList allEntries = ((PendingEntries) obj).entries;
                int size = allEntries.size();
                // Capacity is the entry count, which is the most distinct keys possible.
                DiskCacheStore targetMap = new DiskCacheStore(size);
                int count = allEntries.size();
                // groups the entries by key, several entries per key go into one ArrayBuilder
                for (int position = 0; position < count; position++) {
                    Entry entry = (Entry) allEntries.get(position);
                    Object value = entry;
                    Object objectKey = entry.objectKey;
                    int entryKey = entry.key;
                    Object key;
                    if (objectKey != null) {
                        // Entries with the same int key but different objectKeys land in separate
                        // groups.
                        key = new Pair2(entryKey, entry.objectKey);
                    } else {
                        key = entryKey;
                    }
                    // A negative index means the key is absent, and ~index is the slot to insert
                    // at.
                    int index = targetMap.findIndex(key);
                    boolean absent = index < 0;
                    Object existing = absent ? null : targetMap.values[index];
                    // A lone entry is stored bare, and a second one turns the slot into an
                    // ArrayBuilder. Example: three entries with key 5 give [e1, e2, e3], while a
                    // single key 7 maps to the entry itself. Readers must handle both shapes.
                    if (existing != null) {
                        if (existing instanceof ArrayBuilder) {
                            ArrayBuilder filtered = (ArrayBuilder) existing;
                            filtered.add(value);
                            value = filtered;
                        } else {
                            Object[] emptyArray = EmptyArrays.EMPTY;
                            ArrayBuilder existingEntities = new ArrayBuilder(2);
                            existingEntities.add(existing);
                            existingEntities.add(value);
                            value = existingEntities;
                        }
                    }
                    if (absent) {
                        int slot = ~index;
                        targetMap.keys[slot] = key;
                        targetMap.values[slot] = value;
                    } else {
                        targetMap.values[index] = value;
                    }
                }
                return new MapResult(targetMap);
            }
        }
    }
}
