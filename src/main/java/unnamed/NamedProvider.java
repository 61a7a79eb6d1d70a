/*
 * Contract for a named provider exposing a factory, a key set and a matching test.
 */
package unnamed;

import java.util.Set;

public interface NamedProvider {
    String getName();

    ValueFactory getFactory();

    boolean matches(String name, MatchContext context);

    Set getKeys();
}
