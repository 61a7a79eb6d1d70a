/*
 * Gives one shared VariantBase instance built with variant 1 when the class loads.
 */
package unnamed;

public final class SingletonBase extends VariantBase {
   public static final SingletonBase INSTANCE;

   static {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      INSTANCE = new SingletonBase(1);
   }

   public SingletonBase(int variant) {
      super(variant);
   }
}
