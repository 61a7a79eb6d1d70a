/*
 * Computes hours-of-service violations and the remaining clocks for one driver from ELD events.
 * analyze gets a linked list of ShiftInterval nodes from EldEventUtils.buildShiftIntervals and
 * walks it backward to mark long restarts. A recursive marking pass (markDutyViolations or
 * markViolationsSimple) then flags shift starts, resets and split-rest halves on the nodes. A
 * forward pass reads those flags while draining the counters held in one TimeState, and opens a
 * ViolationRecord when a counter drops below zero. The marking pass must finish before the forward
 * pass, which depends entirely on its flags.
 */
package unnamed;

import android.util.SparseArray;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * All helpers are static and work only on the nodes passed in; the one instance field, violations,
 * is replaced at the start of each analyze call.
 */
public final class HoursViolationChecker {

    /**
     * Statuses 1 and 2, used throughout as the rest statuses: runs of these form resets and split
     * halves, and they never reduce the driving or cycle counters in analyze.
     */
    public static final HashSet drivingStatusCodes = new HashSet(Arrays.asList(2, 1));
    /**
     * Statuses 3 and 4: a rest run counts as finished when the next node has one of these, and
     * they end the backward restart scan in analyze; both use cycle time.
     */
    public static final HashSet onDutyStatusCodes = new HashSet(Arrays.asList(3, 4));
    /**
     * Statuses 1, 2 and 4: an unbroken run of these reaching EldEventUtils.BREAK_PERIOD refills
     * the break counter in analyze.
     */
    public static final HashSet breakStatusCodes = new HashSet(Arrays.asList(2, 1, 4));
    /**
     * Maps a violation code to its title; each ViolationRecord built in analyze gets the title and
     * stores the same code in its count field, which hasMatchingCode later reads back.
     */
    public static final SparseArray violationMessages = new SparseArray();
    /**
     * Every ViolationRecord created by the last analyze call, in creation order; analyze returns
     * this same list after filterBorderCrossings has removed some entries.
     */
    public ArrayList violations;

    static {
        // Keys are the codes analyze passes to texts.get; of these, only 1, 2, 3, 4, 5, 16, 28, 29
        // and 30 are used in this file.
        violationMessages.put(1, "14-Hour Shift Window Violation");
        violationMessages.put(2, "11-Hour Driving Limit Violation");
        violationMessages.put(3, "30-Minute Rest Break Violation");
        violationMessages.put(4, "70-Hour Duty Cycle Limit Violation");
        violationMessages.put(5, "60-Hour Duty Cycle Limit Violation");
        violationMessages.put(28, "80-Hour Duty Cycle Limit Violation");
        violationMessages.put(6, "Missing day summary");
        violationMessages.put(7, "Missing inspection report");
        violationMessages.put(8, "Missing events certify");
        violationMessages.put(9, "Very Long Driving Event");
        violationMessages.put(10, "Very Long On-Duty Event");
        violationMessages.put(11, "Incorrect Location Description");
        violationMessages.put(12, "Over Speed");
        violationMessages.put(13, "Odometer Error");
        violationMessages.put(14, "Not Signed Day Summary");
        violationMessages.put(15, "Not Signed Inspection Report");
        violationMessages.put(16, "Missing Required 8 Consecutive Hours of Sleeper Berth");
        violationMessages.put(19, "Personal Use Maximum Duration Violation");
        violationMessages.put(20, "Personal Use Maximum Distance Violation");
        violationMessages.put(21, "Canadian Personal Use Limit Violation");
        violationMessages.put(24, "Missing Border Crossing Event");
        violationMessages.put(25, "Odometer Difference Between Events");
        violationMessages.put(26, "Current Driving Event To Long");
        violationMessages.put(27, "Current On-Duty Event To Long");
        violationMessages.put(29, "20-Hour On-Duty Limit Violation");
        violationMessages.put(30, "15-Hour Driving Limit Violation");
    }

    /**
     * Returns the instant at which the local day containing log_timestamp began, moved back by the
     * given number of days, where a day starts at hour _hour in tz. Example: _hour 6, days 0, log
     * at 03:00 on the 10th: the hour is before 6, so the day is the 9th and the result is 06:00 on
     * the 9th; with days 2 it is 06:00 on the 7th.
     */
    public static long getDayStartMillis(int days, TimeZone tz, int _hour, long log_timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(tz);
        c.setTimeInMillis(log_timestamp);
        // A time before the start hour still belongs to the previous local day.
        if (c.get(Calendar.HOUR_OF_DAY) < _hour) {
            c.add(Calendar.DATE, -1);
        }

        // Moves back in 24-hour steps; the set calls that follow then pin the clock to
        // _hour:00:00.000 on whatever date that lands.
        c.add(Calendar.HOUR, days * -24);
        c.set(Calendar.HOUR_OF_DAY, _hour);
        c.set(Calendar.MINUTE, 0  );
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        return c.getTimeInMillis();
    }

    /**
     * Walks forward from data until a node marked isCycleStarted, the end of the list, or an
     * unbroken rest stretch (statuses 1 and 2) of SHORT_REST_PERIOD; returns true if it first
     * meets a status-3 node with yardMoveComment set whose previous node has status 4. Any
     * non-rest node resets the rest total, so only an unbroken stretch ends the search early.
     */
    public static boolean hasSleeperSplit(ShiftInterval data) {
        long duration = 0;
        while (data != null && !data.isCycleStarted && duration < EldEventUtils.SHORT_REST_PERIOD) {
            if (data.yardMoveComment && data.status == 3 && (data.previous != null && data.previous.status == 4)) {
                return true;
            }

            if (data.status == 2 || data.status == 1) {
                duration += data.duration;
            } else {
                duration = 0;
            }

            data = (ShiftInterval) data.next;
        }

        return false;
    }

