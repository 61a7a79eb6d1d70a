/*
 * Wraps an Android ArrayMap in the shared map wrapper base; create builds one around a new, empty
 * map.
 */
package unnamed;

import android.util.ArrayMap;

public final class ArrayMapWrapper extends MapWrapperBase {
    public ArrayMapWrapper(ArrayMap map) {
        super(map);
    }

    public static ArrayMapWrapper create() {
        return new ArrayMapWrapper(new ArrayMap());
    }
}
