/*
 * Orders pairs of objects by one of several rules chosen by the kind number fixed at construction:
 * compare switches on that number, casts both arguments to the kind's type and compares them.
 * Focus nodes are ordered first by whether they are attached, then by where their focus-modifier
 * ancestor chains first diverge. Rectangles are ordered field by field, focus modifiers by depth
 * with a hash tiebreak, and other holders by a single key, some in reverse because the arguments
 * are swapped. The only state is the final kind, so the shared constants can be reused by any
 * number of sorts. A kind with no case is caught only when compare runs, which then throws.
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
 * Kinds 0-5, 7, 8, 10, 15, 17-19, 21 and 24 of KeyComparator, moved out of the merged class with
 * their named instances: copies of library comparators (Compose focus-search orderings by focus
 * modifier depth and bounds, Stripe financial-connections account flags, text range and entity
 * orders, view elevation, set sizes, ordered items, source starts). No app code constructs these
 * kinds and the libraries' own comparators are not public. Kept as a repeat, out of the build.
 */
final class KeyComparatorLibraryCopy implements Comparator {
    /**
     * Shared instances for kinds 0 to 4; each holds nothing but its kind, so one instance can
     * serve every sort that needs that ordering.
     */
    public static final KeyComparatorLibraryCopy FOCUS_ORDER = new KeyComparatorLibraryCopy(0);
    public static final KeyComparatorLibraryCopy RECT_ORDER = new KeyComparatorLibraryCopy(1);
    public static final KeyComparatorLibraryCopy DEPTH_ORDER = new KeyComparatorLibraryCopy(2);
    public static final KeyComparatorLibraryCopy RIGHT_TO_LEFT_RECT_ORDER = new KeyComparatorLibraryCopy(3);
    public static final KeyComparatorLibraryCopy VERTICAL_ORDER = new KeyComparatorLibraryCopy(4);
    /**
     * Selects the branch in compare; any value outside 0-5, 7, 8, 10, 15, 17-19, 21 and 24 makes
     * every compare call throw.
     */
    public final int kind;

