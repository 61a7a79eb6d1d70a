package unnamed;

/**
 * Equality folds only the other side's char while the hash folds this one, so equals is symmetric
 * only if stored values are already folded.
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
         // Only the other side is folded before the comparison.
         char folded = CharFolding.fold(((CharWrapper)other).value);
         return this.value == folded;
      }
   }

   @Override
   public final int hashCode() {
      return CharFolding.fold(this.value);
   }
}
