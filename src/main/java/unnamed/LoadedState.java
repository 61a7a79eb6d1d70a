/*
 * A TimedRecord tagged "loaded" that carries one Date. Equality and hashing depend only on that
 * date.
 */
package unnamed;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedState extends TimedRecord {

    public final Date timestamp;

    public LoadedState(Date date) {
        // Each instance passes the same fixed tag to the superclass.
        super("loaded");
        this.timestamp = date;
    }

    @Override
    public final Date getTimestamp() {
        return this.timestamp;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadedState)) {
            return false;
        }
        LoadedState loadedState = (LoadedState)object;
        // The check is null-safe, and no superclass state is compared, so two records with equal
        // dates are equal.
        if (!Intrinsics.areEqual((Object)this.timestamp, (Object)loadedState.timestamp)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.timestamp.hashCode();
    }

    public final String toString() {
        return "Loaded(timestamp=" + this.timestamp + ")";
    }
}
