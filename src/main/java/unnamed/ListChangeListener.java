/*
 * Two callbacks, for insertion and removal, each handed a Consumer2.
 */
package unnamed;

public interface ListChangeListener {
    void onItemInserted(Consumer2 consumer2);

    void onItemRemoved(Consumer2 consumer2);
}
