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

/**
 * Builds the co-driver choices for the last 14 days from the ELD events and publishes them through
 * eventsFlow.
 */
public final class DriverLogViewModel extends ViewModel
{
    public final DriverLogViewModel2 sharedViewModel;
    public final CodriverHistoryModel driverState;
    public final MutableStateFlow eventsFlow;

    public final StateFlow summaryFlow;

    public DriverLogViewModel(final DriverLogViewModel2 s, final SavedStateHandle savedStateStore) {
        Intrinsics.checkNotNullParameter(s, "_sharedViewModel");
        Intrinsics.checkNotNullParameter(savedStateStore, "_savedStateHandle");
        this.sharedViewModel = s;
        final SettingsVal.Driver pov;
        // Only the exact saved value "co-driver" selects the co-driver settings; any other value
        // or absence uses the driver.
        if (Intrinsics.areEqual(savedStateStore.get("bundle-key-driver-pov"), "co-driver")) {
            pov = AppSettings.coDriver;
        }
        else {
            pov = AppSettings.driver;
        }
        Intrinsics.checkNotNull(pov);
        this.driverState = new CodriverHistoryModel(pov);
        this.eventsFlow = StateFlowKt.MutableStateFlow(this.driverState.coDrivers);
        this.summaryFlow = FlowKt.asStateFlow(this.eventsFlow);
        // Two jobs start in the view model scope, told apart by their last argument, 0 or 1.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,  new DriverLogJob(this, null, 0));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,  new DriverLogJob(this, null, 1));
    }

    /** Whether the driver's last event before the range start had the event's co-driver on board. */
    static boolean onBoardBefore(List events, SettingsVal.Driver driver, long rangeStart, EldEvent event) {
        EldEvent last = null;
        for (Object item : events) {
            EldEvent before = (EldEvent) item;
            if (before.getTimestamp() < rangeStart && !before.isEmpty() && before.matchesDriver(driver)) {
                last = before;
            }
        }
        return last != null && last.matchesCoDriverId(event.getCoDriverId());
    }

