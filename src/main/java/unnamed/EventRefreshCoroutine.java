/*
 * A suspend lambda whose kind field picks one of four jobs on the same InspectionViewModel. create
 * copies viewModel and kind into a fresh instance, and invoke runs that instance from label 0.
 * Only kind 2 suspends: it collects the driver DAO's LiveData as a flow through SyncHandler.
 * refreshDay is therefore reached directly for any kind other than 0, 1 or 2, and once per
 * successful emission for kind 2. refreshDay reads the view model's state, writes eventList and
 * eventsSource, then launches ReportFormatter with the day's totals boxed in Ref holders.
 */
package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import eld.jalvomex.database.entity.EldEvent;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The DOT inspection view model's refresh jobs. Kind 0 (refreshTimeZone) sets trucksStore, the
 * screen's reload signal, to SUCCESS, and kind 1 sets it back to inactive. Kind 2 (constructor)
 * follows the event repository's sync with the server and rebuilds the day after each successful
 * sync. Kind 3 (onModelChanged) rebuilds the selected day: the chart and list events, the table
 * rows (header with the status carried over from before the day, one row per event, the PDF links
 * block) and the timeline overlays, publishes them on eventsStore when they changed, then hands the
 * day's totals to ReportFormatter on the main thread.
 */
public final class EventRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InspectionViewModel viewModel;
    public final int kind;
    /**
     * Resume point of the state machine: 0 before the first run, 1 once kind 2 has started
     * collecting; any other value makes invokeSuspend throw.
     */
    public int label;

    /**
     * Arity 2 matches Function2; continuation is the completion resumed when this job finishes.
     */
    public EventRefreshCoroutine(InspectionViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own instance, so label begins at 0 while viewModel and kind carry
        // over.
        return new EventRefreshCoroutine(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // No job reads the scope argument; invokeSuspend is started with Unit as its result.
        return ((EventRefreshCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failed resumption is rethrown here before any job runs.
                ResultKt.throwOnFailure(result);
                switch (this.kind) {
                    case 0:
                        this.viewModel.trucksSource.setValue(UiState.success());
                        return Unit.INSTANCE;
                    case 1:
                        this.viewModel.trucksSource.setValue(UiState.inactive());
                        return Unit.INSTANCE;
                    case 2:
                        // Label becomes 1 before collect, so a suspended collection later resumes
                        // into case 1; collect returns normally only when the flow completes.
                        this.label = 1;
                        if (FlowLiveDataConversions.asFlow(this.viewModel.driverDao.chainedDataOne).collect(new SyncHandler(this.viewModel), this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    default:
                        // Any kind other than 0, 1 or 2 rebuilds the day synchronously on the
                        // calling thread.
                        refreshDay(this.viewModel);
                        return Unit.INSTANCE;
                }
            case 1:
                // Resumption after kind 2's collection: a failure inside the collection is
                // rethrown, otherwise the job ends.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Rebuilds the selected day of the inspection view model (kind 3). */
    public static void refreshDay(InspectionViewModel viewModel) {
        EldSyncState state = viewModel.state;
        LogUtils logUtils = viewModel.logUtils;
        // A null event list counts as empty, so the rebuild still publishes the links row.
        List<EldEvent> allEvents = state.events != null ? (List<EldEvent>) state.events : new ArrayList<EldEvent>();
        long day = state.curTime;
        TimeZone zone = state.driver.getTimeZone();
        // Both filters read the full list: the table uses only the day's events sorted by
        // timestamp, while the chart set comes from buildDisplayEvents.
        ArrayList<EldEvent> dayEvents = logUtils.filterEventsOnDay(allEvents, day);
        EldEvent.sortByTimestamp(dayEvents, true);
        ArrayList<EldEvent> chartEvents = logUtils.buildDisplayEvents(allEvents, day);
        long dayStart = logUtils.startOfDay(day);
        // The last duty status before the day is carried over into the header row.
        EldEvent previous = null;
        for (EldEvent event : allEvents) {
            Long timestamp = event.getTimestamp();
            // A candidate needs a timestamp before dayStart, event type 1 and record status 1.
            // Only a strictly later timestamp replaces the current pick, so on a tie the first one
            // in list order stays. Example: qualifying events at dayStart−5h and dayStart−1h leave
            // the −1h one.
            if (timestamp != null && timestamp < dayStart && Integer.valueOf(1).equals(event.getEventType())
                    && Integer.valueOf(1).equals(event.getRecordStatus())
                    && (previous == null || timestamp > previous.getTimestamp())) {
                previous = event;
            }
        }
        // Dates are formatted with the state's locale in the driver's zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yy", state.locale);
        dateFormat.setTimeZone(zone);
        ArrayList rows = new ArrayList<>();
        // With no day events and no carried-over status, there is no header and rows hold only the
        // links row.
        if (!dayEvents.isEmpty() || previous != null) {
            DotRowItem header = new DotRowItem();
            header.viewType = 2;
            header.currentDate = dayEvents.isEmpty() ? "" : dateFormat.format(day);
            // 0 and 8 are Android's View.VISIBLE and View.GONE, so the past-date line shows only
            // when a carried-over event exists.
            header.pastDateVisibility = previous != null ? 0 : 8;
            if (previous != null) {
                header.pastDate = dateFormat.format(previous.getTimestamp());
                // The header doubles as a data row for the carried-over event.
                fillRow(header, previous, logUtils, zone);
            }
            rows.add(header);
        }
        for (EldEvent event : dayEvents) {
            DotRowItem row = new DotRowItem();
            fillRow(row, event, logUtils, zone);
            rows.add(row);
        }
        DotRowItem links = new DotRowItem();
        // viewType 1 marks the links row; it is added unconditionally and always comes last.
        links.viewType = 1;
        rows.add(links);

        // Three slots get empty lists; the four type filters run on the day events only.
        DotInspectModelList newList = DotInspectModelList.create(day, chartEvents, dayEvents, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                LogUtils.filterActiveType22Events(dayEvents), LogUtils.filterType20Events(dayEvents), LogUtils.filterType21Events(dayEvents),
                LogUtils.filterType23Events(dayEvents), rows);
        // Compared through the string form, so an unchanged day is not emitted again.
        if (!newList.toString().equals(viewModel.eventList.toString())) {
            viewModel.eventList = DotInspectModelList.copy(newList);
            // LiveData.setValue must be called on the main thread, so every path into refreshDay
            // has to run there.
            viewModel.eventsSource.setValue(newList);
        }

        // Day totals: mileage is summed per truck as the spread of its positive odometer readings.
        Map<String, double[]> readings = new HashMap<>();
        Ref.DoubleRef mileage = new Ref.DoubleRef();
        Ref.ObjectRef vehicleVin = new Ref.ObjectRef();
        vehicleVin.element = "";
        Ref.DoubleRef odometer = new Ref.DoubleRef();
        Ref.DoubleRef engineHours = new Ref.DoubleRef();
        LinkedHashSet trailerNumbers = new LinkedHashSet();
        LinkedHashSet locations = new LinkedHashSet();
        LinkedHashSet dispatchNumbers = new LinkedHashSet();
        Ref.ObjectRef tractorNumber = new Ref.ObjectRef();
        tractorNumber.element = "";
        for (EldEvent event : dayEvents) {
            double miles = toDouble(event.getTotalVehicleMiles());
            double hours = toDouble(event.getTotalEngineHours());
            String truckNumber = event.getTruckNumber();
            if (truckNumber != null && !truckNumber.isEmpty()) {
                // Events are in time order, so the last non-empty truck number wins; the VIN below
                // follows the same rule.
                tractorNumber.element = truckNumber;
                if (miles > 0) {
                    double[] range = readings.get(truckNumber);
                    if (range == null) {
                        readings.put(truckNumber, new double[]{miles, miles});
                    } else {
                        range[0] = Math.min(range[0], miles);
                        range[1] = Math.max(range[1], miles);
                    }
                }
            }
            if (event.getTruckVin() != null && !event.getTruckVin().isEmpty()) {
                vehicleVin.element = event.getTruckVin();
            }
            // Odometer and engine hours are the day's highest readings across all trucks, not per
            // truck; missing readings count as 0 and cannot lower them.
            odometer.element = Math.max(odometer.element, miles);
            engineHours.element = Math.max(engineHours.element, hours);
            String location = event.getLocationText();
            if (location != null && !location.isEmpty()) {
                locations.add(location);
            }
            // LinkedHashSet drops duplicate numbers and keeps first-seen order.
            addNumbers(trailerNumbers, event.getTrailerJson());
            addNumbers(dispatchNumbers, event.getShippingJson());
        }
        for (double[] range : readings.values()) {
            // Example: truck 12 reading 1000, 1040 and 1025 keeps [1000, 1040]; truck 7 reading
            // 500 and 530 keeps [500, 530]; mileage is 40 + 30 = 70.
            mileage.element += range[1] - range[0];
        }
        // The Ref boxes carry the totals into ReportFormatter, launched on the main dispatcher in
        // viewModelScope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ReportFormatter(viewModel, mileage, vehicleVin, odometer, engineHours, trailerNumbers, locations, dispatchNumbers, tractorNumber, null));
    }

    /** A data row of the table: the event's time, duty status, odometer, engine hours, location and truck. */
    public static void fillRow(DotRowItem row, EldEvent event, LogUtils logUtils, TimeZone zone) {
        // Missing fields become empty strings, so no column of a row is null.
        row.time = event.getTimestamp() != null ? logUtils.formatTime(event.getTimestamp(), null, zone, true) : "";
        row.status = EventCodeText.describe(event.getEventType(), event.getEventCode());
        row.odometer = event.getTotalVehicleMiles() != null ? event.getTotalVehicleMiles() : "";
        row.engineHours = event.getTotalEngineHours() != null ? event.getTotalEngineHours() : "";
        row.location = event.getLocationText() != null ? event.getLocationText() : "";
        row.truck = event.getTruckNumber() != null ? event.getTruckNumber() : "";
    }

    /** The "number" of each object in a trailer or shipping JSON array. */
    public static void addNumbers(LinkedHashSet numbers, String json) {
        // Null or empty input adds nothing.
        if (json == null || json.isEmpty()) {
            return;
        }
        JsonArray items;
        try {
            // Parsing fails before anything is added, so malformed JSON leaves the set unchanged
            // rather than partly filled.
            items = JsonUtils.parseArray(json);
        } catch (RuntimeException e) {
            return;
        }
        for (JsonElement item : items) {
            // Non-object items, and objects without a non-empty "number", are skipped.
            if (item != null && item.isJsonObject()) {
                String number = JsonUtils.getString(item.getAsJsonObject(), "number");
                if (number != null && !number.isEmpty()) {
                    numbers.add(number);
                }
            }
        }
    }

    /**
     * Parses a trimmed decimal through BigDecimal, and null, empty or unparsable text gives 0.0.
     * Example: " 123.4 " gives 123.4, "abc" gives 0.0.
     */
    public static double toDouble(String value) {
        if (value == null || value.isEmpty()) {
            return 0.0;
        }
        try {
            return new BigDecimal(value.trim()).doubleValue();
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** Kind 2's collector: each successful sync with the server rebuilds the selected day. */
    static final class SyncHandler implements FlowCollector {
        final InspectionViewModel viewModel;

        SyncHandler(InspectionViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            // Non-UiState values and non-success states are ignored; returning Unit means emit
            // never suspends, so collection moves straight to the next value.
            if (value instanceof UiState && ((UiState) value).isSuccess()) {
                refreshDay(this.viewModel);
            }
            return Unit.INSTANCE;
        }
    }
}
