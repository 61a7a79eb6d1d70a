/*
 * Immutable key/value pair exposed as a Map.Entry. With kind 0 it follows the Map.Entry rules for
 * equality, hashing and text. Any other kind falls back to Object's identity equality, identity
 * hash and default string. Key, value and the refusal of setValue are the same for every kind.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class ReadOnlyMapEntry implements Map.Entry, Serializable3 {
    public final int kind;
    public final Object key;
    public final Object value;

    public ReadOnlyMapEntry(int i, Object key, Object value) {
        this.kind = i;
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        switch (this.kind) {
            case 0:
                Map.Entry that = null;
                boolean result = false;
                // Any Map.Entry with an equal key and value matches, including entries from other
                // map types; non-entries and null give false.
                if (other instanceof Map.Entry) {
                    that = (Map.Entry) other;
                }
                if (that != null && Intrinsics.areEqual(that.getKey(), this.key)) {
                    Object thatValue = that.getValue();
                    Object thisValue = getValue();
                    if (Intrinsics.areEqual(thatValue, thisValue)) {
                        result = true;
                    }
                }
                return result;
            default:
                return super.equals(other);
        }
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                Object obj = this.key;
                int i = 0;
                // XOR of the key and value hashes, with null counted as 0, so equal entries from
                // other maps hash alike; a key hashing to 97 with a null value gives 97.
                int keyHash = obj != null ? obj.hashCode() : 0;
                Object obj2 = getValue();
                if (obj2 != null) {
                    i = obj2.hashCode();
                }
                return i ^ keyHash;
            default:
                return super.hashCode();
        }
    }

    @Override
    public Object setValue(Object obj) {
        switch (this.kind) {
            case 0:
                // Every kind refuses mutation.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Renders key=value, for example a=1; a null key or value prints as null.
                StringBuilder sb = new StringBuilder();
                sb.append(this.key);
                sb.append('=');
                sb.append(getValue());
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
