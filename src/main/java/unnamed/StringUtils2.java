/*
 * Turns nullable values from an event, a driver or a caller into primitives, failing at once with
 * the getter's text when one is absent; turns int-coded kinds into ordinals and back; and builds
 * strings, exceptions and one-entry maps. Each alias forwards to one base helper
 * (requireTimestamp, requireDriverId, driverIdOf, ordinalOf, values or appendAndClose), so
 * changing a base helper changes all of its aliases with it. The class keeps no state.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers: values read from an event or a driver that must be present (the text
 * names the getter, as in "getTimestamp(...)"), kinds kept as int values (0 means none; value v
 * has ordinal v - 1), and string building.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    // Values that must be present.

    public static long requireTimestamp(EldEvent event, String getter) {
        // Read once, so the null check and the unboxing below see the same value.
        Long timestamp = event.getTimestamp();
        // A null timestamp throws NullPointerException here, with getter in the message; without
        // this check the unboxing would still fail, but with no hint of which getter was empty.
        Intrinsics.checkNotNullExpressionValue(timestamp, getter);
        return timestamp.longValue();
    }

    /**
     * Same check and same result as requireTimestamp.
     */
    public static long getTimestamp(EldEvent event, String getter) {
        return requireTimestamp(event, getter);
    }

    public static long timestampOf(EldEvent event, String getter) {
        return requireTimestamp(event, getter);
    }

    public static long getTimestampValue(EldEvent event, String getter) {
        return requireTimestamp(event, getter);
    }

    public static long requireDriverId(SettingsVal.Driver driver, String getter) {
        Long driverId = driver.getDriverId();
        // Same rule as requireTimestamp: a null driver id throws with getter in the message before
        // it is unboxed.
        Intrinsics.checkNotNullExpressionValue(driverId, getter);
        return driverId.longValue();
    }

    public static long getDriverId(SettingsVal.Driver driver, String getter) {
        return requireDriverId(driver, getter);
    }

    public static long getDriverIds(SettingsVal.Driver driver, String getter) {
        return requireDriverId(driver, getter);
    }

    public static long driverIdOf(SettingsVal.Driver driver, String getter) {
        return requireDriverId(driver, getter);
    }

    /**
     * Reads the driver id, as requireDriverId does.
     */
    public static long requireLongValue(SettingsVal.Driver driver, String getter) {
        return requireDriverId(driver, getter);
    }

    public static long toLong(SettingsVal.Driver driver, String getter) {
        return requireDriverId(driver, getter);
    }

    /**
     * For a Long the caller already holds: null throws with getter in the message, otherwise its
     * long value is returned.
     */
    public static long driverIdOf(Long value, String getter) {
        Intrinsics.checkNotNullExpressionValue(value, getter);
        return value.longValue();
    }

    public static long toLong(Long value, String getter) {
        return driverIdOf(value, getter);
    }

    // Kinds kept as int values: 0 is none, value v is the kind with ordinal v - 1.

    public static int ordinalOf(int kind) {
        // 0 means no kind is set, so it has no ordinal and throws; any other value v gives v - 1,
        // so 3 gives 2 and 1 gives 0.
        if (kind == 0) {
            throw new NullPointerException("kind is not set");
        }
        return kind - 1;
    }

    public static int ordinalOf(Enum kind) {
        return kind.ordinal();
    }

    public static int ordinal(Enum kind) {
        return kind.ordinal();
    }

    public static int ordinal(int kind) {
        return ordinalOf(kind);
    }

    /**
     * This and the hash helpers below all return ordinalOf, so they throw on 0 the same way.
     */
    public static int getCategory(int kind) {
        return ordinalOf(kind);
    }

    /**
     * Compares the raw ints with no check for 0, so two unset kinds match.
     */
    public static boolean matchesMode(int kind, int other) {
        return kind == other;
    }

    public static boolean isState(int kind, int other) {
        return kind == other;
    }

    public static int hashOf(int kind) {
        return ordinalOf(kind);
    }

    public static int typeHash(int kind) {
        return ordinalOf(kind);
    }

    public static int ordinalHash(int kind) {
        return ordinalOf(kind);
    }

    public static int hashInt(int kind) {
        return ordinalOf(kind);
    }

    public static int hashCommand(int kind) {
        return ordinalOf(kind);
    }

    /** The values of a kind with count members: 1 to count. */
    public static int[] values(int count) {
        // Entry i holds i + 1, which ordinalOf maps back to i: count 3 gives [1, 2, 3], count 0 an
        // empty array, and a negative count throws NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] enumValues(int count) {
        return values(count);
    }

    // Strings.

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatPair(String first, String second) {
        return first + second;
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        // A null first matches only a null second; a null second never matches a non-null first,
        // because equals and equalsIgnoreCase both return false for null.
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    /** Appends the last value and the closing text, and gives the whole string. */
    public static String appendAndClose(StringBuilder builder, Object value, Object close) {
        // The caller's builder is changed in place and keeps the result: a builder holding
        // "speed=" with 1.5f and ')' gives "speed=1.5)".
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendFloatClose(StringBuilder builder, float value, char close) {
        return appendAndClose(builder, value, close);
    }

    public static String appendFloatAndClose(StringBuilder builder, float value, char close) {
        return appendAndClose(builder, value, close);
    }

    public static String appendBooleanAndClose(StringBuilder builder, boolean value, String close) {
        return appendAndClose(builder, value, close);
    }

    public static String appendIntSuffix(StringBuilder builder, int value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    public static String r(StringBuilder builder, boolean value, String close) {
        return appendAndClose(builder, value, close);
    }

    /**
     * Appends maxLength as decimal text, then end.
     */
    public static String finishPattern(StringBuilder builder, int maxLength, String end) {
        return appendAndClose(builder, maxLength, end);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static IllegalArgumentException toException(Object value) {
        // Names the value's canonical class, or "null" for a null value; a class with no canonical
        // name, such as an anonymous one, also shows as null.
        return new IllegalArgumentException("Couldn't find encoder for type "
                + (value == null ? "null" : value.getClass().getCanonicalName()));
    }

    public static Map singletonMap(String key, Object value) {
        // The map is immutable and holds exactly one entry.
        return Collections.singletonMap(key, value);
    }

    public static Map singleEntryMap(String key, Object value) {
        return Collections.singletonMap(key, value);
    }
}
