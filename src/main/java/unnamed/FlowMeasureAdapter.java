/*
 * Turns the current state of a FlowStateHolder into the values a measure policy reads: a minimum,
 * the index of the last item, an estimate of how many lines fit in the viewport, an enabled flag
 * and a step count. Each getter calls currentState() again instead of keeping a copy, so the
 * values follow the holder's latest state.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class FlowMeasureAdapter implements FlowMeasurePolicy {
    public final FlowStateHolder source;

    public FlowMeasureAdapter(FlowStateHolder source) {
        this.source = source;
    }

    @Override
    public int getMinValue() {
        return this.source.currentState().minValue;
    }

    @Override
    public int getMaxValue() {
        return ((FlowItem) CollectionOps.last((List) this.source.currentState().items)).index;
    }

    @Override
    public int getCurrentValue() {
        FlowStateHolder holder = this.source;
        if(((List) holder.currentState().items).isEmpty()) {
            return 0;
        }
        FlowState viewportState = holder.currentState();
        Axis orientation = viewportState.orientation;
        Axis vertical = Axis.Vertical;
        // Sizes are packed into a long. The vertical orientation reads the low 32 bits and any
        // other orientation reads the high 32 bits; the item sizes in the loop below use the same
        // split.
        int viewportSize = (int)(orientation == vertical ? viewportState.viewportSize() & 0xFFFFFFFFL : viewportState.viewportSize() >> 32);
        FlowState lineState = holder.currentState();
        boolean isVertical = lineState.orientation == vertical;
        Object items = lineState.items;
        int i = 0;
        int rowAccum = 0;
        int rowCount = 0;
        // Sum the largest item size of each line, skipping items without a line
        while(i < ((List) items).size()) {
            int lineId = ConvertKt.lineIndexOf(isVertical, lineState, i);
            if(lineId == -1) {
                i++;
                continue;
            }
            int lineMaxHeight = 0;
            // Items of one line must sit next to each other. This inner loop moves i past them, so
            // a line id that appears again later in the list is counted as a separate line.
            for(; i < ((List) items).size() && ConvertKt.lineIndexOf(isVertical, lineState, i) == lineId; i++) {
                long rawSize;
                if(isVertical) {
                    rawSize = ((FlowItem) ((List) items).get(i)).size & 0xFFFFFFFFL;
                } else {
                    rawSize = ((FlowItem) ((List) items).get(i)).size >> 32;
                }
                lineMaxHeight = Math.max(lineMaxHeight, (int) rawSize);
            }
            rowAccum += lineMaxHeight;
            rowCount++;
        }
        // Average line size plus spacing divides the viewport; for example viewport 600, lines 90
        // and 110 with spacing 0 gives 600 / 100 = 6. If every item has no line, or the line size
        // plus spacing is zero, the minimum of 1 is returned.
        if(rowCount == 0 || rowAccum / rowCount + lineState.spacing == 0) {
            return 1;
        }
        int result = viewportSize / (rowAccum / rowCount + lineState.spacing);
        if(result < 1) {
            return 1;
        }
        return result;
    }

    @Override
    public boolean isEnabled() {
        // The policy is enabled only while the current state holds at least one item.
        return !((Collection) this.source.currentState().items).isEmpty();
    }

    @Override
    public int getStepCount() {
        // The step count comes from the scroll position's index state, not from the item list.
        return this.source.scrollPosition.indexState.getIntValue();
    }
}
