package unnamed;

/**
 * Equality and the hash both fold the char, so equals is symmetric and consistent with hashCode.
 */
public final class CharWrapper {
   public final char value;

   public CharWrapper(char value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CharWrapper)) {
         return false;
      } else {
         // Both sides are folded before the comparison.
         char folded = CharFolding.fold(((CharWrapper)other).value);
         return CharFolding.fold(this.value) == folded;
      }
   }

   @Override
   public final int hashCode() {
      return CharFolding.fold(this.value);
   }
}
