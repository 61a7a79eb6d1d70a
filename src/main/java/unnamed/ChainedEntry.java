/*
 * Record of an integer key, flags, three strings and a long, linkable into a singly linked chain
 * through previous. The shorter constructors leave the strings they do not take as null. Two
 * constructors fix flags at 12 or 129 instead of taking it as a parameter. Only extra, index and
 * previous can change after construction; every other field is final.
 */
package unnamed;

public final class ChainedEntry {
    public int extra;
    public final int flags;
    public int index;
    public final String label;
    public final String name;
    public final int key;
    public ChainedEntry previous;
    public final String value;
    public final long values;

    public ChainedEntry(int key, int flags, String name, String label, String value, long values) {
        this.key = key;
        this.flags = flags;
        this.name = name;
        this.label = label;
        this.value = value;
        this.values = values;
    }

    public ChainedEntry(int key, int flags, int extra, long values) {
        // Leaves name, label and value null and keeps values; extra is set after the delegated
        // call.
        this(key, flags, null, null, null, values);
        this.extra = extra;
    }

    public ChainedEntry(int key, int flags, int extra, String value) {
        this(key, flags, null, null, value, 0L);
        this.extra = extra;
    }

    public ChainedEntry(int key, int flags, String name, String label, String value, long values, int extra) {
        this(key, flags, name, label, value, values);
        this.extra = extra;
    }

    public ChainedEntry(int key, int extra, String label, String value) {
        this(key, 12, null, label, value, 0L);
        this.extra = extra;
    }

    public ChainedEntry(int key, int extra, long values, String value) {
        this(key, 129, null, null, value, values);
        this.extra = extra;
    }
}
