/*
 * Mutable holder that ties a Binding source to an index and a value, both reassignable.
 */
package unnamed;

public final class PendingResult {
   public int index;
   public Object value;
   public final Binding source;

   public PendingResult(Binding source, int index, Object value) {
      this.source = source;
      this.index = index;
      this.value = value;
   }
}
