package unnamed;

/**
 * One stretch of a driver's log shared with a co-driver: the co-driver's id and name, and the
 * first and last timestamps (ms). An end of 0 or less means the stretch is still open. The
 * data-transfer and inspection screens build these from the driver's events.
 */
public final class CoDriverPeriod {
    public final long coDriverId;
    public long startTs;
    public long endTs;
    public final String name;

    public CoDriverPeriod(long coDriverId, long startTs, long endTs, String name) {
        this.coDriverId = coDriverId;
        this.startTs = startTs;
        this.endTs = endTs;
        this.name = name;
    }
}
