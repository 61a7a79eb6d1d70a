/*
 * Shared operation that inserts a list of items into a change list, starting at a given position.
 */
package unnamed;

import java.util.List;

public final class ListItemAppender extends BaseVersion {

    public final static ListItemAppender INSTANCE = new ListItemAppender(0, 2, 1);

    public ListItemAppender(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }

    @Override
    public final void apply(Operands arguments, ChangeList changes, SlotWriter slots, AnchorSet applier, ComposerCallback rememberManager) {
        // Argument 0 holds the start index and argument 1 the items; either cast throws if the
        // operands have other types.
        IntBox intBox = (IntBox) arguments.get(0);
        List list = (List) arguments.get(1);

        int start = intBox.value;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);

            int position = start + i;

            // Each item is inserted and then updated at the same position, so start 3 with [a, b]
            // touches 3 for a and 4 for b; an empty list makes no changes.
            changes.insert(position, obj);
            changes.update(position, obj);
        }
    }
}
