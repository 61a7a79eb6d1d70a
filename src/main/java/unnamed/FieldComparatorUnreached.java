package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Kinds 1 and 3 (the default branch) of FieldComparator, moved out of the merged class with their
 * lines unchanged: they sort SortEntry (by order) and SortableValue (by value), classes that exist
 * nowhere in the program, and nothing constructs these kinds (the only constructor call,
 * MultiRoleDelegate's new FieldComparator(2), sorts border crossings). Kept as a repeat, out of the build.
 */
final class FieldComparatorUnreached implements Comparator {
    public final int kind;

    FieldComparatorUnreached(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                SortEntry sortEntry = (SortEntry) obj;
                SortEntry sortEntry2 = (SortEntry) obj2;
                // Subtraction can overflow when order values differ by more than the int range.
                return sortEntry.order - sortEntry2.order;
            default:
                return ComparisonsKt.compareValues(((SortableValue) obj).value, ((SortableValue) obj2).value);
        }
    }
}
