/*
 * Lookup table from TextDirectionMode positions to case numbers 1 to 4. Entries that are never set
 * stay 0, and each store ignores NoSuchFieldError.
 */
package unnamed;

public abstract class TextDirectionSwitchMap {
   public static final int[] $SwitchMap$unnamed$TextDirectionMode;

   static {
      // Sized to the enum's current value count.
      int[] map = new int[TextDirectionMode.values().length];
      try {
         map[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[3] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[1] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$TextDirectionMode = map;
   }
}
