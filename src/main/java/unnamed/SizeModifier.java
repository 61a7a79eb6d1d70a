/*
 * Layout node whose intrinsic sizes come from the row helpers in AxisAlignedLayoutNode. Its
 * measure takes one frame for the given constraints and reports a layout from that frame's
 * positionX and positionY, an empty alignment map and a placement block holding this node, the
 * frame and the scope.
 */
package unnamed;

public final class SizeModifier extends BaseNode implements MeasuringNode {
    public boolean enforceConstraints;
    public float height;
    public float width;

    @Override
    public final int maxIntrinsicHeight(DensityBase densityBase, FrameSource measurables, int i) {
        return AxisAlignedLayoutNode.intrinsicMaxHeightRow(this, densityBase, measurables, i);
    }

    @Override
    public final int maxIntrinsicWidth(DensityBase densityBase, FrameSource measurables, int i) {
        return AxisAlignedLayoutNode.intrinsicMaxWidthRow(this, densityBase, measurables, i);
    }

    @Override
    public final int minIntrinsicHeight(DensityBase densityBase, FrameSource measurables, int i) {
        return AxisAlignedLayoutNode.intrinsicMinHeightRow(this, densityBase, measurables, i);
    }

    @Override
    public final int minIntrinsicWidth(DensityBase densityBase, FrameSource measurables, int i) {
        return AxisAlignedLayoutNode.intrinsicMinWidthRow(this, densityBase, measurables, i);
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope measureScope, FrameSource measurables, long constraints) {
        // Only one frame is fetched, chosen by the constraints.
        SizedLayoutNode measurable = measurables.getFrameAt(constraints);
        int x = measurable.positionX;
        int y = measurable.positionY;
        ActivityResult2 placementBlock = new ActivityResult2(this, measurable, measureScope, 18);
        EmptyMaps emptyMap = EmptyMaps.EMPTY;
        return measureScope.layout(x, y, emptyMap, placementBlock);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false opts this node out of automatic invalidation.
        return false;
    }
}
