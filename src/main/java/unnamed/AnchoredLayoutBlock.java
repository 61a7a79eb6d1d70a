/*
 * Positions up to six measured children inside a $width by $height box when invoked with a
 * placement scope. Padding, bias and alignment come from an AnchorParams, and pixel sizes are
 * scaled by the density scope's G() factor. Start, end, center and bottom are placed only when
 * present, while top and background are placed without a null check, background last. Each
 * position mixes three things: half the leftover width for centering, padding converted to whole
 * pixels, and the start child's Q size so that later children sit beside it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AnchoredLayoutBlock extends Lambda implements Function1 {
    public final int $width;
    public final int $height;
    public final tj7 startPlaceable;
    public final tj7 endPlaceable;
    public final tj7 topPlaceable;
    public final tj7 centerPlaceable;
    public final tj7 bottomPlaceable;
    public final tj7 backgroundPlaceable;
    /**
     * Supplies bias, endAligned and padding, all read again on each invoke.
     */
    public final AnchorParams paddingState;
    public final f56 density;

    public AnchoredLayoutBlock(int width, int height, tj7 start, tj7 end,
                        tj7 top, tj7 center,
                        tj7 bottom, tj7 background,
                        AnchorParams anchorParams, f56 density) {
        super(1);
        this.$width = width;
        this.$height = height;
        this.startPlaceable = start;
        this.endPlaceable = end;
        this.topPlaceable = top;
        this.centerPlaceable = center;
        this.bottomPlaceable = bottom;
        this.backgroundPlaceable = background;
        this.paddingState = anchorParams;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        sj7 placementScope = (sj7) obj;
        float bias = this.paddingState.bias;
        boolean mirroredLayout = this.paddingState.endAligned;

        f56 measureScope = this.density;
        float density = measureScope.G();
        yb5 layoutDirection = measureScope.getLayoutDirection();

        py6 maxFraction = this.paddingState.padding;
        float minFraction = AnchorLayoutDefaults.minFraction;
        // Padding is multiplied by density before q36.X converts it; for example, 8 at density 2.5
        // becomes 20 before conversion.
        int paddingLeft = q36.X(maxFraction.d() * density);
        int paddingRight = q36.X(androidx.compose.foundation.layout.a.e(maxFraction, layoutDirection) * density);
        float offsetdp = AnchorLayoutDimens.offset * density;

        int i = 0;
        int widthCurrent = this.$width;
        tj7 sizedLayoutNode;
        if ((sizedLayoutNode = this.startPlaceable) != null) {
            // The second coordinate centers the child across the width: with width 100 and R 40 it
            // is round(60 / 2.0) = 30.
            sj7.j(placementScope, sizedLayoutNode, i, Math.round((1 + 0.0f) * ((widthCurrent - sizedLayoutNode.R) / 2.0f)));
        }
        tj7 sizedLayoutNode2;
        if ((sizedLayoutNode2 = this.endPlaceable) != null) {
            // The first coordinate is $height minus the child's Q, which pushes it to the far
            // edge.
            sj7.j(placementScope, sizedLayoutNode2, this.$height - sizedLayoutNode2.Q, Math.round((1 + 0.0f) * ((widthCurrent - sizedLayoutNode2.R) / 2.0f)));
        }
        tj7 sizedLayoutNode3;
        int paddingCenter;
        if ((sizedLayoutNode3 = this.centerPlaceable) != null) {
            // endAligned selects centering across the width; otherwise the left padding is used.
            if (mirroredLayout) {
                paddingCenter = Math.round((1 + 0.0f) * ((widthCurrent - sizedLayoutNode3.R) / 2.0f));
            } else {
                paddingCenter = paddingLeft;
            }
            int y = tc1.C(paddingCenter, bias, -(sizedLayoutNode3.R / 2));
            // With a start child, the first coordinate shrinks as bias grows: bias 0 uses the full
            // start Q minus offsetdp, and bias 1 uses none of it. paddingRight is added in every
            // case.
            sj7.j(placementScope, sizedLayoutNode3, q36.X(sizedLayoutNode == null ? 0.0f : (1 - bias) * (sizedLayoutNode.Q - offsetdp)) + paddingRight, y);
        }
        tj7 sizedLayoutNode4;
        int topHeight = sizedLayoutNode3 != null ? sizedLayoutNode3.R : 0;
        // The second coordinate is at least half the center child's R, or 0 with no center child;
        // for example, paddingLeft 16 and center R 50 give max(16, 25) = 25.
        int y2 = Math.max(mirroredLayout ? Math.round((1 + 0.0f) * ((widthCurrent - (sizedLayoutNode4 = this.topPlaceable).R) / 2.0f)) : paddingLeft, topHeight / 2);
        // Top and bottom start after the start child's Q, or at 0 when there is no start child.
        int x = sizedLayoutNode == null ? 0 : sizedLayoutNode.Q;
        tj7 topSized = this.topPlaceable;
        sj7.j(placementScope, topSized, x, y2);
        tj7 bottomSized;
        if ((sizedLayoutNode4 = this.bottomPlaceable) != null) {
            bottomSized = sizedLayoutNode4;
            int topHeight2 = sizedLayoutNode3 != null ? sizedLayoutNode3.R : 0;
            int y3 = Math.max(mirroredLayout ? Math.round((1 + 0.0f) * ((widthCurrent - bottomSized.R) / 2.0f)) : paddingLeft, topHeight2 / 2);
            sj7.j(placementScope, bottomSized, sizedLayoutNode == null ? 0 : sizedLayoutNode.Q, y3);
        }
        tj7 background = this.backgroundPlaceable;
        // Background is placed last, at a packed offset of zero.
        sj7.i(placementScope, background, 0L);
        return Unit.INSTANCE;
    }
}
