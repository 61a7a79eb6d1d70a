/*
 * Builds a view holder for an item and gives that item's id.
 */
package unnamed;

public interface ViewHolderFactory {
    ItemViewHolder createViewHolder(ItemData item);

    long getItemId(ItemData item);
}
