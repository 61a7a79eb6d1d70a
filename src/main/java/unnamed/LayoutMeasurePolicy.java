/*
 * Measure policy that sizes a layout to its largest child. Each of the four intrinsic methods
 * returns the greatest value a per-child query reports, or 0 when there are no children. measure
 * first measures the children whose parent data is a FlagHolder with a true flag, then measures
 * every child still missing. In lookahead the size comes from the last flagged child; otherwise
 * the width and height come from the children with the greatest positionX and positionY. Outside
 * lookahead the size is also stored in the holder's sizeState before the children are laid out
 * through ChildPlacement.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasurePolicy implements MeasurePolicy2 {

    /**
     * Receives the measured size through sizeState, but only on passes that are not lookahead.
     */
    public final NavBackStackHolder holder;

    public LayoutMeasurePolicy(NavBackStackHolder navBackStackHolder) {
        this.holder = navBackStackHolder;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope nodeCoordinator, List list, int i) {
        Integer easing = null;

        if (list.isEmpty()) {
            easing = null;
        } else {
            // Starts from the first child and keeps any later value that compares greater. If the
            // first child gives 10 and the later ones visited give 30 and 20, the result is 30.
            easing = ((FrameSource) list.get(0)).measureHeight(i);
            int maxDim = Symbols.lastIndex(list);
            if (1 <= maxDim) {
                int index = 1;
                while (true) {
                    Integer currentWidth = ((FrameSource) list.get(index)).measureHeight(i);
                    if (((Comparable) currentWidth).compareTo((Object) (easing)) > 0) {
                        easing = currentWidth;
                    }
                    if (index == maxDim) break;
                    index++;
                }
            }
        }

        Integer maxWidth = easing;
        // An empty list leaves easing null, which is returned as 0.
        return maxWidth != null ? maxWidth : 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope nodeCoordinator, List list, int i) {
        Integer easing = null;

        if (list.isEmpty()) {
            easing = null;
        }
        else {
            // Same maximum search as minIntrinsicHeight, over each child's getRight value for the
            // given i.
            easing = ((FrameSource) list.get(0)).getRight(i);
            int maxDim = Symbols.lastIndex(list);
            if (1 <= maxDim) {
                int index = 1;
                while (true) {
                    Integer currentWidth = ((FrameSource) list.get(index)).getRight(i);
                    if (((Comparable) currentWidth).compareTo((Object) (easing)) > 0) {
                        easing = currentWidth;
                    }
                    if (index == maxDim) break;
                    index++;
                }
            }
        }

        Integer maxHeight = easing;
        return maxHeight != null ? maxHeight : 0;
    }

    @Override
    public final MeasureResult measure(LayoutScope measureScope, List list, long j) {
        List list2 = list;
        NavBackStackHolder navBackStackHolder = this.holder;
        int size = list.size();
        SizedLayoutNode[] sizedLayoutNodeArr = new SizedLayoutNode[size];
        int size1 = list.size();
        // packed size of the last flagged child, used while looking ahead
        long j3 = 0;
        int i = 0;
        while (true) {
            if (i >= size1) {
                break;
            }
            FrameSource measurable = (FrameSource) list2.get(i);
            Object parentData = measurable.getValue();
            FlagHolder flagHolder = parentData instanceof FlagHolder ? (FlagHolder) parentData : null;
            // Only children with a FlagHolder parent whose flag is true are measured in this pass,
            // and their packed size is kept for lookahead.
            if (flagHolder != null && (Boolean) flagHolder.flag.getValue()) {
                SizedLayoutNode measured = measurable.getFrameAt(j);
                // Packs positionX into the high 32 bits and positionY into the low 32, so 100 and
                // 40 give (100 << 32) | 40. A later flagged child overwrites an earlier one.
                j3 = measured.positionY & 4294967295L | ((long) measured.positionX) << 32;
                sizedLayoutNodeArr[i] = measured;
            }
            i++;
        }
        int size2 = list.size();
        // Measures each child the first pass left null, using the same constraints j, so the array
        // ends up filled in list order.
        for (int i3 = 0; i3 < size2; i3++) {
            FrameSource measurable = (FrameSource) list2.get(i3);
            if (sizedLayoutNodeArr[i3] == null) {
                sizedLayoutNodeArr[i3] = measurable.getFrameAt(j);
            }
        }
        if (measureScope.isLookahead()) {
            // The loop counter i is reused as the width. In lookahead it is the high half of j3,
            // which stays 0 when no child was flagged.
            i = (int) (j3 >> 32);
        }
        else {
            SizedLayoutNode placeable = null;
            // Picks the entry with the greatest positionX. Ties keep the earlier child, and a null
            // entry counts as 0.
            if (!(size == 0)) {
                placeable = sizedLayoutNodeArr[0];
                int max = size - 1;
                if (max != 0) {
                    int maxWidth = placeable != null ? placeable.positionX : 0;
                    for (int index = 1; index <= max; index++) {
                        SizedLayoutNode placeable2 = sizedLayoutNodeArr[index];
                        int num = placeable2 != null ? placeable2.positionX : 0;
                        if (maxWidth < num) {
                            placeable = placeable2;
                            maxWidth = num;
                        }
                    }
                }
            }
            if (placeable != null) {
                i = placeable.positionX;
            } else {
                i = 0;
            }
        }
        int i2;
        if (measureScope.isLookahead()) {
            // The lookahead height is the low half of j3, so it is also 0 when no child was
            // flagged.
            i2 = (int) (j3 & 4294967295L);
        }
        else {
            SizedLayoutNode placeable3 = null;
            if (!(size == 0)) {
                placeable3 = sizedLayoutNodeArr[0];
                int max2 = size - 1;
                if (max2 != 0) {
                    int maxHeight = placeable3 != null ? placeable3.positionY : 0;
                    for (int index = 1; index <= max2; index++) {
                        SizedLayoutNode placeable4 = sizedLayoutNodeArr[index];
                        int num = placeable4 != null ? placeable4.positionY : 0;
                        if (maxHeight < num) {
                            placeable3 = placeable4;
                            maxHeight = num;
                        }
                    }
                }
            }
            i2 = placeable3 != null ? placeable3.positionY : 0;
        }
        // Only passes that are not lookahead publish the size, packed with width high and height
        // low, so 100 and 40 give (100 << 32) | 40.
        if (!measureScope.isLookahead()) {
            navBackStackHolder.sizeState.setValue(new SizeUtils((((long) i) << 32) | (4294967295L & ((long) i2))));
        }
        ChildPlacement placement = new ChildPlacement(sizedLayoutNodeArr, this, i, i2);
        // No alignment lines are reported, so an empty list is passed along with the placement.
        return measureScope.layout(i, i2, EmptyList2.INSTANCE, placement);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope nodeCoordinator, List list, int i) {
        Integer easing = null;

        if (list.isEmpty()) {
            easing = null;
        }
        else {
            // Maximum over each child's measureWidth value for i, or 0 when there are no children.
            easing = ((FrameSource) list.get(0)).measureWidth(i);
            int maxDim = Symbols.lastIndex(list);
            if (1 <= maxDim) {
                int index = 1;
                while (true) {
                    Integer currentWidth = ((FrameSource) list.get(index)).measureWidth(i);
                    if (((Comparable) currentWidth).compareTo((Object) (easing)) > 0) {
                        easing = currentWidth;
                    }
                    if (index == maxDim) break;
                    index++;
                }
            }
        }

        Integer maxWidth = easing;
        return maxWidth != null ? maxWidth : 0;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope nodeCoordinator, List list, int i) {
        Integer easing = null;

        if (list.isEmpty()) {
            easing = null;
        }
        else {
            // Maximum over each child's getLeft value for i, or 0 when there are no children.
            easing = ((FrameSource) list.get(0)).getLeft(i);
            int maxDim = Symbols.lastIndex(list);
            if (1 <= maxDim) {
                int index = 1;
                while (true) {
                    Integer currentWidth = ((FrameSource) list.get(index)).getLeft(i);
                    if (((Comparable) currentWidth).compareTo((Object) (easing)) > 0) {
                        easing = currentWidth;
                    }
                    if (index == maxDim) break;
                    index++;
                }
            }
        }

        Integer maxHeight = easing;
        return maxHeight != null ? maxHeight : 0;
    }
}
