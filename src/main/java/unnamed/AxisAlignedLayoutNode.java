/*
 * Measures one child for a layout that follows an orientation, and supplies intrinsic-size helpers
 * for row and column policies. measure lowers one axis's minimum of the incoming constraints to 0
 * and asks the FrameSource for a measured child under them. It then clamps the child's reported
 * size back into the original bounds and hands placement to an AxisAlignedPlacement inside the
 * scope's layout call. The four intrinsic overrides reuse the static row helpers with this node as
 * the policy. Each helper runs a full measure with an IntrinsicRequest that wraps the measurables,
 * marks min or max and width or height, and reads back one dimension.
 */
package unnamed;

public final class AxisAlignedLayoutNode extends BaseNode implements MeasurePolicy3 {
    public LayoutOrientation orientation;
    public FunctionBase content;

    @Override
    public final LayoutMeasureResult measure(LayoutMeasureScope measureScope, FrameSource FrameSource, long ConstraintsSnapshot) {
        int i;
        int g;
        int u;
        int i4;
        // Only the axis of the orientation keeps its minimum; the other one may shrink to 0.
        if (this.orientation != LayoutOrientation.Vertical) {
            i = 0;
        } else {
            i = IntrinsicsUtil.getMinWidth(ConstraintsSnapshot);
        }
        if (this.orientation == LayoutOrientation.Horizontal) {
            g = IntrinsicsUtil.getMinHeight(ConstraintsSnapshot);
        } else {
            g = 0;
        }
        // The maximum width and height passed to the child are those of the incoming snapshot; for
        // example, Vertical with min 100x50 and max 300x200 lets the child take width 100..300 and
        // height 0..200.
        SizedLayoutNode FrameSourceSnapshot = FrameSource.getFrameAt(ConstraintsUtil.createConstraints(i, IntrinsicsUtil.getMaxWidth(ConstraintsSnapshot), g, IntrinsicsUtil.getMaxHeight(ConstraintsSnapshot)));
        // The returned node's positionX and positionY serve as the child's width and height, and
        // coerceIn pulls them into the incoming min..max; for example, a child height of 20 under
        // an incoming minimum of 50 becomes 50, even though the child itself was allowed 0.
        u = Ranges.coerceIn(FrameSourceSnapshot.positionX, IntrinsicsUtil.getMinWidth(ConstraintsSnapshot), IntrinsicsUtil.getMaxWidth(ConstraintsSnapshot));
        i4 = Ranges.coerceIn(FrameSourceSnapshot.positionY, IntrinsicsUtil.getMinHeight(ConstraintsSnapshot), IntrinsicsUtil.getMaxHeight(ConstraintsSnapshot));
        // The placement receives this node, the clamped size, the measured child and the scope;
        // layout is then called with that same clamped width and height and an empty list.
        AxisAlignedPlacement placement = new AxisAlignedPlacement(this, u, FrameSourceSnapshot, i4, measureScope);
        return measureScope.layout(u, i4, EmptyList2.INSTANCE, placement);
    }

    /**
     * Intrinsic queries go through the row helpers with this node as the policy, so intrinsic
     * sizes follow the same measure path as real layout.
     */
    @Override
    public final int maxIntrinsicWidth(DensityBase nodeCoordinator, FrameSource intrinsicMeasureScope, int i) {
        return intrinsicMaxWidthRow(this, nodeCoordinator, intrinsicMeasureScope, i);
    }

    @Override
    public final int maxIntrinsicHeight(DensityBase nodeCoordinator, FrameSource intrinsicMeasureScope, int i) {
        return intrinsicMaxHeightRow(this, nodeCoordinator, intrinsicMeasureScope, i);
    }

    @Override
    public final int minIntrinsicHeight(DensityBase nodeCoordinator, FrameSource intrinsicMeasureScope, int i) {
        return intrinsicMinHeightRow(this, nodeCoordinator, intrinsicMeasureScope, i);
    }

    @Override
    public final int minIntrinsicWidth(DensityBase nodeCoordinator, FrameSource intrinsicMeasureScope, int i) {
        return intrinsicMinWidthRow(this, nodeCoordinator, intrinsicMeasureScope, i);
    }

    /**
     * Column helpers pass 1 as the request's last argument, and row helpers pass 2. Height queries
     * build constraints with createConstraints(i, 0, 13) and read getHeight. Width queries use
     * createConstraints(0, i, 7) and read getWidth.
     */
    public static int intrinsicMaxHeightColumn(ColumnMeasurePolicy $this$intrinsicHeight, DensityBase receiver, FrameSource measurables, int i) {
        return $this$intrinsicHeight.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, ColumnIntrinsicMinMax.Max, ColumnIntrinsicDimension.Height, 1), ConstraintsUtil.createConstraints(i, 0, 13)).getHeight();
    }

    /**
     * Same steps as the column form, but with the row enums and request kind 2.
     */
    public static int intrinsicMaxHeightRow(RowMeasurePolicy $this$intrinsicHeight, RowScope receiver, FrameSource measurables, int i) {
        return $this$intrinsicHeight.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, RowIntrinsicMinMax.Max, RowIntrinsicDimension.Height, 2), ConstraintsUtil.createConstraints(i, 0, 13)).getHeight();
    }

    public static int intrinsicMaxWidthColumn(ColumnMeasurePolicy $this$intrinsicWidth, DensityBase receiver, FrameSource measurables, int i) {
        return $this$intrinsicWidth.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, ColumnIntrinsicMinMax.Max, ColumnIntrinsicDimension.Width, 1), ConstraintsUtil.createConstraints(0, i, 7)).getWidth();
    }

    public static int intrinsicMaxWidthRow(RowMeasurePolicy $this$intrinsicWidth, RowScope receiver, FrameSource measurables, int i) {
        return $this$intrinsicWidth.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, RowIntrinsicMinMax.Max, RowIntrinsicDimension.Width, 2), ConstraintsUtil.createConstraints(0, i, 7)).getWidth();
    }

    /**
     * The min variants differ from the max ones only in the min/max enum passed to
     * IntrinsicRequest.
     */
    public static int intrinsicMinHeightColumn(ColumnMeasurePolicy $this$intrinsicHeight, DensityBase receiver, FrameSource measurables, int i) {
        return $this$intrinsicHeight.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, ColumnIntrinsicMinMax.Min, ColumnIntrinsicDimension.Height, 1), ConstraintsUtil.createConstraints(i, 0, 13)).getHeight();
    }

    public static int intrinsicMinHeightRow(RowMeasurePolicy $this$intrinsicHeight, RowScope receiver, FrameSource measurables, int i) {
        return $this$intrinsicHeight.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, RowIntrinsicMinMax.Min, RowIntrinsicDimension.Height, 2), ConstraintsUtil.createConstraints(i, 0, 13)).getHeight();
    }

    public static int intrinsicMinWidthColumn(ColumnMeasurePolicy $this$intrinsicWidth, DensityBase receiver, FrameSource measurables, int i) {
        return $this$intrinsicWidth.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, ColumnIntrinsicMinMax.Min, ColumnIntrinsicDimension.Width, 1), ConstraintsUtil.createConstraints(0, i, 7)).getWidth();
    }

    public static int intrinsicMinWidthRow(RowMeasurePolicy $this$intrinsicWidth, RowScope receiver, FrameSource measurables, int i) {
        return $this$intrinsicWidth.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, RowIntrinsicMinMax.Min, RowIntrinsicDimension.Width, 2), ConstraintsUtil.createConstraints(0, i, 7)).getWidth();
    }
}
