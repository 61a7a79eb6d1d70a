/*
 * Presents a fixed array of enum constants as a read-only list. Membership and index lookups rely
 * on each constant's ordinal matching its array slot. A constant counts as present only when the
 * element at its ordinal is that same instance, so a foreign constant or an out-of-range ordinal
 * gives false or -1 without scanning the array.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesList extends BaseReadOnlyList implements EnumEntries, Serializable {

    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum element2 = (Enum) element;
        // getOrNull gives null for an ordinal past the end, so an ordinal of 7 in a five-entry
        // array yields null, which never equals the element.
        return (Enum) ArrayLookup.getOrNull(element2.ordinal(), this.entries) == element2;
    }

    @Override
    public final Object get(int index) {
        Enum[] values = this.entries;
        int size = values.length;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(EldModelUtils.formatPair(index, size, "index: ", ", size: "));
        }
        return values[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        int ordinal = element2.ordinal();
        if ((Enum) ArrayLookup.getOrNull(ordinal, this.entries) != element2) {
            ordinal = -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        // Runs the same ordinal check as indexOf, so the result never differs from indexOf.
        int ordinal = element2.ordinal();
        if ((Enum) ArrayLookup.getOrNull(ordinal, this.entries) != element2) {
            ordinal = -1;
        }
        return ordinal;
    }
}
