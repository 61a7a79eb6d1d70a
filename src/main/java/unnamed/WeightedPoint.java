package unnamed;

/**
 * A Point2 with an added weight; x and y go to the parent.
 */
public final class WeightedPoint extends Point2 {
    public final float weight;

    public WeightedPoint(float x, float y, float weight) {
        super(x, y);
        this.weight = weight;
    }
}
