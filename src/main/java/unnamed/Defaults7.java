/*
 * Holds a spacing constant of 4 and a padding value built from Dimens.horizontalPadding, passed
 * twice with zero twice.
 */
package unnamed;

public abstract class Defaults7 {
    public static final float SPACING;
    public static final PaddingValues DEFAULT_PADDING;

    static {
        SPACING = 4;
        float horizontal = Dimens.horizontalPadding;
        DEFAULT_PADDING = androidx.compose.foundation.layout.PaddingKt.b(horizontal, 0.0F, horizontal, 0.0F, 10);
    }
}
