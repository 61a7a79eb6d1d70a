/*
 * Holds four int values, and as a byte filter accepts an array only when its first byte equals 1.
 */
package unnamed;

public final class ColorValues implements ByteFilter {
    public int numElements;
    public int blue;
    public int curColor;
    public int sc;

    public ColorValues(int i, int i2, int i3, int i4) {
        this.numElements = i;
        this.blue = i2;
        this.curColor = i3;
        this.sc = i4;
    }

    @Override
    public boolean accept(byte[] bArr) {
        return bArr[0] == 1;
    }

    public ColorValues() {
    }
}
