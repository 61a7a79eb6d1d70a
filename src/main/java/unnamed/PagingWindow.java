/*
 * Tracks a range of indices around the page that holds a current position, widened by a margin on
 * each side. The range is published through a MutableBoolean holder, which getValue reads.
 */
package unnamed;

public final class PagingWindow implements ValueHolder4 {
    public final int pageSize;
    public final int margin;
    public final MutableBoolean windowState;
    public int currentIndex;

    public PagingWindow(int initialIndex, int pageSize, int margin) {
        this.pageSize = pageSize;
        this.margin = margin;
        // Rounds down to the page start. Index 25, page size 10 and margin 5 give page start 20
        // and a window from 15 to 35. Index 3 gives 0 to 15, because the start is clamped at zero.
        // A page size of zero throws.
        int centerPage = (initialIndex / pageSize) * pageSize;
        int start = Math.max(centerPage - margin, 0);
        int end = centerPage + pageSize + margin;

        Range2 initialWindow = BitIndex.of(start, end);
        QueueSentinels policy = QueueSentinels.INSTANCE;
        windowState = new MutableBoolean(initialWindow, policy);
        currentIndex = initialIndex;
    }

    public final void updatePosition(int newPosition) {
        // Repeating the same position is a no-op, so no new range is set.
        if (newPosition != currentIndex) {
            currentIndex = newPosition;

            int pageSize = this.pageSize;
            int centerPage = (newPosition / pageSize) * pageSize;
            int margin = this.margin;
            int start = Math.max(centerPage - margin, 0);
            int end = centerPage + pageSize + margin;

            Range2 newRange = BitIndex.of(start, end);
            windowState.setValue(newRange);
        }
    }

    @Override
    public final Object getValue() {
        return (Range2) windowState.getValue();
    }
}
