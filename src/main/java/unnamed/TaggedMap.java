/*
 * Passes a string, a map and a flag straight to TaggedBase and adds no behaviour of its own.
 */
package unnamed;

import java.util.Map;

public final class TaggedMap extends TaggedBase {
    public TaggedMap(String str, Map map, boolean z) {
        super(str, map, z);
    }
}
