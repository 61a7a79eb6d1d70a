package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Kind 1 of BackgroundTask (the truck indicators dialog's certification indicator: the driver's
 * uncertified days counted from the loaded events), moved out of the merged class with its lines
 * unchanged: no code in the program constructs this kind (the app builds kinds 0 and 2), and it
 * uses classes no class here holds (LocalTimeAdapter, UnidentifiedListAdapter, CheckedGetters,
 * ListFactory, CollectionUtils, MapUtils). Kept as a repeat, out of the build.
 */
final class BackgroundTaskUnreached implements Function1 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    public BackgroundTaskUnreached(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
        this.arg7 = obj7;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object arg7 = this.arg7;
        Object arg6 = this.arg6;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (this.kind) {
        case 1:
            TruckIndicatorsDialog dialog = (TruckIndicatorsDialog) arg1;
            SettingsVal.Driver driver = (SettingsVal.Driver) arg2;
            LocalTimeAdapter timeAdapter = (LocalTimeAdapter) arg3;
            UnidentifiedListAdapter unidentifiedListAdapter = (UnidentifiedListAdapter) arg4;
            Calendar calendar = (Calendar) arg5;
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) arg6;
            String skipDay = (String) arg7;

            List list = (List) obj;
            int defaultState = TruckIndicatorsDialog.DEFAULT_STATE;
            // A null or empty event list leaves the dialog and the indicator unchanged.
            if (list != null && !list.isEmpty()) {
                dialog.items = new ArrayList(list);
                List<EldEvent> filterByDriver = EldEvent.filterByDriver(list, driver.getDriverId());
                HashMap hashMap = new HashMap();
                // Events picked by LocalTimeAdapter.selectEvents are grouped by formatted
                // day; the day equal to skipDay is left out.
                LinkedList events = LocalTimeAdapter.selectEvents(calendar, filterByDriver, TruckIndicatorsDialog.OPENED_AT_MILLIS);
                if (!events.isEmpty()) {
                    hashMap.clear();
                    Iterator it = events.iterator();
                    while (it.hasNext()) {
                        EldEvent eldEvent = (EldEvent) it.next();
                        String day = simpleDateFormat.format(new Date(CheckedGetters.getTimestamp(eldEvent, "getTimestamp(...)")));
                        if (!Intrinsics.areEqual(day, skipDay)) {
                            // The null check means a key mapped to null gets a fresh list
                            // instead of a NullPointerException.
                            if (hashMap.containsKey(day) && hashMap.get(day) != null) {
                                List dayEvents = (List) hashMap.get(day);
                                Intrinsics.checkNotNull(dayEvents);
                                dayEvents.add(eldEvent);
                            } else {
                                hashMap.put(day, ListFactory.mutableListOf(new EldEvent[]{eldEvent}));
                            }
                        }
                    }
                }
                // Days already present from selectEvents take priority; groupByDay results
                // only fill in the other days.
                Map<String, List<EldEvent>> byDay = timeAdapter.groupByDay(driver, filterByDriver);
                if (!byDay.isEmpty()) {
                    Iterator it2 = hashMap.keySet().iterator();
                    while (it2.hasNext()) {
                        String key = (String) it2.next();
                        byDay.remove(key);
                    }
                    hashMap.putAll(byDay);
                }
                // This is checked after the overlapping days are removed, so it is true
                // when groupByDay added no new days.
                boolean empty = byDay.keySet().isEmpty();
                // The count is the number of distinct days; sorting only sets their order
                // and does not change the size.
                List<String> emptyList = hashMap.isEmpty() ? new ArrayList<>() : CollectionUtils.toMutableList(MapUtils.toMap(CollectionUtils.sortedWith(MapUtils.toList(hashMap), new KeyComparator(20))).keySet());
                boolean pending = true;
                // The indicator is pending unless findForDriver returns null and no extra
                // days came from groupByDay; it also needs truckAvailable.
                if (timeAdapter.findForDriver(driver, filterByDriver) == null && empty) {
                    pending = false;
                }
                int size = emptyList.size();
                IndicatorState indicatorState = new IndicatorState(dialog.truckAvailable && pending, size);
                unidentifiedListAdapter.setIndicator(IndicatorType.CERTIFICATION, indicatorState);
            }
            break;
            default:
                break;
        }
        return unit;
    }
}
