package unnamed;

/**
 * A BarcodePoint with an added weight; x and y go to the parent.
 */
public final class WeightedPoint extends BarcodePoint {
    public final float weight;

    public WeightedPoint(float x, float y, float weight) {
        super(x, y);
        this.weight = weight;
    }
}
