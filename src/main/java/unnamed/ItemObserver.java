/*
 * Callback pair notified when a Consumer2 is added or removed.
 */
package unnamed;

public interface ItemObserver
{
    public abstract void onAdded(Consumer2 consumer2);

    public abstract void onRemoved(Consumer2 consumer2);
}
