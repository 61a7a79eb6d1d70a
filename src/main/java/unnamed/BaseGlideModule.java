/*
 * Picks the adverse-driving-conditions message to show for one driver, using the driver's duty
 * events and their hours clocks. getAdverseMessage filters the shared event list down to one
 * driver and gets an hours result from calculateAdverseConditions. It also calls isNearCycleLimit,
 * then tests an ordered chain of conditions in which the first match returns. Driver and truck
 * settings come from the static AppSettings holder, and the pending-logout flag comes from
 * ConnectionStatusHolder. Two small helpers convert between strings and doubles, treating "M",
 * "X", "E", null and zero as missing.
 */
package unnamed;

import android.content.Context;


import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class BaseGlideModule {
    /**
     * Expects events oldest first. Returns true only if an event newer than the search window
     * start has a comment accepted by EventCodeText.isAdverseConditions.
     */
    public static boolean isNearCycleLimit(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return false;
        }
        // Falls back to 7 days when the setting is missing or not numeric, because any exception
        // is swallowed. A setting of "8" gives a 192-hour window.
        int cycleDays = 7;
        try {
            cycleDays = Integer.parseInt(AppSettings.driver.getUsDutyCycle());
        } catch (Exception unused) {
        }
        long timeMillis = System.currentTimeMillis();
        TimeUnit timeUnit = TimeUnit.HOURS;
        long millis = timeUnit.toMillis(cycleDays * 24);
        long windowStart = timeMillis - millis;
        int size = arrayList.size();
        long restMillis = 0;
        Long restStart = null;
        // Pairs each event i with the event before it and stops at i = 1, so i - 1 never goes
        // below zero. The gap between the two events counts as rest only when event i - 1 has type
        // 1 and code 1 or 2.
        for (int i = size - 1; i > 0; i--) {
            EldEvent eldEvent = (EldEvent) arrayList.get(i);
            if (eldEvent.getTimestamp() < windowStart) {
                break;
            }
            EldEvent eldEvent2 = (EldEvent) arrayList.get(i - 1);
            if (eldEvent2 == null || !Integer.valueOf(1).equals(eldEvent2.getEventType()) || (!Integer.valueOf(1).equals(eldEvent2.getEventCode()) && !Integer.valueOf(2).equals(eldEvent2.getEventCode()))) {
                // A gap that is not rest resets the sum, so only back-to-back rest gaps add up
                // toward ten hours.
                restStart = null;
                restMillis = 0;
            } else {
                if (restStart == null) {
                    // Because the loop runs backward, this keeps the timestamp of the newest event
                    // in the run, which is where the rest ended. For example, rest from 20:00
                    // followed by an event at 06:00 gives 10 hours, and the window then starts at
                    // 06:00.
                    restStart = eldEvent.getTimestamp();
                }
                restMillis += eldEvent.getTimestamp() - eldEvent2.getTimestamp();
            }
            // A rest of at least ten hours restarts the window that is searched.
            if (restMillis >= timeUnit.toMillis(10L) && restStart != null) {
                windowStart = restStart.longValue();
                break;
            }
        }
        // Scans from newest to oldest. The event that ended a qualifying rest sits exactly on
        // windowStart, so it is excluded by the <= test.
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            EldEvent eldEvent3 = (EldEvent) arrayList.get(size2);
            if (eldEvent3.getTimestamp() <= windowStart) {
                return false;
            }
            if (EventCodeText.isAdverseConditions(eldEvent3.getComment())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when there is no context or the stored driver is null or empty. Otherwise it
     * passes the events and a new empty LinkedList to HoursViolationChecker.analyze.
     */
    public static EventLogBuilderResult calculateAdverseConditions(Context context, ArrayList arrayList) {
        if (context == null) {
            return null;
        }
        SettingsVal.Driver driver = AppSettings.driver;
        if (driver != null && !driver.isEmpty()) {
            return new HoursViolationChecker().analyze(driver, arrayList, new LinkedList());
        }
        return null;
    }

    /**
     * The checks run in a fixed priority order and the first match wins, so reordering them
     * changes which message the user sees. Returns null when there is no driver. When the hours
     * result is null, it returns the error message, or null if there is also no context.
     */
    public static String getAdverseMessage(Context context, SettingsVal.Driver driver, List list, EldEvent event) {
        Integer three = 3;
        Integer four = 4;
        if (driver != null) {
            ArrayList driverEvents = EldEvent.filterDriverDutyEvents(list, driver.getDriverId());
            EventLogBuilderResult result = calculateAdverseConditions(context, driverEvents);
            if (context != null && result != null) {
                boolean nearCycleLimit = isNearCycleLimit(driverEvents);
                if (result.isSplitSleeper) {
                    return context.getString(com.jalvomex.eld.R.string.adverse_disable_ssb_clock_active_message);
                }
                if (nearCycleLimit) {
                    return context.getString(com.jalvomex.eld.R.string.adverse_driving_conditions_cycle_warning);
                }
                long drivingTimeLeft = result.drivingLeft;
                TimeUnit unit = TimeUnit.HOURS;
                // Fires only when the clock is more than two hours past zero, that is, below
                // -7,200,000 ms. A value of exactly -2 hours falls through.
                if (drivingTimeLeft < -unit.toMillis(2L)) {
                    return context.getString(com.jalvomex.eld.R.string.adverse_driving_conditions_13_hours_warning);
                }
                if (result.shiftLeft < -unit.toMillis(2L)) {
                    return context.getString(com.jalvomex.eld.R.string.adverse_driving_conditions_16_hours_warning);
                }
                // Reached only when neither clock is more than two hours over. If both are still
                // positive, this warning wins over the cycle check below.
                if (result.drivingLeft > 0L && result.shiftLeft > 0L) {
                    return context.getString(com.jalvomex.eld.R.string.adverse_driving_conditions_driving_clock_warning);
                }
                if (result.cycleLeft <= 0L) {
                    return context.getString(com.jalvomex.eld.R.string.adverse_driving_conditions_cycle_clock_warning);
                }
                // Needs a non-empty truck setting and pendingLogout set to true. Otherwise the
                // not-connected message is returned.
                if (!AppSettings.truck.isEmpty() && ConnectionStatusHolder.INSTANCE.pendingLogout) {
                    boolean yardMoveWarning = false;
                    try {
                        // For an incoming type-3 event, finds the newest type-1 event. The warning
                        // is set only if that event has code 4 and is not later than the incoming
                        // event. Any other type-1 code ends the search.
                        if (event != null && three.equals(event.getEventType())) {
                            for (int i = driverEvents.size() - 1; i >= 0; i--) {
                                EldEvent previous = (EldEvent) driverEvents.get(i);
                                if (Integer.valueOf(1).equals(previous.getEventType())) {
                                    if (!four.equals(previous.getEventCode())) {
                                        break;
                                    }
                                    if (event.getTimestamp() >= previous.getTimestamp()) {
                                        yardMoveWarning = true;
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        AppLogger.logError(e);
                    }
                    if (yardMoveWarning) {
                        return context.getString(com.jalvomex.eld.R.string.adverse_driving_conditions_yard_move_warning);
                    }
                    if (!driverEvents.isEmpty()) {
                        // When the newest event has code 4, skips back over the run of code-4
                        // events. If that run is directly preceded by a code-3 event, it returns
                        // an empty string, so no message is shown. Otherwise it falls through to
                        // the preceding-drive warning.
                        EldEvent last = (EldEvent) CollectionsKt.lastOrNull(driverEvents);
                        if (last != null && four.equals(last.getEventCode())) {
                            try {
                                int i = driverEvents.size() - 1;
                                boolean seenFour = false;
                                while (i >= 0) {
                                    EldEvent current = (EldEvent) driverEvents.get(i);
                                    if (four.equals(current.getEventCode())) {
                                        i--;
                                        seenFour = true;
                                        continue;
                                    }
                                    if (three.equals(current.getEventCode()) && seenFour) {
                                        return "";
                                    }
                                    break;
                                }
                            } catch (Exception e) {
                                AppLogger.logError(e);
                            }
                            return context.getString(com.jalvomex.eld.R.string.adverse_driving_conditions_preceding_drive_warning);
                        }
                    }
                    return context.getString(com.jalvomex.eld.R.string.adverse_driving_conditions_on_duty_warning);
                }
                return context.getString(com.jalvomex.eld.R.string.adverse_driving_conditions_not_connected_to_truck);
            }
            if (context == null) {
                return null;
            }
            return context.getString(com.jalvomex.eld.R.string.adverse_driving_conditions_error_getting_driver_events);
        }
        return null;
    }

    /**
     * Null, empty, the markers "M", "X" and "E", and unparsable text all give 0.0. For example,
     * "12.5" gives 12.5.
     */
    public static final double parseDoubleOrZero(String str) {
        if (str != null) {
            try {
                if (str.length() != 0) {
                    if (Intrinsics.areEqual(str, "M") || Intrinsics.areEqual(str, "X") || Intrinsics.areEqual(str, "E")) {
                        return 0.0d;
                    }
                    return Double.parseDouble(str);
                }
            } catch (Exception e) {
            }
        }
        return 0.0d;
    }

    /**
     * Formats non-zero values with six decimals in the default locale, then swaps any comma for a
     * dot, so 12.5 always comes out as "12.500000". Null, zero or a formatting failure give "M",
     * matching what parseDoubleOrZero maps back to 0.0.
     */
    public static String formatDecimal(Double d) {
        try {
            if (d != null && d.doubleValue() != 0.0d) {
                String format = String.format("%." + 6 + "f", Arrays.copyOf(new Object[]{d}, 1));
                return StringsKt.replace(format, ",", ".", false);
            }
            return "M";
        } catch (Exception e) {
            return "M";
        }
    }
}
