/*
 * Abstract Parcelable base holding a fixed key and enabled flag behind overridable getters;
 * subclasses supply the kind, a persistent id and a tag.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableEntry implements Parcelable {
    public final String key;
    public final boolean enabled;

    public ParcelableEntry(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getKey() {
        return this.key;
    }

    public abstract EntryKind getKind();

    public abstract String persistentId();

    public abstract String getTag();
}
