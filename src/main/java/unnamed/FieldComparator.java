/*
 * Orders timestamped entities by kind: kind 0 puts EldEvent objects newest first by swapping the
 * arguments, and every other kind puts BorderCrossingEvent objects oldest first.
 */
package unnamed;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class FieldComparator implements Comparator {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // compareValues ranks null below any value, so with the swapped order events
                // lacking a timestamp sort last.
                return ComparisonsKt.compareValues(((EldEvent) obj2).getTimestamp(), ((EldEvent) obj).getTimestamp());
            case 2:
            default:
                return ComparisonsKt.compareValues(((BorderCrossingEvent) obj).getTimestamp(), ((BorderCrossingEvent) obj2).getTimestamp());
        }
    }
}
