package unnamed;

/**
 * A fuel-purchase row of the driver's log (record type 3), placed at the purchase time.
 */
public final class TimestampItem extends DisplayItem {
    public final long timestamp;
    /** True while this purchase is the fuel record being saved; the row then shows progress. */
    public boolean matchesIfta;

    public TimestampItem(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final int getRecordType() {
        return 3;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }
}