    /**
     * True when data's status is in types and the unbroken run of such statuses around data lasts
     * at least threshold; the backward part is summed first and the forward part only if still
     * short. Example: threshold 10 h, two earlier matching nodes of 2 h each, data 3 h (7 h so
     * far), next node 4 h: 11 h, so true. A non-matching data returns false at once.
     */
    public static boolean meetsDurationThreshold(long threshold, ShiftInterval data, Set types) {
        if (types.contains(data.status)) {
            DutyNodeBase tmp1 = data.previous;
            DutyNodeBase tmp2 = data.next;
            long duration = data.duration;

            while (tmp1 != null && types.contains(tmp1.status)) {
                duration += tmp1.duration;
                tmp1 = tmp1.previous;
            }

            if (duration < threshold) {
                while (tmp2 != null && types.contains(tmp2.status)) {
                    duration += tmp2.duration;
                    tmp2 = tmp2.next;
                }

                if (duration < threshold) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Sums the durations of status-3 nodes from calcStartDate up to dateStart and returns whether
     * the sum is at most ms. The scan stops at the first node starting at or after dateStart,
     * except that dateStart itself is still counted when its status is 3; if dateStart is never
     * reached, the rest of the list is summed.
     */
    public static boolean isWithinCumulativeLimit(ShiftInterval calcStartDate, ShiftInterval dateStart, long ms) {
        long dutyTotal = 0;
        ShiftInterval cursor = calcStartDate;
        while (cursor != null) {
            if (cursor.startTime >= dateStart.startTime
                    && (dateStart.status != 3 || cursor.startTime > dateStart.startTime)) {
                break;
            }

            if (cursor.status == 3) {
                dutyTotal += cursor.duration;
            }

            cursor = (ShiftInterval) cursor.next;
        }

        return dutyTotal <= ms;
    }

    /**
     * Returns false only when datePrev has status 4, ends after periodEnd, and is either the last
     * node or is followed by a breakRange whose end node is the last node, and its overrun past
     * periodEnd is at least the time from periodStart to dateStart; otherwise true.
     */
    public static boolean isTimeNotExceeded(long periodStart, long periodEnd, ShiftInterval datePrev, ShiftInterval dateStart, PollCallback breakRange) {
        if ((datePrev.status == 4 && !datePrev.hasNext() && datePrev.endTime > periodEnd) ||
                (datePrev.status == 4 && datePrev.hasNext() && datePrev.endTime > periodEnd &&
                        (breakRange != null && !((ShiftInterval) breakRange.delegate).hasNext()))) {
            long _dc = dateStart.startTime - periodStart;
            long _st = datePrev.endTime - periodEnd;
            // Example: periodStart 0, periodEnd 15 h, datePrev ending at 17 h (overrun 2 h),
            // dateStart at 1 h: 2 h is at least 1 h, so false; with dateStart at 3 h the result
            // stays true.
            if (_st  >= _dc) {
                return false;
            }
        }

        return true;
    }

    /**
     * Walks backward from nodeEnd and stops at the first node whose status is in codes, at the
     * first node starting no later than nodeFrom, or at the list head; returns that node if its
     * status matches, else null. The stopping node is tested even when it lies before nodeFrom.
     */
    public static ShiftInterval findMatchingEvent(ShiftInterval nodeFrom, ShiftInterval nodeEnd, Set codes) {
        ShiftInterval datePrev = nodeEnd;
        while (datePrev.hasPrevious() && datePrev.startTime > nodeFrom.startTime && !codes.contains(datePrev.status)) {
            datePrev = (ShiftInterval) datePrev.previous;
        }
        if (codes.contains(datePrev.status)) {
            return datePrev;
        } else {
            return null;
        }
    }

    /**
     * Returns the last node, counting forward from src, whose start is at or before timestamp; src
     * itself is returned when its successor already starts after timestamp, even if src starts
     * after it too.
     */
    public static ShiftInterval findEventAtTime(ShiftInterval src, long timestamp) {
        ShiftInterval event = src;
        ShiftInterval next;

        while (event.hasNext()) {
            next = (ShiftInterval) event.next;
            if (next.startTime > timestamp) {
                break;
            }
            event = next;
        }

        return event;
    }

    /**
     * Finds, forward from from, the first maximal run of statuses in codes whose total reaches
     * threshold. The total is compared only at the run's last node, so a qualifying run is
     * returned whole. Callers read owner as the run's first node, delegate as its last and
     * requestId as its length; null means no run qualified.
     */
    public static PollCallback findContinuousRun(long threshold, ShiftInterval from, Set codes) {
        long duration = 0;
        ShiftInterval tmp = from;
        ShiftInterval tmpStart = null;

        while (tmp != null) {
            if (codes.contains(tmp.status)) {
                if (duration == 0) {
                    tmpStart = tmp;
                }

                duration += tmp.duration;
                if (!tmp.hasNext() || !codes.contains(tmp.next.status)) {
                    if (duration >= threshold) {
                        PollCallback tmpInfo = new PollCallback(duration, null, null);
                        tmpInfo.owner = tmpStart;
                        tmpInfo.delegate = tmp;
                        return tmpInfo;
                    }
                }
            } else {
                duration = 0;
            }

            tmp = (ShiftInterval) tmp.next;
        }

        return null;
    }

    /**
     * Returns the longest qualifying run before nodeEnd, or null. Here start holds the first node
     * and listener holds the end node.
     */
    public static PollCallback findLongestRun(ShiftInterval nodeFrom, ShiftInterval nodeEnd, Set codes, long minDuration) {
        // requestId keeps the longest qualifying length so far, owner and delegate that run's
        // first and last nodes.
        PollCallback maxTop = new PollCallback(0, null, null);
        long _st = 0;
        ShiftInterval _tmp = null;
        ShiftInterval _nodeFrom = nodeFrom;

        // Only nodes starting before nodeEnd are scanned, and a run is recorded only at its true
        // last node, so a run still going on at nodeEnd is never recorded.
        while (_nodeFrom != null && _nodeFrom.startTime < nodeEnd.startTime) {
            if (codes.contains(_nodeFrom.status)) {
                if (_st == 0) {
                    _tmp = _nodeFrom;
                }

                _st += _nodeFrom.duration;
            } else {
                _st = 0;
            }

            if (_st >= minDuration) {
                // A run is scored only when strictly longer than the best so far, so of two equal
                // runs the earlier one wins.
                if ((!_nodeFrom.hasNext() || !codes.contains(_nodeFrom.next.status)) && _st > maxTop.requestId) {
                    maxTop.owner = _tmp;
                    maxTop.delegate = _nodeFrom;
                    maxTop.requestId = _st;
                }
            }

            _nodeFrom = (ShiftInterval) _nodeFrom.next;
        }

        if (maxTop.requestId >= minDuration) {
            return maxTop;
        } else {
            return null;
        }
    }

    /**
     * Describes the matching run that is still going at timestamp. When _nodeFrom ends after
     * timestamp and matches codes, the result spans from _nodeFrom to the end of its unbroken
     * matching run. When _nodeFrom instead has status 4 and a successor, the first later matching
     * run of at least one second is returned only if it begins exactly where _nodeFrom ends;
     * otherwise null.
     */
    public static PollCallback findRunEnd(long timestamp, ShiftInterval _nodeFrom, Set codes) {
        if (_nodeFrom.endTime > timestamp && codes.contains(_nodeFrom.status)) {
            PollCallback tmpRange = new PollCallback(0, _nodeFrom, null);

            ShiftInterval tmpEnd = _nodeFrom;
            while (tmpEnd.hasNext()) {
                if (codes.contains(tmpEnd.next.status)) {
                    tmpEnd = (ShiftInterval) tmpEnd.next;
                } else {
                    break;
                }
            }

            tmpRange.delegate = tmpEnd;
            // Example: _nodeFrom 20:00 to 22:00 followed by two matching nodes ending at 03:00
            // gives requestId 7 h.
            tmpRange.requestId = tmpEnd.endTime - _nodeFrom.startTime;
            return tmpRange;
        } else if (_nodeFrom.hasNext() && _nodeFrom.status == 4) {
            PollCallback tmpRange = findContinuousRun(TimeUnit.SECONDS.toMillis(1), _nodeFrom, codes);
            if (tmpRange == null || _nodeFrom.endTime == ((ShiftInterval) tmpRange.delegate).startTime) {
                return tmpRange;
            }
        }
        return null;
    }

    /**
     * Clears isReset and isStatusChanged from nodeFrom forward over each node ending no later than
     * nodeEnd ends, undoing markOnDutyRun and markDrivingRun for a rejected pairing;
     * isCycleStarted, isIntervalClosed and isDurationValid are left as they are.
     */
    public static void clearFlags(ShiftInterval nodeFrom, ShiftInterval nodeEnd) {
        ShiftInterval tmp = nodeFrom;
        while (tmp != null && tmp.endTime <= nodeEnd.endTime) {
            tmp.isReset = false;
            tmp.isStatusChanged = false;
            tmp = (ShiftInterval) tmp.next;
        }
    }

    /**
     * Looks for a split-rest pairing in the shift beginning at calcStartDate. The first scan takes
     * the earliest status-2 run of at least SHORT_SLEEPER_PERIOD as the window; the second takes a
     * run of statuses 1 and 2 of at least SHORT_REST_PERIOD that does not contain the window's
     * start as the violation half. _register, when given, is the reset run and bounds both scans.
     * An empty ViolationWindow means no usable pairing, and on rejection this method also clears
     * the marks it covered.
     */
    public static ViolationWindow findViolationWindow(ShiftInterval calcStartDate, PollCallback _register, boolean is70Hour) {
        long duration;
        ShiftInterval tmp = calcStartDate;

        long _st = 0;
        ShiftInterval range_begin = null;
        ViolationWindow vw = new ViolationWindow();
        // first sleeper berth period long enough to be part of a split
        while (tmp != null) {
            // Stops once the scan reaches the node right after the reset run, so a status-2
            // stretch after the reset is left to the next shift.
            if (_register != null && ((ShiftInterval) _register.delegate).hasNext()
                    && ((ShiftInterval) _register.delegate).next.equals(tmp)) {
                break;
            }

            if (tmp.status == 2) {
                if (_st == 0) {
                    range_begin = tmp;
                }

                _st += tmp.duration;
                if (!tmp.hasNext() || tmp.next.status != 2) {
                    // Only a finished run is measured: at the last node, or when the next node has
                    // another status.
                    if (_st >= EldEventUtils.SHORT_SLEEPER_PERIOD) {
                        vw.windowStart = range_begin;
                        vw.windowEnd = tmp;
                        vw.totalDuration = _st;

                        // A run of LONG_SLEEPER_PERIOD is a complete rest on its own
                        // (hasFullBreak); a shorter one can count only together with a rest half
                        // (hasPartialBreak). Either way the first qualifying run ends the scan.
                        if (_st >= EldEventUtils.LONG_SLEEPER_PERIOD) {
                            vw.hasFullBreak = true;
                            break;
                        } else {
                            vw.hasPartialBreak = true;
                            break;
                        }
                    }
                }
            } else {
                _st = 0;
            }

            tmp = (ShiftInterval) tmp.next;
        }

        // sod_mark is the window's start, or -1 when there is none; -1 lies before every run, so
        // with no window any rest run passes the containment test below.
        long sod_mark;
        if (vw.windowStart != null) {
            sod_mark = vw.windowStart.startTime;
        } else {
            sod_mark = -1;
        }
        duration = 0;
        tmp = calcStartDate;
        range_begin = null;

        // rest period that can pair with the sleeper berth period
        while (tmp != null) {
            // This scan stops at the reset run's first node, so the reset itself is never chosen
            // as a rest half.
            if (_register != null && ((ShiftInterval) _register.owner).equals(tmp)) {
                break;
            }

            if (drivingStatusCodes.contains(tmp.status)) {
                if (duration == 0) {
                    range_begin = tmp;
                }

                duration += tmp.duration;
                // A rest run is judged when it ends at a status 3 or 4 node or at the list end.
                if (!tmp.hasNext() || onDutyStatusCodes.contains(tmp.next.status)) {
                    // A run of OFF_DUTY_RESET_PERIOD is a full reset rather than a half, so the
                    // search ends with no violation half recorded.
                    if (duration >= EldEventUtils.OFF_DUTY_RESET_PERIOD) {
                        break;
                    } else if (duration >= EldEventUtils.SHORT_REST_PERIOD) {
                        if (sod_mark < range_begin.startTime || sod_mark > tmp.endTime) {
                            if (vw.hasFullBreak) {
                                vw.violationStart = range_begin;
                                vw.violationEnd = tmp;
                                vw.violationDuration = duration;
                                break;
                            }
                            // A partial window accepts a rest half only if both together reach
                            // OFF_DUTY_RESET_PERIOD; otherwise the scan moves on to later runs.
                            if (vw.hasPartialBreak && (vw.totalDuration + duration >= EldEventUtils.OFF_DUTY_RESET_PERIOD)) {
                                vw.violationStart = range_begin;
                                vw.violationEnd = tmp;
                                vw.violationDuration = duration;
                                break;
                            } else if (!vw.hasFullBreak && !vw.hasPartialBreak) {
                                vw.violationStart = range_begin;
                                vw.violationEnd = tmp;
                                vw.violationDuration = duration;
                                break;
                            }
                        }
                    }
                }
            } else {
                duration = 0;
            }

            tmp = (ShiftInterval) tmp.next;
        }

        // The third argument is true only from markDutyViolations, so these stricter checks apply
        // only on that path.
        if (is70Hour) {
            // A rest half exists with no window. With a reset run the pairing is dropped at once;
            // otherwise the loop below looks for the best rest run of at least SHORT_REST_PERIOD
            // that starts within SHIFT_WINDOW of calcStartDate and passes the end-of-list tests.
            if (vw.violationStart != null && vw.windowStart == null) {
                if (_register != null) {
                    clearFlags(calcStartDate, vw.violationEnd);
                    return new ViolationWindow();
                }

                long shiftWindow = EldEventUtils.SHIFT_WINDOW;
                long periodStart = calcStartDate.startTime;
                long tick = periodStart + shiftWindow;
                PollCallback tmpDuration = new PollCallback(0, null, null);
                ShiftInterval tmpTop = null;
                long tmpSt = 0;
                long elKey = tick;
                boolean breakFlag = false;
                ShiftInterval _nodeFrom = calcStartDate;

                // Each pass either moves to the next node with continue or leaves through the
                // break or return at the bottom; tmpDuration holds the best candidate so far, with
                // requestId its length and owner and delegate its first and last nodes.
                while (true) {
                    if (_nodeFrom != null) {
                        // Nodes are examined while they start within the window, while a run is in
                        // progress, or once a candidate exists; reaching any other node ends the
                        // search with an empty result.
                        if (_nodeFrom.startTime <= elKey || tmpSt != 0 || tmpDuration.owner != null || tmpDuration.delegate != null) {
                            if (drivingStatusCodes.contains(_nodeFrom.status)) {
                                if (tmpSt == 0) {
                                    tmpTop = _nodeFrom;
                                }

                                tmpSt = tmpSt + _nodeFrom.duration;
                            } else {
                                tmpSt = 0;
                            }

                            // A run is skipped until it reaches SHORT_REST_PERIOD, beats the best
                            // length so far and reaches its last node. At the list's last node it
                            // is still skipped when a candidate or an earlier evaluation exists
                            // and its first node is not isDurationValid.
                            if (tmpSt < EldEventUtils.SHORT_REST_PERIOD || tmpSt < tmpDuration.requestId
                                    || (!_nodeFrom.hasNext() || drivingStatusCodes.contains(_nodeFrom.next.status))
                                    && (_nodeFrom.hasNext() || tmpDuration.owner != null || breakFlag)
                                    && (_nodeFrom.hasNext() || !tmpTop.isDurationValid)) {
                                _nodeFrom = (ShiftInterval) _nodeFrom.next;
                                continue;
                            }

                            // A scored run starting after the window's end makes tmpDuration null
                            // below, which ends the search with an empty result.
                            if (tmpTop.startTime < elKey) {
                                // offsetTime pushes the window end later by the rest run's length;
                                // a 3 h run moves it 3 h.
                                long offsetTime = elKey + tmpSt;
                                ShiftInterval date_hard_top = findEventAtTime(_nodeFrom, offsetTime);
                                boolean hasBreak = true;
                                DutyNodeBase dutyTmp = date_hard_top;
                                // hasBreak stays true only if no status-3 node from date_hard_top
                                // onward ends after offsetTime.
                                while (dutyTmp != null) {
                                    if (dutyTmp.endTime > offsetTime && 3 == dutyTmp.status) {
                                        hasBreak = false;
                                        break;
                                    }

                                    dutyTmp = dutyTmp.next;
                                }
                                boolean hasRequired = isWithinCumulativeLimit(calcStartDate, date_hard_top, EldEventUtils.DRIVING_LIMIT);

                                if (hasBreak && hasRequired) {
                                    // A status-4 node with a successor is replaced by the last
                                    // node of its unbroken status-4 run; the threshold is the
                                    // node's own duration, so the run starting at date_hard_top is
                                    // always found.
                                    if (date_hard_top.hasNext() && date_hard_top.status == 4) {
                                        PollCallback refined_st_single = findContinuousRun(date_hard_top.duration, date_hard_top, new HashSet(Collections.singletonList(4)));
                                        long hardTopStart = date_hard_top.startTime;
                                        ShiftInterval refinedEnd = (ShiftInterval) refined_st_single.delegate;
                                        if (hardTopStart < refinedEnd.startTime) {
                                            date_hard_top = refinedEnd;
                                        }
                                    }

                                    PollCallback tmp_day_st;
                                    // tmp_day_st is set only for a rest node starting before the
                                    // window end whose surrounding rest run starts before the
                                    // window end, reaches the last node and spans less than
                                    // OFF_DUTY_RESET_PERIOD.
                                    if (drivingStatusCodes.contains(date_hard_top.status) && date_hard_top.startTime < tick) {
                                        if (drivingStatusCodes.contains(date_hard_top.status)) {
                                            ShiftInterval tmp_prev = date_hard_top;
                                            while (tmp_prev.hasPrevious() && drivingStatusCodes.contains(tmp_prev.previous.status)) {
                                                tmp_prev = (ShiftInterval) tmp_prev.previous;
                                            }

                                            ShiftInterval tmp_next = date_hard_top;
                                            // This loop tests the current node rather than its
                                            // successor, so it stops on the first non-rest node
                                            // after the run or on the last node; only the last
                                            // node passes the check below.
                                            while (tmp_next.hasNext() && drivingStatusCodes.contains(tmp_next.status)) {
                                                tmp_next = (ShiftInterval) tmp_next.next;
                                            }
                                            long nextEnd = tmp_next.endTime;
                                            long prevStart = tmp_prev.startTime;
                                            long _cd = nextEnd - prevStart;

                                            if (prevStart < periodStart + EldEventUtils.SHIFT_WINDOW && !tmp_next.hasNext() && _cd < EldEventUtils.OFF_DUTY_RESET_PERIOD) {
                                                tmp_day_st = new PollCallback(_cd, tmp_prev, tmp_next);
                                            } else {
                                                tmp_day_st = null;
                                            }
                                        } else {
                                            tmp_day_st = null;
                                        }
                                    } else {
                                        tmp_day_st = null;
                                    }

                                    PollCallback tmpDurationInner = findRunEnd(offsetTime, date_hard_top, new HashSet(Collections.singletonList(2)));
                                    boolean notExceeded = isTimeNotExceeded(periodStart, offsetTime, date_hard_top, tmpTop, tmpDurationInner);
                                    // The candidate is kept when the extended end falls into a
                                    // state that reaches the list end: the list ends by
                                    // offsetTime; a short rest run reaches the end; a final
                                    // status-4 node passes isTimeNotExceeded; a status-4 node
                                    // followed by a status-2 run reaching the end passes it; or a
                                    // status-2 run begun by offsetTime reaches the end.
                                    if (!date_hard_top.hasNext() && date_hard_top.endTime <= offsetTime
                                            || drivingStatusCodes.contains(date_hard_top.status) && tmp_day_st != null && !((ShiftInterval) tmp_day_st.delegate).hasNext()
                                            || date_hard_top.status == 4 && !date_hard_top.hasNext() && notExceeded
                                            || date_hard_top.status == 4 && date_hard_top.hasNext() && tmpDurationInner != null && !((ShiftInterval) tmpDurationInner.delegate).hasNext() && notExceeded
                                            || tmpDurationInner != null && ((ShiftInterval) tmpDurationInner.owner).startTime <= offsetTime && !((ShiftInterval) tmpDurationInner.delegate).hasNext()) {
                                        tmpDuration.owner = tmpTop;
                                        tmpDuration.delegate = _nodeFrom;
                                    }

                                    // The run's length becomes the bar later runs must beat, even
                                    // when the end-of-list tests failed and no candidate was set.
                                    tmpDuration.requestId = tmpSt;
                                }

                                elKey = calcStartDate.startTime + shiftWindow;
                                breakFlag = true;
                                _nodeFrom = (ShiftInterval) _nodeFrom.next;
                                continue;
                            }
                        }

                        // Reached when a node falls outside the window with no run or candidate,
                        // or when a scored run starts after the window's end.
                        tmpDuration = null;
                    } else if (tmpDuration.requestId < EldEventUtils.SHORT_REST_PERIOD || tmpDuration.owner == null || tmpDuration.delegate == null) {
                        tmpDuration = null;
                    }

                    if (tmpDuration != null) {
                        ShiftInterval pairedStart = vw.violationStart = (ShiftInterval) tmpDuration.owner;
                        vw.violationEnd = (ShiftInterval) tmpDuration.delegate;
                        vw.violationDuration = tmpDuration.requestId;
                        // Clears marks on the nodes before the chosen rest run, leaving the run
                        // itself for the caller to mark.
                        clearFlags(calcStartDate, (ShiftInterval) pairedStart.previous);
                        break;
                    }

                    clearFlags(calcStartDate, vw.violationEnd);
                    return new ViolationWindow();
                }
            }

            // With both halves present, exit_calcStartDate becomes the later half's start;
            // status-3 time up to it must stay within DRIVING_LIMIT and isSplitValid must accept
            // the pairing.
            ShiftInterval exit_calcStartDate = vw.violationStart;
            if (exit_calcStartDate != null) {
                ShiftInterval windowStart = vw.windowStart;
                if (windowStart != null) {
                    if (exit_calcStartDate.startTime < windowStart.startTime) {
                        exit_calcStartDate = windowStart;
                    }

                    boolean intResult = isSplitValid(calcStartDate, vw);
                    long drivingLimit = EldEventUtils.DRIVING_LIMIT;
                    boolean hasEnoughDriving = isWithinCumulativeLimit(calcStartDate, exit_calcStartDate, drivingLimit);
                    boolean intResult_2 = intResult && hasEnoughDriving;

                    // If only isSplitValid failed and the window is the later half, the longest
                    // earlier rest run of SHORT_REST_PERIOD before the window is tried instead
                    // when it is longer and starts elsewhere, and both checks run again.
                    if (!intResult && hasEnoughDriving) {
                        long laterStart = exit_calcStartDate.startTime;
                        ShiftInterval sleeperStart = vw.windowStart;
                        if (laterStart == sleeperStart.startTime) {
                            PollCallback date_left_max = findLongestRun(calcStartDate, sleeperStart, drivingStatusCodes, EldEventUtils.SHORT_REST_PERIOD);
                            if (date_left_max != null) {
                                long maxDuration = date_left_max.requestId;
                                if (maxDuration > vw.violationDuration) {
                                    ShiftInterval maxStart = (ShiftInterval) date_left_max.owner;
                                    if (maxStart.startTime != vw.violationStart.startTime) {
                                        vw.violationStart = maxStart;
                                        vw.violationEnd = (ShiftInterval) date_left_max.delegate;
                                        vw.violationDuration = maxDuration;
                                        boolean splitValid = isSplitValid(calcStartDate, vw);
                                        boolean hasEnoughDriving_2 = isWithinCumulativeLimit(calcStartDate, exit_calcStartDate, drivingLimit);
                                        intResult_2 = splitValid && hasEnoughDriving_2;
                                    }
                                }
                            }
                        }
                    }

                    // A rejected pairing returns an empty window after clearing marks up to the
                    // window's end.
                    if (!intResult_2) {
                        clearFlags(calcStartDate, vw.windowEnd);
                        return new ViolationWindow();
                    }
                }
            }
        }

        return vw;
    }

    /**
     * Gives the instant inside d at which the cycle overage began, or null when startMillis (cycle
     * time left) is not negative; when the overage covers all of d, d's start is returned.
     * Example: d 10:00 to 13:00 with startMillis -1 h gives 12:00; with -4 h it gives 10:00.
     */
    public static Long getRestResetTime(TimeState allowance, ShiftInterval d) {
        if (allowance.startMillis >= 0) {
            return null;
        } else if (d.duration <= -1 * allowance.startMillis) {
            return d.startTime;
        } else {
            return d.endTime + allowance.startMillis;
        }
    }

    /**
     * Checks whether a rest half and a window can pair within the shift starting at nodeFrom. The
     * halves are ordered by start: dateStart and nodeEnd bound the earlier half, laterStart opens
     * the later one. The earlier half must start within SHIFT_WINDOW of the shift start, and the
     * shift window is then extended by the earlier half's span to give maxEndAt.
     */
    public static boolean isSplitValid(ShiftInterval nodeFrom, ViolationWindow r) {
        ShiftInterval dateStart = r.violationStart;
        ShiftInterval laterStart = r.windowStart;
        ShiftInterval nodeEnd;
        if (dateStart.startTime < laterStart.startTime) {
            nodeEnd = r.violationEnd;
        } else {
            nodeEnd = r.windowEnd;
            ShiftInterval swap = laterStart;
            laterStart = dateStart;
            dateStart = swap;
        }

        // Example: shift start 0, earlier half from 5 h to 8 h: _dc is 3 h and maxEndAt is
        // SHIFT_WINDOW plus 3 h.
        long _dc = nodeEnd.endTime - dateStart.startTime;
        // date_sb_top is the last status-3 node starting after the earlier half begins and before
        // the later half; it must end no later than maxEndAt.
        ShiftInterval date_sb_top = findMatchingEvent(nodeEnd, laterStart, new HashSet(Arrays.asList(3)));
        long shiftWindow = EldEventUtils.SHIFT_WINDOW;
        if (dateStart.startTime - nodeFrom.startTime < shiftWindow
                && (date_sb_top == null || date_sb_top.endTime - nodeFrom.startTime - _dc <= shiftWindow)) {
            long maxEndAt = nodeFrom.startTime + shiftWindow + _dc;
            // If the later half starts after maxEndAt, the pairing fails when any rest node lies
            // from the node at maxEndAt through the node just before the later half.
            if (laterStart.startTime > maxEndAt) {
                ShiftInterval date_top14 = findEventAtTime(nodeFrom, maxEndAt);
                if (findMatchingEvent(date_top14, (ShiftInterval) laterStart.previous, drivingStatusCodes) != null || drivingStatusCodes.contains(date_top14.status)) {
                    return false;
                }
            }

            ShiftInterval beforeLater = (ShiftInterval) laterStart.previous;
            // A status-4 node right before the later half that runs past maxEndAt by at least the
            // delay from the shift start to the earlier half also fails the pairing.
            if (beforeLater.status == 4) {
                long beforeLaterEnd = beforeLater.endTime;
                if (beforeLaterEnd > maxEndAt && beforeLaterEnd - maxEndAt >= dateStart.startTime - nodeFrom.startTime) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Appends to interval.breakTimes each on-the-hour instant after timestamp whose local hour
     * equals hour, up to interval.endTime; each call finds one instant and recurses from it.
     * Example: hour 0, interval 22:30 to 08:00 next day: rounding gives 22:00, stepping reaches
     * 00:00, which is added, and the next midnight lies past the end, so recursion stops.
     */
    public static void addHourMarkers(ShiftInterval interval, long timestamp, int hour, TimeZone tz) {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(tz);
        c.setTimeInMillis(timestamp);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        // Rounding down can land on the target hour at or before timestamp, so one hour is added
        // to move past it.
        if (c.get(Calendar.HOUR_OF_DAY) == hour) {
            c.add(Calendar.HOUR, 1);
        }

        while (c.get(Calendar.HOUR_OF_DAY) != hour) {
            c.add(Calendar.HOUR, 1);
        }

        timestamp = c.getTimeInMillis();
        if (interval.endTime >= timestamp) {
            interval.breakTimes.add(timestamp);
            addHourMarkers(interval, timestamp, hour, tz);
        }
    }

    /**
     * Slides the cycle window to end at timestamp and gives back to startMillis the on-duty time
     * that fell out of it; list holds the counted status 3 and 4 nodes oldest first. The window
     * starts at the day boundary unit minus one days earlier when isDst is set, otherwise exactly
     * unit calendar days before timestamp.
     */
    public static void advanceCycleWindow(LinkedList list, TimeState allowance, Long timestamp) {
        Long pushOut;
        long duration;
        if (allowance.isDst) {
            timestamp = getDayStartMillis(allowance.unit - 1, allowance.timeZone, allowance.repeatCount, timestamp);
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeZone(allowance.timeZone);
            cal.setTimeInMillis(timestamp);
            cal.add(Calendar.DATE, -allowance.unit);
            timestamp = cal.getTimeInMillis();
        }

        // Nodes that ended by the window start are credited in full, or by their uncredited
        // remainder if partly credited before, and removed; the loop stops at the first node that
        // straddles or follows the start.
        while (list.size() > 0) {
            ShiftInterval tmpInterval = (ShiftInterval) list.getFirst();
            if (timestamp.compareTo(tmpInterval.endTime) >= 0) {
                if (tmpInterval.pendingEndTime > 0) {
                    duration = tmpInterval.pendingEndTime;
                } else {
                    duration = tmpInterval.duration;
                }

                allowance.startMillis += duration;
                list.remove();
            } else if (timestamp.compareTo(tmpInterval.startTime) >= 0) {
                // A day-aligned window credits a straddling node only for the part before the
                // start; pendingStartTime records that cut and pendingEndTime the remaining
                // length. Example: node 08:00 to 12:00, start 10:00: 2 h credited and
                // pendingEndTime 2 h; once the start passes 12:00 the other 2 h are credited.
                if (allowance.isDst) {
                    if (tmpInterval.pendingEndTime > 0) {
                        pushOut = allowance.startMillis + timestamp - tmpInterval.pendingStartTime;
                    } else {
                        pushOut = allowance.startMillis + timestamp - tmpInterval.startTime;
                    }

                    tmpInterval.pendingStartTime = timestamp;
                    tmpInterval.pendingEndTime = tmpInterval.endTime - timestamp;

                    allowance.startMillis = pushOut;
                } else {
                    // A rolling window credits and drops a straddling node whole.
                    allowance.startMillis += tmpInterval.duration;
                    list.remove();
                }

                break;
            } else {
                break;
            }
        }
    }

    /**
     * Sets isStatusChanged on the given node and each following one while the status stays 2; any
     * other status stops the walk, even on the first node.
     */
    public static void markDrivingRun(ShiftInterval nodeFrom) {
        ShiftInterval nt = nodeFrom;
        while (nt != null && nt.status == 2) {
            nt.isStatusChanged = true;
            nt = (ShiftInterval) nt.next;
        }
    }

    /**
     * Sets isReset on the given node and each following one while the status is 1 or 2; analyze
     * then leaves these nodes out of the shift window.
     */
    public static void markOnDutyRun(ShiftInterval nodeFrom) {
        ShiftInterval nt = nodeFrom;
        while (nt != null && (nt.status == 2 || nt.status == 1)) {
            nt.isReset = true;
            nt = (ShiftInterval) nt.next;
        }
    }

    /**
     * Decides isMissingSleeperPeriod for the node after a reset run, and returns false when
     * is70Hour is false. Otherwise it walks back from the run's last node through statuses 1 and
     * 2, restarting the status-2 tally at each status-1 node; a status-2 stretch of 8 hours or a
     * total of 11 hours gives false. Example: 2 h status 1, 5 h status 2, 3 h status 1: no 8 h
     * stretch, 10 h total, so true.
     */
    public static boolean isOffDutyResetValid(PollCallback stat, boolean is70Hour) {
        if (is70Hour) {
            long duration = 0;
            long durationSB = 0;
            ShiftInterval tmpDate = (ShiftInterval) stat.delegate;
            while (tmpDate != null) {
                if (tmpDate.status == 1) {
                    durationSB = 0;
                } else if (tmpDate.status == 2) {
                    durationSB += tmpDate.duration;
                    // 8 hours
                    if (durationSB >= 28800000L) {
                        return false;
                    }
                } else {
                    break;
                }

                duration += tmpDate.duration;
                tmpDate = (ShiftInterval) tmpDate.previous;
            }

            // 11 hours
            if (duration >= 39600000L) {
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Recursive marking pass used when split clocks are shown. Each call treats scanStart as a
     * shift start, finds the reset run and a split pairing, marks the halves and sets
     * isCycleStarted, isIntervalClosed and isDurationValid, then recurses from just after the
     * earlier half or, without a full pair, after the reset run. It stops when scanStart is null,
     * which happens once a call finds neither a full pair nor a reset run.
     */
    public static void markDutyViolations(ShiftInterval scanStart, boolean is70Hour) {
        ShiftInterval cursor = scanStart;
        if (scanStart == null) {
            return;
        }

        // This flag is what restarts the shift counters in analyze's forward pass.
        scanStart.is34HourResetActive = true;
        long resetPeriod = EldEventUtils.OFF_DUTY_RESET_PERIOD;
        HashSet restCodes = drivingStatusCodes;
        PollCallback resetRun = findContinuousRun(resetPeriod, scanStart, restCodes);
        ViolationWindow vw = findViolationWindow(scanStart, resetRun, true);
        ShiftInterval windowStart = vw.windowStart;
        ShiftInterval violationStart = vw.violationStart;
        // A rest half without a window closes on its own: it is marked closed and its run marked
        // isReset.
        if (windowStart == null && violationStart != null) {
            violationStart.isIntervalClosed = true;
            markOnDutyRun(violationStart);
        }

        // A window without a rest half is kept only if a rest half or the shift's end conditions
        // back it; shiftEnd is the shift window extended by the window's length.
        if (windowStart != null && violationStart == null) {
            long scanStartTime = scanStart.startTime;
            long shiftWindow = EldEventUtils.SHIFT_WINDOW;
            long shiftEnd = vw.totalDuration + (scanStartTime + shiftWindow);
            if (resetRun == null) {
                PollCallback longestRest;
                // An earlier rest run is sought only when the window reaches the last node and has
                // not yet been used as a later half.
                if (!vw.windowEnd.hasNext() && !windowStart.isDurationValid) {
                    longestRest = findLongestRun((ShiftInterval) scanStart.next, windowStart, restCodes, EldEventUtils.SHORT_REST_PERIOD);
                } else {
                    longestRest = null;
                }

                if (longestRest == null) {
                    // No earlier rest run: the window can still stand alone if the extended end
                    // falls into a state reaching the list end, tested as in findViolationWindow.
                    ShiftInterval eventAtEnd = findEventAtTime(scanStart, shiftEnd);
                    ShiftInterval dateHardTop;
                    if (eventAtEnd.hasNext() && eventAtEnd.status == 4) {
                        HashSet onDutyOnly = new HashSet(Collections.singletonList(4));
                        PollCallback onDutyRun = findContinuousRun(eventAtEnd.duration, eventAtEnd, onDutyOnly);
                        long eventStart = eventAtEnd.startTime;
                        dateHardTop = (ShiftInterval) onDutyRun.delegate;
                        if (eventStart >= dateHardTop.startTime) {
                            dateHardTop = eventAtEnd;
                        }
                    } else {
                        dateHardTop = eventAtEnd;
                    }

                    PollCallback restAfter = findRunEnd(shiftEnd, dateHardTop, restCodes);
                    boolean hasBreak = true;
                    DutyNodeBase dutyTmp = dateHardTop;
                    while (dutyTmp != null) {
                        if (dutyTmp.endTime > shiftEnd && 3 == dutyTmp.status) {
                            hasBreak = false;
                            break;
                        }

                        dutyTmp = dutyTmp.next;
                    }
                    boolean withinDrivingLimit = isWithinCumulativeLimit(scanStart, dateHardTop, EldEventUtils.DRIVING_LIMIT);
                    boolean notExceeded = isTimeNotExceeded(scanStart.startTime, shiftEnd, dateHardTop, windowStart, restAfter);
                    if (hasBreak && withinDrivingLimit && windowStart.startTime < scanStart.startTime + shiftWindow
                            && (!dateHardTop.hasNext() && dateHardTop.endTime <= shiftEnd
                            || dateHardTop.status == 4 && !dateHardTop.hasNext() && notExceeded
                            || dateHardTop.status == 4 && dateHardTop.hasNext() && restAfter != null && !((ShiftInterval) restAfter.delegate).hasNext() && notExceeded
                            || restAfter != null && ((ShiftInterval) restAfter.owner).startTime <= shiftEnd && !((ShiftInterval) restAfter.delegate).hasNext())) {
                        // Accepted: the window is closed and marked, and marks before it are
                        // cleared.
                        windowStart.isIntervalClosed = true;
                        markDrivingRun(windowStart);
                        clearFlags(scanStart, (ShiftInterval) vw.windowStart.previous);
                    } else {
                        clearFlags(scanStart, vw.windowEnd);
                    }
                } else {
                    // An earlier rest run was found: it is paired with the window and checked with
                    // isSplitValid, the driving limit, a status-4 overrun test and the
                    // shift-window start.
                    ViolationWindow paired = new ViolationWindow();
                    paired.violationStart = (ShiftInterval) longestRest.owner;
                    paired.violationEnd = (ShiftInterval) longestRest.delegate;
                    paired.windowStart = vw.windowStart;
                    paired.windowEnd = vw.windowEnd;
                    long restDuration = paired.violationDuration = longestRest.requestId;
                    paired.totalDuration = vw.totalDuration;
                    long pairedEnd = scanStart.startTime + shiftWindow + restDuration;
                    ShiftInterval sleeperStart = vw.windowStart;
                    ShiftInterval sleeperEnd = vw.windowEnd;
                    boolean splitValid = isSplitValid(scanStart, paired);
                    boolean withinDrivingLimit = isWithinCumulativeLimit(scanStart, windowStart, EldEventUtils.DRIVING_LIMIT);
                    long startTime = scanStart.startTime;
                    ShiftInterval beforeSleeper = (ShiftInterval) sleeperStart.previous;
                    ShiftInterval restStart = (ShiftInterval) longestRest.owner;
                    boolean fits;
                    // Example of the overrun test: if the node before the window is status 4 and
                    // ends 1 h past pairedEnd, fits holds only if the rest half starts more than 1
                    // h after the shift start.
                    if (beforeSleeper.status == 4 && !beforeSleeper.hasNext() && beforeSleeper.endTime > pairedEnd
                            || beforeSleeper.status == 4 && beforeSleeper.hasNext() && beforeSleeper.endTime > pairedEnd && !sleeperEnd.hasNext()) {
                        fits = beforeSleeper.endTime - pairedEnd < restStart.startTime - startTime;
                    } else {
                        fits = true;
                    }

                    if (splitValid && withinDrivingLimit && fits && ((ShiftInterval) longestRest.owner).startTime < scanStart.startTime + shiftWindow) {
                        ShiftInterval pairedStart = paired.violationStart;
                        pairedStart.isIntervalClosed = true;
                        markOnDutyRun(pairedStart);
                        clearFlags(scanStart, (ShiftInterval) paired.violationStart.previous);
                    } else {
                        clearFlags(scanStart, vw.windowEnd);
                    }
                }
            } else {
                // A reset run exists: a window starting before it is paired with the reset run and
                // checked the same way, and only the window's run is marked; a window after the
                // reset start is left alone.
                long sleeperStartTime = windowStart.startTime;
                ShiftInterval resetStart = (ShiftInterval) resetRun.owner;
                if (sleeperStartTime < resetStart.startTime) {
                    vw.violationStart = resetStart;
                    vw.violationEnd = (ShiftInterval) resetRun.delegate;
                    vw.violationDuration = resetRun.requestId;
                    ShiftInterval sleeperStart = vw.windowStart;
                    ShiftInterval sleeperEnd = vw.windowEnd;
                    boolean splitValid = isSplitValid(scanStart, vw);
                    boolean withinDrivingLimit = isWithinCumulativeLimit(scanStart, (ShiftInterval) resetRun.owner, EldEventUtils.DRIVING_LIMIT);
                    long startTime = scanStart.startTime;
                    ShiftInterval beforeSleeper = (ShiftInterval) sleeperStart.previous;
                    boolean fits;
                    if (beforeSleeper.status == 4 && !beforeSleeper.hasNext() && beforeSleeper.endTime > shiftEnd
                            || beforeSleeper.status == 4 && beforeSleeper.hasNext() && beforeSleeper.endTime > shiftEnd && !sleeperEnd.hasNext()) {
                        fits = beforeSleeper.endTime - shiftEnd < windowStart.startTime - startTime;
                    } else {
                        fits = true;
                    }

                    if (splitValid && withinDrivingLimit && fits && windowStart.startTime < scanStart.startTime + shiftWindow) {
                        markDrivingRun(windowStart);
                    } else {
                        clearFlags(scanStart, vw.windowEnd);
                    }
                }
            }
        }

        ShiftInterval nextStart;
        // Both halves found: the earlier one opens the next segment (isCycleStarted) and is
        // closed, while the later one gets isDurationValid, where analyze gives split time back.
        if (windowStart != null && violationStart != null) {
            if (windowStart.startTime < violationStart.startTime) {
                windowStart.isCycleStarted = true;
                windowStart.isIntervalClosed = true;
                violationStart.isDurationValid = true;
                markDrivingRun(windowStart);
                markOnDutyRun(violationStart);
                nextStart = (ShiftInterval) vw.windowEnd.next;
            } else {
                // Rest half first while the window is already a later half: the nearest closed
                // rest run of SHORT_REST_PERIOD at or before scanStart has isReset and
                // isIntervalClosed cleared.
                if (windowStart.isDurationValid) {
                    // reopen the closest closed rest period before the scan start
                    long minRest = EldEventUtils.SHORT_REST_PERIOD;
                    long restDuration = 0;
                    ShiftInterval restStart = null;
                    PollCallback closedRest = null;
                    while (cursor != null) {
                        if (restCodes.contains(cursor.status)) {
                            if (restDuration == 0) {
                                restStart = cursor;
                            }
                            restDuration += cursor.duration;
                        } else {
                            restDuration = 0;
                        }

                        // The walk goes backward, so a run is accepted only at its earliest node
                        // and only if that node is closed; the loop below then walks forward from
                        // closedRest.owner.
                        if (restDuration < minRest || cursor.hasPrevious() && restCodes.contains(cursor.previous.status) || !cursor.isIntervalClosed) {
                            cursor = (ShiftInterval) cursor.previous;
                            continue;
                        }

                        closedRest = new PollCallback(restDuration, cursor, restStart);
                        break;
                    }

                    if (closedRest != null) {
                        for (ShiftInterval node = (ShiftInterval) closedRest.owner; node != null && restCodes.contains(node.status); node = (ShiftInterval) node.next) {
                            node.isReset = false;
                            node.isIntervalClosed = false;
                        }
                    }
                }

                violationStart.isCycleStarted = true;
                violationStart.isIntervalClosed = true;
                windowStart.isDurationValid = true;
                markDrivingRun(windowStart);
                markOnDutyRun(violationStart);
                nextStart = (ShiftInterval) vw.violationEnd.next;
            }
        } else {
            nextStart = null;
        }

        // The reset run's first node starts a new segment; when no pairing set nextStart, the scan
        // resumes after the reset and that node may get isMissingSleeperPeriod.
        if (resetRun != null) {
            ((ShiftInterval) resetRun.owner).isCycleStarted = true;
            if (nextStart == null) {
                nextStart = (ShiftInterval) ((ShiftInterval) resetRun.delegate).next;
                if (nextStart != null) {
                    nextStart.isMissingSleeperPeriod = isOffDutyResetValid(resetRun, is70Hour);
                }
            }
        }

        markDutyViolations(nextStart, is70Hour);
    }

    /**
     * Marking pass used when split clocks are hidden. It follows markDutyViolations with fewer
     * checks: a lone rest half is only closed, a lone window is marked without validation, and a
     * rest-first pair is marked only if the window is not already a later half, though the scan
     * still advances past the rest half.
     */
    public static void markViolationsSimple(ShiftInterval scanStart, boolean is70Hour) {
        if (scanStart == null) {
            return;
        }

        scanStart.is34HourResetActive = true;
        HashSet restCodes = drivingStatusCodes;
        PollCallback resetRun = findContinuousRun(EldEventUtils.OFF_DUTY_RESET_PERIOD, scanStart, restCodes);
        ViolationWindow vw = findViolationWindow(scanStart, resetRun, false);
        ShiftInterval windowStart = vw.windowStart;
        ShiftInterval violationStart = vw.violationStart;
        if (windowStart == null && violationStart != null) {
            violationStart.isIntervalClosed = true;
        }

        if (windowStart != null && violationStart == null) {
            markDrivingRun(windowStart);
        }

        ShiftInterval nextStart;
        if (windowStart != null && violationStart != null) {
            if (windowStart.startTime < violationStart.startTime) {
                windowStart.isCycleStarted = true;
                windowStart.isIntervalClosed = true;
                violationStart.isDurationValid = true;
                markDrivingRun(windowStart);
                nextStart = (ShiftInterval) vw.windowEnd.next;
            } else {
                if (!windowStart.isDurationValid) {
                    violationStart.isCycleStarted = true;
                    violationStart.isIntervalClosed = true;
                    windowStart.isDurationValid = true;
                    markDrivingRun(windowStart);
                    markOnDutyRun(violationStart);
                }
                nextStart = (ShiftInterval) vw.violationEnd.next;
            }
        } else {
            nextStart = null;
        }

        if (resetRun != null) {
            ((ShiftInterval) resetRun.owner).isCycleStarted = true;
            if (nextStart == null) {
                nextStart = (ShiftInterval) ((ShiftInterval) resetRun.delegate).next;
                if (nextStart != null) {
                    nextStart.isMissingSleeperPeriod = isOffDutyResetValid(resetRun, is70Hour);
                }
            }
        }

        markViolationsSimple(nextStart, is70Hour);
    }

    /**
     * Walks back from the last node while nodes have a predecessor and carry neither
     * isCycleStarted nor isCycleEnded, returning true once a node holds a record whose count is in
     * acceptedCodes. The list's first node and the stopping node are not examined, and an empty
     * acceptedCodes gives false.
     */
    public static boolean hasMatchingCode(TimeState ctx, HashSet acceptedCodes) {
        if (ctx.dates.isEmpty()) {
            return false;
        }

        ShiftInterval date = (ShiftInterval) ListUtil.getFromEnd(1, ctx.dates);
        while (date.hasPrevious() && !date.isCycleStarted && !date.isCycleEnded) {
            HashSet codes = new HashSet();
            ArrayList records = date.records;
            for (int i = 0; i < records.size(); i++) {
                codes.add(((ViolationRecord) records.get(i)).count);
            }

            boolean hasAcceptedCode = false;
            if (!acceptedCodes.isEmpty()) {
                for (Object code : codes) {
                    if (acceptedCodes.contains(code)) {
                        hasAcceptedCode = true;
                        break;
                    }
                }
            }

            if (!codes.isEmpty() && hasAcceptedCode) {
                return true;
            }
            date = (ShiftInterval) date.previous;
        }

        return false;
    }

    /**
     * Drops violation records that start inside certain work periods: it finds rest stretches of
     * at least 8 hours in events, takes the spans between consecutive stretches as work periods,
     * and checks each against borderCrossingEvents, which must be in timestamp order. Any
     * exception is logged and swallowed, leaving violationRecords as far as removal got.
     */
    public static void filterBorderCrossings(ArrayList events, List borderCrossingEvents, ArrayList violationRecords) {
        try {
            if (events.isEmpty() ||
                    borderCrossingEvents == null || borderCrossingEvents.isEmpty() ||
                    violationRecords == null || violationRecords.isEmpty()) {

                return;
            }

            long timestamp = System.currentTimeMillis();
            LinkedHashMap map = new LinkedHashMap();
            LinkedHashMap results = new LinkedHashMap();
            LinkedHashMap fails_id = new LinkedHashMap();

            // nextEvent runs one element ahead, so nextTimestamp is the following event's time, or
            // the current time for the last event; each event lasts until the next.
            Iterator currentEvent = events.iterator();
            Iterator nextEvent = events.iterator();
            if (nextEvent.hasNext()) {
                nextEvent.next();
            }

            Long mark_start = null;
            Long duration = null;
            Long mark_end = null;

            // collect off-duty and sleeper berth periods of at least 8 hours
            while (currentEvent.hasNext()) {
                EldEvent event = (EldEvent) currentEvent.next();
                long nextTimestamp = timestamp;
                if (nextEvent.hasNext()) {
                    nextTimestamp = ((EldEvent) nextEvent.next()).getTimestamp();
                }

                long duration2 = nextTimestamp - event.getTimestamp();
                boolean hasDriving = false;
                // Event type 1 with code 1 or 2 counts as rest; consecutive rest events build one
                // stretch from mark_start with summed duration.
                if (Integer.valueOf(1).equals(event.getEventType())
                        && (Integer.valueOf(2).equals(event.getEventCode()) || Integer.valueOf(1).equals(event.getEventCode()))) {

                    hasDriving = true;
                    if (mark_start == null) {
                        mark_start = event.getTimestamp();
                    }

                    if (duration == null) {
                        duration = duration2;
                    } else {
                        duration += duration2;
                    }
                    // A rest stretch running to the last event ends at the current time.
                    if (!currentEvent.hasNext()) {
                        mark_end = nextTimestamp;
                    }
                } else if ((mark_start != null) && (duration != null)) {
                    mark_end = event.getTimestamp();
                }

                // Stretches under 8 hours are discarded, so the work around them merges into one
                // period.
                if (mark_start != null && mark_end != null && duration != null) {
                    if (duration >= TimeUnit.HOURS.toMillis(8)) {
                        map.put(mark_start, mark_end);
                    }

                    mark_start = null;
                    mark_end = null;
                    duration = null;
                }

                // If the last event is not rest, a zero-length marker at the current time closes
                // the final work period.
                if (!currentEvent.hasNext() && !hasDriving) {
                    map.put(timestamp, timestamp);
                }
            }

            // the periods between two consecutive long rest periods
            mark_start = null;
            // Example: stretches 00:00 to 10:00 and 20:00 to 06:00 give one work period 10:00 to
            // 20:00.
            Set entrySet = map.entrySet();
            Iterator it = entrySet.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Long key = (Long) entry.getKey();
                Long value = (Long) entry.getValue();
                if (mark_start != null) {
                    results.put(mark_start, key);
                }
                mark_start = value;
            }

            // keep the periods spent in Canada: no crossing inside after entering Canada, or a single crossing into Canada
            Set entrySet1 = results.entrySet();
            Iterator it1 = entrySet1.iterator();
            while (it1.hasNext()) {
                Map.Entry entry = (Map.Entry) it1.next();
                BorderCrossingEvent top = null;
                BorderCrossingEvent marker = null;

                Long key = (Long) entry.getKey();
                long mark_start1 = key;
                Long value = (Long) entry.getValue();
                long mark_end1 = value;
                Iterator mt = borderCrossingEvents.iterator();
                int match_count = 0;
                // top ends as the last crossing before the period, marker is the first crossing
                // inside it, and match_count counts crossings inside; the loop breaks at the first
                // crossing at or after the period end.
                while (mt.hasNext()) {
                    BorderCrossingEvent crossing = (BorderCrossingEvent) mt.next();
                    if (crossing.getTimestamp() < mark_start1) {
                        top = crossing;
                        continue;
                    }
                    if (crossing.getTimestamp() >= mark_end1) {
                        break;
                    }
                    match_count++;
                    if (marker == null) {
                        marker = crossing;
                    }
                }
                // Example: period 10:00 to 20:00 with one qualifying crossing at 14:00 yields
                // 14:00 to 20:00; with none inside, the whole period counts if the crossing before
                // it qualified.
                if (match_count == 0 && top != null
                        && ((String) CountryCodes.countries.get(1)).equals(top.getToCountryCode())) {

                    fails_id.put(key, value);
                } else if (match_count == 1 && marker != null
                        && ((String) CountryCodes.countries.get(1)).equals(marker.getToCountryCode())) {

                    fails_id.put(marker.getTimestamp(), value);
                }
            }

            Set _entrySet1 = fails_id.entrySet();
            Iterator _it1 = _entrySet1.iterator();
            while (_it1.hasNext()) {
                Map.Entry entry = (Map.Entry) _it1.next();
                long mark_start1 = (Long) entry.getKey();
                long mark_end1 = (Long) entry.getValue();

                for (Iterator it2 = violationRecords.iterator(); it2.hasNext();) {
                    ViolationRecord vr = (ViolationRecord) it2.next();
                    // Bounds are strict, so a record starting exactly at a period's start or end
                    // is kept.
                    if (mark_start1 < vr.startMillis && vr.startMillis < mark_end1) {
                        it2.remove();
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logError(e);
        }

    }

    /**
     * Runs the whole computation for one driver: filters and copies events, prepares a TimeState
     * from the driver's settings, marks the nodes, walks them forward to create records, fills an
     * EventLogBuilderResult and filters border-crossing records. The sort below changes the
     * caller's ltBorderCrossings list in place.
     */
    public final EventLogBuilderResult analyze(SettingsVal.Driver driver, List ltEvents, List ltBorderCrossings) {

        if (ltBorderCrossings != null) {
            Collections.sort(ltBorderCrossings, new SortComparator(7));
        }

        violations = new ArrayList();
        // The current time is handed to buildShiftIntervals; filterBorderCrossings reads the clock
        // again for itself.
        long timestamp = System.currentTimeMillis();
        ArrayList events = new ArrayList();
        for (int ix = 0; ix < ltEvents.size(); ix++) {
            EldEvent event = (EldEvent) ltEvents.get(ix);
            // Events with code 0 are left out of every later step.
            if (event.getEventCode().intValue() != 0) {
                events.add(event);
            }
        }

        ArrayList tmp_tmp_events = EldEventUtils.copyCompleteEvents(events);
        // A separate list copied from copyCompleteEvents' result; it feeds both
        // buildShiftIntervals and filterBorderCrossings.
        ArrayList _tmp_events = new ArrayList(tmp_tmp_events);

        boolean isUtc = false;
        if ("Y".equals(driver.getRegainHoursAtMidnight())) {
            isUtc = true;
        }

        boolean agriculturalExemption = driver.isAgriculturalExemptionAllowed();
        boolean isSet = AppSettings.options.isRequire8ConsecutiveHourSleeper(); //eld rules split sleeper provision is enabled or not

        int repeatCount = 0;
        if (driver.getPeriod24HourStartingTime() != null) {
            repeatCount = driver.getPeriod24HourStartingTime().intValue();//When a day starts in eld hours
        }

        boolean isLocked = false;
        if (driver.isShowSplitSleeperBerthClocks()) {
            isLocked = true;
        }

        // unit is the cycle length in days; a cycle record gets a title only for 7 or 8, and
        // parseInt throws on a non-numeric setting.
        int unit;
        if (driver.getUsDutyCycle() == null) {
            unit = EldEventUtils.DEFAULT_CYCLE_DAYS.intValue();
        } else {
            unit = Integer.parseInt(driver.getUsDutyCycle());
        }

        TimeZone timeZone;
        String timezone = driver.getTimezone(); //Timezone selected in settings page
        // A null, empty or all-whitespace setting falls back to the default zone;
        // TimeZone.getTimeZone returns GMT for an unknown ID.
        boolean blankTimezone = true;
        if (timezone != null) {
            for (int ix = 0; ix < timezone.length(); ix++) {
                if (!Character.isWhitespace(timezone.charAt(ix))) {
                    blankTimezone = false;
                    break;
                }
            }
        }
        if (blankTimezone) {
            timeZone = TimeZone.getDefault();
        } else {
            timeZone = TimeZone.getTimeZone(driver.getTimezone());
        }

        HashSet tmp_button_codes = drivingStatusCodes;
        ArrayList dates = EldEventUtils.buildShiftIntervals(timestamp, _tmp_events);

        // Counters start at -1 and deltas at 0; updateRange runs once unit, repeatCount and
        // timeZone are set, and again at each cycle reset in the forward pass.
        TimeState allowance = new TimeState();
        allowance.events = new ArrayList();
        allowance.startOffset = 0;
        allowance.isDst = false;
        allowance.isSet = false;
        allowance.isUtc = false;
        allowance.isNight = false;
        allowance.isLocked = false;
        allowance.startMillis = -1L;
        allowance.endMillis = -1L;
        allowance.anchorMillis = -1L;
        allowance.offsetMillis = -1L;
        allowance.baseMillis = -1L;
        allowance.deltaStart = 0;
        allowance.deltaEnd = 0;

        allowance.timeZone = timeZone;//time zone
        allowance.unit = unit;
        allowance.repeatCount = repeatCount;

        allowance.updateRange();

        allowance.dates = dates;
        // The flags carry settings under other names: isDst holds regain-hours-at-midnight
        // (day-aligned window in advanceCycleWindow), isSet the eight-hour sleeper rule, isUtc the
        // agricultural exemption, isLocked the split-clock display, and isNight whether the node
        // is in provState AK.
        allowance.isDst = isUtc;
        allowance.isSet = isSet;
        allowance.isUtc = agriculturalExemption;
        allowance.isLocked = isLocked;
        allowance.isNight = !allowance.dates.isEmpty() && "AK".equals(((ShiftInterval) allowance.dates.get(0)).provState);

        if (!allowance.dates.isEmpty()) {
            HashSet _tmp_button_codes = onDutyStatusCodes;
            // Starting from the newest node, each node gets its hour markers, and rest runs of
            // statuses 1 and 2 are summed backward and judged on reaching their earliest node
            // against CYCLE_RESTART_PERIOD.
            ShiftInterval dateTop = (ShiftInterval) ListUtil.getFromEnd(1, allowance.dates);
            dateTop.isStartMarked = true;

            long duration = 0;
            boolean resetMarked = false;
            ShiftInterval dateHourSleep = null;

            // mark restart periods, walking back from the latest event
            while (dateTop != null) {
                addHourMarkers(dateTop, dateTop.startTime, allowance.repeatCount, allowance.timeZone);

                if (tmp_button_codes.contains(dateTop.status)) {
                    if (duration == 0) {
                        dateHourSleep = dateTop;
                    }

                    duration += dateTop.duration;
                    if (!dateTop.hasPrevious() || _tmp_button_codes.contains(dateTop.previous.status)) {
                        long restartPeriod = EldEventUtils.CYCLE_RESTART_PERIOD;
                        // For a restart, the earliest node gets isRestartBegin and the latest
                        // isCycleEnded; the node before it gets isStartMarked, ending cycle
                        // counting, and the node after gets isResetMarked, starting a fresh count.
                        // The completion instant, run start plus CYCLE_RESTART_PERIOD, goes into
                        // events.
                        if (duration >= restartPeriod) {
                            dateTop.isRestartBegin = true;
                            dateHourSleep.isCycleEnded = true;
                            if (dateTop.hasPrevious()) {
                                ((ShiftInterval) dateTop.previous).isStartMarked = true;
                            }
                            if (dateHourSleep.hasNext()) {
                                dateHourSleep.next.isResetMarked = true;
                                resetMarked = true;
                            }
                            allowance.events.add(Long.valueOf(dateTop.startTime + restartPeriod));
                        }
                    }
                } else {
                    duration = 0;
                }

                // If no restart opened a fresh count, the first status 3 or 4 node is marked
                // isResetMarked so cycle counting still begins.
                if (!dateTop.hasPrevious() && !resetMarked) {
                    DutyNodeBase dateTop2 = dateTop;
                    while (dateTop2 != null) {
                        if (_tmp_button_codes.contains(dateTop2.status)) {
                            dateTop2.isResetMarked = true;
                            break;
                        }

                        dateTop2 = dateTop2.next;
                    }
                }

                dateTop = (ShiftInterval) dateTop.previous;
            }

            // Marking starts at the first node that is not status 1 or 2.
            dateTop = (ShiftInterval) allowance.dates.get(0);
            while (dateTop != null && tmp_button_codes.contains(dateTop.status)) {
                dateTop = (ShiftInterval) dateTop.next;
            }

            // isSet reaches the marking pass as is70Hour, where only isOffDutyResetValid reads it.
            if (allowance.isLocked) {
                markDutyViolations(dateTop, allowance.isSet);
            } else {
                markViolationsSimple(dateTop, allowance.isSet);
            }

            SparseArray texts = violationMessages;
            LinkedList pointers_multi = new LinkedList();

            // Forward pass over all nodes. In allowance, startMillis is cycle time left, endMillis
            // shift window left, anchorMillis driving left, offsetMillis time until a break is
            // due, and baseMillis on-duty time left in AK. Each open record stays open until its
            // counter recovers or a reset closes it, so one overrun yields one record.
            ShiftInterval writeTime = (ShiftInterval) allowance.dates.get(0);
            ViolationRecord drivingRecord = null;
            ViolationRecord cycleRecord = null;
            boolean cycleActive = false;
            boolean shiftActive = false;
            ViolationRecord shiftRecord = null;
            boolean splitAdded = false;
            boolean splitDeducted = false;
            boolean hasSplitPair = false;
            ViolationRecord breakRecord = null;
            ViolationRecord akOnDutyRecord = null;

            while (writeTime != null) {
                ArrayList records = writeTime.records;
                allowance.isNight = "AK".equals(writeTime.provState);
                // Entering AK raises the driving counter by AK_DRIVING_EXTENSION and the cycle
                // counter by OFF_DUTY_RESET_PERIOD; leaving AK takes both back, so each stint
                // adjusts them once.
                if (allowance.isNight) {
                    if (!writeTime.hasPrevious() || !"AK".equals(((ShiftInterval) writeTime.previous).provState)) {
                        allowance.anchorMillis += EldEventUtils.AK_DRIVING_EXTENSION;
                        allowance.startMillis += EldEventUtils.OFF_DUTY_RESET_PERIOD;
                    }
                } else if (writeTime.hasPrevious() && "AK".equals(((ShiftInterval) writeTime.previous).provState)) {
                    allowance.anchorMillis -= EldEventUtils.AK_DRIVING_EXTENSION;
                    allowance.startMillis -= EldEventUtils.OFF_DUTY_RESET_PERIOD;
                }

                // A reset marker starts a fresh cycle count: the range is refreshed and the
                // tracked on-duty nodes dropped.
                if (!cycleActive && writeTime.isResetMarked) {
                    allowance.updateRange();
                    pointers_multi.clear();
                    cycleActive = true;
                }

                if (cycleActive) {
                    int type = writeTime.status;
                    // Statuses 3 and 4 use cycle time; an open cycle record grows by the same
                    // amount, and the node joins pointers_multi so it can age out later.
                    if (type == 4 || type == 3) {
                        long eventDuration = writeTime.duration;
                        allowance.startMillis = allowance.startMillis - eventDuration;
                        if (cycleRecord != null) {
                            cycleRecord.endMillis += eventDuration;
                        }
                        pointers_multi.add(writeTime);
                    }

                    // On the first status-3 node that leaves the cycle negative, old time is aged
                    // out up to where the overage began, repeatedly, since each credit moves that
                    // point later. Example: -1 h on a node ending 13:00 gives 12:00; if 30 min
                    // ages out, -30 min gives 12:30, and if nothing more ages out the next pass
                    // repeats 12:30 and stops.
                    if (cycleRecord == null && allowance.startMillis < 0 && writeTime.status == 3) {
                        Long nextResetTime;
                        for (Long resetTime = getRestResetTime(allowance, writeTime); resetTime != null; resetTime = nextResetTime) {
                            advanceCycleWindow(pointers_multi, allowance, resetTime);
                            nextResetTime = getRestResetTime(allowance, writeTime);
                            if (allowance.startMillis < 0 && resetTime.equals(nextResetTime)) {
                                break;
                            }
                        }

                        if (allowance.startMillis < 0) {
                            // Still over: the title follows the cycle length and AK, and endMillis
                            // holds the overage length rather than a time, growing with later
                            // on-duty nodes.
                            cycleRecord = new ViolationRecord();
                            int cycleDays = allowance.unit;
                            if (cycleDays == 7) {
                                if ("AK".equals(writeTime.provState)) {
                                    cycleRecord.title = (String) texts.get(4);
                                    cycleRecord.count = 4;
                                } else {
                                    cycleRecord.title = (String) texts.get(5);
                                    cycleRecord.count = 5;
                                }
                            } else if (cycleDays == 8) {
                                if ("AK".equals(writeTime.provState)) {
                                    cycleRecord.title = (String) texts.get(28);
                                    cycleRecord.count = 28;
                                } else {
                                    cycleRecord.title = (String) texts.get(4);
                                    cycleRecord.count = 4;
                                }
                            }

                            // The record starts at the node's start when the whole node is over,
                            // else inside it: node 10:00 to 13:00 with -1 h left starts at 12:00.
                            long eventDuration = writeTime.duration;
                            long remaining = allowance.startMillis;
                            if (eventDuration <= remaining * -1) {
                                cycleRecord.startMillis = writeTime.startTime;
                            } else {
                                cycleRecord.startMillis = writeTime.endTime + remaining;
                            }

                            records.add(cycleRecord);
                            allowance.startOffset++;
                            violations.add(cycleRecord);
                            cycleRecord.endMillis = allowance.startMillis * -1;
                        }
                    }

                    // Ages the window out to the node's end; if the cycle returns to zero or
                    // above, the record is closed so a new overrun opens a new one.
                    advanceCycleWindow(pointers_multi, allowance, writeTime.endTime);

                    if (cycleRecord != null && allowance.startMillis >= 0) {
                        cycleRecord = null;
                    }

                    // isStartMarked sits just before a restart, so the record's final overage is
                    // stored and cycle counting pauses until the next reset marker.
                    if (writeTime.isStartMarked) {
                        if (cycleRecord != null) {
                            cycleRecord.endMillis = allowance.startMillis * -1;
                            cycleRecord = null;
                        }

                        cycleActive = false;
                    }
                }

                // The first shift start fills the shift, driving, AK on-duty and break counters
                // from their limits.
                if (!shiftActive && writeTime.is34HourResetActive) {
                    allowance.endMillis = EldEventUtils.SHIFT_WINDOW;
                    allowance.anchorMillis = allowance.isNight ? EldEventUtils.AK_DRIVING_LIMIT : EldEventUtils.DRIVING_LIMIT;
                    allowance.baseMillis = EldEventUtils.AK_ON_DUTY_LIMIT;
                    allowance.offsetMillis = EldEventUtils.LONG_SLEEPER_PERIOD;

                    shiftActive = true;
                }

                if (shiftActive) {
                    // computeDeltas runs after a closed node when split clocks are hidden, and on
                    // a closed node not yet a later half when they are shown.
                    if (writeTime.hasPrevious() && ((ShiftInterval) writeTime.previous).isIntervalClosed && !allowance.isLocked) {
                        allowance.computeDeltas();
                    }

                    if (writeTime.isIntervalClosed && !writeTime.isDurationValid && allowance.isLocked) {
                        allowance.computeDeltas();
                    }

                    // A later split half: open shift and driving records are closed with their
                    // overage, the counters get back the split deltas up to their full limits (the
                    // AK on-duty counter instead of the shift window in AK), and deltas are
                    // recomputed.
                    if (writeTime.isDurationValid) {
                        if (shiftRecord != null) {
                            shiftRecord.endMillis = allowance.endMillis * -1;
                            shiftRecord = null;
                        }

                        if (drivingRecord != null) {
                            drivingRecord.endMillis = allowance.anchorMillis * -1;
                            drivingRecord = null;
                        }

                        allowance.anchorMillis = Math.min(allowance.anchorMillis + allowance.deltaStart, allowance.isNight ? EldEventUtils.AK_DRIVING_LIMIT : EldEventUtils.DRIVING_LIMIT);
                        if (allowance.isNight) {
                            allowance.baseMillis = Math.min(allowance.baseMillis + allowance.deltaEnd, EldEventUtils.AK_ON_DUTY_LIMIT);
                        } else {
                            allowance.endMillis = Math.min(allowance.endMillis + allowance.deltaEnd, EldEventUtils.SHIFT_WINDOW);
                        }

                        allowance.computeDeltas();
                        // If the shift window is still overdrawn, the record is back-dated:
                        // walking back over unmarked nodes, time on nodes other than status 3 is
                        // added back until a status-3 node covers what remains; nodes with split
                        // marks are skipped. If the walk runs out first, no record is made.
                        if (allowance.endMillis < 0 && !allowance.isNight) {
                            shiftRecord = new ViolationRecord();
                            shiftRecord.title = (String) texts.get(1);
                            shiftRecord.count = 1;

                            long remaining = allowance.endMillis;
                            ShiftInterval cursor = writeTime;
                            boolean found = false;
                            // walk back to the driving event where the shift window ran out
                            while (cursor != null && remaining < 0) {
                                if (cursor.isStatusChanged || cursor.isReset) {
                                    cursor = (ShiftInterval) cursor.previous;
                                    continue;
                                }

                                if (cursor.status != 3) {
                                    remaining += cursor.duration;
                                    cursor = (ShiftInterval) cursor.previous;
                                    continue;
                                }

                                long cursorDuration = cursor.duration;
                                // A status-3 node shorter than the overage: if the unmarked nodes
                                // before it absorb the rest before another status-3 node appears,
                                // the record starts at this node's start; otherwise the walk
                                // continues back.
                                if (cursorDuration < remaining * -1) {
                                    ShiftInterval before = (ShiftInterval) cursor.previous;
                                    long left = cursorDuration + remaining;
                                    boolean drivingBefore = false;
                                    while (before != null) {
                                        if (before.isStatusChanged || before.isReset) {
                                            before = (ShiftInterval) before.previous;
                                            continue;
                                        }

                                        if (left >= 0) {
                                            break;
                                        }

                                        if (before.status == 3) {
                                            drivingBefore = true;
                                            break;
                                        }

                                        left += before.duration;
                                        before = (ShiftInterval) before.previous;
                                    }

                                    if (!drivingBefore) {
                                        shiftRecord.startMillis = cursor.startTime;
                                        found = true;
                                        break;
                                    }

                                    remaining += cursor.duration;
                                    cursor = (ShiftInterval) cursor.previous;
                                    continue;
                                }

                                shiftRecord.startMillis = cursor.endTime + remaining;
                                found = true;
                                break;
                            }

                            if (found) {
                                ArrayList cursorRecords = cursor.records;
                                // If the node already holds an equal record, the start moves 1 ms
                                // later before adding.
                                if (cursorRecords.contains(shiftRecord)) {
                                    shiftRecord.startMillis += 1L;
                                }

                                cursorRecords.add(shiftRecord);
                                allowance.startOffset++;
                                violations.add(shiftRecord);
                            } else {
                                shiftRecord = null;
                            }
                        }

                        // Driving overrun after restoring: the walk back counts only status-3
                        // nodes, split-marked ones included. Example: -45 min with a 30 min then a
                        // 2 h status-3 node going back starts 15 min before the 2 h node's end.
                        if (allowance.anchorMillis < 0 && !allowance.isNight) {
                            drivingRecord = new ViolationRecord();
                            drivingRecord.title = (String) texts.get(2);
                            drivingRecord.count = 2;

                            long remaining = allowance.anchorMillis;
                            DutyNodeBase cursor = writeTime;
                            while (cursor != null) {
                                if (cursor.status != 3) {
                                    cursor = cursor.previous;
                                    continue;
                                }

                                long cursorDuration = cursor.duration;
                                if (cursorDuration < remaining * -1) {
                                    remaining += cursorDuration;
                                    cursor = cursor.previous;
                                    continue;
                                }

                                drivingRecord.startMillis = cursor.endTime + remaining;
                                break;
                            }

                            if (cursor == null) {
                                drivingRecord = null;
                            } else {
                                cursor.records.add(drivingRecord);
                                allowance.startOffset++;
                                violations.add(drivingRecord);
                            }
                        }
                    }

                    int type = writeTime.status;
                    // Split clocks hidden: once a split credit was granted, the first status 1 or
                    // 2 node with no split ahead takes SHORT_REST_PERIOD back from both counters,
                    // once per segment; a positive counter that cannot cover it drops to 0, a
                    // negative one is left alone.
                    if ((type == 1 || type == 2) && splitAdded && !splitDeducted
                            && !hasSleeperSplit(writeTime) && !allowance.isLocked) {

                        long anchor = allowance.anchorMillis;
                        long shortRest = EldEventUtils.SHORT_REST_PERIOD;
                        if (anchor - shortRest > 0) {
                            allowance.anchorMillis = anchor - shortRest;
                        } else if (anchor > 0) {
                            allowance.anchorMillis = 0;
                        }

                        long end = allowance.endMillis;
                        if (end - shortRest > 0) {
                            allowance.endMillis = end - shortRest;
                        } else if (end > 0) {
                            allowance.endMillis = 0;
                        }

                        splitDeducted = true;
                    }

                    // hasSplitPair notes a closed or later-half node whose run carries no split
                    // marks; it stays set until a reset start or a later half with isStatusChanged
                    // clears it.
                    if ((writeTime.isDurationValid || writeTime.isIntervalClosed)
                            && !writeTime.isStatusChanged && !writeTime.isReset) {

                        hasSplitPair = true;
                    }

                    // The shift window drains on every node except split-marked ones, exempt nodes
                    // under the agricultural exemption and nodes in a rest run of
                    // OFF_DUTY_RESET_PERIOD; with split clocks hidden, a node in a status-2 run of
                    // SHORT_SLEEPER_PERIOD also leaves it unchanged.
                    if (!writeTime.isStatusChanged && !writeTime.isReset
                            && (!allowance.isUtc || !writeTime.isExempt)
                            && !meetsDurationThreshold(EldEventUtils.OFF_DUTY_RESET_PERIOD, writeTime, tmp_button_codes)) {

                        if (!allowance.isLocked) {
                            if (!meetsDurationThreshold(EldEventUtils.SHORT_SLEEPER_PERIOD, writeTime, Collections.singleton(2))) {
                                allowance.endMillis = allowance.endMillis - writeTime.duration;
                            }
                        } else {
                            allowance.endMillis = allowance.endMillis - writeTime.duration;
                        }
                    }

                    // Split clocks hidden: when the shift window first runs out and
                    // hasSleeperSplit finds its pattern ahead, both counters get SHORT_REST_PERIOD
                    // once; the matching take-back is above.
                    if (shiftRecord == null && allowance.endMillis < 0 && !splitAdded && hasSleeperSplit(writeTime)
                            && !allowance.isLocked) {

                        long shortRest = EldEventUtils.SHORT_REST_PERIOD;
                        allowance.anchorMillis = allowance.anchorMillis + shortRest;
                        allowance.endMillis = allowance.endMillis + shortRest;
                        splitAdded = true;
                    }

                    // A shift-window record opens only on a status-3 node outside AK. Example:
                    // node 10:00 to 12:00 with -30 min left starts at 11:30; with -3 h it starts
                    // at 10:00.
                    if (shiftRecord == null && allowance.endMillis < 0 && writeTime.status == 3 && !allowance.isNight) {
                        shiftRecord = new ViolationRecord();
                        shiftRecord.title = (String) texts.get(1);
                        shiftRecord.count = 1;
                        if (writeTime.duration <= allowance.endMillis * -1) {
                            shiftRecord.startMillis = writeTime.startTime;
                        } else {
                            shiftRecord.startMillis = writeTime.endTime + allowance.endMillis;
                        }

                        // With a split pair in progress, the note is added if a closed or
                        // later-half node, or the list end, comes before a cycle start; with split
                        // clocks shown no note is added.
                        if (hasSplitPair) {
                            ShiftInterval recordStart = writeTime;
                            while (true) {
                                if (recordStart == null || recordStart.isIntervalClosed || recordStart.isDurationValid) {
                                    if (!allowance.isLocked) {
                                        shiftRecord.details = "The driver is currently using the Sleeper Berth Provision. The violation is displayed until the second part of pair is completed. According to the FMCSA rules, we are waiting for the driver to finish their split for the violation to disappear.";
                                    }
                                    break;
                                }

                                if (recordStart.isCycleStarted) {
                                    break;
                                }

                                recordStart = (ShiftInterval) recordStart.next;
                            }
                        }

                        records.add(shiftRecord);
                        allowance.startOffset++;
                        violations.add(shiftRecord);
                    }

                    // Only status 3 uses driving time.
                    if (writeTime.status == 3) {
                        allowance.anchorMillis = allowance.anchorMillis - writeTime.duration;
                    }

                    if (drivingRecord == null && allowance.anchorMillis < 0 && !splitAdded && hasSleeperSplit(writeTime)
                            && !allowance.isLocked) {

                        long shortRest = EldEventUtils.SHORT_REST_PERIOD;
                        allowance.anchorMillis = allowance.anchorMillis + shortRest;
                        allowance.endMillis = allowance.endMillis + shortRest;
                        splitAdded = true;
                    }

                    // The driving record starts anchorMillis before the node's end, using code 30
                    // in AK and 2 elsewhere.
                    if (drivingRecord == null && allowance.anchorMillis < 0 && writeTime.status == 3) {
                        drivingRecord = new ViolationRecord();
                        if ("AK".equals(writeTime.provState)) {
                            drivingRecord.title = (String) texts.get(30);
                            drivingRecord.count = 30;
                        } else {
                            drivingRecord.title = (String) texts.get(2);
                            drivingRecord.count = 2;
                        }

                        drivingRecord.startMillis = writeTime.endTime + allowance.anchorMillis;

                        records.add(drivingRecord);
                        allowance.startOffset++;
                        violations.add(drivingRecord);
                    }

                    int breakType = writeTime.status;
                    // Status 3 uses up break time; the record opens only outside AK.
                    if (breakType == 3) {
                        allowance.offsetMillis = allowance.offsetMillis - writeTime.duration;
                    }

                    if (breakRecord == null && allowance.offsetMillis < 0 && breakType == 3 && !allowance.isNight) {
                        breakRecord = new ViolationRecord();
                        breakRecord.title = (String) texts.get(3);
                        breakRecord.count = 3;
                        if (writeTime.duration <= allowance.offsetMillis * -1) {
                            breakRecord.startMillis = writeTime.startTime;
                        } else {
                            breakRecord.startMillis = writeTime.endTime + allowance.offsetMillis;
                        }

                        records.add(breakRecord);
                        allowance.startOffset++;
                        violations.add(breakRecord);
                    }

                    int onDutyType = writeTime.status;
                    // Statuses 3 and 4 use the AK on-duty counter, but a record opens only on
                    // status 3 while in AK.
                    if (onDutyType == 3 || onDutyType == 4) {
                        allowance.baseMillis = allowance.baseMillis - writeTime.duration;
                    }

                    if (onDutyType == 3 && akOnDutyRecord == null && allowance.baseMillis < 0 && allowance.isNight) {
                        akOnDutyRecord = new ViolationRecord();
                        akOnDutyRecord.title = (String) texts.get(29);
                        akOnDutyRecord.count = 29;
                        if (writeTime.duration <= allowance.baseMillis * -1) {
                            akOnDutyRecord.startMillis = writeTime.startTime;
                        } else {
                            akOnDutyRecord.startMillis = writeTime.endTime + allowance.baseMillis;
                        }

                        records.add(akOnDutyRecord);
                        allowance.startOffset++;
                        violations.add(akOnDutyRecord);
                    }

                    // Set by the marking pass on the node after a reset run.
                    if (writeTime.isMissingSleeperPeriod) {
                        ViolationRecord sleeperRecord = new ViolationRecord();
                        sleeperRecord.title = (String) texts.get(16);
                        sleeperRecord.count = 16;
                        sleeperRecord.startMillis = writeTime.startTime;

                        records.add(sleeperRecord);
                        allowance.startOffset++;
                        violations.add(sleeperRecord);
                    }

                    // At a reset start or the last node, every open record is closed with its
                    // counter's overage as endMillis.
                    if (writeTime.isCycleStarted && !writeTime.isIntervalClosed || !writeTime.hasNext()) {
                        if (shiftRecord != null) {
                            shiftRecord.endMillis = allowance.endMillis * -1;
                            shiftRecord = null;
                        }

                        if (drivingRecord != null) {
                            drivingRecord.endMillis = allowance.anchorMillis * -1;
                            drivingRecord = null;
                        }

                        if (breakRecord != null) {
                            breakRecord.endMillis = allowance.offsetMillis * -1;
                            breakRecord = null;
                        }

                        if (akOnDutyRecord != null) {
                            akOnDutyRecord.endMillis = allowance.baseMillis * -1;
                            akOnDutyRecord = null;
                        }
                    }

                    // A node in a run of statuses 1, 2 and 4 reaching BREAK_PERIOD closes any
                    // break record and refills the break counter.
                    if (meetsDurationThreshold(EldEventUtils.BREAK_PERIOD, writeTime, breakStatusCodes)) {
                        if (breakRecord != null) {
                            breakRecord.endMillis = allowance.offsetMillis * -1;
                            breakRecord = null;
                        }

                        allowance.offsetMillis = EldEventUtils.LONG_SLEEPER_PERIOD;
                    }
                }

                boolean cycleStarted = writeTime.isCycleStarted;
                if (cycleStarted && !writeTime.isIntervalClosed || writeTime.isDurationValid && writeTime.isStatusChanged) {
                    hasSplitPair = false;
                }

                // A reset start refills all shift counters, and shiftActive goes false so the next
                // is34HourResetActive node starts the shift again.
                if (cycleStarted && !writeTime.isIntervalClosed) {
                    allowance.endMillis = EldEventUtils.SHIFT_WINDOW;
                    allowance.anchorMillis = allowance.isNight ? EldEventUtils.AK_DRIVING_LIMIT : EldEventUtils.DRIVING_LIMIT;
                    allowance.baseMillis = EldEventUtils.AK_ON_DUTY_LIMIT;
                    allowance.offsetMillis = EldEventUtils.LONG_SLEEPER_PERIOD;

                    if (allowance.isLocked) {
                        allowance.computeDeltas();
                    }

                    shiftActive = false;
                }

                // Split-credit bookkeeping is kept per segment when split clocks are hidden.
                if (writeTime.isCycleStarted && !allowance.isLocked) {
                    splitAdded = false;
                    splitDeducted = false;
                }

                // When the list ends inside a restart, the cycle range is refreshed for the
                // reported cycle.
                if (!writeTime.hasNext() && writeTime.isCycleEnded) {
                    allowance.updateRange();
                    pointers_multi.clear();

                    if (allowance.isLocked) {
                        allowance.computeDeltas();
                    }
                }

                writeTime = (ShiftInterval) writeTime.next;
            }

            // Split clocks shown: a code 1 or 2 record in the current segment zeroes both split
            // deltas.
            if (allowance.isLocked && allowance.startOffset > 0) {
                if (hasMatchingCode(allowance, new HashSet(Arrays.asList(2, 1)))) {
                    allowance.deltaEnd = 0;
                    allowance.deltaStart = 0;
                }
            }

            // Otherwise, with the shift window overdrawn and a positive split shift delta, the
            // delta is trimmed: find the latest shift start, the last closed split-marked node
            // after it and the last node of its mark kind, then cut the delta by the overage when
            // the last node is status 4, or by a status-4 overrun past the extended end when it is
            // rest.
            if (allowance.isLocked && allowance.endMillis < 0 && allowance.deltaEnd > 0) {
                boolean matched = hasMatchingCode(allowance, new HashSet(Arrays.asList(2, 1)));
                if (!allowance.dates.isEmpty() && !matched) {
                    ShiftInterval last_date = (ShiftInterval) ListUtil.getFromEnd(1, allowance.dates);

                    ShiftInterval dateHourStart = last_date;
                    while (dateHourStart != null) {
                        if (dateHourStart.is34HourResetActive) {
                            break;
                        }

                        dateHourStart = (ShiftInterval) dateHourStart.previous;
                    }

                    if (dateHourStart != null) {
                        ShiftInterval pairStart = null;
                        DutyNodeBase pairEnd = null;
                        // The loop stops when hasNext is false, so the last node is never
                        // examined.
                        for (ShiftInterval dateHourStart2 = dateHourStart; dateHourStart2.hasNext(); dateHourStart2 = (ShiftInterval) dateHourStart2.next) {
                            if (dateHourStart2.isIntervalClosed && (dateHourStart2.isStatusChanged || dateHourStart2.isReset)) {
                                pairStart = dateHourStart2;
                            }

                            if (pairStart != null
                                    && (pairStart.isReset && tmp_button_codes.contains(dateHourStart2.status) && dateHourStart2.isReset
                                    || pairStart.isStatusChanged && dateHourStart2.status == 2 && dateHourStart2.isStatusChanged)) {
                                pairEnd = dateHourStart2;
                            }
                        }

                        PollCallback map;
                        if (pairStart != null && pairEnd != null) {
                            long pairDuration = pairEnd.endTime - pairStart.startTime;
                            map = new PollCallback(pairDuration, pairStart, pairEnd);
                        } else {
                            map = null;
                        }

                        if (map != null && last_date.status == 4) {
                            allowance.deltaEnd = allowance.deltaEnd - Math.abs(allowance.endMillis);
                        }

                        if (map != null && tmp_button_codes.contains(last_date.status)) {
                            // cycle_end is the shift start plus SHIFT_WINDOW plus the pair's span;
                            // the walk then steps back over the trailing rest nodes after the
                            // pair.
                            long cycle_end = dateHourStart.startTime + EldEventUtils.SHIFT_WINDOW + map.requestId;

                            if (!((ShiftInterval) map.owner).isStatusChanged) {
                                // When the pair starts with a rest half, only status 2 counts as
                                // trailing rest.
                                tmp_button_codes = new HashSet(Collections.singletonList(2));
                            }

                            while (last_date.hasPrevious() && last_date.startTime > ((ShiftInterval) map.delegate).endTime && tmp_button_codes.contains(last_date.status)) {
                                last_date = (ShiftInterval) last_date.previous;
                            }

                            if (last_date.hasPrevious()) {
                                ShiftInterval beforeLast = (ShiftInterval) last_date.previous;
                                if (beforeLast.status == 4) {
                                    long beforeLastEnd = beforeLast.endTime;
                                    if (beforeLastEnd > cycle_end) {
                                        allowance.deltaEnd = allowance.deltaEnd - (beforeLastEnd - cycle_end);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        ArrayList found = violations;
        long driverId = driver.getDriverId();
        EventLogBuilderResult result = new EventLogBuilderResult();
        result.violations = found;
        // Counters are reported as they stand after the last node; negative values are overages.
        result.cycleLeft = allowance.startMillis;
        result.shiftLeft = allowance.endMillis;
        result.drivingLeft = allowance.anchorMillis;
        result.breakLeft = allowance.offsetMillis;
        result.cycleResets = allowance.events;
        result.events = allowance.dates;
        result.cycleType = allowance.unit;
        // Cycle time used: the 60-hour (7-day) or 70-hour (8-day) limit less what is left.
        result.cycleUsedMs = (allowance.unit == 8 ? EldEventUtils.SEVENTY_HOURS_MILLIS : EldEventUtils.SIXTY_HOURS_MILLIS) - allowance.startMillis;
        result.driverId = driverId;
        result.splitDrivingLeft = allowance.deltaStart;
        result.splitShiftLeft = allowance.deltaEnd;
        result.isSplitSleeper = allowance.isLocked;
        // found is the same list as result.violations, so records removed here also vanish from
        // the result.
        filterBorderCrossings(_tmp_events, ltBorderCrossings, found);
        return result;
    }

}
