/*
 * Exposes the int constant ZERO, set to 0 in the static initializer.
 */
package unnamed;

public abstract class ThreadLocalDefaults {
   public static final int ZERO;

   static {
      ZERO = 0;
      new ThreadLocal<>();
   }
}
