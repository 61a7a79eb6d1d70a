/*
 * Reads ints out of a char, int or byte array held as a plain Object, with kind choosing the
 * element type, so callers read any of the three through getAt and getLength.
 */
package unnamed;

public final class ArrayAccessor extends DriverUtils {
    public final Object array;
    public final int kind;

    public ArrayAccessor(int kind, Object array) {
        this.kind = kind;
        this.array = array;
    }

    @Override // unnamed.DriverUtils
    public final int getAt(int index) {
        switch (this.kind) {
            case 0:
                return ((char[]) this.array)[index];
            case 1:
                return ((int[]) this.array)[index];
            default:
                // Any kind other than 0 or 1 is read as a byte array, and masking with 255 makes
                // bytes unsigned, so (byte) -1 yields 255.
                return ((byte[]) this.array)[index] & 255;
        }
    }

    @Override // unnamed.DriverUtils
    public final int getLength() {
        switch (this.kind) {
            case 0:
                return ((char[]) this.array).length;
            case 1:
                return ((int[]) this.array).length;
            default:
                return ((byte[]) this.array).length;
        }
    }
}
