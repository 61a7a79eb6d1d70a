// STAND-IN for the old support library's ContextCompat (its served AAR, support-compat 28.0.0, clashes with AndroidX core's resources in aapt), which
// MultiSlider 1.2 (the insert-event time tab's slider) calls: the one member it calls, handed to AndroidX.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextCompat {
    private ContextCompat() {}

    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
