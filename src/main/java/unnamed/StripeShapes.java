/*
 * Immutable value holding a corner radius and a border stroke width, plus a selected border width
 * fixed at 2.0 that appears in toString and hashCode but is not stored.
 */
package unnamed;

public final class StripeShapes {

   public final float cornerRadius;
   public final float borderStrokeWidth;

   public StripeShapes(float cornerRadius, float borderStrokeWidth) {
      this.cornerRadius = cornerRadius;
      this.borderStrokeWidth = borderStrokeWidth;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (!(obj instanceof StripeShapes)) {
            return false;
         } else {
            StripeShapes other = (StripeShapes)obj;
            // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
            if (Float.compare(this.cornerRadius, other.cornerRadius) != 0) {
               return false;
            } else {
               return Float.compare(this.borderStrokeWidth, other.borderStrokeWidth) == 0;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // the selected border width is fixed at 2.0
      return Float.floatToIntBits(2.0F)
              + StringUtils.mixHash(Float.floatToIntBits(this.cornerRadius) * 31, this.borderStrokeWidth, 31);
   }

   @Override
   public final String toString() {
      return "StripeShapes(cornerRadius=" + this.cornerRadius + ", borderStrokeWidth=" + this.borderStrokeWidth + ", borderStrokeWidthSelected=2.0)";
   }

   /**
    * Only mask bit 2 is checked: it keeps the original's borderStrokeWidth, while cornerRadius
    * always comes from the argument, so copy(s, 4f, 9f, 2) gives (4, s.borderStrokeWidth).
    */
   public static StripeShapes copy(StripeShapes shapes, float cornerRadius, float borderStrokeWidth, int mask) {
      if ((mask & 2) != 0) {
         borderStrokeWidth = shapes.borderStrokeWidth;
      }
      return new StripeShapes(cornerRadius, borderStrokeWidth);
   }
}
