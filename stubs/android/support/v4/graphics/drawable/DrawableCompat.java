// STAND-IN for the old support library's DrawableCompat (its served AAR, support-compat 28.0.0, clashes with AndroidX core's resources in aapt), which
// MultiSlider 1.2 (the insert-event time tab's slider) calls: the two members it calls, handed to AndroidX.
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() {}

    public static Drawable wrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }

    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }
}
