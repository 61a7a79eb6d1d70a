/*
 * Holds x and y Counters and a PagingWindow whose settings depend on kind: kind 1 uses 30 and 100,
 * any other kind 90 and 200. setPoints checks that the index is non-negative, then adds the index
 * and value to the counters and moves the window to the index.
 */
package unnamed;

public final class LineChartData {
    public boolean dirty;
    public final int kind;
    public Object tag;
    public final Counter xAxis;
    public final Counter yAxis;
    public final PagingWindow scale;

    public LineChartData(int xSize, int ySize, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.xAxis = new Counter(xSize);
                this.yAxis = new Counter(ySize);
                this.scale = new PagingWindow(xSize, 30, 100);
                return;
            default:
                this.xAxis = new Counter(xSize);
                this.yAxis = new Counter(ySize);
                this.scale = new PagingWindow(xSize, 90, 200);
                return;
        }
    }

    public final void setPoints(int index, int value) {
        // Both branches do the same work and differ only in their failure message; kind 1 takes
        // the default branch.
        switch (this.kind) {
            case 0:
                // The int index is widened to float for the comparison, so -1 fails and 0 passes;
                // unlike the default branch, this message leaves the index out.
                if (!(index >= 0.0f)) {
                    ArgumentChecks.fail("Index should be non-negative");
                }
                this.xAxis.add(index);
                this.scale.updatePosition(index);
                this.yAxis.add(value);
                return;
            default:
                if (!(index >= 0.0f)) {
                    // This message includes the index, for example "(-3)" for an index of -3.
                    ArgumentChecks.fail("Index should be non-negative (" + index + ")");
                }
                this.xAxis.add(index);
                this.scale.updatePosition(index);
                this.yAxis.add(value);
                return;
        }
    }
}
