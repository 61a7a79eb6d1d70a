/*
 * Growable float buffer: values holds the storage and size the used count. getValue returns a copy
 * trimmed to size, and setCount only grows capacity, never size.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class FloatList extends ArrayBuilders {
    public int size;
    public float[] values;

    @Override
    public final Object getValue() {
        float[] elements = this.values;
        int capacity = this.size;
        float[] copy = Arrays.copyOf(elements, capacity);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    @Override
    public final void setCount(int i) {
        float[] current = this.values;
        if (current.length < i) {

            int doubled = current.length * 2;

            // Grows to the larger of double the length and the request: length 4 asked for 5 gives
            // 8, and asked for 20 gives 20.
            float[] copyOf = Arrays.copyOf(current, i < doubled ? doubled : i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.values = copyOf;
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }
}
