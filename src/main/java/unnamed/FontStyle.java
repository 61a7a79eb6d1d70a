/*
 * Immutable value wrapping an int style code: two instances are equal exactly when their codes
 * match, the hash is the code itself, and toString gives Normal for 0, Italic for 1 and Invalid
 * for any other code.
 */
package unnamed;

public final class FontStyle {
   public final int style;

   public FontStyle(int style) {
      this.style = style;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if (!(obj instanceof FontStyle)) {
         result = false;
      } else {
         int otherStyle = ((FontStyle)obj).style;
         if (!(this.style == otherStyle)) {
            result = false;
         } else {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.style;
   }

   @Override
   public final String toString() {
      String name;
      int style = this.style;
      if (style == 0) {
         name = "Normal";
      } else if (style == 1) {
         name = "Italic";
      } else {
         name = "Invalid";
      }

      return name;
   }
}
