/*
 * Immutable value with two factories that fix the flag to false or true.
 */
package unnamed;

/**
 * An int value paired with a boolean flag.
 */
public final class FlaggedInt {
   public final boolean flag;
   public final int value;

   public FlaggedInt(boolean flag, int value) {
      this.flag = flag;
      this.value = value;
   }

   /**
    * The factories differ only in the flag they set.
    */
   public static FlaggedInt ofFalse(int value) {
      return new FlaggedInt(false, value);
   }

   public static FlaggedInt ofTrue(int value) {
      return new FlaggedInt(true, value);
   }
}
