/*
 * Growable int buffer: ensureCapacity enlarges data ahead of writes, size counts the filled slots,
 * and build copies exactly the first size values into an IntArrayContainer.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class IntArrayBuilder extends ArrayBuilders {

    public int[] data;
    public int size;

    @Override
    public final int size() {
        return this.size;
    }

    // Grows the buffer to at least twice its length when it is too small
    @Override
    public final void ensureCapacity(int requiredCapacity) {
        int capacity = this.data.length;
        if (capacity < requiredCapacity) {
            int newSize = capacity * 2;
            // Worked cases: length 4 with 5 required grows to 8, while length 4 with 20 required
            // grows straight to 20, so one call covers a large jump.
            if (requiredCapacity < newSize) {
                requiredCapacity = newSize;
            }
            int[] tmp = Arrays.copyOf(this.data, requiredCapacity);
            Intrinsics.checkNotNullExpressionValue(tmp, "copyOf(...)");
            this.data = tmp;
        }
    }

    @Override
    public final Object build() {
        int[] tmp = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(tmp, "copyOf(...)");
        return new IntArrayContainer(tmp);
    }

}
