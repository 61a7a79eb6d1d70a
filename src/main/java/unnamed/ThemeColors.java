package unnamed;

import com.jalvomex.eld.R;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

public abstract class ThemeColors {
    /**
     * Returns the attribute id, not a color; resolve it against a theme.
     */
    public static int getErrorColor() {
        return R.attr.colorError;
    }

    /** The color of attr in the context's theme; fallbackAttr's color when the theme lacks attr. */
    public static int getThemeColor(Context context, int attr, int fallbackAttr) {
        return MaterialColors.getColor(context, attr, MaterialColors.getColor(context, fallbackAttr, 0));
    }

    /** The state sets that tint lists are built from, the same as AppCompat's widgets use. */
    public static final int[] DISABLED_STATES = {-android.R.attr.state_enabled};
    public static final int[] PRESSED_STATES = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATES = {android.R.attr.state_focused};
    public static final int[] CHECKED_STATES = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATES = new int[0];
}
