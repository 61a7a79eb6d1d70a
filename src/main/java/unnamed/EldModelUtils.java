package unnamed;

import android.view.View;
import android.widget.TextView;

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
    public static String appendBoth(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static void checkValues(int i, int i2, int i3, int i4, int i5) {
        EventCodeText.checkValue(i);
        EventCodeText.checkValue(i2);
        EventCodeText.checkValue(i3);
        EventCodeText.checkValue(i4);
        EventCodeText.checkValue(i5);
    }

    /**
     * Throws when i is 0, with a parameter-is-null message naming str; any nonzero value passes.
     */
    public static void requireNotNull(int i, String str) {
        if (i == 0) {
            NullPointerException nullPointerException = new NullPointerException(Intrinsics.createParameterIsNullExceptionMessage(str));
            // Trims Intrinsics frames so the trace starts at the caller.
            Intrinsics.sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
            throw nullPointerException;
        }
    }

    public static void writeBooleans(ComposerImpl composerImpl, boolean first, boolean second, boolean third, boolean fourth) {
        composerImpl.writeBoolean(first);
        composerImpl.writeBoolean(second);
        composerImpl.writeBoolean(third);
        composerImpl.writeBoolean(fourth);
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Gives the name of a reader token code; codes outside 1..10 give the text "null", not a null
     * reference.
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

    public static EventMessage readInstance(MessageReader messageReader) {
        EventMessage eventMessage = (EventMessage) messageReader.getExtension(Extensions.MESSAGE_KEY, EventMessage.DEFAULT_INSTANCE);
        return eventMessage;
    }

    public static boolean isSameMinute(TruckSessionSource timedObject, long timeInMillis) {
        // Compares by whole minutes since the epoch, e.g. 125000 and 179999 ms both give 2 and
        // match; a record with no timestamp never matches.
        if (timedObject.getTimestamp() != null && timedObject.getTimestamp().longValue() / 60000 == timeInMillis / 60000) {
            return true;
        }
        return false;
    }

    public static boolean isAfterOther(TruckSessionSource timedObject, TruckSessionSource other) {
        // A null other, or one with no timestamp, counts as not before this record.
        if (other != null && other.getTimestamp() != null && timedObject.isAfter(other.getTimestamp())) {
            return true;
        }
        return false;
    }

    public static boolean isDriving(TruckSessionSource truckSessionSource) {
        return truckSessionSource.getType() == 1;
    }

    public static boolean isOnTruck(TruckSessionSource truckSessionSource, Truck truck) {
        if (truck != null && truckSessionSource.isEligible(truck.getTruckIdentifier())) {
            return true;
        }
        return false;
    }

    public static boolean hasSameId(TruckSessionSource truckSessionSource, Long l) {
        if (truckSessionSource.getTruckId() != null && truckSessionSource.getTruckId().equals(l)) {
            return true;
        }
        return false;
    }

    /**
     * The eight intrinsic helpers below differ only in min/max, width/height and column (1) or row
     * (2); the size given fixes the opposite axis of the constraints.
     */
    public static int intrinsicMaxHeightColumn(ColumnMeasurePolicy $this$intrinsicHeight, DensityBase receiver, FrameSource measurables, int i) {
        return $this$intrinsicHeight.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, ColumnIntrinsicMinMax.Max, ColumnIntrinsicDimension.Height, 1), ConstraintsUtil.createConstraints(i, 0, 13)).getHeight();
    }

    public static int intrinsicMaxHeightRow(RowMeasurePolicy $this$intrinsicHeight, RowScope receiver, FrameSource measurables, int i) {
        return $this$intrinsicHeight.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, RowIntrinsicMinMax.Max, RowIntrinsicDimension.Height, 2), ConstraintsUtil.createConstraints(i, 0, 13)).getHeight();
    }

    public static int intrinsicMaxWidthColumn(ColumnMeasurePolicy $this$intrinsicWidth, DensityBase receiver, FrameSource measurables, int i) {
        return $this$intrinsicWidth.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, ColumnIntrinsicMinMax.Max, ColumnIntrinsicDimension.Width, 1), ConstraintsUtil.createConstraints(0, i, 7)).getWidth();
    }

    public static int intrinsicMaxWidthRow(RowMeasurePolicy $this$intrinsicWidth, RowScope receiver, FrameSource measurables, int i) {
        return $this$intrinsicWidth.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, RowIntrinsicMinMax.Max, RowIntrinsicDimension.Width, 2), ConstraintsUtil.createConstraints(0, i, 7)).getWidth();
    }

    public static int intrinsicMinHeightColumn(ColumnMeasurePolicy $this$intrinsicHeight, DensityBase receiver, FrameSource measurables, int i) {
        return $this$intrinsicHeight.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, ColumnIntrinsicMinMax.Min, ColumnIntrinsicDimension.Height, 1), ConstraintsUtil.createConstraints(i, 0, 13)).getHeight();
    }

    public static int intrinsicMinHeightRow(RowMeasurePolicy $this$intrinsicHeight, RowScope receiver, FrameSource measurables, int i) {
        return $this$intrinsicHeight.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, RowIntrinsicMinMax.Min, RowIntrinsicDimension.Height, 2), ConstraintsUtil.createConstraints(i, 0, 13)).getHeight();
    }

    public static int intrinsicMinWidthColumn(ColumnMeasurePolicy $this$intrinsicWidth, DensityBase receiver, FrameSource measurables, int i) {
        return $this$intrinsicWidth.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, ColumnIntrinsicMinMax.Min, ColumnIntrinsicDimension.Width, 1), ConstraintsUtil.createConstraints(0, i, 7)).getWidth();
    }

    public static int intrinsicMinWidthRow(RowMeasurePolicy $this$intrinsicWidth, RowScope receiver, FrameSource measurables, int i) {
        return $this$intrinsicWidth.measure(new IntrinsicsMeasureScope(receiver, receiver.getLayoutDirection()), new IntrinsicRequest(measurables, RowIntrinsicMinMax.Min, RowIntrinsicDimension.Width, 2), ConstraintsUtil.createConstraints(0, i, 7)).getWidth();
    }

    /**
     * Shows only the view equal to textView and sets all others to GONE; if textView is not in the
     * list, every view is hidden.
     */
    public static void showOnlySelected(List list, TextView textView) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            View view = (View) it.next();
            if (Intrinsics.areEqual(view, textView)) {
                view.setVisibility(0);
            } else {
                view.setVisibility(8);
            }
        }
    }

    public static final boolean isRestrictedStatus(int i) {
        // True for status 2 or 3 only.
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
            TruckSessionSource truckSessionSource = (TruckSessionSource) obj;
            if (truckSessionSource.isEldEvent()) {
                res.add((EldEvent) truckSessionSource);
            }
        }
        return res;
    }

    /**
     * Visible items return their measured size; others are estimated from the average item size
     * minus the scroll offset.
     */
    public static int computeOffset(Dispatcher gridScrollSync, int itemIndex) {
        GridState listState = ((GridHost) gridScrollSync.host).getState();
        if (listState.items.isEmpty()) {
            return 0;
        }
        int startIndex = gridScrollSync.getStartIndex();
        // Items inside the visible range but not in the list give 0.
        if (itemIndex <= gridScrollSync.getEndIndex() && startIndex <= itemIndex) {
            List items = listState.items;
            int size = items.size();
            int i2 = 0;
            GridItem item;
            while (true) {
                if (i2 >= size) {
                    item = null;
                    break;
                }
                item = (GridItem) items.get(i2);
                if (item.index == itemIndex) {
                    break;
                }
                i2++;
            }
            if (item != null) {
                return item.size;
            }
            return 0;
        }
        int averageSize = CursorUtil.getAverageItemSize(listState);
        // Example: average size 50, start index 10, item 14, offset 20 gives 4*50-20 = 180.
        return ((itemIndex - gridScrollSync.getStartIndex()) * averageSize) - ((GridHost) gridScrollSync.host).layout.density.getScrollOffset();
    }

    // Swaps the entry matching the current truck for the current truck, placed last
    public static ArrayList swapCurrentTruckLast(AbstractList abstractList) {
        if (!AppSettings.hasTruck()) {
            return new ArrayList(abstractList);
        }
        ArrayList selectedTrucks = new ArrayList(abstractList);
        int size = selectedTrucks.size();
        int i = 0;
        while (i < size) {
            Truck truck = (Truck) selectedTrucks.get(i);
            i++;
            if (truck.getTruckId().equals(AppSettings.truck.getTruckId())) {
                // Removes the first entry with the matching identifier, then the current truck
                // object is appended at the end.
                selectedTrucks.remove(truck);
                ArrayList trucksCopy = new ArrayList(selectedTrucks);
                trucksCopy.add(AppSettings.truck);
                return trucksCopy;
            }
        }
        return new ArrayList(abstractList);
    }

    /**
     * Two passes: keep ELD events, then cast each one; order is kept.
     */
    public static ArrayList filterAndCastEvents(ArrayList arrayList) {
        ArrayList filteredEvents = new ArrayList();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (((LocationSource) obj).isEvent()) {
                filteredEvents.add(obj);
            }
        }
        ArrayList result = new ArrayList(filteredEvents.size());
        Iterator iterator2 = filteredEvents.iterator();
        while (iterator2.hasNext()) {
            Object item$iv = iterator2.next();
            result.add((EldEvent) ((LocationSource) item$iv));
        }
        return result;
    }

    public static TruckSessionSource findInspectionAt(Calendar logDate, List records) {
        return findEventAt(records, logDate.getTimeInMillis());
    }

    public static TruckSessionSource findEventAt(List list, long timestamp) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            TruckSessionSource timedRecord = (TruckSessionSource) next;
            // An inspection report in the same minute as timestamp wins at once over any other
            // record.
            if ((timedRecord instanceof InspectionReport) && isSameMinute((InspectionReport) timedRecord, timestamp)) {
                return (TruckSessionSource) timedRecord;
            }
        }
        TruckSessionSource timedRecord2 = (TruckSessionSource) null;
        // Otherwise picks the latest record whose second is not after timestamp's; on equal
        // timestamps the later one in the list wins; null when none qualify.
        for (int i = 0; i < list.size(); i++) {
            TruckSessionSource timedRecord3 = (TruckSessionSource) list.get(i);
            if (timedRecord2 == null || timedRecord3.getTimestamp() >= timedRecord2.getTimestamp()) {
                if (TimeUnit.MILLISECONDS.toSeconds(timedRecord3.getTimestamp()) <= TimeUnit.MILLISECONDS.toSeconds(timestamp)) {
                    timedRecord2 = (TruckSessionSource) timedRecord3;
                }
            }
        }
        return timedRecord2;
    }

    public static void addSelectAllAccountsAction(MenuHost menuHost, ComposableContent4 listener, int flags) {
        String testTag;
        MenuItemData itemData;
        // Bit 0 of flags drops the test tag, and then no item data is attached.
        if ((flags & 1) != 0) {
            testTag = null;
        } else {
            testTag = "select_all_accounts";
        }
        if (testTag != null) {
            itemData = new MenuItemData(1, testTag);
        } else {
            itemData = null;
        }
        // Inserted at position 1, so the list needs at least one item already.
        menuHost.items.add(1, new MenuAction(itemData, new Level2(1, 7), new ComposableContent4(-1010194746, new ActionLambda(0, listener), true)));
    }

    public static float getEventScale(EldEvent event, LogUtils logUtils) {
        return logUtils.getScale(event.getTimestamp());
    }

    public static String formatPair(int start, int end, String prefix, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(start);
        sb.append(separator);
        sb.append(end);
        return sb.toString();
    }
}
