/*
 * Keeps only the callback; the density argument is not stored.
 */
package unnamed;

public final class ActionHolder {
   public final ValueHolder9 callback;

   public ActionHolder(DrawerDensityHolder density, ValueHolder9 callback) {
      super();
      this.callback = callback;
   }
}
