/*
 * Accepts a country code only if the whole string is two ASCII letters or three digits. For
 * example, "us" and "840" pass, while "USA" fails.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CountryCodeValidator extends AppContainer {
   // Two letters or three digits.
   public static final Pattern PATTERN = Pattern.compile("([a-zA-Z]{2}|[0-9]{3})");

   @Override
   public final boolean matchesPattern(String countryCode) {
      return PATTERN.matcher(countryCode).matches();
   }
}
