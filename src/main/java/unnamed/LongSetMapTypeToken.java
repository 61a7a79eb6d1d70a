package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Type argument carries the full generic type Map<String, Set<? extends Long>>.
 */
public final class LongSetMapTypeToken extends TypeHolder<Map<String, Set<? extends Long>>> {
}
