/*
 * Immutable pairing of a LocationModel with an integer index.
 */
package unnamed;

public final class IndexedRef {
   public final LocationModel source;
   public final int index;

   public IndexedRef(LocationModel source, int index) {
      super();
      this.source = source;
      this.index = index;
   }
}
