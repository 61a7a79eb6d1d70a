/*
 * Holds a kind and two untyped slots, and offers three callbacks that read those slots
 * differently. logMessage is a verbose log sink. onUpdated treats second as a DayLogPresenter and
 * first as a Calendar that only matters for being null; it rebuilds the presenter's DayLogModel
 * from a DayData. That rebuild runs in a fixed order: chart events, inspection rows, duty rows,
 * totals, co-driver state, the day's inspection times, then the report cache. onEventsLoaded
 * treats first as an EventEditViewModel and second as an EldEvent, and either opens a dialog or
 * starts an edit flow.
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
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;


import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

/*
 * Moved out of ResultCallback9 with their lines unchanged: logMessage (a verbose log sink),
 * onUpdated (the DVIR day-log presenter's data update: DayData, DayLogPresenter, DayLogModel and
 * its inspection/vehicle rows) and onEventsLoaded (the log editor's check of loaded events before
 * editing; LogEditorViewModel now does this itself with a callback). No caller in the program
 * constructs ResultCallback9 for these or uses it as their listener (the program constructs kinds
 * 7, 11 and 12), and they use classes no file here holds. Kept as a repeat, out of the build.
 */
final class ResultCallback9Unreached {
    /**
     * Untyped slots whose meaning depends on the callback: onUpdated casts second to
     * DayLogPresenter, while onEventsLoaded casts first to EventEditViewModel and second to
     * EldEvent.
     */
    public Object first;
    public Object second;
    public final int kind;

