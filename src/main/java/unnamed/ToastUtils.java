package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Short toasts shown from a screen.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the string resource as a short toast over the fragment's screen. */
    public static void show(Fragment fragment, int resId) {
        Toast.makeText(fragment.requireContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
