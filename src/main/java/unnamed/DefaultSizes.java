/*
 * Holds shared size, color and text-style constants; the static block fills the values that need a
 * helper call, such as the sp text sizes 14 and 20.
 */
package unnamed;

public abstract class DefaultSizes {

    public static final float SIZE_SMALL = 48;
    public static final float WIDTH_LARGE = 112;
    public static final float HEIGHT_LARGE = 280;
    public static final float BORDER_WIDTH = 3;
    public static final float BORDER_RADIUS = 4;
    public static final sg0 SHAPE;
    public static final int MAX_LINES = 5;
    public static final float PADDING = 12;
    public static final float SPACING = 8;
    public static final long DEFAULT_TEXT_SIZE;
    public static final o14 DEFAULT_TEXT_STYLE;
    public static final long LARGE_TEXT_SIZE;
    public static final long OVERLAY_COLOR;

    static {
        SHAPE = AlignmentDefaults.DEFAULT_SHAPE;
        DEFAULT_TEXT_SIZE = IconComponents.toSp(14);
        DEFAULT_TEXT_STYLE = o14.d0;
        LARGE_TEXT_SIZE = IconComponents.toSp(20);
        // Applies alpha 0.1 to the given packed color through IconComponents.withAlpha.
        OVERLAY_COLOR = IconComponents.withAlpha(4294967296L, 0.1f);
    }
}
