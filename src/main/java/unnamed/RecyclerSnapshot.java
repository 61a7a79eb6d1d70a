/*
 * Mutable holder for a list's start and end index, scroll offset, pending scroll and a view
 * holder.
 */
package unnamed;

public final class RecyclerSnapshot {
    public int endIndex;
    public int pendingScroll;
    public int scrollOffset;
    public int startIndex;
    public androidx.recyclerview.widget.RecyclerView.ViewHolder adapter;
}
