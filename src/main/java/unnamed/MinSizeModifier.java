/*
 * Layout node that enforces an optional minimum width and height, each given as a float where NaN
 * means unset. Intrinsic queries return the child's value raised to the minimum in pixels. measure
 * raises a zero minimum constraint to the minimum, capped by the maximum, then measures the child
 * and lays out at the child's measured size.
 */
package unnamed;

public final class MinSizeModifier extends BaseNode implements IntrinsicMeasureBlock {
    /**
     * NaN means no minimum on this axis; both fields are read on every measure and intrinsic
     * query.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final int minIntrinsicWidth(Density density, FrameSource measurable, int size) {
        int measured = measurable.measureMinWidth(size);
        int minPx;
        if (!Float.isNaN(this.minWidth)) {
            // For example, if the child reports 40 and the minimum converts to 48 px, the result
            // is 48; a child reporting 60 keeps 60.
            minPx = StringUtils.toPx(density, this.minWidth);
        } else {
            minPx = 0;
        }

        if (measured < minPx) {
            return minPx;
        }

        return measured;

    }

    @Override
    public final MeasureResult measure(MeasureScope scope, FrameSource measurable, long constraints) {
        boolean widthUnset = Float.isNaN(this.minWidth);
        int minHeightPx = 0;
        int width;
        // Only a zero incoming minimum is replaced; a non-zero minimum from the parent is kept as
        // is.
        if (!widthUnset && IntrinsicsUtil.getMinWidth(constraints) == 0) {
            int px = scope.roundToPx(this.minWidth);
            width = IntrinsicsUtil.getMaxWidth(constraints);
            if (px < 0) {
                px = 0;
            }

            // For example, a max width of 100 with a minimum of 120 px gives 100, a minimum of 30
            // gives 30, and a negative rounding gives 0.
            if (px <= width) {
                width = px;
            }
        } else {
            width = IntrinsicsUtil.getMinWidth(constraints);
        }

        int maxWidth = IntrinsicsUtil.getMaxWidth(constraints);
        int height;
        if (!Float.isNaN(this.minHeight) && IntrinsicsUtil.getMinHeight(constraints) == 0) {
            int px = scope.roundToPx(this.minHeight);
            height = IntrinsicsUtil.getMaxHeight(constraints);
            // A negative pixel value leaves minHeightPx at 0, the same clamping the width branch
            // applies.
            if (px >= 0) {
                minHeightPx = px;
            }

            if (minHeightPx <= height) {
                height = minHeightPx;
            }
        } else {
            height = IntrinsicsUtil.getMinHeight(constraints);
        }

        // Maximums pass through unchanged, so only the lower bounds of the child's constraints
        // change.
        FrameModel frame = measurable.getFrameAt(ConstraintsUtil.createConstraints(width, maxWidth, height, IntrinsicsUtil.getMaxHeight(constraints)));
        int frameWidth = frame.width;
        int frameHeight = frame.height;

        // The node takes the child's size, which may exceed the adjusted minimums, and places the
        // child through PlaceChildren.
        return scope.layout(frameWidth, frameHeight, EmptyMapHolder.INSTANCE, new PlaceChildren(frame, 17));

    }

    @Override
    public final int minIntrinsicHeight(Density density, FrameSource measurable, int size) {
        int measured = measurable.measureHeight(size);
        int minPx;
        if (!Float.isNaN(this.minHeight)) {
            minPx = StringUtils.toPx(density, this.minHeight);
        } else {
            minPx = 0;
        }

        if (measured < minPx) {
            return minPx;
        }

        return measured;

    }

    @Override
    public final int maxIntrinsicHeight(Density density, FrameSource measurable, int size) {
        int measured = measurable.measureWidth(size);
        int minPx;
        if (!Float.isNaN(this.minHeight)) {
            minPx = StringUtils.toPx(density, this.minHeight);
        } else {
            minPx = 0;
        }

        if (measured < minPx) {
            return minPx;
        }

        return measured;

    }

    @Override
    public final int maxIntrinsicWidth(Density density, FrameSource measurable, int size) {
        int measured = measurable.getRight(size);
        int minPx;
        if (!Float.isNaN(this.minWidth)) {
            minPx = StringUtils.toPx(density, this.minWidth);
        } else {
            minPx = 0;
        }

        if (measured < minPx) {
            return minPx;
        }

        return measured;

    }
}
