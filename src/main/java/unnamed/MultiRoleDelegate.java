/*
 * Serves several unrelated roles selected by the kind code passed to its constructors, with the
 * untyped target holding whatever that role needs. The border-crossing methods cast target to a
 * driver. buildBorderCrossingPairs turns crossing events into intervals that open at a crossing
 * into CA and close at the next crossing into US. findLatestRestTimestamp picks a cutoff time from
 * the driver's duty events, and isInsideWindow tests a violation's start against the intervals.
 * removeBorderCrossings and keepBorderCrossings combine these to drop violation records that
 * started before the cutoff and fall inside, or outside, those intervals. As a DefectCallback, it
 * toggles defect flags in the vehicle defects activity held as target.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.location.Location;
import android.util.Pair;
import android.view.View;


import com.google.android.gms.tasks.Task;

import eld.jalvomex.activityforms.vehicledefects.VehicleDefectsActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;

public final class MultiRoleDelegate implements DefectCallback {
    public final int kind;
    public Object target;

    /**
     * Walks the driver's duty events from newest to oldest. It returns the timestamp of the first
     * one found that is either isActiveDrivingCode2 with a span over 7 hours or
     * isDrivingStartEvent with a span over 10 hours, and returns 0 when none qualifies.
     */
    public long findLatestRestTimestamp(List eventList) {
        Number driverId = ((SettingsVal.Driver) this.target).getDriverId();
        Intrinsics.checkNotNullExpressionValue(driverId, "getDriverId(...)");
        ArrayList driverEvents = EldEvent.filterDriverDutyEvents(eventList, driverId.longValue());
        for (int size = driverEvents.size() - 1; -1 < size; size--) {
            // Each event's span runs to the next event's timestamp, or to the current time for the
            // last event; for events at 08:00 and 16:00, the first is measured against 16:00 by
            // getMillisSince.
            Number timestamp = size != CollectionsKt.getLastIndex(driverEvents) ? ((EldEvent) driverEvents.get(size + 1)).getTimestamp() : Long.valueOf(System.currentTimeMillis());
            Intrinsics.checkNotNull(timestamp);
            long elapsed = ((EldEvent) driverEvents.get(size)).getMillisSince(timestamp.longValue());
            if (((EldEvent) driverEvents.get(size)).isActiveDrivingCode2() && elapsed > TimeUnit.HOURS.toMillis(7L)) {
                return StringUtils2.requireTimestamp((EldEvent) driverEvents.get(size), "getTimestamp(...)");
            }
            if (((EldEvent) driverEvents.get(size)).isDrivingStartEvent() && elapsed > TimeUnit.HOURS.toMillis(10L)) {
                return StringUtils2.requireTimestamp((EldEvent) driverEvents.get(size), "getTimestamp(...)");
            }
        }
        // A cutoff of 0 makes the startMillis < cutoff tests in both filters fail for any
        // non-negative start, so they then drop nothing.
        return 0L;
    }

    /**
     * Returns true when the violation's startMillis lies strictly between the two ends of any
     * pair. Pairs in the first list need both ends, while a pair in the second list with a null
     * end counts as open up to the current time.
     */
    public boolean isInsideWindow(LinkedList borderCrossingCAPairs, LinkedList borderCrossingUSPairs, ViolationRecord violationUS) {
        if (!borderCrossingCAPairs.isEmpty() || !borderCrossingUSPairs.isEmpty()) {
            Calendar calendar = Calendar.getInstance(((SettingsVal.Driver) this.target).getTimeZone());
            calendar.setTimeInMillis(violationUS.startMillis);
            long timeInMillis = calendar.getTimeInMillis();
            if (!borderCrossingCAPairs.isEmpty()) {
                Iterator it = borderCrossingCAPairs.iterator();
                while (it.hasNext()) {
                    Pair pair = (Pair) it.next();
                    if (((Number) pair.first).longValue() < timeInMillis && timeInMillis < ((Number) pair.second).longValue()) {
                        return true;
                    }
                }
            }
            if (borderCrossingUSPairs.isEmpty()) {
                return false;
            }
            Iterator usIterator = borderCrossingUSPairs.iterator();
            while (usIterator.hasNext()) {
                Pair pair2 = (Pair) usIterator.next();
                Long end = (Long) pair2.second;
                if (end == null) {
                    end = Long.valueOf(System.currentTimeMillis());
                }
                if (((Number) pair2.first).longValue() < timeInMillis && timeInMillis < end.longValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Drops each record that started before the rest cutoff and lies inside a crossing interval,
     * returning a new list. An empty input returns an empty list, and with no intervals the result
     * is a full copy.
     */
    public List removeBorderCrossings(ArrayList borderREC, List borderEvents, List eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
        if (borderREC.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        LinkedList crossingPairs = buildBorderCrossingPairs(borderEvents);
        ArrayList matchingIndexes = new ArrayList();
        ArrayList remaining = new ArrayList(borderREC);
        long restTimestamp = findLatestRestTimestamp(eventList);
        int size = borderREC.size();
        for (int i = 0; i < size; i++) {
            // An empty first list is passed, so only the built pairs, with their open-ended
            // handling, are checked.
            if (((ViolationRecord) borderREC.get(i)).startMillis < restTimestamp && isInsideWindow(new LinkedList(), crossingPairs, (ViolationRecord) borderREC.get(i))) {
                matchingIndexes.add(Integer.valueOf(i));
            }
        }
        // Indexes are removed from the copy highest first, so each removal leaves the lower
        // indexes still pointing at their original records.
        for (int size2 = matchingIndexes.size() - 1; -1 < size2; size2--) {
            if (borderREC.size() > size2) {
                Object obj = matchingIndexes.get(size2);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                remaining.remove(((Number) obj).intValue());
            }
        }
        return remaining;
    }

    /**
     * Opposite of removeBorderCrossings: drops records that started before the cutoff and lie
     * outside every interval. With no intervals, the cutoff is not computed and a copy of all
     * records is returned. Records starting at or after the cutoff are always kept.
     */
    public List keepBorderCrossings(ArrayList borderREC, List borderEvents, List eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
        if (borderREC.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        LinkedList crossingPairs = buildBorderCrossingPairs(borderEvents);
        ArrayList outsideIndexes = new ArrayList();
        ArrayList remaining = new ArrayList(borderREC);
        if (!crossingPairs.isEmpty()) {
            long restTimestamp = findLatestRestTimestamp(eventList);
            int size = borderREC.size();
            for (int i = 0; i < size; i++) {
                if (((ViolationRecord) borderREC.get(i)).startMillis < restTimestamp && !isInsideWindow(new LinkedList(), crossingPairs, (ViolationRecord) borderREC.get(i))) {
                    outsideIndexes.add(Integer.valueOf(i));
                }
            }
            for (int size2 = outsideIndexes.size() - 1; -1 < size2; size2--) {
                if (borderREC.size() > size2) {
                    Object obj = outsideIndexes.get(size2);
                    Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                    remaining.remove(((Number) obj).intValue());
                }
            }
        }
        return remaining;
    }

    /**
     * Sorts the events with FieldComparator(2) and pairs them. A crossing into CA while no pair is
     * open appends (timestamp, null), and the next crossing into US replaces that last entry with
     * (start, timestamp). Null events, empty codes, CA while a pair is open and US while none is
     * open are skipped. For example, CA@100, CA@150, US@200, US@250, CA@300 yields [(100,200),
     * (300,null)].
     */
    public static LinkedList buildBorderCrossingPairs(List events) {
        LinkedList pairs = new LinkedList();
        if (events != null && !events.isEmpty()) {
            Pair openPair = new Pair(null, null);
            for (BorderCrossingEvent borderCrossingEvent : (List<BorderCrossingEvent>) CollectionsKt.sortedWith(events, new FieldComparator(2))) {
                if (borderCrossingEvent != null) {
                    String toCountryCode = borderCrossingEvent.getToCountryCode();
                    if (toCountryCode != null && toCountryCode.length() != 0) {
                        Object obj = openPair.first;
                        if (obj == null && borderCrossingEvent.getToCountryCode().equals("CA")) {
                            openPair = new Pair(borderCrossingEvent.getTimestamp(), null);
                            pairs.add(openPair);
                        } else if (obj != null && borderCrossingEvent.getToCountryCode().equals("US")) {
                            Pair closedPair = new Pair(openPair.first, borderCrossingEvent.getTimestamp());
                            if (!pairs.isEmpty()) {
                                pairs.remove(CollectionsKt.getLastIndex(pairs));
                            }
                            pairs.add(closedPair);
                            openPair = new Pair(null, null);
                        }
                    }
                }
            }
        }
        return pairs;
    }

    public MultiRoleDelegate(int i) {
        this.kind = i;
    }

    public MultiRoleDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 15 stores the driver that the border-crossing methods cast target to;
     * checkNotNullParameter rejects a null driver.
     */
    public MultiRoleDelegate(SettingsVal.Driver driver) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(driver, "mDriver");
        this.target = driver;
        CollectionsKt.listOf(new Integer[]{2, 1, 3});
        Calendar calendar = Calendar.getInstance(driver.getTimeZone());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.getTimeInMillis();
    }

    public MultiRoleDelegate(EldRoomDatabase eldRoomDatabase) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(eldRoomDatabase, "database");
        this.target = eldRoomDatabase;
    }

    // Kind 13: the vehicle defects screen's truck list; a row's click flags or unflags its defect.
    @Override
    public final void onDefectSelected(String id) {
        // The id must be a key of the truck defects map; a missing key yields null, and
        // requireNonNull then throws NullPointerException.
        DefectEntry entry = (DefectEntry) ((TreeMap) ((VehicleDefectsActivity) this.target).defectsViewModel.formModel.truckDefects).get(id);
        Objects.requireNonNull(entry);
        // XOR with true flips the flag, and onDefectDeselected does the same, so each call of
        // either method inverts the current state rather than setting a fixed value.
        entry.flagged ^= true;
    }

    @Override
    public final void onDefectDeselected(String id) {
        DefectEntry entry = (DefectEntry) ((TreeMap) ((VehicleDefectsActivity) this.target).defectsViewModel.formModel.truckDefects).get(id);
        Objects.requireNonNull(entry);
        entry.flagged ^= true;
    }
}
