/*
 * Orders keys by timestamp first, then by ascending priority when timestamps tie; the owner plays
 * no part in ordering.
 */
package unnamed;

public final class ScheduledKey implements Comparable {
    public final Long timestamp;
    public final Subscription owner;
    public final int priority;

    public ScheduledKey(Subscription owner, Long timestamp, int priority) {
        this.owner = owner;
        this.timestamp = timestamp;
        this.priority = priority;
    }

    @Override
    public final int compareTo(Object other) {
        ScheduledKey key = (ScheduledKey) other;
        // Compares the boxed timestamps, so a null timestamp on either side throws
        // NullPointerException.
        int result = this.timestamp.compareTo(key.timestamp);
        if (result == 0) {
            int otherPriority = key.priority;
            NaturalOrder order = NaturalOrder.INSTANCE;
            // For example, equal timestamps with priorities 2 and 5 give -1, which puts this key
            // first.
            if (this.priority < otherPriority) {
                return -1;
            }
            if (this.priority == otherPriority) {
                return 0;
            }
            return 1;
        }
        return result;
    }
}
