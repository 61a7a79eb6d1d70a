/*
 * Turns a driver's log records into the parts of a one-day status chart, built on the charting
 * library's LineChart, and formats times and durations for the same screens. Every day boundary,
 * hour fraction and clock reading goes through the single calendar field. That calendar is set to
 * the driver's time zone and overwritten by each call, so interleaved calls from two threads would
 * disturb each other. A chart is drawn in steps: setupStatusChart lays out the axes and replaces
 * the data, and updateDstState picks the static chartMode and dstHour for the day. Then
 * drawEventBackground appends stepped status sets and returns rounded totals, while drawTimeline,
 * addViolationLines and the add…Lines methods append vertical markers and icons. The filter
 * methods cut record lists down to one local day, and buildDisplayEvents and getEventsAroundDay
 * prepare the ordered event lists that the drawing code walks.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.color.MaterialColors;
import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public final class LogUtils extends ContextWrapper {
    /**
     * Hour index where the daylight-saving offset changes on the day last passed to
     * updateDstState, or null when that day has no change. It is static, so every instance and
     * setupStatusChart see the same value. setupStatusChart unboxes it in modes 1 and 2, so
     * updateDstState must have set it first.
     */
    public static Integer dstHour;
    /**
     * Layout mode of the status chart, shared by all instances: 3 is the regular 24-hour day, and
     * 1 and 2 are the modes setupStatusChart draws with 23 and 25 hour marks. updateDstState
     * changes it and reports whether it changed; resetChart puts it back to 3.
     */
    public static int chartMode = 3;

    /**
     * Number of leading data sets that trimDataSets leaves on a chart. It starts at 0, which makes
     * trimDataSets remove every set, the invisible base set included.
     */
    public int keepCount;
    /**
     * Zone given by the last setDriver call, null before any; updateDstState uses it ahead of the
     * driver's own zone.
     */
    public TimeZone timeZone;
    public SettingsVal.Driver driver;
    /**
     * Shared scratch calendar, created in the inactive driver's zone and moved to another zone by
     * setDriver and updateDstState. Every day-boundary, hour-fraction and clock method sets its
     * time, so no value read from it survives the next such call.
     */
    public final Calendar calendar;
    /**
     * Colors read once from resources at construction; the status ones color the stepped sets and
     * the others color the vertical marker lines.
     */
    public final int statusOffColor;
    public final int statusOnColor;
    public final int statusSbColor;
    public final int statusDColor;
    public final int statusOffInactiveColor;
    public final int statusOnInactiveColor;
    public final int statusSbInactiveColor;
    public final int statusDInactiveColor;
    public final int statusBcInactiveColor;
    public final int transparentColor;
    public final int irChartColor;
    public final int fuelChartColor;
    public final int statusBcColor;
    public final int cycleResetColor;
    public final int cycleChangeLabelColor;
    public final int offDeferralColor;
    public final int additionalHoursColor;
    public final int operationZoneChangeColor;
    /**
     * Icon attached to every violation entry that addViolationLines creates.
     */
    public final Drawable alertDrawable;
    /**
     * Color of the x grid, the three lane separators and the chart border.
     */
    public final int greyColor;
    /**
     * Text color from the theme's eld_textColor attribute, black when the theme does not define
     * it; in this class only the x axis labels use it.
     */
    public int textColor;

    /**
     * Reads every color and the alert icon once from the wrapped context's resources. The driver
     * starts as AppSettings' inactive driver and timeZone stays null; setDriver is what moves the
     * calendar to another driver's zone and fills timeZone.
     */
    public LogUtils(Context context) {
        super(context);
        driver = AppSettings.getInactiveDriver();
        calendar = Calendar.getInstance(driver.getTimeZone());
        statusOffColor = getResources().getColor(R.color.status_off);
        statusOnColor = getResources().getColor(R.color.status_on);
        statusSbColor = getResources().getColor(R.color.status_sb);
        statusDColor = getResources().getColor(R.color.status_d);
        statusOffInactiveColor = getResources().getColor(R.color.status_off_inactive);
        statusOnInactiveColor = getResources().getColor(R.color.status_on_inactive);
        statusSbInactiveColor = getResources().getColor(R.color.status_sb_inactive);
        statusDInactiveColor = getResources().getColor(R.color.status_d_inactive);
        statusBcInactiveColor = getResources().getColor(R.color.status_bc_inactive);
        transparentColor = getResources().getColor(android.R.color.transparent);
        irChartColor = getResources().getColor(R.color.log_editor_chart_ir);
        fuelChartColor = getResources().getColor(R.color.log_editor_chart_fuel);
        statusBcColor = getResources().getColor(R.color.status_bc);
        cycleResetColor = getResources().getColor(R.color.log_editor_chart_cycle_reset);
        cycleChangeLabelColor = getResources().getColor(R.color.log_editor_item_cycle_change_label);
        offDeferralColor = getResources().getColor(R.color.log_editor_chart_off_deferral);
        additionalHoursColor = getResources().getColor(R.color.log_editor_chart_additional_hours);
        operationZoneChangeColor = getResources().getColor(R.color.log_editor_chart_operation_zone_change);
        alertDrawable = getResources().getDrawable(R.drawable.ic_alert_logs, null);
        greyColor = getResources().getColor(R.color.grey);
        textColor = MaterialColors.getColor(context, R.attr.eld_textColor, Color.BLACK);
    }

    /**
     * A copy of the events sorted by time, newest first, as InspectionReportDataModel reads it (its
     * first event is the driver's current status); the given list keeps its order.
     */
    public static ArrayList<EldEvent> sortEvents(List<EldEvent> events) {
        ArrayList<EldEvent> sorted = new ArrayList<>(events);
        EldEvent.sortByTimestamp(sorted, false);
        return sorted;
    }

    /** A copy of the events sorted by time, oldest first (the driver log's list); the given list keeps its order. */
    public static ArrayList<EldEvent> prepareEvents(List<EldEvent> events) {
        ArrayList<EldEvent> sorted = new ArrayList<>(events);
        EldEvent.sortByTimestamp(sorted, true);
        return sorted;
    }

    /**
     * Active entries (record status 1) of types 1 and 3, whatever their code, in input order. A
     * null list gives an empty result, and events with a null record status or type are left out
     * because Integer.equals rejects null.
     */
    public static ArrayList<EldEvent> filterOnDutyEvents(List<EldEvent> allEvents) {
        ArrayList<EldEvent> results = new ArrayList<>();
        if (allEvents != null) {
            for (EldEvent event : allEvents) {
                if (Integer.valueOf(1).equals(event.getRecordStatus())) {
                    if (Integer.valueOf(1).equals(event.getEventType()) ||
                            Integer.valueOf(3).equals(event.getEventType())) {
                        results.add(event);
                    }
                }
            }
        }
        return results;
    }

    /**
     * Every event of type 20, active or not, in input order. Unlike filterOnDutyEvents, a null
     * list fails at the loop.
     */
    public static ArrayList<EldEvent> filterType20Events(ArrayList<EldEvent> allEvents) {
        ArrayList<EldEvent> filtered = new ArrayList<>();
        for (EldEvent event : allEvents) {
            if (Integer.valueOf(20).equals(event.getEventType())) {
                filtered.add(event);
            }
        }
        return filtered;
    }

    /**
     * Every event of type 21 regardless of record status. drawTimeline later draws markers only
     * for type-21 entries of its cycle-change list.
     */
    public static ArrayList<EldEvent> filterType21Events(ArrayList<EldEvent> allEvents) {
        ArrayList<EldEvent> filtered = new ArrayList<>();
        for (EldEvent event : allEvents) {
            if (Integer.valueOf(21).equals(event.getEventType())) {
                filtered.add(event);
            }
        }
        return filtered;
    }

    /**
     * Type-22 events that are also active (record status 1); this is the only one of these typed
     * filters that checks the record status.
     */
    public static ArrayList<EldEvent> filterActiveType22Events(ArrayList<EldEvent> allEvents) {
        ArrayList<EldEvent> filtered = new ArrayList<>();
        for (EldEvent event : allEvents) {
            if (Integer.valueOf(1).equals(event.getRecordStatus()) && Integer.valueOf(22).equals(event.getEventType())) {
                filtered.add(event);
            }
        }
        return filtered;
    }

    /**
     * Every event of type 23 regardless of record status, in input order; a null list fails at the
     * loop.
     */
    public static ArrayList<EldEvent> filterType23Events(ArrayList<EldEvent> allEvents) {
        ArrayList<EldEvent> filtered = new ArrayList<>();
        for (EldEvent event : allEvents) {
            if (Integer.valueOf(23).equals(event.getEventType())) {
                filtered.add(event);
            }
        }
        return filtered;
    }

    /**
     * Last second of the local day containing time, 23:59:59, keeping the milliseconds of the
     * input: 10:15:30.250 gives 23:59:59.250. Two times on one day can therefore give ends up to
     * 999 ms apart, which is why buildDisplayEvents compares these results in whole seconds.
     */
    public final long endOfDay(long time) {
        calendar.setTimeInMillis(time);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        return calendar.getTimeInMillis();
    }

    /**
     * Last millisecond of the local day, 23:59:59.999, whatever the input's milliseconds; together
     * with startOfDayExact it bounds isWithinDay.
     */
    public final long endOfDayExact(long time) {
        calendar.setTimeInMillis(time);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * Local midnight of the day containing time, keeping the input's milliseconds: 14:00:00.400
     * gives 00:00:00.400. getEventsAroundDay uses it as an exclusive lower bound.
     */
    public final long startOfDay(long time) {
        calendar.setTimeInMillis(time);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Exact local midnight, 00:00:00.000, of the day containing time. It is the x origin for
     * getHourFraction and the timestamp given to the synthetic start-of-day events.
     */
    public final long startOfDayExact(long time) {
        calendar.setTimeInMillis(time);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Resolves a theme attribute, following references, and returns the raw data word; for a color
     * attribute that word is the color. An attribute the theme lacks leaves the new TypedValue's
     * data at 0.
     */
    public final int resolveThemeAttribute(int resId) {
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(resId, typedValue, true);
        return typedValue.data;
    }

    /**
     * Puts the shared chartMode back to the regular day and redraws an empty 24-hour layout.
     * dstHour is left as it was, and every data set on the chart is replaced.
     */
    public final void resetChart(LineChart chart) {
        chartMode = 3;
        setupStatusChart(chart, 3);
    }

    /**
     * Lays out an empty status chart. The hour axis sits on top with xMax + 1 marks, a fixed 0 to
     * 4 left axis is split into four lanes by limit lines, and there is no right axis, legend,
     * description or scaling. The data object holds only an invisible base set. Because it calls
     * setData, every status and marker set already on the chart is dropped, so callers draw their
     * own sets after it.
     */
    public final void setupStatusChart(LineChart chart, int mode) {
        int xMax;

        // mode 1: 23-hour day, mode 2: 25-hour day, otherwise a regular day
        if (StringUtils2.matchesMode(1, mode)) {
            xMax = 23;
        } else if (StringUtils2.matchesMode(2, mode)) {
            xMax = 25;
        } else {
            xMax = 24;
        }
        // Four invisible stepped points from x 0 to xMax give the base set a span over the whole
        // day. Its colors are all transparent, and it draws no values, circles or highlight.
        ArrayList<Entry> dummyEntries = new ArrayList<>();
        dummyEntries.add(new Entry(0f, 1f));
        dummyEntries.add(new Entry(8f, 2f));
        dummyEntries.add(new Entry(16f, 3f));
        float xMaxValue = xMax;
        dummyEntries.add(new Entry(xMaxValue, 4f));
        LineDataSet dummy = new LineDataSet(dummyEntries, "Status");
        dummy.setMode(LineDataSet.Mode.STEPPED);
        dummy.setColor(Color.TRANSPARENT);
        dummy.setValueTextColor(Color.TRANSPARENT);
        dummy.setCircleColor(Color.TRANSPARENT);
        dummy.setCircleHoleColor(Color.TRANSPARENT);
        dummy.setDrawCircleHole(false);
        dummy.setDrawValues(false);
        dummy.setDrawCircles(false);
        dummy.setHighlightEnabled(false);

        LineData dataSets = new LineData();
        dataSets.addDataSet(dummy);

        // One label per hour mark 0..xMax, so the array has xMax + 1 slots: 24 for a 23-hour day
        // and 26 for a 25-hour day.
        String xLabels[] = new String[xMax + 1];

        for (int i = 0; i <= xMax; ++i) {
            // In mode 1 the labels skip the missing hour. With dstHour 2 the marks read 0, 1, 3, 4
            // … 24, so index 2 carries "3" and index 23 carries "24".
            if (StringUtils2.matchesMode(1, mode)) {
                if (i < dstHour) {
                    xLabels[i] = String.valueOf(i);
                } else {
                    xLabels[i] = String.valueOf(i + 1);
                }
            } else if (StringUtils2.matchesMode(2, mode)) {
                // In mode 2 index i writes slot i or i + 1, so the loop stops at xMax to stay
                // inside the array. With dstHour 1 the marks read 0, 1, 1, 2 … 24, and the
                // repeated hour appears at slots 1 and 2.
                if (i == xMax) {
                    break;
                }
                if (i == dstHour) {
                    xLabels[i] = String.valueOf(i);
                    xLabels[i + 1] = String.valueOf(i);
                }
                if (i > dstHour) {
                    xLabels[i + 1] = String.valueOf(i);
                } else {
                    xLabels[i] = String.valueOf(i);
                }
            } else {
                xLabels[i] = String.valueOf(i);
            }
        }
        XAxis xAxis = chart.getXAxis();
        // The formatter gets the labels and whether the driver's graph clock display matches
        // "24-hour".
        xAxis.setValueFormatter(new HourLabelFormatter(xLabels, driver.isGraphClockDisplay("24-hour")));
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        // The x range is pinned to 0..xMax so that hour fractions from getHourFraction line up
        // with the label slots; setLabelCount asks for one label per hour.
        xAxis.setAxisMaximum(xMaxValue);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(true);
        xAxis.setLabelCount(xMax);
        xAxis.setGridColor(greyColor);
        xAxis.setTextColor(textColor);
        xAxis.setTextSize(8f);
        xAxis.setGridLineWidth(1f);

        // Y runs from 0 to 4 with no labels. drawEventBackground draws status rows at 0.5, 1.5,
        // 2.5 and 3.5, so the limit lines at 1, 2 and 3 fall between the rows.
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(4f);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);

        LimitLine hLine0 = new LimitLine(1f);
        LimitLine hLine1 = new LimitLine(2f);
        LimitLine hLine2 = new LimitLine(3f);
        hLine0.setLineColor(greyColor);
        hLine1.setLineColor(greyColor);
        hLine2.setLineColor(greyColor);
        hLine0.disableDashedLine();
        hLine1.disableDashedLine();
        hLine2.disableDashedLine();

        // The axis object persists across calls, so existing limit lines are cleared before the
        // three are added; otherwise each rebuild would stack another copy.
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(hLine0);
        leftAxis.addLimitLine(hLine1);
        leftAxis.addLimitLine(hLine2);

        // The separators are drawn behind the data, so status lines and markers crossing them stay
        // on top.
        leftAxis.setDrawLimitLinesBehindData(true);
        chart.getAxisRight().setEnabled(false);

        // Replaces the chart's data with the base set alone; sets added earlier are gone from here
        // on.
        chart.setData(dataSets);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawBorders(true);
        chart.setBorderColor(greyColor);
        // A count this large in effect removes the chart's cap on labelled values; values are
        // switched off on every set here anyway.
        chart.setMaxVisibleValueCount(10000000);

        // Every set in the new data has highlighting turned off, as on each set this class builds.
        List dataSetList = ((LineData) chart.getData()).getDataSets();
        for (Object set : dataSetList) {
            ((LineDataSet) set).setHighlightEnabled(false);
        }

        ((LineData) chart.getData()).notifyDataChanged();
        chart.invalidate();
    }

    /**
     * Border crossings whose timestamp falls within the local day of time, both ends included, in
     * input order. A null list gives an empty result, and a null timestamp fails when unboxed for
     * isWithinDay.
     */
    public final ArrayList<BorderCrossingEvent> filterBorderCrossings(List<BorderCrossingEvent> allBorderCrossings, long time) {
        ArrayList<BorderCrossingEvent> result = new ArrayList<>();
        if (allBorderCrossings != null) {
            for (BorderCrossingEvent borderCrossingEvent : allBorderCrossings) {
                if (isWithinDay(borderCrossingEvent.getTimestamp(), time)) {
                    result.add(borderCrossingEvent);
                }
            }
        }
        return result;
    }

    /**
     * Timestamps from both lists that fall within the local day of time, data1's first, each list
     * in its own order. Duplicates are kept and nothing is sorted; either list may be null.
     */
    public final ArrayList<Long> filterTimestamps(List<Long> data1, ArrayList<Long> data2, long time) {
        ArrayList<Long> result = new ArrayList<>();
        if (data1 != null) {
            for (Long val : data1) {
                if (isWithinDay(val, time)) {
                    result.add(val);
                }
            }
        }
        if (data2 != null) {
            for (Long val : data2) {
                if (isWithinDay(val, time)) {
                    result.add(val);
                }
            }
        }
        return result;
    }

    /**
     * Events whose timestamp lies within the local day of time, ends included, in input order.
     * buildDisplayEvents relies on that order to find the day's first event.
     */
    public final ArrayList<EldEvent> filterEventsOnDay(List<EldEvent> allEvents, long time) {
        ArrayList<EldEvent> result = new ArrayList<>();
        if (allEvents != null) {
            for (EldEvent event : allEvents) {
                if (isWithinDay(event.getTimestamp(), time)) {
                    result.add(event);
                }
            }
        }
        return result;
    }

    /**
     * Builds the ordered duty events to draw for the day containing time. Active events of types 1
     * and 3 are taken as they are. Each active type-23 event with a logged-in on-duty length adds
     * synthetic events at the start and end of that span. When it also has a workshift end, it
     * adds a copy of the status in force at the span's start, resumed at that end. After sorting
     * oldest first and cutting to the day, a copy of the status in force before the day goes first
     * at midnight, so the first drawn segment begins at 00:00.
     */
    public final ArrayList<EldEvent> buildDisplayEvents(List<EldEvent> allEvents, long time) {
        // An alias of the shared calendar; the day-boundary helpers called below also move it.
        Calendar cal = calendar;
        // Works on a copy so the caller's list is never reordered; null counts as no events.
        ArrayList<EldEvent> filterEvents = new ArrayList<>(allEvents != null ? allEvents : new ArrayList<EldEvent>());
        ArrayList<EldEvent> dutyEvents = new ArrayList<>();
        for (EldEvent event : filterEvents) {
            if (Integer.valueOf(1).equals(event.getRecordStatus())) {
                if (Integer.valueOf(1).equals(event.getEventType()) ||
                        Integer.valueOf(3).equals(event.getEventType())) {
                    dutyEvents.add(event);
                } else if (Integer.valueOf(23).equals(event.getEventType()) &&
                        event.getLoggedInOnDutyMs() != null) {
                    // The span runs from the event's time for getLoggedInOnDutyMs milliseconds: an
                    // event at 08:00 with 7,200,000 gives 08:00 to 10:00.
                    long loggedInOnDutyStart = event.getTimestamp();
                    long loggedInOnDutyEnd = event.getLoggedInOnDutyMs() + event.getTimestamp();
                    // Driver and co-driver ids of the synthetic events come from the duty event
                    // that EldModelUtils.findEventAt gives for each end of the span. Both results
                    // are read without a check, and this part is outside the try block below, so
                    // an exception here ends the whole method.
                    EldEvent statusAtStart = (EldEvent) EldModelUtils.findEventAt(EldEvent.filterDutyEvents(filterEvents), loggedInOnDutyStart);
                    EldEvent statusAtEnd = (EldEvent) EldModelUtils.findEventAt(EldEvent.filterDutyEvents(filterEvents), loggedInOnDutyEnd);
                    EldEvent onDutyEvent = new EldEvent(4, loggedInOnDutyStart, 1);
                    EldEvent offDutyEvent = new EldEvent(1, loggedInOnDutyEnd, 1);
                    onDutyEvent.setDriverId(statusAtStart.getDriverId());
                    onDutyEvent.setCoDriverId(statusAtStart.getCoDriverId());
                    // Record status 1 marks the synthetic events active, like the events taken
                    // from the input.
                    onDutyEvent.setRecordStatus(1);
                    offDutyEvent.setDriverId(statusAtEnd.getDriverId());
                    offDutyEvent.setCoDriverId(statusAtEnd.getCoDriverId());
                    offDutyEvent.setRecordStatus(1);
                    dutyEvents.add(onDutyEvent);
                    dutyEvents.add(offDutyEvent);
                    try {
                        // the status active before the shift resumes at the end of the workshift
                        EldEvent resumedEvent = (EldEvent) statusAtStart.clone();
                        // The resumed copy carries no id, unlike the stored event it was cloned
                        // from.
                        resumedEvent.setId(null);
                        resumedEvent.setTimestamp(event.getWorkshiftEnd());
                        // With no workshift end the copy has a null time and is dropped, which
                        // also keeps null timestamps out of the sort and the day filter.
                        if (resumedEvent.getTimestamp() != null) {
                            dutyEvents.add(resumedEvent);
                        }
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // This relies on dutyEvents being in time order, so the synthetic events are sorted in
        // among the others first.
        EldEvent.sortByTimestamp(dutyEvents, true);
        // The day's events in time order. This is the list returned; the code below only inserts a
        // start event at its front.
        ArrayList<EldEvent> todayEvents = filterEventsOnDay(dutyEvents, time);
        if (!dutyEvents.isEmpty()) {
            try {
                // Counts the events after the day, walking back from the newest and stopping at
                // the first one on the day; events before the day match neither test. Ends are
                // compared in whole seconds because endOfDay keeps each input's milliseconds. With
                // events dated day-1, day, day, day+1, day+2, the count is 2.
                int wrongDayEventsCount = 0;
                for (int i = dutyEvents.size() - 1; i >= 0; i--) {
                    if (endOfDay(dutyEvents.get(i).getTimestamp()) / 1000 > endOfDay(time) / 1000) {
                        wrongDayEventsCount++;
                    } else if (endOfDay(dutyEvents.get(i).getTimestamp()) / 1000 == endOfDay(time) / 1000) {
                        break;
                    }
                }
                if (!todayEvents.isEmpty()) {
                    EldEvent firstEvent = todayEvents.get(0);
                    // Index of the last event before the day. With 5 events, 2 of them on the day
                    // and 1 after it, this is 5 - 2 - 1 - 1 = 1.
                    int iterator = dutyEvents.size() - todayEvents.size() - 1 - wrongDayEventsCount;
                    if (firstEvent.getTimestamp() == null) {
                        firstEvent.setTimestamp(startOfDayExact(time));
                    }
                    // Reads the clock time of the day's first event in the calendar's zone.
                    cal.setTimeInMillis(firstEvent.getTimestamp());
                    int hours = cal.get(Calendar.HOUR_OF_DAY);
                    int minutes = cal.get(Calendar.MINUTE);
                    int seconds = cal.get(Calendar.SECOND);
                    // A first event under 30 seconds past midnight is treated as starting the day
                    // itself. A start copy is then added only when that event is type 3 with code
                    // 0, whose row drawEventBackground takes from the type-3 code before it.
                    if (hours == 0 && minutes == 0 && seconds < 30) {
                        if (Integer.valueOf(3).equals(firstEvent.getEventType())
                                && Integer.valueOf(0).equals(firstEvent.getEventCode())) {
                            // Walks back to the last earlier event with code 1 or 2, of any type,
                            // and puts its copy first at midnight as type 1. Code 1 stays code 1
                            // and code 2 becomes code 4; drawEventBackground draws these on the
                            // same rows (3.5 and 0.5) as type-3 codes 1 and 2.
                            for (; iterator >= 0; iterator--) {
                                if (Integer.valueOf(1).equals(dutyEvents.get(iterator).getEventCode())) {
                                    EldEvent startEvent = (EldEvent) dutyEvents.get(iterator).clone();
                                    startEvent.setTimestamp(startOfDayExact(time));
                                    startEvent.setId(null);
                                    startEvent.setEventCode(1);
                                    startEvent.setEventType(1);
                                    todayEvents.add(0, startEvent);
                                    break;
                                }
                                if (Integer.valueOf(2).equals(dutyEvents.get(iterator).getEventCode())) {
                                    EldEvent startEvent = (EldEvent) dutyEvents.get(iterator).clone();
                                    startEvent.setTimestamp(startOfDayExact(time));
                                    startEvent.setId(null);
                                    startEvent.setEventCode(4);
                                    // This second setTimestamp is the one that stays, so the copy
                                    // sits at startOfDay(time), which keeps the milliseconds of
                                    // time, rather than at the exact midnight set above.
                                    startEvent.setTimestamp(startOfDay(time));
                                    startEvent.setEventType(1);
                                    todayEvents.add(0, startEvent);
                                    break;
                                }
                            }
                        }
                    } else {
                        for (; iterator >= 0; iterator--) {
                            // && binds tighter than ||, so this matches any type-1 event, or a
                            // type-3 event with code 1 or 2. The first match, walking back from
                            // the last event before the day, is copied unchanged to midnight.
                            if (Integer.valueOf(1).equals(dutyEvents.get(iterator).getEventType()) ||
                                    Integer.valueOf(3).equals(dutyEvents.get(iterator).getEventType()) &&
                                            (Integer.valueOf(1).equals(dutyEvents.get(iterator).getEventCode()) ||
                                                    Integer.valueOf(2).equals(dutyEvents.get(iterator).getEventCode()))) {
                                EldEvent startEvent = (EldEvent) dutyEvents.get(iterator).clone();
                                startEvent.setTimestamp(startOfDayExact(time));
                                startEvent.setId(null);
                                todayEvents.add(0, startEvent);
                                break;
                            }
                            // When the event at iterator does not match, the one before it is used
                            // if its code is not 0. Type-3 codes 1 and 2 are turned into type-1
                            // codes 1 and 4, which sit on the same rows.
                            int previous = iterator - 1;
                            if (dutyEvents.get(previous) != null && !Integer.valueOf(0).equals(dutyEvents.get(previous).getEventCode())) {
                                EldEvent firstOp = (EldEvent) dutyEvents.get(previous).clone();
                                firstOp.setTimestamp(startOfDayExact(time));
                                firstOp.setId(null);
                                if (Integer.valueOf(3).equals(dutyEvents.get(previous).getEventType())) {
                                    if (Integer.valueOf(1).equals(dutyEvents.get(previous).getEventCode())) {
                                        firstOp.setEventCode(1);
                                        firstOp.setEventType(1);
                                    } else if (Integer.valueOf(2).equals(dutyEvents.get(previous).getEventCode())) {
                                        firstOp.setEventCode(4);
                                        firstOp.setEventType(1);
                                    }
                                }
                                todayEvents.add(0, firstOp);
                                break;
                            }
                        }
                    }
                } else {
                    // No events on the day: the walk starts at the last event at or before it, so
                    // the result holds only the midnight copy of the status in force.
                    for (int i = dutyEvents.size() - 1 - wrongDayEventsCount; i >= 0; i--) {
                        if (Integer.valueOf(1).equals(dutyEvents.get(i).getEventType()) ||
                                Integer.valueOf(3).equals(dutyEvents.get(i).getEventType()) &&
                                        (Integer.valueOf(1).equals(dutyEvents.get(i).getEventCode()) ||
                                                Integer.valueOf(2).equals(dutyEvents.get(i).getEventCode()))) {
                            EldEvent startEvent = (EldEvent) dutyEvents.get(i).clone();
                            startEvent.setTimestamp(startOfDayExact(time));
                            startEvent.setId(null);
                            todayEvents.add(0, startEvent);
                            break;
                        }
                        int previous = i - 1;
                        // Same fallback as above: the previous non-code-0 event, converted to the
                        // type-1 code drawn on the same row.
                        if (dutyEvents.get(previous) != null && !Integer.valueOf(0).equals(dutyEvents.get(previous).getEventCode())) {
                            EldEvent firstOp = (EldEvent) dutyEvents.get(previous).clone();
                            firstOp.setTimestamp(startOfDayExact(time));
                            firstOp.setId(null);
                            if (Integer.valueOf(3).equals(dutyEvents.get(previous).getEventType())) {
                                if (Integer.valueOf(1).equals(dutyEvents.get(previous).getEventCode())) {
                                    firstOp.setEventCode(1);
                                    firstOp.setEventType(1);
                                } else if (Integer.valueOf(2).equals(dutyEvents.get(previous).getEventCode())) {
                                    firstOp.setEventCode(4);
                                    firstOp.setEventType(1);
                                }
                            }
                            todayEvents.add(0, firstOp);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }
        return todayEvents;
    }

    /**
     * The duty events from EldEvent.filterDutyEvents that bracket the day of time: the last one
     * before the day, those inside it and the first one after it. When nothing follows the day, a
     * bare event stamped with the current time is appended, so the last status has an end. The
     * walk stops at the first event past the day, so it expects filterDutyEvents to return events
     * oldest first.
     */
    public final LinkedList<EldEvent> getEventsAroundDay(List<EldEvent> allEvents, long time) {
        if (allEvents == null || allEvents.isEmpty()) {
            return new LinkedList<>();
        }
        LinkedList<EldEvent> result = new LinkedList<>();
        LinkedList<EldEvent> dutyEvents = new LinkedList<>(EldEvent.filterDutyEvents(allEvents));
        long dayEnd = endOfDay(time);
        long dayStart = startOfDay(time);
        int i;
        for (i = 0; i < dutyEvents.size(); i++) {
            Long timestamp = dutyEvents.get(i).getTimestamp();
            // The bounds are exclusive and use startOfDay and endOfDay, which keep the
            // milliseconds of time. An event exactly on a bound counts as outside, and events with
            // no time are passed over.
            if (timestamp != null && timestamp > dayStart && timestamp < dayEnd) {
                // The event just before the first in-day event goes first, so the day's opening
                // status is known.
                if (result.isEmpty() && i != 0) {
                    result.add(dutyEvents.get(i - 1));
                }
                result.add(dutyEvents.get(i));
            } else if (timestamp != null && timestamp > dayEnd) {
                break;
            }
        }
        // The loop broke at the first event after the day. That event is added, preceded by the
        // event before it when the day itself had none; events at day-1 10:00 and day+1 09:00 give
        // both, in that order.
        if (i < dutyEvents.size()) {
            if (result.isEmpty() && i > 0) {
                result.add(dutyEvents.get(i - 1));
            }
            result.add(dutyEvents.get(i));
        } else {
            // No event after the day: when none fell inside it either, the newest duty event
            // stands for the status in force.
            if (result.isEmpty() && !dutyEvents.isEmpty()) {
                result.add(dutyEvents.get(dutyEvents.size() - 1));
            }
            // A placeholder carrying only the current time, which closes the last status at now.
            EldEvent dummyEvent = new EldEvent();
            dummyEvent.setTimestamp(System.currentTimeMillis());
            result.add(dummyEvent);
        }
        return result;
    }

    /**
     * Violations whose startMillis lies within the day of time, skipping null entries. When
     * eventsAroundAssigned is true, or the list is null, the result is empty.
     */
    public final ArrayList<ViolationRecord> filterViolations(long time, List<ViolationRecord> violations, boolean eventsAroundAssigned) {
        ArrayList<ViolationRecord> filteredViolations = new ArrayList<>();
        if (!eventsAroundAssigned && violations != null) {
            for (ViolationRecord violationRecord : violations) {
                if (violationRecord == null) {
                    continue;
                }
                if (isWithinDay(violationRecord.startMillis, time)) {
                    filteredViolations.add(violationRecord);
                }
            }
        }
        return filteredViolations;
    }

    /**
     * Fuel records whose purchase date lies within the day of time, in input order; a null list
     * gives an empty result.
     */
    public final ArrayList<Ifta> filterFuelPurchases(List<Ifta> allFuelPurchases, long time) {
        ArrayList<Ifta> fuelPurchases = new ArrayList<>();
        if (allFuelPurchases != null) {
            for (Ifta ifta : allFuelPurchases) {
                if (isWithinDay(ifta.getPurchaseDate(), time)) {
                    fuelPurchases.add(ifta);
                }
            }
        }
        return fuelPurchases;
    }

    /**
     * Inspection reports timed within the day of time, in input order; a null list gives an empty
     * result.
     */
    public final ArrayList<InspectionReport> filterInspections(List<InspectionReport> allInspections, long time) {
        ArrayList<InspectionReport> result = new ArrayList<>();
        if (allInspections != null) {
            for (InspectionReport inspection : allInspections) {
                if (isWithinDay(inspection.getTimestamp(), time)) {
                    result.add(inspection);
                }
            }
        }
        return result;
    }

    /**
     * Whether "fuel" appears as a whole word, ignoring case and surrounding blanks. Each side of
     * the match must be the end of the text or one of space, comma, semicolon or period. "Fuel,
     * diesel" gives true, while "refuel" and "fuels" give false. When a match is bounded by
     * another character, the search goes on from the match's last character.
     */
    public static boolean containsFuelWord(String s) {
        if (s == null) return false;
        if (s.isEmpty()) return false;

        String word = "FUEL";
        String target = s.trim().toLowerCase();
        word = word.toLowerCase();
        String delims = " ,;.";
        // endIndex is just past the match and startIndex is its last character: "fuels" gives i 0,
        // endIndex 4 and startIndex 3.
        int i = target.indexOf(word);
        int endIndex = (i + word.length());
        int startIndex = (endIndex - 1);
        if (i != -1) {
            // Any character before the match other than a delimiter means the match sits inside a
            // longer word.
            if (i != 0 && !delims.contains(String.valueOf(target.charAt(i - 1)))) {
                return containsFuelWord(s.substring(startIndex));
            }
            // startIndex equal to the last index means the match ends the text; otherwise the
            // character at endIndex must be a delimiter. For "fuels" that character is "s", so the
            // search continues on "ls" and finds nothing.
            if (startIndex != target.length() - 1 && !delims.contains(String.valueOf(target.charAt(endIndex)))) {
                return containsFuelWord(s.substring(startIndex));
            }
            return true;
        }
        return false;
    }

    /**
     * True when timestamp lies within the local day of time, from 00:00:00.000 to 23:59:59.999
     * inclusive; each call makes two round trips through the shared calendar.
     */
    public final boolean isWithinDay(long timestamp, long time) {
        return timestamp >= startOfDayExact(time) &&
                timestamp <= endOfDayExact(time);
    }

    /**
     * Signed seconds as hours and minutes, with the seconds dropped. 5400 gives hours 1 and
     * minutes 30, each padded by padTwoDigits and joined around ":" by StringUtils.joinThree. From
     * -30 to 30 the result is "00:00". Below -30 the hour part is "-0" plus the absolute hours
     * when hours are above -10, and the minutes lose their sign: -5400 gives parts "-01" and "30",
     * and -300 gives "-00" and "05".
     */
    public static String formatHoursMinutes(long seconds) {
        // Long division already truncates toward zero, so -5400 gives hours -1 and minutes -30,
        // not -2 and 30.
        int hours = (int) Math.floor(seconds / 3600);
        int minutes = (int) Math.floor(seconds / 60) % 60;
        int secs = (int) Math.floor(seconds % 60);
        if (minutes == 60) {
            minutes = 0;
            hours++;
        }
        String hoursStr = padTwoDigits(hours);
        String minutesStr = padTwoDigits(minutes);
        if (seconds > 30) {
            return StringUtils.joinThree(hoursStr, ":", minutesStr);
        } else if (seconds < -30) {
            hoursStr = hours > -10 ? "-0" + Math.abs(hours) : hoursStr;
            minutesStr = minutes > -10 ? "0" + Math.abs(minutes) : String.valueOf(Math.abs(minutes));
            return StringUtils.joinThree(hoursStr, ":", minutesStr);
        } else {
            return "00:00";
        }
    }

    /**
     * Milliseconds as hours and minutes: 5,400,000 ms is 90 minutes, so hours 1 and minutes 30.
     * Values of ten or more are appended as numbers, while smaller ones go through
     * HashUtils.concatWithLong with "0". Hours are not wrapped at 24.
     */
    public static String formatMinutesSeconds(long time) {
        StringBuilder stb;
        stb = new StringBuilder();
        stb.append((time / 1000 / 60) / 60 >= 10 ? (time / 1000 / 60) / 60 : HashUtils.concatWithLong("0", (time / 1000 / 60) / 60));
        stb.append(":");
        stb.append((time / 1000 / 60) % 60 >= 10 ? (time / 1000 / 60) % 60 : HashUtils.concatWithLong("0", (time / 1000 / 60) % 60));
        return stb.toString();
    }

    /**
     * Values from -9 to 9 go through ViewUtils2.concatInt with "0"; any other value is returned as
     * its plain decimal text, sign included.
     */
    public static String padTwoDigits(int value) {
        if (Math.abs(value) < 10 && Math.abs(value) >= 0) {
            return ViewUtils2.concatInt(value, "0");
        }
        return "" + value;
    }

    /**
     * Switches to another driver. It stores the driver, records its zone in timeZone and moves the
     * shared calendar to that zone, so later day boundaries are in that driver's local time. A
     * null driver fails at getTimeZone.
     */
    public final void setDriver(SettingsVal.Driver driver) {
        this.driver = driver;
        timeZone = driver.getTimeZone();
        calendar.setTimeZone(this.driver.getTimeZone());
    }

    /**
     * Files an entry under its minute of the local day and keeps the earliest entry per minute.
     * The key is minutes since exact midnight: 14:37:20 gives 877, since (877 / 60) * 60 + 877 %
     * 60 is 877 again. An entry with no time goes to key 0. A newer entry replaces the stored one
     * only when its timestamp is strictly earlier, so on a tie the first one put stays.
     */
    public final void putByMinuteOfDay(TreeMap<Integer, TimelineEntry> map, TimelineEntry entry) {
        int key;
        long timestamp = entry.getTimestamp();
        if (timestamp == 0) {
            key = 0;
        } else {
            long startOfDay = startOfDayExact(timestamp);
            calendar.setTimeInMillis(timestamp);
            int minutes = (int) ((calendar.getTimeInMillis() - startOfDay) / 1000 / 60);

            key = (minutes / 60) * 60 + (int) ((calendar.getTimeInMillis() - startOfDay) / 1000 / 60) % 60;
        }
        final TimelineEntry oldEntry = map.get(key);
        if (oldEntry == null) {
            map.put(key, entry);
        } else if (oldEntry.getTimestamp() > entry.getTimestamp()) {
            map.remove(key);
            map.put(key, entry);
        }
    }

    /**
     * Works out whether the day of ts has a daylight-saving change, sets dstHour and the shared
     * chartMode to match, and returns true only when chartMode changed, the caller's cue to
     * rebuild the axis with setupStatusChart. It compares DST_OFFSET at the day's exact start and
     * end: equal gives mode 3, a rise gives mode 1 and a fall gives mode 2. It also moves the
     * shared calendar to timeZone or to the driver's zone.
     */
    public final boolean updateDstState(long ts) {
        if (calendar == null) {
            return false;
        }
        // timeZone is null until setDriver runs, hence the fallback to the driver's zone.
        calendar.setTimeZone(timeZone == null ? driver.getTimeZone() : timeZone);
        calendar.setTimeInMillis(startOfDayExact(ts));
        long startOfDayTime = calendar.getTimeInMillis();
        long startOfDayOffset = calendar.get(Calendar.DST_OFFSET);

        calendar.setTimeInMillis(endOfDayExact(ts));
        long endOfDayOffset = calendar.get(Calendar.DST_OFFSET);

        // Cleared on every call, so it stays null on days without a change.
        dstHour = null;

        if (startOfDayOffset == endOfDayOffset) {
            if (chartMode != 3) {
                chartMode = 3;
                return true;
            }

            return false;
        }

        // find the hour at which the DST offset changes
        for (int i = 0; i < 24; ++i) {
            // Steps in real hours from midnight and compares offsets. Where clocks jump from 02:00
            // to 03:00, midnight + 2 h reads 03:00 with the larger offset, so i = 1 sets dstHour
            // 2. Where 02:00 falls back to 01:00, midnight + 2 h is the second 01:00 with the
            // smaller offset, so i = 1 sets dstHour 1.
            startOfDayTime += 3600000;
            calendar.setTimeInMillis(startOfDayTime);
            long newOffset = calendar.get(Calendar.DST_OFFSET);
            if (startOfDayOffset > newOffset) {
                dstHour = i;
                break;
            } else if (startOfDayOffset < newOffset) {
                dstHour = i + 1;
                break;
            }
        }

        // An offset that rises during the day means an hour is skipped, which setupStatusChart
        // draws as mode 1.
        if (startOfDayOffset < endOfDayOffset) {
            if (chartMode != 1) {
                chartMode = 1;
                return true;
            }

            return false;
        }

        // An offset that falls means an hour repeats, drawn as mode 2.
        if (chartMode != 2) {
            chartMode = 2;
            return true;
        }

        return false;
    }

    /**
     * Removes data sets from the end down to index keepCount: with 7 sets and keepCount 1, indices
     * 6 to 1 go and the base set at 0 stays. Working from the end keeps the lower indices valid
     * while removing. The chart must already hold data.
     */
    public final void trimDataSets(LineChart chart) {
        for (int i = ((LineData) chart.getData()).getDataSetCount() - 1; i > keepCount - 1; --i) {
            ChartData data = (LineData) chart.getData();
            List sets = data.getDataSets();
            if (i < sets.size() && i >= 0) {
                ILineDataSet set = (ILineDataSet) sets.get(i);
                if (set != null) {
                    // The list from getDataSets is the data's own, so removing from it changes the
                    // chart, and notifyDataChanged then recomputes the data's ranges.
                    if (sets.remove(set)) {
                        data.notifyDataChanged();
                    }
                }
            }
        }

        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Formats an instant as date and clock text in the given zone, using the app's first
     * configured locale. The pattern is "yyyy-MM-dd " unless omitDate, then "hh:mm aa" for a
     * 12-hour graph clock or "HH:mm" for "24-hour". ":ss" is added before the marker unless
     * IRLOG_VERSION equals "AOBRD", ignoring case, and null counts as "AOBRD". Version "x" with a
     * 24-hour display and omitDate false gives "yyyy-MM-dd HH:mm:ss".
     */
    public final String formatTime(long time, String IRLOG_VERSION, final TimeZone timeZone, boolean omitDate) {
        String SEC_ADDENDUM = "AOBRD";
        String fmtStr = IRLOG_VERSION == null ? SEC_ADDENDUM : IRLOG_VERSION;
        // Milliseconds are zeroed on the shared calendar before formatting; the output zone comes
        // from the formatter, not from the calendar.
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.MILLISECOND, 0);

        String formatString = (!omitDate ? "yyyy-MM-dd " : "") +
                (!driver.isGraphClockDisplay("24-hour") ?
                        "hh:mm" + (!SEC_ADDENDUM.equalsIgnoreCase(fmtStr) ? ":ss" : "") + " aa" :
                        "HH:mm".concat(!SEC_ADDENDUM.equalsIgnoreCase(fmtStr) ? ":ss" : ""));
        Locale defaultLocale;
        // Android N added a locale list to Configuration; older versions have only the single
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            defaultLocale = getResources().getConfiguration().getLocales().get(0);
        } else {
            defaultLocale = getResources().getConfiguration().locale;
        }
        DateFormat sdf = new SimpleDateFormat(formatString, defaultLocale);
        sdf.setTimeZone(timeZone);
        return sdf.format(calendar.getTime());
    }

    /**
     * Seconds as hours and minutes, "h:mm", for example 37800 gives "10:30"; a negative time (over
     * a limit) keeps its minus sign.
     */
    public static String formatTime(long seconds) {
        long abs = Math.abs(seconds);
        // Hours are neither padded nor wrapped, and minutes always take two digits: 100000 gives
        // "27:46" and -5400 gives "-1:30".
        return (seconds < 0L ? "-" : "") + String.format(Locale.US, "%d:%02d", abs / 3600L, abs / 60L % 60L);
    }

    /**
     * Milliseconds as labelled parts, each number followed by its short unit string: 3,725,000
     * gives 1 hour, 2 minutes and 5 seconds. The minutes part appears whenever hours do, even at
     * 0, and the seconds part always appears, so 0 gives "0" plus sec_short. Hours are not split
     * into days.
     */
    public final String formatDuration(long durationMs) {
        long hours = TimeUnit.MILLISECONDS.toHours(durationMs);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) % 60;

        return (hours > 0 ? hours + getString(R.string.hrs_short) + " " : "") +
                (hours > 0 || minutes > 0 ? minutes + getString(R.string.min_short) + " " : "") +
                (seconds + getString(R.string.sec_short));
    }

    /**
     * Seconds as labelled parts; 0 gives "0" plus sec_short. For "AOBRD" (or null) seconds show
     * only when hours and minutes are both 0, and whole hours get an explicit zero-minute part, so
     * 3605 gives hours 1, a "0" minutes part and no seconds. Any other version shows each positive
     * part: 3605 gives the hour and 5 seconds, and 65 gives 1 minute and 5 seconds. A negative
     * value has no positive part, so in that form all three parts are empty.
     */
    public final String formatDurationLabel(String IRLOG_VERSION, long durationSec) {
        String SEC_ADDENDUM = "AOBRD";
        String fmtStr = IRLOG_VERSION == null ? SEC_ADDENDUM : IRLOG_VERSION;
        if (durationSec == 0L) {
            return "0" + getString(R.string.sec_short);
        }
        int hours = (int) Math.floor(durationSec / 3600);
        int minutes = (int) Math.floor(durationSec / 60) % 60;
        int seconds = (int) Math.floor(durationSec % 60);
        String hoursStr = String.valueOf(hours);
        String minutesStr = String.valueOf(minutes);
        String secondsStr = String.valueOf(seconds);
        if (SEC_ADDENDUM.equalsIgnoreCase(fmtStr)) {
            String hoursPart = "";
            String minPart = "";
            String secPart = "";
            if (hours > 0) {
                hoursPart = ViewUtils2.builderOf(hoursStr).append(getString(R.string.hrs_short)).append(" ").toString();
            }
            if (minutes > 0) {
                minPart = ViewUtils2.builderOf(minutesStr).append(getString(R.string.min_short)).toString();
            } else if (hours > 0) {
                minPart = "0" + getString(R.string.min_short) + " ";
            } else {
                secPart = ViewUtils2.builderOf(secondsStr).append(getString(R.string.sec_short)).toString();
            }
            return StringUtils.joinThree(hoursPart, minPart, secPart);
        } else {
            return StringUtils.joinThree(hours > 0 ? ViewUtils2.builderOf(hoursStr).append(getString(R.string.hrs_short)).append(" ").toString() : "",
                    minutes > 0 ? ViewUtils2.builderOf(minutesStr).append(getString(R.string.min_short)).append(" ").toString() : "",
                    seconds > 0 ? ViewUtils2.builderOf(secondsStr).append(getString(R.string.sec_short)).toString() : "");
        }
    }

    /**
     * Clock text for either an instant or seconds since midnight. A duration of Integer.MAX_VALUE
     * or more (about 24.8 days in milliseconds) is read as an epoch instant on the shared
     * calendar; anything smaller counts as seconds. For the 12-hour display the hour is moved into
     * 0..11 and shown as "12" when 0. The label from CountryCodes.amPmValues is then appended
     * after a space.
     */
    public final String formatClockTime(String addendum, long duration) {
        String SEC_ADDENDUM = "AOBRD";
        final String IRLOG_VERSION = addendum == null ? SEC_ADDENDUM : addendum;
        int hours;
        int minutes;
        int seconds;
        String am;
        if (duration >= Integer.MAX_VALUE) {
            calendar.setTimeInMillis(duration);
            calendar.set(Calendar.MILLISECOND, 0);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minutes = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            // 52,200 seconds is 14:30; on a 12-hour display the hour becomes 2 and the after-noon
            // label is used.
            hours = (int) Math.floor(duration / 3600);
            // A seconds value of 24 hours or more wraps to the hour within its day.
            if (hours >= 24) {
                hours %= 24;
            }
            minutes = (int) Math.floor(duration / 60) % 60;
            seconds = (int) Math.floor(duration % 60);
        }
        // amPmValues holds string resource ids, read with getString: index 0 when hours are below
        // 12, otherwise 1.
        am = driver.isGraphClockDisplay("24-hour") ? "" : getString((Integer) CountryCodes.amPmValues.get(hours < 12 ? 0 : 1));
        if (hours >= 12 && !driver.isGraphClockDisplay("24-hour")) {
            hours -= 12;
        }
        String hoursStr = String.valueOf(hours);
        String minutesStr = String.valueOf(minutes);
        String secondsStr = String.valueOf(seconds);

        String result = null;
        // For "AOBRD" (or null) only hours and minutes are shown, and any other version adds
        // seconds. Hours below 10 get MiscHelpers.concatPair with "0", except hour 0 on a 12-hour
        // display, which becomes "12".
        if (SEC_ADDENDUM.equalsIgnoreCase(IRLOG_VERSION)) {
            if (hours < 10) {
                hoursStr = !(driver.isGraphClockDisplay("24-hour")) ?
                        hours == 0 ? "12" : MiscHelpers.concatPair("0", hoursStr)
                        : MiscHelpers.concatPair("0", hoursStr);
            }
            String prettyTimeStr = StringUtils.joinThree(hoursStr, ":", minutes < 10 ?
                    MiscHelpers.concatPair("0", minutesStr) : minutesStr);
            // A duration of exactly 0 reads "00:00" even on a 12-hour display, where hour 0 would
            // otherwise show "12"; the label is still appended below.
            result = duration == 0L ? "00:00" : prettyTimeStr;

        } else {
            if (hours < 10) {
                hoursStr = !(driver.isGraphClockDisplay("24-hour")) ?
                        hours == 0 ? "12" : MiscHelpers.concatPair("0", hoursStr)
                        : MiscHelpers.concatPair("0", hoursStr);

            }
            String prettyTimeStr = hoursStr + ":" + (minutes < 10 ? MiscHelpers.concatPair("0", minutesStr) : minutesStr) + ":" +
                    (seconds < 10 ? MiscHelpers.concatPair("0", secondsStr) : secondsStr);

            result = duration == 0L ? "00:00:00" : prettyTimeStr;
        }
        return driver.isGraphClockDisplay("24-hour") ? result :
                StringUtils.joinThree(result, " ", am);
    }

    /**
     * X position of an instant on the status chart: real hours elapsed since the exact start of
     * its local day, plus the minutes as a fraction, with seconds dropped. 14:45:50 gives 14.75.
     * On a day whose clocks jump from 02:00 to 03:00, 03:30 is 2.5 h after midnight and lands at
     * 2.5, between the marks setupStatusChart labels "3" and "4". A time of 0 maps to 0 without
     * touching the calendar.
     */
    public final float getHourFraction(long time) {
        if (time == 0L) {
            return 0f;
        }
        long startOfDayTime = startOfDayExact(time);
        calendar.setTimeInMillis(time);
        int hours = (int) ((calendar.getTimeInMillis() - startOfDayTime) / 1000 / 60) / 60;
        int minutes = (int) ((calendar.getTimeInMillis() - startOfDayTime) / 1000 / 60) % 60;
        return (hours + (minutes * (1 / 60f)));
    }

    /**
     * Clock text in hours and minutes for seconds since midnight, or, at Integer.MAX_VALUE and
     * above, for an epoch instant read on the shared calendar. IRLOG_VERSION is fixed to "AOBRD",
     * so the hour-and-minute form is the one returned, with no 12-hour conversion; 0 gives
     * "00:00".
     */
    public final String formatClock(long duration) {
        int hours;
        int minutes;
        int seconds;
        String SEC_ADDENDUM = "AOBRD";
        final String IRLOG_VERSION = "AOBRD";
        if (duration < Integer.MAX_VALUE) {
            hours = (int) Math.floor(duration / 3600);
            if (hours < 24) {
                hours %= 24;
            }
            minutes = (int) Math.floor(duration / 60) % 60;
            seconds = (int) Math.floor(duration % 60);
        } else {
            calendar.setTimeInMillis(duration);
            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minutes = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        }
        String hoursStr = String.valueOf(hours);
        String minutesStr = String.valueOf(minutes);
        String secondsStr = String.valueOf(seconds);

        if (SEC_ADDENDUM.equalsIgnoreCase(IRLOG_VERSION)) {
            String prettyTimeStr = StringUtils.joinThree(hours < 10 ? MiscHelpers.concatPair("0", hoursStr) : hoursStr, ":", minutes < 10 ? MiscHelpers.concatPair("0", minutesStr) : minutesStr);
            if (duration == 0L) {
                return "00:00";
            }
            return prettyTimeStr;
        } else {
            String prettyTimeStr = (hours < 10 ? MiscHelpers.concatPair("0", hoursStr) : hoursStr) + ":" + (minutes < 10 ? MiscHelpers.concatPair("0", minutesStr) : minutesStr) + ":" +
                    (seconds < 10 ? MiscHelpers.concatPair("0", secondsStr) : secondsStr);

            if (duration == 0L) {
                return "00:00:00";
            }
            return prettyTimeStr;
        }
    }

    /**
     * A stepped line set of width 2 for one status segment, colored by the status it ended. Type 1
     * codes 1, 2, 3 and 4 take the off, sb, d and on colors, drawn solid. Type 3 code 1 takes the
     * off color and code 2 the on color, both dashed 10 on and 20 off. Any other pair keeps the
     * library's default color.
     */
    public final LineDataSet createActiveStatusSet(ArrayList<Entry> entries, int status, int eventType) {
        LineDataSet activeSet = new LineDataSet(entries, "Status");
        activeSet.setMode(LineDataSet.Mode.STEPPED);
        activeSet.disableDashedLine();
        activeSet.setValueTextColor(Color.TRANSPARENT);
        activeSet.setLineWidth(2f);
        activeSet.setCircleRadius(2f);
        activeSet.setDrawCircleHole(false);
        activeSet.setDrawValues(false);
        activeSet.setDrawCircles(false);
        activeSet.setHighlightEnabled(false);

        if (Integer.valueOf(1).equals(eventType)) {
            if (Integer.valueOf(1).equals(status)) {
                activeSet.setColor(statusOffColor);
                activeSet.setCircleColor(statusOffColor);
                activeSet.setCircleHoleColor(statusOffColor);
                return activeSet;
            }
            if (Integer.valueOf(2).equals(status)) {
                activeSet.setColor(statusSbColor);
                activeSet.setCircleColor(statusSbColor);
                activeSet.setCircleHoleColor(statusSbColor);
                return activeSet;
            }
            if (Integer.valueOf(3).equals(status)) {
                activeSet.setColor(statusDColor);
                activeSet.setCircleColor(statusDColor);
                activeSet.setCircleHoleColor(statusDColor);
                return activeSet;
            }
            if (Integer.valueOf(4).equals(status)) {
                activeSet.setColor(statusOnColor);
                activeSet.setCircleColor(statusOnColor);
                activeSet.setCircleHoleColor(statusOnColor);
                return activeSet;
            }
        } else if (Integer.valueOf(3).equals(eventType)) {
            if (Integer.valueOf(1).equals(status)) {
                activeSet.setColor(statusOffColor);
                activeSet.setCircleColor(statusOffColor);
                activeSet.setCircleHoleColor(statusOffColor);
                activeSet.enableDashedLine(10f, 20f, 0f);
                return activeSet;
            }
            if (Integer.valueOf(2).equals(status)) {
                activeSet.setColor(statusOnColor);
                activeSet.setCircleColor(statusOnColor);
                activeSet.setCircleHoleColor(statusOnColor);
                activeSet.enableDashedLine(10f, 20f, 0f);
            }
        }

        return activeSet;
    }

    /**
     * Same settings and type/code mapping as createActiveStatusSet, but with the inactive color of
     * each status.
     */
    public final LineDataSet createInactiveStatusSet(ArrayList<Entry> entries, int status, int eventType) {
        LineDataSet set = new LineDataSet(entries, "Status");
        set.setMode(LineDataSet.Mode.STEPPED);
        set.disableDashedLine();
        set.setValueTextColor(Color.TRANSPARENT);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setHighlightEnabled(false);
        set.setLineWidth(2f);
        set.setCircleRadius(2f);
        set.setDrawCircleHole(false);

        if (Integer.valueOf(1).equals(eventType)) {
            if (status == 1) {
                set.setColor(statusOffInactiveColor);
                set.setCircleColor(statusOffInactiveColor);
                set.setCircleHoleColor(statusOffInactiveColor);
                return set;
            }
            if (status == 2) {
                set.setColor(statusSbInactiveColor);
                set.setCircleColor(statusSbInactiveColor);
                set.setCircleHoleColor(statusSbInactiveColor);
                return set;
            }
            if (status == 3) {
                set.setColor(statusDInactiveColor);
                set.setCircleColor(statusDInactiveColor);
                set.setCircleHoleColor(statusDInactiveColor);
                return set;
            }
            if (status == 4) {
                set.setColor(statusOnInactiveColor);
                set.setCircleColor(statusOnInactiveColor);
                set.setCircleHoleColor(statusOnInactiveColor);
                return set;
            }
        } else if (Integer.valueOf(3).equals(eventType)) {
            if (Integer.valueOf(1).equals(status)) {
                set.setColor(statusOffInactiveColor);
                set.setCircleColor(statusOffInactiveColor);
                set.setCircleHoleColor(statusOffInactiveColor);
                set.enableDashedLine(10f, 20f, 0f);
                return set;
            }
            if (Integer.valueOf(2).equals(status)) {
                set.setColor(statusOnInactiveColor);
                set.setCircleColor(statusOnInactiveColor);
                set.setCircleHoleColor(statusOnInactiveColor);
                set.enableDashedLine(10f, 20f, 0f);
            }
        }

        return set;
    }

    /**
     * Adds one dashed vertical line per border crossing, from y 0 to y 4 at the crossing's hour
     * fraction, so it crosses all four rows. It creates chart data when none exists, and an empty
     * list returns before any redraw. Each crossing needs a timestamp.
     */
    public final void addBorderCrossingLines(LineChart chart, AbstractList<BorderCrossingEvent> entries) {
        if (entries.size() == 0) {
            return;
        }
        ChartData dataSets = chart.getLineData();
        if (dataSets == null) {
            chart.setData(new LineData());
            dataSets = chart.getLineData();
        }
        for (int i = 0; i < entries.size(); i++) {
            ArrayList<Entry> lineEntries = new ArrayList<>();

            // Two points with the same x make the line vertical. Dashes here are 20 on and 10 off,
            // unlike the status sets' 10 on and 20 off.
            lineEntries.add(new Entry(getHourFraction(entries.get(i).getTimestamp().longValue()), 0f));
            lineEntries.add(new Entry(getHourFraction(entries.get(i).getTimestamp().longValue()), 4f));
            LineDataSet newSet = new LineDataSet(lineEntries, "Status");
            newSet.disableDashedLine();

            newSet.setDrawValues(false);
            newSet.setDrawCircles(false);
            newSet.setHighlightEnabled(false);

            newSet.setColor(statusBcColor);

            newSet.setValueTextColor(Color.TRANSPARENT);
            newSet.setLineWidth(1f);
            newSet.setCircleColor(transparentColor);
            newSet.setCircleHoleColor(transparentColor);
            newSet.setCircleRadius(1f);
            newSet.setDrawCircleHole(false);

            newSet.enableDashedLine(20f, 10f, 0f);

            dataSets.addDataSet(newSet);
        }
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Whole seconds from a to b, negative when b is earlier. Both are cut to their second first,
     * so a at 10.900 s and b at 12.100 s give 2, not 1.
     */
    public final long secondsBetween(long a, long b) {
        calendar.setTimeInMillis(a);
        calendar.set(Calendar.MILLISECOND, 0);
        long millisA = calendar.getTimeInMillis();

        calendar.setTimeInMillis(b);
        calendar.set(Calendar.MILLISECOND, 0);
        long millisB = calendar.getTimeInMillis();

        return (millisB - millisA) / 1000;
    }

    /**
     * The instant numDays × 24 hours before now: 7 gives now minus 604,800,000 ms. Days are fixed
     * 24-hour spans, so across a daylight-saving change the local clock time shifts by an hour.
     * The calendar round trip leaves the value unchanged.
     */
    public final long getMillisDaysAgo(int numDays) {
        long millis = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1) * numDays;
        calendar.setTimeInMillis(millis);
        return calendar.getTimeInMillis();
    }

    /**
     * The same vertical dashed line as addBorderCrossingLines, in cycleResetColor, for each reset
     * timestamp; null entries fail when unboxed.
     */
    public final void addCycleResetLines(LineChart chart, AbstractList<Long> entries) {
        if (entries.size() == 0) {
            return;
        }
        if (chart.getLineData() == null) {
            chart.setData(new LineData());
        }
        ChartData dataSets = chart.getLineData();
        for (int i = 0; i < entries.size(); i++) {
            ArrayList<Entry> lineEntries = new ArrayList<>();

            lineEntries.add(new Entry(getHourFraction(entries.get(i).longValue()), 0f));
            lineEntries.add(new Entry(getHourFraction(entries.get(i).longValue()), 4f));
            LineDataSet newSet = new LineDataSet(lineEntries, "Status");
            newSet.disableDashedLine();

            newSet.setDrawValues(false);
            newSet.setDrawCircles(false);
            newSet.setHighlightEnabled(false);

            newSet.setColor(cycleResetColor);

            newSet.setValueTextColor(Color.TRANSPARENT);
            newSet.setLineWidth(1f);
            newSet.setCircleColor(transparentColor);
            newSet.setCircleHoleColor(transparentColor);
            newSet.setCircleRadius(1f);
            newSet.setDrawCircleHole(false);

            newSet.enableDashedLine(20f, 10f, 0f);

            dataSets.addDataSet(newSet);
        }
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * The same vertical dashed line, in irChartColor, at each inspection report's time.
     */
    public final void addInspectionLines(LineChart chart, AbstractList<InspectionReport> entries) {
        if (entries.size() == 0) {
            return;
        }
        if (chart.getLineData() == null) {
            chart.setData(new LineData());
        }
        ChartData dataSets = chart.getLineData();
        for (int i = 0; i < entries.size(); i++) {
            ArrayList<Entry> lineEntries = new ArrayList<>();

            lineEntries.add(new Entry(getHourFraction(entries.get(i).getTimestamp().longValue()), 0f));
            lineEntries.add(new Entry(getHourFraction(entries.get(i).getTimestamp().longValue()), 4f));
            LineDataSet newSet = new LineDataSet(lineEntries, "Status");
            newSet.disableDashedLine();

            newSet.setDrawValues(false);
            newSet.setDrawCircles(false);
            newSet.setHighlightEnabled(false);

            newSet.setColor(irChartColor);

            newSet.setValueTextColor(Color.TRANSPARENT);
            newSet.setLineWidth(1f);
            newSet.setCircleColor(transparentColor);
            newSet.setCircleHoleColor(transparentColor);
            newSet.setCircleRadius(1f);
            newSet.setDrawCircleHole(false);

            newSet.enableDashedLine(20f, 10f, 0f);

            dataSets.addDataSet(newSet);
        }
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Builds the same dashed vertical line at a timestamp, in the caller's color, without adding
     * it to any chart; drawTimeline adds it. A null timestamp fails when unboxed.
     */
    public final LineDataSet createMarkerSet(int color, Long timestamp) {
        ArrayList<Entry> lineEntries = new ArrayList<>();
        lineEntries.add(new Entry(getHourFraction(timestamp.longValue()), 0f));
        lineEntries.add(new Entry(getHourFraction(timestamp.longValue()), 4f));
        LineDataSet newSet = new LineDataSet(lineEntries, "");
        newSet.disableDashedLine();

        newSet.setDrawValues(false);
        newSet.setDrawCircles(false);
        newSet.setHighlightEnabled(false);

        newSet.setColor(color);

        newSet.setValueTextColor(Color.TRANSPARENT);
        newSet.setLineWidth(1f);
        newSet.setCircleColor(transparentColor);
        newSet.setCircleHoleColor(transparentColor);
        newSet.setCircleRadius(1f);
        newSet.setDrawCircleHole(false);

        newSet.enableDashedLine(20f, 10f, 0f);

        return newSet;
    }

    /**
     * Draws the status path of one day and returns its time per row. allEvents must be oldest
     * first, with the first event no later than the day's start, as buildDisplayEvents gives them.
     * Each row change closes the current point list into a set colored by the previous status,
     * adds the elapsed seconds to that row's total and opens a new list at the same x, so each
     * segment begins with a vertical step. The last segment runs to time. An empty list is
     * returned for null or empty input.
     */
    public final ArrayList<Long> drawEventBackground(LineChart chart, List<EldEvent> allEvents, LinkedList<EldEvent> events, long time) {
        int lastEventCode;
        int lastEventType;
        long lastTs;
        // 1 after a status of code 1 on the lane of type 3 events, 2 after code 2
        int lastCategory = 1;
        long offDutySeconds = 0L;
        long sleeperSeconds = 0L;
        long onDutySeconds = 0L;
        long drivingSeconds = 0L;
        if (allEvents == null) {
            return new ArrayList<>();
        }
        if (allEvents.size() == 0) {
            return new ArrayList<>();
        }

        // A change of layout rebuilds the axis, which replaces the chart's data, so it must happen
        // before any set is added here.
        if (updateDstState(time)) {
            setupStatusChart(chart, chartMode);
        }

        // Read after the possible rebuild, so the new sets go into the chart's current data.
        ChartData dataSets = (LineData) chart.getData();

        ArrayList<Long> result = new ArrayList<>();

        // A first event with no time is taken to start at exact midnight; this writes to the
        // caller's event.
        if (allEvents.get(0).getTimestamp() == null) {
            allEvents.get(0).setTimestamp(startOfDayExact(time));
        }

        lastTs = allEvents.get(0).getTimestamp();

        lastEventCode = allEvents.get(0).getEventCode();
        lastEventType = allEvents.get(0).getEventType();

        ArrayList<Entry> vals = new ArrayList<>();
        for (EldEvent event : allEvents) {

            // Same type as the previous event: either the code changed, which closes a segment, or
            // the path goes on along the same row.
            if (lastEventType == event.getEventType().intValue()) {
                if (Integer.valueOf(1).equals(event.getEventType())) {
                    if (lastEventCode != event.getEventCode().intValue()) {
                        if (Integer.valueOf(1).equals(lastEventCode)) {
                            // The millisecond gap is narrowed to int before dividing, so a gap
                            // must stay under Integer.MAX_VALUE ms, about 24.8 days. A code-1
                            // status from 06:00 to an event at 08:30 adds 9000 to offDutySeconds
                            // and ends that set on row 3.5, at the x that
                            // EldModelUtils.getEventScale returns for the event.
                            offDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                            lastTs = event.getTimestamp();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                            dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                            vals = new ArrayList<>();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                        } else if (Integer.valueOf(2).equals(lastEventCode)) {
                            sleeperSeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                            lastTs = event.getTimestamp();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 2.5f));
                            dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                            vals = new ArrayList<>();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 2.5f));
                        } else if (Integer.valueOf(3).equals(lastEventCode)) {
                            drivingSeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                            lastTs = event.getTimestamp();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 1.5f));
                            dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                            vals = new ArrayList<>();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 1.5f));
                        } else if (Integer.valueOf(4).equals(lastEventCode)) {
                            onDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                            lastTs = event.getTimestamp();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                            dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                            vals = new ArrayList<>();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                        }

                        // The new list starts on the old row; this point at the same x on the new
                        // code's row draws the step.
                        if (Integer.valueOf(1).equals(event.getEventCode())) {
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                        } else if (Integer.valueOf(2).equals(event.getEventCode())) {
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 2.5f));
                        } else if (Integer.valueOf(3).equals(event.getEventCode())) {
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 1.5f));
                        } else if (Integer.valueOf(4).equals(event.getEventCode())) {
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                        }
                        lastEventCode = event.getEventCode();
                        continue;
                    }
                    /*in the interval of one status*/
                    if (Integer.valueOf(1).equals(event.getEventCode())) {
                        // Same code again: another point on the same row extends the segment
                        // without changing any total.
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                        // lastCategory changes on type-1 events too: code 1 sets it to 1 here, and
                        // a repeated code 4 reaches the line further down that sets it to 2.
                        lastCategory = 1;
                        continue;
                    }
                    if (Integer.valueOf(2).equals(event.getEventCode())) {
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 2.5f));
                        continue;
                    }
                    if (Integer.valueOf(3).equals(event.getEventCode())) {
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 1.5f));
                        continue;
                    }
                    if (!Integer.valueOf(4).equals(event.getEventCode())) {
                        continue;
                    }
                    vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                } else {
                    // Only types 1 and 3 are drawn; any other type is logged and skipped, leaving
                    // the tracked type, code and time unchanged.
                    if (!Integer.valueOf(3).equals(event.getEventType())) {
                        Object[] args = new Object[0];
                        AppLogger.logger.log("LogUtils.drawEventsBackground IMPOSSIBLE SITUATION #1 HAPPENED", args);
                        continue;
                    }
                    if (lastEventCode != event.getEventCode().intValue()) {
                        // Leaving a type-3 code 0, the segment is closed on the row of the code
                        // that follows. Code 1 closes it on row 3.5, counted in offDutySeconds;
                        // code 2 closes it on row 0.5, counted in onDutySeconds. The sets are
                        // colored as type 1 code 1 or code 4.
                        if (Integer.valueOf(0).equals(lastEventCode)) {
                            if (Integer.valueOf(1).equals(event.getEventCode())) {
                                offDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                                lastTs = event.getTimestamp();
                                vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                                dataSets.addDataSet(createActiveStatusSet(vals, 1, 1));
                                vals = new ArrayList<>();
                                vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                            } else if (Integer.valueOf(2).equals(event.getEventCode())) {
                                onDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                                lastTs = event.getTimestamp();
                                vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                                dataSets.addDataSet(createActiveStatusSet(vals, 4, 1));
                                vals = new ArrayList<>();
                                vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                            }
                        } else if (Integer.valueOf(1).equals(lastEventCode)) {
                            // Type-3 code 1 ends on row 3.5 and counts in offDutySeconds; code 2
                            // ends on row 0.5 and counts in onDutySeconds. Both keep their dashed
                            // type-3 color.
                            offDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                            lastTs = event.getTimestamp();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                            dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                            vals = new ArrayList<>();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                        } else if (Integer.valueOf(2).equals(lastEventCode)) {
                            onDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                            lastTs = event.getTimestamp();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                            dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                            vals = new ArrayList<>();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                        }

                        // A type-3 code 0 continues on the row of the code before it; codes 1 and
                        // 2 start rows 3.5 and 0.5 and record that row in lastCategory.
                        if (Integer.valueOf(0).equals(event.getEventCode())) {
                            if (Integer.valueOf(1).equals(lastEventCode)) {
                                vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                            } else if (Integer.valueOf(2).equals(lastEventCode)) {
                                vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                            }
                        } else if (Integer.valueOf(1).equals(event.getEventCode())) {
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                            lastCategory = 1;
                        } else if (Integer.valueOf(2).equals(event.getEventCode())) {
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                            lastCategory = 2;
                        }
                        lastEventCode = event.getEventCode();
                        continue;
                    }
                    /*in the interval of one status*/
                    if (Integer.valueOf(0).equals(event.getEventCode())) {
                        // A repeated code 0 adds no point; the row simply runs on to the next
                        // point.
                        continue;
                    }
                    if (Integer.valueOf(1).equals(event.getEventCode())) {
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                        lastCategory = 1;
                        continue;
                    }
                    if (!Integer.valueOf(2).equals(event.getEventCode())) {
                        continue;
                    }
                    vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                }
                // Reached only after a repeated type-1 code 4 or a repeated type-3 code 2, both on
                // row 0.5, so a later type-3 code 0 continues on that row.
                lastCategory = 2;
            } else {
                /*the event type changed: close the previous segment*/
                if (Integer.valueOf(1).equals(lastEventType)) {
                    // Type-1 rows follow their code here, as in the same-type branch: 3.5, 2.5,
                    // 1.5 and 0.5 for codes 1 to 4, each counted in its own total.
                    if (Integer.valueOf(1).equals(lastEventCode)) {
                        offDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                        lastTs = event.getTimestamp();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                        dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                        vals = new ArrayList<>();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                    } else if (Integer.valueOf(2).equals(lastEventCode)) {
                        sleeperSeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                        lastTs = event.getTimestamp();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 2.5f));
                        dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                        vals = new ArrayList<>();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 2.5f));
                    } else if (Integer.valueOf(3).equals(lastEventCode)) {
                        drivingSeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                        lastTs = event.getTimestamp();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 1.5f));
                        dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                        vals = new ArrayList<>();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 1.5f));
                    } else if (Integer.valueOf(4).equals(lastEventCode)) {
                        onDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                        lastTs = event.getTimestamp();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                        dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                        vals = new ArrayList<>();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                    }
                } else if (Integer.valueOf(3).equals(lastEventType)) {
                    // A type-3 code 0 has no row of its own and is closed on the row that
                    // lastCategory remembers: 1 means row 3.5, counted in offDutySeconds; anything
                    // else means row 0.5, counted in onDutySeconds.
                    if (Integer.valueOf(0).equals(lastEventCode)) {
                        if (Integer.valueOf(1).equals(lastCategory)) {
                            offDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                            lastTs = event.getTimestamp();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                            dataSets.addDataSet(createActiveStatusSet(vals, 1, 1));
                            vals = new ArrayList<>();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                        } else {
                            onDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                            lastTs = event.getTimestamp();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                            dataSets.addDataSet(createActiveStatusSet(vals, 4, 1));
                            vals = new ArrayList<>();
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                        }
                    } else if (Integer.valueOf(1).equals(lastEventCode)) {
                        offDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                        lastTs = event.getTimestamp();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                        dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                        vals = new ArrayList<>();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                    } else {
                        // Any other type-3 code, code 2 included, closes on row 0.5 in
                        // onDutySeconds, with the color createActiveStatusSet gives that code.
                        onDutySeconds += (long) ((int) Math.abs(event.getTimestamp().longValue() - lastTs) / 1000);
                        lastTs = event.getTimestamp();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                        dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
                        vals = new ArrayList<>();
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                    }
                } else {
                    Object[] args = new Object[0];
                    AppLogger.logger.log("LogUtils.drawEventsBackground IMPOSSIBLE SITUATION #2 HAPPENED", args);
                }

                /*start point of the new segment*/
                if (Integer.valueOf(1).equals(event.getEventType())) {
                    if (Integer.valueOf(1).equals(event.getEventCode())) {
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                    } else if (Integer.valueOf(2).equals(event.getEventCode())) {
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 2.5f));
                    } else if (Integer.valueOf(3).equals(event.getEventCode())) {
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 1.5f));
                    } else if (Integer.valueOf(4).equals(event.getEventCode())) {
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                    }
                } else if (Integer.valueOf(3).equals(event.getEventType())) {
                    // A type-3 code 0 right after a type change starts on the row that
                    // lastCategory remembers from earlier events.
                    if (Integer.valueOf(0).equals(event.getEventCode())) {
                        if (Integer.valueOf(1).equals(lastCategory)) {
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                        } else {
                            vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                        }
                    } else if (Integer.valueOf(1).equals(event.getEventCode())) {
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 3.5f));
                        lastCategory = 1;
                    } else if (Integer.valueOf(2).equals(event.getEventCode())) {
                        vals.add(new Entry(EldModelUtils.getEventScale(event, this), 0.5f));
                        lastCategory = 2;
                    }
                } else {
                    Object[] args = new Object[0];
                    AppLogger.logger.log("LogUtils.drawEventsBackground IMPOSSIBLE SITUATION #3 HAPPENED", args);
                }
                // Only here do both type and code move to the new event; the time moved when the
                // segment was closed.
                lastEventCode = event.getEventCode();
                lastEventType = event.getEventType();
            }
        }

        /*close the last segment at the given time*/
        if (Integer.valueOf(1).equals(lastEventType)) {
            // The open segment is closed at time: its last point is at getHourFraction(time), and
            // its seconds run from lastTs to time.
            if (Integer.valueOf(1).equals(lastEventCode)) {
                offDutySeconds += (long) ((int) Math.abs(time - lastTs) / 1000);
                vals.add(new Entry(getHourFraction(time), 3.5f));
                dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
            } else if (Integer.valueOf(2).equals(lastEventCode)) {
                sleeperSeconds += (long) ((int) Math.abs(time - lastTs) / 1000);
                vals.add(new Entry(getHourFraction(time), 2.5f));
                dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
            } else if (Integer.valueOf(3).equals(lastEventCode)) {
                drivingSeconds += (long) ((int) Math.abs(time - lastTs) / 1000);
                vals.add(new Entry(getHourFraction(time), 1.5f));
                dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
            } else if (Integer.valueOf(4).equals(lastEventCode)) {
                onDutySeconds += (long) ((int) Math.abs(time - lastTs) / 1000);
                vals.add(new Entry(getHourFraction(time), 0.5f));
                dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
            }
        } else if (Integer.valueOf(3).equals(lastEventType)) {
            // The same lastCategory rule applies to a day that ends on a type-3 code 0.
            if (Integer.valueOf(0).equals(lastEventCode)) {
                if (Integer.valueOf(1).equals(lastCategory)) {
                    offDutySeconds += (long) ((int) Math.abs(time - lastTs) / 1000);
                    vals.add(new Entry(getHourFraction(time), 3.5f));
                    dataSets.addDataSet(createActiveStatusSet(vals, 1, 1));
                } else {
                    onDutySeconds += (long) ((int) Math.abs(time - lastTs) / 1000);
                    vals.add(new Entry(getHourFraction(time), 0.5f));
                    dataSets.addDataSet(createActiveStatusSet(vals, 4, 1));
                }
            } else if (Integer.valueOf(1).equals(lastEventCode)) {
                offDutySeconds += (long) ((int) Math.abs(time - lastTs) / 1000);
                vals.add(new Entry(getHourFraction(time), 3.5f));
                dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
            } else if (Integer.valueOf(2).equals(lastEventCode)) {
                onDutySeconds += (long) ((int) Math.abs(time - lastTs) / 1000);
                vals.add(new Entry(getHourFraction(time), 0.5f));
                dataSets.addDataSet(createActiveStatusSet(vals, lastEventCode, lastEventType));
            }
        } else {
            Object[] args = new Object[0];
            AppLogger.logger.log("LogUtils.drawEventsBackground IMPOSSIBLE SITUATION #4 HAPPENED", args);
        }

        // Order of the returned totals: offDutySeconds, sleeperSeconds, drivingSeconds,
        // onDutySeconds.
        result.add(offDutySeconds);
        result.add(sleeperSeconds);
        result.add(drivingSeconds);
        result.add(onDutySeconds);

        // round each total to whole minutes
        ArrayList<Long> totalRemainder = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            long remainder = result.get(i) % 60L;
            // Half a minute rounds up: 9029 seconds gives 9000 and 9030 gives 9060.
            if (remainder >= 30L) {
                totalRemainder.add(result.get(i) + 60L - remainder);
            } else {
                totalRemainder.add(result.get(i) - remainder);
            }
        }

        if (events != null) {
            events.isEmpty();
        }
        chart.notifyDataSetChanged();
        chart.invalidate();

        return totalRemainder;
    }

    /**
     * Draws every marker of the day other than status as vertical lines: inspections, border
     * crossings, cycle resets, type-21 cycle changes, off deferrals, workshift beginnings and
     * ends, type-22 operation zone changes and fuel purchases. All records first go into one map
     * keyed by minute of the local day, so at most one marker of any kind is kept per minute, the
     * earliest winning. Each remaining entry then joins a list chosen by StringUtils2.getCategory
     * of its type. Each non-empty list is drawn in a fixed order.
     */
    public final void drawTimeline(LineChart chart, List<InspectionReport> inspections, List<BorderCrossingEvent> borderCrossings, List<Long> cycleResets, List<EldEvent> cycleChangeEvents, List<EldEvent> offDeferrals, List<EldEvent> workshifts, List<EldEvent> operationZones, List<Ifta> fuelPurchases) {
        TreeMap<Integer, TimelineEntry> timeline = new TreeMap<>();
        if (inspections != null) {
            for (InspectionReport inspection : inspections) {
                // Kinds are filed in this order, and putByMinuteOfDay keeps the first entry on
                // equal timestamps, so an inspection wins a tie with a border crossing at the same
                // millisecond.
                putByMinuteOfDay(timeline, new TimelineEntry(3, inspection, null, null, null, null));
            }
        }
        if (borderCrossings != null) {
            for (BorderCrossingEvent e : borderCrossings) {
                putByMinuteOfDay(timeline, new TimelineEntry(2, null, null, e, null, null));
            }
        }
        if (cycleResets != null) {
            for (Long ts : cycleResets) {
                // A cycle reset has only a time, carried in the entry's timestamp.
                putByMinuteOfDay(timeline, new TimelineEntry(1, null, null, null, null, ts));
            }
        }
        if (cycleChangeEvents != null) {
            for (EldEvent e : cycleChangeEvents) {
                putByMinuteOfDay(timeline, new TimelineEntry(4, null, e, null, null, null));
            }
        }
        if (offDeferrals != null) {
            for (EldEvent e : offDeferrals) {
                putByMinuteOfDay(timeline, new TimelineEntry(5, null, e, null, null, null));
            }
        }
        if (workshifts != null) {
            for (EldEvent e : workshifts) {
                putByMinuteOfDay(timeline, new TimelineEntry(6, null, e, null, null, null));
            }
        }
        if (operationZones != null) {
            for (EldEvent e : operationZones) {
                putByMinuteOfDay(timeline, new TimelineEntry(7, null, e, null, null, null));
            }
        }
        if (fuelPurchases != null) {
            for (Ifta fp : fuelPurchases) {
                // The purchase date goes in as the entry's explicit time, since
                // TimelineEntry.getTimestamp does not read the fuel record.
                putByMinuteOfDay(timeline, new TimelineEntry(8, null, null, null, fp, fp.getPurchaseDate()));
            }
        }

        LinkedList<InspectionReport> irList = new LinkedList<>();
        LinkedList<BorderCrossingEvent> bcList = new LinkedList<>();
        LinkedList<Long> cycleList = new LinkedList<>();
        LinkedList<EldEvent> cycleChangeList = new LinkedList<>();
        LinkedList<EldEvent> offDeferralsList = new LinkedList<>();
        LinkedList<EldEvent> workshiftsList = new LinkedList<>();
        LinkedList<EldEvent> operationZonesList = new LinkedList<>();
        LinkedList<Ifta> fuelPurchasesList = new LinkedList<>();

        // The map iterates by ascending minute, so each list ends up in time order.
        for (TimelineEntry te : timeline.values()) {
            int type = te.type;
            EldEvent eventOfEntry = te.eldEvent;

            // The list an entry joins follows StringUtils2.getCategory's result for its type; a
            // result outside 0..7 drops the entry.
            switch (StringUtils2.getCategory(type)) {
                case 0: {
                    cycleList.add(te.timestamp);
                    break;
                }
                case 1: {
                    bcList.add(te.borderCrossing);
                    break;
                }
                case 2: {
                    irList.add(te.inspectionReport);
                    break;
                }
                case 3: {
                    cycleChangeList.add(eventOfEntry);
                    break;
                }
                case 4: {
                    offDeferralsList.add(eventOfEntry);
                    break;
                }
                case 5: {
                    workshiftsList.add(eventOfEntry);
                    break;
                }
                case 6: {
                    operationZonesList.add(eventOfEntry);
                    break;
                }
                case 7: {
                    fuelPurchasesList.add(te.ifta);
                    break;
                }
                default:
                    break;
            }
        }

        if (!irList.isEmpty()) {
            addInspectionLines(chart, irList);
        }
        if (!bcList.isEmpty()) {
            addBorderCrossingLines(chart, bcList);
        }
        if (!cycleList.isEmpty()) {
            addCycleResetLines(chart, cycleList);
        }
        if (!cycleChangeList.isEmpty()) {
            ArrayList<Long> changes = new ArrayList<>();
            for (EldEvent changeEvent : cycleChangeList) {
                // Only the type-21 events of the list get a marker.
                if (Integer.valueOf(21).equals(changeEvent.getEventType())) {
                    changes.add(changeEvent.getTimestamp());
                }
            }
            if (changes.size() > 0) {
                if (chart.getLineData() == null) {
                    chart.setData(new LineData());
                }
                for (int i = 0; i < changes.size(); i++) {
                    chart.getLineData().addDataSet(createMarkerSet(cycleChangeLabelColor, changes.get(i)));
                }
                chart.notifyDataSetChanged();
                chart.invalidate();
            }
        }
        // Off-deferral markers are added only when the chart already has data; this is the one
        // kind that does not create it.
        if (!offDeferralsList.isEmpty() && chart.getLineData() != null) {
            for (EldEvent e : offDeferralsList) {
                chart.getLineData().addDataSet(createMarkerSet(offDeferralColor, e.getTimestamp()));
            }
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
        if (!workshiftsList.isEmpty()) {
            if (chart.getLineData() == null) {
                chart.setData(new LineData());
            }
            for (EldEvent e : workshiftsList) {
                // A workshift can give two markers, at its beginning and its end. Neither of these
                // times served as the per-minute key, which came from the event's own timestamp.
                if (e.getWorkshiftBeginning() != null) {
                    chart.getLineData().addDataSet(createMarkerSet(additionalHoursColor, e.getWorkshiftBeginning()));
                }
                if (e.getWorkshiftEnd() != null) {
                    chart.getLineData().addDataSet(createMarkerSet(additionalHoursColor, e.getWorkshiftEnd()));
                }
            }
            chart.notifyDataSetChanged();
            chart.invalidate();
        }
        if (!operationZonesList.isEmpty()) {
            if (chart.getLineData() == null) {
                chart.setData(new LineData());
            }
            for (EldEvent e : operationZonesList) {
                // Only type-22 events get an operation-zone marker.
                if (Integer.valueOf(22).equals(e.getEventType())) {
                    chart.getLineData().addDataSet(createMarkerSet(operationZoneChangeColor, e.getTimestamp()));
                }
            }
            chart.notifyDataSetChanged();
            chart.invalidate();
        }

        if (!fuelPurchasesList.isEmpty()) {
            if (fuelPurchasesList.size() > 0) {
                if (chart.getLineData() == null) {
                    chart.setData(new LineData());
                }
                ChartData dataSets = chart.getLineData();
                for (int i = 0; i < fuelPurchasesList.size(); i++) {
                    ArrayList<Entry> lineEntries = new ArrayList<>();

                    // The same dashed vertical line as the other markers, in fuelChartColor, at
                    // each purchase time.
                    lineEntries.add(new Entry(getHourFraction(fuelPurchasesList.get(i).getPurchaseDate().longValue()), 0f));
                    lineEntries.add(new Entry(getHourFraction(fuelPurchasesList.get(i).getPurchaseDate().longValue()), 4f));
                    LineDataSet newSet = new LineDataSet(lineEntries, "Status");
                    newSet.disableDashedLine();

                    newSet.setDrawValues(false);
                    newSet.setDrawCircles(false);
                    newSet.setHighlightEnabled(false);

                    newSet.setColor(fuelChartColor);

                    newSet.setValueTextColor(Color.TRANSPARENT);
                    newSet.setLineWidth(1f);
                    newSet.setCircleColor(transparentColor);
                    newSet.setCircleHoleColor(transparentColor);
                    newSet.setCircleRadius(1f);
                    newSet.setDrawCircleHole(false);

                    newSet.enableDashedLine(20f, 10f, 0f);

                    dataSets.addDataSet(newSet);
                }
                chart.notifyDataSetChanged();
                chart.invalidate();
            }
        }
    }

    /**
     * Places an alert icon for each violation on the status row in force when it began, and
     * returns those entries, last violation first. It returns null when either list is null or
     * empty. For each violation, allEvents is scanned from its end back to the latest event at or
     * before startMillis, so it expects oldest-first order. A type-1 event gives the row of its
     * code, and type-3 codes 1 and 2 give 3.5 and 0.5. A type-3 code 0 is passed over, so the scan
     * goes on to the event before it.
     */
    public final ArrayList<Entry> addViolationLines(LineChart chart, List<ViolationRecord> violations, List<EldEvent> allEvents, long time) {
        if (violations != null && allEvents != null && violations.size() != 0 && allEvents.size() != 0) {
            // The layout is brought up to date first, since a rebuild would replace the data and
            // drop the icon sets.
            if (updateDstState(time)) {
                setupStatusChart(chart, chartMode);
            }
            ArrayList<Entry> vals = new ArrayList<>();
            for (int currentViolationIdx = violations.size() - 1; currentViolationIdx >= 0; currentViolationIdx--) {
                for (int currentAllEventsIdx = allEvents.size() - 1; currentAllEventsIdx >= 0; currentAllEventsIdx--) {
                    // A null violation never matches, so it adds nothing after a full scan.
                    if (violations.get(currentViolationIdx) != null
                            && violations.get(currentViolationIdx).startMillis >= allEvents.get(currentAllEventsIdx).getTimestamp()) {
                        // The first event at or before the violation ends the scan, with or
                        // without an icon, unless it is a type-3 code 0.
                        if (Integer.valueOf(1).equals(allEvents.get(currentAllEventsIdx).getEventType())) {
                            if (Integer.valueOf(1).equals(allEvents.get(currentAllEventsIdx).getEventCode())) {
                                vals.add(new Entry(getHourFraction(violations.get(currentViolationIdx).startMillis), 3.5f, alertDrawable));
                                break;
                            }
                            if (Integer.valueOf(2).equals(allEvents.get(currentAllEventsIdx).getEventCode())) {
                                vals.add(new Entry(getHourFraction(violations.get(currentViolationIdx).startMillis), 2.5f, alertDrawable));
                                break;
                            }
                            if (Integer.valueOf(3).equals(allEvents.get(currentAllEventsIdx).getEventCode())) {
                                vals.add(new Entry(getHourFraction(violations.get(currentViolationIdx).startMillis), 1.5f, alertDrawable));
                                break;
                            }
                            if (Integer.valueOf(4).equals(allEvents.get(currentAllEventsIdx).getEventCode())) {
                                vals.add(new Entry(getHourFraction(violations.get(currentViolationIdx).startMillis), 0.5f, alertDrawable));
                            }
                            break;
                        }
                        if (!Integer.valueOf(3).equals(allEvents.get(currentAllEventsIdx).getEventType())) {
                            break;
                        }
                        if (!Integer.valueOf(0).equals(allEvents.get(currentAllEventsIdx).getEventCode())) {
                            if (Integer.valueOf(1).equals(allEvents.get(currentAllEventsIdx).getEventCode())) {
                                vals.add(new Entry(getHourFraction(violations.get(currentViolationIdx).startMillis), 3.5f, alertDrawable));
                                break;
                            }
                            if (Integer.valueOf(2).equals(allEvents.get(currentAllEventsIdx).getEventCode())) {
                                vals.add(new Entry(getHourFraction(violations.get(currentViolationIdx).startMillis), 0.5f, alertDrawable));
                            }
                            break;
                        }
                    }
                }
            }

            if (chart.getLineData() == null) {
                chart.setData(new LineData());
            }
            ChartData dataSets = chart.getLineData();
            // one data set per violation icon
            for (int i = 0; i < vals.size(); i++) {
                ArrayList<Entry> iconVals = new ArrayList<>();
                iconVals.add(vals.get(i));

                // A single-point set draws just its entry's alert icon: line, values and circles
                // are all hidden.
                LineDataSet vioSet = new LineDataSet(iconVals, "VIOLATION");
                vioSet.setMode(LineDataSet.Mode.STEPPED);
                vioSet.setColor(Color.TRANSPARENT);
                vioSet.setValueTextColor(Color.TRANSPARENT);
                vioSet.setCircleColor(Color.TRANSPARENT);
                vioSet.setCircleHoleColor(Color.TRANSPARENT);
                vioSet.setDrawCircleHole(false);

                vioSet.setDrawValues(false);
                vioSet.setDrawCircles(false);
                // Highlighting is left on only for these sets, so a tap can select a violation
                // icon.
                vioSet.setHighlightEnabled(true);

                dataSets.addDataSet(vioSet);
            }
            chart.notifyDataSetChanged();
            chart.invalidate();
            return vals;
        }
        return null;
    }

    /**
     * One marker of the daily log chart's timeline: type (1 cycle reset, 2 border crossing,
     * 3 inspection, 4 cycle change, 5 off deferral, 6 workshift, 7 operation zone, 8 fuel purchase)
     * and the record it marks.
     */
    public static final class TimelineEntry {
        public final int type;
        public final InspectionReport inspectionReport;
        public final EldEvent eldEvent;
        public final BorderCrossingEvent borderCrossing;
        public final Ifta ifta;
        /**
         * An explicit time that takes precedence over the marked record's own; drawTimeline sets
         * it for cycle resets and fuel purchases.
         */
        public final Long timestamp;

        public TimelineEntry(int type, InspectionReport inspectionReport, EldEvent eldEvent, BorderCrossingEvent borderCrossing, Ifta ifta, Long timestamp) {
            this.type = type;
            this.inspectionReport = inspectionReport;
            this.eldEvent = eldEvent;
            this.borderCrossing = borderCrossing;
            this.ifta = ifta;
            this.timestamp = timestamp;
        }

        /** The time of the marked record; 0 when it has none. */
        public long getTimestamp() {
            // Precedence runs from the explicit timestamp, to the inspection report's, then the
            // event's, then the border crossing's. The fuel record is never read, so a fuel entry
            // needs the explicit time.
            Long time = timestamp;
            if (time == null && inspectionReport != null) {
                time = inspectionReport.getTimestamp();
            }
            if (time == null && eldEvent != null) {
                time = eldEvent.getTimestamp();
            }
            if (time == null && borderCrossing != null) {
                time = borderCrossing.getTimestamp();
            }
            return time != null ? time.longValue() : 0L;
        }
    }
}
