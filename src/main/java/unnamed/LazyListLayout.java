package unnamed;

public final class LazyListLayout
extends BaseNode
implements TimelineSource,
MeasurePolicy3 {
    public static final DisabledFlag Companion = new DisabledFlag();
    public ListItemState itemProvider;
    public BoundsState scope;
    public LayoutOrientation orientation;

    /**
     * Returns true for directions 2 and 6, and false for 1 and 5. Direction 3 is true and 4 is
     * false when the coordinator's orientation ordinal is 1, and the reverse for ordinal 0. Any
     * other ordinal or direction throws.
     */
    public final boolean isBeyondBoundsSupported(int n) {
        if (n == 1) {
            return false;
        }
        if (n == 2) {
            return true;
        }
        if (n == 5) {
            return false;
        }
        if (n == 6) {
            return true;
        }
        if (n == 3) {
            int n2 = DateTimeUtils.requireCoordinator(this).orientation.ordinal();
            if (n2 != 0) {
                if (n2 != 1) {
                    throw new IllegalStateCode(0xC);
                }
                return true;
            }
            return false;
        }
        if (n == 4) {
            int n3 = DateTimeUtils.requireCoordinator(this).orientation.ordinal();
            if (n3 != 0) {
                if (n3 != 1) {
                    throw new IllegalStateCode(0xC);
                }
                return false;
            }
            return true;
        }
        throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
    }

    @Override
    public final ComposeUpdaters createNode() {
        DelegateHolder delegateHolder = Defaults4.defaultInstance;
        LocalNode localNode = new LocalNode(delegateHolder);
        localNode.valueHolder.setValue(this);
        return localNode;
    }

    @Override
    public final Object findModifierLocal(DelegateHolder delegateHolder) {
        return BuilderUtils.findModifierLocal(this, delegateHolder);
    }

    public final boolean hasItemsBeyondBounds(Interval interval, int n) {
        // Directions across the list's orientation never have items beyond bounds
        if (n == 5 || n == 6) {
            if (this.orientation == LayoutOrientation.Horizontal) {
                return false;
            }
        } else if (n == 3 || n == 4) {
            if (this.orientation == LayoutOrientation.Vertical) {
                return false;
            }
        } else if (n != 1 && n != 2) {
            throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
        // A true result checks for items after the interval's end, a false one for items before
        // its start. For example, with getMinValue() of 10, an end of 8 gives true and an end of 9
        // gives false.
        if (this.isBeyondBoundsSupported(n) ? interval.end < this.itemProvider.getMinValue() - 1 : interval.start > 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int maxIntrinsicHeight(DensityBase densityBase, FrameSource frameSource, int n) {
        // All four intrinsic measurements are delegated to the row helpers in KotlinUtils.
        return KotlinUtils.intrinsicMaxHeightRow(this, densityBase, frameSource, n);
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope measureScope, FrameSource frameSource, long l) {
        SizedLayoutNode placeable = frameSource.getFrameAt(l);
        int positionX = placeable.positionX;
        int positionY = placeable.positionY;
        PlacementBlock block = new PlacementBlock(placeable, 8);
        return measureScope.layout(positionX, positionY, EmptyList2.EMPTY, block);
    }

    @Override
    public final int maxIntrinsicWidth(DensityBase densityBase, FrameSource frameSource, int n) {
        return KotlinUtils.intrinsicMaxWidthRow(this, densityBase, frameSource, n);
    }

    @Override
    public final int minIntrinsicHeight(DensityBase densityBase, FrameSource frameSource, int n) {
        return KotlinUtils.intrinsicMinHeightRow(this, densityBase, frameSource, n);
    }

    @Override
    public final int minIntrinsicWidth(DensityBase densityBase, FrameSource frameSource, int n) {
        return KotlinUtils.intrinsicMinWidthRow(this, densityBase, frameSource, n);
    }
}
