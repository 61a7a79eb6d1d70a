/*
 * Builds the list of co-drivers a driver rode with over the last two weeks and publishes it as a
 * state flow. The constructor picks the point of view from saved state, seeds the flow with the
 * model's current list and starts two background jobs. rebuildEntries reads the shared model,
 * filters and sorts events, merges them into time spans for each co-driver, turns the spans into
 * labelled options, then writes them to the model and the flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.Format;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DriverLogViewModel extends ViewModel
{
    /**
     * Injected model shared with other screens.
     */
    public final DriverLogViewModel2 sharedViewModel;
    /**
     * Holds the events, co-driver names, date format and calendar that rebuildEntries reads, and
     * receives its coDrivers result.
     */
    public final CodriverHistoryModel driverState;
    /**
     * Holds the current co-driver option list; written only through compareAndSet in
     * rebuildEntries.
     */
    public final MutableStateFlow eventsFlow;

    /**
     * Read-only view of eventsFlow for observers.
     */
    public final StateFlow summaryFlow;

    public DriverLogViewModel(final DriverLogViewModel2 sharedViewModel, final SavedStateHandle savedStateStore) {
        Intrinsics.checkNotNullParameter(sharedViewModel, "_sharedViewModel");
        Intrinsics.checkNotNullParameter(savedStateStore, "_savedStateHandle");
        this.sharedViewModel = sharedViewModel;
        final SettingsVal.Driver pov;
        // Only the exact value "co-driver" selects the co-driver settings; any other value,
        // including a missing key, uses the driver settings.
        if (Intrinsics.areEqual(savedStateStore.get("bundle-key-driver-pov"), "co-driver")) {
            pov = AppSettings.coDriver;
        }
        else {
            pov = AppSettings.driver;
        }
        // Fails here if the chosen setting is null.
        Intrinsics.checkNotNull(pov);
        this.driverState = new CodriverHistoryModel(pov);
        this.eventsFlow = StateFlowKt.MutableStateFlow(this.driverState.coDrivers);
        this.summaryFlow = FlowKt.asStateFlow(this.eventsFlow);
        // Both jobs run in viewModelScope, so they are cancelled when the view model is cleared; 0
        // and 1 select which job variant runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,  new DriverLogJob(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,  new DriverLogJob(this, null, 1));
    }

    /** Whether the driver's last event before the range start had the event's co-driver on board. */
    static boolean onBoardBefore(List events, SettingsVal.Driver driver, long rangeStart, EldEvent event) {
        EldEvent last = null;
        // Scans the whole list and keeps the last match in list order, so the answer depends on
        // how the caller sorted events.
        for (Object item : events) {
            EldEvent before = (EldEvent) item;
            if (before.getTimestamp() < rangeStart && !before.isEmpty() && before.matchesDriver(driver)) {
                last = before;
            }
        }
        // False when no earlier event of this driver exists.
        return last != null && last.matchesCoDriverId(event.getCoDriverId());
    }

    /**
     * Static helper that takes the view model explicitly; it overwrites driverState.coDrivers and
     * then the flow value.
     */
    public static final void rebuildEntries(final DriverLogViewModel driverLogViewModel) {
        final CodriverHistoryModel driverState = driverLogViewModel.driverState;
        final List eldEventsAllDrivers = driverState.eldEventsAllDrivers;
        final Format dateFormat = driverState.dateFormat;
        final SettingsVal.Driver driverPOV = driverState.driverPOV;
        final TreeMap allCoDriversTreeMap = driverState.allCoDriversTreeMap;
        final MultiDelegate calendarHelper = driverState.calendarHelper;
        // range covers the last 14 days, from the start of that day to the end of today
        final long currentTimeMillis = System.currentTimeMillis();
        final Calendar calendar = (Calendar) calendarHelper.getValue();
        calendar.setTimeInMillis(currentTimeMillis - TimeUnit.DAYS.toMillis(1L) * 14);
        final long rangeStart = calendar.getTimeInMillis();
        final Calendar dayCalendar = (Calendar) calendarHelper.getValue();
        dayCalendar.setTimeInMillis(rangeStart);
        // Moves windowStart back to midnight of the day 14 days ago and windowEnd forward to
        // 23:59:59.999 today; if now is the 20th at 15:00, the window covers the 6th at
        // 00:00:00.000 to the 20th at 23:59:59.999.
        dayCalendar.set(dayCalendar.get(Calendar.YEAR), dayCalendar.get(Calendar.MONTH), dayCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        dayCalendar.set(Calendar.MILLISECOND, 0);
        final long windowStart = dayCalendar.getTimeInMillis();
        dayCalendar.setTimeInMillis(System.currentTimeMillis());
        dayCalendar.set(dayCalendar.get(Calendar.YEAR), dayCalendar.get(Calendar.MONTH), dayCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        dayCalendar.set(Calendar.MILLISECOND, 999);
        final long windowEnd = dayCalendar.getTimeInMillis();
        final ArrayList spans;
        // Any missing input, whether no events, an invalid driver or no co-driver names, leaves
        // spans empty, so the published list becomes empty.
        if (eldEventsAllDrivers != null && !eldEventsAllDrivers.isEmpty() && !DriverUtils.isInvalid(driverPOV) && allCoDriversTreeMap != null && !allCoDriversTreeMap.isEmpty()) {
            final ArrayList sortedEvents = ListUtils.toMutableList(eldEventsAllDrivers);
            // Works on a copy so the model's own event list keeps its order; this sorted copy is
            // also what onBoardBefore scans.
            if (sortedEvents.size() > 1) {
                ListSorter.sortWithComparator(sortedEvents, new KeyComparator(22));
            }
            final ArrayList driverEvents = new ArrayList<>();
            // The filter iterates the sorted copy from above.
            final Iterator iterator = sortedEvents.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final EldEvent eldEvent = (EldEvent) next;
                final long eventTime = StringUtils2.requireTimestamp(eldEvent, "getTimestamp(...)");
                // Bounds are inclusive at both ends; empty events and other drivers' events are
                // dropped.
                if (windowStart <= eventTime && eventTime <= windowEnd && !eldEvent.isEmpty() && eldEvent.matchesDriver(driverPOV)) {
                    driverEvents.add(next);
                }
            }
            // driverEvents is sorted in place here.
            ListSorter.sortWithComparator(driverEvents, new KeyComparator(23));
            // Each span starts with end 0, which marks it as still open; later steps set end only
            // while it is 0 or when explicitly extending.
            spans = new ArrayList<>();
            final int size = driverEvents.size();
            // Null only at the first entry or right after a null entry, which is the only way the
            // first-span branch runs.
            EldEvent previous = null;
            int i = 0;
            // Time of the last event that kept a known co-driver; used to close spans left open.
            long lastCoDriverTime = 0L;
            while (i < size) {
                final Object next = driverEvents.get(i);
                i++;
                final EldEvent event = (EldEvent) next;
                if (event != null) {
                    final boolean type5Code1 = event.isType5Code1();
                    final boolean type5Code2 = event.isType5Code2();
                    if (event.hasCoDriver()) {
                        // First event in the list with a co-driver opens a span. The span starts
                        // at the range start only when the co-driver was already on board before
                        // it (and the event is no type 5 code 1 login), otherwise at the event time.
                        if (previous == null) {
                            final String coDriverName = (String) allCoDriversTreeMap.get(event.getCoDriverId());
                            if (coDriverName != null) {
                                final Number coDriverId = event.getCoDriverId();
                                Intrinsics.checkNotNullExpressionValue(coDriverId, "getCoDriverId(...)");
                                final long coDriverIdValue = coDriverId.longValue();
                                Number startTime;
                                // Example: if the co-driver was on board before the window, the
                                // span is shown from windowStart rather than the first event's
                                // time.
                                if (type5Code1 || !onBoardBefore(sortedEvents, driverPOV, windowStart, event)) {
                                    startTime = event.getTimestamp();
                                }
                                else {
                                    startTime = windowStart;
                                }
                                Intrinsics.checkNotNull(startTime);
                                final long start = startTime.longValue();
                                spans.add(new SourceHolder(coDriverIdValue, start, 0L, coDriverName));
                                final Number timestamp = event.getTimestamp();
                                Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                                lastCoDriverTime = timestamp.longValue();
                            }
                        }
                        else if (!event.matchesCoDriverId(previous.getCoDriverId())) {
                            final SourceHolder lastSpan = (SourceHolder) ListUtils.lastOrNull(spans);
                            boolean opensNewSpan;
                            if (lastSpan != null) {
                                // Closes a still-open span at the time of the event where the
                                // co-driver changed.
                                if (lastSpan.end <= 0L) {
                                    lastSpan.end = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                                }
                                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                                final Number timestamp = event.getTimestamp();
                                Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                                // Days are counted from the epoch in UTC by TimeUnit, not by local
                                // calendar; a span ending on day 100 is extended by an event on
                                // day 101 but not by one on day 102.
                                final boolean withinDay = milliseconds.toDays(timestamp.longValue()) - milliseconds.toDays(lastSpan.end) <= 1L;
                                if (event.matchesCoDriverId(lastSpan.coDriverId) && withinDay) {
                                    lastSpan.end = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                                    opensNewSpan = false;
                                }
                                else {
                                    opensNewSpan = true;
                                }
                            }
                            else {
                                opensNewSpan = true;
                            }
                            final String coDriverName = (String) allCoDriversTreeMap.get(event.getCoDriverId());
                            // Events whose co-driver has no known name neither open a span nor
                            // move lastCoDriverTime, although the previous span may already have
                            // been closed or extended above.
                            if (coDriverName != null) {
                                if (opensNewSpan) {
                                    final Number coDriverId = event.getCoDriverId();
                                    Intrinsics.checkNotNullExpressionValue(coDriverId, "getCoDriverId(...)");
                                    final long coDriverIdValue = coDriverId.longValue();
                                    final long start = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                                    spans.add(new SourceHolder(coDriverIdValue, start, 0L, coDriverName));
                                }
                                lastCoDriverTime = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                            }
                        }
                        else if (event.matchesCoDriverId(previous.getCoDriverId())) {
                            final SourceHolder lastSpan = (SourceHolder) ListUtils.lastOrNull(spans);
                            if (lastSpan != null) {
                                final TimeUnit milliseconds2 = TimeUnit.MILLISECONDS;
                                final Number timestamp = event.getTimestamp();
                                Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                                // Same co-driver as the previous event but more than one day after
                                // the last one seen: the old span is closed at that last time and
                                // a new span starts at this event.
                                if (milliseconds2.toDays(timestamp.longValue()) - milliseconds2.toDays(lastCoDriverTime) > 1L) {
                                    if (lastSpan.end <= 0L) {
                                        lastSpan.end = lastCoDriverTime;
                                    }
                                    final String coDriverName = (String) allCoDriversTreeMap.get(event.getCoDriverId());
                                    if (coDriverName != null) {
                                        final Number coDriverId = event.getCoDriverId();
                                        Intrinsics.checkNotNullExpressionValue(coDriverId, "getCoDriverId(...)");
                                        final long coDriverIdValue = coDriverId.longValue();
                                        final long start = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                                        spans.add(new SourceHolder(coDriverIdValue, start, 0L, coDriverName));
                                    }
                                }
                                else {
                                    lastSpan.end = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                                }
                            }
                            // Updated even when the co-driver's name is unknown.
                            lastCoDriverTime = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                        }
                    }
                    else {
                        final SourceHolder lastSpan = (SourceHolder) ListUtils.lastOrNull(spans);
                        if (lastSpan != null) {
                            // A type 5 code 2 event closes the span at its own time, replacing any
                            // end already set; other events without a co-driver only close an open
                            // span, at lastCoDriverTime.
                            if (type5Code2) {
                                lastSpan.end = StringUtils2.requireTimestamp(event, "getTimestamp(...)");
                            }
                            else if (lastSpan.end <= 0L) {
                                lastSpan.end = lastCoDriverTime;
                            }
                        }
                    }
                }
                // Set even for null entries, which resets the chain.
                previous = event;
            }
            final SourceHolder lastSpan = (SourceHolder) ListUtils.lastOrNull(spans);
            // A span still open after the last event ends at the last co-driver time.
            if (lastSpan != null && lastSpan.end <= 0L) {
                lastSpan.end = lastCoDriverTime;
            }
        }
        else {
            spans = new ArrayList<>();
        }
        if (!spans.isEmpty()) {
            final ArrayList options = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(spans, 10));
            final int size = spans.size();
            int i = 0;
            while (i < size) {
                final Object next = spans.get(i);
                i++;
                final SourceHolder sourceHolder = (SourceHolder) next;
                String dateRange = dateFormat.format(Long.valueOf(sourceHolder.start));
                final String endDate = dateFormat.format(Long.valueOf(sourceHolder.end));
                // The end is shown only when its formatted date differs from the start, giving
                // name (start) or name (start-end).
                if (!dateRange.equals(endDate)) {
                    dateRange = StringUtils.concat(dateRange, "-", endDate);
                }
                final String label = sourceHolder.name + " (" + dateRange + ")";
                final Long coDriverId = sourceHolder.coDriverId;
                // Every option starts unselected.
                final Boolean selected = Boolean.FALSE;
                options.add(new CoDriverOption(label, coDriverId, selected));
            }
            driverState.coDrivers = ListUtils.toMutableList(options);
        }
        else {
            driverState.coDrivers = new ArrayList<>();
        }
        final MutableStateFlow eventsFlow = driverLogViewModel.eventsFlow;
        Object value2;
        // Retries until the swap succeeds, so the new list replaces whatever value the flow held,
        // even if another writer changed it in between.
        do {
            value2 = eventsFlow.getValue();
        } while (!eventsFlow.compareAndSet(value2, driverState.coDrivers));
    }
}
