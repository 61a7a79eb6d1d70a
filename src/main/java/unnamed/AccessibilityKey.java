/*
 * Named key that pairs a merge function with an enabled flag. The accept method passes the key and
 * a value to the property's set method, so the key holds no value itself.
 */
package unnamed;

public final class AccessibilityKey {
    public boolean enabled;
    public final String name;
    public final MergeFunction type;

    public AccessibilityKey(String name, MergeFunction type) {
        this.name = name;
        this.type = type;
    }

    public final void accept(SignalEvent property, Object value) {
        property.set(this, value);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name) {
        this(name, KeyDefaults.MERGE_POLICY);
    }

    /**
     * The flags argument is never read. This constructor uses the default merge policy and forces
     * enabled to true.
     */
    public AccessibilityKey(String name, int flags) {
        this(name);
        this.enabled = true;
    }

    public AccessibilityKey(String name, boolean enabled, MergeFunction type) {
        this(name, type);
        this.enabled = enabled;
    }
}
