/*
 * Base type holding a single value fixed at construction and returned by getValue.
 */
package unnamed;

public abstract class ItemState2 {
   public final Object value;

   public ItemState2(Object value) {
      this.value = value;
   }

   public Object getValue() {
      return this.value;
   }
}
