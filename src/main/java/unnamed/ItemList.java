/*
 * Holds one mutable ArrayList, created empty for each instance and never replaced.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();
}
