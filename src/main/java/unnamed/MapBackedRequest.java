/*
 * A thin subclass that passes a label, a map and an enabled flag straight to TaggedBase.
 */
package unnamed;

import java.util.Map;

public final class MapBackedRequest extends TaggedBase {
    public MapBackedRequest(String label, Map map, boolean enabled) {
        super(label, map, enabled);
    }
}
