/*
 * Exposes a pager's layout as scroll metrics and reads the layout info fresh from the state holder
 * on each call. getCurrentValue counts how many items fit in the viewport along the pager's
 * orientation. getMinValue reports the total item count, and getMaxValue caps the last visible
 * index at that count minus one. getStepCount reports the current index, never below zero, and
 * isEnabled holds only while some item is visible.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class PagerMetrics implements ScrollMetrics {
    public final PagerStateHolder state;

    public PagerMetrics(PagerStateHolder pagerStateHolder) {
        this.state = pagerStateHolder;
    }

    @Override // unnamed.ScrollMetrics
    public final int getCurrentValue() {
        PagerStateHolder pagerStateHolder = this.state;
        if (((List) pagerStateHolder.getLayoutInfo().visibleItems).isEmpty()) {
            // With no visible items, the result is 0 before any item size is read.
            return 0;
        }
        LayoutInfoSnapshot layoutInfo = pagerStateHolder.getLayoutInfo();
        // The packed viewport size keeps the width in the high 32 bits and the height in the low 32 bits.
        long viewportSize = layoutInfo.orientation == LayoutOrientation.Vertical ? layoutInfo.getViewportSize() & 4294967295L : layoutInfo.getViewportSize() >> 32;
        int size = (int) viewportSize;
        int itemSize = CursorUtil.itemSize(pagerStateHolder.getLayoutInfo());
        // At least 1: a 500-pixel viewport with 200-pixel items gives 500 / 200 = 2, and a
        // 150-pixel viewport gives 0, which is raised to 1.
        return Math.max(1, size / itemSize);
    }

    @Override // unnamed.ScrollMetrics
    public final int getMaxValue() {
        PagerStateHolder pagerStateHolder = this.state;
        // With 10 items in total and a last visible index of 12, this returns min(9, 12) = 9.
        return Math.min(getMinValue() - 1, ((VisibleItem) ListUtils.last((List) pagerStateHolder.getLayoutInfo().visibleItems)).index);
    }

    @Override // unnamed.ScrollMetrics
    public final int getMinValue() {
        return this.state.getLayoutInfo().totalCount;
    }

    @Override // unnamed.ScrollMetrics
    public final int getStepCount() {
        PagerStateHolder pagerStateHolder = this.state;
        // A negative index reads as 0.
        return Math.max(0, pagerStateHolder.scrollPosition.indexState.getIntValue());
    }

    @Override // unnamed.ScrollMetrics
    public final boolean isEnabled() {
        return !((Collection) this.state.getLayoutInfo().visibleItems).isEmpty();
    }
}
