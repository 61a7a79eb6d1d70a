package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar messages on a screen's content view. The length follows Toast's values: 1 is long, 0
 * is short.
 */
public final class SnackbarUtils {
    private SnackbarUtils() {
    }

    /**
     * Shows the text on a background of the given colour resource.
     */
    public static void show(View view, String text, int length, int colorRes) {
        Snackbar snackbar = Snackbar.make(view, text, length == 1 ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(ContextCompat.getColor(view.getContext(), colorRes));
        snackbar.show();
    }

    public static void showSnackbar(View view, String text, int length, int colorRes) {
        show(view, text, length, colorRes);
    }

    public static void showColoredMessage(View view, String text, int length, int colorRes) {
        show(view, text, length, colorRes);
    }

    /**
     * Shows the text with the theme's snackbar colours, for the long time.
     */
    public static void showMessage(View view, String text) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows the string resource the same way, for the long time.
     */
    public static void showMessage(View view, int textRes) {
        Snackbar.make(view, textRes, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Shows the string resource on the fragment's view, on the error colour, for the long time.
     */
    public static void showError(Fragment fragment, int textRes) {
        View view = fragment.requireView();
        show(view, view.getContext().getString(textRes), 1, com.jalvomex.eld.R.color.snackbar_utils_error_background_color);
    }

    /**
     * Shows the text as an error next to the given view of a dialog, on the error colour, for the
     * long time; gravity places it in the view's window (48 is Gravity.TOP).
     */
    public static void showError(Fragment fragment, View view, String text, int gravity) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(ContextCompat.getColor(fragment.requireContext(), com.jalvomex.eld.R.color.snackbar_utils_error_background_color));
        View snackbarView = snackbar.getView();
        if (snackbarView.getLayoutParams() instanceof android.widget.FrameLayout.LayoutParams) {
            android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            params.gravity = gravity;
            snackbarView.setLayoutParams(params);
        }
        snackbar.show();
    }
}
