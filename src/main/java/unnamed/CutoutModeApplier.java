package unnamed;

import android.view.WindowManager;

public final class CutoutModeApplier {

    public static final CutoutModeApplier INSTANCE;

    // 3 lets the window always extend into the display cutout area
    public final void setCutoutModeAlways(WindowManager.LayoutParams params) {
        // Requires an API level that provides the cutout mode field.
        params.layoutInDisplayCutoutMode = 3;
    }

    static {
        INSTANCE = new CutoutModeApplier();
    }
}
