package unnamed;

import okhttp3.ResponseBody;

import android.content.Intent;


import com.jalvomex.messenger.database.entity.Session;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.services.GcmInstanceMessageService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;


import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

/**
 * kind chooses the role, and first and second hold values for that role. Each method casts them
 * for its own role, so a call on an instance built for another kind fails with ClassCastException.
 */
public final class ResultCallback9 implements retrofit2.Callback, DataObserver, LogSink, EventListCallback {
    public Object first;
    public Object second;
    public final int kind;

    public ResultCallback9(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Puts obj and obj2 in the opposite fields from the three-argument constructor; z only selects
     * this overload.
     */
    public ResultCallback9(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Kind 12 holds a day-hours history and a cycle calculator. Other kinds leave both fields null.
     */
    public ResultCallback9(int i) {
        this.kind = i;
        switch (i) {
            case 12:
                this.first = new ArrayList();
                this.second = new CycleCalculator();
                return;
            default:
                return;
        }
    }

    @Override
    public void logMessage(String message) {
        Object[] objArr = new Object[0];
        AppLogger.rootTree.logVerbose(message, objArr);
    }

    @Override
    public void onUpdated(Object obj) {
        DayData dayData = (DayData) obj;
        boolean n = ((DayLogPresenter) this.second).isRefreshPending();
        int i;
        // i is 1 only when this.first is null. It gates the odometer fill and the report cache
        // below.
        if ((Calendar) this.first == null) {
            i = 1;
        } else {
            i = 0;
        }
        DayLogModel model = ((DayLogPresenter) this.second).dayModel;
        model.getClass();
        if (dayData != null) {
            List events = dayData.events;
            long timeInMillis = model.selectedDay.getTimeInMillis();
            model.lastEventTime = SharedUtils.valueOrDefault(events, 0L);
            if (model.driverStates.isEmpty()) {
                model.driverStates = dayData.states;
                EldEvent eldEvent2 = new EldEvent();
                if (model.selectedRow.isRecording()) {
                    eldEvent2.setTruckId(((EldEvent) model.selectedRow).getTruckId());
                } else {
                    eldEvent2.setTruckId(model.selectedRow.getVehicleId());
                }
                model.dayLogs = new ArrayList(EventListBuilder.build(model.driverStates, events, Long.valueOf(model.selectedDay.getTimeInMillis()), true, eldEvent2));
                model.truckLogs = EldModelUtils.swapCurrentTruckLast(model.dayLogs = new ArrayList(model.mergeEvents(model.dutyRows)));
            }
            ArrayList filterList = CollectionUtils.filterList(events, new DayEventFilter(model, 0));
            DateTimeUtils.sortForDay(filterList, model.selectedDay);
            ArrayList arrayList2 = new ArrayList();
            int size = filterList.size();
            int i2 = 0;
            while (i2 < size) {
                Object item = filterList.get(i2);
                i2++;
                EldEvent event = (EldEvent) item;
                // Events of type 5 and 6 are left out of the chart only.
                if (!Integer.valueOf(6).equals(event.getEventType()) && !Integer.valueOf(5).equals(event.getEventType())) {
                    arrayList2.add(item);
                }
            }
            model.updateChart(timeInMillis, model.chartEvents = DateTimeUtils.sortForDay(arrayList2, model.selectedDay));
            ArrayList arrayList3 = new ArrayList();
            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                EldEvent eldEvent3 = (EldEvent) item;
                if (model.belongsToDriver(eldEvent3) && (eldEvent3.isDrivingEvent() || eldEvent3.getEventType().equals(3))) {
                    arrayList3.add(item);
                }
            }
            ArrayList sortedInspections = DateTimeUtils.sortForDay(arrayList3, model.selectedDay);
            model.inspectionRows = new ArrayList(sortedInspections);
            Calendar calendar2 = model.currentTime;
            EldEvent activeEvent = (EldEvent) EldModelUtils.findActiveAt(calendar2, sortedInspections);
            // The placeholder uses the primary vehicle id, falling back to the other one. With
            // neither there is no placeholder row.
            Long g = AppSettings.primaryVehicleId.get();
            if (g == null) {
                g = AppSettings.fallbackVehicleId.get();
            }
            Object extraRow = null;
            InspectionPlaceholderRow placeholderRow;
            if (g == null) {
                placeholderRow = null;
            } else {
                boolean z = activeEvent == null || activeEvent.getTruckId() == null || activeEvent.getTruckId().equals(g);
                placeholderRow = new InspectionPlaceholderRow(activeEvent, calendar2, z);
            }
            if (placeholderRow != null) {
                ArrayList rows = model.inspectionRows;
                int i4 = 0;
                while (true) {
                    if (i4 >= rows.size()) {
                        rows.add(placeholderRow);
                        break;
                    }
                    // A row with the same key is replaced; in both cases the placeholder ends up
                    // last.
                    if (((InspectionRow) rows.get(i4)).getKey().equals(placeholderRow.getKey())) {
                        rows.remove(i4);
                        rows.add(placeholderRow);
                        break;
                    }
                    i4++;
                }
            }
            // Outside read-only mode, the current report goes last in both row lists.
            if (!model.isReadOnly()) {
                model.inspectionRows.add(model.currentReport);
            }
            model.updateInspections(timeInMillis, model.inspectionRows);
            ArrayList X2 = DateTimeUtils.sortForDay(CollectionUtils.filterList(events, new DayEventFilter(model, 1)), model.selectedDay);
            EldEvent.sortEvents(X2, true);
            model.dutyRows = new ArrayList(X2);
            Calendar calendar3 = model.currentTime;
            EldEvent v2 = (EldEvent) EldModelUtils.findActiveAt(calendar3, X2);
            VehicleStatusRow statusRow;
            if (AppSettings.isVehicleAssigned() && v2 != null) {
                boolean z1 = v2.getTruckId() == null || v2.getTruckId().equals(AppSettings.currentVehicleId.get());
                statusRow = new VehicleStatusRow(v2, calendar3, z1);
            } else {
                statusRow = null;
            }
            EldEvent w = (EldEvent) EldModelUtils.findLastBefore(X2, calendar3.getTimeInMillis());
            Long l = AppSettings.primaryVehicleId.get();
            // Unlike the inspection list above, the fallback id is used here only in team driving.
            if (l == null && AppSettings.hasCoDriver()) {
                l = AppSettings.fallbackVehicleId.get();
            }
            PendingVehicleRow pendingRow;
            if (l == null) {
                pendingRow = null;
            } else {
                boolean z1 = w == null || w.getTruckId() == null || w.getTruckId().equals(l);
                pendingRow = new PendingVehicleRow(l, z1, w, calendar3);
            }
            // A status row wins over a pending row, and at most one of them is added.
            if (statusRow != null || pendingRow != null) {
                if (statusRow == null) {
                    extraRow = pendingRow;
                } else {
                    extraRow = statusRow;
                }
            }
            if (extraRow != null) {
                model.dutyRows.add(extraRow);
            }
            if (!model.isReadOnly()) {
                model.dutyRows.add(model.currentReport);
            }
            model.updateDutyRows(timeInMillis, model.dutyRows);
            model.refreshTotals();
            if (AppSettings.hasCoDriver()) {
                int i5 = model.showCoDriver ? 1 : 0;
                Long driverId = model.drivers[i5].getDriverId();
                if ((model.coDriverLastEvent = (EldEvent) EldModelUtils.findLastBefore(model.coDriverEvents = DateTimeUtils.sortForDay(CollectionUtils.filterList(events, new DriverEventFilter(1, driverId)), model.selectedDay), timeInMillis)) == null) {
                    // An empty event stands in when none is found, so the field is never null
                    // afterwards.
                    model.coDriverLastEvent = new EldEvent();
                }
            }
            List reports = dayData.reports;
            ArrayList driverReports = new ArrayList();
            for (ReportItem report : (List<ReportItem>) reports) {
                if (((InspectionReport) report).getDriverId().equals(model.getDriver().getDriverId())) {
                    driverReports.add(report);
                }
            }
            Calendar calendar4 = model.selectedDay;
            ArrayList arrayList5 = new ArrayList();
            int size1 = driverReports.size();
            int i3 = 0;
            while (i3 < size1) {
                Object item = driverReports.get(i3);
                i3++;
                InspectionReport inspectionReport = (InspectionReport) item;
                // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the window runs from
                // 00:00 to 23:59 of the selected day in its zone. Reports with no time or outside
                // the window are dropped.
                Calendar instance = Calendar.getInstance(calendar4.getTimeZone());
                instance.setTimeInMillis(calendar4.getTimeInMillis());
                instance.set(12, 0);
                instance.set(11, 0);
                Calendar instance2 = Calendar.getInstance(calendar4.getTimeZone());
                instance2.setTimeInMillis(calendar4.getTimeInMillis());
                instance2.set(12, 59);
                instance2.set(11, 23);
                Long inspectionTime = inspectionReport.getInspectionTime();
                long timeInMillis2 = instance.getTimeInMillis();
                long timeInMillis3 = instance2.getTimeInMillis();
                if (inspectionTime != null && inspectionTime >= timeInMillis2 && inspectionTime <= timeInMillis3) {
                    arrayList5.add(inspectionReport.getInspectionTime());
                }
            }
            model.inspectionTimes = arrayList5;
            EldEvent v3 = (EldEvent) EldModelUtils.findActiveAt(model.selectedDay, X2);
            // Odometer and engine hours are copied only for today, when the report is unedited,
            // belongs to the active truck and a row is selected.
            if (i != 0 && v3 != null && model.isToday()) {
                BufferedInspectionReport currentReport = model.currentReport;
                if (!currentReport.edited && EldModelUtils.sameTruck(currentReport, v3.getTruckId()) && model.selectedRow != null) {
                    model.currentReport.setOdometer(v3.getOdometer());
                    model.currentReport.setEngineHours(v3.getEngineHours());
                }
            }
            if (i != 0 && (model.drivers[0].getAssignedTruckId() != null || AppSettings.hasCoDriver() && model.drivers[1].getAssignedTruckId() != null)) {
                EldEvent v4 = (EldEvent) EldModelUtils.findActiveAt(model.selectedDay, X2);
                if (v4 != null && v4.getTruckId() != null) {
                    MenuActionCallback menuActionCallback = model.reportCache;
                    Long g2 = v4.getTruckId();
                    BufferedInspectionReport bufferedInspectionReport;
                    if (g2 == null) {
                        menuActionCallback.getClass();
                        bufferedInspectionReport = new BufferedInspectionReport();
                    } else {
                        bufferedInspectionReport = (BufferedInspectionReport) ((LruMap) menuActionCallback.first).get(g2);
                    }
                    // A report already cached for the truck is kept. One is built from the active
                    // event only when none is cached.
                    if (bufferedInspectionReport == null) {
                        MenuActionCallback menuActionCallback2 = model.reportCache;
                        Long g3 = v4.getTruckId();
                        BufferedInspectionReport fromEldEvent = BufferedInspectionReport.fromEldEvent(v4, model.account.getCarrierId());
                        HashMap hashMap = (LruMap) menuActionCallback2.first;
                        if (g3 != null) {
                            hashMap.remove(g3);
                            hashMap.put(g3, fromEldEvent);
                        }
                    }
                }
            }
        }
        if (n) {
            DayLogModel model2 = ((DayLogPresenter) this.second).dayModel;
            Calendar calendar5 = model2.selectedDay;
            // The rebuilt lists hold new objects, so the selection is re-pointed to the active
            // entry when it matches.
            if (model2.selectedRow != null) {
                DutyRow dutyRow = (DutyRow) EldModelUtils.findActiveAt(calendar5, model2.dutyRows);
                if (dutyRow != null && dutyRow.matchesVehicle(model2.selectedRow.getVehicleId())) {
                    model2.selectedRow = dutyRow;
                }
            }
            if (model2.selectedInspection != null) {
                InspectionRow inspectionRow = (InspectionRow) EldModelUtils.findActiveAt(calendar5, model2.inspectionRows);
                if (inspectionRow != null && inspectionRow.isSameAs(model2.selectedInspection)) {
                    model2.selectedInspection = inspectionRow;
                }
            }
            ((DayLogPresenter) this.second).notifyChanged();
        }
    }

    public ArrayList buildDriveTimeTable(ArrayList driveTimesDataNew, SettingsVal.Driver driverToUse, String d1, String d2, String d3, SimpleDateFormat mDriveTimeSdf) {
        CycleRule rule = CycleRule.fromCode(d1);
        Integer cycleDays = 7;
        Integer defaultDays = 8;
        int ordinal = rule.ordinal();
        // Cycle length: rule ordinal 0 gives 7 when d3 is "7", else 8. Ordinal 1 gives 7 or 14
        // when d2 says so, else 8. Any other rule gives 8.
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (!String.valueOf(7).equals(d2)) {
                    if (String.valueOf(14).equals(d2)) {
                        cycleDays = 14;
                    } else {
                        cycleDays = defaultDays;
                    }
                }
            } else {
                cycleDays = defaultDays;
            }
        } else {
            if (!String.valueOf(7).equals(d3)) {
                cycleDays = defaultDays;
            }
            if (String.valueOf(8).equals(d3)) {
                cycleDays = defaultDays;
            }
        }
        ArrayList arrayList = new ArrayList();
        TimeZone zone = driverToUse.getTimeZone();
        long timeInMillis = Calendar.getInstance(zone).getTimeInMillis();
        ArrayList arrayList2 = new ArrayList();
        CycleCalculator calculator = (CycleCalculator) this.second;
        int intValue = cycleDays;
        calculator.getClass();
        long n = CycleCalculator.cycleStart(intValue, zone, 0, timeInMillis);
        // Builds cycleDays + 3 date labels. These match the cycle + 3 rows from computeDriveTimes
        // when both use the same cycle length, and every row needs a label.
        for (int i = 0; i <= cycleDays.intValue() + 2; i++) {
            arrayList2.add(mDriveTimeSdf.format(Long.valueOf(i * 86400000L + n)));
        }
        ArrayList arrayList3 = new ArrayList();
        int size = driveTimesDataNew.size();
        int index = 0;
        while (index < size) {
            List daySeg = (List) driveTimesDataNew.get(index);
            index++;
            ArrayList arrayList4 = new ArrayList();
            for (int i2 = 0; i2 < daySeg.size(); i2++) {
                // Decimal hours become HH:MM:SS by flooring each part; for example, 2.75 gives
                // 02:45:00.
                double floor = Math.floor((Double) daySeg.get(i2));
                double doubleValue = ((Double) daySeg.get(i2) - floor) * 60.0d;
                double floor2 = Math.floor(doubleValue);
                double floor3 = Math.floor((doubleValue - floor2) * 60.0d);
                arrayList4.add(String.format(Locale.ENGLISH, "%02d:%02d:%02d", Integer.valueOf((int) floor), Integer.valueOf((int) floor2), Integer.valueOf((int) floor3)));
            }
            arrayList3.add(arrayList4);
        }
        for (int i3 = 0; i3 < arrayList3.size(); i3++) {
            DriveTimeRow row = new DriveTimeRow();
            if (i3 < arrayList2.size()) {
                row.date = (String) arrayList2.get(i3);
            }
            // Each input row needs at least four values, in this order: day, cycle, available and
            // total time.
            if (i3 < driveTimesDataNew.size()) {
                row.date = (String) arrayList2.get(i3);
                row.dayTime = (String) ((List) arrayList3.get(i3)).get(0);
                row.cycleTime = (String) ((List) arrayList3.get(i3)).get(1);
                row.availableTime = (String) ((List) arrayList3.get(i3)).get(2);
                row.totalTime = (String) ((List) arrayList3.get(i3)).get(3);
                arrayList.add(row);
            }
        }
        return arrayList;
    }

    /**
     * Example: 3.14159 becomes 3.14.
     */
    public static double roundTwoDecimals(double d) {
        double pow = (long) Math.pow(10.0d, 2);
        return Math.round(d * pow) / pow;
    }

    public ArrayList computeDriveTimes(int cycle, int maxOnDuty, SettingsVal.Driver driverToUse, List dutyStatusList) {
        // Replaced on every call. It ends up holding one hours value per day plus one per
        // projected row, and computeRowStats depends on that.
        this.first = new ArrayList();
        Integer indexDaysToStart = 0;
        Integer offsetDays = driverToUse.getRestartTime() != null ? driverToUse.getRestartOffsetDays() : indexDaysToStart;
        TimeZone zone = driverToUse.getTimeZone();
        CycleCalculator calculator = (CycleCalculator) this.second;
        int daysOff = offsetDays;
        long now = Calendar.getInstance().getTimeInMillis();
        calculator.getClass();
        long cycleStart = CycleCalculator.cycleStart(cycle, zone, daysOff, now);
        if (driverToUse.getDriverId() != null) {
            ArrayList lookingForward = new ArrayList();
            // dutyStatusList must already be in ascending time order. It is filtered, not sorted,
            // and each interval ends at the next kept event's time.
            for (int i3 = 0; i3 < dutyStatusList.size(); i3++) {
                EldEvent event = (EldEvent) dutyStatusList.get(i3);
                if (event != null && event.getTimestamp() >= cycleStart && event.isRecordStatusActive() && event.isDrivingEvent()) {
                    lookingForward.add((EldEvent) dutyStatusList.get(i3));
                }
            }
            // The last duty status before the cycle start
            ArrayList lookingBack = new ArrayList();
            for (int i3 = dutyStatusList.size() - 1; i3 >= 0; i3--) {
                EldEvent event = (EldEvent) dutyStatusList.get(i3);
                // Only the latest qualifying event at or before the cycle start is kept, giving
                // the status in effect when the cycle begins. An event exactly at the cycle start
                // lands in both lists, and its first copy yields a zero-length interval.
                if (event != null && event.getTimestamp() <= cycleStart && event.isRecordStatusActive() && event.isDrivingEvent()) {
                    lookingBack.add((EldEvent) dutyStatusList.get(i3));
                    break;
                }
            }
            long endTime = Calendar.getInstance().getTimeInMillis();
            ArrayList dayStarts = new ArrayList();
            ArrayList dayTotals = new ArrayList();
            new ArrayList();
            new ArrayList();
            Calendar instance = Calendar.getInstance(driverToUse.getTimeZone());
            // Builds cycle + 1 boundaries, each the local midnight in the driver's zone. The first
            // is raised to the cycle start, so day 0 can be shorter than a day.
            for (int i3 = 0; i3 <= cycle; i3++) {
                instance.setTimeInMillis(i3 * 86400000L + cycleStart);
                instance.set(instance.get(1), instance.get(2), instance.get(5), 0, 0, 0);
                dayStarts.add(Long.valueOf(Math.max(cycleStart, instance.getTimeInMillis())));
                dayTotals.add(Long.valueOf(0L));
            }
            ArrayList unionArrayList = new ArrayList();
            unionArrayList.addAll(lookingBack);
            unionArrayList.addAll(lookingForward);
            Object shared = CycleCalculator.SHARED;
            // Intervals are clipped to a window computed from now with no restart offset. This
            // window can differ from cycleStart above.
            long windowStart = CycleCalculator.cycleStart(cycle, zone, 0, endTime);
            ArrayList intervals = new ArrayList();
            DutyInterval previous = null;
            for (int i3 = 0; i3 < unionArrayList.size(); i3++) {
                EldEvent event = (EldEvent) unionArrayList.get(i3);
                long beginInterval = event.getTimestamp();
                long endInterval;
                // The last interval stays open until now.
                if (i3 < unionArrayList.size() - 1) {
                    endInterval = ((EldEvent) unionArrayList.get(i3 + 1)).getTimestamp();
                } else {
                    endInterval = endTime;
                }
                if (endInterval > windowStart) {
                    if (beginInterval < windowStart) {
                        beginInterval = windowStart;
                    }
                    DutyInterval interval = new DriveInterval();
                    if (previous != null) {
                        previous.next = interval;
                    }
                    interval.eventId = event.getEventId();
                    interval.sequenceId = event.getEventSequence();
                    interval.statusCode = event.getEventCode();
                    interval.start = beginInterval;
                    interval.end = endInterval;
                    interval.duration = endInterval - beginInterval;
                    event.loadDetails();
                    interval.previous = previous;
                    intervals.add(interval);
                    previous = interval;
                }
            }
            // Distribute driving and on-duty time over the days of the cycle
            for (int i3 = 0; i3 < intervals.size(); i3++) {
                DutyInterval interval = (DriveInterval) intervals.get(i3);
                int code = interval.statusCode;
                // Only intervals with status code 3 or 4 add to the daily totals. Intervals with
                // other codes are built but never counted.
                if (code == 3 || code == 4) {
                    int i5;
                    // Steps through the day boundaries to find the day the interval starts in,
                    // then splits it at each later midnight. With boundaries at 0h, 24h and 48h,
                    // an interval from 20h to 30h adds 4h to day 0 and 6h to day 1.
                    for (int i6 = 0; i6 < dayStarts.size(); i6 = i5) {
                        int size = dayStarts.size();
                        i5 = i6 + 1;
                        // The last day has no following boundary, so the whole remaining interval
                        // goes to it however long it runs.
                        if (size <= i5) {
                            long total = (Long) dayTotals.get(i6);
                            dayTotals.set(i6, interval.end - interval.start + total);
                            break;
                        }
                        if (interval.start < (Long) dayStarts.get(i5)) {
                            if (interval.end < (Long) dayStarts.get(i5)) {
                                // An interval that began before the first boundary counts only
                                // from that boundary on.
                                if (interval.start < (Long) dayStarts.get(0) && interval.end >= (Long) dayStarts.get(0)) {
                                    long total = (Long) dayTotals.get(i6);
                                    dayTotals.set(i6, interval.end - (Long) dayStarts.get(0) + total);
                                    break;
                                }
                                long total = (Long) dayTotals.get(i6);
                                dayTotals.set(i6, interval.end - interval.start + total);
                                break;
                            }
                            if (interval.end >= (Long) dayStarts.get(i5)) {
                                if (interval.start < (Long) dayStarts.get(0) && interval.end >= (Long) dayStarts.get(0)) {
                                    long total = (Long) dayTotals.get(i6);
                                    // i6 is 0 here, so an interval that started before the first
                                    // boundary fills the whole first day.
                                    dayTotals.set(i6, (Long) dayStarts.get(1) - (Long) dayStarts.get(0) + total);
                                } else {
                                    long total = (Long) dayTotals.get(i6);
                                    dayTotals.set(i6, (Long) dayStarts.get(i5) - interval.start + total);
                                }
                                int i7;
                                // Each further day gets its full span, or, on the day the interval
                                // ends, the part up to that end.
                                for (; i5 < dayStarts.size(); i5 = i7) {
                                    int size1 = dayStarts.size();
                                    i7 = i5 + 1;
                                    if (size1 <= i7) {
                                        long total = (Long) dayTotals.get(i5);
                                        dayTotals.set(i5, interval.end - (Long) dayStarts.get(i5) + total);
                                    } else {
                                        if (interval.end < (Long) dayStarts.get(i7)) {
                                            long total = (Long) dayTotals.get(i5);
                                            dayTotals.set(i5, interval.end - (Long) dayStarts.get(i5) + total);
                                            break;
                                        }
                                        if (interval.end >= (Long) dayStarts.get(i7)) {
                                            long total = (Long) dayTotals.get(i5);
                                            dayTotals.set(i5, (Long) dayStarts.get(i7) - (Long) dayStarts.get(i5) + total);
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                }
            }
            new ArrayList();
            new ArrayList();
            ArrayList formattedTotals = new ArrayList();
            ArrayList dayHours = new ArrayList();
            for (int i3 = 0; i3 < dayTotals.size(); i3++) {
                Long l = (Long) dayTotals.get(i3);
                Locale locale = Locale.ENGLISH;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                String format = String.format(locale, "%02d:%02d:%02d", Long.valueOf(timeUnit.toHours(l.longValue())), Long.valueOf(timeUnit.toMinutes(l.longValue()) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(l.longValue()))), Long.valueOf(timeUnit.toSeconds(l.longValue()) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(l.longValue()))));
                if (format.equals("24:00:00")) {
                    format = "00:00:00";
                }
                formattedTotals.add(format);
                dayHours.add(Double.valueOf(((Long) dayTotals.get(i3)).doubleValue() / 3600000.0d));
            }
            ArrayList rows = new ArrayList();
            ArrayList cycleUsed = new ArrayList();
            int next;
            for (int numDays = 0; numDays < dayHours.size(); numDays = next) {
                Double hours = (Double) dayHours.get(numDays);
                double daysInCycle2 = hours;
                double droppedHours = 0.0d;
                double d = numDays == 0 ? 0.0d : ((Double) cycleUsed.get(numDays - 1)).doubleValue();
                next = numDays + 1;
                // Once numDays + 1 reaches the cycle length, the hours of day numDays - (cycle -
                // 1) come off the running total. With cycle 8, index 7 subtracts day 0 and index 8
                // subtracts day 1.
                if (cycle <= next) {
                    droppedHours = (Double) dayHours.get(numDays - (cycle - 1));
                }
                // Every step is rounded to two decimals, and the next day builds on the rounded
                // value.
                double roundTwoDecimals = roundTwoDecimals(daysInCycle2 + d);
                double roundTwoDecimals2 = roundTwoDecimals(roundTwoDecimals - droppedHours);
                double roundTwoDecimals3 = roundTwoDecimals(maxOnDuty - roundTwoDecimals2);
                cycleUsed.add(Double.valueOf(roundTwoDecimals2));
                // Each row holds the day hours, the cycle hours after the drop, the hours left
                // (maxOnDuty minus those) and the cycle hours before the drop. computeRowStats
                // reads items 1 and 2 of the last row.
                ArrayList item = new ArrayList();
                item.add(hours);
                item.add(Double.valueOf(roundTwoDecimals2));
                item.add(Double.valueOf(roundTwoDecimals3));
                item.add(Double.valueOf(roundTwoDecimals));
                rows.add(item);
            }
            ((ArrayList) this.first).addAll(dayHours);
            double maxHours = maxOnDuty;
            // At this point this.first holds one value per day. Each computeRowStats call appends
            // a projected day. The second call sees the row and history entry added by the first,
            // so it projects one day further.
            rows.add(computeRowStats(cycle, maxHours, rows));
            rows.add(computeRowStats(cycle, maxHours, rows));
            return rows;
        }
        // A driver without an id gets an empty list, and this.first stays empty.
        ArrayList empty = new ArrayList();
        return new ArrayList(empty);
    }

    /**
     * Projects one day after the rows in driveTimesData, which must not be empty. The projected
     * day takes the hours left from the last row, capped at 14 and never below 0, and that value
     * is appended to this.first.
     */
    public ArrayList computeRowStats(int dailyMinOn, double maxOnDuty, ArrayList driveTimesData) {
        double doubleValue = (Double) ((List) ListUtils.getFromEnd(1, driveTimesData)).get(1);
        double doubleValue2 = (Double) ((List) ListUtils.getFromEnd(1, driveTimesData)).get(2);
        int size = ((ArrayList) this.first).size();
        ArrayList history = (ArrayList) this.first;
        double dayHours = 0.0d;
        // dailyMinOn receives the cycle length. While the history is too short nothing drops out.
        // Otherwise the value at size - (dailyMinOn - 1) does; for example, 9 stored days with 8
        // drops index 2.
        double droppedHours = dailyMinOn > size + 1 ? 0.0d : ((Double) history.get(size - (dailyMinOn - 1))).doubleValue();
        double min = Math.min(doubleValue2, 14.0d);
        if (!(min < 0.0d)) {
            dayHours = min;
        }
        ((ArrayList) this.first).add(Double.valueOf(dayHours));
        double roundTwoDecimals = roundTwoDecimals(doubleValue + dayHours);
        double roundTwoDecimals2 = roundTwoDecimals(roundTwoDecimals - droppedHours);
        double roundTwoDecimals3 = roundTwoDecimals(maxOnDuty - roundTwoDecimals2);
        ArrayList item = new ArrayList();
        item.add(Double.valueOf(dayHours));
        item.add(Double.valueOf(roundTwoDecimals2));
        item.add(Double.valueOf(roundTwoDecimals3));
        item.add(Double.valueOf(roundTwoDecimals));
        return item;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
        }
    }

    @Override
    public void onEventsLoaded(ArrayList eventsList) {
        EventEditViewModel viewModel = (EventEditViewModel) this.first;
        EldEvent eldEvent = (EldEvent) this.second;
        int size = eventsList.size();
        int i = 0;
        while (i < size) {
            EldEvent event = (EldEvent) eventsList.get(i);
            i++;
            // One event that passes isDrivingCode3 and was not recorded by the co-driver is enough
            // to show the dialog instead of starting the edit flow.
            if (event.isDrivingCode3() && !event.isRecordedByCoDriver()) {
                viewModel.showEventDialog(eldEvent);
                return;
            }
        }
        viewModel.startEditFlow(2);
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        String str = "Unknown server error has occurred.";
        int found = 0;
        switch (this.kind) {
            case 7: {
                TokenRequest request = (TokenRequest) this.first;
                TokenRefresher refresher = (TokenRefresher) this.second;
                MutableLiveData liveData = refresher.liveData;
                // A 401 is posted as a success with the flag set and no tokens, not as an error.
                if (response.raw().code() == 401) {
                    liveData.postValue(UiState.successWith(new Tokens.CustomerTokenResult(true, null, request.customerKey)));
                } else {
                    Tokens.Update tokens$Update = (Tokens.Update) response.body();
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try {
                            str = JsonUtils.getString(JsonUtils.parseJson(errorBody.string()), "message");
                        } catch (Exception unused) {
                        }
                        Logger2 logger2 = AppLogger.rootTree;
                        logger2.setTag("AuthToken");
                        logger2.logThrowable(new Exception(str));
                        liveData.postValue(UiState.error(null, str));
                    } else if (tokens$Update == null) {
                        Logger2 logger22 = AppLogger.rootTree;
                        logger22.setTag("AuthToken");
                        logger22.logThrowable(new Exception("Did not receive response from server."));
                        liveData.postValue(UiState.error(null, "Did not receive response from server."));
                    } else {
                        liveData.postValue(UiState.successWith(new Tokens.CustomerTokenResult(false, tokens$Update, request.customerKey)));
                    }
                }
                // Any response clears lastFailureTime; onFailure sets it to the current time.
                refresher.lastFailureTime = 0L;
                return;
            }
            case 8: {
                // this.first is another instance whose first is the key manager and whose second
                // is the pending operation.
                ResultCallback9 outer = (ResultCallback9) this.first;
                EphemeralKeyOperation operation = (EphemeralKeyOperation) outer.second;
                EphemeralKeyManager manager = (EphemeralKeyManager) outer.first;
                ValueHolder holder = (ValueHolder) this.second;
                ResponseBody errorBody2 = response.errorBody();
                JsonContent body = (JsonSource) response.body();
                if (body != null) {
                    // A body together with an error body is reported as an error. An unreadable
                    // error body falls back to the generic string resource.
                    if (errorBody2 != null) {
                        try {
                            String message = JsonUtils.getString(JsonUtils.parseJson(errorBody2.string()), "message");
                            ((MutableLiveData) holder.second).setValue(UiState.error(null, message));
                        } catch (Exception unused2) {
                            ((MutableLiveData) holder.second).setValue(UiState.errorRes(com.jalvomex.eld.R.string.unknown_server_error, null));
                        }
                    } else {
                        // Success is posted with the body even when the body is empty or the key
                        // failed to parse.
                        String jsonResponse = body.toString();
                        if (!jsonResponse.isEmpty()) {
                            EntryConsumer consumer = (EntryConsumer) manager.consumer;
                            Object result;
                            try {
                                result = KeyJsonParser.parse(new JSONObject(jsonResponse));
                                // The key is stored only when parsing succeeds. On failure the
                                // operation's callback is removed and told 500.
                                manager.ephemeralKey = result;
                            } catch (Throwable th) {
                                result = ResultKt.createFailure(th);
                            }
                            Throwable failure = Outcome.exceptionOrNull(result);
                            if (failure == null) {
                                consumer.accept((EphemeralKey) result, operation);
                            } else {
                                String str2;
                                if (failure instanceof JSONException) {
                                    str2 = TextIndent.trimIndent("\n                        Received an ephemeral key that could not be parsed. See https://stripe.com/docs/mobile/android/basic for more details.\n                        \n                        " + failure.getMessage() + "\n                        ");
                                } else {
                                    str2 = TextIndent.trimIndent("\n                        Received an invalid ephemeral key. See https://stripe.com/docs/mobile/android/basic for more details.\n                        \n                        " + failure.getMessage() + "\n                        ");
                                }
                                String operationId = operation.operationId();
                                Intrinsics.checkNotNull(operationId, "operationId");
                                Intrinsics.checkNotNull(str2, "errorMessage");
                                ResultCallback callback = (ResultCallback) ((ClientCallbackRegistry) consumer.registry).callbacks.remove(operationId);
                                if (callback != null) {
                                    callback.onError(500, null, str2);
                                }
                            }
                        }
                        ((MutableLiveData) holder.second).setValue(UiState.successWith(body));
                    }
                } else {
                    // With no body, the cached key is dropped and the HTTP code and message go to
                    // the operation's callback. The holder's value is not updated.
                    ResponseStatus responseStatus = response.raw();
                    int code = responseStatus.code;
                    String s = responseStatus.message;
                    Intrinsics.checkNotNull(s, "message");
                    String operationId = operation.operationId();
                    manager.ephemeralKey = null;
                    EntryConsumer consumer = (EntryConsumer) manager.consumer;
                    Intrinsics.checkNotNull(operationId, "operationId");
                    ResultCallback callback = (ResultCallback) ((ClientCallbackRegistry) consumer.registry).callbacks.remove(operationId);
                    if (callback != null) {
                        callback.onError(code, null, s);
                    }
                }
                return;
            }
            case 11: {
                MutableLiveData te = (MutableLiveData) this.first;
                ResponseBody errorBody3 = response.errorBody();
                if (errorBody3 != null) {
                    try {
                        te.postValue(UiState.error(null, JsonUtils.getString(JsonUtils.parseJson(errorBody3.string()), "message")));
                    } catch (Exception e) {
                        te.postValue(UiState.error(null, "Unknown server error has occurred."));
                    }
                } else if (response.raw().isSuccessful()) {
                    // On success nothing is posted here, because the task receives te. A null
                    // model posts nothing at all.
                    DriverModel model = (DriverModel) this.second;
                    if (model != null) {
                        Executors.newSingleThreadExecutor().submit(new DriverModelTask(model, te, 1));
                    }
                } else {
                    te.postValue(UiState.error(null, "Did not receive response from server."));
                }
                return;
            }
            default: {
                // Look for an active session of the current user
                search: {
                    // The push is dispatched unless the list holds a session of this user with
                    // active flag "Y". A failed response or null body counts as not found.
                    if (response.raw().isSuccessful()) {
                        Object body = response.body();
                        if (body != null) {
                            Iterator iterator = ((List) body).iterator();
                            Session session;
                            do {
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                                session = (Session) iterator.next();
                            } while (!Objects.equals(session.getUserId(), (Long) this.first) || !"Y".equals(session.getActiveFlag()));
                            found = 1;
                        }
                    }
                }
                ValueHolder holder = (ValueHolder) this.second;
                if (found == 0) {
                    GcmInstanceMessageService gcmInstanceMessageService = (GcmInstanceMessageService) holder.third;
                    PushMessage pushMessage = (PushMessage) holder.first;
                    Intent messageIntent = (Intent) holder.second;
                    int flag = GcmInstanceMessageService.INITIAL_FLAG;
                    gcmInstanceMessageService.dispatchPush(pushMessage, messageIntent);
                    AppSettings.pushIntents.i((Intent) holder.second);
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        switch (this.kind) {
            case 7: {
                Intrinsics.checkNotNull(call, "call");
                Logger2 logger2 = AppLogger.rootTree;
                logger2.setTag("AuthToken");
                logger2.logThrowable(e);
                TokenRefresher refresher = (TokenRefresher) this.second;
                refresher.liveData.postValue(AppContainer.errorResult(e, null));
                refresher.lastFailureTime = System.currentTimeMillis();
                return;
            }
            case 8:
                ((MutableLiveData) ((ValueHolder) this.second).second).setValue(AppContainer.errorResult(e, null));
                return;
            case 11:
                Intrinsics.checkNotNull(call, "call");
                ((MutableLiveData) this.first).postValue(AppContainer.errorResult(e, null));
                return;
            default: {
                String message = e.getMessage() != null ? e.getMessage() : "Server error";
                Object[] args = new Object[0];
                AppLogger.rootTree.logError(message, args);
                return;
            }
        }
    }
}
