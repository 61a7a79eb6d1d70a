/*
 * Holds hours-of-service durations in milliseconds for US and Canadian rules, plus three helpers
 * over EldEvent lists. buildShiftIntervals turns a time-ordered event list into ShiftIntervals
 * linked both ways, each lasting until the next event or a given end time. buildSegment cuts a
 * DutyNode at one or two events, copying its other fields and setting personal use from an event
 * chosen among those before the segment's end. copyCompleteEvents copies only events whose four
 * core fields are present. The constants are computed once at class load and no mutable state is
 * shared.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class EldEventUtils {
    /**
     * All durations here are long milliseconds; for example TWO_HOURS_MILLIS is 2 × 3,600,000 =
     * 7,200,000.
     */
    public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public static final long TWO_HOURS_MILLIS = TimeUnit.HOURS.toMillis(2);
    public static final long FOUR_HOURS_MILLIS = TimeUnit.HOURS.toMillis(4);
    public static final long SEVEN_HOURS_MILLIS = TimeUnit.HOURS.toMillis(7);
    public static final long EIGHT_HOURS_MILLIS = TimeUnit.HOURS.toMillis(8);
    public static final long TEN_HOURS_MILLIS = TimeUnit.HOURS.toMillis(10);
    public static final long ELEVEN_HOURS_MILLIS = TimeUnit.HOURS.toMillis(11);
    public static final long THIRTEEN_HOURS_MILLIS = TimeUnit.HOURS.toMillis(13);
    public static final long FOURTEEN_HOURS_MILLIS = TimeUnit.HOURS.toMillis(14);
    public static final long FIFTEEN_HOURS_MILLIS = TimeUnit.HOURS.toMillis(15);
    public static final long SIXTEEN_HOURS_MILLIS = TimeUnit.HOURS.toMillis(16);
    public static final long EIGHTEEN_HOURS_MILLIS = TimeUnit.HOURS.toMillis(18);
    public static final long TWENTY_HOURS_MILLIS = TimeUnit.HOURS.toMillis(20);
    public static final long TWENTY_FOUR_HOURS_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long THIRTY_FOUR_HOURS_MILLIS = TimeUnit.HOURS.toMillis(34);
    public static final long THIRTY_SIX_HOURS_MILLIS = TimeUnit.HOURS.toMillis(36);
    public static final long FORTY_HOURS_MILLIS = TimeUnit.HOURS.toMillis(40);
    public static final long FIFTY_HOURS_MILLIS = TimeUnit.HOURS.toMillis(50);
    public static final long SIXTY_HOURS_MILLIS = TimeUnit.HOURS.toMillis(60);
    public static final long SEVENTY_HOURS_MILLIS = TimeUnit.HOURS.toMillis(70);
    public static final long SEVENTY_TWO_HOURS_MILLIS = TimeUnit.HOURS.toMillis(72);
    public static final long EIGHTY_HOURS_MILLIS = TimeUnit.HOURS.toMillis(80);
    public static final long ONE_HUNDRED_TWENTY_HOURS_MILLIS = TimeUnit.HOURS.toMillis(120);
    /**
     * 336 hours is 14 × 24, so this is fourteen days.
     */
    public static final long FOURTEEN_DAYS_MILLIS = TimeUnit.HOURS.toMillis(336);
    public static final Integer SEVEN = Integer.valueOf(7);
    /** Days of the default duty cycle. */
    public static final Integer DEFAULT_CYCLE_DAYS = SEVEN;

    // US rules.
    /** Driving limit in a shift. */
    public static final long DRIVING_LIMIT = ELEVEN_HOURS_MILLIS;
    /** Shift window from the first on-duty time. */
    public static final long SHIFT_WINDOW = FOURTEEN_HOURS_MILLIS;
    /** Consecutive off duty that starts a new shift. */
    public static final long OFF_DUTY_RESET_PERIOD = TEN_HOURS_MILLIS;
    /** Shorter period of a sleeper split. */
    public static final long SHORT_REST_PERIOD = TWO_HOURS_MILLIS;
    /** Least sleeper-berth time of the longer split period. */
    public static final long SHORT_SLEEPER_PERIOD = SEVEN_HOURS_MILLIS;
    /** Sleeper-berth time that counts as the longer split period in any split. */
    public static final long LONG_SLEEPER_PERIOD = EIGHT_HOURS_MILLIS;
    /** Break needed after 8 hours of driving. */
    public static final long BREAK_PERIOD = THIRTY_MINUTES_MILLIS;
    /** Off duty that restarts the 60/70-hour cycle. */
    public static final long CYCLE_RESTART_PERIOD = THIRTY_FOUR_HOURS_MILLIS;
    /** Alaska limits and the driving time they add. */
    public static final long AK_DRIVING_LIMIT = FIFTEEN_HOURS_MILLIS;
    public static final long AK_ON_DUTY_LIMIT = TWENTY_HOURS_MILLIS;
    /**
     * 15 − 11 = 4 hours, which is 14,400,000 ms.
     */
    public static final long AK_DRIVING_EXTENSION = AK_DRIVING_LIMIT - DRIVING_LIMIT;

    // Canadian rules (ALT_: north of latitude 60).
    public static final long DAILY_DRIVING_LIMIT = THIRTEEN_HOURS_MILLIS;
    public static final long ALT_DRIVING_LIMIT = FIFTEEN_HOURS_MILLIS;
    public static final long DAILY_ON_DUTY_LIMIT = FOURTEEN_HOURS_MILLIS;
    /** Elapsed time after which no driving is allowed until 8 hours off. */
    public static final long SHIFT_WINDOW_LIMIT = SIXTEEN_HOURS_MILLIS;
    public static final long ALT_SHIFT_LIMIT = TWENTY_HOURS_MILLIS;
    /** Daily off duty. */
    public static final long DAILY_OFF_DUTY = TEN_HOURS_MILLIS;
    /** Consecutive off duty that ends a shift, and the total of a sleeper split. */
    public static final long TEAM_SLEEPER_TOTAL = EIGHT_HOURS_MILLIS;
    /** Least period of a sleeper split, alone and in a team. */
    public static final long SLEEPER_MIN_PERIOD = TWO_HOURS_MILLIS;
    public static final long TEAM_SLEEPER_MIN_PERIOD = FOUR_HOURS_MILLIS;
    /**
     * Consecutive off duty needed in any 14 days, and the time outside such a rest that may pass
     * before it is due: 14 days less the 24 hours (312 hours).
     */
    public static final long DAY_OFF_DUTY = TWENTY_FOUR_HOURS_MILLIS;
    public static final long OFF_DUTY_DAY_WINDOW = TimeUnit.HOURS.toMillis(312);
    /** Off duty that resets cycle 1 (7 days) and cycle 2 (14 days). */
    public static final long CYCLE_ONE_RESET = THIRTY_SIX_HOURS_MILLIS;
    public static final long CYCLE_TWO_RESET = SEVENTY_TWO_HOURS_MILLIS;
    /** On duty in cycle 2 after which 24 hours off are needed. */
    public static final long CYCLE_TWO_LIMIT = SEVENTY_HOURS_MILLIS;
    public static final long ALT_CYCLE_TWO_LIMIT = EIGHTY_HOURS_MILLIS;
    /** Change of the cycle limit when switching between cycle 1 and cycle 2. */
    public static final long CYCLE_SWITCH_DELTA = ONE_HUNDRED_TWENTY_HOURS_MILLIS - SEVENTY_HOURS_MILLIS;
    /**
     * 120 − 80 = 40 hours, against 120 − 70 = 50 hours for CYCLE_SWITCH_DELTA above.
     */
    public static final long ALT_CYCLE_SWITCH_DELTA = ONE_HUNDRED_TWENTY_HOURS_MILLIS - EIGHTY_HOURS_MILLIS;

    static {
        // Values computed but not kept.
        TimeUnit.HOURS.toMillis(28);
        TimeUnit.HOURS.toMillis(48);
        TimeUnit.HOURS.toMillis(312);
    }

    /**
     * Builds a new DutyNode covering part of dutyNode. With no start event it runs from the node's
     * start to eldEvent2's timestamp. With both events it spans from one to the other. With no end
     * event it runs from eldEvent to the node's end.
     */
    public static DutyNode buildSegment(DutyNode dutyNode, EldEvent eldEvent, EldEvent eldEvent2, List list) {
        EldEvent eldEvent3;
        DutyNode dutyNode2 = new DutyNode();
        double d = 0.0d;
        // eldEvent and eldEvent2 must not both be null, since this branch reads eldEvent2's
        // timestamp. Only this branch copies the yard-move comment and driving start from the
        // node.
        if (eldEvent == null) {
            dutyNode2.startTime = dutyNode.startTime;
            dutyNode2.endTime = eldEvent2.getTimestamp().longValue();
            dutyNode2.truckId = dutyNode.truckId;
            dutyNode2.yardMoveComment = dutyNode.yardMoveComment;
            dutyNode2.drivingStart = dutyNode.drivingStart;
            dutyNode2.startMiles = dutyNode.startMiles;
            // A missing odometer string gives 0.0 miles; a non-numeric one makes
            // Double.parseDouble throw NumberFormatException.
            dutyNode2.endMiles = eldEvent2.getTotalVehicleMiles() != null ? Double.parseDouble(eldEvent2.getTotalVehicleMiles()) : 0.0d;
        } else if (eldEvent2 != null) {
            dutyNode2.startTime = eldEvent.getTimestamp().longValue();
            dutyNode2.endTime = eldEvent2.getTimestamp().longValue();
            dutyNode2.truckId = eldEvent.getTruckId();
            dutyNode2.startMiles = eldEvent.getTotalVehicleMiles() != null ? Double.parseDouble(eldEvent.getTotalVehicleMiles()) : 0.0d;
            if (eldEvent2.getTotalVehicleMiles() != null) {
                d = Double.parseDouble(eldEvent2.getTotalVehicleMiles());
            }
            dutyNode2.endMiles = d;
        } else {
            dutyNode2.startTime = eldEvent.getTimestamp().longValue();
            dutyNode2.endTime = dutyNode.endTime;
            dutyNode2.truckId = eldEvent.getTruckId();
            dutyNode2.startMiles = eldEvent.getTotalVehicleMiles() != null ? Double.parseDouble(eldEvent.getTotalVehicleMiles()) : 0.0d;
            dutyNode2.endMiles = dutyNode.endMiles;
        }
        dutyNode2.eventId = dutyNode.eventId;
        // Duration is end minus start; for example, start 1,000 and end 9,001,000 give 9,000,000
        // ms (2.5 hours). It is negative if the end event precedes the start.
        dutyNode2.duration = dutyNode2.endTime - dutyNode2.startTime;
        dutyNode2.coDriverId = dutyNode.coDriverId;
        dutyNode2.status = dutyNode.status;
        dutyNode2.personalUseMarked = dutyNode.personalUseMarked;
        if (list == null || list.isEmpty()) {
            eldEvent3 = null;
        } else {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                EldEvent eldEvent4 = (EldEvent) it.next();
                // Events without a timestamp, or at or after the segment end, are ignored. If none
                // remain, or the list is null or empty, no event is chosen.
                if (eldEvent4.getTimestamp() != null && eldEvent4.getTimestamp().longValue() < dutyNode2.endTime) {
                    arrayList.add(eldEvent4);
                }
            }
            // Among the remaining events, the chosen one is the maximum under SortComparator(8).
            eldEvent3 = !arrayList.isEmpty() ? (EldEvent) Collections.max(arrayList, new SortComparator(8)) : null;
        }
        // Personal use is whatever EventFilters.isPersonalUse reports for the chosen event, which
        // may be null.
        dutyNode2.personalUse = EventFilters.isPersonalUse(eldEvent3);
        return dutyNode2;
    }

    /**
     * Each event needs a timestamp, event type and event code, or unboxing throws. For example,
     * events at 0 and 3,600,000 with j = 5,400,000 give intervals of 3,600,000 and 1,800,000 ms,
     * assuming the list is in time order.
     */
    public static ArrayList buildShiftIntervals(long j, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        DutyNodeBase dutyNodeBase = null;
        int i = 0;
        while (i < arrayList.size()) {
            EldEvent eldEvent = (EldEvent) arrayList.get(i);
            long longValue = eldEvent.getTimestamp().longValue();
            // The last interval ends at the caller's end time j instead of a following event.
            long timestamp = i < arrayList.size() - 1 ? ((EldEvent) arrayList.get(i + 1)).getTimestamp().longValue() : j;
            ShiftInterval shiftInterval = new ShiftInterval();
            // This sets the forward link, and previous is set below, so the intervals can be
            // walked in both directions.
            if (dutyNodeBase != null) {
                dutyNodeBase.next = shiftInterval;
            }
            shiftInterval.startTime = longValue;
            shiftInterval.endTime = timestamp;
            shiftInterval.duration = timestamp - longValue;
            shiftInterval.eventId = eldEvent.getEventId();
            shiftInterval.truckId = eldEvent.getTruckId();
            shiftInterval.coDriverId = eldEvent.getCoDriverId();
            // Event type 3 with code 2 is stored as status 4; any other event uses its event code
            // as the status.
            shiftInterval.status = eldEvent.getEventType().intValue() == 3 && eldEvent.getEventCode().intValue() == 2 ? 4 : eldEvent.getEventCode().intValue();
            if (!eldEvent.isDutyStatusCode12()) {
                eldEvent.getEventType().intValue();
            }
            shiftInterval.provState = eldEvent.getProvState();
            shiftInterval.yardMoveComment = EventFilters.hasComment(eldEvent.getComment());
            // True when the comment contains "agricultural exemption" in any letter case; a null
            // comment gives false.
            shiftInterval.isCycleEnded = Boolean.valueOf(eldEvent.getComment() != null && eldEvent.getComment().toLowerCase().contains("agricultural exemption"));
            shiftInterval.comment = eldEvent.getComment();
            shiftInterval.previous = dutyNodeBase;
            arrayList2.add(shiftInterval);
            i++;
            dutyNodeBase = shiftInterval;
        }
        return arrayList2;
    }

    /**
     * Returns copies, made with EldEvent's copy constructor and kept in input order, of events
     * whose record status, record origin, event type and event code are all non-null; all other
     * events are dropped.
     */
    public static ArrayList<EldEvent> copyCompleteEvents(ArrayList arrayList) {
        ArrayList<EldEvent> arrayList2 = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            EldEvent eldEvent = (EldEvent) it.next();
            if (eldEvent.getRecordStatus() != null && eldEvent.getRecordOrigin() != null && eldEvent.getEventType() != null && eldEvent.getEventCode() != null) {
                arrayList2.add(new EldEvent(eldEvent));
            }
        }
        return arrayList2;
    }
}
