/*
 * Starts a drawable's animation only when it is an AnimatedVectorDrawable; null and other
 * drawables fail the instanceof check and are ignored.
 */
package unnamed;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public abstract class AnimatedDrawables {

    public static void startAnimatedVector(final @Nullable Drawable drawable) {
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        }
    }
}
