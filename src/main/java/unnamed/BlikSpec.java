/*
 * Serializable holder of a single ConfigKeys value, apiPath, whose equality, hash and text form
 * all come from that one field. When the presence mask has bit 0 clear, apiPath falls back to
 * ConfigKeys.DEFAULT.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class BlikSpec extends SerializedBody {
   public static final BlikSpecCompanion Companion = new BlikSpecCompanion();
   public final ConfigKeys apiPath;

   // Bit 0 of the mask tells whether apiPath was present in the serialized form.
   public BlikSpec(int seen, ConfigKeys apiPath) {
      // For example, seen = 2 has bit 0 clear, so the passed apiPath is ignored and DEFAULT is
      // used.
      if ((seen & 1) == 0) {
         this.apiPath = ConfigKeys.DEFAULT;
      } else {
         this.apiPath = apiPath;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlikSpec)) {
         return false;
      } else {
         BlikSpec spec = (BlikSpec)other;
         return Intrinsics.areEqual(this.apiPath, spec.apiPath);
      }
   }

   @Override
   public int hashCode() {
      return this.apiPath.hashCode();
   }

   @Override
   public String toString() {
      return "BlikSpec(apiPath=" + this.apiPath + ')';
   }

   static {
      // Reading the companion field forces ConfigKeys to initialize whenever BlikSpec is
      // initialized.
      ConfigKeysCompanion companion = ConfigKeys.Companion;
   }
}
