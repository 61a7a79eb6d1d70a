/*
 * Drawable base with static helpers giving an offset of f and a radius of 1.5 × f, each plus (1 −
 * cos 45°) × f2 when z is true.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class GlowDrawable extends Drawable {
    public static final double cos45 = Math.cos(Math.toRadians(45.0d));

    public static float calculateOffset(float f, float f2, boolean z) {
        return z ? (float) (((1.0d - cos45) * f2) + f) : f;
    }

    public static float calculateRadius(float f, float f2, boolean z) {
        if (z) {
            return (float) ((f * 1.5f) + ((1.0d - cos45) * f2));
        }
        return f * 1.5f;
    }
}
