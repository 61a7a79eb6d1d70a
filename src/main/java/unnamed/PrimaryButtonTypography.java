/*
 * Value holder for an optional Integer font family and a packed long font size. Equality, hashing
 * and text for the size all go through TextUnitOps rather than treating the long as a plain
 * number.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryButtonTypography {
   public final Integer fontFamily;
   /**
    * Packed value; it is compared, hashed and printed only through TextUnitOps.
    */
   public final long fontSize;

   public PrimaryButtonTypography(Integer fontFamily, long fontSize) {
      this.fontFamily = fontFamily;
      this.fontSize = fontSize;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrimaryButtonTypography)) {
         return false;
      } else {
         PrimaryButtonTypography typography = (PrimaryButtonTypography)other;
         if (!Intrinsics.areEqual(this.fontFamily, typography.fontFamily)) {
            return false;
         } else {
            // Font families must match, with null equal only to null, before the sizes are
            // compared.
            return TextUnitOps.packedEquals(this.fontSize, typography.fontSize);
         }
      }
   }

   @Override
   public int hashCode() {
      Integer fontFamily = this.fontFamily;
      int result;
      // A null family adds 0, so the hash then depends only on the size.
      if (fontFamily == null) {
         result = 0;
      } else {
         result = fontFamily.hashCode();
      }

      result *= 31;
      return TextUnitOps.packedHashCode(this.fontSize) + result;
   }

   @Override
   public String toString() {
      String size = TextUnitOps.packedToString(this.fontSize);
      return "PrimaryButtonTypography(fontFamily=" + this.fontFamily + ", fontSize=" + size + ")";
   }
}
