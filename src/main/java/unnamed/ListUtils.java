package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * List helpers the app calls: picking elements, copies, sorting and joining. Copies are new
 * ArrayLists the caller may change.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static <T> T lastOrNull(List<? extends T> items) {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    public static <T> T first(Iterable<? extends T> items) {
        Iterator<? extends T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static <T> T last(List<? extends T> items) {
        if (items.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return items.get(items.size() - 1);
    }

    public static <T> T firstItem(List<? extends T> items) {
        return first(items);
    }

    /** The last element, or null for an empty list (the status tab reads "no events" so). */
    public static <T> T lastItem(List<? extends T> items) {
        return lastOrNull(items);
    }

    /** The last element; the list must not be empty. */
    public static <T> T requireElement(List<? extends T> items) {
        return last(items);
    }

    /** The last element, or null for an empty list. */
    public static <T> T elementOrNull(List<? extends T> items) {
        return lastOrNull(items);
    }

    public static <T> T single(Iterable<? extends T> items) {
        return CollectionsKt.single(items);
    }

    /** The element n places from the end: 1 is the last one. */
    public static <T> T getFromEnd(int n, List<? extends T> items) {
        return items.get(items.size() - n);
    }

    /** The element at index, or null when the list has none there (an empty list of trucks). */
    public static <T> T getAt(int index, List<? extends T> items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static <T> T getOrNull(int index, List<? extends T> items) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> items) {
        ArrayList<T> copy = new ArrayList<>();
        for (T item : items) {
            copy.add(item);
        }
        return copy;
    }

    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    public static <T> ArrayList<T> copyList(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    public static <T> ArrayList<T> copy(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return toMutableList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T> List<T> distinct(Iterable<? extends T> items) {
        return new ArrayList<>(toSet(items));
    }

    public static <T> List<T> reversed(Iterable<? extends T> items) {
        ArrayList<T> copy = toMutableList(items);
        Collections.reverse(copy);
        return copy;
    }

    public static <T> List<T> reversedList(Iterable<? extends T> items) {
        return reversed(items);
    }

    /** Sorts the list in place. */
    public static <T> void sortWith(List<T> items, Comparator<? super T> comparator) {
        if (items.size() > 1) {
            Collections.sort(items, comparator);
        }
    }

    /** A sorted copy; the given items are left as they are. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        ArrayList<T> copy = toMutableList(items);
        sortWith(copy, comparator);
        return copy;
    }

    public static <T> List<T> sorted(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return sortedWith(items, comparator);
    }

    /** A copy without the last element; an empty list gives an empty list. */
    public static <T> List<T> dropLast(List<? extends T> items) {
        return new ArrayList<>(items.subList(0, Math.max(0, items.size() - 1)));
    }

    /** A copy with the element added at the end. */
    public static <T> List<T> withElement(Collection<? extends T> items, T element) {
        ArrayList<T> copy = new ArrayList<>(items.size() + 1);
        copy.addAll(items);
        copy.add(element);
        return copy;
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> singletonList2(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> listOfVarargs(T[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** Calls the action on each element, in order. */
    public static void dispatchAll(Iterable items, Function1 action) {
        for (Object item : items) {
            action.invoke(item);
        }
    }

    /**
     * Joins the items' texts. Bits of mask say which arguments take their default instead:
     * 1 separator (", "), 2 prefix (""), 4 postfix (""), 32 transform (none).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
