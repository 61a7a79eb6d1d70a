/*
 * Request type that passes a string, a parameter map and a flag unchanged to TaggedBase and adds
 * nothing of its own.
 */
package unnamed;

import java.util.Map;

public final class MapParamsRequest extends TaggedBase {
    public MapParamsRequest(String str, Map map, boolean flag) {
        super(str, map, flag);
    }
}
