/*
 * A single-method source of a raw Set, returned by getKeys.
 */
package unnamed;

import java.util.Set;

public interface SetProvider {
    Set getKeys();
}
