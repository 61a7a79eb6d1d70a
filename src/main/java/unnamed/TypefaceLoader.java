/*
 * Resolves a Typeface from an o14 weight and an int variant, optionally for an l94 source.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceLoader {
    Typeface loadTypeface(o14 weight, int variant);

    Typeface loadTypefaceForFamily(l94 source, o14 weight, int variant);
}
