/*
 * Growable backing store for double values; size counts the used slots, and values may be longer
 * than that.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class GrowableDoubleArray extends ArrayBuilders {
    public double[] values;
    public int size;

    @Override
    public final Object toArray() {
        // Returns only the first size slots, trimming unused capacity.
        double[] result = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
        return result;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        double[] dArr = this.values;
        if (dArr.length < minCapacity) {
            // Grows to the larger of double the current length and minCapacity: length 4 needing 5
            // becomes 8, and needing 20 becomes 20.
            int newSize = dArr.length * 2;
            if (minCapacity < newSize) {
                minCapacity = newSize;
            }
            double[] copy = Arrays.copyOf(dArr, minCapacity);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.values = copy;
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
