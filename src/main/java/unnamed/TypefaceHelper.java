/*
 * Wraps Typeface.create, picking a family variant by numeric weight and italic flag.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceHelper {
   public static Typeface create(Typeface family, int weight, boolean italic) {
      return Typeface.create(family, weight, italic);
   }
}
