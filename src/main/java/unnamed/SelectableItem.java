/*
 * Holds a kind, a shared item list, and start and end positions that begin as null; check reports
 * whether this object is in that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItem implements PredicateCheck {

    public final List items;
    public final int kind;
    public Float startX;
    public Float endX;
    public PathPoint startPoint;
    public PathPoint endPoint;

    public SelectableItem(final int kind, final ArrayList items) {
        this.kind = kind;
        this.startX = null;
        this.endX = null;
        this.items = items;
        this.startPoint = null;
        this.endPoint = null;
    }

    @Override
    public boolean check() {
        // SelectableItem does not override equals, so contains looks for this exact instance, not
        // an equal-looking one.
        return this.items.contains(this);
    }
}
