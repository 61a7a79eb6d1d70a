/*
 * Immutable result holding column and row counts, an extras map and two callbacks; the getters
 * return what the constructor stored, and dispatch hands the source's delegate to the second
 * callback.
 */
package unnamed;

import java.util.Map;

public final class ReportState implements LayoutResult {
    public final int columnCount;
    public final int rowCount;
    public final Map extras;
    public final UnaryCallback first;
    public final UnaryCallback second;
    public final DensityBase source;

    public ReportState(int columnCount, int rowCount, Map extras, UnaryCallback first, UnaryCallback second, DensityBase source) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.extras = extras;
        this.first = first;
        this.second = second;
        this.source = source;
    }

    @Override
    public final void dispatch() {
        // The delegate is read from source when dispatch runs, not when the state is built, so a
        // later change to it is seen.
        DensityDelegate3 delegate = this.source.delegate;
        this.second.invoke(delegate);
    }

    @Override
    public final int getColumnCount() {
        return this.columnCount;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final UnaryCallback getFirst() {
        return this.first;
    }

    @Override
    public final int getRowCount() {
        return this.rowCount;
    }
}
