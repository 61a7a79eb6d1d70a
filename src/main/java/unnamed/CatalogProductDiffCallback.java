/*
 * Answers list-diff queries between two catalog-product snapshots. Each query reads the item at an
 * old and a new position, treats an identical reference as a match at once, and otherwise casts
 * both items to CatalogProducts. Item identity is decided by product id, content equality by
 * equals, and a change payload is produced only for identical references. The reported list sizes
 * are the values given at construction, not counts read from the item sources, so the caller must
 * keep them in step.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogProductDiffCallback extends ContextHelper {
   /**
    * Read through the ItemAccessor interface, so the supplied list must also implement it or every
    * query fails with ClassCastException.
    */
   public final ItemList oldItems;
   public final ItemAccessor newItems;
   public final CompatHelper itemCallback;
   public final int oldSize;
   public final int newSize;

   public CatalogProductDiffCallback(ItemList oldItems, ItemAccessor newItems, CompatHelper itemCallback, int oldSize, int newSize) {
      super(0);
      this.oldItems = oldItems;
      this.newItems = newItems;
      this.itemCallback = itemCallback;
      this.oldSize = oldSize;
      this.newSize = newSize;
   }

   @Override
   public final boolean areContentsTheSame(int oldPosition, int newPosition) {
      Object oldObject = ((ItemAccessor) this.oldItems).itemAt(oldPosition);
      Object newObject = this.newItems.itemAt(newPosition);
      if (oldObject == newObject) {
         return true;
      }

      this.itemCallback.getClass();
      // Reached only when the references differ; a null on just one side fails the null checks
      // below, while two nulls were already accepted above.
      CatalogProductDTO.CatalogProducts oldItem = (CatalogProductDTO.CatalogProducts) oldObject;
      CatalogProductDTO.CatalogProducts newItem = (CatalogProductDTO.CatalogProducts) newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.equals(newItem);
   }

   @Override
   public final boolean areItemsTheSame(int oldPosition, int newPosition) {
      Object oldObject = ((ItemAccessor) this.oldItems).itemAt(oldPosition);
      Object newObject = this.newItems.itemAt(newPosition);
      if (oldObject == newObject) {
         return true;
      }

      this.itemCallback.getClass();
      CatalogProductDTO.CatalogProducts oldItem = (CatalogProductDTO.CatalogProducts) oldObject;
      CatalogProductDTO.CatalogProducts newItem = (CatalogProductDTO.CatalogProducts) newObject;
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return oldItem.getProductId() == newItem.getProductId();
   }

   @Override
   public final Object getChangePayload(int oldPosition, int newPosition) {
      if (((ItemAccessor) this.oldItems).itemAt(oldPosition) == this.newItems.itemAt(newPosition)) {
         return Boolean.TRUE;
      }

      return null;
   }

   @Override
   public final int getNewListSize() {
      return this.newSize;
   }

   @Override
   public final int getOldListSize() {
      return this.oldSize;
   }
}
