/*
 * Contract for resolving a Locale from a string and for exposing a LocaleStore.
 */
package unnamed;

import java.util.Locale;

public interface LocaleResolver {
    LocaleStore getStore();

    Locale resolveLocale(String l);
}
