/*
 * Growable short buffer: b(i) makes sure the array can hold i values, and a() returns a copy cut
 * to the count b.
 */
package unnamed;

import java.util.Arrays;

public final class eu8 extends et7 {
    public short[] a;
    public int b;

    @Override
    public final int d() {
        return b;
    }


    @Override
    public final void b(int i) {
        short[] sArr = this.a;
        if (sArr.length < i) {
            // grow to at least twice the current capacity
            short[] sArrCopyOf = Arrays.copyOf(sArr, i < sArr.length * 2 ? sArr.length * 2 : i);
            this.a = sArrCopyOf;
        }
    }

    @Override
    public final Object a() {
        // The copy holds only the first b values, so later writes to the array do not affect it.
        short[] sArrCopyOf = Arrays.copyOf(this.a, b);
        return sArrCopyOf;
    }
}
