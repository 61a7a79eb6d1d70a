/*
 * Blends two packed ARGB colours for a fraction between them. Alpha is interpolated as is, while
 * red, green and blue are raised to the power 2.2 before blending and to 1/2.2 after, then packed
 * back into one int. The class is abstract and holds only this static helper.
 */
package unnamed;

import android.animation.TypeEvaluator;

public abstract class ArgbEvaluator implements TypeEvaluator {

    // Interpolates the colour channels in linear space (gamma 2.2) and converts the result back
    public static Integer evaluateArgb(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        // Each channel is taken by shifting and masking with 0xff, then scaled to 0..1; for
        // 0x80FF0000, alpha is 128/255 ≈ 0.502 and red is 255/255 = 1.0.
        float startA = ((startInt >> 24) & 0xff) / 255.0f;
        int endInt = endValue;
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startInt & 0xff) / 255.0f, 2.2d);
        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endInt & 0xff) / 255.0f, 2.2d);
        float alpha = StringUtils.lerp(((endInt >> 24) & 0xff) / 255.0f, startA, fraction, startA);
        float red = StringUtils.lerp(endR, startR, fraction, startR);
        float green = StringUtils.lerp(endG, startG, fraction, startG);
        float blue = StringUtils.lerp(endB, startB, fraction, startB);
        // 0.4545… is 1/2.2, so it undoes the earlier power; a blended channel of 1.0 maps back to
        // 255.
        float redOut = ((float) Math.pow(red, 0.45454545454545453d)) * 255.0f;
        float greenOut = ((float) Math.pow(green, 0.45454545454545453d)) * 255.0f;
        float blueOut = ((float) Math.pow(blue, 0.45454545454545453d)) * 255.0f;
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        // The rounded channels occupy separate byte ranges, so the OR order does not matter; alpha
        // 255 shifted by 24 sets the sign bit, which is expected for a packed colour.
        int argb = Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8;
        return Math.round(blueOut) | argb;
    }
}
