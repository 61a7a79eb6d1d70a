/*
 * Base for holders that pair a list of items with their owning ExpandableContent; subclasses
 * report read-only state and content, and are not editable unless they override isEditable.
 */
package unnamed;

import java.util.List;

public abstract class ListHolderBase {
    public final List items;
    public final ExpandableContent owner;

    public ListHolderBase(List list, ExpandableContent expandableContent) {
        this.items = list;
        this.owner = expandableContent;
    }

    public boolean isEditable() {
        return false;
    }

    public abstract boolean isReadOnly();

    public abstract boolean hasContent();
}
