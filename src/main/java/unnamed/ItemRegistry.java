/*
 * Holds one process-wide raw ArrayList that is shared through the static items field.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemRegistry {
    public static final ArrayList items = new ArrayList<>();
}
