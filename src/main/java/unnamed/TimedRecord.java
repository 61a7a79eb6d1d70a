/*
 * An abstract record that carries a label and a map of extras; each subclass supplies its own
 * timestamp.
 */
package unnamed;

import java.util.Date;
import java.util.Map;

public abstract class TimedRecord {
    public final String label;
    public final Map extras;

    public TimedRecord(String label, Map extras) {
        this.label = label;
        this.extras = extras;
    }

    public TimedRecord(String label) {
        // Without extras, the shared EmptyMapValue.INSTANCE stands in as the map.
        this(label, EmptyMapValue.INSTANCE);
    }

    public abstract Date getTimestamp();
}
