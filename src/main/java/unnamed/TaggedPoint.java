package unnamed;

/**
 * A BarcodePoint that also carries a scale factor and a count.
 */
public final class TaggedPoint extends BarcodePoint {
    public final int count;
    public final float scale;
    
    public TaggedPoint(final float f, final float f2, final float scale, final int count) {
        super(f, f2);
        this.scale = scale;
        this.count = count;
    }
}
