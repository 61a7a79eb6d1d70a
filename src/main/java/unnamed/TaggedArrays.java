/*
 * Groups a tag, an int array and two points on one y coordinate. equals and hashCode look only at
 * the tag, so two instances with the same tag are equal whatever their points or pairs.
 */
package unnamed;

public final class TaggedArrays {
    public final int tag;
    public final int[] pairs;
    public final BarcodePoint[] items;

    public TaggedArrays(int tag, int x1, int x2, int y, int[] pairs) {
        this.tag = tag;
        this.pairs = pairs;
        // The points are (x1, y) and (x2, y), with y converted to float.
        this.items = new BarcodePoint[]{new BarcodePoint(x1, (float) y), new BarcodePoint(x2, (float) y)};
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TaggedArrays)) {
            return false;
        }
        return this.tag == ((TaggedArrays) other).tag;
    }

    @Override
    public final int hashCode() {
        return this.tag;
    }
}