    /**
     * Stores the arguments without checks, so a slot of the wrong type only fails, with
     * ClassCastException, when a callback casts it.
     */
    public ResultCallback9Unreached(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void logMessage(String message) {
        // An empty argument array is passed, so the message goes to the logger with no format
        // arguments.
        Object[] objArr = new Object[0];
        AppLogger.rootTree.logVerbose(message, objArr);
    }

    @Override
    public void onUpdated(Object obj) {
        DayData dayData = (DayData) obj;
        // Read before the model is touched, so the refresh step at the end reflects the state from
        // before this update; that step runs even when dayData is null.
        boolean n = ((DayLogPresenter) this.second).isRefreshPending();
        int i;
        // i is 1 only when no Calendar was given in first; it gates the odometer copy and the
        // report-cache seeding further down.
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
            // The driver states, day logs and truck logs are built only while driverStates is
            // empty, so later updates keep the first set.
            if (model.driverStates.isEmpty()) {
                model.driverStates = dayData.states;
                // A template event that carries the selected row's truck: the row's own truck id
                // when it is a recording row, otherwise its vehicle id.
                EldEvent eldEvent2 = new EldEvent();
                if (model.selectedRow.isRecording()) {
                    eldEvent2.setTruckId(((EldEvent) model.selectedRow).getTruckId());
                } else {
                    eldEvent2.setTruckId(model.selectedRow.getVehicleId());
                }
                model.dayLogs = new ArrayList(EventListBuilder.build(model.driverStates, events, Long.valueOf(model.selectedDay.getTimeInMillis()), true, eldEvent2));
                model.truckLogs = EldModelUtils.swapCurrentTruckLast(new ArrayList(model.mergeEvents(model.dayLogs)));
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
                // Chart events leave out event types 6 and 5. Integer.valueOf(...).equals returns
                // false for a null type, so an event with no type is kept rather than throwing.
                if (!Integer.valueOf(6).equals(event.getEventType()) && !Integer.valueOf(5).equals(event.getEventType())) {
                    arrayList2.add(item);
                }
            }
            // The assignment inside the call stores the sorted list in chartEvents and passes that
            // same list to updateChart.
            model.updateChart(timeInMillis, model.chartEvents = DateTimeUtils.sortForDay(arrayList2, model.selectedDay));
            ArrayList arrayList3 = new ArrayList();
            Iterator iterator = events.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                EldEvent eldEvent3 = (EldEvent) item;
                // Inspection rows are this driver's events that are driving events or have event
                // type 3.
                if (model.belongsToDriver(eldEvent3) && (eldEvent3.isDrivingEvent() || eldEvent3.getEventType().equals(3))) {
                    arrayList3.add(item);
                }
            }
            ArrayList sortedInspections = DateTimeUtils.sortForDay(arrayList3, model.selectedDay);
            model.inspectionRows = new ArrayList(sortedInspections);
            Calendar calendar2 = model.currentTime;
            EldEvent activeEvent = (EldEvent) EldModelUtils.findActiveAt(calendar2, sortedInspections);
            // The primary vehicle id is used, falling back to the fallback id; without either, no
            // placeholder row is made.
            Long g = AppSettings.primaryVehicleId.get();
            if (g == null) {
                g = AppSettings.fallbackVehicleId.get();
            }
            Object extraRow = null;
            InspectionPlaceholderRow placeholderRow;
            if (g == null) {
                placeholderRow = null;
            } else {
                // The placeholder is flagged true when there is no active event, the active event
                // has no truck, or its truck matches the vehicle id.
                boolean z = activeEvent == null || activeEvent.getTruckId() == null || activeEvent.getTruckId().equals(g);
                placeholderRow = new InspectionPlaceholderRow(activeEvent, calendar2, z);
            }
            if (placeholderRow != null) {
                ArrayList rows = model.inspectionRows;
                int i4 = 0;
                // Replace-or-append by key, so the placeholder ends up last. For example, rows
                // keyed [A, B] with a placeholder keyed A become [B, placeholder]; with a
                // placeholder keyed C they become [A, B, placeholder].
                while (true) {
                    if (i4 >= rows.size()) {
                        rows.add(placeholderRow);
                        break;
                    }
                    if (((InspectionRow) rows.get(i4)).getKey().equals(placeholderRow.getKey())) {
                        rows.remove(i4);
                        rows.add(placeholderRow);
                        break;
                    }
                    i4++;
                }
            }
            // The current report is appended after the placeholder, so it is the last inspection
            // row unless the model is read-only.
            if (!model.isReadOnly()) {
                model.inspectionRows.add(model.currentReport);
            }
            model.updateInspections(timeInMillis, model.inspectionRows);
            // Duty rows come from the second DayEventFilter variant, sorted for the day and then
            // re-sorted by EldEvent.sortEvents.
            ArrayList X2 = DateTimeUtils.sortForDay(CollectionUtils.filterList(events, new DayEventFilter(model, 1)), model.selectedDay);
            EldEvent.sortEvents(X2, true);
            model.dutyRows = new ArrayList(X2);
            Calendar calendar3 = model.currentTime;
            EldEvent v2 = (EldEvent) EldModelUtils.findActiveAt(calendar3, X2);
            VehicleStatusRow statusRow;
            // A status row exists only when a vehicle is assigned and some duty event is active at
            // the model's current time.
            if (AppSettings.isVehicleAssigned() && v2 != null) {
                boolean z1 = v2.getTruckId() == null || v2.getTruckId().equals(AppSettings.currentVehicleId.get());
                statusRow = new VehicleStatusRow(v2, calendar3, z1);
            } else {
                statusRow = null;
            }
            EldEvent w = (EldEvent) EldModelUtils.findLastBefore(X2, calendar3.getTimeInMillis());
            Long l = AppSettings.primaryVehicleId.get();
            // Unlike the inspection section, the fallback vehicle id is used here only when there
            // is a co-driver.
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
            // At most one extra duty row is added: the status row when present, else the pending
            // row.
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
                // Picks driver index 1 when showCoDriver is set, else 0. It keeps that driver's
                // events for the day and records the last one before the selected day's time. An
                // empty EldEvent stands in when none is found, so later readers get a non-null
                // event.
                int i5 = model.showCoDriver ? 1 : 0;
                Long driverId = model.drivers[i5].getDriverId();
                if ((model.coDriverLastEvent = (EldEvent) EldModelUtils.findLastBefore(model.coDriverEvents = DateTimeUtils.sortForDay(CollectionUtils.filterList(events, new DriverEventFilter(1, driverId)), model.selectedDay), timeInMillis)) == null) {
                    model.coDriverLastEvent = new EldEvent();
                }
            }
            List reports = dayData.reports;
            ArrayList driverReports = new ArrayList();
            // Only reports whose driver id matches the model's current driver are kept.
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
                // The day bounds copy selectedDay in its own time zone and change only the hour
                // (field 11) and minute (field 12), to 00:00 and 23:59. Every other field keeps
                // selectedDay's value.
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
                // Both bounds are inclusive, and a report with no inspection time is skipped.
                if (inspectionTime != null && inspectionTime >= timeInMillis2 && inspectionTime <= timeInMillis3) {
                    arrayList5.add(inspectionReport.getInspectionTime());
                }
            }
            model.inspectionTimes = arrayList5;
            EldEvent v3 = (EldEvent) EldModelUtils.findActiveAt(model.selectedDay, X2);
            // Runs only when no Calendar was given and the model is on today. The current report
            // takes the odometer and engine hours of the duty event active at the selected day's
            // time, but only if the user has not edited it, it is for the same truck, and a row is
            // selected.
            if (i != 0 && v3 != null && model.isToday()) {
                BufferedInspectionReport currentReport = model.currentReport;
                if (!currentReport.edited && EldModelUtils.sameTruck(currentReport, v3.getTruckId()) && model.selectedRow != null) {
                    model.currentReport.setOdometer(v3.getOdometer());
                    model.currentReport.setEngineHours(v3.getEngineHours());
                }
            }
            // Runs only when no Calendar was given and a driver has an assigned truck; the second
            // driver counts only with a co-driver. The report cache is then seeded for the active
            // event's truck when it has no entry, using a report built from that event and the
            // account's carrier id.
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
                    if (bufferedInspectionReport == null) {
                        MenuActionCallback menuActionCallback2 = model.reportCache;
                        Long g3 = v4.getTruckId();
                        BufferedInspectionReport fromEldEvent = BufferedInspectionReport.fromEldEvent(v4, model.account.getCarrierId());
                        HashMap hashMap = (LruMap) menuActionCallback2.first;
                        if (g3 != null) {
                            // Removing before putting re-inserts the key rather than overwriting
                            // it in place.
                            hashMap.remove(g3);
                            hashMap.put(g3, fromEldEvent);
                        }
                    }
                }
            }
        }
        // When a refresh was pending, the selected duty row and inspection are re-pointed to the
        // rebuilt rows active at the selected day, if they still match, before the presenter is
        // notified.
        if (n) {
            DayLogModel model2 = ((DayLogPresenter) this.second).dayModel;
            Calendar calendar5 = model2.selectedDay;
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

    @Override
    public void onEventsLoaded(ArrayList eventsList) {
        EventEditViewModel viewModel = (EventEditViewModel) this.first;
        EldEvent eldEvent = (EldEvent) this.second;
        int size = eventsList.size();
        int i = 0;
        while (i < size) {
            EldEvent event = (EldEvent) eventsList.get(i);
            i++;
            if (event.isDrivingCode3() && !event.isRecordedByCoDriver()) {
                viewModel.showEventDialog(eldEvent);
                return;
            }
        }
        viewModel.startEditFlow(2);
    }

}
