/*
 * Accepts only strings made of one or more hyphen-joined parts, each of 3 to 8 ASCII letters.
 */
package unnamed;

import java.util.regex.Pattern;

public final class LocaleTagValidator extends AppContainer {
    public static final Pattern PATTERN = Pattern.compile("[a-zA-Z]{3,8}(-[a-zA-Z]{3,8})*");

    @Override // unnamed.AppContainer
    public final boolean isValid(String str) {
        // matches() requires the whole string to fit, so "abc-defgh" passes, while "en" and "abc-"
        // fail.
        return PATTERN.matcher(str).matches();
    }
}
