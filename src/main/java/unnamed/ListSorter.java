/*
 * Sorts a mutable list in place, by natural order or by a comparator. Lists with zero or one
 * element are left untouched without calling Collections.sort. Natural ordering needs mutually
 * Comparable elements.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListSorter {
    public static void sortNatural(List mutableList) {
        if (mutableList.size() > 1) {
            Collections.sort(mutableList);
        }
    }

    /**
     * Throws if the list or comparator is null, even for a list too short to sort.
     */
    public static void sortWithComparator(List mutableList, Comparator comparator) {
        Intrinsics.checkNotNullParameter(mutableList, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        if (mutableList.size() > 1) {
            Collections.sort(mutableList, comparator);
        }
    }
}
