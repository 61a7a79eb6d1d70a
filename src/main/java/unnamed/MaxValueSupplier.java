/*
 * Returns, as a float, the largest measurement among the owner's entries. Kind 0 compares each
 * entry's node width; any other kind compares its node extent value. An empty list gives 0.0f. The
 * scan starts from the first entry and replaces the best only on a strictly greater value, so ties
 * keep the earlier entry. The winner's value is then read again from that entry for the result.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class MaxValueSupplier implements Function0 {
    public final int kind;
    public final LocalBroadcasts owner;

    public MaxValueSupplier(LocalBroadcasts localBroadcasts, int kind) {
        this.kind = kind;
        this.owner = localBroadcasts;
    }

    @Override
    public final Object invoke() {
        WeightedItem weightedItem;
        switch (this.kind) {
            case 0:
                // entries must actually be an ArrayList, as the cast requires.
                ArrayList list = (ArrayList) this.owner.entries;
                if (list.isEmpty()) {
                    weightedItem = null;
                } else {
                    Object next = list.get(0);
                    float width = ((WeightedItem) next).node.getWidth();
                    int last = KotlinUtils.lastIndex(list);
                    // With a single entry, last is 0, the loop is skipped and that entry wins. For
                    // widths 3, 7, 7 the best moves to index 1 and stays there, so 7 is returned.
                    if (1 <= last) {
                        int index = 1;
                        while (true) {
                            Object obj = list.get(index);
                            float width2 = ((WeightedItem) obj).node.getWidth();
                            // Float.compare orders NaN above every other value, so a NaN width
                            // would become the best.
                            if (Float.compare(width, width2) < 0) {
                                next = obj;
                                width = width2;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    weightedItem = (WeightedItem) next;
                }
                return Float.valueOf(weightedItem != null ? weightedItem.node.getWidth() : 0.0f);
            default:
                ArrayList list2 = (ArrayList) this.owner.entries;
                if (list2.isEmpty()) {
                    weightedItem = null;
                } else {
                    Object next2 = list2.get(0);
                    float value2 = ((WeightedItem) next2).node.extent.getValue();
                    int last2 = KotlinUtils.lastIndex(list2);
                    if (1 <= last2) {
                        int index2 = 1;
                        while (true) {
                            Object obj2 = list2.get(index2);
                            float value3 = ((WeightedItem) obj2).node.extent.getValue();
                            if (Float.compare(value2, value3) < 0) {
                                next2 = obj2;
                                value2 = value3;
                            }
                            if (index2 == last2) {
                                break;
                            }
                            index2++;
                        }
                    }
                    weightedItem = (WeightedItem) next2;
                }
                return weightedItem != null ? weightedItem.node.extent.getValue() : 0.0f;
        }
    }
}
