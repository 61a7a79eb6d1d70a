/*
 * Builds an hours-of-service summary for a chart from either a live or a saved duty log, picked
 * per call by a flag. buildLogs fills the shared summary with cycle used and cycle left, on-duty
 * time today and on each earlier day, one dated row per recent day, and a Restart row beside the
 * day of the latest past cycle reset. Remaining time comes from updateRemainingTime, fed either
 * the stored cycle time or one recomputed from the raw events. summary must be set before
 * buildLogs runs, and the calendar inside timeUtils is overwritten on each use.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

public final class HosChartBuilder extends ContextWrapper {
    /**
     * buildLogs reads liveLog when called with true and savedLog when called with false. If the
     * chosen one is null, no day totals are computed.
     */
    public EventLogBuilderResult liveLog;
    public EventLogResult savedLog;
    /**
     * Raw event objects, cast to EldEvent, re-analyzed only when summary.recalculate is set and no
     * Restart row was added. For a live log they are iterated directly, so they must be non-null
     * then.
     */
    public ArrayList events;
    public ChartBindings bindings;
    public final LogUtils timeUtils;
    /**
     * Cycle time already used, in milliseconds, copied from the chosen log. When that log is null,
     * the value from the previous call is kept.
     */
    public long baseTime;
    public TimeSummary summary;

    public HosChartBuilder(Context context) {
        super(context);
        this.timeUtils = new LogUtils(context);
    }

    /**
     * Adds one entry of the per-day on-duty list to baseTimeMs and formats the sum, in seconds,
     * into summary.remainingTime. With two or more entries it adds the second to last, with one
     * entry that entry, and with an empty list nothing. Example: base 3,600,000 and list [a,
     * 7,200,000, c] give 10,800,000 ms, formatted from 10,800 s.
     */
    public final void updateRemainingTime(long baseTimeMs, ArrayList log) {
        int remainingHours = log.size() - 2;
        Long lastLogData = log.isEmpty() ? null : (Long) ListUtil.getFromEnd(1, log);

        long totalMs = baseTimeMs;
        if (remainingHours >= 0 && remainingHours < log.size()) {
            totalMs = totalMs + ((Long) log.get(remainingHours)).longValue();
        } else {
            long adj = lastLogData != null ? lastLogData.longValue() : 0L;
            totalMs = totalMs + adj;
        }

        summary.remainingTime = LogUtils.formatTime(totalMs / 1000L);
    }

    /**
     * Rebuilds summary from the live log when isLiveLog is true and from the saved log otherwise,
     * then publishes it when bindings is set. It ends with LiveData.setValue, so it must run on
     * the main thread.
     */
    public final void buildLogs(boolean isLiveLog) {
        List<DutyNodeBase> historyList;
        SortComparator comparator;
        List todayLogs;
        List completedTruncated;
        List lastPeriodLogs;
        int canDutyCycleValue;
        String dashStr;
        String dateStr;
        long completedMs;

        // rows gets a fresh list on every call, so rows from an earlier call never carry over.
        summary.rows = new ArrayList();
        // Holds on-duty milliseconds for each past day of the window, with index 0 being
        // yesterday. It stays empty when the chosen log is null.
        ArrayList<Long> remainingTimeByDay = new ArrayList<>();
        List sourceEvents;
        if (isLiveLog ? liveLog != null : savedLog != null) {
            if (isLiveLog ? liveLog.events != null : savedLog.events != null) {
                sourceEvents = isLiveLog ? liveLog.events : savedLog.events;
                historyList = new ArrayList(sourceEvents);
            } else {
                historyList = new ArrayList();
            }

            // formatTime receives seconds, hence the division by 1000 here and at every other
            // call.
            baseTime = isLiveLog ? liveLog.cycleUsedMs : savedLog.cycleUsedMs;
            summary.cycleUsed = LogUtils.formatTime(baseTime / 1000L);

            // The cycle code picks the limit. Code 7 gives 60 h for a live log but 70 h for a
            // saved one, 8 gives 70 h, 14 gives 120 h, and any other code leaves 0, so cycleLeft
            // becomes 0 minus baseTime. The same code also sets how many past days the loop below
            // scans.
            int canDutyCycle = isLiveLog ? liveLog.cycleType : savedLog.cycle;
            long maxTimeMs = 0L;
            if (canDutyCycle != 7) {
                if (canDutyCycle != 8) {
                    if (canDutyCycle == 14) {
                        maxTimeMs = TimeUnit.HOURS.toMillis(120L);
                    }
                } else {
                    maxTimeMs = TimeUnit.HOURS.toMillis(70L);
                }
            } else if (isLiveLog) {
                maxTimeMs = TimeUnit.HOURS.toMillis(60L);
            } else {
                maxTimeMs = TimeUnit.HOURS.toMillis(70L);
            }
            // Example: code 8 with 50 h used leaves 20 h, formatted from 72,000 s.
            long maxTimeWithoutRestart = maxTimeMs - baseTime;
            summary.cycleLeft = LogUtils.formatTime(maxTimeWithoutRestart / 1000L);

            // The duty nodes in time order.
            Collections.sort(historyList, (a, b) -> Long.compare(((DutyNodeBase) a).startTime, ((DutyNodeBase) b).startTime));

            // Calculate on-duty time by day
            LogUtils logUtils = timeUtils;
            // Midnight today in the calendar's time zone; every day window below is counted back
            // from it in fixed 24-hour steps.
            Date today = new Date(System.currentTimeMillis());
            logUtils.calendar.setTime(today);
            logUtils.calendar.set(Calendar.HOUR_OF_DAY, 0);
            logUtils.calendar.set(Calendar.MINUTE, 0);
            logUtils.calendar.set(Calendar.SECOND, 0);
            logUtils.calendar.set(Calendar.MILLISECOND, 0);
            Date date = logUtils.calendar.getTime();
            long todayStartMs = date.getTime();
            // Runs canDutyCycle + 1 times. Offset 0 is today up to now, and higher offsets are
            // whole earlier days, so code 7 scans today and 7 past days.
            for (int dayOffset = 0; dayOffset <= canDutyCycle; dayOffset++) {
                long dayStartMs = todayStartMs - TimeUnit.DAYS.toMillis(dayOffset);
                long dayEndMs = dayOffset == 0 ? System.currentTimeMillis() : dayStartMs
                        + TimeUnit.DAYS.toMillis(1L);

                List logsByDay = new ArrayList();
                for (DutyNodeBase eventLogResult : historyList) {
                    // Both window ends are inclusive, so an event exactly at midnight falls into
                    // two adjacent days.
                    if (eventLogResult.startTime >= dayStartMs && eventLogResult.startTime <= dayEndMs) {
                        logsByDay.add(eventLogResult);
                    }
                }

                Collections.sort(logsByDay, (a, b) -> Long.compare(((DutyNodeBase) a).startTime, ((DutyNodeBase) b).startTime));

                todayLogs = new ArrayList(logsByDay);
                if (!todayLogs.isEmpty()) {
                    long completedSumMs = 0L;
                    // On-duty time has three parts. The first is midnight to the first event when
                    // the node before that event was on duty. The second is the last event to the
                    // window end when that event is on duty. The third is the durations of the
                    // on-duty events in between.
                    DutyNodeBase firstLog = (DutyNodeBase) todayLogs.get(0);
                    DutyNodeBase firstLogBase = firstLog == null ? null : firstLog.previous;
                    if (firstLogBase != null && firstLogBase.isOnDuty()) {
                        completedSumMs = firstLog.startTime - dayStartMs;
                    }

                    // Add last log event
                    DutyNodeBase lastLog = (DutyNodeBase) ListUtil.getFromEnd(1, todayLogs);
                    if (lastLog != null && lastLog.isOnDuty()) {
                        completedSumMs += dayEndMs - lastLog.startTime;
                    }

                    // The last event is removed before durations are summed, since its time was
                    // already counted up to the window end. Example for a past day: an off-duty
                    // event at 02:00 after an on-duty node, an on-duty 4 h event at 08:00 and an
                    // on-duty last event at 20:00 give 2 + 4 + 4 = 10 h.
                    todayLogs.remove(lastLog);

                    // keep only on-duty events
                    Iterator<DutyNodeBase> iterator = todayLogs.iterator();
                    while (iterator.hasNext()) {
                        if (!iterator.next().isOnDuty()) {
                            iterator.remove();
                        }
                    }

                    for (Iterator<DutyNodeBase> iterator1 = todayLogs.iterator(); iterator1.hasNext();
                            completedSumMs += iterator1.next().duration) {
                        ;
                        // do nothing
                    }
                    completedMs = completedSumMs;
                } else if (!historyList.isEmpty()) {
                    // no events that day: carry over the status of the last earlier event
                    completedTruncated = new ArrayList();
                    // Only events strictly before this day's midnight count here. If the latest of
                    // them is on duty, the full window is credited, which is 24 h for a past day
                    // or midnight to now for today; otherwise the day gets 0.
                    for (DutyNodeBase eventLogResult : historyList) {
                        if (eventLogResult.startTime < dayStartMs) {
                            completedTruncated.add(eventLogResult);
                        }
                    }

                    lastPeriodLogs = new ArrayList(completedTruncated);
                    if (!lastPeriodLogs.isEmpty()) {
                        DutyNodeBase lastPeriodLast = (DutyNodeBase) ListUtil.getFromEnd(1, lastPeriodLogs);
                        completedMs = lastPeriodLast.isOnDuty() ?
                                dayEndMs - dayStartMs : 0L;
                    } else {
                        completedMs = 0L;
                    }
                } else {
                    completedMs = 0L;
                }

                // Today's total goes only to todayWorked and never enters the per-day list.
                if (dayOffset == 0) {
                    summary.todayWorked = LogUtils.formatTime(completedMs / 1000L);
                } else {
                    remainingTimeByDay.add(completedMs);
                }
            }
        }


        // Take up to the last 6 days
        ArrayList<Long> sourceEvents1 = new ArrayList(remainingTimeByDay);
        // Keeps at most six past days. The else branch drops the last entry, if there is one.
        if (!sourceEvents1.isEmpty() && sourceEvents1.size() - 1 >= 6) {
            List recentDays = sourceEvents1.subList(0, 6);
            sourceEvents = new ArrayList(recentDays);
        } else {
            List recentDays = sourceEvents1.subList(0, Math.max(0, sourceEvents1.size() - 1));
            sourceEvents = new ArrayList(recentDays);
        }

        // Reversed so the list runs oldest first. With six entries, index 0 is six days ago and
        // index 5 is yesterday, which matches the date labels computed below.
        Collections.reverse(sourceEvents);
        boolean hasLog = isLiveLog ? liveLog != null : savedLog != null;
        // With a null log, cycle code 0 and an empty reset list are used, so no Restart row can
        // appear.
        canDutyCycleValue = !hasLog ? 0 : isLiveLog ? liveLog.cycleType : savedLog.cycle;
        // A saved log keeps two reset lists: one for cycle 14 and one for every other code.
        List historyList1 = !hasLog ? new ArrayList() : isLiveLog ? liveLog.cycleResets : (canDutyCycleValue == 14 ?
                            savedLog.cycle2Resets :
                            savedLog.cycle1Resets);
        List<Long> historyList2 = new ArrayList(historyList1);
        List eventLogResults = new ArrayList();
        for (Long logStartTime : historyList2) {
            // Resets later than now are dropped. maxWithOrNull then gives the greatest remaining
            // one under the passed comparator, or null when none remain.
            if (System.currentTimeMillis() >= logStartTime) {
                eventLogResults.add(logStartTime);
            }
        }
        Long maxHistoryLogStartTime = (Long) CollectionsKt.maxWithOrNull(eventLogResults, new SortComparator(3));
        boolean isRestartEntryAdded1 = false;
        for (int dayOffset = 0; dayOffset < sourceEvents.size(); dayOffset++) {
            Long remainingTimeMs = (Long) sourceEvents.get(dayOffset);
            summary.getClass();
            if (remainingTimeMs == null) {
                dashStr = "-";
            } else {
                // The fixed HH:mm pattern is tokenized on every pass. Runs of y, M, d, H, m, s or
                // S become field tokens that count their repeats, any other character becomes
                // literal text, and single quotes open and close literal runs.
                String dateFormat = "HH:mm";
                char[] formatChars = dateFormat.toCharArray();
                List<CountedValue> potentialResults = new ArrayList<>(formatChars.length);
                StringBuffer stringBuffer = null;
                CountedValue countedValue = null;
                int currentChar;
                int inQuoteIndex = 0;
                for (currentChar = 0; currentChar < formatChars.length; currentChar++) {
                    char ch = formatChars[currentChar];
                    if (inQuoteIndex == 0 || ch == '\'') {
                        if (ch != '\'') {
                            if (ch != 72) {
                                if (ch != 77) {
                                    if (ch != 83) {
                                        if (ch != 100) {
                                            if (ch != 109) {
                                                if (ch != 115) {
                                                    if (ch != 121) {
                                                        if (stringBuffer == null) {
                                                            stringBuffer = new StringBuffer();
                                                            potentialResults.add(
                                                                new CountedValue(
                                                                    stringBuffer));
                                                        }
                                                        stringBuffer.append(ch);
                                                        dateStr = null;
                                                    } else {
                                                        dateStr = "y";
                                                    }
                                                } else {
                                                    dateStr = "s";
                                                }
                                            } else {
                                                dateStr = "m";
                                            }
                                        } else {
                                            dateStr = "d";
                                        }
                                    } else {
                                        dateStr = "S";
                                    }
                                } else {
                                    dateStr = "M";
                                }
                            } else {
                                dateStr = "H";
                            }
                            if (dateStr != null) {
                                // Tokens are compared by reference. This works because each letter
                                // name is the same string literal, and equal literals share one
                                // String instance.
                                if (countedValue != null && countedValue.value ==
                                        dateStr) {
                                    countedValue.count += 1;
                                } else {
                                    countedValue = new CountedValue(dateStr);
                                    potentialResults.add(countedValue);
                                }
                                stringBuffer = null;
                            }
                        } else if (inQuoteIndex != 0) {
                            inQuoteIndex = 0;
                            stringBuffer = null;
                            dateStr = null;
                        } else {
                            stringBuffer = new StringBuffer();
                            potentialResults.add(new CountedValue(stringBuffer));
                            inQuoteIndex = 1;
                            dateStr = null;
                        }
                    } else {
                        // literal text inside quotes
                        if (stringBuffer == null) {
                            stringBuffer = new StringBuffer();
                            potentialResults.add(new CountedValue(stringBuffer));
                        }
                        stringBuffer.append(ch);
                        dateStr = null;
                    }

                }

                CountedValue[] result = (CountedValue[]) potentialResults
                                                            .toArray(new CountedValue[potentialResults.size()]);
                // Year and month are never derived from the duration, so y and M tokens print 0.
                int yearField = 0;
                int monthField = 0;
                int dayField = 0;
                int hourField = 0;
                int minField = 0;
                int secField = 0;
                int milliSecField = 0;
                // The duration is split from the largest field present downward, and a field
                // absent from the pattern leaves its time to the next smaller one. HH:mm has no d,
                // so hours can exceed 24: 5,430,000 ms gives H = 1 and m = 30, and the 30 s left
                // over is dropped.
                long currentTimeMs = remainingTimeMs;
                boolean secFormat = false;
                if (CountedValue.containsValue(result, "d")) {
                    dayField = (int) (currentTimeMs / TimeUnit.DAYS.toMillis(1L));
                    currentTimeMs -= dayField * TimeUnit.DAYS.toMillis(1L);
                }

                if (CountedValue.containsValue(result, "H")) {
                    hourField = (int) (currentTimeMs / TimeUnit.HOURS.toMillis(1L));
                    currentTimeMs -= hourField * TimeUnit.HOURS.toMillis(1L);
                }

                if (CountedValue.containsValue(result, "m")) {
                    minField = (int) (currentTimeMs / TimeUnit.MINUTES.toMillis(1L));
                    currentTimeMs -= minField * TimeUnit.MINUTES.toMillis(1L);
                }

                if (CountedValue.containsValue(result, "s")) {
                    secField = (int) (currentTimeMs / TimeUnit.SECONDS.toMillis(1L));
                    currentTimeMs -= secField * TimeUnit.SECONDS.toMillis(1L);
                }

                if (CountedValue.containsValue(result, "S")) {
                    milliSecField = (int) currentTimeMs;
                }

                // Each token appends to output. Literal text goes in as it is; a field goes
                // through AppUtils.padLeft with the token's repeat count and '0'.
                GrowableCharBuffer output = new GrowableCharBuffer();
                output.chars = new char[32];
                for (CountedValue pair : result) {
                    Object value = pair.value;
                    int count = pair.count;
                    if (value instanceof StringBuffer) {
                        output.append(value.toString());
                    } else if (value == "y") {
                        output.append(AppUtils.padLeft(Integer.toString(yearField), count, '0'));
                        secFormat = false;
                    } else {
                        if (value == "M") {
                            output.append(AppUtils.padLeft(Integer.toString(monthField), count, '0'));
                        } else if (value == "d") {
                            output.append(AppUtils.padLeft(Integer.toString(dayField), count, '0'));
                        } else if (value == "H") {
                            output.append(AppUtils.padLeft(Integer.toString(hourField), count, '0'));
                        } else if (value == "m") {
                            output.append(AppUtils.padLeft(Integer.toString(minField), count, '0'));
                        } else if (value == "s") {
                            output.append(AppUtils.padLeft(Integer.toString(secField), count, '0'));
                            secFormat = true;
                            continue;
                        } else if (value != "S") {
                            continue;
                        } else if (secFormat) {
                            milliSecField += 1000;
                            output.append(AppUtils.padLeft(Integer.toString(milliSecField), count, '0').substring(1));
                        } else {
                            output.append(AppUtils.padLeft(Integer.toString(milliSecField), count, '0'));
                        }
                        secFormat = false;
                    }
                }

                dashStr = output.toString();
            }

            LogUtils timeUtils1 = timeUtils;
            // Row dayOffset is labeled with the midnight that lies |6 - dayOffset| days back. A
            // day of month below 1 is rolled into the previous month by the lenient Calendar.
            int daySubtractNum = Math.abs(6 - dayOffset);
            Calendar c = timeUtils1.calendar;
            c.setTimeInMillis(System.currentTimeMillis());
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) - daySubtractNum);
            timeUtils1.calendar.set(timeUtils1.calendar.get(Calendar.YEAR), timeUtils1.calendar.get(Calendar.MONTH),
                    timeUtils1.calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            timeUtils1.calendar.set(Calendar.MILLISECOND, 0);
            long beginOfDayTime = timeUtils1.calendar.getTimeInMillis();
            // zeroTime is this row's midnight minus the latest reset, and a value from 0 to one
            // day means the reset fell in the 24 hours before this midnight. Only one Restart row
            // is ever added. It goes before the previous day's row when that day has on-duty time;
            // otherwise it is appended between the previous row and this one. With no reset, 0 is
            // subtracted, so zeroTime is far beyond a day.
            long zeroTime = beginOfDayTime - (maxHistoryLogStartTime != null ? maxHistoryLogStartTime : 0L);
            if (!isRestartEntryAdded1 && zeroTime >= 0L && zeroTime <= (TimeUnit.DAYS.toMillis(1L))) {
                summary.getClass();
                ChartRow row = new ChartRow();
                row.isRestart = true;
                row.label = "Restart";
                if (dayOffset - 1 >= 0 && sourceEvents.size() > dayOffset - 1 && ((Long) sourceEvents
                                                                                                .get(dayOffset - 1)).longValue() > 0L) {
                    summary.rows.add(dayOffset - 1, row);
                } else {
                    summary.rows.add(row);
                }

                isRestartEntryAdded1 = true;
            }

            String[] stringArray = new String[2];
            // The label uses AppSettings.language as its locale, so month abbreviations follow the
            // app language.
            stringArray[0] = new SimpleDateFormat("dd-MMM",
                     new Locale(AppSettings.language.toLowerCase())).format(Long
                                                                                 .valueOf(beginOfDayTime));
            stringArray[1] = dashStr;

            ArrayList<ChartRow> nextDayRows = summary.rows;
            ChartRow row = new ChartRow();
            row.label = stringArray[0];
            row.value = stringArray[1];
            nextDayRows.add(row);
            // Fallback on the last row: a reset at or after this row's midnight puts the Restart
            // row before the last day's row when that day has on-duty time, and otherwise at the
            // end.
            if (!isRestartEntryAdded1 && dayOffset == sourceEvents.size() - 1 &&
                    zeroTime <= 0L) {
                // restart not placed yet: put it at the end of the chart
                summary.getClass();
                ChartRow row1 = new ChartRow();
                row1.isRestart = true;
                row1.label = "Restart";
                if ((sourceEvents.get(sourceEvents.size() - 1) == null ? 0L :
                        ((Long) sourceEvents.get(sourceEvents.size() - 1)).longValue()) > 0L) {
                    summary.rows.add(sourceEvents.size() - 1, row1);
                } else {
                    summary.rows.add(row1);
                }

                isRestartEntryAdded1 = true;
            }
        }

        SettingsVal.Driver driverSettings = timeUtils.driver;
        // Built from timeUtils.driver; it supplies the id, time zone and cycle code used when
        // recomputing.
        SettingsVal.Driver driver = new SettingsVal.Driver(driverSettings);

        // Set remaining time:
        if (isRestartEntryAdded1) {
            summary.getClass();
            long baseTimeTemp = baseTime;
            summary.remainingTime = LogUtils.formatTime(baseTimeTemp / 1000L);

        } else if (summary.recalculate) {
            if (isLiveLog) {
                EventLogBuilderResult liveLogData = null;
                HoursViolationChecker violationChecker = new HoursViolationChecker();
                List driverSpecific = events;
                long driverId = driver.getDriverId();
                List filteredEvents = new ArrayList();
                // Only events that EldEvent.isDriverActiveDutyEvent accepts for this driver are
                // analyzed.
                for (Object event : driverSpecific) {
                    if (EldEvent.isDriverActiveDutyEvent(driverId, (EldEvent) event)) {
                        filteredEvents.add(event);
                    }
                }
                liveLogData = violationChecker.analyze(driver, filteredEvents,
                        new LinkedList());
                updateRemainingTime(liveLogData.cycleUsedMs, sourceEvents1);
                summary.getClass();
                // markFlagged reads the chosen log without a null check, so that log must be set
                // here.
                markFlagged(true);

            } else {
                EventLogResult savedLogData = null;
                HosViolationCalculator hosProcessor = new HosViolationCalculator();
                EventLogResult result = hosProcessor.calculateViolations(driver,
                        EldEvent.filterByDriver(events, driver.getDriverId()),
                        driver.getTimeZone(), driver.getCanDutyCycleValue());
                // If the calculation returns null, remainingTime keeps the value it had before
                // this call.
                if (result != null) {
                    savedLogData = result;
                }

                if (savedLogData != null) {
                    updateRemainingTime(savedLogData.cycleUsedMs, sourceEvents1);
                }
                summary.getClass();
                markFlagged(false);
            }

        } else {
            updateRemainingTime(baseTime, sourceEvents1);
        }

        // Publish the summary and refresh the four stat items
        if (bindings != null) {
            MutableLiveData summaryData = bindings.summaryData;
            MutableLiveData statsData = bindings.statsData;
            summaryData.setValue(summary);
            // Items 0 to 3 get cycle left, cycle used, today worked and remaining time in field 1.
            // The same list is then set again so that observers are notified.
            TimeListModel stats = (TimeListModel) statsData.getValue();
            if (stats != null) {
                (stats.itemAt(0)).setField(1, summary.cycleLeft);
                (stats.itemAt(1)).setField(1, summary.cycleUsed);
                (stats.itemAt(2)).setField(1, summary.todayWorked);
                (stats.itemAt(3)).setField(1, summary.remainingTime);
                statsData.setValue(stats);
            }
        }
    }

    /**
     * Collects the nodes of the chosen log whose hasViolation is true and picks the last one; the
     * log is read without a null check.
     */
    public final void markFlagged(boolean isLiveLog) {
        List sourceEvents = isLiveLog ? liveLog.events : savedLog.events;
        List completedTruncated = sourceEvents == null ? new ArrayList() : new ArrayList(sourceEvents);
        if (!completedTruncated.isEmpty()) {
            int cycleDays = isLiveLog ? liveLog.cycleType : savedLog.cycle;

            List flaggedEvents = new ArrayList();
            for (DutyNodeBase log : (Iterable<DutyNodeBase>) completedTruncated) {
                if (log.hasViolation()) {
                    flaggedEvents.add(log);
                }
            }

            List lastPeriodLogs1 = new ArrayList(flaggedEvents);
            if (!lastPeriodLogs1.isEmpty()) {
                DutyNodeBase lastViolation = (DutyNodeBase) ListUtil.getFromEnd(1,
                        lastPeriodLogs1);

            }
        }
    }
}
