/*
 * Callback through which a Typeface is handed to the implementer to apply.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback2 {
     void applyTypeface(Typeface typeface);
}
