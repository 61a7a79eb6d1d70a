/*
 * Gson type token that keeps the generic type Map<String, Set<? extends Long>> at runtime, so such
 * maps can be parsed.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.Set;

public final class LongSetMapTypeToken extends TypeToken<Map<String, Set<? extends Long>>> {
}
