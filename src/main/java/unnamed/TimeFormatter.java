/*
 * Formats times as text: appendDuration writes a millisecond count into a caller's StringBuilder
 * as days, hours, minutes, seconds and milliseconds, and formatMinutes renders a minute count as
 * HH:MM. A ROOT-locale date formatter and a 33-character builder are prepared once as static
 * fields.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class TimeFormatter {
    public static final SimpleDateFormat dateFormat;
    public static final StringBuilder sharedBuilder;

    static {
        Locale locale = Locale.ROOT;
        dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", locale);
        new SimpleDateFormat("MM-dd HH:mm:ss", locale);
        sharedBuilder = new StringBuilder(33);
    }

    /**
     * Only non-zero units are written, largest first: 90061001 gives 1d1h1m1s1ms, 60000 gives 1m,
     * and -1500 gives -1s500ms.
     */
    public static void appendDuration(long j, StringBuilder sb) {
        if (j == 0) {
            sb.append("0s");
            return;
        }
        sb.ensureCapacity(sb.length() + 27);
        boolean z = false;
        if (j < 0) {
            sb.append("-");
            if (j != Long.MIN_VALUE) {
                j = -j;
            } else {
                // Long.MIN_VALUE cannot be negated; the remainder is patched after the days
                j = Long.MAX_VALUE;
                z = true;
            }
        }
        if (j >= 86400000) {
            sb.append(j / 86400000);
            sb.append("d");
            j %= 86400000;
        }
        if (z) {
            j = 25975808;
        }
        if (j >= 3600000) {
            sb.append(j / 3600000);
            sb.append("h");
            j %= 3600000;
        }
        if (j >= 60000) {
            sb.append(j / 60000);
            sb.append("m");
            j %= 60000;
        }
        if (j >= 1000) {
            sb.append(j / 1000);
            sb.append("s");
            j %= 1000;
        }
        if (j > 0) {
            sb.append(j);
            sb.append("ms");
        }
    }

    /**
     * Minutes left on a status clock as HH:MM, for example 90 gives 01:30; a negative time (over a
     * limit) keeps its minus sign.
     */
    public static String formatMinutes(long minutes) {
        // Works on the absolute value and adds the sign back, so -90 gives -01:30 rather than a
        // negative hour; Locale.US keeps ASCII digits.
        long abs = Math.abs(minutes);
        return (minutes < 0L ? "-" : "") + String.format(Locale.US, "%02d:%02d", abs / 60L, abs % 60L);
    }
}
