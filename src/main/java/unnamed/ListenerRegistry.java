/*
 * A single static, insertion-ordered set shared by every caller; adding an element already present
 * changes nothing.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry {
    public static final LinkedHashSet registeredListeners = new LinkedHashSet<>();
}
