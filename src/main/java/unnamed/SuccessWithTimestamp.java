/*
 * Timestamped success record whose identity is its date alone: equals and hashCode compare only
 * the timestamp, and the "success" tag is passed to TimedRecord.
 */
package unnamed;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessWithTimestamp extends TimedRecord {

    public final Date timestamp;

    public SuccessWithTimestamp(Date timestamp) {
        super("success");
        this.timestamp = timestamp;
    }

    @Override
    public final Date getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SuccessWithTimestamp)) {
            return false;
        } else {
            SuccessWithTimestamp other = (SuccessWithTimestamp)object;
            return Intrinsics.areEqual(this.timestamp, other.timestamp);
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which accepts two null timestamps, this throws NullPointerException on a
        // null timestamp.
        return this.timestamp.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(timestamp=" + this.timestamp + ")";
    }
}
