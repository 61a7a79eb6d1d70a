package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A list's rows and the positions selected among them, saved and restored by its adapter. */
public final class SelectionState {
    public List items;
    public Set<Integer> selected = new HashSet<>();

    /** A view holder's selection mode (TrackedViewHolder: 2 when made, 1 once its arrow is set). */
    public int mode;

    public SelectionState() {
    }

    public SelectionState(int mode) {
        this.mode = mode;
    }

    public SelectionState(List items, Set<Integer> selected) {
        this.items = items;
        this.selected = selected;
    }
}
