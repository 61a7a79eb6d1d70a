/*
 * Keeps a tracked region in view along one axis while the node's viewport size changes.
 * setDuration stores each new packed viewport size in targetOffset. When the main-axis extent
 * shrinks and the anchor needed no scroll, it sets pendingReset. calculateScrollDelta picks bounds
 * from the tracked requests, or falls back to the anchor, and asks a ScrollSpec how far to scroll.
 * calculateTargetOffset and isNearTarget do the same for a single rectangle, packing the result as
 * two floats. launchAnimation starts an undispatched coroutine that receives this node, a fresh
 * UpdatableAnimation and the current ScrollSpec.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AnimatedOffsetNode extends BaseNode implements TimedListener, LayoutListener {
    public final UserInputProcessor anchorPolicy;
    public ow6 orientation;
    /**
     * Set to true by setDuration when the viewport shrinks while the anchor was within 0.5 of
     * needing no scroll.
     */
    public boolean pendingReset;
    public boolean reverse;
    public boolean wasAnimating;
    /**
     * Coordinates read by findAnchorPoint, which uses them only while they report themselves
     * attached.
     */
    public TextEditValue lastCoordinates = null;
    /**
     * Its items are cast to an ItemVector of RequestInfo entries; calculateScrollDelta walks them
     * from the last index down to 0.
     */
    public final MultiTypeHolder2 trackedAnimations = new MultiTypeHolder2();
    /**
     * Packed viewport size, with the high 32 bits used for the horizontal axis and the low 32 bits
     * for the vertical axis; it is turned into a float size with SizeMath.toSize before any
     * comparison, and a value equal to 0 makes calculateScrollDelta return 0.
     */
    public long targetOffset = 0;
    public boolean isRunning = false;

    public AnimatedOffsetNode(ow6 orientation, UserInputProcessor anchorPolicy, boolean reverse) {
        this.orientation = orientation;
        this.anchorPolicy = anchorPolicy;
        this.reverse = reverse;
    }

    // Scroll amount that brings the tracked requests, newest first, into view as far as they fit;
    // falls back to the anchor bounds when nothing is tracked.
    public static final float calculateScrollDelta(AnimatedOffsetNode node, ScrollSpec scrollSpec) {
        long offset = node.targetOffset;
        if (SizeUtils.isEqual(offset, 0L)) {
            return 0.0f;
        }
        ItemVector requests = (ItemVector) node.trackedAnimations.items;
        Rect4f target = null;
        int index = requests.size - 1;
        // The walk only runs when the last index lies inside the backing array; otherwise no
        // request is considered and the anchor fallback applies.
        if (index < requests.elements.length) {
            for (; index >= 0; index--) {
                RequestInfo request = (RequestInfo) requests.elements[index];
                Rect4f bounds = (Rect4f) request.bounds.b();
                if (bounds != null) {
                    long size = bounds.getSize();
                    long viewportSize = SizeMath.toSize(node.targetOffset);
                    int ordinal = node.orientation.ordinal();
                    // Ordinal 0 measures along the vertical axis using the low 32 bits; ordinal 1
                    // uses the high 32 bits; any other ordinal throws.
                    if (ordinal == 0) {
                        float height = Float.intBitsToFloat((int) (size & 4294967295L));
                        if (Float.compare(height, Float.intBitsToFloat((int) (viewportSize & 4294967295L))) > 0) {
                            if (target == null) {
                                target = bounds;
                            }
                            // Example with viewport height 100 and request heights 50, 80, 200
                            // from newest to oldest: 50 fits and becomes target, 80 fits and
                            // replaces it, 200 is too tall so the walk stops with the 80 one; if
                            // the newest were 200, it alone would be chosen.
                            break;
                        }
                        target = bounds;
                    } else {
                        if (ordinal != 1) {
                            throw new IllegalStateCode(12);
                        }
                        float width = Float.intBitsToFloat((int) (size >> 32));
                        if (Float.compare(width, Float.intBitsToFloat((int) (viewportSize >> 32))) > 0) {
                            if (target == null) {
                                target = bounds;
                            }
                            break;
                        }
                        target = bounds;
                    }
                }
            }
        }
        Rect4f anchor = target;
        if (anchor == null) {
            // The anchor bounds are consulted only while wasAnimating is true; otherwise an empty
            // or all-null request list yields 0.
            if (node.wasAnimating) {
                anchor = node.findAnchorPoint();
            }
            if (anchor == null) {
                return 0.0f;
            }
        }
        long viewport = SizeMath.toSize(node.targetOffset);
        int orientationOrdinal = node.orientation.ordinal();
        if (orientationOrdinal != 0) {
            if (orientationOrdinal != 1) {
                throw new IllegalStateCode(12);
            }
            // The ScrollSpec receives the rectangle's start, its length along the axis and the
            // viewport length on that axis.
            return scrollSpec.calculateDistance(anchor.left, anchor.right - anchor.left, Float.intBitsToFloat((int) (viewport >> 32)));
        } else {
            return scrollSpec.calculateDistance(anchor.top, anchor.bottom - anchor.top, Float.intBitsToFloat((int) (viewport & 4294967295L)));
        }
    }

    /**
     * Returns the distance as a packed pair of floats, with the horizontal part in the high 32
     * bits and the vertical part in the low 32 bits; the other axis is always 0.0f.
     */
    public final long calculateTargetOffset(Rect4f bounds, long size) {
        long viewportSize = SizeMath.toSize(size);
        int ordinal = this.orientation.ordinal();
        if (ordinal == 0) {
            ScrollSpec scrollSpec = (ScrollSpec) NodeLocals.currentValueOf(this, ThemeDefaults.defaultShape);
            long offsetBits = Float.floatToRawIntBits(scrollSpec.calculateDistance(bounds.top, bounds.bottom - bounds.top, Float.intBitsToFloat((int) (viewportSize & 4294967295L))));
            long zeroBits = Float.floatToRawIntBits(0.0f);
            // Example: a vertical distance of 12.5f gives the raw bits of 0.0f in the high word
            // and the raw bits of 12.5f in the low word.
            return (offsetBits & 4294967295L) | (zeroBits << 32);
        } else if (ordinal == 1) {
            ScrollSpec scrollSpec = (ScrollSpec) NodeLocals.currentValueOf(this, ThemeDefaults.defaultShape);
            long zeroBits = Float.floatToRawIntBits(0.0f);
            long offsetBits = Float.floatToRawIntBits(scrollSpec.calculateDistance(bounds.left, bounds.right - bounds.left, Float.intBitsToFloat((int) (viewportSize >> 32))));
            return (zeroBits & 4294967295L) | (offsetBits << 32);
        } else {
            throw new IllegalStateCode(12);
        }
    }

    public final Rect4f findAnchorPoint() {
        // With the node detached, or with no attached lastCoordinates, there is no anchor and null
        // is returned.
        if (attached) {
            SignalEvent layout = DateTimeUtils.requireCoordinates(this);
            TextEditValue coordinates = this.lastCoordinates;
            if (!(coordinates != null ? coordinates.isAttached() : false)) {
                coordinates = null;
            }
            if (coordinates != null) {
                return layout.localBoundsOf(coordinates, false);
            }
            return null;
        }
        return null;
    }

    public final boolean isNearTarget(Rect4f bounds, long size) {
        long offset = calculateTargetOffset(bounds, size);
        // Both packed components must be within 0.5 in absolute value: a distance of 0.3 counts as
        // near, 0.6 does not.
        return Math.abs(Float.intBitsToFloat((int) (offset >> 32))) <= 0.5f && Math.abs(Float.intBitsToFloat((int) (offset & 4294967295L))) <= 0.5f;
    }

    public final void launchAnimation() {
        ScrollSpec.Companion.getClass();
        ScrollSpec scrollSpec = (ScrollSpec) NodeLocals.currentValueOf(this, ThemeDefaults.defaultShape);
        // Only one animation may be in flight; a call while isRunning is true is reported as an
        // illegal state before anything is launched.
        if (this.isRunning) {
            Checks.illegalState("launchAnimation called when previous animation was running");
        }
        ScrollMotion motion = ScrollSpecDefaults.animationSpec;
        UpdatableAnimation animation = new UpdatableAnimation(motion);
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, t42.UNDISPATCHED, new ResumableStepCoroutine(this, animation, scrollSpec, (Continuation) null, 22));
    }

    @Override
    public final boolean canScrollAhead() {
        return false;
    }

    @Override
    public final void setDuration(long size) {
        // The new size is stored before the orientation check, so it is kept even if that check
        // throws.
        long previousSize = this.targetOffset;
        this.targetOffset = size;
        int ordinal = this.orientation.ordinal();
        if (ordinal != 0 && ordinal != 1) {
            throw new IllegalStateCode(12);
        }
        // Compares only the main-axis component of the integer sizes, e.g. a height going from 800
        // to 600 under ordinal 0 gives a negative result.
        int compare = ordinal != 1 ? Intrinsics.compare((int) (4294967295L & size), (int) (previousSize & 4294967295L)) : Intrinsics.compare((int) (size >> 32), (int) (previousSize >> 32));
        // Shrinking while the anchor was fully visible: remember to bring it back into view.
        if (compare < 0 && !this.isRunning && !this.wasAnimating) {
            Rect4f anchor = findAnchorPoint();
            // Visibility is judged against previousSize, the viewport as it was before shrinking.
            if (anchor != null && isNearTarget(anchor, previousSize)) {
                this.pendingReset = true;
            }
        }
    }

    @Override
    public final void setListener(TextEditValue coordinates) {
    }
}
