package unnamed;

import android.content.res.ColorStateList;

/**
 * Colors of the in-motion clocks, built by MotionStatusFactory (mode 0) from the fragment's
 * context: the red and yellow text colors, the theme's text color, and the shared progress tints.
 */
public final class MotionColors {
    public static ColorStateList redTint;
    public static ColorStateList greenTint;
    public static ColorStateList yellowTint;
    public static ColorStateList grayTint;

    public int redColor;
    public int yellowColor;
    public int textColor;
}
