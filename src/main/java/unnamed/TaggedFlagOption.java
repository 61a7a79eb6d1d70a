/*
 * Final subclass passing name, values and the fatal flag unchanged to AnalyticsEvent3.
 */
package unnamed;

import java.util.Map;

public final class TaggedFlagOption extends AnalyticsEvent3 {
    public TaggedFlagOption(String name, Map values, boolean fatal) {
        super(name, values, fatal);
    }
}
