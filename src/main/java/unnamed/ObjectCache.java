/*
 * Holds a HashMap created empty in the constructor; every kind value builds the same map.
 * EMPTY_CACHE is a shared FetcherFactory of kind 1.
 */
package unnamed;

import java.util.HashMap;

public final class ObjectCache {

    public static final FetcherFactory EMPTY_CACHE = new FetcherFactory(1);

    public final HashMap map;

    public ObjectCache(int kind) {

        switch (kind) {
            case 1:
                this.map = new HashMap();
                break;
            default:
                this.map = new HashMap();
                break;
        }
    }
}
