/*
 * Immutable progress-bar range value whose current value is fixed at 0.0 and step count at 0, so
 * equality depends only on the range. INDETERMINATE wraps a default FloatRange.
 */
package unnamed;

public final class ProgressBarRangeInfo {
   public final FloatRange range;
   public static final ProgressBarRangeInfo INDETERMINATE;

   static {
      INDETERMINATE = new ProgressBarRangeInfo(new FloatRange());
   }

   public ProgressBarRangeInfo(FloatRange range) {
      this.range = range;
      if (Float.isNaN(0.0F)) {
         throw new IllegalArgumentException("current must not be NaN");
      }
   }

   public final FloatRange getRange() {
      return this.range;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof ProgressBarRangeInfo) {
         ProgressBarRangeInfo info = (ProgressBarRangeInfo) other;
         if (this.range.equals(info.range)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Folds in the constant current value's bits first, then the range hash, so hashCode stays
      // consistent with the range-only equals.
      int current = Float.floatToIntBits(0.0F) * 31;
      return (this.range.hashCode() + current) * 31;
   }

   @Override
   public final String toString() {
      return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=0)";
   }
}
