/*
 * Mutable holder of a start and an end value, set by the three-argument constructor or left at
 * zero by the empty one.
 */
package unnamed;

public final class TimeRange {
    public long rangeEnd;
    public long rangeStart;

    public TimeRange(int mapId, long rangeStart, long rangeEnd) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public TimeRange() {

    }
}
