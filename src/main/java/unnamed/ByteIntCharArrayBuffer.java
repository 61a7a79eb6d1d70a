/*
 * Passes ArrayBufferBase a char array, three ints and a final 1. The three constructors differ
 * only in the second array (char, int or byte), which is wrapped in an ArrayAccessor tagged 0, 1
 * or 2.
 */
package unnamed;

public final class ByteIntCharArrayBuffer extends ArrayBufferBase {
    public ByteIntCharArrayBuffer(int i, int i2, int i3, char[] cArr, char[] cArr2) {
        super(cArr, new ArrayAccessor(0, cArr2), i, i2, i3, 1);
    }

    public ByteIntCharArrayBuffer(char[] cArr, int[] iArr, int i, int i2, int i3) {
        super(cArr, new ArrayAccessor(1, iArr), i, i2, i3, 1);
    }

    public ByteIntCharArrayBuffer(char[] cArr, byte[] bArr, int i, int i2, int i3) {
        super(cArr, new ArrayAccessor(2, bArr), i, i2, i3, 1);
    }
}
