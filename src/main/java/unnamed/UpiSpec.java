/*
 * Serializable body with one field, apiPath. Deserialization passes a presence mask, and an absent
 * field falls back to ConfigKeys.UPI. Equality, hash and string form all depend only on apiPath.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class UpiSpec extends SerializedBody {
   public static final UpiSpecCompanion Companion = new UpiSpecCompanion();
   public final ConfigKeys apiPath;

   static {
      // Reads the ConfigKeys companion so that ConfigKeys is initialized before UpiSpec instances
      // use it.
      ConfigKeysCompanion companion = ConfigKeys.Companion;
   }

   // Bit 0 of the mask tells whether apiPath was present; otherwise the default is used.
   public UpiSpec(int presenceMask, ConfigKeys apiPath) {
      if ((presenceMask & 1) == 0) {
         ConfigKeys.Companion.getClass();
         // For example, new UpiSpec(0, x) ignores x and gets ConfigKeys.UPI, while new UpiSpec(1,
         // x) keeps x.
         this.apiPath = ConfigKeys.UPI;
      } else {
         this.apiPath = apiPath;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof UpiSpec) {
            UpiSpec spec = (UpiSpec)other;
            // Two specs are equal exactly when their apiPath values are equal, which matches
            // hashCode below.
            if (Intrinsics.areEqual(this.apiPath, spec.apiPath)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // apiPath is not null-checked here; it is non-null whenever the default was taken.
      return apiPath.hashCode();
   }

   @Override
   public final String toString() {
      return "UpiSpec(apiPath=" + this.apiPath + ")";
   }
}
