/*
 * A Retrofit callback whose behaviour is chosen by `kind`, with `first` and `second` holding
 * different objects for each kind. Kind 7 turns a token-refresh response into a UI state on the
 * refresher's live data and keeps its `lastRefreshTime`. Kind 11 reports a driver update's error,
 * or hands the model to a background `DriverModelTask`. Any other kind searches the returned
 * sessions and dispatches a pushed message unless its session is archived. Kind 12 builds an
 * hours-of-service day table: `computeRows` fills the day-hours history in `first`,
 * `computeRowStats` appends projected rows, and `buildDayRows` turns rows into labelled `DayRow`s.
 * Kind 17 feeds loaded driver data into an inspection form.
 */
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;


import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

public final class ResultCallback9 implements retrofit2.Callback {
    /**
     * Depends on kind: the auth request (7), the result live data (11), the pushed session id
     * (default), the day-hours history list (12), or the requested Calendar (17).
     */
    public Object first;
    /**
     * Depends on kind: the `TokenRefresher` (7), the `DriverModel` (11), a `ValueHolder` with the
     * push service, message and intent (default), the `HoursViolationChecker` (12), or the
     * `InspectionFormViewModel` (17).
     */
    public Object second;
    public final int kind;

    public ResultCallback9(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the two objects in reverse order: `obj` goes to `second` and `obj2` to `first`.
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
                this.second = new HoursViolationChecker();
                return;
            default:
                return;
        }
    }

    public ArrayList buildDayRows(List driveTimesDataNew, SettingsVal.Driver driverToUse, String d1, String d2, String d3, SimpleDateFormat mDriveTimeSdf) {
        // Cycle length: for the first country rule, 7 when d3 is "7" and 8 otherwise. For the
        // second, 7 for d2 "7", 14 for "14" and 8 for anything else. Any other rule gives 8.
        Country rule = Country.parse(d1);
        Integer cycleDays = 7;
        Integer defaultDays = 8;
        int ordinal = rule.ordinal();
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
        HoursViolationChecker calculator = (HoursViolationChecker) this.second;
        int intValue = cycleDays;
        calculator.getClass();
        // Labels start at the cycle's first day in the driver's zone and step one fixed 86,400,000
        // ms day at a time.
        long n = HoursViolationChecker.getDayStartMillis(intValue, zone, 0, timeInMillis);
        // `<=` with + 2 yields cycleDays + 3 labels, e.g. ten labels for a 7-day cycle.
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
                // Converts decimal hours to `HH:MM:SS` by splitting off whole hours, then whole
                // minutes, then seconds. For example, 8.75 gives 8 h, 45 min and 0 s, so
                // "08:45:00".
                double floor = Math.floor((Double) daySeg.get(i2));
                double doubleValue = ((Double) daySeg.get(i2) - floor) * 60.0d;
                double floor2 = Math.floor(doubleValue);
                double floor3 = Math.floor((doubleValue - floor2) * 60.0d);
                arrayList4.add(String.format(Locale.ENGLISH, "%02d:%02d:%02d", Integer.valueOf((int) floor), Integer.valueOf((int) floor2), Integer.valueOf((int) floor3)));
            }
            arrayList3.add(arrayList4);
        }
        for (int i3 = 0; i3 < arrayList3.size(); i3++) {
            DayRow row = new DayRow();
            if (i3 < arrayList2.size()) {
                row.label = (String) arrayList2.get(i3);
            }
            if (i3 < driveTimesDataNew.size()) {
                row.label = (String) arrayList2.get(i3);
                // Row indices 0 to 3 match the order `computeRows` uses: day hours, cycle hours
                // used, hours available, and cycle total before the oldest day drops out.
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
     * `Math.round` of the scaled value returns a long, which is divided back by 100.0. For
     * example, 3.14159 becomes 314, then 3.14.
     */
    public static double roundTwoDecimals(double d) {
        double pow = (long) Math.pow(10.0d, 2);
        return Math.round(d * pow) / pow;
    }

    /**
     * Returns one row per cycle day plus two projected rows, or an empty list when the driver has
     * no id. Each call first replaces the history in `first`, so `computeRowStats` sees only this
     * run's days.
     */
    public ArrayList computeRows(int cycle, int maxOnDuty, SettingsVal.Driver driverToUse, List dutyStatusList) {
        this.first = new ArrayList();
        Integer indexDaysToStart = 0;
        // The driver's 24-hour period start offset, or 0 when none is set, shifts where the cycle
        // begins.
        Integer offsetDays = driverToUse.getPeriod24HourStartingTime() != null ? driverToUse.getPeriod24HourStartingTime() : indexDaysToStart;
        TimeZone zone = driverToUse.getTimeZone();
        HoursViolationChecker calculator = (HoursViolationChecker) this.second;
        int daysOff = offsetDays;
        long now = Calendar.getInstance().getTimeInMillis();
        calculator.getClass();
        long cycleStart = HoursViolationChecker.getDayStartMillis(cycle, zone, daysOff, now);
        if (driverToUse.getDriverId() != null) {
            ArrayList lookingForward = new ArrayList();
            for (int i3 = 0; i3 < dutyStatusList.size(); i3++) {
                EldEvent event = (EldEvent) dutyStatusList.get(i3);
                // Only active driving-type events at or after the cycle start are kept, in list
                // order. Later steps assume that order is chronological.
                if (event != null && event.getTimestamp() >= cycleStart && event.isRecordStatusActive() && event.isDrivingEvent()) {
                    lookingForward.add((EldEvent) dutyStatusList.get(i3));
                }
            }
            // The last duty status before the cycle start
            ArrayList lookingBack = new ArrayList();
            // Searches backwards and keeps one event, so the status already in force when the
            // cycle starts is counted from its beginning.
            for (int i3 = dutyStatusList.size() - 1; i3 >= 0; i3--) {
                EldEvent event = (EldEvent) dutyStatusList.get(i3);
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
            // Builds cycle + 1 day boundaries at local midnight, clamped to no earlier than the
            // cycle start. A cycle start in mid-day therefore makes the first boundary equal the
            // cycle start.
            for (int i3 = 0; i3 <= cycle; i3++) {
                instance.setTimeInMillis(cycleStart);
                instance.add(Calendar.DAY_OF_MONTH, i3);
                instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                dayStarts.add(Long.valueOf(Math.max(cycleStart, instance.getTimeInMillis())));
                // Each day's on-duty total starts at zero milliseconds.
                dayTotals.add(Long.valueOf(0L));
            }
            ArrayList unionArrayList = new ArrayList();
            unionArrayList.addAll(lookingBack);
            unionArrayList.addAll(lookingForward);
            Object shared = HoursViolationChecker.onDutyStatusCodes;
            // The clipping window starts from now with no period offset, unlike `cycleStart`,
            // which uses the driver's offset.
            long windowStart = HoursViolationChecker.getDayStartMillis(cycle, zone, 0, endTime);
            ArrayList intervals = new ArrayList();
            DutyNodeBase previous = null;
            // Each event lasts until the next event's timestamp, and the last lasts until now.
            // Intervals ending before the window are dropped, and those starting earlier are
            // clipped to the window start. Kept intervals are chained both ways through `previous`
            // and `next`.
            for (int i3 = 0; i3 < unionArrayList.size(); i3++) {
                EldEvent event = (EldEvent) unionArrayList.get(i3);
                long beginInterval = event.getTimestamp();
                long endInterval;
                if (i3 < unionArrayList.size() - 1) {
                    endInterval = ((EldEvent) unionArrayList.get(i3 + 1)).getTimestamp();
                } else {
                    endInterval = endTime;
                }
                if (endInterval > windowStart) {
                    if (beginInterval < windowStart) {
                        beginInterval = windowStart;
                    }
                    DutyNodeBase interval = new DutyNode();
                    if (previous != null) {
                        previous.next = interval;
                    }
                    interval.eventId = event.getEventId();
                    interval.sequenceId = event.getEventSequence();
                    interval.status = event.getEventCode();
                    interval.startTime = beginInterval;
                    interval.endTime = endInterval;
                    interval.duration = endInterval - beginInterval;
                    event.getClass();
                    interval.previous = previous;
                    intervals.add(interval);
                    previous = interval;
                }
            }
            // Distribute driving and on-duty time over the days of the cycle
            for (int i3 = 0; i3 < intervals.size(); i3++) {
                DutyNodeBase interval = (DutyNode) intervals.get(i3);
                int code = interval.status;
                // Only intervals with status codes 3 and 4 add time; all other statuses are
                // skipped.
                if (code == 3 || code == 4) {
                    int i5;
                    // Finds the first day whose next boundary lies after the interval's start,
                    // then splits the interval across the days it covers. For boundaries at 0 h,
                    // 24 h and 48 h, an interval from 20 h to 30 h adds 4 h to day 0 and 6 h to
                    // day 1.
                    for (int i6 = 0; i6 < dayStarts.size(); i6 = i5) {
                        int size = dayStarts.size();
                        i5 = i6 + 1;
                        // The last boundary has no next day, so everything from there on is added
                        // to the last slot.
                        if (size <= i5) {
                            long total = (Long) dayTotals.get(i6);
                            dayTotals.set(i6, interval.endTime - interval.startTime + total);
                            break;
                        }
                        if (interval.startTime < (Long) dayStarts.get(i5)) {
                            if (interval.endTime < (Long) dayStarts.get(i5)) {
                                // An interval that started before the first boundary is counted
                                // only from that boundary.
                                if (interval.startTime < (Long) dayStarts.get(0) && interval.endTime >= (Long) dayStarts.get(0)) {
                                    long total = (Long) dayTotals.get(i6);
                                    dayTotals.set(i6, interval.endTime - (Long) dayStarts.get(0) + total);
                                    break;
                                }
                                long total = (Long) dayTotals.get(i6);
                                dayTotals.set(i6, interval.endTime - interval.startTime + total);
                                break;
                            }
                            if (interval.endTime >= (Long) dayStarts.get(i5)) {
                                if (interval.startTime < (Long) dayStarts.get(0) && interval.endTime >= (Long) dayStarts.get(0)) {
                                    long total = (Long) dayTotals.get(i6);
                                    dayTotals.set(i6, (Long) dayStarts.get(1) - (Long) dayStarts.get(0) + total);
                                } else {
                                    long total = (Long) dayTotals.get(i6);
                                    dayTotals.set(i6, (Long) dayStarts.get(i5) - interval.startTime + total);
                                }
                                int i7;
                                // Days fully covered get their whole span. The day holding the
                                // interval's end gets end minus its start, which stops the walk.
                                for (; i5 < dayStarts.size(); i5 = i7) {
                                    int size1 = dayStarts.size();
                                    i7 = i5 + 1;
                                    if (size1 <= i7) {
                                        long total = (Long) dayTotals.get(i5);
                                        dayTotals.set(i5, interval.endTime - (Long) dayStarts.get(i5) + total);
                                    } else {
                                        if (interval.endTime < (Long) dayStarts.get(i7)) {
                                            long total = (Long) dayTotals.get(i5);
                                            dayTotals.set(i5, interval.endTime - (Long) dayStarts.get(i5) + total);
                                            break;
                                        }
                                        if (interval.endTime >= (Long) dayStarts.get(i7)) {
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
                // Splits milliseconds into hours, minutes and seconds, e.g. 5,400,000 ms gives
                // "01:30:00". A total of exactly 24 hours is then shown as "00:00:00".
                String format = String.format(locale, "%02d:%02d:%02d", Long.valueOf(timeUnit.toHours(l.longValue())), Long.valueOf(timeUnit.toMinutes(l.longValue()) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(l.longValue()))), Long.valueOf(timeUnit.toSeconds(l.longValue()) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(l.longValue()))));
                if (format.equals("24:00:00")) {
                    format = "00:00:00";
                }
                formattedTotals.add(format);
                // Hours as a double, e.g. 5,400,000 ms gives 1.5.
                dayHours.add(Double.valueOf(((Long) dayTotals.get(i3)).doubleValue() / 3600000.0d));
            }
            ArrayList rows = new ArrayList();
            ArrayList cycleUsed = new ArrayList();
            int next;
            // Rolling cycle total: each day's hours are added to the previous day's used total.
            // Once the index reaches cycle - 1, the day cycle - 1 positions back is subtracted.
            // With cycle 7, day 6 drops day 0 and day 7 drops day 1.
            for (int numDays = 0; numDays < dayHours.size(); numDays = next) {
                Double hours = (Double) dayHours.get(numDays);
                double daysInCycle2 = hours;
                double droppedHours = 0.0d;
                double d = numDays == 0 ? 0.0d : ((Double) cycleUsed.get(numDays - 1)).doubleValue();
                next = numDays + 1;
                if (cycle <= next) {
                    droppedHours = (Double) dayHours.get(numDays - (cycle - 1));
                }
                double roundTwoDecimals = roundTwoDecimals(daysInCycle2 + d);
                double roundTwoDecimals2 = roundTwoDecimals(roundTwoDecimals - droppedHours);
                // With `maxOnDuty` 70, a previous total of 60.5 and 8 hours today (nothing
                // dropped), the row gets used 68.5 and available 1.5.
                double roundTwoDecimals3 = roundTwoDecimals(maxOnDuty - roundTwoDecimals2);
                cycleUsed.add(Double.valueOf(roundTwoDecimals2));
                ArrayList item = new ArrayList();
                item.add(hours);
                item.add(Double.valueOf(roundTwoDecimals2));
                item.add(Double.valueOf(roundTwoDecimals3));
                item.add(Double.valueOf(roundTwoDecimals));
                rows.add(item);
            }
            ((ArrayList) this.first).addAll(dayHours);
            double maxHours = maxOnDuty;
            // Each call reads the row added before it, so the second projected day builds on the
            // first.
            rows.add(computeRowStats(cycle, maxHours, rows));
            rows.add(computeRowStats(cycle, maxHours, rows));
            return rows;
        }
        ArrayList empty = new ArrayList();
        return new ArrayList(empty);
    }

    /**
     * `dailyMinOn` receives the cycle length. The result is the next projected day, drawn from the
     * last row in `driveTimesData`. That day's hours are the last row's available hours, capped at
     * 14 and never below 0, and they are appended to the history so the next call sees them.
     */
    public ArrayList computeRowStats(int dailyMinOn, double maxOnDuty, ArrayList driveTimesData) {
        double doubleValue = (Double) ((List) ListUtils.getFromEnd(1, driveTimesData)).get(1);
        double doubleValue2 = (Double) ((List) ListUtils.getFromEnd(1, driveTimesData)).get(2);
        int size = ((ArrayList) this.first).size();
        ArrayList history = (ArrayList) this.first;
        double dayHours = 0.0d;
        // The dropped day sits cycle - 1 places from the end of the history. For example, with
        // cycle 8 and nine entries, index 2 drops out. When the cycle exceeds the history size +
        // 1, nothing drops.
        double droppedHours = dailyMinOn > size + 1 ? 0.0d : ((Double) history.get(size - (dailyMinOn - 1))).doubleValue();
        double min = Math.min(doubleValue2, 14.0d);
        if (!(min < 0.0d)) {
            dayHours = min;
        }
        ((ArrayList) this.first).add(Double.valueOf(dayHours));
        // With used 60 and available 10, the projected day is 10 and the total is 70. If the
        // dropped day held 5, used becomes 65 and available is `maxOnDuty` - 65.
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

    /**
     * Kind 17 (built by InspectionFormViewModel.loadDateData; ChargingRunnable case 6 loads the
     * bundle): second is the inspection form's view model, first the day asked for (null keeps the
     * form's day). The org's trucks replace the form's list when they were loaded; the active
     * driver's events and inspection reports become the form's event, duty and location records;
     * the records at the form's time are picked and the form's values are published again.
     */
    public final void onSuccess(DriverDataBundle bundle) {
        InspectionFormViewModel viewModel = (InspectionFormViewModel) this.second;
        Calendar calendar = (Calendar) this.first;
        InspectionReportEditor editor = viewModel.editor;
        // An empty or null truck list keeps the form's existing trucks.
        if (bundle.eventSequences != null && !bundle.eventSequences.isEmpty()) {
            editor.trucks = bundle.eventSequences;
        }
        ArrayList events = new ArrayList();
        for (Object item : bundle.settings) {
            if (editor.isOwnedByDriver((EldEvent) item)) {
                events.add(item);
            }
        }
        // Location sources start as the driver's events, followed by inspection reports whose
        // driver id equals the active driver's. A null active driver id adds no reports.
        ArrayList sources = new ArrayList(events);
        Long driverId = editor.getActiveDriver().getDriverId();
        for (Object item : bundle.loadBoards) {
            if (driverId != null && driverId.equals(((InspectionReport) item).getDriverId())) {
                sources.add(item);
            }
        }
        // Duty and auxiliary events get separate list copies of the same events, as do the
        // inspection and location sources, so changing one list leaves the other intact.
        editor.dutyEvents = events;
        editor.auxEvents = new ArrayList(events);
        editor.inspectionEvents = sources;
        editor.locationSources = new ArrayList(sources);
        if (calendar != null) {
            editor.reportCalendar.setTimeInMillis(calendar.getTimeInMillis());
        }
        // Read after the optional override, so the records are picked at the requested day when
        // one was given.
        long time = editor.reportCalendar.getTimeInMillis();
        editor.updateDutyEvents(time, editor.dutyEvents);
        EldEvent last = (EldEvent) EldModelUtils.findEventAt(editor.auxEvents, time);
        // A blank event is stored when none is found, so `lastEvent` is never null afterwards.
        editor.lastEvent = last != null ? last : new EldEvent();
        viewModel.refreshEventState();
        viewModel.loadLocation();
        // Loading is reported finished only after the state and location refreshes are started.
        viewModel.loadingLive.postValue(Boolean.FALSE);
    }

    /** Kind 17: the form's data could not be loaded; loading ends and the message is shown. */
    public final void onError(String message) {
        InspectionFormViewModel viewModel = (InspectionFormViewModel) this.second;
        viewModel.loadingLive.postValue(Boolean.FALSE);
        viewModel.errorMessage.postValue(message);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
        }
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        // Fallback message used when an error body cannot be parsed.
        String str = "Unknown server error has occurred.";
        int found = 0;
        switch (this.kind) {
            case 7: {
                AuthCustomer request = (AuthCustomer) this.first;
                TokenRefresher refresher = (TokenRefresher) this.second;
                MutableLiveData liveData = refresher.resultSink;
                // A 401 is posted as success with the flag set, no tokens and the request's
                // current user; no other branch runs.
                if (response.raw().code() == 401) {
                    liveData.postValue(UiState.successWith(new Tokens.CustomerTokenResult(true, null, request.currentUser)));
                } else {
                    Tokens.Update tokens$Update = (Tokens.Update) response.body();
                    ResponseBody errorBody = response.errorBody();
                    if (errorBody != null) {
                        try {
                            // If the body cannot be read or has no "message", the exception is
                            // swallowed and the default text is used.
                            str = JsonUtils.getString(JsonUtils.parseJson(errorBody.string()), "message");
                        } catch (Exception unused) {
                        }
                        FanOutLogTree logger2 = AppLogger.rootTree;
                        logger2.setTag("AuthToken");
                        // Each error is logged under the `AuthToken` tag before being posted, so
                        // logs and UI carry the same text.
                        logger2.logThrowable(new Exception(str));
                        liveData.postValue(UiState.error(null, str));
                    } else if (tokens$Update == null) {
                        FanOutLogTree logger22 = AppLogger.rootTree;
                        logger22.setTag("AuthToken");
                        logger22.logThrowable(new Exception("Did not receive response from server."));
                        liveData.postValue(UiState.error(null, "Did not receive response from server."));
                    } else {
                        // Only a response with no error body and a non-null body yields new
                        // tokens, with the flag false.
                        liveData.postValue(UiState.successWith(new Tokens.CustomerTokenResult(false, tokens$Update, request.currentUser)));
                    }
                }
                // Any response clears lastRefreshTime; onFailure sets it to the current time.
                refresher.lastRefreshTime = 0L;
                return;
            }
            case 11: {
                MutableLiveData te = (MutableLiveData) this.first;
                ResponseBody errorBody3 = response.errorBody();
                // An error body wins over the status code. Its "message" field is posted, or the
                // default text when parsing fails.
                if (errorBody3 != null) {
                    try {
                        te.postValue(UiState.error(null, JsonUtils.getString(JsonUtils.parseJson(errorBody3.string()), "message")));
                    } catch (Exception e) {
                        te.postValue(UiState.error(null, "Unknown server error has occurred."));
                    }
                } else if (response.raw().isSuccessful()) {
                    DriverModel model = (DriverModel) this.second;
                    if (model != null) {
                        // The model is handed to a one-off single-thread executor. `shutdown` lets
                        // the submitted task finish but accepts no more. When the model is null,
                        // nothing is posted.
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        executor.submit(new DriverModelTask(model, te, 1));
                        executor.shutdown();
                    }
                } else {
                    // An unsuccessful response without an error body.
                    te.postValue(UiState.error(null, "Did not receive response from server."));
                }
                return;
            }
            default: {
                // Look for the pushed session among the archived ones
                search: {
                    // The push is dispatched unless the archive list holds the pushed session
                    // (first) flagged archived "Y". A failed response or null body counts as not
                    // found.
                    if (response.raw().isSuccessful()) {
                        Object body = response.body();
                        if (body != null) {
                            // The body is treated as a list of sessions. The loop stops at the
                            // first one whose id equals `first` and whose archive flag is "Y".
                            Iterator iterator = ((List) body).iterator();
                            Session session;
                            do {
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                                session = (Session) iterator.next();
                            } while (!Objects.equals(session.getSessionId(), (Long) this.first) || !"Y".equals(session.isArchive()));
                            found = 1;
                        }
                    }
                }
                ValueHolder holder = (ValueHolder) this.second;
                // When the session is not found archived, the push is dispatched through the
                // service. The same intent is also posted to `AppSettings.signalA`.
                if (found == 0) {
                    GcmInstanceMessageService gcmInstanceMessageService = (GcmInstanceMessageService) holder.third;
                    PushNotification pushMessage = (PushNotification) holder.first;
                    Intent messageIntent = (Intent) holder.second;
                    int flag = GcmInstanceMessageService.INITIAL_FLAG;
                    gcmInstanceMessageService.dispatchPush(pushMessage, messageIntent);
                    AppSettings.signalA.postValue((Intent) holder.second);
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        switch (this.kind) {
            case 7: {
                // Kotlin's check throws a `NullPointerException` naming "call" when the call is
                // null.
                Intrinsics.checkNotNull(call, "call");
                FanOutLogTree logger2 = AppLogger.rootTree;
                logger2.setTag("AuthToken");
                logger2.logThrowable(e);
                TokenRefresher refresher = (TokenRefresher) this.second;
                // The failure is posted as an error result. Recording the current time here is the
                // counterpart of `onResponse` resetting `lastRefreshTime` to 0.
                refresher.resultSink.postValue(AppContainer.errorResult(e, null));
                refresher.lastRefreshTime = System.currentTimeMillis();
                return;
            }
            case 11:
                Intrinsics.checkNotNull(call, "call");
                ((MutableLiveData) this.first).postValue(AppContainer.errorResult(e, null));
                return;
            default: {
                // The default kind logs the failure only, so a push whose archive check fails is
                // never dispatched.
                String message = e.getMessage() != null ? e.getMessage() : "Server error";
                Object[] args = new Object[0];
                AppLogger.rootTree.logError(message, args);
                return;
            }
        }
    }
}
