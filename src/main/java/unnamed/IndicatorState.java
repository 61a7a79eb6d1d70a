package unnamed;

/**
 * One warning of the indicators dialog: whether it is shown, and how many items it counts (days
 * to certify, records to review; 0 when it counts none).
 */
public final class IndicatorState {
    public final boolean visible;
    public final int count;

    public IndicatorState(boolean visible, int count) {
        this.visible = visible;
        this.count = count;
    }
}
