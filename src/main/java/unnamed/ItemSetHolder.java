/*
 * Wraps a set of items as a set source.
 */
package unnamed;

import java.util.Set;

public final class ItemSetHolder implements SetSource {

    public final Set items;

    public ItemSetHolder(Set items) {
        this.items = items;
    }
}