    /**
     * Turns matching events into co-driver spans, each with a start, an end and a name, then
     * formats them as labels.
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
        // Calendar fields 1, 2 and 5 are year, month and day of month; field 14 is milliseconds.
        // The range runs from 00:00:00.000 fourteen days back to 23:59:59.999 today.
        dayCalendar.set(dayCalendar.get(1), dayCalendar.get(2), dayCalendar.get(5), 0, 0, 0);
        dayCalendar.set(14, 0);
        final long timeInMillis = dayCalendar.getTimeInMillis();
        dayCalendar.setTimeInMillis(System.currentTimeMillis());
        dayCalendar.set(dayCalendar.get(1), dayCalendar.get(2), dayCalendar.get(5), 23, 59, 59);
        dayCalendar.set(14, 999);
        final long timeInMillis2 = dayCalendar.getTimeInMillis();
        final ArrayList list3;
        // Any missing input, no events, an invalid driver or no known co-drivers, gives an empty
        // list.
        if (eldEventsAllDrivers != null && !eldEventsAllDrivers.isEmpty() && !DriverUtils.isInvalid(driverPOV) && allCoDriversTreeMap != null && !allCoDriversTreeMap.isEmpty()) {
            final ArrayList list = ListUtils.toMutableList(eldEventsAllDrivers);
            if (list.size() > 1) {
                ListSorter.sortWithComparator(list, new KeyComparator(22));
            }
            final ArrayList list2 = new ArrayList<>();
            // The filter iterates the sorted copy from above.
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final Object next = iterator.next();
                final EldEvent eldEvent = (EldEvent) next;
                final long h = StringUtils2.requireTimestamp(eldEvent, "getTimestamp(...)");
                // Both range ends are inclusive; empty events and events of other drivers are
                // dropped.
                if (timeInMillis <= h && h <= timeInMillis2 && !eldEvent.isEmpty() && eldEvent.matchesDriver(driverPOV)) {
                    list2.add(next);
                }
            }
            // list2 is sorted in place here.
            ListSorter.sortWithComparator(list2, new KeyComparator(23));
            list3 = new ArrayList<>();
            final int size = list2.size();
            EldEvent eldEvent2 = null;
            int i = 0;
            long h2 = 0L;
            while (i < size) {
                final Object next = list2.get(i);
                i++;
                final EldEvent eldEvent3 = (EldEvent) next;
                if (eldEvent3 != null) {
                    final boolean type5Code1 = eldEvent3.isType5Code1();
                    final boolean type5Code2 = eldEvent3.isType5Code2();
                    if (eldEvent3.hasCoDriver()) {
                        // First event in the list with a co-driver opens a span. The span starts
                        // at the range start only when the co-driver was already on board before
                        // it (and the event is no type 5 code 1 login), otherwise at the event time.
                        if (eldEvent2 == null) {
                            final String s = (String) allCoDriversTreeMap.get(eldEvent3.getCoDriverId());
                            // Co-driver ids absent from the name map never open a span.
                            if (s != null) {
                                final Number coDriverId = eldEvent3.getCoDriverId();
                                Intrinsics.checkNotNullExpressionValue(coDriverId, "getCoDriverId(...)");
                                final long longValue = coDriverId.longValue();
                                Number h3;
                                if (type5Code1 || !onBoardBefore(list, driverPOV, timeInMillis, eldEvent3)) {
                                    h3 = eldEvent3.getTimestamp();
                                }
                                else {
                                    h3 = timeInMillis;
                                }
                                Intrinsics.checkNotNull(h3);
                                final long start = h3.longValue();
                                list3.add(new SourceHolder(longValue, start, 0L, s));
                                final Number timestamp = eldEvent3.getTimestamp();
                                Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                                h2 = timestamp.longValue();
                            }
                        }
                        else if (!eldEvent3.matchesCoDriverId(eldEvent2.getCoDriverId())) {
                            final SourceHolder source = (SourceHolder) ListUtils.lastOrNull(list3);
                            boolean b2;
                            if (source != null) {
                                if (source.end <= 0L) {
                                    source.end = StringUtils2.requireTimestamp(eldEvent3, "getTimestamp(...)");
                                }
                                final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                                final Number timestamp = eldEvent3.getTimestamp();
                                Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                                // Whole UTC day numbers are compared, so 23:59 and 00:01 on the
                                // next day count as one day apart.
                                final boolean withinDay = milliseconds.toDays(timestamp.longValue()) - milliseconds.toDays(source.end) <= 1L;
                                if (eldEvent3.matchesCoDriverId(source.coDriverId) && withinDay) {
                                    source.end = StringUtils2.requireTimestamp(eldEvent3, "getTimestamp(...)");
                                    b2 = false;
                                }
                                else {
                                    b2 = true;
                                }
                            }
                            else {
                                b2 = true;
                            }
                            final String s2 = (String) allCoDriversTreeMap.get(eldEvent3.getCoDriverId());
                            if (s2 != null) {
                                if (b2) {
                                    final Number coDriverId = eldEvent3.getCoDriverId();
                                    Intrinsics.checkNotNullExpressionValue(coDriverId, "getCoDriverId(...)");
                                    final long longValue3 = coDriverId.longValue();
                                    final long start = StringUtils2.requireTimestamp(eldEvent3, "getTimestamp(...)");
                                    list3.add(new SourceHolder(longValue3, start, 0L, s2));
                                }
                                h2 = StringUtils2.requireTimestamp(eldEvent3, "getTimestamp(...)");
                            }
                        }
                        else if (eldEvent3.matchesCoDriverId(eldEvent2.getCoDriverId())) {
                            final SourceHolder source2 = (SourceHolder) ListUtils.lastOrNull(list3);
                            if (source2 != null) {
                                final TimeUnit milliseconds2 = TimeUnit.MILLISECONDS;
                                final Number timestamp = eldEvent3.getTimestamp();
                                Intrinsics.checkNotNullExpressionValue(timestamp, "getTimestamp(...)");
                                if (milliseconds2.toDays(timestamp.longValue()) - milliseconds2.toDays(h2) > 1L) {
                                    if (source2.end <= 0L) {
                                        source2.end = h2;
                                    }
                                    final String s3 = (String) allCoDriversTreeMap.get(eldEvent3.getCoDriverId());
                                    if (s3 != null) {
                                        final Number coDriverId = eldEvent3.getCoDriverId();
                                        Intrinsics.checkNotNullExpressionValue(coDriverId, "getCoDriverId(...)");
                                        final long longValue5 = coDriverId.longValue();
                                        final long start = StringUtils2.requireTimestamp(eldEvent3, "getTimestamp(...)");
                                        list3.add(new SourceHolder(longValue5, start, 0L, s3));
                                    }
                                }
                                else {
                                    source2.end = StringUtils2.requireTimestamp(eldEvent3, "getTimestamp(...)");
                                }
                            }
                            h2 = StringUtils2.requireTimestamp(eldEvent3, "getTimestamp(...)");
                        }
                    }
                    else {
                        final SourceHolder index_3 = (SourceHolder) ListUtils.lastOrNull(list3);
                        if (index_3 != null) {
                            if (type5Code2) {
                                index_3.end = StringUtils2.requireTimestamp(eldEvent3, "getTimestamp(...)");
                            }
                            else if (index_3.end <= 0L) {
                                index_3.end = h2;
                            }
                        }
                    }
                }
                eldEvent2 = eldEvent3;
            }
            final SourceHolder source3 = (SourceHolder) ListUtils.lastOrNull(list3);
            // A span still open at the end is closed at the last co-driver event time.
            if (source3 != null && source3.end <= 0L) {
                source3.end = h2;
            }
        }
        else {
            list3 = new ArrayList<>();
        }
        if (!list3.isEmpty()) {
            final ArrayList list5 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list3, 10));
            final int size = list3.size();
            int i = 0;
            while (i < size) {
                final Object next = list3.get(i);
                i++;
                final SourceHolder sourceHolder = (SourceHolder) next;
                String formatBlock1 = dateFormat.format(Long.valueOf(sourceHolder.start));
                final String format = dateFormat.format(Long.valueOf(sourceHolder.end));
                // A span that falls on one formatted date shows that date once; otherwise it shows
                // "start-end".
                if (!formatBlock1.equals(format)) {
                    formatBlock1 = StringUtils.concat(formatBlock1, "-", format);
                }
                final String string = sourceHolder.name + " (" + formatBlock1 + ")";
                final Long coDriverId = sourceHolder.coDriverId;
                final Boolean selected = Boolean.FALSE;
                // Every option is built unselected.
                list5.add(new CoDriverOption(string, coDriverId, selected));
            }
            driverState.coDrivers = ListUtils.toMutableList(list5);
        }
        else {
            driverState.coDrivers = new ArrayList<>();
        }
        final MutableStateFlow eventsFlow = driverLogViewModel.eventsFlow;
        Object value2;
        // Retries until the flow holds the new list, even if another writer changed it between
        // read and set.
        do {
            value2 = eventsFlow.getValue();
            final List<CoDriverOption> list6 = (List<CoDriverOption>) value2;
        } while (!eventsFlow.compareAndSet(value2, driverState.coDrivers));
    }
}
