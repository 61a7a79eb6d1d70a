package unnamed;

import java.util.ArrayList;
import java.util.function.Predicate;

/**
 * List helper of the malfunction-duration sum (UnidentifiedEventChecker): the items of a
 * collection that pass a test, in their order.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static ArrayList filterIterable(Iterable items, Predicate<Object> test) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (test.test(item)) {
                result.add(item);
            }
        }
        return result;
    }
}
