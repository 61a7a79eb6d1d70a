/*
 * Builds outlines for a rectangle of a packed size, optionally grown on two sides by
 * Dimens2.defaultSpacing converted to pixels. The long j holds width as float bits in its high 32
 * bits and height in its low 32 bits; kind 0 grows vertically, kind 1 horizontally, and any other
 * kind uses EventFormatter.rectOf unchanged.
 */
package unnamed;

public final class EdgeShape implements ComposeBorder {

    // Rectangle extended by the default spacing above and below
    public static final EdgeShape VERTICAL = new EdgeShape(0);

    // Rectangle extended by the default spacing left and right
    public static final EdgeShape HORIZONTAL = new EdgeShape(1);

    public final int kind;

    public EdgeShape(int i) {
        this.kind = i;
    }

    @Override
    public final StringResolver createOutline(long j, LayoutDirection layoutDirection, DensityScale densityScale) {
        switch (kind) {
            case 0: {
                float a0 = densityScale.toPx(Dimens2.defaultSpacing);
                // For width 100, height 40 and spacing 8 px this gives left 0, top -8, right 100,
                // bottom 48.
                return new ContentKey(new Rect4f(0.0f, -a0, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xffffffff)) + a0));
            }
            case 1: {
                float a02 = densityScale.toPx(Dimens2.defaultSpacing);
                return new ContentKey(new Rect4f(-a02, 0.0f, Float.intBitsToFloat((int) (j >> 32)) + a02, Float.intBitsToFloat((int) (j & 0xffffffff))));
            }
            default:
                return new ContentKey(EventFormatter.rectOf(0, j));
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            // Only kind 2 has a fixed name; VERTICAL and HORIZONTAL use Object's default text.
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
