package unnamed;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's style setting is an AppCompat night mode: 1 light, 2 dark, or the system default
 * (battery saver up to API 28, follow system after).
 */
public final class ThemeModeHelper {
    private ThemeModeHelper() {
    }

    public static int systemDefaultMode() {
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
    }

    public static int defaultStyle() {
        return systemDefaultMode();
    }

    public static boolean isValidStyle(int style) {
        return style == AppCompatDelegate.MODE_NIGHT_NO || style == AppCompatDelegate.MODE_NIGHT_YES || style == systemDefaultMode();
    }

    /**
     * Applies the style to every activity of the process.
     */
    public static void applyStyle(int style) {
        AppCompatDelegate.setDefaultNightMode(style);
    }
}
