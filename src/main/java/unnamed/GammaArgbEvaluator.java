/*
 * Blends two packed ARGB integers. Each color channel is raised to the power 2.2, blended by
 * StringUtils.lerp with the fraction, then raised to 1/2.2 and repacked. Alpha is blended
 * directly.
 */
package unnamed;

import android.animation.TypeEvaluator;

/**
 * Similar to {@link android.animation.ArgbEvaluator} but interpolates the color channels in
 * linear space (gamma 2.2).
 */
public final class GammaArgbEvaluator implements TypeEvaluator {

    /**
     * A single shared instance; evaluate keeps no state between calls.
     */
    public static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    @Override
    public final Object evaluate(float fraction, Object start, Object end) {
        int startColor = (Integer) start;
        // Channels come from shifts and masks. For example, 0x80FF0000 gives alpha 128/255 ≈ 0.502
        // and red 1.0, even though the int is negative, because the mask drops the sign-extended
        // bits.
        float startA = (startColor >> 24 & 255) / 255.0f;
        int endColor = (Integer) end;

        float startR = (float) Math.pow((startColor >> 16 & 255) / 255.0f, 2.2);
        float startG = (float) Math.pow((startColor >> 8 & 255) / 255.0f, 2.2);
        float startB = (float) Math.pow((startColor & 255) / 255.0f, 2.2);

        float endR = (float) Math.pow((endColor >> 16 & 255) / 255.0f, 2.2);
        float endG = (float) Math.pow((endColor >> 8 & 255) / 255.0f, 2.2);
        float endB = (float) Math.pow((endColor & 255) / 255.0f, 2.2);

        float a = StringUtils.lerp((endColor >> 24 & 255) / 255.0f, startA, fraction, startA);
        float r = StringUtils.lerp(endR, startR, fraction, startR);
        float g = StringUtils.lerp(endG, startG, fraction, startG);
        float b = StringUtils.lerp(endB, startB, fraction, startB);

        float red = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        float green = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        float blue = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        // Alpha goes to bits 24 to 31, so any alpha above 127 makes the packed int negative.
        int alphaBits = Math.round(a * 255.0f) << 24;
        int colorBits = Math.round(red) << 16 | alphaBits | Math.round(green) << 8;
        // The rounded channels are ORed together, so each must stay within 0 to 255 or it spills
        // into its neighbor.
        return Math.round(blue) | colorBits;
    }
}
