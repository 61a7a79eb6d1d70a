/*
 * Builds, once at class load, a table from DTCParam.BusType ordinals to case numbers 1 to 3 for
 * switch statements over bus types.
 */
package unnamed;

import com.pt.sdk.DTCParam;

public abstract class BusTypeSwitchMap {
   public static final int[] $SwitchMap$com$pt$sdk$DTCParam$BusType;

   static {
      // The array is sized from values() so every ordinal has a slot, and slots for constants
      // without a case stay 0.
      int[] busTypes = new int[DTCParam.BusType.values().length];

      // NoSuchFieldError is caught so that a constant missing from the loaded SDK leaves its slot
      // at 0 instead of failing class loading.
      try {
         busTypes[DTCParam.BusType.J1708.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         busTypes[DTCParam.BusType.J1939.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         busTypes[DTCParam.BusType.OBD_II.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$pt$sdk$DTCParam$BusType = busTypes;
      // This mapping is filled but never stored.
      int[] statusKinds = new int[StatusKind.values().length];

      try {
         statusKinds[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         StatusKind kind = StatusKind.UNKNOWN;
         statusKinds[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         StatusKind kind = StatusKind.UNKNOWN;
         statusKinds[2] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
