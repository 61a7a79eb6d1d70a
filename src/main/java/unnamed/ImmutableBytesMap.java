/*
 * LinkedHashMap whose writes can be switched off by a mutable flag, and whose equality and hashing
 * compare byte-array values by content instead of by reference. put and putAll reject null keys
 * and values, and put, putAll, remove and clear all call checkMutable first, which throws
 * UnsupportedOperationException while mutable is false. EMPTY is a shared instance built with
 * writes switched off.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableBytesMap extends LinkedHashMap<Object, Object> {
    /**
     * Shared instance whose put, putAll, remove and clear all throw, since its flag is cleared in
     * the static block.
     */
    public static final ImmutableBytesMap EMPTY;

    /**
     * The no-argument constructor sets this to true; the copying constructor leaves it at the Java
     * default of false.
     */
    public boolean mutable;

    static {
        ImmutableBytesMap result = new ImmutableBytesMap();
        result.mutable = false;
        EMPTY = result;
    }

    public ImmutableBytesMap() {
        this.mutable = true;
    }

    public ImmutableBytesMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty map gives a new empty map with writes on; otherwise the result is a copy of the
     * entries with mutable set to true.
     */
    public final ImmutableBytesMap toImmutable() {
        if (isEmpty()) {
            return new ImmutableBytesMap();
        }

        ImmutableBytesMap result = new ImmutableBytesMap(this);
        result.mutable = true;
        return result;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        // When empty, returns Collections.emptySet(), which cannot be modified.
        if (isEmpty()) {
            Set<Map.Entry<Object, Object>> entrySet = Collections.emptySet();

            return entrySet;
        }

        return super.entrySet();
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not a Map is unequal; the same reference is equal; otherwise sizes must
        // match and every key here must be in the other map with an equal value.
        if ((other instanceof Map)) {
            Map that = (Map) other;
            boolean result = true;

            if ((this != that)) {
                if ((size() == that.size())) {
                    Iterator iterator = this.entrySet().iterator();

                    entries:
                    while (true) {
                        while (true) {
                            if (!iterator.hasNext()) {
                                break entries;
                            }

                            Map.Entry entry = (Map.Entry) iterator.next();

                            if (!that.containsKey(entry.getKey())) {
                                result = false;
                                break entries;
                            }

                            Object value = entry.getValue();
                            Object thatValue = that.get(entry.getKey());

                            boolean equal;
                            // Byte arrays are compared by content, so a value of bytes {1, 2}
                            // equals a different array holding {1, 2}.
                            if ((value instanceof byte[]) && (thatValue instanceof byte[])) {
                                byte[] byteArr1 = (byte[]) value;
                                byte[] byteArr2 = (byte[]) thatValue;
                                equal = Arrays.equals(byteArr1, byteArr2);
                            } else {
                                // Other values use this map's value's equals with the other map's
                                // value as the argument.
                                equal = value.equals(thatValue);
                            }

                            if (!equal) {
                                result = false;
                                break entries;
                            }
                        }
                    }
                } else {
                    result = false;
                }
            }

            if (result) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Sums key hash XOR value hash over all entries, so entry order does not change the result
        // and the sum wraps on overflow.
        int hashCode = 0;

        for (Iterator iterator = this.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object object = entry.getKey();
            int keyHashCode;

            if ((object instanceof byte[])) {
                byte[] keyBytes = (byte[]) object;
                int length = keyBytes.length;
                Charset charset = Encodings.DEFAULT;
                // Content hash: start from the length and fold each signed byte in with times 31;
                // bytes {1, 2} give 2*31+1 = 63, then 63*31+2 = 1955.
                int hash = length;

                for (int index = 0; index < length; ++index) {
                    hash = hash * 31 + keyBytes[index];
                }

                // A content hash of 0 is replaced by 1.
                if (hash == 0) {
                    hash = 1;
                }

                keyHashCode = hash;
            } else {
                keyHashCode = object.hashCode();
            }

            object = entry.getValue();
            int valueHashCode;

            if ((object instanceof byte[])) {
                byte[] valueBytes = (byte[]) object;
                int length = valueBytes.length;
                Charset charset = Encodings.DEFAULT;
                int hash = length;

                for (int index = 0; index < length; ++index) {
                    hash = hash * 31 + valueBytes[index];
                }

                if ((hash == 0)) {
                    hash = 1;
                }

                valueHashCode = hash;
            } else {
                valueHashCode = object.hashCode();
            }

            hashCode += ((keyHashCode) ^ valueHashCode);
        }

        return hashCode;
    }

    @Override
    public final Object put(Object key, Object value) {
        this.checkMutable();

        Charset charset = Encodings.DEFAULT;

        // The mutability check runs before the null checks, so a map with writes off throws
        // UnsupportedOperationException even for null arguments.
        if (key == null) {
            throw new NullPointerException();
        } else {
            if (value == null) {
                throw new NullPointerException();
            } else {
                return super.put(key, value);
            }
        }
    }

    @Override
    public final void putAll(Map from) {
        this.checkMutable();

        // All keys and values are checked before anything is copied, so one null anywhere leaves
        // this map unchanged.
        Iterator iterator = from.keySet().iterator();

        while (iterator.hasNext()) {
            Object keyVal = iterator.next();
            Charset charset = Encodings.DEFAULT;
            if ((keyVal == null)) {
                throw new NullPointerException();
            }

            if (from.get(keyVal) == null) {
                throw new NullPointerException();
            }
        }

        super.putAll(from);
    }

    @Override
    public final Object remove(Object key) {
        // Only mutability is checked; a key that is absent returns null as in LinkedHashMap.
        this.checkMutable();

        return super.remove(key);
    }
}
