/*
 * Layout node that measures its child at a fixed width equal to the child's min or max intrinsic
 * width, picked by intrinsicSize and taken at the incoming max height, while heights pass straight
 * through. Both intrinsic-width queries return that same chosen value, so a parent sees one width
 * whether it asks for min or max.
 */
package unnamed;

public final class IntrinsicRowMeasurer extends BaseNode implements SymbolReference {
    public IntrinsicSize intrinsicSize;
    public boolean constrainWidth;

    @Override
    public final int maxIntrinsicWidth(DensityBase scope, FrameSource measurable, int height) {
        return intrinsicSize == IntrinsicSize.Min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, FrameSource measurable, long constraints) {
        int intrinsicWidth;
        if (intrinsicSize == IntrinsicSize.Min) intrinsicWidth = measurable.minIntrinsicWidth(IntrinsicsUtil.maxHeight(constraints));
        else intrinsicWidth = measurable.maxIntrinsicWidth(IntrinsicsUtil.maxHeight(constraints));
        // Negative intrinsic widths are clamped to 0, e.g. -5 becomes 0, so the width check below
        // is satisfied.
        int w = intrinsicWidth > 0 ? intrinsicWidth : 0;
        if (!(w >= 0)) RequireUtil.throwIllegalArgument("width must be >= 0");
        long childConstraints = ConstraintsUtil.create(w, w, 0, Integer.MAX_VALUE);
        // Only when constrainWidth is set are the child constraints narrowed by the incoming ones.
        if (constrainWidth) childConstraints = ConstraintsUtil.constrain(constraints, childConstraints);
        final SizedLayoutNode placeable = measurable.measure(childConstraints);
        int w2 = placeable.width;
        int h = placeable.height;

        // Reports the measured child's own size rather than w, so any change made by constraining
        // shows up here.
        return scope.layout(w2, h, EmptyMap.INSTANCE, new PlacementLambda(placeable, 7));
    }

    @Override
    public final int maxIntrinsicHeight(DensityBase scope, FrameSource measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicHeight(DensityBase scope, FrameSource measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int minIntrinsicWidth(DensityBase scope, FrameSource measurable, int height) {
        return intrinsicSize == IntrinsicSize.Min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
    }
}
