package unnamed;

/**
 * Holds three shared shape specs, small, medium and large, all built with 9.
 */
public abstract class ShapeTokens implements Cloneable {

    public static final ShapeSpec smallShape = new ShapeSpec(9);
    public static final ShapeSpec mediumShape = new ShapeSpec(9);
    public static final ShapeSpec largeShape = new ShapeSpec(9);
}
