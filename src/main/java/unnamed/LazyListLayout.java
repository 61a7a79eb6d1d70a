/*
 * Lazy list layout node that answers, for direction codes 1 to 6, whether items lie beyond a given
 * interval, measures by wrapping one placeable and delegates intrinsic sizes to row helpers. It
 * also serves modifier-local lookups: createNode wraps this node in a LocalNode, and
 * findModifierLocal walks up the tree to the nearest provider of a key and otherwise falls back to
 * that key's default.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyListLayout
extends BaseNode
implements TimelineSource,
MeasurePolicy3 {
    public static final DisabledFlag Companion = new DisabledFlag();
    /**
     * hasItemsBeyondBounds reads itemProvider and orientation, so both must be set before it is
     * called.
     */
    public ListItemState itemProvider;
    public BoundsState scope;
    public LayoutOrientation orientation;

    /**
     * Yields the flag that hasItemsBeyondBounds uses to pick which end of the interval to test.
     * Codes 2 and 6 give true and codes 1 and 5 give false. Codes 3 and 4 depend on the
     * orientation ordinal reached through DateTimeUtils.requireCoordinator: 3 is true only for
     * ordinal 1 and 4 is true only for ordinal 0. Any other ordinal throws IllegalStateCode, and
     * any other code throws IllegalStateException.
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

    /**
     * Each call returns a new LocalNode keyed by Defaults4.defaultInstance, with this layout
     * stored in its valueHolder.
     */
    @Override
    public final ComposeUpdaters createNode() {
        DelegateHolder delegateHolder = Defaults4.defaultInstance;
        LocalNode localNode = new LocalNode(delegateHolder);
        localNode.valueHolder.setValue(this);
        return localNode;
    }

    @Override
    public final Object findModifierLocal(DelegateHolder delegateHolder) {
        return findModifierLocal(this, delegateHolder);
    }

    /**
     * Codes 1 and 2 skip the orientation filter. A true flag tests interval.end <
     * itemProvider.getMinValue() - 1, and a false flag tests interval.start > 0. Example: with
     * getMinValue() 10 and code 2, an end of 8 gives true and an end of 9 gives false.
     */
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
        if (this.isBeyondBoundsSupported(n) ? interval.end < this.itemProvider.getMinValue() - 1 : interval.start > 0) {
            return true;
        }
        return false;
    }

    /**
     * All four intrinsic queries pass their arguments unchanged to the matching KotlinUtils row
     * helper.
     */
    @Override
    public final int maxIntrinsicHeight(DensityBase densityBase, FrameSource frameSource, int n) {
        return KotlinUtils.intrinsicMaxHeightRow(this, densityBase, frameSource, n);
    }

    /**
     * Gets the single placeable from frameSource.getFrameAt(l) and passes its positionX and
     * positionY, an empty list and a PlacementBlock over it to measureScope.layout.
     */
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

    /**
     * Returns the value held by the first TimelineSource whose timeline contains holder. The
     * search starts at this node's parent and then continues through each owner from v(), scanning
     * that owner from its tail. Only nodes with bit 32 in kindSet are examined, and an owner is
     * skipped when its head's aggregateKindSet lacks that bit.
     */
    public static Object findModifierLocal(TimelineSource timelineSource, DelegateHolder holder) {
        BaseNode baseNode = (BaseNode)timelineSource;
        if (!baseNode.node.isAttached) {
            Logger3.reportError("ModifierLocal accessed from an unattached node");
        }
        if (!baseNode.node.isAttached) {
            Logger3.reportIllegalState("visitAncestors called on an unattached node");
        }
        BaseNode current = baseNode.node.parent;
        oc5 layoutNode = DateTimeUtils.ownerOf(timelineSource);
        while (layoutNode != null) {
            if ((((BaseNode)layoutNode.u0.head).aggregateKindSet & 32) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 32) != 0) {
                        BaseNode candidate = current;
                        ItemVector stack = null;
                        while (candidate != null) {
                            if (candidate instanceof TimelineSource) {
                                TimelineSource source = (TimelineSource)candidate;
                                if (source.getTimeline().contains(holder)) {
                                    return source.getTimeline().get(holder);
                                }
                            } else if ((candidate.kindSet & 32) != 0 && candidate instanceof DelegatingNode) {
                                // The first delegate carrying bit 32 becomes the next candidate.
                                // When a second one appears, the pending candidate and every later
                                // match are pushed onto stack, so none of them is dropped.
                                BaseNode delegate = ((DelegatingNode)candidate).delegateHead;
                                int n = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        if (++n == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ItemVector(new BaseNode[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // A single matching delegate is visited directly.
                                if (n == 1) continue;
                            }
                            // Reached after a non-matching source, or after a delegating node with
                            // zero or several matching delegates. The next candidate comes from
                            // stack, and the walk ends on null.
                            candidate = DateTimeUtils.getLastNode(stack);
                        }
                    }
                }
            }
            // Once this owner's chain is exhausted, the search moves up to the owner from v(), and
            // the loop ends when v() gives null.
            layoutNode = layoutNode.v();
            if (layoutNode != null) {
                NodeSequence nodes = layoutNode.u0;
                if (nodes != null) {
                    current = (TailNode)nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        // No provider found: the default is produced by invoking holder.delegate.
        return ((Function0)holder.delegate).invoke();
    }
}
