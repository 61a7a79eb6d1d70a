package unnamed;

import android.content.Context;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Small string helpers shared by many classes.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Joins three values into one string, each written as by {@link StringBuilder#append(Object)}.
     */
    public static String concat(Object first, Object second, Object third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Colours the status and navigation bars; a light-icons flag asks for light icons, so the
     * bar's light (dark-icon) appearance is turned off for it.
     */
    public static void applySystemBars(Window window, int statusBarColor, int navigationBarColor,
                                       boolean lightStatusIcons, boolean lightNavigationIcons) {
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(!lightStatusIcons);
        controller.setAppearanceLightNavigationBars(!lightNavigationIcons);
    }

    /**
     * Reads an integer resource used as a flag: any value other than 0 is true.
     */
    public static boolean readBooleanResource(Context context, int resId) {
        return context.getResources().getInteger(resId) != 0;
    }
}
