/*
 * Static helpers for string building, closing compose groups, naming parser tokens, checks on
 * timed truck records, and filtering and reordering lists. Several helpers cast list entries to
 * EldEvent, Truck or View without checking, so an entry of another type throws ClassCastException.
 * The event lookup first searches for an inspection in the same minute as the given time. Failing
 * that, it falls back to the latest record at or before that time.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.key.Key_androidKt;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Truck;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class EldModelUtils {
    /**
     * Returns the builder's whole contents, including anything appended before this call, not just
     * the two new strings.
     */
    public static String appendBoth(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Each code is passed to Key and the result is dropped; nothing is returned or stored.
     */
    public static void checkValues(int i, int i2, int i3, int i4, int i5) {
        Key_androidKt.Key(i);
        Key_androidKt.Key(i2);
        Key_androidKt.Key(i3);
        Key_androidKt.Key(i4);
        Key_androidKt.Key(i5);
    }

    public static void requireNotNull(int i, String str) {
        if (i == 0) {
            // Throws the parameter-is-null NullPointerException, its trace starting at the caller.
            Intrinsics.checkNotNullParameter(null, str);
        }
    }

    /**
     * Groups are closed in argument order, so the first flag must describe the innermost open
     * group.
     */
    public static void writeBooleans(Composer composerImpl, boolean first, boolean second, boolean third, boolean fourth) {
        end(composerImpl, first);
        end(composerImpl, second);
        end(composerImpl, third);
        end(composerImpl, fourth);
    }

    // Each flag closes one group: a node group when set, else a replaceable group.
    private static void end(Composer composerImpl, boolean isNode) {
        if (isNode) {
            composerImpl.endNode();
        } else {
            composerImpl.endReplaceableGroup();
        }
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Token codes run from 1 to 10; any other value, 0 included, yields the four-letter string
     * "null" rather than a null reference.
     */
    public static String eventTypeName(int token) {
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static boolean isSameMinute(TruckSessionSource timedObject, long timeInMillis) {
        // Integer division drops seconds and milliseconds: 120000 and 179999 both give minute 2
        // and match, while 119999 gives minute 1 and does not. A record without a timestamp never
        // matches.
        if (timedObject.getTimestamp() != null && timedObject.getTimestamp().longValue() / 60000 == timeInMillis / 60000) {
            return true;
        }
        return false;
    }

    public static boolean isAfterOther(TruckSessionSource timedObject, TruckSessionSource other) {
        // Returns false when the other record or its timestamp is missing, so a missing reference
        // never counts as earlier.
        if (other != null && other.getTimestamp() != null && timedObject.isAfter(other.getTimestamp())) {
            return true;
        }
        return false;
    }

    public static boolean isDriving(TruckSessionSource truckSessionSource) {
        return truckSessionSource.getType() == 1;
    }

    public static boolean isOnTruck(TruckSessionSource truckSessionSource, Truck truck) {
        // A null truck gives false without consulting the record.
        if (truck != null && truckSessionSource.isEligible(truck.getTruckIdentifier())) {
            return true;
        }
        return false;
    }

    public static boolean hasSameId(TruckSessionSource truckSessionSource, Long l) {
        // A record with no truck id never matches, even when l is null.
        if (truckSessionSource.getTruckId() != null && truckSessionSource.getTruckId().equals(l)) {
            return true;
        }
        return false;
    }

    /**
     * Views are matched with equals; if textView is not in the list, every view becomes GONE.
     */
    public static void showOnlySelected(List list, TextView textView) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            if (Intrinsics.areEqual(view, textView)) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    public static final boolean isRestrictedStatus(int i) {
        // Only 2 and 3 count, while isStatusThree accepts 3 alone.
        if (i != 2 && i != 3) {
            return false;
        }
        return true;
    }

    public static final boolean isStatusThree(int i) {
        if (i == 3) {
            return true;
        }
        return false;
    }

    public static ArrayList filterEldEvents(List list) {
        ArrayList res = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            // Every entry is cast to TruckSessionSource, and each recording one to EldEvent; list
            // order is kept.
            TruckSessionSource truckSessionSource = (TruckSessionSource) obj;
            if (truckSessionSource.isRecording()) {
                res.add((EldEvent) truckSessionSource);
            }
        }
        return res;
    }

    /**
     * The scroll distance to the item: a visible item's own offset, others estimated from the
     * average item size minus the scroll offset.
     */
    public static int computeOffset(LazyLayoutScrollScope gridScrollSync, int itemIndex) {
        return gridScrollSync.calculateDistanceTo(itemIndex, 0);
    }

    // Swaps the entry matching the current truck for the current truck, placed last
    public static ArrayList swapCurrentTruckLast(AbstractList abstractList) {
        // Without a current truck, the list is copied unchanged.
        if (!AppSettings.hasTruck()) {
            return new ArrayList(abstractList);
        }
        ArrayList selectedTrucks = new ArrayList(abstractList);
        int size = selectedTrucks.size();
        int i = 0;
        while (i < size) {
            Truck truck = (Truck) selectedTrucks.get(i);
            i++;
            // Each entry needs a non-null truck id, or this call throws; the loop stops at the
            // first match, so [A, B, C] with B matching gives [A, C, B].
            if (truck.getTruckId().equals(AppSettings.truck.getTruckId())) {
                // Removes the first entry with the matching identifier, then appends that entry
                // at the end (the list holds entity trucks, which its callers cast).
                selectedTrucks.remove(truck);
                ArrayList trucksCopy = new ArrayList(selectedTrucks);
                trucksCopy.add(truck);
                return trucksCopy;
            }
        }
        // No entry matched the current truck, so an unchanged copy is returned.
        return new ArrayList(abstractList);
    }

    public static ArrayList filterAndCastEvents(ArrayList arrayList) {
        ArrayList filteredEvents = new ArrayList();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (((LocationSource) obj).isEvent()) {
                filteredEvents.add(obj);
            }
        }
        // The second pass casts each kept entry to EldEvent into a list sized to fit exactly.
        ArrayList result = new ArrayList(filteredEvents.size());
        Iterator iterator2 = filteredEvents.iterator();
        while (iterator2.hasNext()) {
            Object item$iv = iterator2.next();
            result.add((EldEvent) ((LocationSource) item$iv));
        }
        return result;
    }

    public static TruckSessionSource findInspectionAt(Calendar logDate, List records) {
        // Delegates with the calendar's instant in milliseconds.
        return findEventAt(records, logDate.getTimeInMillis());
    }

    public static TruckSessionSource findEventAt(List list, long timestamp) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TruckSessionSource timedRecord = (TruckSessionSource) next;
            // First pass: the first inspection report in the same minute as the timestamp wins
            // outright, whatever comes later in the list.
            if ((timedRecord instanceof InspectionReport) && isSameMinute((InspectionReport) timedRecord, timestamp)) {
                return (TruckSessionSource) timedRecord;
            }
        }
        TruckSessionSource timedRecord2 = (TruckSessionSource) null;
        for (int i = 0; i < list.size(); i++) {
            TruckSessionSource timedRecord3 = (TruckSessionSource) list.get(i);
            // The fallback keeps the latest record at or before the timestamp, comparing whole
            // seconds. With a timestamp of 10500, a record at 10900 qualifies because both fall in
            // second 10. Because of >=, a tie goes to the later entry, and null is returned if
            // nothing qualifies.
            if (timedRecord3.getTimestamp() != null && (timedRecord2 == null || timedRecord3.getTimestamp() >= timedRecord2.getTimestamp())) {
                if (TimeUnit.MILLISECONDS.toSeconds(timedRecord3.getTimestamp()) <= TimeUnit.MILLISECONDS.toSeconds(timestamp)) {
                    timedRecord2 = (TruckSessionSource) timedRecord3;
                }
            }
        }
        return timedRecord2;
    }

    public static float getEventScale(EldEvent event, LogUtils logUtils) {
        return logUtils.getHourFraction(event.getTimestamp());
    }

    /**
     * Builds prefix, start, separator, end: (1, 5, "Day ", " - ") gives "Day 1 - 5".
     */
    public static String formatPair(int start, int end, String prefix, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(start);
        sb.append(separator);
        sb.append(end);
        return sb.toString();
    }
}
