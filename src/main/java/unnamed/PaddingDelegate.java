/*
 * Holds a PaddingValues in a state object, starting with every value at 0. Each a, b, c and d call
 * is forwarded to whatever value the state holds at that moment.
 */
package unnamed;

public final class PaddingDelegate implements PaddingValues {
   public final MutableBoolean delegate;

   public PaddingDelegate() {
      float f = 0;
      this.delegate = StateFactory.create(new PaddingValuesImpl(f, f, f, f));
   }

   @Override
   public final float a() {
      // The state must hold a PaddingValues, or this cast throws.
      return ((PaddingValues) this.delegate.getValue()).a();
   }

   @Override
   public final float b(LayoutDirection layoutDirection) {
      return ((PaddingValues) this.delegate.getValue()).b(layoutDirection);
   }

   @Override
   public final float c(LayoutDirection layoutDirection) {
      return ((PaddingValues) this.delegate.getValue()).c(layoutDirection);
   }

   @Override
   public final float d() {
      return ((PaddingValues) this.delegate.getValue()).d();
   }
}
