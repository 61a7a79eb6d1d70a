package unnamed;

import com.jalvomex.eld.R;

public abstract class ThemeColors {
    /**
     * Returns the attribute id, not a color; resolve it against a theme.
     */
    public static int getErrorColor() {
        return R.attr.colorError;
    }
}
