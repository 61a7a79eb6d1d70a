package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Home terminal time zones a driver can choose: the zone ids stored in the driver's settings and
 * the names the spinner shows, index for index.
 */
public final class Timezone {
    public static final List<String> timezoneIds = Collections.unmodifiableList(Arrays.asList(
            "America/St_Johns", "America/Halifax", "America/New_York", "America/Chicago", "America/Regina",
            "America/Denver", "America/Phoenix", "America/Los_Angeles", "America/Anchorage", "Pacific/Honolulu"));
    public static final List<String> timezoneNames = Collections.unmodifiableList(Arrays.asList(
            "Newfoundland Time", "Atlantic Time", "Eastern Time", "Central Time", "Central Time (Saskatchewan)",
            "Mountain Time", "Mountain Time (Arizona)", "Pacific Time", "Alaska Time", "Hawaii Time"));

    private Timezone() {
    }
}
