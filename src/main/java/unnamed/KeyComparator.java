/*
 * Orders EldEvent records, Truck records, strings, int arrays and pairs holding event lists,
 * choosing the rule by the kind fixed at construction. Most event branches compare timestamps
 * through compareValues: ascending in kinds 9, 22 and 23, descending in 26 to 28 and the default
 * branch, while kind 25 orders by id descending. Kinds with no case, such as 0 or 7, also reach
 * the default branch, so the objects passed must match the kind or a ClassCastException follows.
 */
package unnamed;

import android.view.View;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Comparator whose ordering is picked by kind; any kind above 28 falls to the default branch.
 */
public final class KeyComparator implements Comparator {
    /**
     * Chosen ordering rule; final, so it cannot change once the comparator is built.
     */
    public final int kind;

    public KeyComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 6:
                // Ascending by first array element, returned as a raw difference: [3] against [5]
                // gives -2.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 9:
                return ComparisonsKt.compareValues(((EldEvent) obj).getTimestamp(), ((EldEvent) obj2).getTimestamp());
            case 11:
                // Pairs are ordered by the timestamp of the first event in their second element;
                // an empty list throws from get(0).
                return ComparisonsKt.compareValues(((EldEvent) ((List) ((Pair2) obj).second).get(0)).getTimestamp(), ((EldEvent) ((List) ((Pair2) obj2).second).get(0)).getTimestamp());
            case 12:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "a");
                Intrinsics.checkNotNullParameter(str2, "b");
                // Characters are compared only up to the shorter length, so "abcdX" against
                // "wxyzY" returns -1 because X precedes Y.
                int min2 = Math.min(str.length(), str2.length());
                // The first four characters are not compared
                for (int i10 = 4; i10 < min2; i10++) {
                    char charAt = str.charAt(i10);
                    char charAt2 = str2.charAt(i10);
                    if (charAt != charAt2) {
                        return Intrinsics.compare(charAt, charAt2) < 0 ? -1 : 1;
                    }
                }
                // With no differing character found, the shorter string sorts first; if either
                // string has four or fewer characters, only the lengths decide, so "ab" against
                // "cd" gives 0.
                int length3 = str.length();
                int length4 = str2.length();
                if (length3 == length4) {
                    return 0;
                }
                return length3 < length4 ? -1 : 1;
            case 13:
                // Truck numbers are uppercased in the default locale before comparison, giving a
                // case-insensitive ascending order; kind 14 repeats the same rule.
                String truckNumber = ((Truck) obj).getTruckNumber();
                Intrinsics.checkNotNullExpressionValue(truckNumber, "getTruckNumber(...)");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String upperCase = truckNumber.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                String truckNumber2 = ((Truck) obj2).getTruckNumber();
                Intrinsics.checkNotNullExpressionValue(truckNumber2, "getTruckNumber(...)");
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                String upperCase2 = truckNumber2.toUpperCase(locale2);
                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                return ComparisonsKt.compareValues(upperCase, upperCase2);
            case 14:
                String truckNumber3 = ((Truck) obj).getTruckNumber();
                Intrinsics.checkNotNullExpressionValue(truckNumber3, "getTruckNumber(...)");
                Locale locale3 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale3, "getDefault(...)");
                String upperCase3 = truckNumber3.toUpperCase(locale3);
                Intrinsics.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
                String truckNumber4 = ((Truck) obj2).getTruckNumber();
                Intrinsics.checkNotNullExpressionValue(truckNumber4, "getTruckNumber(...)");
                Locale locale4 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale4, "getDefault(...)");
                String upperCase4 = truckNumber4.toUpperCase(locale4);
                Intrinsics.checkNotNullExpressionValue(upperCase4, "toUpperCase(...)");
                return ComparisonsKt.compareValues(upperCase3, upperCase4);
            case 16:
                // Case-insensitive ascending order.
                return ((String) obj).compareToIgnoreCase((String) obj2);
            case 20:
                // Same rule as kind 11, but for kotlin.Pair, read through getSecond().
                return ComparisonsKt.compareValues(((EldEvent) ((List) ((kotlin.Pair) obj).getSecond()).get(0)).getTimestamp(), ((EldEvent) ((List) ((kotlin.Pair) obj2).getSecond()).get(0)).getTimestamp());
            case 22:
                return ComparisonsKt.compareValues(((EldEvent) obj).getTimestamp(), ((EldEvent) obj2).getTimestamp());
            case 23:
                EldEvent eldEvent = (EldEvent) obj;
                // Null events are allowed here; their null timestamp sorts before any non-null one
                // under compareValues.
                Long timestamp = eldEvent != null ? eldEvent.getTimestamp() : null;
                EldEvent eldEvent2 = (EldEvent) obj2;
                return ComparisonsKt.compareValues(timestamp, eldEvent2 != null ? eldEvent2.getTimestamp() : null);
            case 25:
                // The arguments are swapped, so larger ids come first.
                return ComparisonsKt.compareValues(((EldEvent) obj2).getId(), ((EldEvent) obj).getId());
            case 26:
                // The swapped arguments put the newest timestamp first; kinds 27 and 28 and the
                // default branch do the same.
                return ComparisonsKt.compareValues(((EldEvent) obj2).getTimestamp(), ((EldEvent) obj).getTimestamp());
            case 27:
                return ComparisonsKt.compareValues(((EldEvent) obj2).getTimestamp(), ((EldEvent) obj).getTimestamp());
            case 28:
                return ComparisonsKt.compareValues(((EldEvent) obj2).getTimestamp(), ((EldEvent) obj).getTimestamp());
            default:
                return ComparisonsKt.compareValues(((EldEvent) obj2).getTimestamp(), ((EldEvent) obj).getTimestamp());
        }
    }
}
