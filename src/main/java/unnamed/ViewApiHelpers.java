/*
 * Static wrappers over platform view and graphics calls: bitmap creation with a colour space,
 * setting a configuration's colour mode, and two autofill settings.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.ViewStructure;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ViewApiHelpers {

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, ColorSpace colorSpace) {
        // Creates a bitmap with alpha and no display metrics.
        return Bitmap.createBitmap(null, width, height, config, true, colorSpace);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void setPasswordInputType(ViewStructure viewStructure) {
        // 129 is TYPE_CLASS_TEXT (1) combined with TYPE_TEXT_VARIATION_PASSWORD (128).
        viewStructure.setInputType(129);
    }

    public static void setImportantForAutofillYes(AndroidComposeView androidComposeView) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        androidComposeView.setImportantForAutofill(1);
    }

}
