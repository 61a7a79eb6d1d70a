package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Duty cycles a driver may choose, in days, per country rule set; the first entry is the default.
 * USA: 7 days (60 hours) and 8 days (70 hours). Canada: cycle 1 of 7 days (70 hours) and cycle 2 of
 * 14 days (120 hours).
 */
public final class CountryCodes {
    public static final List<Integer> usDutyCycles = Collections.unmodifiableList(Arrays.asList(7, 8));
    /** Country codes of the rule sets, as border crossings name them: USA, then Canada. */
    public static final List<String> countries = Collections.unmodifiableList(Arrays.asList("USA", "CAN"));
    public static final List<Integer> canDutyCycles = Collections.unmodifiableList(Arrays.asList(7, 14));

    private CountryCodes() {
    }
}
