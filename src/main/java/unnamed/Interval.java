/*
 * Immutable pair of int indices with value equality; the constructor requires start to be
 * non-negative and end to be at least start, reporting any violation through Requirements.fail().
 */
package unnamed;

public final class Interval {
    public final int start;
    public final int end;

    /**
     * Fields are assigned before the checks run; Interval(0, 0) passes, Interval(-1, 2) fails the
     * first check and Interval(3, 2) fails the second.
     */
    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        if (!(start >= 0)) {
            Requirements.fail("negative start index");
        }
        if (!(end >= start)) {
            Requirements.fail("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) obj;
        if (this.start != interval.start) {
            return false;
        }
        if (this.end != interval.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields so equal intervals hash alike; for example (2, 5) gives 2*31+5 =
        // 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Interval(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringUtils.appendAndFinish(sb, this.end, ')');
    }
}