    /**
     * The kind is not checked here, so a bad value fails only at the first comparison.
     */
    public KeyComparatorLibraryCopy(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FocusNode node1 = (FocusNode) obj;
                FocusNode node2 = (FocusNode) obj2;
                // When both nodes are attached they are compared through their focus modifiers; if
                // the two modifiers are equal the nodes tie and control falls through to return 0.
                if (CalendarUtils.isAttached(node1) && CalendarUtils.isAttached(node2)) {
                    FocusModifier findFocusModifier = DateTimeUtils.findFocusModifier(node1);
                    FocusModifier findFocusModifier2 = DateTimeUtils.findFocusModifier(node2);
                    if (!Intrinsics.areEqual(findFocusModifier, findFocusModifier2)) {
                        // Build both ancestor chains root-first and compare at the first divergence
                        Object[] objArr = new FocusModifier[16];
                        int i = 0;
                        // Walking parent links from the modifier up to the root and inserting each
                        // one at index 0 leaves the chain root-first, with i counting the entries.
                        // A full array is copied into one of max(needed, double) slots, so 16
                        // slots grow to 32 on the 17th ancestor.
                        for (FocusModifier focusModifier = findFocusModifier; focusModifier != null; focusModifier = focusModifier.getParent()) {
                            int i2 = i + 1;
                            if (objArr.length < i2) {
                                int length = objArr.length;
                                Object[] objArr2 = new Object[Math.max(i2, length * 2)];
                                System.arraycopy(objArr, 0, objArr2, 0, length);
                                objArr = objArr2;
                            }
                            // Existing entries shift right by one so the newly reached, higher
                            // ancestor can take slot 0; the first entry needs no shift.
                            if (i != 0) {
                                System.arraycopy(objArr, 0, objArr, 0 + 1, i + 0);
                            }
                            objArr[0] = focusModifier;
                            i++;
                        }
                        Object[] objArr3 = new FocusModifier[16];
                        int i3 = 0;
                        // Builds the same root-first chain for the second node's modifier, counted
                        // by i3.
                        for (FocusModifier focusModifier2 = findFocusModifier2; focusModifier2 != null; focusModifier2 = focusModifier2.getParent()) {
                            int i4 = i3 + 1;
                            if (objArr3.length < i4) {
                                int length2 = objArr3.length;
                                Object[] objArr4 = new Object[Math.max(i4, length2 * 2)];
                                System.arraycopy(objArr3, 0, objArr4, 0, length2);
                                objArr3 = objArr4;
                            }
                            if (i3 != 0) {
                                System.arraycopy(objArr3, 0, objArr3, 0 + 1, i3 + 0);
                            }
                            objArr3[0] = focusModifier2;
                            i3++;
                        }
                        // Only indexes valid in both chains are compared. Example: chains [R, P,
                        // X] and [R, P, Y] match at 0 and 1 and differ at 2, so the result is the
                        // order of X compared with the order of Y.
                        int i5 = i - 1;
                        int i6 = i3 - 1;
                        int min = Math.min(i5, i6);
                        // A null modifier on only one side gives a chain of length zero and a min
                        // of -1, so the loop is skipped and the method throws.
                        if (min >= 0) {
                            int i7 = 0;
                            while (true) {
                                if (!Intrinsics.areEqual(objArr[i7], objArr3[i7])) {
                                    return Intrinsics.compare(((FocusModifier) objArr[i7]).getOrder(), ((FocusModifier) objArr3[i7]).getOrder());
                                }
                                // Reaching the last index of the shorter chain with no difference
                                // means one chain is a prefix of the other; the loop stops and the
                                // exception below is thrown.
                                if (i7 == min) {
                                    break;
                                }
                                i7++;
                            }
                        }
                        throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    // When only one node is attached, the attached node sorts first (-1 when it is
                    // the first argument, 1 when it is the second); two detached nodes tie.
                    if (CalendarUtils.isAttached(node1)) {
                        return -1;
                    }
                    if (CalendarUtils.isAttached(node2)) {
                        return 1;
                    }
                }
                return 0;
            case 1:
                BoundsHolder boundsHolder = (BoundsHolder) obj;
                BoundsHolder boundsHolder2 = (BoundsHolder) obj2;
                Rect4f bounds = boundsHolder.getBounds();
                Rect4f bounds2 = boundsHolder2.getBounds();
                // Ascending by left, then top, then bottom, then right. For example, equal lefts
                // of 10 with tops 5 and 8 give a negative result, putting the first rectangle
                // first.
                int compare = Float.compare(bounds.left, bounds2.left);
                if (compare == 0) {
                    compare = Float.compare(bounds.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds.bottom, bounds2.bottom);
                        if (compare == 0) {
                            return Float.compare(bounds.right, bounds2.right);
                        }
                    }
                }
                return compare;
            case 2:
                FocusModifier focusModifier3 = (FocusModifier) obj;
                FocusModifier focusModifier4 = (FocusModifier) obj2;
                // The depths are passed second-first, so deeper modifiers sort first; equal depths
                // fall back to ascending hash codes, and equal hash codes tie.
                int i8 = focusModifier4.depth;
                int i9 = focusModifier3.depth;
                int compare2 = Intrinsics.compare(i8, i9);
                return compare2 == 0 ? Intrinsics.compare(focusModifier3.hashCode(), focusModifier4.hashCode()) : compare2;
            case 3:
                BoundsHolder boundsHolder3 = (BoundsHolder) obj;
                BoundsHolder boundsHolder4 = (BoundsHolder) obj2;
                Rect4f bounds3 = boundsHolder3.getBounds();
                Rect4f bounds4 = boundsHolder4.getBounds();
                // Right edges are compared descending (second against first), tops and bottoms
                // ascending, and left edges descending at the end. For example, rights 50 and 40
                // give a negative result, putting the rectangle that reaches 50 first.
                int compare3 = Float.compare(bounds4.right, bounds3.right);
                if (compare3 == 0) {
                    compare3 = Float.compare(bounds3.top, bounds4.top);
                    if (compare3 == 0) {
                        compare3 = Float.compare(bounds3.bottom, bounds4.bottom);
                        if (compare3 == 0) {
                            return Float.compare(bounds4.left, bounds3.left);
                        }
                    }
                }
                return compare3;
            case 4:
                Pair2 pair2 = (Pair2) obj;
                Pair2 pair22 = (Pair2) obj2;
                // The pair's first component is read as a rectangle and ordered by top, then by
                // bottom, both ascending.
                int compare4 = Float.compare(((Rect4f) pair2.first).top, ((Rect4f) pair22.first).top);
                return compare4 == 0 ? Float.compare(((Rect4f) pair2.first).bottom, ((Rect4f) pair22.first).bottom) : compare4;
            case 5:
                // A missing flag counts as true, and each flag is negated before comparing, so a
                // true or null flag is compared as false and a false flag as true.
                Boolean bool = ((com.stripe.android.financialconnections.model.FlaggedModel) obj).flag;
                Boolean bool2 = ((com.stripe.android.financialconnections.model.FlaggedModel) obj2).flag;
                return ValueComparisons.compareValues(Boolean.valueOf(!(bool != null ? bool.booleanValue() : true)), Boolean.valueOf(!(bool2 != null ? bool2.booleanValue() : true)));
            // Kinds 7 and 8 run the same comparison on the holder flag.
            case 7:
                return ValueComparisons.compareValues(((FlagHolder2) obj).flag, ((FlagHolder2) obj2).flag);
            case 8:
                return ValueComparisons.compareValues(((FlagHolder2) obj).flag, ((FlagHolder2) obj2).flag);
            case 10:
                return ValueComparisons.compareValues(((EntityHolder) obj).sortKey, ((EntityHolder) obj2).sortKey);
            case 15:
                // Passing the second argument first reverses the order of the values.
                return ValueComparisons.compareValues(((ValueHolder) obj2).value, ((ValueHolder) obj).value);
            case 17:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewStore.store;
                float elevation = ViewUtils.getElevation(view);
                float elevation2 = ViewUtils.getElevation(view2);
                // Higher elevation sorts first; equal elevations tie.
                if (elevation > elevation2) {
                    return -1;
                }
                return elevation < elevation2 ? 1 : 0;
            case 18:
                SetHolder setHolder = (SetHolder) obj;
                Set set = SetUtils.set;
                // Holders are compared by the sizes SetUtils.size reports for their value sets.
                return ValueComparisons.compareValues(SetUtils.size(setHolder.values), SetUtils.size(((SetHolder) obj2).values));
            case 19:
                FocusModifier focusModifier5 = (FocusModifier) obj;
                FocusModifier focusModifier6 = (FocusModifier) obj2;
                int i11 = focusModifier5.depth;
                int i12 = focusModifier6.depth;
                // Unlike kind 2, depths are compared in argument order, so shallower modifiers
                // sort first, again with hash codes breaking ties.
                int compare5 = Intrinsics.compare(i11, i12);
                return compare5 == 0 ? Intrinsics.compare(focusModifier5.hashCode(), focusModifier6.hashCode()) : compare5;
            case 21:
                // The sign of the difference is the result: orders 3 and 7 give -4, putting the
                // first holder first.
                return ((OrderHolder) obj).order - ((OrderHolder) obj2).order;
            case 24:
                // Starts are boxed as Long and passed second-first, so later starts sort first.
                return ValueComparisons.compareValues(Long.valueOf(((SourceHolder) obj2).start), Long.valueOf(((SourceHolder) obj).start));
        }
        // Kinds with no case end here, and the message carries the kind.
        throw new IllegalStateException("kind " + this.kind);
    }
}
