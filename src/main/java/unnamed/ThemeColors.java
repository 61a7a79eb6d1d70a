package unnamed;

import com.jalvomex.eld.R;

public abstract class ThemeColors {
    /**
     * Returns the attribute id, not a color; resolve it against a theme.
     */
    public static int getErrorColor() {
        return R.attr.colorError;
    }

    /** The state sets that tint lists are built from, the same as AppCompat's widgets use. */
    public static final int[] DISABLED_STATES = {-android.R.attr.state_enabled};
    public static final int[] PRESSED_STATES = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATES = {android.R.attr.state_focused};
    public static final int[] CHECKED_STATES = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATES = new int[0];
}
