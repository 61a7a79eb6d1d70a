/*
 * Measures the space a string takes in a given style and packs the rounded-up minimum intrinsic
 * width and height into one long.
 */
package unnamed;

public abstract class TextSizeMeasurer {

   /**
    * Ten "H" characters serve as the reference line for default sizing.
    */
   public static final String REFERENCE_TEXT = StringExtensions.repeat(10, "H");

   public static final long measureText(DefaultProcessSettings settings, DensityScale density, TextStyleHolder styleHolder, String text, int lines) {
      TextMeasureResult result = EventListFilter.createParagraph(text, settings, ConstraintsUtil.create(0, 0, 15), density, styleHolder, lines, 64);
      // Width goes into the high 32 bits, height into the low 32 bits.
      return (long) PixelMath.ceilToPx(result.intrinsics.getMinIntrinsicWidth()) << 32 | PixelMath.ceilToPx(result.getHeight()) & 0xffffffffL;
   }

   /**
    * Measures REFERENCE_TEXT limited to one line.
    */
   public static long measureDefault(DefaultProcessSettings settings, DensityScale density, TextStyleHolder styleHolder) {
      return measureText(settings, density, styleHolder, REFERENCE_TEXT, 1);
   }
}
