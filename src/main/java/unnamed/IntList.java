/*
 * Growable list of primitive ints, backed by an array plus a separate size count, where only the
 * first size slots are live. When the array is full, add grows it by at least half. get, set and
 * removeAt reject any index outside 0 to size - 1. Equality, hashing and toString look only at
 * live elements, so spare capacity never affects them.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class IntList {
    public int[] elements;
    public int size;

    public IntList(int i) {
        // A request for zero capacity shares the EMPTY array instead of allocating, and the first
        // add replaces it.
        this.elements = i == 0 ? EmptyArrays.EMPTY : new int[i];
    }

    public final void add(int i) {
        // Capacity is secured first so that the write below stays inside the array.
        ensureCapacity(this.size + 1);
        int[] values = this.elements;
        int index = this.size;
        values[index] = i;
        this.size = index + 1;
    }

    public final void ensureCapacity(int i) {
        int[] values = this.elements;
        if (values.length < i) {
            // Example: a full array of length 16 that needs 17 grows to max(17, 24) = 24, while an
            // empty array needing 1 grows to max(1, 0) = 1.
            int max = Math.max(i, (values.length * 3) / 2);
            int[] copyOf = Arrays.copyOf(values, max);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.elements = copyOf;
        }
    }

    public final int get(int i) {
        // An index equal to size is rejected, so get can never read spare capacity.
        if (i < 0 || i >= this.size) {
            CalendarUtils.throwOutOfBounds("Index must be between 0 and size");
            throw null;
        }
        return this.elements[i];
    }

    public final void removeAt(int i) {
        if (i < 0 || i >= this.size) {
            CalendarUtils.throwOutOfBounds("Index must be between 0 and size");
            throw null;
        }
        int[] values = this.elements;
        int removed = values[i];
        // Removing the last element needs no shift; otherwise every element after i slides down
        // one place.
        if (i != this.size - 1) {
            ArrayUtils.copyRange(i, i + 1, this.size, values, values);
        }
        // The old last slot keeps its stale value but now lies outside size.
        this.size--;
    }

    /**
     * Replaces the value in place, leaving size and capacity unchanged.
     */
    public final void set(int i, int value) {
        if (i < 0 || i >= this.size) {
            CalendarUtils.throwOutOfBounds("Index must be between 0 and size");
            throw null;
        }
        int[] values = this.elements;
        int previous = values[i];
        values[i] = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Lists of different sizes are unequal at once, while differing capacities are ignored.
        if (!(obj instanceof IntList) || ((IntList) obj).size != this.size) {
            return false;
        }
        int[] values = this.elements;
        int[] otherValues = ((IntList) obj).elements;
        // Walks from 0 to size - 1 and stops at the first mismatch; two empty lists are equal
        // because the range is empty.
        IntRange until = Ranges.until(0, this.size);
        int i = until.first;
        int last = until.last;
        if (i <= last) {
            for (; values[i] == otherValues[i]; i++) {
                if (i == last) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int[] values = this.elements;
        int i = 0;
        for (int index = 0; index < this.size; index++) {
            // Example: [1, 2] gives 31 + 62 = 93, and int overflow wraps.
            i += values[index] * 31;
        }
        return i;
    }

    @Override
    public final String toString() {
        int[] values = this.elements;
        int count = this.size;
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        // Example: a list holding 1 and 2 prints as [1, 2].
        for (int index = 0; index < count; index++) {
            int value = values[index];
            if (index == -1) {
                sb.append("...");
                break;
            }
            if (index != 0) {
                sb.append(", ");
            }
            sb.append(value);
        }
        sb.append(']');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public IntList() {
        this(16);
    }
}
