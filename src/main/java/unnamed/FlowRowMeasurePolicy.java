/*
 * Lays children out in left-to-right rows that wrap when the next child would pass the maximum
 * width. measure visits each child once and tracks the current row's width and height; placeLine
 * closes a row, records its children, height and top offset, and updates the widest row. The rows,
 * rowHeights and rowPositions lists stay parallel. The final size, the rows and their offsets go
 * to layout through a LinePositionFunction, which places the children. Intrinsic sizes are
 * delegated to BuilderUtils.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FlowRowMeasurePolicy implements MeasurePolicy {
    public final float spacing;
    public final float lineSpacing;

    public FlowRowMeasurePolicy(float spacing, float lineSpacing) {
        this.spacing = spacing;
        this.lineSpacing = lineSpacing;
    }

    // Closes the current row: stores it with its height and vertical position, then resets the row state.
    public static final void placeLine(ArrayList rows, IntRef yOffset, MeasureScope measureScope, float lineSpacing, ArrayList currentRow, ArrayList rowHeights, IntRef rowHeight, ArrayList rowPositions, IntRef maxWidth, IntRef rowWidth) {
        // Line spacing goes only between rows, so the first row starts with no gap. Example: row
        // heights 40 and 50 with a line spacing of 8 px give positions 0 and 48 and a total of 98.
        if (!rows.isEmpty()) {
            yOffset.value = measureScope.roundToPx(lineSpacing) + yOffset.value;
        }
        // Each row is stored as a copy of its children, in placement order like rowHeights and
        // rowPositions.
        rows.add(new ArrayList(currentRow));
        rowHeights.add(Integer.valueOf(rowHeight.value));
        rowPositions.add(Integer.valueOf(yOffset.value));
        // yOffset now sits at the bottom of this row; the caller passes totalHeight here, so it
        // also serves as the running height.
        yOffset.value += rowHeight.value;
        maxWidth.value = Math.max(maxWidth.value, rowWidth.value);
        // The row list is cleared in place rather than replaced, because measure keeps adding to
        // this same list.
        currentRow.clear();
        rowWidth.value = 0;
        rowHeight.value = 0;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return BuilderUtils.minIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        ArrayList rows = new ArrayList();
        ArrayList rowHeights = new ArrayList();
        ArrayList rowPositions = new ArrayList();
        IntRef maxRowWidth = new IntRef();
        IntRef totalHeight = new IntRef();
        ArrayList currentRow = new ArrayList();
        IntRef rowWidth = new IntRef();
        IntRef rowHeight = new IntRef();
        // Child constraints are built from the incoming max width alone.
        long childConstraints = ConstraintsUtil.create(IntrinsicsUtil.maxWidth(j), 0, 13);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            SizedLayoutNode placeable = ((FrameSource) list.get(i)).getFrameAt(childConstraints);
            boolean rowEmpty = currentRow.isEmpty();
            float spacing = this.spacing;
            if (!rowEmpty) {
                int width = rowWidth.value;
                // Wrap check: if the row width plus the spacing plus this child's positionX would
                // pass the max width, the row is closed first. Example: max 100, row 60, spacing
                // 10, child 35 gives 105 > 100, so the child starts a new row.
                if (measureScope.roundToPx(spacing) + width + placeable.positionX > IntrinsicsUtil.maxWidth(j)) {
                    placeLine(rows, totalHeight, measureScope, this.lineSpacing, currentRow, rowHeights, rowHeight, rowPositions, maxRowWidth, rowWidth);
                }
            }
            // Checked again because placeLine may have just emptied the row; spacing is added only
            // before a child that follows another child in the same row.
            if (!currentRow.isEmpty()) {
                int width = rowWidth.value;
                rowWidth.value = measureScope.roundToPx(spacing) + width;
            }
            currentRow.add(placeable);
            rowWidth.value += placeable.positionX;
            // The row height is that of its tallest child.
            rowHeight.value = Math.max(rowHeight.value, placeable.height);
        }
        // Closes the last row. With no children nothing is recorded, and the height falls back to
        // the min height.
        if (!currentRow.isEmpty()) {
            placeLine(rows, totalHeight, measureScope, this.lineSpacing, currentRow, rowHeights, rowHeight, rowPositions, maxRowWidth, rowWidth);
        }
        // A bounded max width is filled completely; an unbounded one (Integer.MAX_VALUE) uses the
        // widest row, but no less than the min width.
        int width = IntrinsicsUtil.maxWidth(j) != Integer.MAX_VALUE ? IntrinsicsUtil.maxWidth(j) : Math.max(maxRowWidth.value, IntrinsicsUtil.minWidth(j));
        // The height is the stacked rows plus their gaps, but no less than the min height.
        int height = Math.max(totalHeight.value, IntrinsicsUtil.minHeight(j));
        LinePositionFunction linePositionFunction = new LinePositionFunction(rows, measureScope, this.spacing, width, rowPositions);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, linePositionFunction);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return BuilderUtils.maxIntrinsicHeight(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return BuilderUtils.minIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        return BuilderUtils.maxIntrinsicWidth(this, intrinsicMeasureScope, list, i);
    }
}
