/*
 * Callbacks for elements being added or removed, and for start and stop.
 */
package unnamed;

public interface ListenerSet {
    void onItemAdded(Element element);
    void onItemRemoved(Element element);
    void onStart();
    void onStop();
}
