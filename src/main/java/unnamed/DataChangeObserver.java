/*
 * Base observer for data change notifications whose callbacks do nothing by default; a subclass
 * must implement only onItemRangeMoved.
 */
package unnamed;

public abstract class DataChangeObserver {
   public void onChanged() {
   }

   public void onItemRangeChanged(int positionStart, int itemCount) {
   }

   /**
    * Drops the payload and forwards to onItemRangeChanged unless a subclass overrides it.
    */
   public void onItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
      this.onItemRangeChanged(positionStart, itemCount);
   }

   public void onItemRangeInserted(int positionStart, int itemCount) {
   }

   public abstract void onItemRangeMoved(int fromPosition, int toPosition);

   public void onItemRangeRemoved(int positionStart, int itemCount) {
   }

   public void onInvalidated() {
   }
}
